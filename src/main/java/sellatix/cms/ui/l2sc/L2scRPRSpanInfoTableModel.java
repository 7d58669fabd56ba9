package sellatix.cms.ui.l2sc;

import sellatix.cms.idl.Epos.eRPRTopoEdge;
import sellatix.cms.idl.Epos.sRPRSpanStateInfo;
import sellatix.cms.idl.EtherMedia.ePosFramingType;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.L2scModuleModel;
import sellatix.cms.model.L2scPortModel;
import sellatix.cms.model.L2scPosLineModel;
import sellatix.cms.model.L2scPosPortModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.enumeration.EtherEnumStrings;
import sellatix.cms.ui.AbstractPane;
import sellatix.util.SDebug;
import sellatix.util.gui.SoakTimePropertyEditor;

import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.table.AbstractTableModel;

/**
 * Table model for the RPR span rows, one row per port model. Edits are held in local arrays and
 * dirty flags until applyToModel() writes them to the line models. Observes the line models so a
 * CHANGED update reloads that row.
 */
public class L2scRPRSpanInfoTableModel extends AbstractTableModel implements Observer {
      // L2scModuleModel.
  private L2scModuleModel eqpmtModel = null;
  // array of L2scPortModels
  private L2scPortModel[] portModels = null;
  // array of EtherLineModels
  private EtherLineModel[] lineModels = null;
  // array specifying which cells (if any) have been changed
  private boolean[][] isDirty = null;
  // number of ethernet port lines
  private int numLines = 0;
  // number of ethernet ports
  private int numPorts = 0;
  // array of unit parameters
  private sRPRSpanStateInfo[] l2scRPRSpanInfo = null;
  // array of port names
  private String[] portName = null;
  //rprMode
  private Boolean rprMode;
  // suppress action
  private Boolean[] suppress = null;
  // soaktime action
  private int[] soakTime;
  // the names of the variables in the table model
  public String[] rprColumnNames = { "Interface", "Span Name", "Span", "PSAS", "Soak Time",
      "Admin State", "Edge", "Framing Type" };

  // tooltips for the column headers
  public static String[] columnToolTips = { null, null, null, "Pre-Service Alarm Suppression",
      "Alarm Soak Time", null, null, null, null };

  public final static int RPR_INTERFACE_NUMBER_INDEX = 0;
  public final static int RPR_SPAN_NAME_INDEX = 1;
  public final static int RPR_SPAN_INDEX = 2;
  public final static int RPR_PSAS_INDEX = 3;
  public final static int RPR_SOAK_TIME_INDEX = 4;
  public final static int RPR_ADMIN_STATE_INDEX = 5;
  public final static int RPR_EDGE_INDEX = 6;
  public final static int RPR_FRAMING_TYPE_INDEX = 7;
  private final static int RPR_SPAN_TYPE_NO_EDGE = 0;

  public L2scRPRSpanInfoTableModel(L2scModuleModel eqpmtModel, L2scPortModel[] portModels,
      EtherLineModel[] lineModels) {
    this.portModels = portModels;
    this.lineModels = lineModels;
    this.numPorts = (portModels == null) ? 0 : portModels.length;
    this.numLines = (lineModels == null) ? 0 : lineModels.length;
    this.eqpmtModel = eqpmtModel;
    // Dirty flags are sized by port count, while lineModels is indexed by the same row. Each row
    // is expected to have a line model at the same index.
    this.isDirty = new boolean[this.numPorts][getColumnCount()];
    this.l2scRPRSpanInfo = new sRPRSpanStateInfo[this.numPorts];
    this.portName = new String[this.numPorts];
    this.suppress = new Boolean[this.numPorts];
    this.soakTime = new int[this.numPorts];
    // rprMode is captured once here and gates editing of the span name. getRPRSpanIndex re-reads
    // the mode on each call instead.
    this.rprMode = eqpmtModel.isRPRMode();
    resetDirty();
    registerWithLineModels();
  }

  public boolean isCellEditable(int rowIndex, int columnIndex) {
    boolean bRes = false;
    // Only span name (in RPR mode), PSAS and soak time are editable, and only for users with
    // provisioning rights.
    if ((columnIndex == RPR_SPAN_NAME_INDEX && rprMode) || columnIndex == RPR_PSAS_INDEX
        || columnIndex == RPR_SOAK_TIME_INDEX) {
      bRes = AbstractPane.isUserAuthorized(eqpmtModel, SecurityLevel.PROVISIONING);
    }
    return bRes;
  }

