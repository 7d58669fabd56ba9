/*
 * Mux/demux card with no port graphics of its own. It occupies two slots unless its equipment type
 * is 133, in which case initSlotsOccupied leaves the slot count as it was.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.util.SDebug;

/**
 * The Mux/DMX card.
 */
public class MuxDmxCard extends AbstractMuxDmxCard {

    /**
     * Constructor.
     */
    public MuxDmxCard(EntityModel entityM, AbstractShelfLayout shelfLayout, SDebug db){
        super(entityM, shelfLayout, db);
    }
    
    /**
     * Empty implementation.
     */
    protected void addPortGraphics(EntityModel entityM){ }

    protected void initSlotsOccupied(){
        if (entityM.getEqType() != 133)
            setSlotsOccupied( 2 );
    }
}
