package sellatix.cms.ui.ml2;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.IServiceState;
import sellatix.cms.model.InvalidCardMode;
import sellatix.cms.model.ML2EtherLineModel;
import sellatix.cms.model.ML2EtherPortModel;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.ServiceStateFactory;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.enumeration.IfEnumStrings;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.IAdminTableAccess;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.table.AbstractTableModel;

/** The Table Model that will be used with a JTable routine for Ether Port Management.
 */
public class ML2LineMaintTableModel extends AbstractTableModel implements Observer, IAdminTableAccess {
  /**
   * These indexes must match the order of columnNames.
   */
  public static final int LINENUMBER_INDEX = 0;
  public static final int STATE_INDEX = 1;
  public static final int SERVICE_STATE_INDEX = 2;
  public static final int LOOPBACK_INDEX = 3;

  /** Names of the Columns */
  private String[] columnNames = { "Port", "Admin State", "Service State", "Loopback Type" };

  /** eqpmtModel is the model of ML2 card */
  private ML2ModuleModel eqpmtModel = null;

  /** portModels is the Ethernet port models */
  private ML2EtherPortModel[] portModels = null;

  /** lineModels is the ML2 line models */
  private ML2EtherLineModel[] lineModels = null;

  /** Used to render port descriptions */
  private EntityCellRenderer myPortRenderer;

  /** True values in here indicate that this line has been changed */
  private boolean[] rowDirty = null;

  /** The values of admin states as defined by the user */
  private AdminState[] adminState;

  /** The values of service states */
  private IServiceState[] serviceState;

  /** Loopback values as defined by the user */
  private eLoopback[] loopbacks;

  /** Number of rows in this table. */
  private int numLines = 0;

  /** true if the platform reports port-level OOS as service affecting */
  private boolean isPortOOSServiceAffecting;

  private TDMTerminology term;

  /** Constructor. Set up model and cache initial values.
   * @param   eqpmtModel   The 'top' model associated with a card
   * @param   portModels   The ML2 Ethernet models affiliated with this card
   * @param   lineModels   The ML2 line models to manipulate in this table
   */
  public ML2LineMaintTableModel(ML2ModuleModel eqpmtModel, ML2EtherPortModel[] portModels, ML2EtherLineModel[] lineModels) {
    this.eqpmtModel = eqpmtModel;
    this.portModels = portModels;
    this.lineModels = lineModels;

    // Check if the right number of entities were passed in
    if ((eqpmtModel == null) || (portModels == null) || (lineModels == null) || (portModels.length != lineModels.length)) {
      if (db.on()) {
        db.println("Error during initialization");
        db.println("eqpmtModel=" + eqpmtModel + " portModels=" + portModels + " lineModels=" + lineModels);
      }
      return;
    }

    numLines = lineModels.length;
    myPortRenderer = new EntityCellRenderer();
    adminState = new AdminState[numLines];
    serviceState = new IServiceState[numLines];
    loopbacks = new eLoopback[numLines];
    rowDirty = new boolean[numLines];
    term = getTerm();
    resetRowDirty();
    registerWithLineModels();
    isPortOOSServiceAffecting = this.eqpmtModel.getNodeModelDelegate().getPlatform().isPortOOSserviceAfecting();
  }

  /** Controls which cells in the table are editable by the user. Required by
   * the TableModel interface */
  public boolean isCellEditable(int row, int col) {

    // The row bound check also guarantees that portModels[0] below exists.
    if (portModels == null || row >= numLines) {
      return false;
    }

    // Maintenance rights are checked against the first port only, and the result applies to every
    // row.
    if (!AbstractPane.isUserAuthorized(portModels[0], SecurityLevel.MAINTENANCE)) {
      return false;
    }

    try {
      switch (col) {
      case LINENUMBER_INDEX:
        return false;
      case STATE_INDEX:
        return true;
      case SERVICE_STATE_INDEX:
        return false; // Not editable
      case LOOPBACK_INDEX:
        // The loopback cell is editable only while the pending, not the applied, admin state
        // admits loopback.
        return AdminState.admitsLoopback(getNewAdminState(row));
      default:
        return false;
      }
    } catch (Exception e) {
      // Any lookup failure makes the cell read-only.
      return false;
    }
  }

  /** Used to determine how many columns are in the model; see TableModel class.
   *
   * @return   number of columns in the model.
   */
  public int getColumnCount() {
    return columnNames.length;
  }

  /** returns column name to use as a column header.
   *
   * @param   col  column
   * @return   String to use as column name.
   */
  public String getColumnName(int col) {
    // A column outside 0 to 3 gets a null name.
    return ((col >= 0) && (col < columnNames.length)) ? columnNames[col] : null;
  }