  public boolean isCellDirty(int row, int col) {
    return isDirty[row][col];
  }

  /**
   * Used to get the information for a particular row
   * 
   * @param rowIndex
   *          the row number which corresponds to the desired unit
   * @return the unit parameters for the row requested
   */
  public sRPRSpanStateInfo getRPRSpanStateInfo(int rowIndex) throws ProvisionError {
    // Span state is cached per row and fetched lazily. Only POS port models supply it, so for any
    // other port the entry stays null and later field reads throw.
    if (l2scRPRSpanInfo[rowIndex] == null) {
      if (portModels[rowIndex] instanceof L2scPosPortModel) {
        L2scPosPortModel model = (L2scPosPortModel) portModels[rowIndex];
        l2scRPRSpanInfo[rowIndex] = model.getRPRSpanStateInfo();
      }
    }
    
    if (db.on) {
      db.println("getL2scRPRSpanInfo(" + rowIndex + ") was called.");
      // Runs only when debug is on. Reading fields from a null entry here throws out of this
      // method.
      db.println("   rprStationIndex: " + l2scRPRSpanInfo[rowIndex].rprStationIndex);
      db.println("   adminState:" + l2scRPRSpanInfo[rowIndex].adminState);
      db.println("   Jumbo:" + l2scRPRSpanInfo[rowIndex].jumbo);
      db.println("   edge:" + l2scRPRSpanInfo[rowIndex].edge.value());
      db.println("   framing:" + l2scRPRSpanInfo[rowIndex].framingType);
    }
    return l2scRPRSpanInfo[rowIndex];
  }

  /**
   * Gets the column count of the table
   * 
   * @return the column count of the table
   */
  public int getColumnCount() {
    // Matches the eight column index constants. columnToolTips has one more entry than there are
    // columns.
    return rprColumnNames.length;
  }

  /**
   * Used to get the name of a particular column
   * 
   * @param columnIndex
   *          the column number which corresponds to the desired column name
   * @return the name of the specified column
   */
  public String getColumnName(int columnIndex) {
    return rprColumnNames[columnIndex];
  }

  /**
   * Used to get the line number for the unit (model) a given row corresponds
   * to
   * 
   * @param rowIndex
   *          the row number which corresponds to the desired line number
   * @return the line number of the unit which corresponds to the row passed
   */
  private String getLineNumberFor(int rowIndex) {
    try {
      return String.valueOf(portModels[rowIndex].getPort());
    }
    catch (Exception e) {
      if (db.on)
        SDebug.printStackTrace(e);
    }
    return "unknown";
  }
  /**
   * Used to get the row count of the table
   * 
   * @return the row count of the table
   */
  public int getRowCount() {
    return numPorts;
  }
  
  /**
   * Used to get the class of the data for a particular column
   * 
   * @param columnIndex
   *          the column number
   * @return the class for a particular column
   */
  public Class getColumnClass(int columnIndex) {
    switch (columnIndex) {
    case RPR_PSAS_INDEX:
      return Boolean.class;
    default:
      return Object.class;
    }
  }

  /**
   * Used to get the port name for a particular row
   * 
   * @param rowIndex
   *          the row which corresponds to the desired port name
   * @return the port name for the given row
   */
  private String getPortName(int rowIndex) {
    String s = "";
    // A cached name is returned as is. When no line model exists or getAlias throws, the cache
    // stays unset and null is returned.
    if (portName[rowIndex] == null) {
      if (null == lineModels[rowIndex]) {
        s = "lineModels is null";
      }
      else {
        try {
          s = lineModels[rowIndex].getAlias();
          portName[rowIndex] = s;
        }
        catch (Exception e) {
          if (db.on)
            db.println("Exception caught accessing port name: " + e);
          s = e.toString();
        }
      }
    }
    return portName[rowIndex];
  }

  /**
   * Used to set the port name for a particular row
   * 
   * @param rowIndex
   *          the row which corresponds to the desired port name
   * @param s
   *          the new port name
   */
  private void setPortName(int rowIndex, String s) {
    // Loads the alias first, so an edit isn't later replaced by a lazy load.
    getPortName(rowIndex); // Makes sure that ports are loaded
    try {
      if (null != lineModels[rowIndex] && null != s) {
        this.portName[rowIndex] = s;
        isDirty[rowIndex][RPR_SPAN_NAME_INDEX] = true;
      }

    }
    catch (Exception e) {
      if (db.on)
        db.println("Exception caught setting port name: " + e);
      SDebug.printStackTrace(e);
    }

  }

