/*
 * Overrides the DS3XM provisioning tab builders to insert this card's DS1 line, path threshold,
 * line and SONET threshold panes. Each is wrapped in a ProtCardDualPane with the module model and,
 * except for the SONET thresholds, a help ID.
 */
package com.cisco.ctc454.ui.ds3xm12;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3xmModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123LinePmThresholdsPane;
import sellatix.cms.ui.ds3xm.Ds3xmProvPane;

public class Ds3xm12ProvPane
    extends Ds3xmProvPane
{
    /**
     * Constructor of Ds3xm12ProvPane
     *
     * @param  labelS
     * @param  tv
     * @param  ds3Lines
     * @param  sonetIfModels
     */
    public Ds3xm12ProvPane( String labelS, TabbedView tv,
                            Ds123LineModel[] ds3Lines,
                            Ds123LineModel[] sonetIfModels/*Assuming StsXcLevel Lines*/ )
    {
        super( labelS, tv, ds3Lines, sonetIfModels );
    }

    /**
     * Unlike the other builders, this one adds the "DS1" tab to subTabs itself rather than
     * returning the pane.
     */
    protected void addDs1Tabs( ModuleModel um, TabbedView tv, Ds123LineModel[] ds1Lines )
    {
        Pane pdp;
        CSHelpID helpID = CSHelpConst.Ds3xm12Ds1LineProvPane;
        pdp = new ProtCardDualPane( subTabs, um, new Ds3xm12Ds1LineProvPane( "DS1", tv , ds1Lines, helpID ) );
        subTabs.addTab( "DS1", pdp );
    }

    protected Pane getElecPathThreshold(String labelS,
                                        ModuleModel um,
                                        TabbedView tv,
                                        Ds123LineModel[] ds1LinesDs3Lines)
    {
        Pane pdp;
        CSHelpID helpID = CSHelpConst.Ds3xmElectPathThresholdsPane;
        // The help ID comes from the shared DS3XM electrical path thresholds entry. labelS and the
        // combined DS1 and DS3 lines are passed straight through.
        pdp = new ProtCardDualPane( subTabs,um,
                    new Ds3xm12PathThresholdProvPane( labelS, tv, ds1LinesDs3Lines, helpID ) );
        return pdp;
    }
    
    protected Pane getLineProvTab( String labelS,
                                   ModuleModel um,
                                   TabbedView tv,
                                   Ds123LineModel[] dsnSonetModels )
    {
        Pane pdp;
        CSHelpID helpID = CSHelpConst.Ds3xmLineProvPane;
        pdp = new ProtCardDualPane( subTabs, um, new Ds3xm12LineProvPane( labelS, tv, dsnSonetModels, helpID ) );
        return pdp;
    }
    
    protected Pane getLineThreshold( String labelS,
                                     ModuleModel um,
                                     TabbedView tv,
                                     Ds123LineModel[] dsnSonetModels )
    {
        Pane pdp;
        CSHelpID helpID = CSHelpConst.Ds3xmLineThresholdsPane;
        // The table lists the module's ported DS3 lines rather than dsnSonetModels, which requires
        // um to be a Ds3xmModuleModel.
        pdp = new ProtCardDualPane( subTabs, um, 
                new Ds123LinePmThresholdsPane( 
                        labelS, tv, ((Ds3xmModuleModel)um).getPortedDs3Lines(), helpID ) );
        return pdp;
    }
    
    protected Pane getSonetThreshold(String labelS,
                                     ModuleModel um,
                                     TabbedView tv,
                                     Ds123LineModel[] dsnSonetModels )
    {
        // This reads all line models of the module rather than dsnSonetModels. The array cast
        // succeeds only if the returned array's runtime type is Ds123LineModel[] or a subtype, not
        // merely if its elements are.
        return new ProtCardDualPane( subTabs, um, 
                new Ds3xm12SonetPmThresholdsPane( 
                        labelS, tv, 
                        (Ds123LineModel[])((Ds3xmModuleModel)um).getLineModels()));
    }
}
