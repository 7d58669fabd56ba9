package sellatix.cms.ui.xpl2;

import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.AlsPane;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SoakMaintenancePane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.dwdm.DwdmInfoMaintenancePane;
import sellatix.cms.ui.dwdm.DwdmLineMaintenancePane;
import sellatix.util.SDebug;

import java.util.Observable;

import javax.swing.SwingConstants;

/**
 * XPL2 card maintenance pane
 */
public class XPL2MaintenancePane extends NodeProvPane {

    private static final SDebug db = new SDebug("XPL2MaintenancePane");

    /** The module model*/
    private XPL2ModuleModel eqpmtModel;

    /**
     * Create a new XPL2MaintenancePane
     */
    public XPL2MaintenancePane(String label, CardTabbedView theParent,
            XPL2ModuleModel model) {
        super(label, theParent);
        eqpmtModel = model;

        // set the enhancedTabbedPane
        subTabs = new SubTabbedView(eqpmtModel, theParent);
        // Tab order matters: disableL2Tabs takes index 6 to mean MAC Addresses, so adding or
        // reordering tabs above it breaks that check.
        subTabs.addTab("SVLAN AIS", this.getAffectedVlanTab());
        subTabs.addTab("Loopback", this.getLoopbackTab());
        subTabs.addTab("ALS", this.getAlsTab());
        subTabs.addTab("Info", getInfoTab());
        subTabs.addTab("AINS Soak", getSoakTab());
        subTabs.addTab("Protection", CardTabbedView.getProtectionPane(subTabs));
        subTabs.addTab("MAC Addresses", getMACAddressesTabs(subTabs));
        subTabs.setTabPlacement(SwingConstants.LEFT);

        add(subTabs);
    }

    /**
     * Called when the page is entered; starts observing the module model.
     */
    public void enteringPage() throws Exception {
        // The observer is added on entry and removed on leave, so tab state only follows the model
        // while the page is shown.
        eqpmtModel.addObserver(this);
        // L2 tab state is checked on entry as well as on each CHANGED update.
        disableL2Tabs();
    }

    /**
     * Called when the page is left; stops observing the module model.
     */
    public void leavingPage() throws Exception {
        eqpmtModel.deleteObserver(this);
    }

    /** @return the DWDM Info pane */
    protected Pane getInfoTab() {
        return new DwdmInfoMaintenancePane("Info", subTabs);
    }

    /** Create and return the ALS pane */
    protected Pane getAlsTab() {
        return new AlsPane("ALS", getParentView(), eqpmtModel.getAllDwdmLineModels());
    }

    /** Create and return the Loopback Pane */
    private Pane getLoopbackTab() {
        return new DwdmLineMaintenancePane("XPL2LineMaintPane", getParentView(),
                eqpmtModel.getAllDwdmLineModels());
    }

    /** Create and return the Soak pane */
    private Pane getSoakTab() {
        return new SoakMaintenancePane("AINS Soak", subTabs,
                eqpmtModel.getAllDwdmLineModels(), true);
    }

    /** Create and return the SVLAN AIS pane */
    protected Pane getAffectedVlanTab() {
        return new XPL2MaintAffectedVlanPane("SVLAN AIS", getParentView());
    }

    /** @return the MAC addresses panes*/
    private Pane getMACAddressesTabs(TabbedView theParent) {
        // The MAC address subtabs are created through createSubTabs of the nested tabbed pane.
        return new AbstractSubTabbedPane("MAC Addresses", theParent) {

            public void createSubTabs() {
                this.subTabs.addTab("Multicast ", new XPL2MaintMulticastPane("Multicast ", getParentView()));
                this.subTabs.addTab("Learned", new XPL2MacAddrLearningListPane("Learned", getParentView()));
                this.subTabs.addTab("Card", new XPL2CardMacAddrListPane("Card", getParentView()));
            }
        };
    }

    /**
     * SubTabs exist
     **/
    public boolean hasSubTabs() {
        return true;
    }

    /**
     * The MAC Addresses tab is enabled only on an L2 switch. When it is disabled while selected,
     * the selection moves to SVLAN AIS so no disabled tab stays active.
     */
    public void disableL2Tabs() {
        if (eqpmtModel.isL2Switch()) {
            setTabEnabled(true);
        } else {
            setTabEnabled(false);
            if (subTabs.getSelectedIndex() == 6) {
                // 6 == index of the MAC Addresses tab
                subTabs.setSelectedIndex(subTabs.indexOfTab("SVLAN AIS"));
            }
        }
    }

    public void setTabEnabled(boolean flag) {
        subTabs.setEnabledAt(subTabs.indexOfTab("MAC Addresses"), flag);
    }

    /**
     * A model update is received; refreshes the state of the L2 tabs.
     */
    public void update(Observable o, Object arg) {
        super.update(o, arg);

        // arg is cast to Integer without a type check, so a non-Integer argument from a module
        // model throws ClassCastException; super.update runs first either way.
        if (o instanceof XPL2ModuleModel && ((Integer) arg).equals(ModelUpdateType.CHANGED)) {
            disableL2Tabs();
        }
    }
}
