/*
 * Shelf graphic for an L2SC module card, passing model and layout to CardGraphic with a debug
 * logger tagged by the card's slot.
 */
package sellatix.cms.ui.l2sc;

import sellatix.cms.model.L2scModuleModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.util.SDebug;

public class L2scCard extends CardGraphic {

	public L2scCard(L2scModuleModel model, AbstractShelfLayout parent) {
		super(
			model,
			parent,
			new SDebug(AbstractShelfLayout.db, "L2scCard:" + model.getSlot()));
	}
}
