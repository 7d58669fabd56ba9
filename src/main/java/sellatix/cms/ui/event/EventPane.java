/*
 * Shows the events of one event store in a table, with a filter button and a filter on/off toggle
 * under it. The pane observes the store only between enteringPage and leavingPage; each store
 * update goes through requestRefresh, and refresh redraws every row of the table model. The filter
 * button opens the subclass's dialog, and the toggle switches the store's filter. createEventPanel
 * runs inside this constructor, before any subclass field initializer or constructor body, so it
 * may rely only on its argument and on what superclasses have set.
 */
package sellatix.cms.ui.event;

import sellatix.cms.model.IModel;
import sellatix.cms.model.event.AbstractEventStore;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * The history page of a node, shelf or card: the table of the events an event store has
 * received during the session, with the buttons that set and turn on the store's filter.
 * Subclasses choose the table's columns.
 */
public abstract class EventPane extends AbstractPane implements ActionListener {

  public static final String FILTER = "Filter...";
  public static final String FILTER_ON = "Filter On";

  protected static final SDebug db = new SDebug("EventPane");

  protected AbstractEventStore eventStore;
  protected EventPanel eventPanel;
  protected final JButton filterButton = new JButton(FILTER);
  protected final JToggleButton filterOnButton = new JToggleButton(FILTER_ON);

  protected EventPane(String title, IModel uiModel, TabbedView parent, AbstractEventStore eventStore,
                      IEventPanelController eventPanelController) {
    super(title, uiModel, parent);
    this.eventStore = eventStore;
    setLayout(new BorderLayout());
    // The inherited table field points at the panel's own table, so code written for AbstractPane
    // works on the event rows.
    eventPanel = createEventPanel(eventPanelController);
    table = eventPanel.getTable();
    add(eventPanel, BorderLayout.CENTER);

    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
    filterButton.addActionListener(this);
    filterOnButton.addActionListener(this);
    // The toggle can be pressed only while the store's filter reports itself enabled; this is
    // checked here and again after each dialog.
    filterOnButton.setEnabled(eventStore.getEventFilter().isEnabled());
    buttons.add(filterButton);
    buttons.add(filterOnButton);
    add(buttons, BorderLayout.SOUTH);
  }

  /** The table of the events, with the columns of this kind of page. */
  protected abstract EventPanel createEventPanel(IEventPanelController eventPanelController);

  /** Lets the user set the criteria of the store's filter. */
  protected abstract void showFilterDialog();

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == filterButton) {
      showFilterDialog();
      // This is checked again after the dialog returns, because the dialog may have set or cleared
      // the filter's criteria.
      filterOnButton.setEnabled(eventStore.getEventFilter().isEnabled());
    }
    else if (e.getSource() == filterOnButton)
      eventStore.setFilterActive(filterOnButton.isSelected());
  }

  public void refresh() {
    // This tells every listener that all rows may have changed, so the whole table is redrawn
    // rather than single rows.
    eventPanel.getModel().fireTableDataChanged();
  }

  /** While the page is shown it follows the store. */
  public void enteringPage() {
    eventStore.addObserver(this);
    // The toggle's state is read back from the store, because the filter may have been switched
    // while the page was hidden.
    filterOnButton.setSelected(eventStore.getEventFilter().isActive());
    refresh();
  }

  public void leavingPage() {
    eventStore.deleteObserver(this);
  }

  public void update(Observable o, Object arg) {
    // The update's argument is dropped, and requestRefresh is given no runnable of its own.
    requestRefresh(o, null);
  }

  public void destroy() {
    // The observer is removed here too, in case the page is destroyed while it is still shown; the
    // panel is disposed before the superclass tears down.
    eventStore.deleteObserver(this);
    eventPanel.dispose();
    super.destroy();
  }
}
