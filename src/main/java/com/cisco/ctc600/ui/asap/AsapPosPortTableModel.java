/*
 * Shows POS lines as a Swing table with one row per line and nine columns. Cell values are read
 * from the line models only when first asked for, then cached in per-line arrays. An edit through
 * setValueAt changes only those caches and sets a per-cell dirty flag. applyToModels later writes
 * the dirty cells back to the line models and clears the flags. refreshFromModel and
 * refreshLineFromModel drop the caches and flags so the next read goes back to the models, while
 * refreshMyLines swaps in a new line array and reallocates every cache.
 */
package com.cisco.ctc600.ui.asap;

import sellatix.cms.idl.EtherMedia.eEncapCrcType;
import sellatix.cms.idl.EtherMedia.ePosFramingType;
import sellatix.cms.idl.EtherMedia.sAsapPosPortAdminInfo;
import sellatix.cms.idl.EtherMedia.sAsapPosPortInfo;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.AsapModuleModel;
import sellatix.cms.model.AsapPosLineModel;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.IServiceState;
import sellatix.cms.model.InvalidCardMode;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.enumeration.EtherEnumStrings;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.IAdminTableAccess;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.SoakTimePropertyEditor;

import java.util.TreeMap;

import javax.swing.table.AbstractTableModel;

/**
 * AsapPosPortTableModel handles the data and tabular representation of the posx table on the
 * ASAPProvPane.
 */
public class AsapPosPortTableModel extends AbstractTableModel implements IAdminTableAccess {
  // The backing model to refresh from.
  private AsapModuleModel asapModuleModel = null;
  /**
   * Row i of the table is element i of this array; every cache array below is indexed the same way
   * and sized from it in init.
   */
  private AsapPosLineModel[] posLineModels = null;

  /**
   * rowDirty[line][column] is set by setValueAt for an accepted edit; applyToModels reads only the
   * name, admin state, framing, CRC and soak time flags.
   */
  private boolean[][] rowDirty = null;
  /**
   * Row count, copied from posLineModels.length in init and used as the bound of every per-row
   * loop.
   */
  private int numLines = 0;

  // RPC info is retrieved on demand and cached here.
  private sAsapPosPortAdminInfo[] asapPosPortAdminInfo = null;
  /**
   * Port status used by the link state and MTU columns; a null slot means it has not been fetched
   * yet.
   */
  private sAsapPosPortInfo[] asapPosPortInfo = null;
  private String[] portName = null;
  /**
   * After an edit this holds the user's choice, which differs from the model until applyToModels
   * sends it.
   */
  private AdminState[] adminState = null;
  /**
   * Holds the int form that SoakTimePropertyEditor converts to and from HH:MM; any negative value
   * means not fetched, and -1 is what init and clearLineModel store.
   */
  private int[] soakTime = null;

  /**
   * Used to render admin and service states in the node's terminology.
   */
  private TDMTerminology tdmTerm;

  /**
   * Header order must match the *_INDEX constants below, and its length sets the width of each
   * rowDirty row.
   */
  protected String[] columnNames =
    {"Port", "Port Name", "Admin State", "Service State", "Link State",
     "Framing Type", "Encap CRC", "MTU", "Soak Time"};

  public static final int PORT_NUMBER_INDEX = 0;
  public static final int PORT_NAME_INDEX = 1;
  public static final int ADMIN_STATE_INDEX = 2;
  public static final int SERVICE_STATE_INDEX = 3;
  public static final int LINK_STATE_INDEX = 4;
  public static final int FRAMING_TYPE_INDEX = 5;
  public static final int CRC_TYPE_INDEX = 6;
  public static final int MTU_INDEX = 7;
  public static final int SOAK_TIME_INDEX = 8;
  
  
  // Constructor here ---------------------------------------------------------------------
  public AsapPosPortTableModel(AsapModuleModel asapModuleModel, AsapPosLineModel[] posLineModels) {
    this.asapModuleModel = asapModuleModel;
    this.posLineModels = posLineModels;

    tdmTerm = asapModuleModel.getNodeModel().getTDMTerminology();

    // init must run before resetDirty because it is the step that allocates rowDirty.
    init();
    resetDirty();
  }

  // ******************************************
  //          TABLE INTERFACE SECTION
  // ******************************************
  private void init() {
    numLines = posLineModels.length;
    // getColumnCount gives 9 here, so each row has one dirty flag per column.
    rowDirty = new boolean[numLines][getColumnCount()];
    asapPosPortAdminInfo = new sAsapPosPortAdminInfo[numLines];
    asapPosPortInfo = new sAsapPosPortInfo[numLines];
    portName = new String[numLines];
    adminState = new AdminState[numLines];
    // A new int array starts at 0, so every slot is set to -1 to mark soak time as not fetched.
    soakTime = new int[numLines];
    java.util.Arrays.fill(soakTime, -1);
  }

