/*
 * Provides a performance-monitoring pane for the OTS lines of an optics module, built on PmPane.
 * The constructor calls init() after super. createDataModel is the hook that supplies the table: a
 * PmTableModel over the module's PM-capable OTS lines, with this pane registered as a table
 * listener. getHelpID returns the OscmOTSPerfPane help id.
 */
package sellatix.cms.ui.oscm;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.PmPane;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

public class OscmOTSPerfPane extends PmPane {

	public OscmOTSPerfPane(String tab, TabbedView parentTV) {
		super(tab, parentTV);
		if (db.on())
			db.println("<init>");
		init();
	}
	
	protected PmTableModel createDataModel() {
		if (db.on()) {
			db.println("createDataModel");
		}
		// The line models come from the parent view's UI model, while the node model comes from
		// this pane's own UI model.
		PmTableModel m = new PmTableModel(getOpticsPmLineModels(), 
				(NodeModelDelegate)getUiModel().getNodeModel());
		// Registering this pane lets it receive every table change the model fires.
		m.addTableModelListener(this);
		return m;

	}

	private OpticsLineModel[] getOpticsPmLineModels() {
		Object obj = null;
		OpticsLineModel[] result = null;
		// The instanceof guard avoids a ClassCastException. For any other model type, result stays
		// null and is passed to PmTableModel as is. The error line is printed without the db.on()
		// check used elsewhere.
		if (getParentView().getUiModel() instanceof OpticsModuleModel) {
			obj = getParentView().getUiModel();
			result = ((OpticsModuleModel) obj)
					.getOTSSupportingPM();
		} else
			db.println("error in casting to OpticsModuleModel");

		return result;
	}
	
	private static final SDebug db = new SDebug("OadmOTSPmPane");

	public CSHelpID getHelpID() {
		return CSHelpConst.OscmOTSPerfPane;
	}

}
