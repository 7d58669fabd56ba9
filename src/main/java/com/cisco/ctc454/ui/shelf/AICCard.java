/*
 * Plain shelf card graphic that adds nothing to the base card except a debug object built from the
 * shelf layout's debug object and named "AICCard:" plus the slot.
 */
package com.cisco.ctc454.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.util.SDebug;

public class AICCard extends CardGraphic {
	
	public AICCard(EntityModel model, AbstractShelfLayout layout) {
		super(model, layout, new SDebug(AbstractShelfLayout.db, "AICCard:" + model.getSlot()));
	}
	
}