  public boolean isCellEditable(int row, int column) {
    boolean editable = false;

    // Name, admin state, framing and soak time are editable; the CRC cell is editable only while
    // the cached framing is not X86, and the && keeps that check to the CRC column.
    if (column == PORT_NAME_INDEX || column == ADMIN_STATE_INDEX ||
      column == FRAMING_TYPE_INDEX || column == SOAK_TIME_INDEX ||
      (column == CRC_TYPE_INDEX && asapPosPortAdminInfo[row].posFraming != ePosFramingType.X86)) {

      // Even an editable column stays read-only unless the user holds provisioning rights on the
      // module.
      editable = AbstractPane.isUserAuthorized(asapModuleModel,
        SecurityLevel.PROVISIONING);
    }

    return editable;
  }

  /**
   * Fetches port status once per line and logs it; on any exception it returns null and leaves the
   * cache slot as it was, so the next call tries again.
   */
  private sAsapPosPortInfo getAsapPosPortInfo(int line) {
    try {
      if (asapPosPortInfo[line] == null) {
        asapPosPortInfo[line] = posLineModels[line].getAsapPosPortInfo();
      }

      db.finest("\ngetAsapPosPortInfo(" + line + ") was called.");
      db.finest("   adminState:" + asapPosPortInfo[line].adminState);
      db.finest("   linkUp:" + asapPosPortInfo[line].linkUp);
      db.finest("   mtu:" + asapPosPortInfo[line].maxFrameSize);
    } catch (Exception e) {
      db.fine("Exception from getAsapPosPortInfo on index = " +
        Integer.toHexString(posLineModels[line].getIndex()));
      if (db.on) {
        db.printStackTrace(e);
      }
      return null;
    }

    return asapPosPortInfo[line];
  }

  /**
   * Unlike getAsapPosPortInfo, failures here propagate to the caller as the declared model
   * exceptions.
   */
  private sAsapPosPortAdminInfo getAsapPosPortAdminInfo(int line) throws NoSuchInterface,
    WrongInterfaceType, InvalidCardMode {

    if (asapPosPortAdminInfo[line] == null) {
      asapPosPortAdminInfo[line] = posLineModels[line].getAsapPosPortAdminInfo();
    }

    return asapPosPortAdminInfo[line];
  }



  public int getColumnCount() {
    return columnNames.length;
  }

  public String getColumnName(int column) {
    return columnNames[column];
  }

  /**
   * Any failure getting the port number string is logged only when debugging is on, and the cell
   * shows "unknown".
   */
  private String getLineNumberFor(int line) {
    try {
      return PortHelper.getPortNumString(posLineModels[line].getPortModel());
    } catch (Exception e) {
      if (db.on) {
        db.printStackTrace(e);
      }
    }
    return "unknown";
  }

  public int getRowCount() {
    return numLines;
  }

  // things that are not implemented here return Object.class
  public Class getColumnClass(int column) {
    // Only the name column reports String, so JTable picks its text editor there; the others
    // report Object.
    switch (column) {
      case PORT_NAME_INDEX:
        return String.class;

      default:
        return Object.class;
    }
  }

  /**
   * Once setValueAt stores an edited name here, the table shows it instead of the model's alias
   * until the line is refreshed.
   */
  private String getPortName(int line) throws NoSuchInterface {
    if (portName[line] == null) {
      this.portName[line] = posLineModels[line].getAlias();
    }

    return portName[line];
  }



  /**
   * Returns true when any cell in the row is dirty, since it defers to isRowDirty.
   */
  public boolean isAdminStateDirty(int line) {
    return isRowDirty(line);
  }

  public AdminState getAdminState(int line) throws NoSuchInterface {
    if (adminState[line] == null) {
      // The model's enum is converted once; later reads return the cached, possibly edited,
      // AdminState.
      adminState[line] = AdminState.enumToAdminState(posLineModels[line].getAdminStateEnum());
    }

    return adminState[line];
  }

  private IServiceState getServiceState(int line) throws NoSuchInterface {
    // Service state is not cached, so each cell read asks the line model again.
    return posLineModels[line].getServiceSt();
  }

  private String getLinkState(int line) {
    String state;
    String linkState = "";

    try {
      // If the fetch fails it returns null, the linkUp read below then throws, and the exception
      // text becomes the cell value.
      getAsapPosPortInfo(line);
      if (asapPosPortInfo[line].linkUp) {
        linkState = "Up";
      } else {
        linkState = "Down";
      }

    } catch (Exception e) {
      if (db.on) {
        db.println("Exception caught accessing link state: " + e);
      }
      linkState = e.toString();
    }

    return linkState;
  }

