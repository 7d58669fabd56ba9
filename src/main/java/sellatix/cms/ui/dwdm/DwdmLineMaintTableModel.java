/*
 * Presents one table row per DWDM line, with port, admin state, service state and loopback
 * columns, and tracks edits cell by cell. Values are read lazily from each line model into per-row
 * caches. Edits made through setValueAt change only the caches and mark the cell dirty.
 * applyToModel later writes dirty admin states and loopbacks back in an order that keeps a
 * provisioned loopback from being overwritten. The refresh methods clear caches and dirty flags so
 * the next read comes from the models, and refreshMyLines reallocates everything when the line set
 * changes.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.IServiceState;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.ServiceStateFactory;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.IAdminTableAccess;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

public class DwdmLineMaintTableModel
    extends DwdmTableModel
    implements IAdminTableAccess {
  /**
   * Indexed as [row][column] with the column constants below; a true entry means the cached value
   * still has to be written to the model.
   */
  private boolean isDirty[][] = null;

  /**
   * Per-row caches filled on first read; a null entry means the value is fetched from the line
   * model the next time it is needed.
   */
  private Attribute loopbackVal[] = null;
  private AdminState[] adminState = null;
  private IServiceState[] serviceState = null;
  public static final String[] columnNames = {
      "Port ", "Admin State", "Service State", "Loopback Type"};

  public static final int LINENUMBER_INDEX = 0;
  public static final int ADMIN_STATE_INDEX = 1;
  public static final int SERVICE_STATE_INDEX = 2;
  public static final int LOOPBACK_INDEX = 3;

  public boolean isAdminStateDirty(int line) {
    if(isDirty[line][ADMIN_STATE_INDEX])
      return true;
    return false;
  }

  public DwdmLineMaintTableModel(AbstractDwdmLineModel[] linemodel) {
    super(db, linemodel);
    refreshMyLines(linemodel);
  }

  /**
   * Reads the model only while the cache is empty, so an edited but unapplied state is returned
   * instead of the model's.
   */
  public AdminState getAdminState(int lineNum) throws NoSuchInterface,
      WrongInterfaceType {
    if(adminState[lineNum] == null) {
      eAdminState as = model[lineNum].getAdminStateEnum();
      adminState[lineNum] = AdminState.enumToAdminState(as);
    }

    return adminState[lineNum];
  }

  private IServiceState getServiceState(int lineNum) throws NoSuchInterface {
    if(serviceState[lineNum] == null) {
      sServiceState ss = model[lineNum].getServiceState();
      serviceState[lineNum] = ServiceStateFactory.getServiceState(ss);
    }
    return serviceState[lineNum];
  }

  private TDMTerminology getTerms() {
    return eqpmtModel.getNodeModel().getTDMTerminology();
  }

  /**
   * Looks up the loopback attribute by the enum's class name and integer value, through the same
   * "DWDM."-prefixed map as getAttributeFor.
   */
  private Attribute getLoopback(int lineNum) throws NoSuchInterface,
      WrongInterfaceType {
    if(loopbackVal[lineNum] == null) {
      eLoopback lp = model[lineNum].getLoopback();
      loopbackVal[lineNum] =
          getAttributeFor(eLoopback.class.getName(), lp.value());
    }
    return loopbackVal[lineNum];
  }

  protected Attribute getAttributeFor(String keyName, int value) {
    return ElementDefaults.getAttributeMap(eqpmtModel).getAttributeForVal("DWDM." +
        keyName, value);
  }

  /**
   * Only the admin state and loopback columns accept edits; other columns return without marking
   * anything dirty. The equality checks compare references, so setting the same object again fires
   * no event.
   */
  public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
    db.fine("Change in value " + rowIndex + " " + columnIndex);
    switch(columnIndex) {
      case ADMIN_STATE_INDEX:
        AdminState nas = (AdminState) aValue;
        if(adminState[rowIndex] == nas) {
          return;
        }
        adminState[rowIndex] = nas;
        // A state that does not admit loopback recursively sets the loopback cell to the attribute
        // for value 0, which marks that cell dirty and fires its update before the admin state
        // cell is marked.
        if(!AdminState.admitsLoopback(nas.getAdminStateEnum()))
          setValueAt(getAttributeFor(eLoopback.class.getName(), 0), rowIndex, LOOPBACK_INDEX);
        break;
      case LOOPBACK_INDEX:
        if( (Attribute) aValue == loopbackVal[rowIndex]) {
          return;
        }
        loopbackVal[rowIndex] = (Attribute) aValue;
        break;
      default:
        return;
    }
    isDirty[rowIndex][columnIndex] = true;
    fireTableCellUpdated(rowIndex, columnIndex);
  }

  public int getRowCount() {
    return numLines;
  }

  public int getColumnCount() {
    return columnNames.length;
  }

  public eAdminState getAdminStateFor(int row) throws NoSuchInterface,
      WrongInterfaceType {
    return getAdminState(row).getAdminStateEnum();
  }

  public eLoopback getLoopbackValFor(int row) throws NoSuchInterface,
      WrongInterfaceType {
    // Converts the cached loopback attribute back to the enum through its integer value, reading
    // the cache directly rather than through getLoopback.
    return eLoopback.from_int(loopbackVal[row].getIntValue());
  }

  /**
   * Authorization and the protect-module check use the first line's model and apply to every row.
   * The loopback column also needs the row's hardware settings and current admin state to allow
   * loopback. Any other column that reaches the end is editable only if its index is above 0,
   * which keeps the port column read-only.
   */
  public boolean isCellEditable(int row, int col) {
    if(model == null || numLines <= 0 || col == SERVICE_STATE_INDEX)
      return false;

    try {
      DwdmModuleModel mm = (DwdmModuleModel) model[0].getModuleModel();
      if(!AbstractPane.isUserAuthorized(model[0], SecurityLevel.MAINTENANCE) ||
         mm.isProtectModule())
        return false;

      if(col == LOOPBACK_INDEX) {
        return allowsLoopback(model[row]) && AdminState.admitsLoopback(getAdminStateFor(row));
      }
    }
    catch(NoSuchInterface des) {
      if(db.on()) {
        db.fine(des.toString());
      }
      return false;
    }
    catch(WrongInterfaceType ce) {
      if(db.on()) {
        db.fine(ce.toString());
      }
      return false;
    }
    catch(AbstractCmsNoSuchEntityException cse) {
      if(db.on()) {
        db.fine(cse.toString());
      }
      return false;
    }
    return col > 0;
  }

  public String getColumnName(int column) {
    return columnNames[column];
  }

  /**
   * A failure while reading is logged and the cell shows null instead of passing the exception to
   * the table.
   */
  public Object getValueAt(int row, int column) {
    try {
      switch(column) {
        case LINENUMBER_INDEX:
          return getPortDescriptionFor(row); // port #
        case ADMIN_STATE_INDEX:
          return getAdminState(row).toString(getTerms()); // admin state
        case SERVICE_STATE_INDEX:
          return getServiceState(row).toString(getTerms()); // svc state
        case LOOPBACK_INDEX:
          return getLoopback(row);
      }
    }
    catch(Exception e) {
      db.severe("Error in getting values " + e);
    }

    return null;
  }

  /**
   * Also clears the inherited port name cache, so the port description is rebuilt on the next
   * read.
   */
  private void resetLineCache(int row) {
    portNames[row] = null;
    loopbackVal[row] = null;
    adminState[row] = null;
    serviceState[row] = null;

    for(int i = 0; i < getColumnCount(); ++i) {
      isDirty[row][i] = false;
    }
  }

  public void refreshLineFromModel(int row) {
    db.fine("refreshing line " + row + " from model");

    // reset
    resetLineCache(row);
    fireTableRowsUpdated(row, row);
  }

  public void refreshFromModel() {
    db.fine("refreshing table from model");

    // reset
    for(int lineNum = 0; lineNum < numLines; ++lineNum) {
      resetLineCache(lineNum);
    }
    fireTableRowsUpdated(0, numLines - 1);
  }

  public boolean isRowDirty(int row) {
    int cols = getColumnCount();
    for(int col = 0; col < cols; ++col) {
      if(isDirty[row][col])
        return true;
    }
    return false;
  }

  public boolean isDirty() {
    for(int row = 0; row < numLines; ++row) {
      if(isRowDirty(row))
        return true;
    }
    return false;
  }

  public boolean isDirty(int row, int col) {
    return isDirty[row][col];
  }

  public void resetDirtyBits() {
    int cols = getColumnCount();
    for(int row = 0; row < numLines; ++row) {
      for(int col = 0; col < cols; ++col)
        isDirty[row][col] = false;
    }
  }

  /**
   * Rows are written one by one, so an exception partway leaves earlier rows already applied.
   * Example: a row moved to a state that admits loopback, with a new loopback, gets admin state
   * then loopback. A row moved to a state that does not admit loopback skips the first block and
   * gets its admin state only after the loopback reset in setValueAt has been written.
   */
  public void applyToModel() throws Exception {
    int i = 0;
    try {
      for(; i < numLines; ++i) {
        // If AdminState goes to a state that doesn't admit loopbacks, the current
        // loopback will be set to no-lpbk, therefore, we need to apply admin state
        // before applying the loopback.  Or else, the provisioned loopback will
        // be overwritten.
        if(isDirty[i][ADMIN_STATE_INDEX] && AdminState.admitsLoopback(getAdminStateFor(i))) {
          model[i].setAdminState(getAdminStateFor(i));
          isDirty[i][ADMIN_STATE_INDEX] = false;
        }
        if(isDirty[i][LOOPBACK_INDEX]) {
          model[i].setLoopback(getLoopbackValFor(i));
          isDirty[i][LOOPBACK_INDEX] = false;
        }

        if(isDirty[i][ADMIN_STATE_INDEX]) {
          model[i].setAdminState(getAdminStateFor(i));
          isDirty[i][ADMIN_STATE_INDEX] = false;
        }
      }
    }
    catch(Exception dce) {
      // put it back to what it was
      refreshFromModel();
      // Refreshing discards every cached edit and dirty flag, including those of rows not yet
      // applied; the message numbers rows from 1.
      throw new AnnotatedException("An error occurred while applying changes to row " + (i + 1) + ".", dce);
    }
  }

  // Interface impls
  public void refreshMyLines(AbstractDwdmLineModel[] linemodel) {
    // The superclass call sets numLines, which sizes the new caches and dirty array; the old
    // arrays and any unapplied edits are dropped.
    super.refreshMyLines(linemodel);
    isDirty = new boolean[numLines][getColumnCount()];
    loopbackVal = new Attribute[numLines];
    adminState = new AdminState[numLines];
    serviceState = new IServiceState[numLines];
    fireTableDataChanged();
  }

  // Whether the card type, data rate and payload type of the line permit
  // a loopback.
  private boolean allowsLoopback(AbstractDwdmLineModel amodel) throws
      NoSuchInterface, WrongInterfaceType, AbstractCmsNoSuchEntityException {

    // The result depends on the module's equipment type code, the line's data rate and, for some
    // types, its payload type; types 183, 184 and 273 always allow it.
    int mapping = amodel.getDataRate();
    switch(amodel.getModuleModel().getEqType()) {

      case 120:
        return mapping == 29 || amodel.getPayloadType() != 5;

      case 183:
      case 184:
        return true;

      case 243:
      case 282:
        return mapping != 21 && mapping != 25 && mapping != 26;

      case 273:
        return true;

      default:
        return amodel.getPayloadType() != 5;
    }

  }

  private static final SDebug db = new SDebug("DwdmLineMaintTableModel");
}
