/*
 * Builds the maintenance page for an enhanced module as left-placed sub-tabs. The tabs are path
 * trace over all line models, protection, a bandwidth allocation pane, and one soak pane each for
 * the ether, POS and RPR line sets. The allocation tab's title comes from the node's TDM
 * terminology.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.model.ML2EnhModuleModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import javax.swing.SwingConstants;

public class ML2EnhMaintPane extends NodeProvPane
{
	private ML2EnhModuleModel eqpmtModel;
	
	public ML2EnhMaintPane (String uiN, CardTabbedView tabView, ML2EnhModuleModel e)
	{
		super (uiN, tabView);
		eqpmtModel = e;
		// subTabs is the field the base pane displays, so it is created before any tab is added.
		subTabs = new SubTabbedView (eqpmtModel, tabView);
		subTabs.addTab ("Path Trace", CardTabbedView.getPathTracePane (
			eqpmtModel.getAllLineModels(), subTabs));
		subTabs.addTab ("Protection", new ML2ProtectionPane
			("Protection", subTabs, eqpmtModel));
		TDMTerminology term = eqpmtModel.getNodeModel().getTDMTerminology();
		// The title joins general terms 0 and 1, giving a title of the form "A/B Allocation".
		String bwStr = term.getGeneralTerms (0) + "/" +
			term.getGeneralTerms (1) + " Allocation";		
		subTabs.addTab (bwStr, getMLMRPosPortUsageTab());
		subTabs.addTab ("Ether Port Soak", getEtherSoakTab());
		subTabs.addTab ("POS Port Soak", getPosSoakTab());
		subTabs.addTab ("RPR Span Soak", getRprSoakTab());
		subTabs.setTabPlacement (SwingConstants.LEFT);
		add (subTabs);
	}
	
	private Pane getMLMRPosPortUsageTab()
	{
	 // This pane and the soak panes get the parent view as their tab view. The path trace and
	 // protection panes get subTabs instead.
	 return new MLMRPosPortUsagePane ("MLMRPosPortUsagePane",
	  getParentView(), eqpmtModel);
	}
	
	protected Pane getEtherSoakTab()
	{
		return new MLSoakMaintenancePane ("Ether Port Soak", getParentView(), 
			eqpmtModel.getEtherLineModels(), true);
	}
	
	protected Pane getPosSoakTab()
	{
		return new MLSoakMaintenancePane ("POS Port Soak", getParentView(), 
			eqpmtModel.getPosLineModels(), true);
	}
	
	protected Pane getRprSoakTab()
	{
		return new MLSoakMaintenancePane ("RPR Span Soak", getParentView(), 
			eqpmtModel.getRprLineModels(), true);
	}
		
	
	/* (non-Javadoc)
	 * @see sellatix.cms.ui.Pane#hasSubTabs()
	 */
	public boolean hasSubTabs()
	{
		return true;
	}
	

	/**
	 * Debug channel; its label is the one given here, not the class name.
	 */
	private static final SDebug db =
		new SDebug ("ML2MaintenancePane");
}
