/*
 * A Swing table model with four columns (port, port name, admin state and link state), backed by
 * an array of interface models with one per row. Cell values are fetched lazily from the interface
 * models and cached per row. Refreshing a row clears its cache and dirty flags, so the next read
 * fetches again. Only the port name can be edited, and only by users with provisioning authority
 * on the first model. Edits stay in the cache, flagged dirty, until applyToModel writes them as
 * aliases.
 */
package sellatix.cms.ui.ransvc;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.IServiceState;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.ServiceStateFactory;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import javax.swing.table.AbstractTableModel;

public class RanSvcLineTableModel extends AbstractTableModel {

  private static final SDebug db = new SDebug("RanSvcLineTableModel");
  // column indices
  public final static int LINENUMBER_INDEX = 0;
  public final static int PORTNAME_INDEX = 1;
  public final static int ADMIN_STATE_INDEX = 2;
  public final static int LINK_STATE_INDEX = 3;

  protected String[] columnNames;
  protected InterfaceModel[] model;
  protected int numLines;

  protected String[] portNums;
  protected String[] portNames;
  protected AdminState[] adminState;
  protected IServiceState[] serviceState;

  /**
   * One flag per row and column; only setValueAt sets a flag, and only for the port-name column.
   */
  protected boolean[][] isDirty;

  private TDMTerminology _terms;

  public RanSvcLineTableModel(InterfaceModel[] modelArray) {
    columnNames =
        new String[] { "Port",
            "Port Name", "Admin State", "Link State" };

    model = modelArray;
    numLines = model.length;
    portNums = new String[numLines];
    portNames = new String[numLines];
    adminState = new AdminState[numLines];
    serviceState = new IServiceState[numLines];
    // Allocated after columnNames, so getColumnCount already returns 4.
    isDirty = new boolean[numLines][getColumnCount()];

    // Requires a non-empty array; an empty one throws an index exception here.
    _terms = modelArray[0].getNodeModel().getTDMTerminology();
  }

  public int getRowCount() {
    return numLines;
  }

  public int getColumnCount() {
    return columnNames.length;
  }

  public String getColumnName(int c) {
    return columnNames[c];
  }

  public Object getValueAt(int r, int c) {
    try {
      switch (c) {
      case LINENUMBER_INDEX:
        return getPortNum(r);
      case PORTNAME_INDEX:
        return getPortName(r);
      case ADMIN_STATE_INDEX:
        // Any admin state other than IS shows as Down.
        return getAdminState(r) == AdminState.IS ? "Up" : "Down";
      case LINK_STATE_INDEX: {
        IServiceState state =  getServiceState(r);
        // Shows Up only when IServiceState's equals accepts the boxed integer 0; every other
        // result shows Down.
        return  state.equals(0) ? "Up" : "Down";
      }
      default:
        return "";
      }
    } catch (Exception ex) {
      // On any lookup failure the cell shows null instead of propagating the exception.
      if (db.on()) db.println("RanSvcLineTableModel: error in getValueAt" + ex);
      SDebug.printStackTrace(ex);
      return null;
    }
  }

  public void setValueAt(Object value, int r, int c) {
    try {
      switch (c) {
      case PORTNAME_INDEX:
        // Replaces the cached name; a non-String value throws ClassCastException, which is caught
        // and leaves the cell unflagged with no event.
        portNames[r] = (String) value;
        break;
      default:
        return;
      }
    } catch (Exception ex) {
      SDebug.printStackTrace(ex);
      return;
    }
    // Reached only for the port-name column, since every other column returns early.
    isDirty[r][c] = true;
    fireTableCellUpdated(r, c);
  }

  public boolean isCellEditable(int r, int c) {
    if (r >= numLines || model == null || numLines <= 0)
      return false;

    switch (c) {
    case PORTNAME_INDEX:
    	// Authorization is checked against the first row's model, whatever row is asked about.
    	return AbstractPane.isUserAuthorized(model[0], SecurityLevel.PROVISIONING);
    default:
      return false;
    }
  }

  public void refreshFromModel() {
    for (int i = 0; i < numLines; i++)
      refreshLineFromModel(i);

    // One bulk update event follows the per-row events that refreshLineFromModel has already
    // fired.
    fireTableRowsUpdated(0, numLines - 1);
  }

  public void refreshLineFromModel(int i) {
    if (i > numLines || i < 0) {
      if (db.on())
        db.println("Invalid lineNo for refresh " + i);
      return;
    }

    // Clearing the cache also discards any port-name edit that has not yet been applied to this
    // row.
    resetLineCache(i);

    fireTableRowsUpdated(i, i);
  }

  public void applyToModel() throws Exception {
    int i = 0;

    try {
      for (i = 0; i < numLines; i++) {
        if (isDirty(i, PORTNAME_INDEX)) {
          // Rows are written one at a time and each flag is cleared after its write. If index 2
          // fails, rows 1 and 2 stay applied and clean, and the message names row 3.
          model[i].setAlias(getPortName(i));
          isDirty[i][PORTNAME_INDEX] = false;
        }

      }
    } catch (Exception e) {
      throw new AnnotatedException("An error occurred while applying changes"
          + " to row " + (i + 1) + ".", e);
    }
  }

  public boolean isDirty(int r, int c) {
    return isDirty[r][c];
  }

  public boolean isRowDirty(int r) {
    for (int c = 0; c < getColumnCount(); c++)
      if (isDirty(r, c))
        return true;

    return false;
  }

  public boolean isDirty() {
    for (int r = 0; r < numLines; r++)
      if (isRowDirty(r))
        return true;

    return false;
  }

  //
  // caching
  //

  private void resetLineCache(int r) {
    portNums[r] = null;
    portNames[r] = null;
    adminState[r] = null;
    serviceState[r] = null;

    for (int c = 0; c < getColumnCount(); c++)
      isDirty[r][c] = false;
  }

  private AdminState getAdminState(int r) throws Exception {
    // null marks an uncached entry, so the first read of each row queries the interface model.
    if (adminState[r] == null) {
      try {
        eAdminState lds = model[r].getAdminStateEnum();
        adminState[r] = AdminState.enumToAdminState(lds);
      } catch (NoSuchInterface nse) {
        throw nse;
      }
    }

    return adminState[r];
  }

  private IServiceState getServiceState(int r) throws NoSuchInterface {
    if (serviceState[r] == null) {
      sServiceState lffp = model[r].getServiceState();
      serviceState[r] = ServiceStateFactory.getServiceState(lffp);
    }

    return serviceState[r];
  }

  private String getPortName(int r) throws NoSuchInterface {
    // The cache also holds an unapplied edit, so reads return the edited name rather than the
    // model's alias.
    if (portNames[r] == null)
      portNames[r] = model[r].getAlias();

    return portNames[r];
  }

  private String getPortNum(int r) {
    if (portNums[r] == null) {
      try {
        // If the port entity is missing, the cache stays null and the lookup is retried on the
        // next read.
        portNums[r] = PortHelper.getPortNumAndTypeString(model[r].getPortModel(), false, true);
      } catch (AbstractCmsNoSuchEntityException nsie) {
        db.println("Caught NoSuchEntity in getPortNum!");
        if (db.on()) {
          SDebug.printStackTrace(nsie);
        }
      }
    }

    return portNums[r];
  } // getPortNum

  private TDMTerminology getTerms() {
    return _terms;
  }

} // class RanSvcLineTableModel