  /**
   * Used to get the rpr station index for a particular row
   * 
   * @param rowIndex
   *          the row which corresponds to the desired rprStationIndex value
   * @return String value for the rpr station index corresponding to the given
   *         row.
   */
  private String getRPRStationIndex(int rowIndex) {
    try {
      sRPRSpanStateInfo info = getRPRSpanStateInfo(rowIndex);
      return String.valueOf(info.rprStationIndex);
    }
    catch (Exception e) {
      if (db.on)
        db.println("Exception caught accessing RPR Station Index: " + e);
    }
    return "unknown";
  }

  /**
   * Used to get the RPR span label (East/West) for a particular row
   * 
   * @param rowIndex
   *          the row which corresponds to the desired span
   * @return String of the RPR span label that corresponds to the given row.
   */
  private String getRPRSpanIndex(int rowIndex) {
    String s = null;
    if (eqpmtModel.isRPRMode()) {
      // Row 0 is labelled East and row 1 West. Other rows, or any row outside RPR mode, show null.
      if (rowIndex == 0) {
        s = "RPR East";
      }
      else if (rowIndex == 1) {
        s = "RPR West";
      }
    }
    return s;
  }

  /**
   * Used to get the Pre-Service Alarm Suppression(PSAS) attribute of a row
   * 
   * @param rowIndex
   *          the row which corresponds to the desired PSAS attribute
   * @return Boolean representing the PSAS attribute of the given row
   */
  private Boolean getPreServiceAlarmSuppress(int rowIndex) {
    // Defaults to false, and non-POS lines keep that value. Note that the result is also cached
    // into suppress[].
    suppress[rowIndex] = Boolean.valueOf("false");
    if (lineModels[rowIndex] instanceof L2scPosLineModel) {
      try {
        suppress[rowIndex] = ((L2scPosLineModel) lineModels[rowIndex]).getPreServiceAlarmSuppress();
        if (db.on)
          db.println("getPSAS: row " + rowIndex + " suppress " + suppress[rowIndex]);
      }
      catch (Exception e) {
        if (db.on)
          db.println("Exception caught accessing PSAS: " + e);
      }
    }

    return suppress[rowIndex];
  }

  /**
   * Used to set the Pre-Service Alarm Suppression attribute of a row
   * 
   * @param rowIndex
   *          the row which corresponds to the desired PSAS attribute
   * @return void
   */
  private void setPreServiceAlarmSuppress(int rowIndex, Boolean s) {
    suppress[rowIndex] = s;
    isDirty[rowIndex][RPR_PSAS_INDEX] = true;

    if (db.on)
      db.println("setPSAS, row " + rowIndex + " newSuppress " + s);
  }
  
  /**
   * Used to get the SoakTime attribute of a row
   * @param rowIndex  the row which corresponds to the desired SoakTime attribute
   * @return  the SoakTime formatted as HH:MM
   */
  private String getSoakTimeAsHHMM(int rowIndex) throws sellatix.cms.model.NoSuchInterface {
    // Formats the cached soakTime value, which stays 0 until refreshLineFromModel loads the row.
    return SoakTimePropertyEditor.toStringHHMM(soakTime[rowIndex]);
  }
  
  /**
   * Used to get the admin state for a particular row
   * 
   * @param rowIndex
   *          the row which corresponds to the desired admin state
   * @return String corresponding to the admin state for a particular row.
   */
  private String getRPRAdminState(int rowIndex) {
    String s = "";
    boolean b = false;
    try {
      sRPRSpanStateInfo info = getRPRSpanStateInfo(rowIndex);
      b = info.adminState;
    }
    catch (Exception e) {
      if (db.on)
        db.println("Exception caught accessing RPR admin state: " + e);
    }
    // Convert to string
    if (b) {
      s = "Up";
    }
    else {
      s = "Down";
    }
    return s;
  }

  /**
   * Used to get the Edge state for a particular row
   * 
   * @param rowIndex
   *          the row which corresponds to the desired edge state
   * @return String corresponding to the edge state for a particular row.
   */
  private String getRPREdgeState(int rowIndex) {
    String s = "";
    eRPRTopoEdge edge = eRPRTopoEdge.NO_EDGE;
    try {
      sRPRSpanStateInfo info = getRPRSpanStateInfo(rowIndex);
      edge = info.edge;
    }
    catch (Exception e) {
      if (db.on)
        db.println("Exception caught accessing RPR Edge state: " + e);
    }
    // Convert to string
    if (edge.value() == RPR_SPAN_TYPE_NO_EDGE) {
      s = "No";
    }
    else {
      s = "Yes";
    }
    return s;
  }

