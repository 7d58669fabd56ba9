/*
 * Builds the provisioning pane for a broadband card as a set of sub-tabs: broadband ports, DS3 or
 * E3 lines, DS3XM, EC1 (only under SONET framing), and alarm profiles. The constructor stores the
 * DS3, DS3XM and EC1 line arrays that createSubTabs later hands to the line tabs. createSubTabs
 * reads the node's TDM framing type, which sets both the DS3 tab's title and whether the EC1 tab
 * exists. refreshMyLines swaps in new DS3 or EC1 arrays carried by update objects.
 */
package sellatix.cms.ui.bbe;

import sellatix.cms.model.BbeModuleModel;
import sellatix.cms.model.CmsNoSuchEntityException;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3LineUpdate;
import sellatix.cms.model.Ec1LineUpdate;
import sellatix.cms.model.IPortContainer;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.MutablePortsProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.UnimplementedPane;
import sellatix.cms.ui.ds3e.Ds3eProvPane;
import sellatix.cms.ui.ec1.Ec1ProvPane;
import sellatix.util.SDebug;

public class BbeProvPane
    extends AbstractSubTabbedPane implements ITabName {

  /**
   * Holds "DS3/E3" until createSubTabs replaces it with "DS3" or "E3"; getDs3Tab reads it, so the
   * title depends on createSubTabs running first.
   */
  public String DS3_E3_TAB_NAME = "DS3/E3";
  public BbeProvPane(String name, TabbedView parent, Ds123LineModel[] ds3Lines, Ds123LineModel[] ds3xmLines,
		  TdmLineModel[] ec1Lines) {

    super(name,parent);
    this.ds3Lines = ds3Lines;
    this.ds3xmLines = ds3xmLines;
    this.ec1Lines = ec1Lines;
    registerWithModel();
  }

  protected void createSubTabs(){
    if ( dbg.on() ) {
      dbg.info("Creating SubTabs");
    }

    BbeModuleModel module = (BbeModuleModel) getUiModel();
    // Starts as true so that if the framing lookup throws, the title keeps "DS3/E3" and the EC1
    // tab is still added.
    boolean framingTypeIsSonet = true;
    try{
      framingTypeIsSonet =
          module.getNodeModel().getTdmProtocolTypeObj().isSonet();

      if(framingTypeIsSonet)
      DS3_E3_TAB_NAME = "DS3";
      else DS3_E3_TAB_NAME = "E3";
      }
    catch ( Exception e ){
      dbg.println("Could not determine framingType for BbeProvPane!");
      if ( dbg.on() ) {
        SDebug.printStackTrace(e);
      }
    }

    subTabs.addTab("Broadband Ports",getBbeTab(module));

    subTabs.addTab(DS3_E3_TAB_NAME,getDs3Tab(ds3Lines));
    subTabs.addTab("DS3XM",getDs3xmTab(ds3xmLines));
    // When the framing is not SONET the EC1 tab is left out, so the pane then has four sub-tabs
    // instead of five.
    if ( framingTypeIsSonet) {
      subTabs.addTab("EC1",getEc1Tab(module,ec1Lines));
    }

    subTabs.addTab("Alarm Profiles",
                   CardTabbedView.getCardProvAlarmsPane(subTabs,false));
  }

  // returns a tab for broadband ports and modules
  private Pane getBbeTab(BbeModuleModel module) {

    // On a missing slot the pane gets an empty slot array and equipment type 0.
    IPortContainer[] slots = null;
    // Remains null if the slot lookup fails, and that null selects equipment type 0 for the ports
    // pane below.
    IPortContainer bbeSlot = null;
    try{
      bbeSlot = module.getBbeSlot();

      slots = new IPortContainer[]{bbeSlot};
    }
    catch(CmsNoSuchEntityException e){
      slots = new IPortContainer[0];
      if(dbg.on())
        dbg.println("Failed to retrieve BbeSlot");
    }

    return new ProtCardDualPane(subTabs, module,
                                new MutablePortsProvPane("Broadband Ports",
        subTabs,slots,bbeSlot == null ? 0 : bbeSlot.getEqType(),false,CSHelpConst.BbePortProvPane,
        dbg));
  }

  private Pane getEc1Tab(BbeModuleModel module, TdmLineModel[] ec1Lines){
    return new Ec1ProvPane("EC1",subTabs,ec1Lines,false,true);
  }

  private Pane getDs3Tab(Ds123LineModel[] ds3Lines) {
    return new Ds3eProvPane(DS3_E3_TAB_NAME,subTabs,ds3Lines,false);
  }

  private Pane getDs3xmTab(Ds123LineModel[] ds3Lines) {
    return new UnimplementedPane("DS3XM",subTabs);
  }

  /**
   * Only DS3 and EC1 updates replace a stored array; any other update, such as one for DS3XM
   * lines, is just logged when debugging is on.
   */
  protected void refreshMyLines(Object update){
    if ( update instanceof Ds3LineUpdate ) {
      if ( dbg.on() ) {
        dbg.info("Received Ds3LineUpdate..");
      }
      ds3Lines = (Ds123LineModel[])((Ds3LineUpdate)update).getModels();
    }
    else if ( update instanceof Ec1LineUpdate ) {
      if ( dbg.on() ) {
        dbg.info("Received Ec1LineUpdate...");
      }
      ec1Lines = (TdmLineModel[])((Ec1LineUpdate)update).getModels();
    }
    else if ( dbg.on() ) {
      dbg.println("refreshMyLines received " + update);
    }
  }
  protected Ds123LineModel[] ds3Lines;
  protected Ds123LineModel[] ds3xmLines;
  protected TdmLineModel[] ec1Lines;
  private final static SDebug dbg = new SDebug("BbeProvPane");
}
