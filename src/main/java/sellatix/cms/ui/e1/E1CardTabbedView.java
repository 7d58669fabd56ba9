/*
 * Builds the tabs of an E1 card view from the card's line models, which are read once in the
 * constructor. Each tab is a pane wrapped for protected-card display. The Performance tab switches
 * to the E1-42 pane for two equipment types.
 */
package sellatix.cms.ui.e1;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds123ModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CardMaintenancePane;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.event.IEventPanelController;

/**
 *The E1CardTabbedView
 */
public class E1CardTabbedView extends CardTabbedView {
  /**
   * Set in the constructor before showTabs, because the tab factory methods below read it.
   */
  private Ds123LineModel[] lineModels = null; 
  
  /**
   * E1 card
   */
  public E1CardTabbedView(Ds123ModuleModel moduleModel, IEventPanelController eventPanelManager, IUiToolkit toolkit) {
    super(moduleModel, eventPanelManager, toolkit);
    // Must run before showTabs, or the tab panes would get null line models.
    lineModels = (Ds123LineModel[])moduleModel.getLineModels();
    showTabs();
  }

  /**
   * getE1MaintPane
   */
  public static Pane getE1MaintPane(TabbedView parent, ModuleModel moduleModel, Ds123LineModel[] lineModels) {
    if (db.on()) {
      db.info("getE1MaintPane() : " + moduleModel + ": new E1LineMaintenancePane on CardMaintenancePane");
    }
    // Static variant for callers without an E1CardTabbedView; it builds the same
    // Loopback-under-Maintenance layout as getMaintenanceTab.
    Pane pane = (Pane)new E1LineMaintenancePane("Loopback", parent,lineModels);
    // The loopback pane is wrapped for protected-card display before it becomes a sub tab.
    pane = new ProtCardDualPane(parent, moduleModel, pane);
    CardMaintenancePane gettabe = new CardMaintenancePane("Maintenance", parent, lineModels);
    gettabe.addSubTab("Loopback",  pane);
    return gettabe;
        
  }
  
  /**
   * getMaintenanceTab
   */
  public Pane getMaintenanceTab() {
    // The view's own UI model is the module model here.
    Pane pane = new ProtCardDualPane(this, (ModuleModel)this.getUiModel(),
        new E1LineMaintenancePane("Loopback", this, lineModels));
    CardMaintenancePane gettabe = new CardMaintenancePane("Maintenance", this, lineModels);
    gettabe.addSubTab("Loopback", pane);
    return gettabe;
  }

  /**
   * getPerformanceTab
   */
  public Pane getPerformanceTab() {
    Pane performance;
    ModuleModel mod = (ModuleModel)getUiModel();
    int type = mod.getEqType();
    // E1-42 equipment types
    if(type == 108 || type == 109) {
      performance = new E142PmPane("Performance", this, lineModels);
    } else {
      performance = new E1PmPane("Performance", this, lineModels);
    }
    // Either pane is wrapped in the same protected-card container.
    performance = new ProtCardDualPane( this, mod, performance);
    return performance;
  }

  /**
   * getProvTab
   */
  public Pane getProvTab() {
    return new E1ProvPane("E1Prov", this, lineModels);
  }
   
}
