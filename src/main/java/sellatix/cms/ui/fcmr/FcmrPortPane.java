/*
 * Groups the provisioning panes for an FCMR module's ports into sub-tabs that share the same line
 * models. A General tab is always present, and the Distance Extension and Enhanced FC/FICON ISL
 * tabs appear only while the module's card operating mode is distance extension. The pane observes
 * the module model, and refreshFromModel rebuilds the extra tabs only when that mode has changed.
 */
package sellatix.cms.ui.fcmr;

import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.model.FcmrLineModel;
import sellatix.cms.model.FcmrModuleModel;
import sellatix.cms.model.FcmrPortModel;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;

/**
 * Pane for provisioning the Several Ports at once.
 */

public class FcmrPortPane extends NodeProvPane {
    private FcmrModuleModel fcmrModel;
    private FcmrPortModel portModels[] = null;
    private FcmrLineModel lineModels[] = null;

    /**
     * Last mode seen; refreshFromModel compares against it to skip work when nothing changed.
     */
    private eCardOperMode cardMode;

    private final int PORT_PANE = 0;
    private final int DIST_EXTN_PANE = 1;
    private final int ENHANCED_FC_FICON_PANE = 2;

    /**
     * constructor.
     *
     * @param portModels
     */
    public FcmrPortPane(String paneName, TabbedView parent, FcmrModuleModel fcmrModel,
            FcmrPortModel[] portModels, FcmrLineModel[] lineModels) {
        super(paneName, parent);
        // With missing models a placeholder label is shown, and nothing is observed or built.
        if ((portModels == null) || (lineModels == null)) {
            db.println("ERROR: Line or Port Models are null!");
            add(new JLabel("This pane is unimplemented."));
        } else {
            this.fcmrModel = fcmrModel;
            fcmrModel.addObserver(this);
            this.portModels = portModels;
            this.lineModels = lineModels;
            cardMode = fcmrModel.getCardOperMode();
            subTabs = new SubTabbedView(fcmrModel, parent);
            subTabs.addTab("General", getPortTab());
            if (fcmrModel.getCardOperMode() == eCardOperMode.OPER_MODE_FCMR_DIST_EXTN) {
                addDistanceExtensionModeTabs();
            }

            subTabs.setTabPlacement(JTabbedPane.TOP);
            add(subTabs);
        }
    }

    private void addDistanceExtensionModeTabs() {
        subTabs.addTab("Distance Extension", getDistanceExtensionTab());
        // Both extra tabs are always added together, so the sub-tab count is either one or three.
        subTabs.addTab("Enhanced FC/FICON ISL", getEnhancedFCFiconTab());
    }

    private Pane getPortTab() {
        return new FcmrPortProvPane("FcmrPortProvPane", getParentView(),
                lineModels);
    }

    private Pane getDistanceExtensionTab() {
        return new FcmrPortDistExtensionPane("FcmrPortDistExtensionPane", getParentView(),
                lineModels);
    }

    private Pane getEnhancedFCFiconTab() {
        // The three-argument constructor keeps the ingress filtering column visible.
        return new FcmrPortEnhancedFCFiconPane("FcmrPortEnhancedFCFiconPane", getParentView(),
                lineModels);
    }

    public boolean hasSubTabs() {
        return true;
    }

    /**
     * Check to see if mode has changed and refresh view to show appropriate tabs
     */
    public void refreshFromModel() throws Exception {
        eCardOperMode newMode = fcmrModel.getCardOperMode();
        if (newMode == cardMode) {
            return;
        }
        cardMode = newMode;
        // Three components means both extra tabs exist; each is looked up by title before removal
        // because indexes shift, and destroyed so its own cleanup runs.
        if (subTabs.getComponents().length == 3) {
            int index = subTabs.indexOfTab("Distance Extension");
            ((Pane) subTabs.getComponentAt(index)).destroy();
            subTabs.removeTabAt(index);
            index = subTabs.indexOfTab("Enhanced FC/FICON ISL");
            ((Pane) subTabs.getComponentAt(index)).destroy();
            subTabs.removeTabAt(index);
        }
        // The extra tabs are rebuilt fresh when the new mode is distance extension, for example
        // when switching back to it from another mode.
        if (cardMode == eCardOperMode.OPER_MODE_FCMR_DIST_EXTN) {
            addDistanceExtensionModeTabs();
        }
    }

    private static final SDebug db = new SDebug("FcmrPortPane");
}
