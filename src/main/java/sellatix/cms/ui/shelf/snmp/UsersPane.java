/*
 * Shows the SNMPv3 users of the node's current engine in a sortable table and lets the operator
 * create, edit and delete them. populateTableData keeps only the users whose engine ID matches the
 * model's engine and publishes them as tableData; UserTableRowSource serves that list to the
 * SortableRowTableModel built in initModels, and the column renderers draw it. On its first
 * refresh InnerDsc registers the SNMP model with the observable manager, and every refresh
 * repopulates the table. Create and edit open UserCreateDialog, and delete removes each selected
 * user through the SNMP model after the operator confirms.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.idl.Node.SnmpV3AuthProtocol;
import sellatix.cms.idl.Node.SnmpV3PrivProtocol;
import sellatix.cms.idl.Node.sSnmpV3Engine;
import sellatix.cms.idl.Node.sSnmpV3User;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.SnmpModel;
import sellatix.cms.ui.AbstractRoDataSourceControl;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractShelfEditTablePane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.WindowHelper;
import sellatix.util.gui.row.AbstractRowDataSource;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;

public class UsersPane extends AbstractShelfEditTablePane {

  /**
   * Taken once in the constructor and used for filtering and observer registration; the create,
   * edit and delete paths call getSnmpModel() again instead.
   */
  SnmpModel snmpModel;
  /**
   * Model column indexes, in the same order as the renderer array in initModels. Column
   * USER_NAME_IDX also yields the whole sSnmpV3User row object, which the renderers and the edit
   * and delete code cast back.
   */
  public static final int USER_NAME_IDX = 0;
  public static final int USER_AUTH_PROTOCOL_IDX = 1;
  public static final int USER_PRIV_PROTOCOL_IDX = 2;
  public static final int GROUP_NAME_IDX = 3;

  public UsersPane(String title, TabbedView tabbedView) {
    super(title, tabbedView);
    snmpModel = getSnmpModel();
    setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);
  }

  protected void localInit() {
    super.localInit();
    // Multiple selection is what lets deleteSelectedTableEntry remove several users in one pass.
    getTable().getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
  }

  protected void initModels() {
    ColumnRenderer colRndrs[] =
      {
        new UserNameColumnRenderer(), new AuthProtocolColumnRenderer(),
        new PrivProtocolColumnRenderer(), new GroupNameColumnRenderer()};
    // Row objects come from UserTableRowSource, and the renderers turn each one into the text of
    // its column.
    model = new SortableRowTableModel(new UserTableRowSource(), colRndrs);

  }

  /**
   * All button handling is left to the base class.
   */
  public void actionPerformed(ActionEvent actionEvent) {
    Object source = actionEvent.getSource();
    super.actionPerformed(actionEvent);
  }
  public void valueChanged(ListSelectionEvent event) {
    super.valueChanged(event);
    // Editing works on one user, so the edit button is turned off when two or more rows are
    // selected, while delete stays available for all of them.
    if (getTable().getSelectedRowCount() > 1) {
      WindowHelper.setEnabled(editButton, false);
    }
  }

  /**
   * Overide the shelf edit table pane
   */
  protected void populateTableData() {
    // The new list is filled while its own lock is held and only then published to the field, so
    // readers never see a half-filled list.
    ArrayList<Object> newData = new ArrayList<Object>();
    synchronized (newData) {

      try {
        // Every user is checked against the engine the model currently reports, so users of other
        // engines never reach the table.
        sSnmpV3User oList[] = snmpModel.getSnmpV3User();
        for (int i = 0; i < oList.length ; ++i) {
          if (compareEngineId(oList[i].engine, snmpModel.getSnmpV3Engine())) {
             newData.add(oList[i]);
          }
        }
      } catch (Exception e) {
        // On failure the users added so far are still published below, so the table can show a
        // partial list.
        e.printStackTrace();
        db.println("Error in getting GRE Table: " + e);
      }

      tableData = newData;
    }

  }

  /**
   * Engines match when their engineidlen values are equal and the first engineidlen bytes agree.
   * For example, lengths 5 and 6 give false without comparing bytes, two length-0 engines give
   * true, and the first differing byte ends the loop with false.
   */
  public boolean compareEngineId(sSnmpV3Engine engineA, sSnmpV3Engine engineB) {
    boolean enginesIds = false;

    if (engineA.engineidlen == engineB.engineidlen) {
       enginesIds = true;
       for (int i = 0; i < engineA.engineidlen; i++) {
           if (engineA.engineid[i] != engineB.engineid[i]) {
              return false;
           }
       }
    }

    return enginesIds;
  }

  public SnmpModel getSnmpModel() {
     // Fetched afresh on each call from the node model of the UI model.
     return (SnmpModel) getUiModel().getNodeModel().getSnmpModel();
  }

  public void destroy(){
    if (table != null) {
        // The pane is detached as a mouse listener on the table before the base class tears the
        // pane down.
        table.removeMouseListener(this);
     }
    super.destroy();

  }


  /**
   * Overide the shelf edit table pane
   */
  protected void createTableEntry() {
    // The dialog is disposed as soon as show() returns.
    UserCreateDialog dlg = UserCreateDialog.instance(this, getSnmpModel());
    dlg.show();
    dlg.dispose();
  }

  protected void editSelectedTableEntry(int sel) {
    // sel is a model row; its user name column returns the full user object used to fill the
    // dialog.
    sSnmpV3User selectedObj = (sSnmpV3User) model.getValueAt(sel, USER_NAME_IDX);
    UserCreateDialog dlg = UserCreateDialog.instance(this, getSnmpModel());
    // With no user object the dialog opens empty, as it does for create.
    if(selectedObj!=null)
      dlg.setSelectedTrap(selectedObj);
    dlg.show();
    dlg.dispose();

  }

  /**
   * Overide the shelf edit table pane
   */
  protected void deleteSelectedTableEntry(int sel) {
    // The sel argument is ignored here: every selected row is deleted.
    int selectedRows[] = getTable().getSelectedRows();

    // The prompt ends in "Users?" for two or more rows and "User?" for one; if the operator
    // answers no, nothing changes.
    if (!SellatixDialog.yesNoDialog(this, "Do you really want to delete the " +
        "selected User" + (selectedRows.length > 1 ? "s?" : "?"),
        "Delete User")) {
      return;
    }

    setEditDeleteEnabled(false);
    sSnmpV3User userList[] = new sSnmpV3User[selectedRows.length];

    // All rows are first resolved to user objects, so each index is read against the same table
    // contents before any delete call is made.
    for (int i = 0; i < selectedRows.length; i++) {
      // Indexes outside the model are logged and left as null, so the second loop skips them.
      if (selectedRows[i] < 0 || selectedRows[i] >= model.getRowCount()) {
        db.severe("Selected entry does not exist, index: " + selectedRows[i]);
        userList[i] = null;
        continue;
      }
      userList[i] = (sSnmpV3User) model.getValueAt(selectedRows[i], USER_NAME_IDX);
    }

    for (int i = 0; i < userList.length; i++) {
        if (userList[i] != null) {
           try {
              getSnmpModel().deleteSnmpV3User(userList[i].username, userList[i].engine) ;
           }catch(Exception e) {
              // A failed delete shows an error and the loop continues with the remaining users.
              ErrorMsg.displayError(this, EMC.EID_PROVISION_ERROR);
           }
        }
    }

  }

  protected void registerWithModels() {
    if (snmpModel != null) {
        // Registering the SNMP model lets its change notifications reach this pane; with no model
        // nothing is registered.
        getObservableManager().addObservable(snmpModel);
     }
  }

  protected void setDataSourceControl() {
    setDataSourceControl(new InnerDsc());
  }

  /**
   * Data source control that hooks the pane's observers up once and then reloads the table on each
   * refresh.
   */
  public class InnerDsc extends AbstractRoDataSourceControl {
    /**
     * Set after the first refresh, so the reset-register-activate sequence runs only once for this
     * control.
     */
    boolean initedOM = false;

    /*
     * hook up our listeners to all the models
     */
    private void initObservableManager() {
      UsersPane.this.resetObservableManager();

      UsersPane.this.registerWithModels();

      UsersPane.this.setObservableManagerActive();
      initedOM = true;
      if (UsersPane.db.on())
        UsersPane.db.println("initObservabledManager() done");
    }

    /**
     * The first call performs the observer setup before repopulating; later calls only repopulate.
     */
    public void refreshFromModel() throws Exception {
      if (UsersPane.db.on())
        UsersPane.db.println("InnerDsc::refreshFromModel()");
      if (!initedOM) {
         initObservableManager();
      }
      else {
          if (UsersPane.db.on())
              UsersPane.db.println("did not call initObservableManager()");
      }
      // in addition to the base class operations do these
      UsersPane.this.repopulateTable();
    }

    /**
     * Created lazily for this pane on first use and reused on every later call.
     */
    public IObservableManager getObservableManager() {
      if (dscObservableManager == null) {
         dscObservableManager = new ObservableManager(UsersPane.this, true);
      }
      return dscObservableManager;
    }
  }

  /**
   * Serves rows from tableData. Each read holds that list's lock, which is the same lock
   * populateTableData holds while it fills a new list.
   */
  class UserTableRowSource extends AbstractRowDataSource {

    public Object getObjectAtRow(int i) {
      Object obj = null;
      synchronized (tableData) {
        obj = tableData.get(i);
      }
      return obj;
    }

    public int getRowCount() {
      int count = -1;
      synchronized (tableData) {
        count = tableData.size();
      }
      return count;
    }

    /**
     * The list itself is returned, not a copy.
     */
    public Collection getAllObjects() {
      Collection value = null;
      synchronized (tableData) {
        value = tableData;
      }
      return value;
    }

    public Class getRowObjectClass() {
      return sSnmpV3User.class;
    }

  }

  /**
   * Shared behaviour for all user columns: width 100, resizable, left-aligned text, unless a
   * subclass overrides it.
   */
  abstract class BaseColumnRenderer
      implements ColumnRenderer {

    public int getWidth() {
      return 100;
    }

    public boolean isResizable() {
      return true;
    }

    public int getAlignment() {
      return SwingConstants.LEFT; //LEFT, CENTER, RIGHT
    }

    /**
     * The text for a column comes from the user object; a column index outside the four constants
     * gives "???".
     */
    protected String getStringValue(sSnmpV3User user, int column) {
      String retval = "???";
      switch (column) {
        case USER_NAME_IDX:
          retval = user.username;
          break;
        case USER_AUTH_PROTOCOL_IDX:
          retval = convertAuthProto(user.authProtocol);
          break;
        case USER_PRIV_PROTOCOL_IDX:
          retval = convertPrivProto(user.privProtocol);
          break;
        case GROUP_NAME_IDX:
          retval = user.group;
          break;
        default:
          break;
      }
      // Every value gets a leading space, which also appears in the sort keys used by
      // compareColumn.
      return " " + retval;
    }

    // converts ASN constants to strings
    public String convertAuthProto(SnmpV3AuthProtocol protocol) {
        // Protocol values other than 0, 1 and 2 fall through to "???".
        switch (protocol.value()) {
          case 0: {
          return "NONE";
        }
          case 1: {
          return "MD5";
        }
          case 2:
          return "SHA";
      }
      return "???";
    }

    protected String convertPrivProto(SnmpV3PrivProtocol protocol) {
        switch (protocol.value()) {
          case 0: {
          return "NONE";
        }
          case 1: {
          return "DES";
        }
      }
      return "???";
    }


    /**
     * The value passed in is not used; the user object is fetched again from the row's user name
     * column.
     */
    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column) {
      sSnmpV3User trapSource = (sSnmpV3User)table.getValueAt(row, USER_NAME_IDX);
      // The view column is converted to its model index, so the right field is still shown after
      // the user drags columns into another order.
      String txt = getStringValue(trapSource, table.convertColumnIndexToModel(column));
      JLabel label = new JLabel(txt);
      // A JLabel paints its background only when opaque, and the selection colours below depend on
      // that.
      label.setOpaque(true);
      if (isSelected) {
        label.setBackground(table.getSelectionBackground());
        label.setForeground(table.getSelectionForeground());
      }
      else {
        label.setBackground(table.getBackground());
        label.setForeground(table.getForeground());
      }
      return label;
    }

    /**
     * Sorting compares the same text that is displayed. For example, authentication protocols sort
     * as " MD5", " NONE", " SHA".
     */
    public int compareColumn(Object o1, Object o2, int column) {
      sSnmpV3User uO1 = (sSnmpV3User) o1;
      sSnmpV3User uO2 = (sSnmpV3User) o2;
      return getStringValue(uO1, column).compareTo(getStringValue(uO2, column));
    }
  }
  class UserNameColumnRenderer
      extends BaseColumnRenderer {
    public String getName() {
      return "User Name ";
    }
    public int getWidth() {
      return 130;
    }
  }
  class GroupNameColumnRenderer
      extends BaseColumnRenderer {
    public String getName() {
      return "Group Name ";
    }
    public int getWidth() {
      return 130;
    }
  }

  class AuthProtocolColumnRenderer
      extends BaseColumnRenderer {
    public String getName() {
      return "Authentication Protocol";
    }
    public int getWidth() {
      return 200;
    }
  }

  class PrivProtocolColumnRenderer
      extends BaseColumnRenderer {
    public String getName() {
      return "Privacy Protocol";
    }
    public int getWidth() {
      return 200;
    }
  }

  class EngineIdColumnRenderer
      extends BaseColumnRenderer {
    public String getName() {
      return "Engine ID";
    }
    public int getWidth() {
      return 200;
    }
  }

  public CSHelpID getHelpID() {
    return CSHelpConst.UserConfigurationPane;
  }

}
