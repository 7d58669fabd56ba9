/*
 * Base for ether PM tabs. For the listed equipment types it builds a SubTabbedView with tabs on
 * the left and has the subclass fill it through getSubTabs. getTable, refresh, enteringPage and
 * leavingPage are then passed to whichever sub-pane is current. Other module types get only a text
 * label.
 */
package sellatix.cms.ui.ether;

import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

public abstract class AbstractEtherPmPane extends AbstractPane implements ITabName
{
	/**
	 * Set before getSubTabs runs, so subclasses can read it while they build their sub tabs.
	 */
	public EtherLineModel[] lineModels;
	
	public AbstractEtherPmPane(String name, TabbedView parentView, EtherLineModel[] lineModels)
	{
		super(name,parentView);
		this.lineModels = lineModels;
		// When the UI model is not a ModuleModel, nothing is added and subTabs stays unset, so
		// getTable returns null and refresh and the page calls do nothing.
		if (getParentView().getUiModel() instanceof ModuleModel)
		{
			ModuleModel module = (ModuleModel) getParentView().getUiModel();
			switch (module.getEqType())
			{
			case 14:
			case 15:
			case 62:
			case 102:
			case 103:
			case 118:
			case 120:
			case 121:
			case 163:
			case 164:
			case 181:
			case 187:
			case 221:
			case 238:
			case 274:
			case 275:
			case 283:
			case 284:
			case 285:
				subTabs = new SubTabbedView(parentView.getUiModel(), parentView);
				subTabs.setTabPlacement(JTabbedPane.LEFT);
				// This runs inside the constructor, before any subclass field initialisers, so an
				// override can rely only on state set here, such as lineModels.
				getSubTabs((SubTabbedView)subTabs);
				setLayout(new GridLayout(1, 1));
				add(subTabs);
				break;
			default:
				add(new JLabel("The card is not an EtherModuleModel, HdGeModuleModel or DwdmModuleModel or L2scModuleModel or ML2ModuleModel."));
			}
		}
	}
	
	public abstract void getSubTabs(SubTabbedView parentView);
	
	public JTable getTable()
	{
		if (subTabs == null) return null;
		return subTabs.getCurrentPane().getTable();
	}
	
	public void refresh() throws Exception
	{
		if (subTabs == null) return;
		subTabs.getCurrentPane().refresh();
	}

	public void enteringPage() throws Exception
	{
		if (subTabs == null) return;
		subTabs.getCurrentPane().enteringPage();
	}
	
	public void leavingPage() throws Exception
	{
		if (subTabs == null) return;
		subTabs.getCurrentPane().leavingPage();
	}
}
