package sellatix.cms.ui.sonet;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.IServiceState;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.ServiceStateFactory;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.IAdminTableAccess;
import sellatix.util.SDebug;

import java.util.Map;

/**
 * Table model used for displaying a node "view" of all the lines
 * of a node at once.  Can be used for setting and viewing AdminState, Loopback
 * and the loopback AIS options for all the lines of a node at once.
 * Assumes ModuleModel and PortModel set up the AdminState and Loopback enum
 * information so that the user interface can manipulate these as Attributes.
 */
public class TdmLineMaintTableModel extends TdmTableModel implements IAdminTableAccess
{
  public TdmLineMaintTableModel(INodeModel nodeModel, TdmLineModel[] tdmLines) {
    super(nodeModel);
    model = tdmLines;
    myPortRenderer = new EntityCellRenderer();
    // The cast means this model only works with a node model that is a NodeModelDelegate.
    loopbackMap = ((NodeModelDelegate)nodeModel).getPlatform().getLoopbackAttributeMap();
    // init depends on model being set, so the assignment has to come first.
    init();
  }


  /**
   * Helper to set up the table model's internal data structures
   */
  protected void init()
  {
    numLines = model.length;
    // There is one dirty flag for each row and column; the array is rebuilt whenever the set of
    // lines changes.
    isDirty = new boolean[numLines][getColumnCount()];

    // Set up the Value arrays
    loopbackVal   = new Attribute[numLines];
    // All value arrays start out as null, and a null entry means "not cached yet", so the getters
    // read from the line model on first access.
    adminState    = new AdminState[numLines];
    serviceState  = new IServiceState[numLines];
    facLoopAis    = new Boolean[numLines];
    termLoopAis   = new Boolean[numLines];
    resetDirtyBits();
  }


  /**
   * Returns the attribute map of the node
   */
  public AttributeMaps getAttributeMap()
  {
    return ElementDefaults.getAttributeMap(node);
  }

  /**
   * Returns the AdminState for a particular line
   * @param line is the line to get the AdminState for
   * @return the AdminState for the Line
   */
  public AdminState getAdminState(int line) throws NoSuchInterface, WrongInterfaceType {
    if( adminState[line] == null ) {
      // Callers must pass a row in 0..numLines-1; anything else throws
      // ArrayIndexOutOfBoundsException.
      eAdminState adminStateVal = model[line].getAdminStateEnum();
      adminState[line] = AdminState.enumToAdminState(adminStateVal);
    }
    return adminState[line];
  }


  /**
   * Returns the ServiceState for a particular line
   * @param line is the line to get the ServiceState for
   * @return the ServiceState for the Line
   */
  private IServiceState getServiceState(int line) throws NoSuchInterface {
    if( serviceState[line] == null ) {
      sServiceState sstate = model[line].getServiceState();
      serviceState[line] = ServiceStateFactory.getServiceState(sstate);
    }
    return serviceState[line];
  }

  /**
   * Returns the Loopback for a particular line
   * @param line is the line to get the Loopback for
   * @return the Loopback for the Line
   */
  private Attribute getLoopback(int line) throws NoSuchInterface, WrongInterfaceType {
    // The admin state is checked on every call. When it does not allow loopback, the cache is
    // overwritten with the map entry for 0, so an edited loopback value is not kept.
    if( AdminState.admitsLoopback( getAdminState(line).getAdminStateEnum()) ) {
      if( loopbackVal[line] == null ) {
        eLoopback loopback = model[line].getLoopback();

        // The map is keyed by the enum's int value wrapped in an Integer. A value with no entry
        // gives null, and getLoopbackValFor would then throw NullPointerException.
        loopbackVal[line] = (Attribute)loopbackMap.get(new Integer(loopback.value()));
      }
    }
    else {
      // the admin state admits no loopback, so use the entry for value 0
      loopbackVal[line] = (Attribute)loopbackMap.get(new Integer(0));
    }
    return loopbackVal[line];
  }


  /**
   * Gets the downstream AIS setting for the specified port
   * @param row is the index of the line
   */
  public Boolean getFacLoopbackAis(int row) throws NoSuchInterface, WrongInterfaceType
  {
    if( facLoopAis[row] == null ) {
      final TdmLineModel line = model[row];
      facLoopAis[row] = new Boolean(line.getFacLoopbackAis());
    }

    return facLoopAis[row];
  }


