/*
 * Lays out an alarm table over an alarm store, with a row of buttons beneath it, and sends button
 * presses to the abstract operations that subclasses supply. While the page is shown it observes
 * the store, and each store notice goes to requestRefresh; refresh fires a full data change on the
 * table model. The Filter On toggle mirrors the store's filter: its selection follows isActive and
 * its enabled state follows isEnabled.
 */
package sellatix.cms.ui.event;

import sellatix.cms.model.IModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.event.AbstractAlarmStore;
import sellatix.cms.model.event.EventInfo;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * The alarms page of a node, shelf or card: the table of the raised alarms of an alarm store and
 * the buttons that synchronize the store with the node, delete the cleared alarms from it, and
 * set and turn on its filter. Subclasses choose the table's columns and which store the buttons
 * act on.
 */
public abstract class AlarmPane extends AbstractPane implements ActionListener {

  public static final String SYNCHRONIZE = "Synchronize";
  public static final String DELETE_CLEARED = "Delete Cleared Alarms";
  public static final String FILTER = "Filter...";
  public static final String FILTER_ON = "Filter On";

  protected static final SDebug db = new SDebug("AlarmPane");

  protected AbstractAlarmStore alarmStore;
  protected EventPanel alrPanel;
  protected final JButton syncButton = new JButton(SYNCHRONIZE);
  protected final JButton deleteClearedButton = new JButton(DELETE_CLEARED);
  protected final JButton filterButton = new JButton(FILTER);
  protected final JToggleButton filterOnButton = new JToggleButton(FILTER_ON);

  protected AlarmPane(String title, IModel uiModel, TabbedView parent, AbstractAlarmStore alarmStore,
                      IEventPanelController eventPanelController) {
    super(title, uiModel, parent);
    // The store is set before createEventPanel runs, so an override may use it. The override runs
    // inside this constructor, before any field of the subclass is initialized.
    this.alarmStore = alarmStore;
    setLayout(new BorderLayout());
    alrPanel = createEventPanel(eventPanelController);
    table = alrPanel.getTable();
    add(alrPanel, BorderLayout.CENTER);

    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
    JButton[] all = {syncButton, deleteClearedButton, filterButton};
    for (int i = 0; i < all.length; i++) {
      all[i].addActionListener(this);
      buttons.add(all[i]);
    }
    filterOnButton.addActionListener(this);
    filterOnButton.setSelected(alarmStore.getEventFilter().isActive());
    filterOnButton.setEnabled(alarmStore.getEventFilter().isEnabled());
    buttons.add(filterOnButton);
    add(buttons, BorderLayout.SOUTH);
  }

  /** The table of the alarms, with the columns of this kind of page. */
  protected abstract EventPanel createEventPanel(IEventPanelController eventPanelController);

  /** Deletes the cleared alarms from the store. */
  protected abstract void removeClearedAlarms();

  /** Reads the raised alarms from the node again. */
  protected abstract void syncAlarms();

  /** Lets the user set the criteria of the store's filter. */
  protected abstract void showFilterDialog();

  /** The node of an alarm of the page. */
  protected abstract INodeModel getAffectedNodeModel(EventInfo ei);

  /** Sets one of the predefined cursors (Cursor.WAIT_CURSOR, ...). */
  public void setCursor(int cursorType) {
    setCursor(Cursor.getPredefinedCursor(cursorType));
  }

  public void actionPerformed(ActionEvent e) {
    Object src = e.getSource();
    // Events from any other source are ignored. The Filter On toggle turns the store's filter on
    // or off according to its new selection.
    if (src == syncButton)
      syncAlarms();
    else if (src == deleteClearedButton)
      removeClearedAlarms();
    else if (src == filterButton) {
      showFilterDialog();
      // The filter dialog may have changed the criteria, so whether the toggle can be used is read
      // again afterwards; its selection is left unchanged.
      filterOnButton.setEnabled(alarmStore.getEventFilter().isEnabled());
    }
    else if (src == filterOnButton)
      alarmStore.setFilterActive(filterOnButton.isSelected());
  }

  /** The store's rows changed: the table shows them on its own. */
  public void refresh() {
    alrPanel.getModel().fireTableDataChanged();
  }

  /** While the page is shown it follows the store. */
  public void enteringPage() {
    // Observing only while shown keeps a hidden page from refreshing. The toggle is re-read and
    // the table refreshed because the store may have changed while the page was hidden.
    alarmStore.addObserver(this);
    filterOnButton.setSelected(alarmStore.getEventFilter().isActive());
    refresh();
  }

  public void leavingPage() throws Exception {
    alarmStore.deleteObserver(this);
  }

  public void update(Observable o, Object arg) {
    requestRefresh(o, null);
  }

  public void destroy() {
    // The observer is removed here as well, so a page destroyed while shown stops following the
    // store.
    alarmStore.deleteObserver(this);
    alrPanel.dispose();
    super.destroy();
  }
}
