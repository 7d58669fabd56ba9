/*
 * EC1 high-order path provisioning pane that supplies the EC1 table model and handles
 * Ec1LineUpdate.
 */
package sellatix.cms.ui.ec1;

import sellatix.cms.model.Ec1LineUpdate;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.ui.AbstractHoProvTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.sonet.TdmHoProvPane;

public class Ec1HoProvPane extends TdmHoProvPane {
	
	public Ec1HoProvPane(String title, TabbedView parentView, InterfaceModel[] lineModels, int type) { 
		super(title, parentView, lineModels, type);
	}
	
	protected AbstractHoProvTableModel getHoProvTableModel()
	{
		return new Ec1HoProvTableModel(
				this.getUiModel().getNodeModel(), hoModels);
	}

	protected void refreshMyLines(Object obj) {
		if (obj instanceof Ec1LineUpdate) {
			if (db.on())
				db.info("Received Ec1LineUpdate");
			// Deregisters against the old models, rebuilds from the new ones, then registers
			// again, so that listeners follow the new line set and none stay on the old one.
			deregisterForUpdates();
			lineModels = (InterfaceModel[])((Ec1LineUpdate)obj).getModels();
			initializeLines();
			registerForUpdates();
		}
	}		
}