  /** Retrieves the admin state from the model */
  private eAdminState getAdminStateFromModel(int row) throws NoSuchInterface {
    return lineModels[row].getAdminStateEnum();
  }

  private Attribute getLoopback(int row) throws NoSuchInterface, WrongInterfaceType, InvalidCardMode {
    return IfEnumStrings.get(eLoopback.class, loopbacks[row].value());
  }

  /** Used to determine how many rows (EtherPorts) are in the table.
   * See TableModel class.
   * @return   number of rows in the model.
   */
  public int getRowCount() {
    return numLines;
  }

  /** Used by the JTable display engine to determine the column data type. It is
   * used to help determine how the cell data will be displayed.
   * This method simply returns the Object.
   *
   * @param   col   column
   * @return   Class of the Object
   */
  public Class getColumnClass(int col) {
    Class valueClass = Object.class;
    switch (col) {
    case LINENUMBER_INDEX:
    case STATE_INDEX:
    case SERVICE_STATE_INDEX:
      valueClass = Object.class;
      break;
    case LOOPBACK_INDEX:
    default:
      valueClass = Object.class;
    }
    return valueClass;
  }

  /** Used to pick out the data that goes into the JTable for a particular (row, column) .
   * See TableModel class.
   *
   * @param   row   the row that cell is in.
   * @param   col   column
   * @return   the value shown in the cell
   */
  public Object getValueAt(int row, int col) {

    // If a lookup throws, the cell shows null.
    Object value = null;

    try {

      // Get the model pointed to by the row
      switch (col) {
      case LINENUMBER_INDEX:
        value = getPortDescription(row);
        break;
      case STATE_INDEX:
        // Shows the cached pending value, which can differ from the line model until it is
        // applied.
        value = adminState[row].toString(term);
        break;
      case SERVICE_STATE_INDEX:
        value = serviceState[row].toString(term);
        break;
      case LOOPBACK_INDEX:
        value = (Object)getLoopback(row);
        break;
      default:
        break;
      }
    } catch (Exception e) {
      if (db.on()) {
        db.println("Error in getValueAt " + e);
        SDebug.printStackTrace(e);
      }
    }
    return value;
  }

  /** Pull the Ethernet port description from the model.
   */
  protected String getPortDescription(int row) throws AbstractCmsNoSuchEntityException {
    IPortModel portModel = lineModels[row].getPortModel();
    return myPortRenderer.getPortString(portModel, false);
  }

  /** Set the value for a rows given column in the internal list.
   * See TableModel class.
   *
   * @param   obj  The value to set.
   * @param   row  The row that we need to set data into
   * @param   col  The column that value goes into.
   */
  public void setValueAt(Object obj, int row, int col) {
    int newLoopback = eLoopback.NO_LOOPBACK.value();

    switch (col) {
    case LINENUMBER_INDEX:
      return;
    case STATE_INDEX:
      // The value must be an AdminState, as the pane's combo editor supplies.
      adminState[row] = (AdminState)obj;
      setLoopbackBasedOnAdminState(row, adminState[row]);
      break;
    case LOOPBACK_INDEX:
      if (obj instanceof Attribute) {
        newLoopback = ((Attribute)obj).getIntValue();
        try {
          loopbacks[row] = eLoopback.from_int(newLoopback);
        } catch (Exception ex) {
          SDebug.printStackTrace(ex);
        }
      }
      break;
    default:
      return;
    }
    // The row is flagged even when the new value equals the old one.
    rowDirty[row] = true;
    // Fire the table change of the value that changed
    fireTableRowsUpdated(row, row);
  }

  public eAdminState getOldAdminState(int row) throws NoSuchInterface {
    return lineModels[row].getAdminStateEnum();
  }

  protected eAdminState getNewAdminState(int row) throws NoSuchInterface {
    return adminState[row].getAdminStateEnum();
  }

  public AdminState getAdminState(int row) throws NoSuchInterface {
    return adminState[row];
  }

  public boolean isAdminStateDirty(int row) {
    boolean dirty = false;
    try {
      // Dirty only when the row was edited and its pending state differs from the model's current
      // state.
      dirty = (rowDirty[row] && (getNewAdminState(row) != getAdminStateFromModel(row)));
    } catch (Exception e) {
    }

    return dirty;
  }

  public eLoopback getOldLoopback(int row) throws NoSuchInterface, WrongInterfaceType, InvalidCardMode {

    return lineModels[row].getLoopback();
  }

  public eLoopback getNewLoopback(int row) throws NoSuchInterface {
    return loopbacks[row];
  }

