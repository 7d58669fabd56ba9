package sellatix.cms.ui.functional;

import sellatix.util.view.fv.IFvOpenActions;
import sellatix.util.view.fv.ViewGraphicSet;
import sellatix.util.view.fv.helper.SvgParams;

/**
 * Represents plugin Card
 */
public class FunctPassiveCardGrapher extends FunctCardGrapher {
	/**
	* FunctPassiveCardGrapher constructor.
	* @param params the SVG parameters of the card
	*/
	public FunctPassiveCardGrapher(SvgParams params, ViewGraphicSet ppMash) {
		super(params, ppMash);
	}

	@Override
	public int getSlotId() {
		// The card id is used as the slot id.
		return card.getID();
	}

	protected void openCard() {
		IFvOpenActions fva = getViewManager().getFVActions();
		if (fva != null) {
			// The open request is skipped when no actions provider is set.
			fva.openCard(new int[] { getNodeId(), 0, 0, -1 });		
		}
	}
}
