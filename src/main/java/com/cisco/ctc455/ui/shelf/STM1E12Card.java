package com.cisco.ctc455.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.util.SDebug;

/**
 * Graphic for the STM1E12 card.
 */
public class STM1E12Card extends CardGraphic {
    
    /** Number of LEDs on this card. */
    private static final int NUM_LEDS = 3;
    
    /** The label name for this card. */
    private static final String STM1E12 = "STM1E";

    /**
     * Make a ctc455 stm1e12 card graphic.
     *
     * @param entityM the model for this card
     * @param shelfLayout this card's parent
     */
    public STM1E12Card(EntityModel entityM, AbstractShelfLayout shelfLayout) {
        // Debug name carries the slot number of the model.
        super(entityM, shelfLayout, 
              new SDebug(AbstractShelfLayout.db,
                         "STM1E12Card:" + entityM.getSlot()));
        // Replaces any label the model carried before, after the superclass constructor has
        // finished with the model.
        this.entityM.setEqLabel("STM1E");
    }    
}
