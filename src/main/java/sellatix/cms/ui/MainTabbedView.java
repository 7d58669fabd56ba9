/*
 * Adds to AbstractTabbedView abstract accessors for the alarm, event and circuit pages. It also
 * requires an error display and the controller for event clicks, all supplied by each concrete
 * node, shelf or card view.
 */
package sellatix.cms.ui;

import sellatix.cms.model.IModel;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.util.EID;

/**
 * The tabbed view below the picture of a node, shelf or card: alarms, history and circuits come
 * from the subclass, which adds its tabs.
 */
public abstract class MainTabbedView extends AbstractTabbedView
{
  /**
   * The UI model is passed unchanged to AbstractTabbedView.
   */
  public MainTabbedView(IModel uiModel)
  {
    super(uiModel);
  }

  public abstract Pane getAlarmTab();

  public abstract Pane getEventTab();

  public abstract Pane getCircuitTab();

  /** Shows an error of one of the view's pages. */
  public abstract void displayErrorDialog(TabbedView view, Exception e, EID eid);

  /** The controller that the alarm and history pages hand their clicks to. */
  public abstract IEventPanelController getMyController();
}
