/*
 * Line PM pane that differs from its parent only in building an OscmPmTableModel over the given
 * line models, listening to it, and in its help ID.
 */
package sellatix.cms.ui.oscm;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.sonet.TdmPmPane;

public class OscmOcPmPane extends TdmPmPane {
	OscmOcPmPane(String title, TabbedView tview, TdmLineModel[] lineModels) {
		super(title, tview, lineModels);
	}

	protected PmTableModel createDataModel() {
		// The node model is cast to NodeModelDelegate, so any other node model type fails here
		// with ClassCastException.
		PmTableModel model = new OscmPmTableModel(lineModels, ((NodeModelDelegate)getUiModel().getNodeModel()));
		model.addTableModelListener(this);
		return model;
	}

	@Override
	public CSHelpID getHelpID() {
		return CSHelpConst.OscmOcPmPane;
	}
}
