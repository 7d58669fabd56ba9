/*
 * Builds a maintenance screen for an ML2 module as a set of left-placed sub-tabs, choosing which
 * tabs to add from the module's equipment type and whether it runs in mapper mode. All tab panes
 * are created eagerly in the constructor in a fixed order: path trace, then the optional
 * protection and loopback tabs, an allocation tab and the soak tabs. The path trace and protection
 * panes get the sub-tab view as their parent, while the others get the parent view.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.RprHelper;
import sellatix.cms.ui.SoakMaintenancePane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import javax.swing.JTabbedPane;

public class ML2MaintenancePane extends NodeProvPane
{
    private ML2ModuleModel eqpmtModel ;
    
    public ML2MaintenancePane(String title, CardTabbedView pView, ML2ModuleModel eqpmtModel)
    {
        super(title, pView);
        // Must be assigned before any tab factory below runs, since each one reads this field.
        this.eqpmtModel = eqpmtModel;

        // subTabs is inherited, and it must exist before any tab is added and before it is placed
        // with add at the end.
        subTabs = new SubTabbedView(eqpmtModel, pView);
        subTabs.addTab("Path Trace", CardTabbedView.getPathTracePane(eqpmtModel.getPosLineModels(), subTabs));

        if (eqpmtModel.getEqType() == 285) {
            subTabs.addTab( "Protection", new ML2ProtectionPane("Protection", subTabs, eqpmtModel));
        }

        if(eqpmtModel.isInMapperMode()) {
            subTabs.addTab("Loopback", getLoopbackTab());
        }
        TDMTerminology term = eqpmtModel.getNodeModel().getTDMTerminology();
        // Joins the terminology's first two general terms with a slash and appends Allocation, so
        // the label follows the node's own terms.
        String allocationTitle = term.getGeneralTerms(0)+"/"+
                       term.getGeneralTerms(1) +
                       " Allocation";

        // equipment types 283/284 use the CE-MR pane, 285 the ML-MR pane, 229 has no allocation tab
        if(eqpmtModel.getEqType() == 283 || eqpmtModel.getEqType() == 284) {
            subTabs.addTab(allocationTitle, getCEMRPosPortUsageTab());
		}
		else if (eqpmtModel.getEqType() == 285) {
			subTabs.addTab(allocationTitle, getMLMRPosPortUsageTab());
		}
		else if (eqpmtModel.getEqType() != 229) {
			subTabs.addTab( allocationTitle, getPosPortUsageTab());
		}
        // Mapper mode gets a single AINS soak tab over the Ethernet lines; otherwise there are two
        // soak tabs, one for Ethernet ports and one for POS lines titled by getCurrentTitle.
        if(eqpmtModel.isInMapperMode())
        {
            subTabs.addTab("AINS Soak", getSoakTab());
        }
        else {
            subTabs.addTab("Ether Port Soak", getEtherSoakTab());
            subTabs.addTab(getCurrentTitle(), getPosSoakTab());
        }

        
        // Now tell Tabbed Pane to place tabs on left side
        subTabs.setTabPlacement(JTabbedPane.LEFT);

        add(subTabs);
    }

    private Pane getCEMRPosPortUsageTab()
    {
        return new CEMRPosPortUsagePane("CEMRPosPortUsagePane", getParentView(), eqpmtModel);
    }
    private Pane getMLMRPosPortUsageTab()
    {
        return new MLMRPosPortUsagePane("MLMRPosPortUsagePane", getParentView(), eqpmtModel); 
    }

    private Pane getPosPortUsageTab()
    {
        return new ML2PosPortUsagePane("ML2PosPortUsagePane", getParentView(), eqpmtModel);
    }

    protected Pane getSoakTab() 
    {
        return new SoakMaintenancePane("AINS Soak", getParentView(), eqpmtModel.getEtherLineModels(), true);
    }

    protected Pane getEtherSoakTab()
    {
        return new MLSoakMaintenancePane("Ether Port Soak", getParentView(), eqpmtModel.getEtherLineModels(), true);
    }

    protected Pane getPosSoakTab()
    {
        return new MLSoakMaintenancePane(getCurrentTitle(), getParentView(), eqpmtModel.getPosLineModels(), true);
    }
    private Pane getLoopbackTab() {
         return new ML2LineMaintPane("ML2LineMaintPane", getParentView(), eqpmtModel);
                                
    }

    public boolean hasSubTabs()
    {
        // True for every module, since the constructor installs at least the path trace tab.
        return true;
    }

    protected String getCurrentTitle()
    {
        // Both the POS soak tab's label and its pane title come from this module-dependent name.
        return RprHelper.getSoakTabName(eqpmtModel);
    }

    private static final SDebug db = new SDebug("ML2MaintenancePane");
}