  /**
   * Used to get the Framing Type for a particular row
   * 
   * @param rowIndex
   *          the row which corresponds to the desired framing type
   */
  private Attribute getRPRFramingType(int rowIndex) {
    Attribute type = null;
    // This fallback is never returned. On failure the method returns null.
    ePosFramingType value = ePosFramingType.X86;
    try {
      sRPRSpanStateInfo info = getRPRSpanStateInfo(rowIndex);
      value = info.framingType;
      type = (EtherEnumStrings.get(ePosFramingType.class, value.value()));
    }
    catch (Exception e) {
      if (db.on)
        db.println("Exception caught accessing RPR framingType: " + e);
    }
    return type;

  }

  /**
   * Used to get the value of an object found at a given row and column
   * location
   * 
   * @param rowIndex
   *          the row which corresponds to the desired object
   * @param columnIndex
   *          the column which corresponds to the desired object
   * @return the object that corresponds to the given row and column
   */
  public Object getValueAt(int rowIndex, int columnIndex) {
    Object obj = "";
    Attribute attr = null;
    try {
      switch (columnIndex) {
      case RPR_INTERFACE_NUMBER_INDEX:
        obj = getRPRStationIndex(rowIndex);
        break;
      case RPR_SPAN_NAME_INDEX:
        obj = getPortName(rowIndex);
        break;
      case RPR_SPAN_INDEX:
        obj = getRPRSpanIndex(rowIndex);
        break;
      case RPR_PSAS_INDEX:
        // Reads the cached value rather than querying the line, so the cell is null until refresh
        // has run for that row.
        obj = suppress[rowIndex];
        break;
      case RPR_SOAK_TIME_INDEX:
        obj = getSoakTimeAsHHMM(rowIndex);
        break;
      case RPR_ADMIN_STATE_INDEX:
        obj = getRPRAdminState(rowIndex);
        break;
      case RPR_EDGE_INDEX:
        obj = getRPREdgeState(rowIndex);
        break;
      case RPR_FRAMING_TYPE_INDEX:
        attr = getRPRFramingType(rowIndex);
        obj = attr;
        break;
      default:
      }
    }
    catch (Exception e) {
      // The error text replaces the cell value only when debug is on. Otherwise the cell shows the
      // empty string.
      if (db.on) {
        db.println("Error in getValueAt in L2scRPRSpanInfoTableModel " + e + " rprMode: "
            + rprMode);
        SDebug.printStackTrace(e);
        obj = e.toString();
      }
    }
    return obj;
  }