  /**
   * Gets the terminal loopback AIS setting for the specified port
   * @param row is the index of the port
   */
  public Boolean getTermLoopbackAis(int row) throws NoSuchInterface, WrongInterfaceType
  {
    if( termLoopAis[row] == null ) {
      final TdmLineModel line = model[row];
      termLoopAis[row] = new Boolean(line.getTermLoopbackAis());
    }

    return termLoopAis[row];
  }

  /**
   * Returns the attribute given the name for the nth line
   */
  protected Attribute getAttributeFor(String indexName,int lineNum) {
    return getAttributeMap().getAttributeForVal("SONET."+indexName,lineNum);
  }

  /**
   * Distinguish the setting of the AdminState
   */
  public void setValueAt(Object value, int row, int col) {
    // db.println is only built inside the db.on() check, so the string concatenation costs nothing
    // when debugging is off.
    if (db.on()) db.println("Change in value " + row + " " + col);
    boolean valueChanged = false;
    switch (col) {
      case ADMIN_STATE_INDEX :
        // This throws ClassCastException if value is not an AdminState. A value equal to the
        // cached one leaves the cell unchanged and not dirty.
        if( ((AdminState)value).equals(adminState[row]) )
          break; // no change
        adminState[row] = (AdminState)value;
        isDirty[row][ADMIN_STATE_INDEX] = true;
        valueChanged = true;
        break;

      case LOOPBACK_INDEX  :
        // Loopback edits are always marked dirty, even when the value is the same. isLoopbackDirty
        // compares against the line model to catch those cases.
        loopbackVal[row] = (Attribute)value;
        isDirty[row][LOOPBACK_INDEX] = true;
        valueChanged = true;
        break;

      case FACILITY_AIS_INDEX : {
          // This compares references, not values. A different Boolean object with the same value
          // still counts as a change.
          if( facLoopAis[row] == (Boolean)value )  // no change
            break;
          facLoopAis[row] = (Boolean)value;
          isDirty[row][FACILITY_AIS_INDEX] = true;
          valueChanged = true;
        }
        break;

      case TERMINAL_AIS_INDEX : {
          if( termLoopAis[row] == (Boolean)value ) // no change
            break;
          termLoopAis[row] = (Boolean)value;
          isDirty[row][TERMINAL_AIS_INDEX] = true;
          valueChanged = true;
        }
        break;

      default:
        // Other columns do not store anything, but the row is still repainted.
        valueChanged = true;
        break;
    }
    if( valueChanged )
      fireTableRowsUpdated(row, row);
  }

  public int getRowCount() {
    return numLines;
  }
  public int getColumnCount() {
    return columnNames.length;
  }

  public Class getColumnClass(int columnIndex) {
    switch(columnIndex) {
      case FACILITY_AIS_INDEX:
      case TERMINAL_AIS_INDEX: return Boolean.class;
      default:  return Object.class;
    }
  }

  /**
   * Returns the AdminState as an enumeration
   * @param row is the Line to get the AdminState for
   * @return the eAdminState enumeration for the row
   */
  public eAdminState getAdminStateFor(int row) throws NoSuchInterface, WrongInterfaceType {
    return getAdminState(row).getAdminStateEnum();
  }

  /**
   * Returns the Loopback enumeration
   * @param row is the Line to get the Loopback for
   * @return the eLoopback enumeration for the row
   */
  public eLoopback getLoopbackValFor(int row) throws NoSuchInterface, WrongInterfaceType {
    return eLoopback.from_int(getLoopback(row).getIntValue());
  }


