/*
 * Builds the maintenance pane for an L2SC module as sub-tabs placed on the left. It adds a path
 * trace over the POS lines, an info tab when pci reports TDM info support, and soak maintenance
 * panes for the Ethernet lines and the POS lines. The POS soak tab is named by getCurrentTitle,
 * and the two soak panes come from overridable factory methods.
 */
package sellatix.cms.ui.l2sc;

import sellatix.cms.model.L2scModuleModel;
import sellatix.cms.ui.AbstractRprPane;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.RprHelper;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.ml2.MLSoakMaintenancePane;
import sellatix.cms.ui.sonet.TdmInfoMaintenancePane;
import sellatix.util.SDebug;

import javax.swing.JTabbedPane;

/**
 * Allows the user to perform administrative and diagnosis functions on a Combination L2SC units.
 */

public class L2scMaintenancePane extends AbstractRprPane {
    private L2scModuleModel l2scModel;

    private static final String LOOPBACK_TAB = "Loopback";
    private static final String BANDWIDTH_TAB = "Bandwidth";

    public L2scMaintenancePane(String title, CardTabbedView tabbedView, L2scModuleModel uiModel) {
        super(title, tabbedView, uiModel);
        l2scModel = uiModel;

        // subTabs is inherited, and this pane shows only what is added to it here.
        subTabs = new SubTabbedView(l2scModel, tabbedView);
        subTabs.addTab("Path Trace", CardTabbedView.getPathTracePane(l2scModel.getL2scPosLines(), subTabs));
        if (pci.supportsTdmInfo()) {
            subTabs.addTab("Info", new TdmInfoMaintenancePane("Info", tabbedView));
        }
        subTabs.addTab("Ether Port Soak", getEtherSoakTab());
        // The same title is used as the tab label and, inside getPosSoakTab, as the pane's own
        // title, so the two stay in step.
        subTabs.addTab(getCurrentTitle(), getPosSoakTab());
        subTabs.setTabPlacement(JTabbedPane.LEFT);
        this.add(subTabs);
    }

    public boolean hasSubTabs() {
        return true;
    }

    protected Pane getEtherSoakTab() {
        return new MLSoakMaintenancePane("Ether Port Soak", getParentView(), l2scModel.getL2scEtherLines(), true);
    }

    protected Pane getPosSoakTab() {
        return new MLSoakMaintenancePane(getCurrentTitle(), getParentView(), l2scModel.getL2scPosLines(), true);
    }

    /**
     * The POS soak title depends on the module, through RprHelper, rather than being a fixed
     * string.
     */
    protected void setCurrentTitle() {
        currentTitle = RprHelper.getSoakTabName(mm);
    }


    private static final SDebug db = new SDebug("L2scMaintenancePane");
}