  public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
    switch (columnIndex) {
    case RPR_INTERFACE_NUMBER_INDEX:
      return;
    case RPR_SPAN_NAME_INDEX:
      // Values of the wrong type fall through to break and still mark the cell dirty and fire an
      // update.
      if (aValue instanceof String) {
        setPortName(rowIndex, (String) aValue);
        break;
      }      
      break;
    case RPR_SPAN_INDEX:
      return;
    case RPR_PSAS_INDEX:
      if (aValue instanceof Boolean) {
        setPreServiceAlarmSuppress(rowIndex, (Boolean) aValue);
        break;
      }
      break;
    case RPR_SOAK_TIME_INDEX: {
      int val = soakTime[rowIndex];
      try {
        // When the text can't be parsed, the old value is kept. Since nothing changed, the method
        // returns without marking the cell dirty.
        val = SoakTimePropertyEditor.toIntValue((String)aValue);
      }
      catch(java.lang.NumberFormatException ne) {
        if (db.on) db.println("Number Format Exception on " + (String)aValue);
      }
      if (soakTime[rowIndex] == val)
        return;
      soakTime[rowIndex] = val;
      break;
    }
    default:
      return; // don't do anything, for the rest for now.
    }
    // Only reached for edits to span name, PSAS or soak time.
    isDirty[rowIndex][columnIndex] = true;
    fireTableCellUpdated(rowIndex, columnIndex);
  }

  /**
   * Used to check if any cell in the table has been modified via the GUI
   * 
   * @return true if any cell in the table is dirty
   */
  public boolean isDirty() {
    // This loop is bounded by numLines, but the dirty array is sized by numPorts. Both are
    // expected to be equal.
    for (int i = 0; i < numLines; i++) {
      for (int j = 0; j < getColumnCount(); j++) {
        if (isDirty[i][j]) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Used to clear the dirty flags so that all cells have not been modified
   * 
   */
  public void resetDirty() {
    for (int i = 0; i < numPorts; i++) {
      for (int j = 0; j < getColumnCount(); j++) {
        isDirty[i][j] = false;
      }
    }
    return;
  }

  /**
   * Used to refresh the unit corresponding to the row passed
   * 
   * @param rowIndex
   *          the row which corresponds to the desired unit
   */
  public void refreshLineFromModel(int rowIndex) {
    // Clearing the cached span info and name forces getRPRSpanStateInfo and getPortName to fetch
    // them again.
    l2scRPRSpanInfo[rowIndex] = null;
    portName[rowIndex] = null;
    suppress[rowIndex] = getPreServiceAlarmSuppress(rowIndex);
    if (db.on)
      db.println("refreshLineFromModel: line " + rowIndex + " suppress " + suppress[rowIndex]);
    try {
      // On NoSuchInterface the previous soak time stays in place.
      soakTime[rowIndex] = lineModels[rowIndex].getSoakTime();
    }
    catch (sellatix.cms.model.NoSuchInterface nsi) {
      if (db.on)
        db.println("No Such Interface: " + nsi);
    }
    fireTableRowsUpdated(rowIndex, rowIndex);
  }

  /**
   * Used to apply any changes made to the table to the line models
   */
  public void applyToModel() throws Exception {
    // Exceptions from setAlias are logged and propagate, as do those from the PSAS and soak time
    // setters, leaving later rows untouched. Flags are cleared row by row, only after that row's
    // writes.
    for (int i = 0; i < portModels.length; i++) {
      if (isDirty[i][RPR_SPAN_NAME_INDEX]) {
        try {
          lineModels[i].setAlias(portName[i]);
        }
        catch (Exception e) {
          if (db.on)
            db.println("Exception caught trying to set port name : " + e);
          SDebug.printStackTrace(e);
          throw e;
        }
      }

      // PSAS is written only to POS lines. Any other line's dirty flag is just cleared.
      if((isDirty[i][RPR_PSAS_INDEX]) && 
          lineModels[i] instanceof L2scPosLineModel){
        ((L2scPosLineModel) lineModels[i]).setPreServiceAlarmSuppress(suppress[i]);
        if (db.on())
          db.println("applyToModel: row " + i + " setting PSAS " + suppress[i]);
      }
      if(isDirty[i][RPR_SOAK_TIME_INDEX]) {
        if (db.on())
          db.println("setting line soakTime " + soakTime[i]);
        lineModels[i].setSoakTime(soakTime[i]);
      }
      // clear the dirty flags for this row
      for (int j = 0; j < getColumnCount(); j++) {
        isDirty[i][j] = false;
      }
    }

  }

  /**
   * Used to refresh all of the units from the line models
   */
  public void refresh() {
    int u;
    for (u = 0; u < numLines; u++)
      refreshLineFromModel(u); // refreshes the line from the model

    return;
  }

  /**
   * Used to destroy the table (this is called before the table goes
   * out-of-context)
   */
  public void destroy() {
    unRegisterWithLineModels();
    portModels = null;
    lineModels = null;
    eqpmtModel = null;
    resetDirty();
    // Clears cached data so the table can't serve old values. soakTime is left as it is.
    for (int i = 0; i < l2scRPRSpanInfo.length; i++) {
      l2scRPRSpanInfo[i] = null;
      portName[i] = null;     
      suppress[i] = null;
    }
    l2scRPRSpanInfo = null;
    portName = null;
  }

  private void registerWithLineModels() {
    if (lineModels != null) {
      for (int i = 0; i < numLines; i++) {
        lineModels[i].addObserver(this);
      }
    }
  }

  private void unRegisterWithLineModels() {
    // Must run before lineModels is nulled in destroy(), which it is there.
    for (int i = 0; i < lineModels.length; i++) {
      lineModels[i].deleteObserver(this);
    }
  }

  public void update(Observable obs, Object obj) {
    // Only CHANGED notifications reload. The observed model's row is found by matching it to
    // lineModels with equals().
    if ((obj instanceof Integer) && (((Integer) obj).equals(ModelUpdateType.CHANGED))) {
      if (db.on())
        db.println("Got an Update Message for " + obs);
      int row = java.util.Arrays.asList(lineModels).indexOf(obs);
      if (row != -1) { // row could be -1, if the element is not present.
        refreshLineFromModel(row);
      }
    }
  }

  private static final SDebug db = new SDebug("L2scRPRSpanInfoTableModel");

}