  /**
   *  Checks if the cell is editable or not.
   */
  public boolean isCellEditable(int row, int col) {

    // The model[0] access below relies on numLines > 0, which this check guarantees.
    if (model == null || numLines <= 0 || row >= numLines)
      return false;

    // the service state column is never editable
    if (col == SERVICE_STATE_INDEX)
      return false;

    // Only maintenance users may edit, and never on a protect module
    try {
      // Permission and protect status are read from the first line only, so all lines are assumed
      // to be on the same module.
      if( !AbstractPane.isUserAuthorized(model[0], SecurityLevel.MAINTENANCE) ||
          model[0].getModuleModel().isProtectModule() )
        return false;

      // check if the column is loopback column
      if (col == LOOPBACK_INDEX) {

        // the loopback is editable if the admin state is admits loopback.
        try {
          // Any failure while reading the admin state makes the loopback cell read-only.
          return AdminState.admitsLoopback(getAdminStateFor(row));
        }
        catch (Exception ex) {

        }
        return false;
      }
      // Check if we are editing the downstream AIS
      if( col == FACILITY_AIS_INDEX )
        return canEditDownstreamAis(row);

      // Check if we are editing the terminal loopback AIS
      if( col == TERMINAL_AIS_INDEX )
        return canEditTermLoopbackAis(row);

    }catch(AbstractCmsNoSuchEntityException ex) {
      db.println("Caught AbstractCmsNoSuchEntity in isCellEditable");
      if( db.on() )
        SDebug.printStackTrace(ex);
      return false;
    }
    // Columns that pass all the checks above are editable, except column 0, the port name.
    return col > 0;
  }

  /**
   * Determine if the downstream AIS loopback option is editable
   * @param row is the index of the port
   */
  protected boolean canEditDownstreamAis(int row)
  {
    try {
      // The AIS loopback option is only available if there is no loopback
      final TdmLineModel line = model[row];
      // The cell is editable if either the displayed (possibly edited) value or the provisioned
      // loopback is NO_LOOPBACK. This lets AIS be set in the same edit that clears a loopback.
      return (getLoopbackValFor(row) ==  eLoopback.NO_LOOPBACK ||
              line.getLoopback() ==  eLoopback.NO_LOOPBACK);
    }
    catch(Exception e) {
      db.severe("Exception in TdmLineMaintTableModel.canEditDownstreamAis "+e);
      return false;
    }
  }

  /**
   * Determine if the Terminal AIS loopback option is editable
   * @param row is the index of the port
   */
  protected boolean canEditTermLoopbackAis(int row)
  {
    boolean result = false;
    try {
      // Only editable if downstream AIS is editable and if the module model supports
      // term loopback AIS on the given port model
      result = (canEditDownstreamAis(row) &&
                model[0].getModuleModel().supportsTermLoopbackAis(model[row].getPortModel()) );
    }
    catch(Exception e) {
      db.severe("Exception in TdmLineMaintTableModel.canEditTermLoopbackAis "+e);
    }
    return result;
  }

  public String getColumnName(int column) {
    return columnNames[column];
  }


  /**
   * Gets the description of the given port
   * @param row is the zero-based index of the row in the model
   * @return the description string of the port
   */
  protected String getPortDescriptionFor(int row) throws AbstractCmsNoSuchEntityException
  {
    final IPortModel pm = model[row].getPortModel();
    return myPortRenderer.getPortString(pm, false);
  }


  /**
   * Returns the value to be displayed in the cell
   * @param row is the cell row object
   * @param col is the cell column object
   * @return the value to be displayed in the cell
   */
  public Object getValueAt(int row, int col) {
    Object value = null;
    try {
      switch (col) {
        case LINENUMBER_INDEX:
          value = getPortDescriptionFor(row);
          break;
        case ADMIN_STATE_INDEX:
          // The admin state is shown as a string here, but setValueAt expects an AdminState object
          // back from the editor.
          value = getAdminState(row).toString(getTerms());break;
        case SERVICE_STATE_INDEX:
          value = getServiceState(row).toString(getTerms());break;
        case LOOPBACK_INDEX:
          value = getLoopback(row);break;
        case FACILITY_AIS_INDEX:
          value = getFacLoopbackAis(row);
          break;
        case TERMINAL_AIS_INDEX:
          value = getTermLoopbackAis(row);
          break;
        default:break;
      }
    }catch(Exception ex) {
      db.println("Caught Exception in getValueAt");
      if( db.on() )
        SDebug.printStackTrace(ex);
    }
    return value;
  }

