/*
 * Builds the tabbed view of one card. The constructor stores the event controller and UI toolkit
 * and takes the platform from the node model, and showTabs then creates every tab pane in a fixed
 * order. The alarm and history tabs read their store from the UI model's node model, and they pass
 * this view and the controller to their panes, as the conditions tab also does. Static factories
 * build protection, path trace and alarm profile panes for any TabbedView parent. The path trace
 * overloads that take no updater supply one that turns down every update.
 */
package sellatix.cms.ui;

import sellatix.cms.IPlatform;
import sellatix.cms.model.IModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.ModuleModelUpdate;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.event.ElementAlarmStore;
import sellatix.cms.model.event.ElementEventStore;
import sellatix.cms.ui.event.CardAlarmPane;
import sellatix.cms.ui.event.CardConditionsPane;
import sellatix.cms.ui.event.CardHistoryPane;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.cms.ui.shelf.SmpProtectionPane;
import sellatix.util.EID;
import sellatix.util.SDebug;

/**
 * Base view for a card. Subclasses supply the provisioning, maintenance and performance tabs that
 * showTabs adds.
 */
public abstract class CardTabbedView extends MainTabbedView implements ITabName {
  /**
   * Passed to the alarm, conditions and history panes, so all three share one controller.
   */
  protected IEventPanelController myController = null;
  protected IUiToolkit uiToolkit = null;
  /**
   * Set once, during construction, from the node model delegate's platform.
   */
  protected IPlatform pci;

  public abstract Pane getMaintenanceTab();

  public abstract Pane getProvTab();

  public abstract Pane getPerformanceTab();

  public CardTabbedView(Object uiModel, IEventPanelController myController,
                        IUiToolkit uiToolkit) {
    // The untyped UI model is cast to IModel, so any other object fails here with a
    // ClassCastException.
    super((IModel)uiModel);
    this.myController = myController;
    this.uiToolkit = uiToolkit;
    // The UI model's node model must be a NodeModelDelegate, or this cast fails during
    // construction.
    this.pci =
        ((NodeModelDelegate)getUiModel().getNodeModel())
        .getPlatform();
  }

  public Pane getAlarmTab() {
    ElementAlarmStore elemAlarmSrc =
        (ElementAlarmStore)
        uiModel.getNodeModel().getElementAlarmStore();
    // The UI model is cast to ModuleModel, so this tab can be built only for module UI models.
    Pane alarmPane = new CardAlarmPane("Alarms", (ModuleModel) uiModel,
                                       this, elemAlarmSrc, myController);
    return alarmPane;
  }

  public Pane getConditionsTab() {
    ElementAlarmStore elemAlarmSrc =
        (ElementAlarmStore)
        uiModel.getNodeModel().getElementAlarmStore();

    // The pane gets the module model, this view and the controller, but no store.
    Pane condPane = new CardConditionsPane("Conditions", (ModuleModel) uiModel,
                                           this, myController);
    return condPane;
  }

  public Pane getEventTab() {
    ElementEventStore elemEventSrc =
        (ElementEventStore)
        uiModel.getNodeModel().getElementEventStore();

    // Unlike the alarm tab, the history pane gets no module model, only this view, the event store
    // and the controller.
    Pane eventPane = new CardHistoryPane("History", this,
                                         elemEventSrc, myController);
    return eventPane;
  }

  public Pane getCircuitTab() {
    // The toolkit builds this pane, and the cast requires that it return a Pane.
    return (Pane) uiToolkit.getGuestPane(1, this);
  }

  /**
   * Fixes the tab order. The abstract tab getters are called here, so subclasses must be ready to
   * build their panes by this point.
   */
  public void showTabs() {
    // The tabs appear in the order of these calls, so reordering the calls reorders the tabs.
    addTab("Alarms", getAlarmTab());
    addTab("Conditions", getConditionsTab());
    addTab("History", getEventTab());
    addTab("Circuits", getCircuitTab());
    addTab("Provisioning", getProvTab());
    addTab("Maintenance", getMaintenanceTab());
    addTab("Performance", getPerformanceTab());
  }

  public static Pane getProtectionPane(TabbedView parent) {
    return new SmpProtectionPane("Protection", parent);
  }

  /**
   * The default updater never claims a line update.
   */
  public static Pane getPathTracePane(InterfaceModel[] cardLines,
                                      TabbedView parent) {
    return getPathTracePane(cardLines, parent,
        new ILineModelUpdater() {
      public boolean updateIsForMe(ModuleModelUpdate update) {
        return false;
      }
    });
  }

  /**
   * Same as the two-argument form, but passes groupLimit on to the pane unchanged.
   */
  public static Pane getPathTracePane(InterfaceModel[] cardLines,
                                      TabbedView parent, int groupLimit) {
    return getPathTracePane(cardLines, parent,
        new ILineModelUpdater() {
      public boolean updateIsForMe(ModuleModelUpdate update) {
        return false;
      }
    }, groupLimit);
  }

  /**
   * The parent's UI model must be a ModuleModel.
   */
  public static Pane getPathTracePane(InterfaceModel[] cardLines,
                                      TabbedView parent,
                                      ILineModelUpdater updater) {
    // create a path trace pane
    return new PathTraceMaintenancePane("Path Trace", parent,
                                        (ModuleModel) parent.getUiModel(),
                                        cardLines,
                                        updater);
  }

  /**
   * Full form: the caller's updater and groupLimit both go straight to the pane constructor.
   */
  public static Pane getPathTracePane(InterfaceModel[] cardLines,
                                      TabbedView parent,
                                      ILineModelUpdater updater,
                                      int groupLimit) {
    // create a path trace pane
    return new PathTraceMaintenancePane("Path Trace", parent,
                                        (ModuleModel) parent.getUiModel(),
                                        cardLines,
                                        updater,
                                        groupLimit);
  }

  public static Pane getCardProvAlarmsPane(TabbedView parent,
                                           boolean useProtCardDual) {
    // The useProtCardDual flag is handed to the pane as given; this class does not read it.
    return new CardProvAlarmsPane(
        "Alarm Profiles", parent, useProtCardDual);
  }

  public void destroy() {
    super.destroy();
    // Child components are removed after the parent's destroy has run.
    this.removeAll();
  }

  protected static final SDebug db = new SDebug("CardTabbedView");

  /**
   * Empty body, so errors sent here are dropped unless a subclass overrides it.
   */
  public void displayErrorDialog(TabbedView pane, Exception e, EID model) {
  }

  public IUiToolkit getUiToolkit() {
    // Returns the toolkit given to the constructor, which getCircuitTab also uses.
    return uiToolkit;
  }

  public IEventPanelController getMyController() {
    return myController;
  }
}
