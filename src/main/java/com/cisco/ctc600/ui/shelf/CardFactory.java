package com.cisco.ctc600.ui.shelf;

import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.cms.ui.shelf.DeletedCard;
import sellatix.cms.ui.shelf.IOSlot;
import sellatix.cms.ui.shelf.UnknownCard;
import sellatix.util.SDebug;

import com.cisco.ctc600.ui.asap.AsapCard;

import java.util.List;

/**
 * Picks the graphic of a slot of the com.cisco.ctc600 shelf from the equipment in it.
 */
public class CardFactory
{
	private CardFactory()
	{
	}

	/**
	 * Returns a card depending on the type of hardware found in the slot: an empty slot, a
	 * deleted card, or the graphic of the card's type.
	 */
	public static CardGraphic createCard(EntityModel model, AbstractShelfLayout layout)
	{
		List children = model.getChildren();
		if (children.size() == 0) {
			return new IOSlot(model, layout);
		}
		EntityModel card = (EntityModel)children.get(0);

		// Type 95 keeps the unknown-card graphic even when deleted.
		if (card.getGenericClass() == 6 &&
			((ModuleModel)card).getState() == eEqState.DELETED && card.getEqType() != 95) {
			return new DeletedCard(card, layout);
		}

		switch (card.getEqType()) {
		case 91: // CXC
			return new CXCCard(card, layout);
		case 86: // OC192-4
		case 87: // OC48-16
		case 251: // OC192-4 DWDM
			return new OCNCard600(card, layout,
					new SDebug(AbstractShelfLayout.db, "OCNCard600:" + card.getSlot()));
		case 146: // ASAP-4
			return new AsapCard(card, layout,
					new SDebug(AbstractShelfLayout.db, "AsapCard:" + card.getSlot()));
		case 125:
			return new FillerCard(card, layout,
					new SDebug(AbstractShelfLayout.db, "Filler_Card:" + card.getSlot()));
		case 95:
			return new UnknownCard(card, layout,
					new SDebug(AbstractShelfLayout.db, "Unknown_Card:" + card.getSlot()));
		default: // TSC and others: the plain card
			return new CardGraphic(card, layout);
		}
	}
}
