/*
 * Draws a card with the default CardGraphic appearance, passing a debug channel whose tag includes
 * the card's slot number.
 */
package com.cisco.ctc455.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.util.SDebug;

public class DS1Card extends CardGraphic {
	
    public DS1Card(EntityModel entityM, AbstractShelfLayout shelfLayout) {
		super(entityM, shelfLayout, new SDebug(AbstractShelfLayout.db,
						       "DS1Card:" + entityM.getSlot()));
    }
	
    private void init() {
		}
}
