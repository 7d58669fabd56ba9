/*
 * Builds the maintenance sub-tab pane for a module's Ether and POS lines. The constructor stores
 * both line arrays, gets the module model, node delegate and TDM terminology from the parent view,
 * and then registers with the model. createSubTabs puts the tabs on the left: loopback, then one
 * or two path-trace tabs depending on which high-order path types the node supports, then AINS
 * soak. refreshMyLines swaps in both line arrays from an EtherLineUpdate and only logs any other
 * argument.
 */
package com.cisco.ctc600.ui.asap;

import sellatix.cms.model.AsapEtherLineModel;
import sellatix.cms.model.AsapPosLineModel;
import sellatix.cms.model.EtherLineUpdate;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.ModuleModelUpdate;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ILineModelUpdater;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.SoakMaintenancePane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import javax.swing.SwingConstants;

public class AsapEtherMaintenancePane extends AbstractSubTabbedPane
                                      implements ITabName {
    //----------------------------------------------------------------------
    // Construction and initialization

    public AsapEtherMaintenancePane(String label,
                              TabbedView parent,
                              AsapEtherLineModel[] etherLineModels,
                              AsapPosLineModel[] posLineModels) {
        super(label, parent);
        this.etherLineModels = etherLineModels;
        this.posLineModels = posLineModels;
        // The parent's UI model must be a ModuleModel and its node model a NodeModelDelegate, or
        // these casts throw ClassCastException.
        mm = (ModuleModel) parent.getUiModel();
        nodeModel = (NodeModelDelegate) mm.getNodeModel();
        terms = nodeModel.getTDMTerminology();
        // Registration comes last, so the node delegate and terminology are already set by the
        // time it runs.
        super.registerWithModel();
    }

    protected AsapEtherLineModel[] etherLineModels;
    protected AsapPosLineModel[] posLineModels;
    private ModuleModel mm;
    private NodeModelDelegate nodeModel;
    private TDMTerminology terms;

    //----------------------------------------------------------------------
    // Implementation of AbstractSubTabbedPane

    protected void createSubTabs() {
        subTabs.setTabPlacement(SwingConstants.LEFT);
    	subTabs.addTab("Loopback",
            new AsapEtherLoopbackTabbedPane("Loopback",
											subTabs,
											etherLineModels,
											posLineModels));

        // Add the appropriate path trace tab(s); the SDH/AU3 tab goes first
        String tabTitle = "Path Trace";
        // With AU3 support, a tab using path type 2 is added before the main path-trace tab, and
        // its title comes from the node's high-order term for index 2.
        if (nodeModel.isSdhAu3Supported()) {
            tabTitle = terms.getTdmHoTerm(2) + " " + "Path Trace";
            subTabs.addTab(
                tabTitle,
                CardTabbedView.getPathTracePane(
                    posLineModels,
                    subTabs,
                    new ILineModelUpdater() {
                        // Path-trace panes built here react only to EtherLineUpdate instances;
                        // every other update type is ignored.
                        public boolean updateIsForMe(ModuleModelUpdate mmu) {
                            return (mmu instanceof EtherLineUpdate);
                        }
                    },
                    2));
        }
        // AU4 support only retitles the following tab with the term for index 1; with neither AU3
        // nor AU4 supported it keeps the plain "Path Trace" title.
        if (nodeModel.isSdhAu4Supported()) {
            tabTitle = terms.getTdmHoTerm(1) + " " + "Path Trace";
        }
		// This path-trace tab, using path type 1, is added whatever the node supports.
		subTabs.addTab(
            tabTitle,
            CardTabbedView.getPathTracePane(
                posLineModels, 
                subTabs,
                new ILineModelUpdater() {
                    public boolean updateIsForMe(ModuleModelUpdate mmu) {
                        return (mmu instanceof EtherLineUpdate);
                    }
                },
                1));

        // The soak pane is given only the Ether line models, not the POS ones.
        subTabs.addTab("AINS Soak",
            new SoakMaintenancePane(
                    "AINS Soak", subTabs, etherLineModels, true));
    }

    /**
     * Refresh the line models from an EtherLineUpdate.
     */
    protected void refreshMyLines(Object arg) {
        // Any argument that is not an EtherLineUpdate leaves both arrays unchanged and is only
        // logged when debugging is on.
        if (arg instanceof EtherLineUpdate) {
            if (dbg.on()) {
                dbg.println("Received EtherLineUpdate...");
            } 
            // Both arrays are cast to their ASAP subtypes, so an update carrying arrays of another
            // runtime type throws ClassCastException.
            etherLineModels = (AsapEtherLineModel[])
                ((EtherLineUpdate) arg).getEtherLineModels();
            posLineModels = (AsapPosLineModel[])
                ((EtherLineUpdate) arg).getPosLineModels();
        }
        else {
            if (dbg.on()) {
                dbg.println("refreshMyLines received " + arg);
            } 
        }
    }

    /**
     * Debug channel shared by all instances; its output goes through on() checks so messages are
     * built only when enabled.
     */
    private static final SDebug dbg =
        new SDebug("AsapEtherMaintenancePane");
}
