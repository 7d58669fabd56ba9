/*
 * Sets the equipment label of an Ethernet card from its equipment type, then draws the card with
 * the default CardGraphic appearance and a slot-tagged debug channel.
 */
package com.cisco.ctc455.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.util.SDebug;

public class EtherCard extends CardGraphic {
    private static final String ETH_IM = "ETH";
    private static final String ETH_HDGE_IM = "G1000";
    private static final String ETH_100_IM = "ETH100";
    private static final String ETH_1000_IM = "ETH1000";
    private static final String ETH_L2SC_100_IM = "ML100T";
    private static final String ETH_L2SC_GIG_IM = "ML1000";
    private static final String ETH_ML_100_FX_IM = "ML100X";
    
    public EtherCard(EntityModel entityM, AbstractShelfLayout shelfLayout) {
        super(entityM, shelfLayout, new SDebug(AbstractShelfLayout.db, "EtherCard:" + entityM.getSlot()));
        
		// Each branch writes the label into the shared model. CardFactory sends types 14 and 15
		// here, which get "ETH100" and "ETH1000".
		if(14 == entityM.getEqType()) {
			  super.entityM.setEqLabel(ETH_100_IM);
		} else if (15 == entityM.getEqType()) {
			  super.entityM.setEqLabel(ETH_1000_IM);
		} else if (62 == entityM.getEqType()) {
		     super.entityM.setEqLabel(ETH_HDGE_IM);
		} else if (102 == entityM.getEqType()) {
			  super.entityM.setEqLabel(ETH_L2SC_100_IM);
		} else if (103 == entityM.getEqType()){
			  super.entityM.setEqLabel(ETH_L2SC_GIG_IM);
		} else if (221 == entityM.getEqType()){
			  super.entityM.setEqLabel(ETH_ML_100_FX_IM);
		} else {
			// Any type not matched above gets the generic "ETH" label.
			super.entityM.setEqLabel(ETH_IM);
		}

    }
}
