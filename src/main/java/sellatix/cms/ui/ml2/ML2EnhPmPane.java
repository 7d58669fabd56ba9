/*
 * Builds the performance monitoring page for an enhanced module as three left-placed sub-tabs:
 * ether ports, POS ports and the RPR span. The line model arrays are read once in the constructor
 * and handed to each tab's pane.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.model.ML2EnhModuleModel;
import sellatix.cms.model.ML2EtherLineModel;
import sellatix.cms.model.ML2PosLineModel;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import javax.swing.SwingConstants;

public class ML2EnhPmPane extends NodeProvPane implements ITabName
{
	private ML2EnhModuleModel eqpmtModel;
	private ML2EtherLineModel [] etherLineModels = null;
	private ML2PosLineModel [] posLineModels = null;
	private ML2PosLineModel [] rprLineModels = null;
	
	public ML2EnhPmPane (String uiN, TabbedView tabView, ML2EnhModuleModel e)
	{
		super (uiN, tabView);
		eqpmtModel = e;
		// The arrays are fetched once here and are not reread later, so each tab keeps the set
		// that existed at construction.
		etherLineModels = eqpmtModel.getEtherLineModels();
		posLineModels = eqpmtModel.getPosLineModels();
		rprLineModels = eqpmtModel.getRprLineModels();
		subTabs = new SubTabbedView (eqpmtModel, tabView);
		subTabs.addTab ("Ether Ports", getEtherPortPmTab());
		subTabs.addTab ("POS Ports", getPosPortPmTab());
		subTabs.addTab ("RPR Span", getRprPortPmTab());
		subTabs.setTabPlacement (SwingConstants.LEFT);
		add (subTabs);
	}
	
	private Pane getEtherPortPmTab()
	{	
		return new ML2EtherPortPmPane ("Ether Ports", getParentView(), etherLineModels);
	}
	
	private Pane getPosPortPmTab()
	{
		return new ML2PosPortPmPane ("POS Ports", getParentView(), posLineModels);
	}
	
	private Pane getRprPortPmTab()
	{
		// The RPR span reuses the POS pane type, fed with the RPR line models.
		return new ML2PosPortPmPane ("RPR Span", getParentView(), rprLineModels);
	}
	
	public boolean hasSubTabs()
	{
		return true;
	}
	

	private static final SDebug db =
		new SDebug("ML2PmPane");
}
