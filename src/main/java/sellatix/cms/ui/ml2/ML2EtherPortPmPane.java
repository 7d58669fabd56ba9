/*
 * Shows Ethernet port performance data as three top-placed sub-tabs: statistics, utilization and
 * history. Each tab is fed the RMON models taken from the given line models. The page lifecycle
 * and error dialog hooks do nothing.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.model.IRmonModel;
import sellatix.cms.model.ML2EtherLineModel;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.rmon.RmonPmHistPane;
import sellatix.cms.ui.rmon.RmonPmStatPane;
import sellatix.cms.ui.rmon.RmonPmUtilPane;

import java.awt.GridLayout;

import javax.swing.SwingConstants;

public class ML2EtherPortPmPane extends AbstractPane implements ITabName
{
	public ML2EtherPortPmPane (String uiN, TabbedView tabView,
		ML2EtherLineModel[] lineModels)
	{
		super (uiN, tabView);
		// The parent view's UI model must be an ML2ModuleModel, or this cast fails.
		ML2ModuleModel eqpmtModel = (ML2ModuleModel) getParentView().getUiModel();
		// rmonModels[i] belongs to lineModels[i], keeping both arrays in the same order.
		IRmonModel [] rmonModels = new IRmonModel[lineModels.length];
		for (int i = 0; i < lineModels.length; i++)
			rmonModels[i] = lineModels[i].getRmonModel();

		subTabs = new SubTabbedView (tabView.getUiModel(), tabView);
		subTabs.setTabPlacement (SwingConstants.TOP);
		subTabs.add (new RmonPmStatPane ("Statistics", subTabs, rmonModels));
		subTabs.add (new RmonPmUtilPane ("Utilization", subTabs, eqpmtModel,
			rmonModels));
		subTabs.add (new RmonPmHistPane ("History", subTabs, eqpmtModel,
			rmonModels));
		// A one-cell grid lets the sub-tab view fill the whole pane.
		setLayout (new GridLayout(1, 1));
		add (subTabs);
	}

	/**
	 * No refresh work is done here; the sub-panes handle their own data.
	 */
	public void refresh()
	{
	}

	public void enteringPage()
	{
	}

	public void leavingPage()
	{
	}
	
	protected void displayErrorDialog (Pane p, Exception e, String title)
	{
	}
}
