/*
 * Supplies the SONET variants of the timing provisioning panes: the base class's two factory hooks
 * return a new SonetSppTimingPane for general timing and a new SonetTimingBitsFacilityPane for
 * BITS facilities, built from the arguments passed in.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.ElementModelsDelegate;
import sellatix.cms.model.SynchronizationModel;
import sellatix.cms.ui.TabbedView;

public class SonetSppTimingProvPane extends AbstractSppTimingProvPane {

	public SonetSppTimingProvPane(String title, TabbedView tabView,
			SynchronizationModel model, ElementModelsDelegate delegate) {
		super(title, tabView, model, delegate);
	}

	protected AbstractSppTimingPane getSppTimingGeneralPane(String title,
			TabbedView tabView, SynchronizationModel model,
			ElementModelsDelegate delegate) {
		return new SonetSppTimingPane(title, tabView, model, delegate);
	}

	protected AbstractTimingBitsFacilityPane getSppTimingBitsPane(
			String title, TabbedView tabView, SynchronizationModel model) {
		return new SonetTimingBitsFacilityPane(title, tabView, model);
	}
}
