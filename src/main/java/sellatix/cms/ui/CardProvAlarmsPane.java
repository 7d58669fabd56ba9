/*
 * Builds the card's alarm sub-tabs: a behavior tab for per-port profiles and suppression, and a
 * profile editor tab from the UI toolkit.
 */
package sellatix.cms.ui;

import sellatix.cms.model.ModuleModel;

public class CardProvAlarmsPane extends AbstractSubTabbedPane
    implements ITabName {

  boolean useProtCardDual;

  public CardProvAlarmsPane(String name, TabbedView parent,
      boolean useProtCardDual) {
    super(name, parent);
    this.useProtCardDual = useProtCardDual;
  }

  public void createSubTabs() {
    ModuleModel cardModel = (ModuleModel) getUiModel();
    CardProvAlarmsBehaviorPane behaviorPane = new CardProvAlarmsBehaviorPane("Alarm Behavior",
        subTabs);
    // With the flag set, the behavior pane is wrapped in a ProtCardDualPane.
    if (useProtCardDual) {
      subTabs.addTab("Alarm Behavior",
          new ProtCardDualPane(subTabs, cardModel, behaviorPane));
    }
    else {
      subTabs.addTab("Alarm Behavior", behaviorPane);
    }
    subTabs.addTab("Alarm Profile Editor", uiToolkit.getGuestPane(
        11, subTabs));
  }
}
