package com.cisco.ctc455.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.util.SDebug;

public class FmecE1120ProACard extends FmecE142Card {
    

    /**
     * One-based slot whose connector pair is drawn unfilled; 3 marks connectors 4 and 5.
     */
    protected static final int PROTECTION_SLOT = 3;

    /**
     * Make a SCC FMEC card graphic.
     *
     * @param entityM the model for this object
     * @param shelfLayout this objects' parent
     */
    public FmecE1120ProACard(EntityModel entityM, AbstractShelfLayout shelfLayout) {
        // Passes PROTECTION_SLOT so that slot's connectors are drawn as outlines only.
        super(entityM, shelfLayout, 
              new SDebug(AbstractShelfLayout.db, "FmecE1120ProACard:" 
                         + entityM.getSlot()), "FMEC-E1-120PROA", PROTECTION_SLOT);
    }
}