  public boolean changedToFormOfLoopback() throws NoSuchInterface, WrongInterfaceType, InvalidCardMode {
    eLoopback oldLoopback;
    eLoopback newLoopback;
    for (int i = 0; i < numLines; i++) {
      if (rowDirty[i] == true) {
        oldLoopback = getOldLoopback(i);
        newLoopback = getNewLoopback(i);
        // Only a change from NO_LOOPBACK to line or inward loopback counts. Switching between
        // loopback types does not.
        if ((newLoopback == eLoopback.LINE_LOOPBACK || newLoopback == eLoopback.INWARD_LOOPBACK)
            && oldLoopback == eLoopback.NO_LOOPBACK) {
          return true;
        }
      }
    }
    return false;
  }

  /** Apply the changed attributes on this table to the model  */
  public void applyToModel() throws Exception {
    for (int row = 0; row < numLines; row++) {
      if (rowDirty[row] == false)
        continue;
      eAdminState newAdminState = getNewAdminState(row);
      eLoopback newLoopback = getNewLoopback(row);

      // The order of loopback and admin state changes depends on the new admin state
      switch (newAdminState.value()) {
      case 0:
      case 1:
      case 3:
        if (getOldLoopback(row) != getNewLoopback(row))
          lineModels[row].setLoopback(newLoopback);
        if (getOldAdminState(row) != getNewAdminState(row))
          lineModels[row].setAdminState(newAdminState);
        break;
      case 2:
        if (getOldAdminState(row) != getNewAdminState(row))
          lineModels[row].setAdminState(newAdminState);
        if (getOldLoopback(row) != getNewLoopback(row))
          lineModels[row].setLoopback(newLoopback);
        break;
      default:
        break;
      }
    }

    // Flags are cleared only when every row applied. If a setter throws, all flags stay set.
    resetRowDirty();
  }

  public void resetRowDirty() {
    for (int i = 0; i < numLines; i++)
      rowDirty[i] = false;
  }

  public boolean isDirty() {
    for (int i = 0; i < numLines; i++)
      if (rowDirty[i])
        return true;
    return false;
  }

  /** Reload all rows from the models and tell the JTable that it needs to update.
   */
  public void refreshFromModel() throws Exception {
    for (int i = 0; i < numLines; i++)
      resetLineCache(i);
    // With zero rows this fires an update for rows 0 to -1.
    fireTableRowsUpdated(0, numLines - 1);
  }

  private void refreshLineFromModel(int i) {
    try {
      resetLineCache(i);
      fireTableRowsUpdated(i, i);
    } catch (Exception ex) {
      if (db.on()) {
        SDebug.printStackTrace(ex);
      }
    }
  }

  /**
   * Sets the row's values from the model and clears its dirty flag.
   *
   */
  private void resetLineCache(int row) throws Exception {
    // Overwrites any pending edits for this row with the model's values.
    loopbacks[row] = lineModels[row].getLoopback();
    adminState[row] = AdminState.enumToAdminState(getAdminStateFromModel(row));
    sServiceState state = (lineModels[row]).getServiceState();
    serviceState[row] = ServiceStateFactory.getServiceState(state);
    rowDirty[row] = false;
  }

  private void setLoopbackBasedOnAdminState(int row, AdminState adminState) {
    if (adminState == null)
      return;

    if (!AdminState.admitsLoopback(adminState.getAdminStateEnum())) {
      loopbacks[row] = eLoopback.NO_LOOPBACK;
    }

  }

  /** Return an array of all possible admin state values
   *
   * @return array of admin state values
   */
  public AdminState[] getAdminStateAttrs() {
    return AdminState.getDefaultAdminStates(AdminState.isANSI(eqpmtModel.getNodeModel().getTdmProtocolType()));
  }

  public Attribute[] getLoopbackAttrs() {
    return IfEnumStrings.get(eLoopback.class, IfEnumStrings.LOOPBACK_DEFAULTS);
  }

  private void registerWithLineModels() {
    for (int row = 0; row < numLines; row++) {
      (lineModels[row]).addObserver(this);
    }
  }

  private void unRegisterWithLineModels() {
    // Walks the whole array rather than numLines.
    for (int row = 0; row < lineModels.length; row++) {
      (lineModels[row]).deleteObserver(this);
    }
  }

  /** Refreshes the row of a line model that reported a change. */
  public void update(Observable o, Object arg) {
    if (arg instanceof Integer) {
      if (arg.equals(ModelUpdateType.CHANGED)) {
        if (db.on()) {
          db.println("Got an Update Message for " + o);
        }

        // Only a line model shown in this table refreshes a row. Other observables are ignored.
        int i = Arrays.asList(lineModels).indexOf(o);
        if (i != -1) {
          refreshLineFromModel(i);
        }

      }
    }
  }

  public void dispose() {
    unRegisterWithLineModels();
  }

  private TDMTerminology getTerm() {
    return eqpmtModel.getNodeModel().getTDMTerminology();
  }

  // Class data
  private static final SDebug db = new SDebug("ML2LineMaintTableModel");
}
