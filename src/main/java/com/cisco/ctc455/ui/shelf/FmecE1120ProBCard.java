package com.cisco.ctc455.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.util.SDebug;

public class FmecE1120ProBCard extends FmecE142Card {
    
    
    /**
     * One-based slot whose connector pair is drawn unfilled; 2 marks connectors 2 and 3.
     */
    protected static final int PROTECTION_SLOT = 2;
    
    /**
     * Make a SCC FMEC card graphic.
     *
     * @param entityM the model for this object
     * @param shelfLayout this objects' parent
     */
    public FmecE1120ProBCard(EntityModel entityM, AbstractShelfLayout shelfLayout) {
        // Passes PROTECTION_SLOT so that slot's connectors are drawn as outlines only.
        super(entityM, shelfLayout, 
              new SDebug(AbstractShelfLayout.db, "FmecE1120ProBCard:" 
                         + entityM.getSlot()), "FMEC-E1-120PROB", PROTECTION_SLOT);
    }
}
