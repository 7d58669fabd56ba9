/*
 * Multishelf card graphic that adds no behaviour to MsCardGraphic beyond a debug channel named
 * after the card's slot.
 */
package sellatix.cms.ui.ms;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.util.SDebug;

public class MsCard extends MsCardGraphic  {

     public MsCard(EntityModel cardModel, AbstractShelfLayout layout) {
		 super(cardModel, layout,
			   new SDebug(AbstractShelfLayout.db, "MsCard:" + cardModel.getSlot()));
     }

} // MsCard
