/*
 * Card panel for the multishelf view that leaves the choice of CardGraphic subclass for each card
 * to the node's platform, which can yield MsCard, MsDoubleCard, MsIOSlot and the like.
 */
package sellatix.cms.ui.ms;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.cms.ui.shelf.CardPanel;

import javax.swing.Icon;

public class MsCardPanel extends CardPanel {

	public MsCardPanel(Icon backgroundImage, AbstractShelfLayout p) {
		super(backgroundImage, p);
	}

	protected CardGraphic createCard(EntityModel cardModel, AbstractShelfLayout p) {
		
		return cardModel.getNodeModelDelegate().getPlatform().createMsCard(cardModel,
			p);

	}
}
