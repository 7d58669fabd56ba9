/*
 * Builds the tab set for a WSS or mux/demux card module. The constructor hands the model to the
 * superclass, then init caches the module and its node delegate and adds eight tabs in a fixed
 * order through showTabs. Most tabs are new panes built from the module. The Maintenance tab
 * depends on the equipment type, and getMaintenanceTab can return null when no maintenance view
 * applies.
 */
package sellatix.cms.ui.muxdemux;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsChannelModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.util.SDebug;

/**
 * Card tabbed view for MuxDmux/WSS cards
 */
public class MuxDmuxCardTabbedView extends CardTabbedView implements ITabName {
  private static final SDebug db = new SDebug("MuxDmuxCardTabbedView");
  ModuleModel module = null;
  NodeModelDelegate node = null;

  public MuxDmuxCardTabbedView(
      ModuleModel model, IEventPanelController event_controller, IUiToolkit ui) {
    super(model, event_controller, ui);
    init();
  }

  private void init() {
    this.module = (ModuleModel) getUiModel();
    this.node = ((ModuleModel) getUiModel()).getNodeModelDelegate();
    showTabs();
  }

  public void initialize() {
    super.initialize();
  }

  public Pane getMaintenanceTab() {
    MuxDmuxMaintenancePane pane = null;
    // The four WSS card types get a per-channel maintenance pane built from the module's optical
    // channels. Any other card gets an OBFL-only pane when OBFL is supported, and otherwise the
    // method returns null.
    if (eEqType.WSS_32_CARD.equals(module.getEqTypeEnum())
        || eEqType.WSS40_LINE_CARD.equals(module.getEqTypeEnum())
        || eEqType.WSS40_L_LINE_CARD.equals(module.getEqTypeEnum())
        || eEqType.WSS32_L_CARD.equals(module.getEqTypeEnum())) {
      OpticsChannelModel opticsChannelModels[] =
          ((OpticsModuleModel) getUiModel()).getOpticsChannelModels();
      pane = new MuxDmuxMaintenancePane("Maintenance", this, opticsChannelModels);
    } else if (((OpticsModuleModel) getUiModel()).isOFBLSupported()) {
      pane = new MuxDmuxMaintenancePane("Maintenance", this);
    }
    return pane;
  }

  public Pane getPerformanceTab() {
    return new MuxDmuxPerfPane("Performance", this, module);
  }

  public Pane getProvTab() {
    return new MuxDmuxProvPane("Provisioning", this, module);
  }

  /**
   * Tabs appear in the order they are added here, and the Maintenance entry may be null, as
   * getMaintenanceTab shows.
   */
  public void showTabs() {
    addTab("Alarms", getAlarmTab());
    addTab("Conditions", getConditionsTab());
    addTab("History", getEventTab());
    addTab("Circuits", getCircuitTab());
    addTab("Provisioning", getProvTab());
    addTab("Maintenance", getMaintenanceTab());
    addTab("Inventory", getInventoryTab());
    addTab("Performance", getPerformanceTab());
  }

  public Pane getInventoryTab() {
    return new MuxDmuxInventoryPane("Inventory", this);
  }
}
