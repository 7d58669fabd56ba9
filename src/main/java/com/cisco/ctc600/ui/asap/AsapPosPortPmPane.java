/*
 * Shows performance monitoring for a set of ASAP POS lines as three sub-tabs placed on the left:
 * statistics, utilization and history. The constructor takes the RMON model of each POS line and
 * hands the same array to every sub-pane, so the sub-panes all work on the same lines. The page
 * hooks below are empty, so switching pages does nothing at this level.
 */
package com.cisco.ctc600.ui.asap;

import sellatix.cms.model.AsapModuleModel;
import sellatix.cms.model.AsapPosLineModel;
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

public class AsapPosPortPmPane extends AbstractPane implements ITabName {

    //--------------------------------------------
    // constructor
    public AsapPosPortPmPane(String name, TabbedView parentView,
            AsapPosLineModel[] posLines) {
        super(name, parentView);

        // The cast throws ClassCastException unless the parent view's UI model is an ASAP module
        // model.
        AsapModuleModel uiModel = (AsapModuleModel) getParentView().getUiModel();

        // Entry j holds the RMON model of POS line j, so the line order is kept in all three
        // sub-panes.
        IRmonModel[] rmonModels = new IRmonModel[posLines.length];
        for (int j = 0; j < posLines.length; j++) {
            rmonModels[j] = posLines[j].getRmonModel();
        }

        subTabs = new SubTabbedView(uiModel, parentView);
        subTabs.setTabPlacement(SwingConstants.LEFT);
        subTabs.add(new RmonPmStatPane("Statistics", subTabs, rmonModels, false));
        subTabs.add(new RmonPmUtilPane("Utilization", subTabs, uiModel, rmonModels));
        subTabs.add(new RmonPmHistPane("History", subTabs, uiModel, rmonModels));

        // A 1x1 grid makes the sub-tab view fill the whole pane.
        setLayout(new GridLayout(1, 1));
        add(subTabs);
    }

    @Override
    public void refresh() {
    }
    @Override
    public void enteringPage() {
    }
    @Override
    public void leavingPage() {
    }

}
