/*
 * Extends the generic DS3XM maintenance pane with card-specific subtabs: a card maintenance tab, a
 * BERT tab for one equipment type, a path trace tab when J1 path trace is supported, and DS1
 * maintenance and AINS soak tabs. Most of these are wrapped in a ProtCardDualPane together with
 * the module model before being added to subTabs.
 */
package com.cisco.ctc454.ui.ds3xm12;

import sellatix.cms.model.BERTModel;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.PathTraceMaintenancePane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.SoakMaintenancePane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds3xm.Ds3xmBertMainPane;
import sellatix.cms.ui.ds3xm.Ds3xmMaintenancePane;
import sellatix.util.SDebug;

/**
 * The MDS-III XM Maintenance Pane
 */
public class Ds3xm12MaintenancePane extends Ds3xmMaintenancePane 
{

    /**
     * Explicit constructor
     * @param labelS the label
     * @param tv the owning TabedView
     * @param ds3Lines all Ds3Model belongs to this Ds3Xm
     * @param stsXcLevelLineModels all StsXcLevel DS3 line models
     */
    public Ds3xm12MaintenancePane(String labelS, 
                                TabbedView tv, 
                                Ds123LineModel[] ds3Lines,
                                Ds123LineModel[] stsXcLevelLineModels)
    {
        super(labelS, tv, ds3Lines, stsXcLevelLineModels);
    }

    /**
     * Adds the card tab and, for the card type 145, the BERT tab.
     */
    protected void doAddTabs(ModuleModel uiModel,
                             TabbedView tv, 
                             Ds123LineModel[] ds1Ds3Lines, 
                             Ds123LineModel[] fullDs3Lines)
    {
        // The superclass tabs are added first, so Card and BERT come after them in tab order.
        super.doAddTabs(uiModel, tv, ds1Ds3Lines, fullDs3Lines);
        subTabs.addTab("Card", getCardTab("Card", tv, uiModel));
        // The BERT tab gets a fresh BERTModel and is built only when the module's equipment type
        // equals 145; for any other type no BERT tab is added.
        if(uiModel.getEqType() == 145)
        {
            Pane bertPane = getMainBertPane("BERT", tv, ds1Ds3Lines, fullDs3Lines, new BERTModel());
            Pane cardDualPane = new ProtCardDualPane(tv, uiModel, bertPane);
            subTabs.addTab("BERT", cardDualPane);          
        }
    }

    protected Pane getMainBertPane(String labelS, 
                              TabbedView tv, 
                              Ds123LineModel[] ds1Ds3Lines, 
                              Ds123LineModel[] fullDs3Lines, 
                              BERTModel bertModel) {
        // Hook for the BERT content, returning the base DS3XM BERT pane with both line arrays
        // passed unchanged.
        return new Ds3xmBertMainPane(labelS, tv, ds1Ds3Lines, fullDs3Lines, bertModel);
    }
    
    /*
     * ProtCardDualPane wrapping necessary
     */
    protected void addPathTraceTab(ModuleModel xmModel, Ds123LineModel[] dsLines){
        Pane pathPane = null;
        // No tab is added when the module reports no J1 path trace support for the given lines.
        if(xmModel.supportsJ1PathTrace(dsLines))
        {
            // This uses the parent view's unfiltered lines rather than dsLines. That requires
            // parentTV to be a Ds3xm12CardTabbedView, or the cast throws ClassCastException.
            pathPane = (PathTraceMaintenancePane) CardTabbedView.getPathTracePane(((Ds3xm12CardTabbedView)parentTV).getUnfilteredLines(),
                                            subTabs);
            ProtCardDualPane cardDualPane = new ProtCardDualPane(subTabs, xmModel, pathPane);
            subTabs.addTab("Path Trace", cardDualPane);
        }
    }
    protected Pane getDS1MaintTab(String labelS, TabbedView tv, ModuleModel ui, Ds123LineModel[] ds1Ds3Lines){
        ProtCardDualPane dualPane =
                new ProtCardDualPane(subTabs, ui, new Ds3xm12Ds1LineMaintenancePane(labelS, tv, ds1Ds3Lines));
        return dualPane;
    }
    protected Pane getSoakTab(String labelS, TabbedView tv, Ds123LineModel[] ds1Ds3Lines)
    {
        // The label is fixed to "AINS Soak", and parentTV is passed instead of the tv argument.
        return new SoakMaintenancePane("AINS Soak", parentTV, ds1Ds3Lines, true);
    }

    private Pane getCardTab(String labelS, TabbedView tv, ModuleModel ui) {
        return new ProtCardDualPane(subTabs, ui, new Ds3xm12CardMtcPane(labelS, tv));
    }

    /**
     * A debug object.
     */
    private static final SDebug db = new SDebug("Ds3xm12MaintenancePane");

}