  /**
   * Discards the cached values of the particular line so they are reread from the model
   */
  public void refreshLineFromModel(int row) {
    adminState[row] = null;
    serviceState[row] = null;
    loopbackVal[row] = null;
    facLoopAis[row] = null;
    termLoopAis[row] = null;
    // Clearing the cache also clears the dirty flags, which throws away any unsaved edits on this
    // row.
    resetRowDirtyBits(row);
    fireTableRowsUpdated(row,row);
  }

  /**
   * Updates the data from all the models
   */
  public void refreshFromModel() {
    for (int row = 0; row < numLines; row++) {
      adminState[row]   = null;
      serviceState[row] = null;
      loopbackVal[row]  = null;
      facLoopAis[row] = null;
      termLoopAis[row] = null;
      resetRowDirtyBits(row);
    }
    // With no lines this fires rows 0..-1.
    fireTableRowsUpdated(0,numLines-1);
  }


  public boolean isDirty(int row, int col) {
    return isDirty[row][col];
  }

  /**
   * Determines if the row has been changed
   * @param row is the index of the row
   * @return true if row is dirty
   */
  public boolean isRowDirty(int row)
  {
    for (int colIndex = 0; colIndex < getColumnCount(); colIndex++)
    {
      if( isDirty(row,colIndex) )
        return true;
    }

    return false;
  }

  /**
   * Checks if the ADMIN STATE for the row is changed
   * @param row is the index of the row
   * @return true if ADMIN STATE for the row is changed
   */
  public boolean isAdminStateDirty(int row) {
    return isDirty[row][ADMIN_STATE_INDEX];
  }


  /**
   * Resets the dirty bits for a row
   * @param row is the index of the row
   */
  private void resetRowDirtyBits(int row)
  {
    for (int colIndex = 0; colIndex < getColumnCount(); colIndex++)
      isDirty[row][colIndex] = false;
  }

  /**
   * Resets the dirty bits for all rows
   */
  public void resetDirtyBits() {
    for(int i = 0; i < numLines; i++)
      resetRowDirtyBits(i);
  }


  public boolean isLoopbackDirty(int line)
  {
    boolean result = false;
    try {
      // This is only true if some cell in the row is dirty and the shown loopback differs from the
      // provisioned one. Any exception gives false.
      if( isRowDirty(line) && getLoopbackValFor(line) != (model[line].getLoopback()) )
        result = true;
    } catch(Exception ex) {
      db.println("Error in getting Loopback");
      if( db.on() )
        SDebug.printStackTrace(ex);
    }
    return result;
  }


  /**
   * Replaces model lines with new provisioning models and flushes cached data
   * @param tdmLines are the current set of provisioning models for this table model
   */
  public void refreshMyLines(TdmLineModel[] tdmLines)
  {
    model = tdmLines;
    // init reallocates every cache and dirty array, so pending edits are dropped.
    // fireTableDataChanged then tells the view that the row count may have changed.
    init();             // rebuild data items
    fireTableDataChanged();
    if( db.on() )
    {
      db.println("Refreshing the table lines...");
      // Concatenating the array prints only its type and hash, not the models in it.
      db.println("New models = "+model);
    }
  }


  /**
   * These indices must match the positions in columnNames and the sizes used in the switch
   * statements.
   */
  static  final public int LINENUMBER_INDEX       = 0;
  static  final public int ADMIN_STATE_INDEX      = 1;
  static  final public int SERVICE_STATE_INDEX    = 2;
  static  final public int LOOPBACK_INDEX         = 3;

  // Loopback options
  static  final public int FACILITY_AIS_INDEX     = 4;
  static  final public int TERMINAL_AIS_INDEX     = 5;


  private Attribute loopbackVal[];

  private AdminState[]    adminState;
  private IServiceState[] serviceState;


  final public static String[] columnNames = {
    "Port ","Admin State","Service State","Loopback Type","Send AIS on Facility Loopback",
    "Send AIS on Terminal Loopback"
  };
  protected boolean isDirty[][];

  protected Boolean facLoopAis[];
  protected Boolean termLoopAis[];

  protected EntityCellRenderer myPortRenderer;
  private Map loopbackMap;

  private static final SDebug db = new SDebug("TdmLineMaintTableModel");
}
