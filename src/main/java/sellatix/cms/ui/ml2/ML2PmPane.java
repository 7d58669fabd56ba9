package sellatix.cms.ui.ml2;

import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.ML2EtherLineModel;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ML2PosLineModel;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.RprHelper;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Performance Monitoring Pane for ML2.
 */
public class ML2PmPane extends NodeProvPane implements ITabName {
    /**
     * Creates the Performance Monitoring Pane for this module.
     *
     * @param theName       The name of the pane.
     * @param theEquipModel The equipment model for this module.
     */
    public ML2PmPane(String theName, TabbedView parent,
                     ML2ModuleModel theEquipModel) {
        // Both line arrays must be non-null for the sub tabs to be built; otherwise a placeholder
        // label is shown.
        super(theName, parent);

        eqpmtModel = theEquipModel;

        etherLineModels = eqpmtModel.getEtherLineModels();
        posLineModels = eqpmtModel.getPosLineModels();

        if ((etherLineModels != null) && (posLineModels != null)) {
            // Sub tabs share the module model and the parent view of this pane.
            subTabs = new SubTabbedView(theEquipModel, parent);

            // Create the Ethernet tabs
            subTabs.addTab("Ether Ports", getEtherPortPmTab());
            // Create the SOS/POS tabs
            subTabs.addTab(setTitle(eqpmtModel), getPosPortPmTab());

            // Sub tabs sit on the left side of the pane.
            subTabs.setTabPlacement(SwingConstants.LEFT);

            add(subTabs);
        } else {
            db.println("ERROR: Ether Line or Pos Line Models are null!");
            add(new JLabel("This pane is unimplemented."));
        }
    }

    /**
     * Creates the Ethernet Port Performance Monitoring Pane for this module.
     */
    private Pane getEtherPortPmTab() {
        return (new ML2EtherPortPmPane(
                "Ether Ports",
                getParentView(),
                etherLineModels));
    }

    /**
     * Creates the SOS/POS Port Performance Monitoring Pane for this module.
     */
    private Pane getPosPortPmTab() {
        // The same RPR-based title is used for the sub pane name, so it matches its tab label.
        return (new ML2PosPortPmPane(
                setTitle(eqpmtModel),
                getParentView(),
                posLineModels));
    }

    /**
     * Indicates that this pane has sub tabs.
     */
    public boolean hasSubTabs() {
        // Always true, since this pane holds the Ethernet and SOS/POS sub tabs.
        return true;
    }

    /**
     * Return correct SOS or POS label "ports" tab based on RPR information.
     */
    private String setTitle(IModuleModel eqpmtModel) {
        return (RprHelper.getRprPosTabName(eqpmtModel));
    }

    ///////////////////////////////////////////////////////////////////////////
    //
    // INSTANCE VARIABLES
    //
    ///////////////////////////////////////////////////////////////////////////

    /**
     * The ML2 Module owning the Ethernet and SOS/POS Ports.
     */
    private ML2ModuleModel eqpmtModel;

    /**
     * The Ethernet Line models owned by the module.
     */
    private ML2EtherLineModel[] etherLineModels = null;

    /**
     * The SOS/POS Line models owned by the module.
     */
    private ML2PosLineModel[] posLineModels = null;

    ///////////////////////////////////////////////////////////////////////////
    //
    // DEBUGGING
    //
    ///////////////////////////////////////////////////////////////////////////

    /**
     * SDebug debugging object
     */
    private static final SDebug db = new SDebug("ML2PmPane");

}