  private String getSoakTimeAsHHMM(int line) throws NoSuchInterface {
    // Fetched only while the cache is negative; for a stored value the editor formats it as HH:MM.
    if (soakTime[line] < 0) {
      soakTime[line] = posLineModels[line].getSoakTime();
    }

    return SoakTimePropertyEditor.toStringHHMM(soakTime[line]);
  }

  // this AbstractTableModel method returns the object that should be inserted into a
  // JTable cell (the same as the toString output...except for a boolean data type?)
  public Object getValueAt(int row, int column) {
    // Columns outside 0 to 8 show this empty string.
    String defaultValue = "";

    try {
      switch (column) {
        case PORT_NUMBER_INDEX: // 0
          return getLineNumberFor(row);

        case PORT_NAME_INDEX: // 1
          return getPortName(row);

        case ADMIN_STATE_INDEX: // 2
          return getAdminState(row).toString(tdmTerm);

        case SERVICE_STATE_INDEX: // 3
          return getServiceState(row).toString(tdmTerm);

        case LINK_STATE_INDEX: // 4
          return getLinkState(row);

        case FRAMING_TYPE_INDEX: // 5
          return getFramingTypeFor(row);

        case CRC_TYPE_INDEX: // 6
          return getEncapCrcTypeFor(row);

        case MTU_INDEX: // 7
          return new Integer(asapPosPortInfo[row].maxFrameSize);

        case SOAK_TIME_INDEX: // 8
          return getSoakTimeAsHHMM(row);

        default:
          return defaultValue;
      } // eo switch
    } catch (Exception e) {
      db.fine("Error in getValueAt in ASAPPosPortTableModel " + e);
      if (db.on) {
        db.printStackTrace(e);
      }
      return e.toString();
    }
  }

  private Attribute getFramingTypeFor(int line)
    throws NoSuchInterface, WrongInterfaceType, InvalidCardMode {

    if (asapPosPortAdminInfo[line] == null) {
      getAsapPosPortAdminInfo(line);
    }

    // The enum's int value is looked up in EtherEnumStrings to get the display Attribute that the
    // framing editor also offers.
    return EtherEnumStrings.get(ePosFramingType.class, asapPosPortAdminInfo[line].posFraming.value());
  }

  private Attribute getEncapCrcTypeFor(int line)
    throws NoSuchInterface, WrongInterfaceType, InvalidCardMode {

    if (asapPosPortAdminInfo[line] == null) {
      getAsapPosPortAdminInfo(line);
    }

    return EtherEnumStrings.get(eEncapCrcType.class, asapPosPortAdminInfo[line].payloadFCS.value());
  }

  /**
   * Keys are boxed to Integer for the lookup; a key not in the map gives null.
   */
  protected Attribute getAttributeFor(TreeMap map, int key) {
    return (Attribute) map.get(new Integer(key));
  }

  // this is a key method of the JTableModel (JTable calls this method to set the cell contents)
  public void setValueAt(Object value, int row, int column) {
    // Read-only columns return before the dirty flag is set, so writes to them are dropped.
    switch (column) {
      case PORT_NUMBER_INDEX: // 0
      case SERVICE_STATE_INDEX: // 3
      	return;

      case PORT_NAME_INDEX: // 1
        if (value instanceof String) {
          String name = (String) value;
          if (name != null) {
            portName[row] = name;
          }
        }
        break;

      case ADMIN_STATE_INDEX: // 2
        // If the value equals the cached state, nothing is marked; a cache never read is null, so
        // the first edit always counts as a change.
        if (((AdminState) value).equals(adminState[row])) {
          return; // no changes
        }

        adminState[row] = (AdminState) value;
        break;

      case LINK_STATE_INDEX: // 4
        return;

      case FRAMING_TYPE_INDEX: // 5
        ePosFramingType prevFraming = null;

        // The admin info is fetched first to capture the old framing; if the fetch fails,
        // prevFraming stays null and is treated as changed.
        if (asapPosPortAdminInfo[row] == null) {
          try {
            getAsapPosPortAdminInfo(row);
            prevFraming = asapPosPortAdminInfo[row].posFraming;
          } catch (Exception e) {
            prevFraming = null;
          }
        } else {
          prevFraming = asapPosPortAdminInfo[row].posFraming;
        }

        // The value is expected to be an Attribute from the framing choices, whose int value maps
        // to ePosFramingType.
        asapPosPortAdminInfo[row].posFraming =
        ePosFramingType.from_int(((Attribute)value).getIntValue());

        // set the CRC type to 32bits whenever the framing type has changed
        if (prevFraming == null || prevFraming.value() != asapPosPortAdminInfo[row].posFraming.value()) {
          asapPosPortAdminInfo[row].payloadFCS = eEncapCrcType.CRC_32;
        }
        
        break;

      case CRC_TYPE_INDEX: // 6
        // The CRC edit lands in the same cached admin info as framing, so applyToModels sends both
        // together.
        asapPosPortAdminInfo[row].payloadFCS =
          eEncapCrcType.from_int(((Attribute)value).getIntValue());
        break;

      case MTU_INDEX: // 7
      	return;

      case SOAK_TIME_INDEX: // 8
        // Starting from the cached value means an unparsable string such as "abc" is logged,
        // leaves newSoakTime equal to the cache, and returns below without marking the cell.
        int newSoakTime = soakTime[row];

        try {
          newSoakTime = SoakTimePropertyEditor.toIntValue((String) value);
        } catch (NumberFormatException e) {
          db.fine("Number Format Exception on " + (String) value);
        }
        if (soakTime[row] == newSoakTime) {
          return;        // no changes
        }

        soakTime[row] = newSoakTime;


        break;

      default:
        return;
    }

    // Only accepted edits reach here; the flag tells applyToModels which fields to send, and the
    // event repaints the cell.
    rowDirty[row][column] = true;

    fireTableCellUpdated(row, column);
  }

