/*
 * Abstract pane that shows performance-monitoring registers for one module, on top of a
 * PmTableModel that each concrete subclass builds in createDataModel. Above the table, a control
 * bar holds cascading combo boxes, one per layer, with layer 0 listing interfaces. Choosing in one
 * layer drops the cached data, then rebuilds that layer and every later one from the model's item
 * lists on the Swing event thread. The near/far and interval radio buttons feed the same model,
 * and updateTimeLabel describes the current selection. The Clear button opens a dialog whose
 * choice selects current, port, card or row clearing; while the page is shown, the button follows
 * the security model's CLEAR_PM privilege.
 */
package sellatix.cms.ui;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Common.sTime;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.Operation;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.SecurityModel;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UComboBox;
import sellatix.util.gui.WindowHelper;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class PmPane extends AbstractPmPane implements TableModelListener, ActionListener {

  // True while near-end registers are shown; kept in step with the model's flag, and forced back
  // to true whenever the selected item has no far end.
  protected boolean nearEnd;

  // Node delegate of the displayed module, assigned in getDataModel; supplies the security model,
  // the item lists and the node clock.
  protected NodeModelDelegate nodeModel;

  // Text given to the inherited zero button, which here opens the clear dialog.
  public static final String CLEAR = "Clear...";

  // Direction buttons created by getEndBar; they are added to the bar only for non-RMON models but
  // are always enabled or disabled by updateControlBar.
  protected JRadioButton farRB;

  protected JRadioButton nearRB;

  /** List of available components for choosing from lists. */
  private ArrayList choiceCB = new ArrayList(10);

  /** The items currently selected in each choice list. */
  private ArrayList selectedItems = new ArrayList(10);

  // Module slot, passed to the model when it builds item lists.
  private int slot;

  // Set in init when the parent view shows an optics module; selects the five-choice clear dialog
  // and the word panel in prompts.
  private boolean BaroloCard = false;

  private boolean XpdCard = false;

  private SecurityModel secModel;

  // Re-evaluates the Clear button whenever the security model notifies; registered only between
  // enteringPage and leavingPage.
  private Observer pmClearObserver;

  // Node platform, set in getDataModel; its is600 answer sets the clear dialog's choice count.
  protected IPlatform pci;

  /** number of columns in day PM table (for saving) */
  private int dayPmColumns;

  // Shows an interface by its port name from the table model rather than by its toString text.
  class PortCellRenderer extends DefaultListCellRenderer {
    public Component getListCellRendererComponent(
        JList list,
        Object value, // value to display
        int index, // cell index
        boolean isSelected, // is the cell selected
        boolean cellHasFocus) // the list and the cell have the focus
    {

      String s = ((PmTableModel) model).getPortName((InterfaceModel) value);
      return super.getListCellRendererComponent(list, s, index, isSelected, cellHasFocus);
    }
  }

  // Used for layers after 0 when needofWlCellRenderer returns true; it also displays the model's
  // port name for the value.
  class WavelCellRenderer extends DefaultListCellRenderer {
    public Component getListCellRendererComponent(
        JList list,
        Object value, // value to display
        int index, // cell index
        boolean isSelected, // is the cell selected
        boolean cellHasFocus) // the list and the cell have the focus
    {

      String s = ((PmTableModel) model).getPortName((InterfaceModel) value);
      return super.getListCellRendererComponent(list, s, index, isSelected, cellHasFocus);
    }
  }

  protected static final SDebug db = new SDebug("PmPane");

  /** Creates new form PmPane */
  public PmPane(String info, TabbedView parent) {
    super(info, parent);
  }

  /*** INIT ***/
  protected void init() {
    super.init();

    // initialize near end to true
    nearEnd = true;
    // The model may not exist yet here; the flag is pushed to it again on every control-bar
    // update.
    if (model != null) {
      ((PmTableModel) model).setNearEnd(true);
    }

    zeroPB.setText(CLEAR);
    // nodeModel is assigned only in getDataModel, so that must have run before this line.
    secModel = (SecurityModel) nodeModel.getSecurityModel();
    pmClearObserver = new Observer() {
      public void update(Observable o, Object arg) {
        enableZeroPB();
      }
    };
    enableZeroPB();

    // Slot and card kind come from the UI models; the parent view's model decides between optics
    // and DWDM.
    slot = ((ModuleModel) getUiModel()).getSlot();
    if (getParentView().getUiModel() instanceof OpticsModuleModel) BaroloCard = true;
    if (getParentView().getUiModel() instanceof DwdmModuleModel) XpdCard = true;
  }

  // A direction change reaches the model only when it actually flips. A combo event is matched to
  // its layer by identity. The cached data is then dropped, and that layer onward is rebuilt later
  // on the event thread. The time label is rebuilt at once from the combos' current selections.
  public void localActionPerformed(ActionEvent e) {
    if (db.on()) db.println("actionPerformed " + e);
    Object o = e.getSource();
    if (o == farRB) {
      if (nearEnd) {
        nearEnd = false;
        ((PmTableModel) model).setNearEnd(false);
      }
    } else if (o == nearRB) {
      if (!nearEnd) {
        nearEnd = true;
        ((PmTableModel) model).setNearEnd(true);
      }
    } else {
      for (int i = 0; i < getComponentLayerCount(); i++) {
        if (o == getComponentForLayer(i)) {
          db.info("SetupControlBar for=" + o);
          model.tossData();
          reDraw();
          setupControlBar(i, ((JComboBox) o).getSelectedIndex());
          // Remembered so tableChanged can rebuild from layer 0 with the same first-layer choice.
          if (i == 0) selectedIndex = ((JComboBox) o).getSelectedIndex();
          updateTimeLabel();
          break;
        }
      }
    }
  }

  // Returns null instead of throwing when the interface has no port; clearStats logs that case and
  // offers no dialog.
  private PortModel getPortModel(InterfaceModel im) {
    PortModel pm = null;
    try {
      pm = im.getPortModel();
    } catch (AbstractCmsNoSuchEntityException e) {
      pm = null;
    }
    return pm;
  }

  // Once set, this title is returned unchanged by every later call.
  private String cachedAllPortsClearStatsPrompt = null;

  /**
   * Override by subclasses having to change the title. If the prompt is already cached then it
   * does nothing.
   */
  protected String helpGetAllPortsClearStatsTitle(
      InterfaceModel ims[], String cachedAllPortsClearStatsPrompt) {
    // Only a call made while the cache is empty can set it. With interfaces given, the supplied
    // title is cached only when the first one's module is a combo module; otherwise the cache
    // stays null and null is returned. With no interfaces, the supplied title, or the card default
    // when that is null, is cached.
    if (this.cachedAllPortsClearStatsPrompt == null) {
      if (ims != null && ims.length > 0) {
        try {
          if (ims[0].getModuleModel().isComboModule())
            this.cachedAllPortsClearStatsPrompt = cachedAllPortsClearStatsPrompt;
        } catch (Exception e) {
          db.severe(e.toString());
        }
      } else
        this.cachedAllPortsClearStatsPrompt =
            cachedAllPortsClearStatsPrompt == null
                ? "All statistics on card"
                : cachedAllPortsClearStatsPrompt;
    }

    return this.cachedAllPortsClearStatsPrompt;
  }

  protected String getAllPortsClearStatsTitle() {
    return helpGetAllPortsClearStatsTitle(null, "All statistics on card");
  }

  // The dialog offers 5 choices for optics modules, 4 where is600 holds and 3 otherwise. Its index
  // maps 0 to nothing, 1 to current stats, 2 to this port, 3 to the whole card and 4 to the
  // selected rows. Any exception ends in a clear-failure error dialog.
  protected void clearStats() {
    try {
      ClearStatsDialog clstdi;
      // Needs at least one layer; with none, getSelectedItem throws and the catch reports failure.
      InterfaceModel selected = (InterfaceModel) getSelectedItem(0);
      PortModel pm = getPortModel(selected);
      int[] portNums = null;
      if (pm != null) {
        portNums = pm.getPortNum();
      }
      if (portNums != null) {
        // last argument is the number of radio buttons offered by the dialog
        if (BaroloCard) {
          clstdi =
              new ClearStatsDialog(
                  uiToolkit.getApplicationFrame(),
                  portNums,
                  5);
        } else {
          clstdi =
              new ClearStatsDialog(
                  uiToolkit.getApplicationFrame(),
                  portNums,
                  pci.is600()
                      ? 4
                      : 3);
        }
        clstdi.setAllPortRadioButtonTitle(getAllPortsClearStatsTitle());
        clstdi.setVisible(true);
        int rb = clstdi.getChoice();

        if (0 == rb) {
          // Do nothing, at this stage we're all-set (so to speak)
        } else if (1 == rb) {
          maybeClearCurrentStats();
        } else if (2 == rb) {
          maybeClearPortStats(selected);
        } else if (3 == rb) {
          maybeClearCardStats();
        } else if (4 == rb) {
          maybeClearParamStats();
        }
        clstdi.dispose();
      } else {
        db.println(
            "ERROR: port number is null in PmPane.clearStats!\n"
                + "       Clearing the PM stats will not work.");
      }
    } catch (Exception e) {
      db.println("Caught exception in clearStats.");
      if (db.on()) db.printStackTrace(e);
      ErrorMsg.displayError(this, EMC.EID_FAIL_CLEAR_STATS);
    }
  }

  // Optics modules get their own cell renderer; all others use the element renderer.
  protected PmCellRenderer getPmCellRenderer() {
    if (getParentView().getUiModel() instanceof OpticsModuleModel) {
      return new OpticsElementPmCellRenderer();
    }
    return new ElementPmCellRenderer();
  }

  /** @category Clear PM classes */
  private void maybeClearParamStats() throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    // Get the row numbers of what is selected
    int[] rows = table2.getSelectedRows();
    // Clears only the selected rows after confirmation. Every clear path then drops cached data,
    // redraws and refreshes the label, so the zeroed values are fetched again.
    if (rows.length == 0) { // No rows selected
      ErrorMsg.displayError(this, EMC.EID_SELECT_AT_LEAST_ONE_ROW);
    } else if (SellatixDialog.yesNoDialog(
        this,
        "Proceeding will clear these statistics on the card\n"
            + "and cannot be undone.  Do you really want to initialize\n"
            + "all selected registers to zero?",
        "Zero Data")) {
      ((PmTableModel) model).clearStatsForParam(rows);
      ((PmTableModel) model).tossData();
      reDraw();
      updateTimeLabel();
    }
  }

  private void maybeClearPortStats(InterfaceModel im)
      throws NoSuchInterface, WrongInterfaceType, InternalCommError, ConfigError,
          UnsupportedOperation {
    // The port name is used only in the confirmation text.
    String s = ((PmTableModel) model).getPortName(im);
    if (SellatixDialog.yesNoDialog(
        this,
        "Proceeding will clear these statistics on the card\n"
            + "and cannot be undone.  Do you really want to "
            + "initialize\n"
            + "all current near-end and far-end registers on port "
            + s
            + " to zero?",
        "Zero Data")) {
      ((PmTableModel) model).clearStatsForPort(im);
      ((PmTableModel) model).tossData();
      reDraw();
      updateTimeLabel();
    }
  }

  private void maybeClearCardStats()
      throws NoSuchInterface, WrongInterfaceType, InternalCommError, ConfigError,
          UnsupportedOperation {
    String s;
    // Optics modules are called a panel in the prompt.
    if (BaroloCard) s = "panel";
    else s = "card";
    if (SellatixDialog.yesNoDialog(
        this,
        "Proceeding will clear these statistics on the card\n"
            + "and cannot be undone.  Do you really want to initialize\n"
            + "all current registers on all ports on the "
            + s
            + " to zero?",
        "Zero Data")) {
      ((PmTableModel) model).clearStatsForCard();
      ((PmTableModel) model).tossData();
      reDraw();
      updateTimeLabel();
    }
  }

  // Registers this pane as the combo's action listener and fixes its preferred width at 200
  // pixels.
  private JComboBox addCB(String name) {
    if (db.on()) db.println("addCB " + name);
    JComboBox newCB = new UComboBox();
    newCB.setName(name);
    newCB.setPreferredSize(new Dimension(200, newCB.getHeight()));
    newCB.addActionListener(this);
    return newCB;
  }

  // RMON models get 1 min, 15 min, 1 hour and 1 day in two columns. Other models get only 15 min
  // and 1 day, with the direction panel placed before them. 15 min starts selected in both.
  protected JPanel getEndIntervalBars() {
    JPanel newP = createHorizontalPanel(null);
    ButtonGroup bg = new ButtonGroup();
    JPanel p;
    Dimension d;
    if (((PmTableModel) model).isRMON()) {
      // complex layout not seen by other model

      p = createHorizontalPanel(null);
      d = new Dimension(140, 77);

      JPanel p2 = createVerticalPanel(null);
      oneMinuteRB = new JRadioButton("1 min");
      bg.add(oneMinuteRB);
      oneMinuteRB.addActionListener(this);
      p2.add(oneMinuteRB);
      minuteRB = new JRadioButton("15 min", true);
      bg.add(minuteRB);
      minuteRB.addActionListener(this);
      p2.add(minuteRB);
      p.add(p2);
      JPanel p3 = createVerticalPanel(null);
      hourRB = new JRadioButton("1 hour");
      bg.add(hourRB);
      hourRB.addActionListener(this);
      p3.add(hourRB);
      dayRB = new JRadioButton("1 day");
      bg.add(dayRB);
      dayRB.addActionListener(this);
      p3.add(dayRB);
      p.add(p3);
    } else {
      p = createVerticalPanel(null);
      d = new Dimension(90, 77);

      minuteRB = new JRadioButton("15 min", true);
      bg.add(minuteRB);
      minuteRB.addActionListener(this);
      p.add(minuteRB);

      dayRB = new JRadioButton("1 day");
      bg.add(dayRB);
      dayRB.addActionListener(this);
      p.add(dayRB);
    }
    p.setBorder(BorderFactory.createTitledBorder(" Intervals "));
    p.setPreferredSize(d);

    // getEndBar runs for RMON too, so nearRB and farRB exist for updateControlBar even when their
    // panel is not added.
    JPanel endP = getEndBar();

    if (!((PmTableModel) model).isRMON()) {
      if (endP != null) {
        endP.setBorder(BorderFactory.createTitledBorder(" Directions "));
        endP.setPreferredSize(new Dimension(90, 77));
        newP.add(Box.createHorizontalStrut(4));
        newP.add(endP);
      }
    }
    newP.add(p);
    return newP;
  }

  protected JPanel getEndBar() {
    JPanel p = createVerticalPanel(null);
    ButtonGroup bg = new ButtonGroup();
    nearRB = new JRadioButton("Near End", true);
    bg.add(nearRB);
    farRB = new JRadioButton("Far End");
    bg.add(farRB);
    nearRB.addActionListener(this);
    farRB.addActionListener(this);
    p.add(nearRB);
    p.add(farRB);
    return p;
  }

  // Caches the node delegate, platform and day-table column count before the subclass builds its
  // model.
  protected AbstractPmTableModel getDataModel() {
    nodeModel = ((ModuleModel) getUiModel()).getNodeModelDelegate();
    pci = nodeModel.getPlatform();
    dayPmColumns = nodeModel.getPlatform().dayPmTableColumns();
    return createDataModel();
  }

  protected abstract PmTableModel createDataModel();

  // Defers the rebuild to the Swing event thread; until it runs, callers still see the old combos.
  protected void setupControlBar(final int i, final int j) {
    SwingUtilities.invokeLater(
        new Runnable() {

          public void run() {
            updateControlBar(i, j);
          }
        });
  }

  /** Called by setupControlBar and SwingUtilities */
  private void updateControlBar(int changedLayer, int layerIndex) {
    ((PmTableModel) model).setChoice(changedLayer, layerIndex);
    // The model has just taken the new choice, so hasFarEnd reflects it. Without a far end, both
    // direction buttons are disabled and near end is forced.
    boolean hasFarEnd = ((PmTableModel) model).hasFarEnd();
    nearRB.setEnabled(hasFarEnd);
    farRB.setEnabled(hasFarEnd);
    if (!hasFarEnd) {
      nearEnd = true;
      nearRB.setSelected(true);
    }
    ((PmTableModel) model).setNearEnd(nearEnd);
    ((PmTableModel) model).setIntervalType(interval);

    // remove every layer from changedLayer on (strut, label and combo box each)
    int first = indexOfFirstCB + changedLayer * 3;
    // Each layer owns three controlBar components (strut, label, combo) starting at
    // indexOfFirstCB. Removal shifts later components down, so first stays fixed while each pass
    // drops one layer. Example: indexOfFirstCB 2, changedLayer 1, three layers gives first 5; two
    // passes remove components 5 to 10 and combos 1 and 2.
    while (changedLayer < getComponentLayerCount()) {
      choiceCB.remove(changedLayer);
      for (int j = 0; j < 3; j++) {
        controlBar.remove(first);
      }
    }
    // The list covers the changed layer and every later one; item i returns to the bar as layer
    // changedLayer + i.
    ArrayList list = ((PmTableModel) model).getItemList(nodeModel, changedLayer, slot);
    for (int i = 0; i < list.size(); i++) {
      PmTableModel.Item item = (PmTableModel.Item) list.get(i);
      JComboBox jcb = addCB("choiceCB");
      // Layer 0 shows interfaces by port name.
      if (item.layer == 0) {
        jcb.setRenderer(new PortCellRenderer());
      } else if (needofWlCellRenderer()) {
        jcb.setRenderer(new WavelCellRenderer());
      }

      int size = item.contents.size();
      String label = item.label;
      jcb.setModel(new DefaultComboBoxModel());
      for (int j = 0; j < item.contents.size(); j++) jcb.addItem(item.contents.get(j));
      // A single entry leaves nothing to pick, so the combo is disabled.
      jcb.setEnabled(size > 1);
      jcb.setSelectedIndex(layerIndex);
      // Only the first rebuilt combo takes the user's index; later layers start at their first
      // entry.
      layerIndex = 0; // first one is from user; rest (if any) are 0
      int x = indexOfFirstCB + (i + changedLayer) * 3;
      controlBar.add(Box.createHorizontalStrut(4), x++);
      controlBar.add(new JLabel(label, SwingConstants.RIGHT), x++);
      controlBar.add(jcb, x++);
      // Added to choiceCB only after filling and selecting, so getComponentForLayer cannot return
      // it while its own events fire.
      choiceCB.add(jcb);
    }
    // The layer count may have changed, and that count decides whether Clear can be enabled.
    enableZeroPB();
    controlBar.revalidate();
  }

  // Subclasses return true to give layers after 0 the WavelCellRenderer.
  protected boolean needofWlCellRenderer() {
    return false;
  }

  public void tableChanged(TableModelEvent e) {
    // Only this model event type rebuilds the bar, from layer 0 with the last first-layer index.
    if (e.getType() == -100) {
      if (db.on()) db.println("Updating the table as things have changed");
      setupControlBar(0, selectedIndex);
    }
  }

  // swing
  protected void updateTimeLabel() {
    // Builds text such as 15-minute, near-end registers for the model's label, followed by the
    // node time in long date and time format.
    sTime time;
    try {
      time = nodeModel.getTime();
    } catch (AbstractCmsIOException e) {
      // If the node clock cannot be read, a fixed fallback time keeps the label buildable.
      time = new sTime((short) 0, (short) 0, (short) 0, (short) 1, (short) 1, (short) 1970, false);
    }

    // An interval of 0 is labelled 15-minute; any other value is labelled 1-day.
    String label = (interval == 0) ? "15-minute, " : "1-day, ";
    label +=
        (nearEnd ? "near-end registers for " : "far-end registers for ");

    // selectedItems is scratch space: it is filled with each layer's selection, handed to the
    // model's getLabel, then cleared.
    if (choiceCB != null) {
      for (int i = 0; i < getComponentLayerCount(); i++) {
        Object selItem = getSelectedItem(i);
        selectedItems.add(selItem);
      }
      label += ((PmTableModel) model).getLabel(selectedItems);
      selectedItems.clear();
    }
    // set time
    // params: (year, month, day, hour, minute, second)

    GregorianCalendar calendar =
        new GregorianCalendar(
            time.year, time.month - 1, time.day, time.hour, time.minute, time.second);
    // The node month is one-based while GregorianCalendar months start at 0, hence month - 1
    // above.
    label +=
        "at "
            + DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG)
                .format(calendar.getTime());
    if (((PmTableModel) model).isFromPeerCard()) {
      label += " from active protect card";
    }
    dateLB.setText(label);
  }

  // Starts observing security changes, then rebuilds the whole bar from layer 0 at index 0.
  public void enteringPage() throws Exception {
    super.enteringPage();
    secModel.addObserver(pmClearObserver);
    setupControlBar(0, 0); // just to make sure it gets into the combobox
    selectedIndex = 0;
    updateTimeLabel();
  }

  // Stops observing, so a hidden pane no longer reacts to security changes.
  public void leavingPage() throws Exception {
    secModel.deleteObserver(pmClearObserver);
    super.leavingPage();
  }

  private SecurityLevel getPmClearingLevel() {
    return secModel.getOperationPrivilege(Operation.CLEAR_PM);
  }

  // Returns null outside the range 0 to layer count minus 1.
  protected JComboBox getComponentForLayer(int i) {
    if (i >= 0 && i < getComponentLayerCount()) return (JComboBox) choiceCB.get(i);
    return null;
  }

  protected int getComponentLayerCount() {
    return choiceCB.size();
  }

  // Callers must pass a valid layer; otherwise getComponentForLayer returns null and this throws
  // NullPointerException.
  protected Object getSelectedItem(int i) {
    return getComponentForLayer(i).getSelectedItem();
  }

  protected int getSelectedIndex(int i) {
    return getComponentForLayer(i).getSelectedIndex();
  }

  protected int getSaveColumnsIndex() {
    return dayPmColumns;
  }

  // With no layer there is nothing to clear, so the button is disabled; otherwise the inherited
  // helper enables it according to the CLEAR_PM privilege.
  private void enableZeroPB() {
    if (getComponentLayerCount() > 0) super.enableComponent(zeroPB, secModel, getPmClearingLevel());
    else WindowHelper.setEnabled(zeroPB, false);
  }

  // Index chosen in layer 0, reused when the table model asks for a rebuild.
  private int selectedIndex = 0;
}
