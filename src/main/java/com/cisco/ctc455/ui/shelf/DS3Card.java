/*
 * Draws a card with the default CardGraphic appearance, passing a debug channel tagged with the
 * slot number.
 */
package com.cisco.ctc455.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.util.SDebug;

public class DS3Card extends CardGraphic {
	public DS3Card(EntityModel entityM, AbstractShelfLayout shelfLayout) {
        super(entityM, shelfLayout, new SDebug(AbstractShelfLayout.db, "DS3Card:" + entityM.getSlot()));
	}	
}
