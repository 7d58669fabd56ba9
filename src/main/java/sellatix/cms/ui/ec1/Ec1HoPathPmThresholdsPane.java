/*
 * EC1 high-order path PM thresholds pane that overrides only line refresh, to pick up the models
 * carried by an Ec1LineUpdate.
 */
package sellatix.cms.ui.ec1;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.Ec1LineUpdate;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.sonet.HoPathPmThresholdsPane;

public class Ec1HoPathPmThresholdsPane extends HoPathPmThresholdsPane {
	public Ec1HoPathPmThresholdsPane(String title, TabbedView parentView,
			InterfaceModel [] lineModels, eIntervalType intervalType,
			boolean userAllowedToSetProt, int direction) {
		super(title, parentView, lineModels, intervalType, userAllowedToSetProt,
				direction);
	}

	protected void refreshMyLines(Object obj) {
		if (obj instanceof Ec1LineUpdate) {
			if (db.on())
				db.info("Received Ec1LineUpdate...");
			// Unregisters while the old models are still in lineModels, then rebuilds the per-line
			// state from the new array.
			unregisterWithModel();
			lineModels = (InterfaceModel[]) ((Ec1LineUpdate) obj).getModels();
			initializeLines();
		}
	}	
}
