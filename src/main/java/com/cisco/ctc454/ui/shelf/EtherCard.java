/*
 * Plain shelf card graphic that only supplies the base card with a debug object named "EtherCard:"
 * plus the model's slot.
 */
package com.cisco.ctc454.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.util.SDebug;

public class EtherCard extends CardGraphic {

	public EtherCard(EntityModel model, AbstractShelfLayout layout) {
		super(model, layout, new SDebug(AbstractShelfLayout.db,
				"EtherCard:" + model.getSlot()));
	}

}
