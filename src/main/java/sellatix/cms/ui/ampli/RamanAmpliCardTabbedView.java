/*
 * Card view for a Raman amplifier: showTabs adds eight tabs in a fixed order, and four of them are
 * built by the Raman-specific factory methods here, while the rest come from inherited getters.
 * Each getter creates a new pane every time it is called.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.event.IEventPanelController;

public class RamanAmpliCardTabbedView extends AmplifierCardTabbedView {

  public RamanAmpliCardTabbedView(ModuleModel module,
      IEventPanelController eventPanelController,
      IUiToolkit uiToolkit) {
    super(module, eventPanelController, uiToolkit);
  }

  public void showTabs() {
    addTab("Alarms", getAlarmTab());
    addTab("Conditions", getConditionsTab());
    addTab("History", getEventTab());
    addTab("Circuits", getCircuitTab());
    addTab("Provisioning", getProvTab());
    addTab("Inventory", getInventoryTab());
    addTab("Maintenance", getALSMaintenanceTab());
    addTab("Performance", getPerformanceTab());
  }

  public Pane getInventoryTab() {
    return new AmpliInventoryPane("Inventory", this, module);
  }

  public Pane getProvTab() {
    return new RamanProvPane("Provisioning", this, module);
  }

  public Pane getPerformanceTab() {
    return new RamanPerfPane("Performance", this, module);
  }

  public Pane getALSMaintenanceTab() {
    // The maintenance pane gets the line models of the module instead of the module itself.
    return new RamanMaintenancePane("Maintenance", this,
        module.getLineModels());
  }
}
