/*
 * Shows a card's alarmable ports and PPMs in an editable table where each row's alarm profile and
 * suppress flag can be changed. It also shows a label with the card's own profile and suppression
 * state, and a control that forces one profile onto every row. Construction only builds the table
 * model and takes the shelf from three parents above the card. The combo boxes, column setup,
 * panels and observers are built by init() on the first setShowing call. After that, each table
 * model change refills both combo boxes, and observed changes rebuild the parent label first.
 */
package sellatix.cms.ui;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.ModuleModelUpdate;
import sellatix.cms.model.SecurityLevel;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class CardProvAlarmsBehaviorPane extends AbstractProvTablePane
    implements TableModelListener {
  private static final SDebug db = new SDebug("CardProvAlarmsBehaviorPane");

  /**
   * Last profile list fetched from the table model, refilled on each initializeComboBox call.
   */
  protected String[] profileNames;

  /**
   * profileComboBox is the profile column's cell editor and forceComboBox picks the profile to
   * force; both stay null until init() and are nulled again by dispose().
   */
  protected JComboBox profileComboBox, forceComboBox;
  protected JButton forceButton = new JButton("Force (still need to \"Apply\")");
  protected JLabel parentProfileLabel = new JLabel();

  protected ModuleModel cardModel = null;
  private EntityModel shelfModel = null;
  /**
   * Set by init() so init runs once and tableChanged skips the combo boxes before they exist.
   */
  private boolean _inited;

  protected CardProvAlarmsTableModel getDataModel() {
    return (CardProvAlarmsTableModel) dataModel;
  }

  /**
   * The guard logs and returns when anything is missing, as before init() or after dispose().
   * Editing is cancelled so the open editor holds no item about to be removed. The force box's
   * choice is saved and put back after the refill; the refill leaves the first name selected, so
   * that stays selected if the saved name is gone.
   */
  protected synchronized void initializeComboBox() {
    if ((dataModel == null) || (table == null) || (profileComboBox == null) || (forceComboBox == null)) {
      db.println("NPE/s in initializeCombobox; the following are null:");
      db.println("\tdataModel? " + (dataModel == null) + "\t" +
          "table? " + (table == null));
      db.println("\tprofileCB? " + (profileComboBox == null) + "\t" +
          "forceCB? " + (forceComboBox == null));
      return;
    }
    table.editingCanceled(new ChangeEvent(table));
    String selectedItem =
        (String) forceComboBox.getSelectedItem();
    profileComboBox.removeAllItems();
    forceComboBox.removeAllItems();
    profileNames = getDataModel().getProfileNames();
    for (int i = 0; i < profileNames.length; i++) {
      profileComboBox.addItem(profileNames[i]);
      forceComboBox.addItem(profileNames[i]);
    }
    profileComboBox.setRenderer(new AlarmProfileListCellRenderer("Card"));
    forceComboBox.setRenderer(new AlarmProfileListCellRenderer("Card"));
    forceComboBox.setSelectedItem(selectedItem);
  }

  /**
   * Sets column 1 of every row to the forced profile; only rows whose profile differs become
   * dirty, and nothing reaches the card until Apply.
   */
  class ForceListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      JTable myTable = getTable();
      for (int i = 0; i < myTable.getRowCount(); i++) {
        // Reading the cell loads the row's cached profile, which the model's setValueAt compares
        // against and needs non-null.
        myTable.getValueAt(i, 1);
        myTable.setValueAt(forceComboBox.getSelectedItem(), i, 1);
        myTable.getValueAt(i, 2);
      }
      initializeComboBox();
    }
  }

  public void tableChanged(TableModelEvent e) {
    super.tableChanged(e);
    if (_inited) {
      initializeComboBox();
    }
  }

  /**
   * Columns are found by the model's names; the profile column's editor wraps profileComboBox, so
   * that box must exist first.
   */
  protected void initializeTableColumns() {
    JTable myTable = getTable();
    TableModel myModel = myTable.getModel();
    TableColumn portColumn = myTable.getColumn(myModel.getColumnName(0));
    portColumn.setPreferredWidth(200);
    portColumn.setCellRenderer(NodeProvPane.PORT_CELL_RENDERER);

    TableColumn profileColumn = myTable.getColumn(myModel.getColumnName(1));
    profileColumn.setCellRenderer(new AlarmProfileTableCellRenderer("Card"));
    profileColumn.setCellEditor(new DefaultCellEditor(profileComboBox));
    profileColumn.setPreferredWidth(175);

    TableColumn suppressColumn = myTable.getColumn(myModel.getColumnName(2));
    suppressColumn.setPreferredWidth(120);
  }

  public void changeMessage(Observable o, Object arg) {
    updateCardData();
    super.changeMessage(o, arg);
  }

  /**
   * Card suppression wins, so the shelf is read only when the card is not suppressed; a failed
   * read is logged and its default kept. For example, an unsuppressed card on a suppressed shelf
   * shows Yes (at shelf).
   */
  protected void updateCardData() {
    boolean cardSuppress = false, shelfSuppress = false;
    String parentProfileStr = "unknown";
    if (cardModel != null) {
      try {
        cardSuppress = cardModel.getSuppressAlarms();
      }
      catch (Exception ex) {
        db.printStackTrace(ex);
      }
      if (!cardSuppress && (shelfModel != null)) {
        try {
          shelfSuppress = shelfModel.getSuppressAlarms();
        }
        catch (Exception ex) {
          db.printStackTrace(ex);
        }
      }
      try {
        parentProfileStr = cardModel.getAlarmProfileName();
      }
      catch (Exception ex) {
        db.printStackTrace(ex);
      }
    }
    parentProfileStr =
        AlarmProfileTableCellRenderer.getProfileNameString(
        parentProfileStr, "Node");
    parentProfileLabel.setText("Parent Card Profile: " + parentProfileStr +
        ", Suppressed: " +
        (cardSuppress ? "Yes (at card)" :
        shelfSuppress ? "Yes (at shelf)" : "No"));
  }

  protected JPanel createBottomPanel() {
    JPanel bottomP = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    bottomP.add(new JLabel("Force all ports to profile: "));
    bottomP.add(forceComboBox);
    bottomP.add(forceButton);
    forceButton.addActionListener(new ForceListener());
    return bottomP;
  }

  protected Attribute[] getAttributes(String key) {
    return getDataModel().getAttributeMap().getAttributeArray(key);
  }

  public CardProvAlarmsBehaviorPane(String name, TabbedView parent) {
    // create a card pane
    this(name, parent, (ModuleModel) parent.getUiModel());
  }

  /**
   * The shelf is the card's parent's parent's parent, cast to EntityModel; it is observed only
   * once init() runs.
   */
  public CardProvAlarmsBehaviorPane(String name, TabbedView parent,
      ModuleModel mm) {
    // create a card pane
    super(name, parent, new CardProvAlarmsTableModel(mm), true);
    registerWithModel();
    TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
    cardModel = mm;
    this.shelfModel = (EntityModel) this.cardModel.getParent().getParent().
        getParent();
    _inited = false;
  }

  /**
   * The combo boxes are created before the column setup that wraps them. The pane listens before
   * the model's init() reruns, so later model changes refill the combo boxes.
   */
  private void init() {
    _inited = true;
    // initialize this stuff to a JComboBox so get works later.
    // the initializeCB() will repopulate them later from the model
    profileComboBox = new JComboBox();
    forceComboBox = new JComboBox();
    initializeComboBox();
    initializeTableColumns();
    // Throws if the profile list is empty.
    forceComboBox.setSelectedIndex(0);
    setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);
    enableComponent(forceComboBox);
    enableComponent(forceButton);

    JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    p1.add(parentProfileLabel);
    add(p1, BorderLayout.NORTH);

    add(createBottomPanel(), BorderLayout.SOUTH);
    getDataModel().addTableModelListener(this);
    // call init() after initializeComboBox()
    getDataModel().init();
    getObservableManager().addObservable(shelfModel);
  }

  /**
   * Column preferences are stored under this class's name; leavingPage and dispose save them.
   */
  public void enteringPage() throws Exception {
    super.enteringPage();
    TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
  }

  public void leavingPage() throws Exception {
    TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
    super.leavingPage();
  }

  /**
   * Nulling the combo boxes makes any later initializeComboBox stop at its guard.
   */
  public void dispose() {
    getObservableManager().removeObservable(shelfModel);
    if (profileComboBox != null) {
      profileComboBox.removeAllItems();
      profileComboBox = null;
    }
    if (forceComboBox != null) {
      forceComboBox.removeAllItems();
      forceComboBox = null;
    }
    TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
    super.dispose();
  }

  public void setShowing(boolean showing) throws Exception {
    if (!_inited) {
      init();
    }
    super.setShowing(showing);
  }

  /**
   * Only line-model updates rebuild the rows.
   */
  protected void refreshMyLines(Object updt) {
    if ( (updt instanceof ModuleModelUpdate) &&
    ( ( (ModuleModelUpdate) updt).isLineModelUpdate())) {
      getDataModel().refreshMyPorts();
    }
  }

  public CSHelpID getHelpID() {
    return CSHelpConst.CardProvAlarmsBehaviorPane;
  }
}
