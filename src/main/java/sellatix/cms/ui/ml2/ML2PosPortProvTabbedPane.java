package sellatix.cms.ui.ml2;

import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;

import java.awt.GridLayout;

import javax.swing.SwingConstants;

/**
 * 
 * Top level Tabbed Pane that holds
 * the POS port sub-tab: the RPR span pane in RPR mode,
 * otherwise the line provisioning pane.
 *
 */
public class ML2PosPortProvTabbedPane
  extends AbstractPane
  implements ITabName
{
	/**
	 * Constructor for the tabbed pane
	 */
	public ML2PosPortProvTabbedPane(String name, TabbedView parent)
	{
		super(name, parent);
		ML2ModuleModel eqModel = (ML2ModuleModel)getUiModel();
		subTabs = new SubTabbedView(eqModel, parent);
		subTabs.setTabPlacement(SwingConstants.TOP);
		// The mode is read once when the pane is built, so a later switch into or out of RPR mode
		// is not reflected until the pane is rebuilt.
		if (eqModel.inRPRMode())
		{
			subTabs.addTab(
				"RPR Span",
				new ML2PosPortInfoPane(
					"RPR Span",
					subTabs,
					eqModel.getPosPortModels(),
					eqModel.getPosLineModels()
				)
			);
		}
		else
		{
			// The line pane is added without an explicit tab title, unlike the RPR span pane
			// above.
			subTabs.add(new ML2PosPortProvPane("Line", subTabs, eqModel));
		}
		setLayout(new GridLayout(1, 1));
		add(subTabs);
	}	// eom

	public boolean hasSubTabs()
	{
		return true;
	}	// eom

	protected void displayErrorDialog(Pane pane, Exception ex, String msg)
	{
		// Errors are not displayed at this level
	}

	public void refresh()
	{
	}	// eom
	public void enteringPage()
	{
	}	// eom

	public void leavingPage()
	{
	}	// eom
}
