/*
 * Tabbed view for the alarm interface card. initialize collects the card's alarm-input,
 * control-output and orderwire descendants into arrays. The provisioning and maintenance factories
 * pass those arrays to new panes, and there is no performance pane. Each collector casts the UI
 * model to EntityModel.
 */
package sellatix.cms.ui.aic;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.EnvAlarmModel;
import sellatix.cms.model.EnvControlModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OrderwireModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.event.IEventPanelController;

import java.util.List;

public class AicCardTabbedView extends CardTabbedView implements ITabName {
  protected EnvAlarmModel[] alarmInputModels;
  protected EnvControlModel[] controlOutputModels;
  protected OrderwireModel[] orderwireModels;

  public AicCardTabbedView(
    ModuleModel model,
    IEventPanelController eventController,
    IUiToolkit toolkit) {
    super(model, eventController, toolkit);

    // Tabs are requested as soon as the base constructor returns.
    showTabs();
  }

  /**
   * The three arrays are filled before the base initialize runs, so anything that step builds sees
   * them set rather than null.
   */
  public void initialize() {
    alarmInputModels = getAlarmInput();
    controlOutputModels = getControlOutput();
    orderwireModels = getOrderwire();
    super.initialize();
  }

  public Pane getMaintenanceTab() {
    return new AicMaintPane("Maintenance", this, alarmInputModels, controlOutputModels);
  }

  /**
   * Returns null because this card has no performance pane.
   */
  public Pane getPerformanceTab() {
    return null;
  }

  public Pane getProvTab() {
    return new AicProvPane(
      "Provisioning",
      this,
      alarmInputModels,
      controlOutputModels,
      orderwireModels);
  }

  /**
   * Collects the alarm input children; the list's order decides the row order, and no
   * children give an empty array.
   */
  protected EnvAlarmModel[] getAlarmInput() {
    List alarms = ((EntityModel) uiModel).getDescendantsOfType(eEqType.ENVIRONMENT_ALARM);

    // If any descendant of that type is not an EnvAlarmModel, toArray throws ArrayStoreException.
    EnvAlarmModel[] arr = (EnvAlarmModel[]) alarms.toArray(new EnvAlarmModel[0]);

    return arr;
  }

  protected EnvControlModel[] getControlOutput() {
    // Same pattern as the alarm inputs: list order sets the row order, an empty list gives an
    // empty array, and the array cast requires every element to be an EnvControlModel.
    List controls = ((EntityModel) uiModel).getDescendantsOfType(eEqType.ENVIRONMENT_CONTROL);
    EnvControlModel[] arr =
      (EnvControlModel[]) controls.toArray(new EnvControlModel[0]);

    return arr;
  }

  protected OrderwireModel[] getOrderwire() {
    // The orderwire models reach only the provisioning pane; the maintenance pane does not receive
    // them.
    List orderwire = ((EntityModel) uiModel).getDescendantsOfType(eEqType.ORDER_WIRE);
    OrderwireModel[] arr =
      (OrderwireModel[]) orderwire.toArray(new OrderwireModel[0]);

    return arr;
  }
}