  // -------------------------------------------------------------------------------------
  //                                   OTHER SECTION
  // -------------------------------------------------------------------------------------
  protected boolean isRowDirty(int line) {
    // Scans every column flag, so an edit in any column makes the whole row dirty.
    for (int i = 0; i < rowDirty[line].length; i++) {
      if (rowDirty[line][i]) {
        return true;
      }
    }

    return false;
  }

  private void resetDirty() {
    for (int i = 0; i < numLines; i++) {
      resetRowDirty(i);
    }
  }

  protected void refreshLineFromModel(int lineNo) {
    // An out-of-range line number is only logged; no caches or events are touched.
    if (lineNo >= numLines || lineNo < 0) {
      db.fine("Invalid lineNo for refresh " + lineNo);
    } else {
      // Caches are dropped before the event so the repaint reads fresh values from the model.
      clearLineModel(lineNo);
      resetRowDirty(lineNo);

      fireTableRowsUpdated(lineNo, lineNo);
    }
  }

  protected void refreshFromModel() {
    // drop the cached values of all rows
    for (int i = 0; i < numLines; i++) {
      clearLineModel(i);
    }


    resetDirty(); // clear all rows

    fireTableDataChanged();
  }

  /**
   * Rebuilds all caches for the new line count; init marks soak time as not fetched and does not
   * clear dirty flags beyond the new arrays.
   */
  public void refreshMyLines(AsapPosLineModel[] models) {
    // The new array must be non-null; init reallocates rowDirty with all flags false, so pending
    // edits on the old lines are discarded.
    posLineModels = models;

    init();

    fireTableDataChanged();
  }

  /**
   * Restores every cache of the line to its not-fetched marker: null for objects, -1 for soak
   * time.
   */
  private void clearLineModel(int line) {
    asapPosPortAdminInfo[line] = null;
    asapPosPortInfo[line] = null;
    portName[line] = null;
    adminState[line] = null;
    soakTime[line] = -1;
  }

  private void resetRowDirty(int row) {
    for (int j = 0; j < rowDirty[row].length; j++) {
      rowDirty[row][j] = false;
    }
  }

  /**
   * For each line, sends soak time, name, admin state and then the admin info, but only for dirty
   * fields; if any setter throws, the exception propagates before resetDirty, so every flag stays
   * set.
   */
  protected void applyToModels() throws Exception {
    for (int i = 0; i < numLines; i++) {
      if (rowDirty[i][SOAK_TIME_INDEX]) {
        if (db.on()) {
          db.println("setting line soakTime " + soakTime[i]);
        }

        posLineModels[i].setSoakTime(soakTime[i]);
      }

      if (rowDirty[i][PORT_NAME_INDEX]) {
        posLineModels[i].setAlias(portName[i]);
      }

      if (rowDirty[i][ADMIN_STATE_INDEX]) {
        posLineModels[i].setAdminState(adminState[i].getAdminStateEnum());
      }

      // A change to framing or CRC sends the whole cached admin info object, which holds both
      // fields.
      if (rowDirty[i][FRAMING_TYPE_INDEX] || rowDirty[i][CRC_TYPE_INDEX]) {
        posLineModels[i].setAsapPosPortAdminInfo(getAsapPosPortAdminInfo(i));
      }
    }

    resetDirty();
  }

  protected Attribute[] getPosFramingTypeAttrs() {
    // Only the framing choices for enum values 0, 1 and 2 are offered to the editor.
    int[] values = {0, 1, 2};
    return EtherEnumStrings.get(ePosFramingType.class, values, true);
  }

  protected Attribute[] getEncapCrcTypeAttrs() {
    return EtherEnumStrings.get(eEncapCrcType.class);
  }

  /**
   * Shared logger; db.on guards stack traces and other verbose output.
   */
  private static final SDebug db = new SDebug("AsapPosPortTableModel");
}
