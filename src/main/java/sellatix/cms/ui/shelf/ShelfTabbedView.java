/*
 * Builds a shelf's tabbed view, adding seven panes in a fixed order in the constructor. The alarms
 * and conditions panes come in a shelf variant for multishelf nodes and a node variant otherwise;
 * the provisioning and maintenance panes come from the platform, and the circuits pane comes from
 * the guest pane factory. The controller, factory and platform fields are assigned before the
 * first addTab, because the tab getters read them.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.IPlatform;
import sellatix.cms.model.ChassisModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.event.ElementAlarmStore;
import sellatix.cms.model.event.ElementEventStore;
import sellatix.cms.ui.IGuestPaneFactory;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.MainTabbedView;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.cms.ui.event.NodeAlarmPane;
import sellatix.cms.ui.event.NodeConditionsPane;
import sellatix.cms.ui.event.NodeHistoryPane;
import sellatix.cms.ui.event.ShelfAlarmPane;
import sellatix.cms.ui.event.ShelfConditionsPane;
import sellatix.util.EID;
import sellatix.util.SDebug;

public class ShelfTabbedView extends MainTabbedView implements ITabName {
  private IEventPanelController eventPanelController;
  private IGuestPaneFactory gpf;
  private IPlatform pci;

  protected static final SDebug db = new SDebug("ShelfTabbedView");

  public Pane getAlarmTab() {
    NodeModelDelegate node= (NodeModelDelegate)uiModel.getNodeModel();
    // uiModel is cast to ChassisModel for its shelf alarm store, so this view needs that concrete
    // model type.
    ElementAlarmStore aStore = (ElementAlarmStore)(((ChassisModel)uiModel).getShelfAlarmStore()); 
    if (node.isMultishelf ( ) ) {
      return new ShelfAlarmPane("Alarms", node, this, aStore, eventPanelController);
    } else {
      return new NodeAlarmPane("Alarms", node, this, aStore, eventPanelController);
    }
  }

  public Pane getEventTab() {
    // History uses one pane type whether or not the node is multishelf.
    ElementEventStore sStore = (ElementEventStore)(((ChassisModel)uiModel).getShelfEventStore());
    return new NodeHistoryPane("History", this, sStore, eventPanelController); 
  }

  
  public Pane getCircuitTab() {
    Pane p=null;
      // Depends on gpf, so it gives a pane only after the constructor has stored the factory.
      p=(Pane)gpf.getGuestPane(1,this);
    return p;
  }    

  public ShelfTabbedView(IChassisModel uiModel, IEventPanelController ep, IGuestPaneFactory gpf) {
    super(uiModel);
    this.eventPanelController = ep;
    this.gpf = gpf;
    // Must precede the provisioning and maintenance tabs, which are built through pci.
    pci = uiModel.getPlatform();
    addTab("Alarms", getAlarmTab());
    addTab("Conditions", getConditionsTab());
    addTab("History", getEventTab());
    addTab("Circuits", getCircuitTab());
    addTab("Provisioning", getProvisioningTab());
    addTab("Inventory", getInventoryTab());
    addTab("Maintenance", getMaintenanceTab());
  }
  
  public Pane getProvisioningTab() {
    return pci.getShelfProvPane("Provisioning", this, gpf);
  }
  
  public Pane getInventoryTab() {
    return new ShelfInventoryPane("Inventory", this);
  }
  
  public Pane getMaintenanceTab() {
    return pci.getShelfMaintenancePane("Maintenance", this);
  }

  public Pane getConditionsTab() {
    IChassisModel model = (IChassisModel)uiModel;
    if (model.isMultishelf ( )) {
      return new ShelfConditionsPane ("Conditions", model, this, eventPanelController);
    } else {
      return new NodeConditionsPane ("Conditions", model.getNodeModelDelegate(), this, eventPanelController);
    }
  }

  // Releases the references held by this view.
  public void destroy() {
    // The controller and factory are dropped before the base class tears the view down, so the
    // getters return null afterwards.
    eventPanelController = null;
    gpf = null;
    super.destroy();
  }

  /** Errors are not shown by this view. */
  public void displayErrorDialog(TabbedView tView, Exception ex, EID ps) {
  }
    public IEventPanelController getMyController() {
        return eventPanelController;
    }

    public IGuestPaneFactory getGuestPaneFactory() {
        return gpf;
    }

}
