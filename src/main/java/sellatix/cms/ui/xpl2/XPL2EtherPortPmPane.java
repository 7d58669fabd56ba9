/*
 * Gathers the RMON model of each given XPL2 line and shows them in three sub-tabs, Statistics,
 * Utilization and History. The sub-tabs are placed at the top, and a 1x1 grid makes them fill the
 * pane. The parent view's UI model must be an XPL2ModuleModel, since it is cast and handed to the
 * utilization and history panes.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.model.IRmonModel;
import sellatix.cms.model.XPL2LineModel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.rmon.RmonPmHistPane;
import sellatix.cms.ui.rmon.RmonPmStatPane;
import sellatix.cms.ui.rmon.RmonPmUtilPane;

import java.awt.GridLayout;

import javax.swing.JTabbedPane;

public class XPL2EtherPortPmPane extends AbstractPane implements ITabName {
	public XPL2EtherPortPmPane(String tabName, TabbedView myParentView,
			XPL2LineModel portModels[]) {
		super(tabName, myParentView);

		XPL2ModuleModel eqpmtModel = (XPL2ModuleModel) getParentView()
				.getUiModel();

		// Index-aligned with portModels, so each RMON pane sees the ports in the given order.
		IRmonModel rmonModels[] = new IRmonModel[portModels.length];
		for (int i = 0; i < portModels.length; i++) {
			rmonModels[i] = portModels[i].getRmonModel();
		}

		subTabs = new SubTabbedView(myParentView.getUiModel(), myParentView);
		subTabs.setTabPlacement(JTabbedPane.TOP);
		subTabs.add(new RmonPmStatPane("Statistics", subTabs, rmonModels, false));
		subTabs.add(new RmonPmUtilPane("Utilization", subTabs, eqpmtModel,
				rmonModels));
		subTabs.add(new RmonPmHistPane("History", subTabs, eqpmtModel,
				rmonModels));
		setLayout(new GridLayout(1, 1));
		add(subTabs);
	}

	/**
	 * Refresh, page entry and exit, and error display do nothing here, leaving the sub-panes to
	 * act on their own.
	 */
	public void refresh() {
		// This is a passive pane that does not need to be refreshed.
	}

	protected void displayErrorDialog(Pane pane, Exception e,
			String errorMessage) {
	}

	public void enteringPage() {
		// This space intentionally blank.
	}

	public void leavingPage() {
		// This space intentionally blank.
	}
}
