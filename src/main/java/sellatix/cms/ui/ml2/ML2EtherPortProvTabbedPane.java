/*
 * Picks one Ethernet line provisioning pane for the module and shows it alone in a top-placed
 * sub-tab. Equipment type 229 gets the GigE pane, a module in mapper mode gets the mapper pane,
 * and any other module gets the Lx pane.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;

import java.awt.GridLayout;

import javax.swing.SwingConstants;

public class ML2EtherPortProvTabbedPane extends AbstractPane implements ITabName
{
	public ML2EtherPortProvTabbedPane (String uiN, TabbedView tabView)
	{
		super (uiN, tabView);
		// The pane's UI model must be an ML2ModuleModel, or this cast fails.
		ML2ModuleModel e = (ML2ModuleModel) getUiModel();
        subTabs = new SubTabbedView (e, tabView);
        subTabs.setTabPlacement (SwingConstants.TOP);
		// this card type gets the GigE line pane
		if (e.getEqType() == 229)
			subTabs.add (new ML2MapGigEPortProvPane ("Line", getParentView(), e));
		else	if (e.isInMapperMode())
			subTabs.add (new ML2MapEtherPortProvPane ("Line", getParentView(), e));
		else
			subTabs.add (new ML2LxEtherPortProvPane ("Line", getParentView(), e));
        // A one-cell grid lets the single sub-tab view fill the pane.
        setLayout (new GridLayout (1, 1));
        add (subTabs);
	}
	
	/**
	 * The page lifecycle and error dialog hooks do nothing.
	 */
	public void refresh() {}
	public void enteringPage() {}
	public void leavingPage() {}
	protected void displayErrorDialog (Pane p, Exception e, String title) {}	
}
