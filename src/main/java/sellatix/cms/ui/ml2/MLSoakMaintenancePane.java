/*
 * Soak maintenance pane for ML interfaces: it reuses the generic soak pane but supplies its own
 * help ID and a table model from MLSoakTableModel.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.SoakMaintenancePane;
import sellatix.cms.ui.SoakTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

public class MLSoakMaintenancePane extends SoakMaintenancePane {

	public MLSoakMaintenancePane(String paneName, TabbedView uiDelegate,
			InterfaceModel[] ims) {
		// Without the flag, the pane is created with forCst set to false.
		this(paneName, uiDelegate, ims, false);
	}

	public MLSoakMaintenancePane(String paneName, TabbedView uiDelegate,
			InterfaceModel[] ims, boolean forCst) {
		super(paneName, uiDelegate, ims, forCst);
		if(db.on){
			db.println("Created new MLSoakMaintenancePane");
		}
	}
	
	public CSHelpID getHelpID(){
		return CSHelpConst.MLSoakMaintenancePane;
	}
	
	public SoakTableModel getDataModel(){
		// Builds a new model on each call from the inherited interface models; the node model must
		// be a NodeModelDelegate, or the cast throws ClassCastException.
		return new MLSoakTableModel(this.models, (NodeModelDelegate)getUiModel().getNodeModel());
	}
	
	protected final static SDebug db = new SDebug("MLSoakMaintenancePane");

}
