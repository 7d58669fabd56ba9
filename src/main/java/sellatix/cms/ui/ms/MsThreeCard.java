/*
 * Card graphic for a model entity, set to occupy three slots and logging under a debug channel
 * named after the entity's slot.
 */
package sellatix.cms.ui.ms;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.util.SDebug;

public class MsThreeCard extends MsCardGraphic {

	public MsThreeCard(EntityModel _entityM, AbstractShelfLayout _parent) {
		super(_entityM,_parent,new SDebug(AbstractShelfLayout.db,"MsCard:"+_entityM.getSlot()));
	}
	
	protected void initSlotsOccupied() {		
		setSlotsOccupied(3);
	}
}
