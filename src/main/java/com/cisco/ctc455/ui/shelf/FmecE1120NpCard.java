package com.cisco.ctc455.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.util.SDebug;

public class FmecE1120NpCard extends FmecE142Card {
    
    /**
     * Make a SCC FMEC card graphic.
     *
     * @param entityM the model for this object
     * @param shelfLayout this objects' parent
     */
    public FmecE1120NpCard(EntityModel entityM, AbstractShelfLayout shelfLayout) {
        // Uses the two-connector-per-slot layout of FmecE142Card with no protection slot, so every
        // connector is drawn filled.
        super(entityM, shelfLayout, 
              new SDebug(AbstractShelfLayout.db, "FmecE1120NpCard:" 
                         + entityM.getSlot()), "FMEC-E1-120NP");
    }

}
