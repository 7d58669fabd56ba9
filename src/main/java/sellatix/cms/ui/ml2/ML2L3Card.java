/*
 * Shelf card graphic for an ML2 module; it passes the base class a debug channel named with the
 * card's slot.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.util.SDebug;

// Card graphic for the shelf view
public class ML2L3Card extends CardGraphic
{
	public ML2L3Card (ML2ModuleModel cardModel, AbstractShelfLayout shelfLayout)
	{
		super(cardModel, shelfLayout, new SDebug (AbstractShelfLayout.db, "ML2L3Card:" + cardModel.getSlot()));
	}	
}
