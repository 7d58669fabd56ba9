/*
 * Builds the provisioning view of an alarm interface card as a sub-tabbed pane. The three-argument
 * constructor only prepares an empty sub-tab view and the layout. The five-argument one fills it
 * with the alarm, control and user defined alarm tabs and then adds it. The tab builders return a
 * placeholder pane when the card has no models of that kind.
 */
package sellatix.cms.ui.aic;

import sellatix.cms.model.EnvAlarmModel;
import sellatix.cms.model.EnvControlModel;
import sellatix.cms.model.OrderwireModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.UnimplementedPane;
import sellatix.cms.ui.shelf.UserDefinedAlarmPane;

import java.awt.GridLayout;

import javax.swing.JTabbedPane;

/**
 * The provisioning tab of an alarm interface card: sub-tabs for the environmental alarm inputs,
 * the control outputs and the user defined alarm types. A subclass that builds its own tabs uses
 * the three-argument constructor, adds them to subTabs and then adds subTabs to the pane.
 */
public class AicProvPane extends AbstractPane implements ITabName {

  protected EnvAlarmModel[] alarmModels;

  /**
   * Makes the sub-tabs, empty; the subclass fills them and adds them to the pane.
   */
  public AicProvPane(String title, TabbedView parentView, EnvAlarmModel[] envAlarms) {
    super(title, parentView);
    alarmModels = envAlarms;
    subTabs = new SubTabbedView(parentView.getUiModel(), parentView);
    subTabs.setTabPlacement(JTabbedPane.TOP);
    setLayout(new GridLayout(1, 1));
  }

  /**
   * The card's tabs: alarm inputs, control outputs and user defined alarms. The card's
   * orderwire is not provisioned here.
   */
  public AicProvPane(String title, TabbedView parentView, EnvAlarmModel[] envAlarms,
      EnvControlModel[] envCtrls, OrderwireModel[] orderwires) {
    // The base constructor must run first, since it creates the subTabs that the tabs are added
    // to.
    this(title, parentView, envAlarms);
    subTabs.addTab("Alarms", getEnvAlarmTab(envAlarms));
    subTabs.addTab("Controls", getEnvControlTab(envCtrls));
    subTabs.addTab("User Defined Alarms", getUserDefinedAlarmTab());
    add(subTabs);
  }

  protected Pane getEnvAlarmTab(EnvAlarmModel[] models) {
    // A null array, unlike an empty one, gives the placeholder instead of a table.
    if (models == null)
      return new UnimplementedPane("Alarms", getParentView());
    // The provisioning table model is used here, where the maintenance pane uses
    // AicEnvAlarmMaintTableModel.
    AicEnvAlarmPane pane = new AicEnvAlarmPane("Alarms", getParentView(),
        new AicEnvAlarmTableModel(getUiModel().getNodeModel(), models), 0);
    pane.init(0);
    return pane;
  }

  protected Pane getEnvControlTab(EnvControlModel[] models) {
    if (models == null)
      return new UnimplementedPane("Controls", getParentView());
    return new AicEnvControlPane("Controls", getParentView(), models, 0);
  }

  /** The tab where the node's own alarm types for the inputs are defined, on the node's alarm model. */
  protected Pane getUserDefinedAlarmTab() {
    // The user defined alarms are edited on the alarm model of the node this pane's model belongs
    // to.
    return new UserDefinedAlarmPane("User Defined Alarms", getParentView(), getUiModel().getNodeModel().getAlarmModel());
  }

  /** The sub-panes refresh themselves as they are shown. */
  public void refresh() {
  }

  public void enteringPage() {
  }

  public void leavingPage() {
  }
}
