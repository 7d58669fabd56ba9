/*
 * Draws a card with the default CardGraphic appearance, passing a debug channel whose tag includes
 * the card's slot number.
 */
package com.cisco.ctc455.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.util.SDebug;

public class AICCard extends CardGraphic {
    public AICCard(EntityModel entityM, AbstractShelfLayout shelfLayout) {
        super(entityM, shelfLayout, new SDebug(AbstractShelfLayout.db,
				  "AICCard:" + entityM.getSlot()));
    }
}
