/*
 * Card graphic that always takes two slots, whatever its equipment type; its debug channel uses
 * the same "MsCard:" prefix as MsCard.
 */
package sellatix.cms.ui.ms;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.util.SDebug;

public class MsDoubleCard 
	extends MsCardGraphic {
		
		public MsDoubleCard(EntityModel cardModel, AbstractShelfLayout layout) {
			super(cardModel, layout, new SDebug(AbstractShelfLayout.db, "MsCard:" + cardModel.getSlot()));
		}

		protected void initSlotsOccupied() {
			setSlotsOccupied(2);
		}
		
		
}
