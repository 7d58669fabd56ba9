/*
 * Performance monitoring pane with two subtabs placed on the left: DSn/Sonet PM over the DS1 and
 * DS3 lines, and BFDL PM over the full DS3 lines, each wrapped in a ProtCardDualPane. Page entry
 * and exit are forwarded to whichever subtab is current.
 */
package com.cisco.ctc454.ui.ds3xm12;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;

import javax.swing.SwingConstants;

/**
 * Performance monitoring tabbed pane.
 */
public class Ds3xm12PmPane extends NodeProvPane
{
    /**
     * Constructor.  The pane uses the super class constructor.
     */
    public Ds3xm12PmPane(String labelS, 
                       TabbedView tv, 
                       Ds123LineModel[] ds1Ds3Lines,
                       Ds123LineModel[] fullDs3Lines)
    {
        super(labelS, tv);
        // subTabs must exist before the tab builders run, since each builder passes it to
        // ProtCardDualPane.
        subTabs = new SubTabbedView(getUiModel(), tv);
        ModuleModel uiModel = (ModuleModel)getUiModel();
        subTabs.addTab("DSn/Sonet PM", getStandardPmTab("DSn/Sonet PM", uiModel, tv, ds1Ds3Lines));
        subTabs.addTab("BFDL PM", getBfdlPmTab("BFDL PM", uiModel, tv, fullDs3Lines));
        subTabs.setTabPlacement(SwingConstants.LEFT);
        add(subTabs);
    }
    
    private Pane getStandardPmTab(String labelS, ModuleModel uiModel, TabbedView tv, Ds123LineModel[] ds1Ds3Lines)
    {
        ProtCardDualPane pane = new ProtCardDualPane(subTabs, uiModel, 
                new Ds3xm12PerformancePane(labelS, tv, ds1Ds3Lines));
        return pane;
    }
    
    private Pane getBfdlPmTab(String labelS, ModuleModel uiModel, TabbedView tv, Ds123LineModel[] fullDs3Lines)
    {
        ProtCardDualPane pane = new ProtCardDualPane(subTabs, uiModel, 
                new Ds3xm12BfdlPmPane(labelS, tv, fullDs3Lines));
        return pane;
    }
    /**
     * Defines that the pane has subtabs.
     */
    public boolean hasSubTabs( )
    {
        return true;
    }
    
    public void enteringPage() throws Exception
    {
        // Only the current subtab's pane is notified, and the superclass enteringPage is not
        // called.
        subTabs.getCurrentPane().enteringPage();
    }
    
    public void leavingPage() throws Exception
    {
        // Mirrors enteringPage: only the current subtab's pane is told it is leaving, without a
        // superclass call.
        subTabs.getCurrentPane().leavingPage();
    }
}
