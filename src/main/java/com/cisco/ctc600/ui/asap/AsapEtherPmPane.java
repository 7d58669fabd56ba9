/*
 * Lays out two top-placed performance-monitoring tabs, one for Ether ports and one for POS ports,
 * each given its own line-model array. The constructor stores both arrays before registering with
 * the model. The factory methods create the port PM panes. refreshMyLines replaces the stored
 * arrays when an EtherLineUpdate arrives and otherwise only logs.
 */
package com.cisco.ctc600.ui.asap;

import sellatix.cms.model.AsapEtherLineModel;
import sellatix.cms.model.AsapPosLineModel;
import sellatix.cms.model.EtherLineUpdate;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import javax.swing.SwingConstants;

/**
 * <code>AsapEtherPmPane</code> represents a pane of performance monitoring
 * tabs for the Ether and POS ports.
 */
public class AsapEtherPmPane extends AbstractSubTabbedPane
                                   implements ITabName {
    //----------------------------------------------------------------------
    // Construction and initialization

    public AsapEtherPmPane(String label,
                              TabbedView parent,
                              AsapEtherLineModel[] etherLineModels,
                              AsapPosLineModel[] posLineModels) {
        super(label, parent);
        this.etherLineModels = etherLineModels;
        this.posLineModels = posLineModels;
        // Called after both arrays are assigned, so any work started by registration sees them
        // set.
        registerWithModel();
    }

    protected AsapEtherLineModel[] etherLineModels;
    protected AsapPosLineModel[] posLineModels;

    //----------------------------------------------------------------------
    // Implementation of AbstractSubTabbedPane

    protected void createSubTabs() {
        // Unlike the maintenance pane, these tabs sit along the top.
        subTabs.setTabPlacement(SwingConstants.TOP);
		subTabs.addTab("Ether Ports",
            getEtherPortPmTab("Ether Ports", subTabs, etherLineModels));
		subTabs.addTab("POS Ports",
            getPosPortPmTab("POS Ports", subTabs, posLineModels));
    }

    /**
     * The Ether tab is built from Ether line models only; its sub-tabs come from each line's RMON
     * model.
     */
    private Pane getEtherPortPmTab(String label,
                                       TabbedView parent,
                                       AsapEtherLineModel[] etherLineModels) {
        return new AsapEtherPortPmPane(
            label,
            parent,
            etherLineModels);
    }

    /**
     * The POS tab receives only the POS line models.
     */
    private Pane getPosPortPmTab(String label,
                                       TabbedView parent,
                                       AsapPosLineModel[] posLineModels) {
        return new AsapPosPortPmPane(
            label,
            parent,
            posLineModels);
    }

    protected void refreshMyLines(Object arg) {
        // Only an EtherLineUpdate replaces the arrays; any other argument is just logged when
        // debugging is on.
        if (arg instanceof EtherLineUpdate) {
            if (dbg.on()) {
                dbg.println("Received EtherLineUpdate...");
            } 
            // These casts throw ClassCastException if the update's arrays are not of the ASAP
            // subtypes.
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

    private static final SDebug dbg =
        new SDebug("AsapEtherPmPane");
}
