/*
 * Groups Ethernet port performance views into a left-side sub-tab view with statistics,
 * utilization and history panes. All of them share one array of RMON models, taken from the given
 * Ether lines in order. All setup happens in the constructor, and the page hooks and refresh do
 * nothing.
 */
package com.cisco.ctc600.ui.asap;

import sellatix.cms.model.AsapEtherLineModel;
import sellatix.cms.model.AsapModuleModel;
import sellatix.cms.model.IRmonModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.rmon.RmonPmHistPane;
import sellatix.cms.ui.rmon.RmonPmStatPane;
import sellatix.cms.ui.rmon.RmonPmUtilPane;

import java.awt.GridLayout;

import javax.swing.SwingConstants;

/**
 * A pane containing the Ethernet port performance monitoring tabs.
 */
public class AsapEtherPortPmPane extends AbstractPane
    implements ITabName {

    public AsapEtherPortPmPane(String name, TabbedView parent,
                           AsapEtherLineModel[] etherLineModels) {
        super(name, parent);
        // The parent's UI model must be an AsapModuleModel; the utilization and history panes also
        // receive it.
        AsapModuleModel am = (AsapModuleModel) parent.getUiModel();
        subTabs = new SubTabbedView(am, parent);
        subTabs.setTabPlacement(SwingConstants.LEFT);

        // Extract the RmonModels from the ethernet line models
        IRmonModel[] rmonModels = new IRmonModel[etherLineModels.length];
        // Element i of the RMON array belongs to line i, so with three lines the panes get three
        // RMON models in the same order; an empty line array gives an empty RMON array.
        for (int i = 0; i < etherLineModels.length; i++) {
            rmonModels[i] = etherLineModels[i].getRmonModel();
        }

		// Add the subtabs
        subTabs.add( new RmonPmStatPane("Statistics", subTabs, rmonModels));
        subTabs.add( new RmonPmUtilPane("Utilization", subTabs, am, rmonModels));
        subTabs.add( new RmonPmHistPane("History", subTabs, am, rmonModels));

        //setup this panel
        super.setLayout(new GridLayout(1,1));
        // The 1x1 GridLayout makes the sub-tab view fill the whole pane.
        super.add(subTabs);
    }

    /**
     * Entering or leaving the page does nothing here, and refresh below is also empty.
     */
    public void enteringPage() { }
    public void leavingPage() {}


    public void refresh() {
    }


}
