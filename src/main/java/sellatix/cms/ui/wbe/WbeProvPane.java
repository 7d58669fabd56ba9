/*
 * Builds the provisioning page of a module whose model is a WbeModuleModel as a row of sub-tabs:
 * broadband ports, DS1/E1 lines, DS3/E3 lines, EC1 lines when the node is SONET, and alarm
 * profiles. The line arrays handed to the constructor are kept in fields and passed to the line
 * panes when createSubTabs runs. refreshMyLines replaces the DS3 or EC1 array when a matching
 * update arrives. The tab names are instance fields, rewritten from the node's TDM protocol type
 * before the line tabs are built.
 */
package sellatix.cms.ui.wbe;

import sellatix.cms.model.CmsNoSuchEntityException;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3LineUpdate;
import sellatix.cms.model.Ec1LineUpdate;
import sellatix.cms.model.IPortContainer;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.WbeModuleModel;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.MutablePortsProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds1.Ds1ProvPane;
import sellatix.cms.ui.ds3e.Ds3eProvPane;
import sellatix.cms.ui.ec1.Ec1ProvPane;
import sellatix.util.SDebug;

public class WbeProvPane extends AbstractSubTabbedPane implements ITabName {

    /**
     * These are the labels used if the protocol type cannot be read, because createSubTabs only
     * overwrites both names when the lookup succeeds.
     */
    public String DS1_E1_TAB_NAME = "DS1/E1";
    public String DS3_E3_TAB_NAME = "DS3/E3";

    protected Ds123LineModel[] ds3Lines;
    protected TdmLineModel[] ec1Lines;
    protected Ds123LineModel[] ds1Lines;

    public WbeProvPane(String name, TabbedView parentPane, Ds123LineModel[] ds1Lines,
                Ds123LineModel[] ds3Lines, TdmLineModel[] ec1Lines) {
        super(name, parentPane);
        this.ds1Lines = ds1Lines;
        this.ds3Lines = ds3Lines;
        this.ec1Lines = ec1Lines;
        registerWithModel();
    }

    protected void createSubTabs() {
        if (dbg.on())
            dbg.info("Creating SubTabs");

        // The UI model must be a WbeModuleModel, or this cast throws ClassCastException.
        WbeModuleModel model = (WbeModuleModel)getUiModel();

        // This starts as true so that, if the protocol lookup below throws, the tab names keep
        // their current values and the EC1 tab is still added.
        boolean sonet=true;

        try {
            sonet = model.getNodeModel().getTdmProtocolTypeObj().isSonet();
            if(sonet) {
                DS3_E3_TAB_NAME = "DS3";
                DS1_E1_TAB_NAME = "DS1";
            } else {
                DS3_E3_TAB_NAME = "E3";
                DS1_E1_TAB_NAME = "E1";
            }
        } catch(Exception e) {
            dbg.println("Could not determine tdmProtocolType for WbeProvPane!");
            if(dbg.on()) SDebug.printStackTrace(e);
        }

        // The name fields must be set before this point, because they supply the tab labels here
        // and getDs1Tab and getDs3Tab also pass them to the line panes.
        subTabs.addTab("Broadband Ports", getBbeTab(model));
        subTabs.addTab(DS1_E1_TAB_NAME, getDs1Tab(ds1Lines));
        subTabs.addTab(DS3_E3_TAB_NAME, getDs3Tab(ds3Lines));
        if(sonet) {
            subTabs.addTab("EC1", getEc1Tab(model, ec1Lines));
        }
        subTabs.addTab("Alarm Profiles", CardTabbedView.getCardProvAlarmsPane(subTabs, true));
    }

    /**
     * This builds the same kind of pane as getBbeTab, but for the wideband slot, with the Wideband
     * Ports title, its own help id and a false flag.
     */
    private Pane getWbeTab(WbeModuleModel model)
    {
        IPortContainer wbeContainer = null;
        IPortContainer[] slots = null;
        try {
            wbeContainer = model.getWbeSlot();
            slots = new IPortContainer[] { wbeContainer };
        }
        catch(CmsNoSuchEntityException e) {
            slots = new IPortContainer[0];
            if(dbg.on())
                dbg.println("Failed to retrieve WbeSlot");
        }

        MutablePortsProvPane mainPane = new MutablePortsProvPane("Wideband Ports",
                subTabs, slots, wbeContainer == null ? 0 : wbeContainer.getEqType(), false, CSHelpConst.WbePortProvPane, dbg);
        return new ProtCardDualPane(subTabs, model, mainPane);
    }

    /**
     * This builds the broadband ports pane over the module's BBE slot. When the lookup throws
     * CmsNoSuchEntityException, the pane gets an empty slot array and equipment type 0 instead of
     * failing. The result is wrapped in a ProtCardDualPane together with the module model.
     */
    private Pane getBbeTab(WbeModuleModel model)
    {
        IPortContainer bbeContainer = null;
        IPortContainer[] slots = null;
        try {
            bbeContainer = model.getBbeSlot();
            slots = new IPortContainer[] { bbeContainer };
        }
        catch(CmsNoSuchEntityException e) {
            slots = new IPortContainer[0];
            if(dbg.on())
                dbg.println("Failed to retrieve BbeSlot");
        }
        MutablePortsProvPane mainPane = new MutablePortsProvPane("Broadband Ports",
                subTabs, slots, bbeContainer == null ? 0 : bbeContainer.getEqType(), true, CSHelpConst.BbePortProvPane, dbg);
        return new ProtCardDualPane(subTabs, model, mainPane);
    }

    private Pane getEc1Tab(WbeModuleModel model, TdmLineModel[] ec1Lines) {
        return new Ec1ProvPane("EC1", subTabs, ec1Lines, false, true);
    }

    private Pane getDs1Tab(Ds123LineModel[] ds1Lines) {
        return new Ds1ProvPane(DS1_E1_TAB_NAME, subTabs, ds1Lines, false);
    }

    private Pane getDs3Tab(Ds123LineModel[] ds3Lines) {
        return new Ds3eProvPane(DS3_E3_TAB_NAME, subTabs, ds3Lines, false);
    }

    /**
     * This replaces the stored DS3 or EC1 line array with the models carried by the update. Any
     * other update, including null, is only logged when debugging is on.
     */
    protected void refreshMyLines(Object update) {
        if (update instanceof Ds3LineUpdate) {
            if(dbg.on())
                dbg.info("Received Ds3LineUpdate..");
            // getModels is cast to the line model array type, so an update carrying models of
            // another type throws ClassCastException.
            ds3Lines = (Ds123LineModel[]) ((Ds3LineUpdate) update).getModels();
        } else if (update instanceof Ec1LineUpdate) {
            if(dbg.on())
                dbg.info("Received Ec1LineUpdate...");
            ec1Lines = (TdmLineModel[]) ((Ec1LineUpdate) update).getModels();
        } else
            if(dbg.on())
                dbg.println("refreshMyLines received "+update);
    }

    private static final SDebug dbg = new SDebug("WbeProvPane");
}
