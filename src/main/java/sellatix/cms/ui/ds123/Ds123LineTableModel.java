/*
 * Backs a Swing table with one row per line model and sixteen fixed columns, reading each cell
 * lazily from the line model and caching it in a per-row array until a refresh. The getters for
 * clock source, line type, coding, signal mode, line length and FDL mode share one cached sConfig
 * per row. Edits made through setValueAt overwrite the cached value and set a per-cell dirty flag.
 * Callers read the dirty flags and getConfig to push changes, then call resetDirtyBits, or
 * refreshFromModel, which also clears every cache and notifies the table. Display values for
 * enumerations come from the node's attribute map, under keys that start with "DS123.".
 */
package sellatix.cms.ui.ds123;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Ds123Media.eClockSource;
import sellatix.cms.idl.Ds123Media.eLineCoding;
import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Ds123Media.eSignalMode;
import sellatix.cms.idl.Ds123Media.sConfig;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds1LineModel;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IServiceState;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.ServiceStateFactory;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.IAdminTableAccess;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.SoakTimePropertyEditor;

import javax.swing.table.AbstractTableModel;

/**
 * Plain old TableModel class.
 */
public class Ds123LineTableModel extends AbstractTableModel implements IAdminTableAccess
{
  /**
   * Line models, one per row; getRowCount and every lazy getter index into this array by row.
   */
  protected Ds123LineModel [] model;
  /**
   * Per-cell edit flags indexed [row][column]; setValueAt sets them, and resetDirtyBits and both
   * refresh methods clear them.
   */
  protected boolean [][] isDirty;
  protected INodeModel node;

  /**
   * Per-row caches: a null entry means the value has not yet been read from the model, and each
   * getter fills its entry on first use.
   */
  private AdminState [] adminState;
  private IServiceState [] serviceState;
  private Attribute [] clockSource;
  private Attribute [] lineType;
  private Attribute [] detectedLineType;
  private Attribute [] lineCoding;
  private Attribute [] lineLength;
  private Attribute [] signalMode;
  private Attribute [] sfBerLevel;
  private Attribute [] sdBerLevel;
  private Attribute [] fdlMode;
  /**
   * Primitive array, so -1 rather than null marks an unread soak time; init and both refresh
   * methods restore -1.
   */
  private int [] soakTime;
  private Boolean [] sendAISVForDefects;
  private Boolean [] treatLOFAsDefect;

  /**
   * Stays 0 when model is null, so every cache array is empty and isCellEditable returns false.
   */
  protected int numLines;

  /**
   * Cached result of the model's getConfig per row; several column getters read their fields from
   * this one structure.
   */
  private sConfig [] configStructures;

  /**
   * Column positions; each must match the entry at the same position in columnNames, whose length
   * is also the column count.
   */
  public static final int LINENUMBER_INDEX            = 0;
  public static final int PORTNAME_INDEX              = 1;
  public static final int ADMIN_STATE_INDEX           = 2;
  public static final int SERVICE_STATE_INDEX         = 3;
  public static final int CLOCKSOURCE_INDEX           = 4;
  public static final int SFBERLEVEL_INDEX            = 5;
  public static final int SDBERLEVEL_INDEX            = 6;
  public static final int LINETYPE_INDEX              = 7;
  public static final int DETECTED_LINETYPE_INDEX     = 8;
  public static final int LINECODING_INDEX            = 9;
  public static final int SIGNALMODE_INDEX            = 10;
  public static final int LINELENGTH_INDEX            = 11;
  public static final int SOAK_TIME_INDEX             = 12;
  public static final int FDL_MODE_INDEX              = 13;
  public static final int SNDAISVONDEFS_INDEX         = 14;
  public static final int TREATLOFASDEF_INDEX         = 15;
  public static final int DS123_LAST_COLUMN           = TREATLOFASDEF_INDEX;

  public static final String columnNames[] =
  {"Port", "Port Name", "Admin State", "Service State", "Clock Source",
          "SF BER", "SD BER", "Line Type", "Detected Line Type", "Line Coding",
          "Signal Mode", "Line Length", "AINS Soak", "FDL Mode",
          "Send AIS-V On Defects", "Treat LOF As Defect"};

  protected String [] portNums;
  private String [] portNames;
  /**
   * Attribute-map keys used by getSdBerLevelIndex and getSfBerLevelIndex; init sets them.
   */
  protected String sdString;
  protected String sfString;

  public Ds123LineTableModel(INodeModel node, Ds123LineModel [] model)
  {
    this.model = model;
    this.node = node;
    init();
  }

  /**
   * Sizes every cache to numLines. isDirty can be sized with getColumnCount here because that
   * reads only the static columnNames.
   */
  protected void init()
  {
    if (model != null)
    {
      numLines = model.length;
    }
    portNums = new String[numLines];
    portNames = new String[numLines];
    sfBerLevel = new Attribute[numLines];
    sdBerLevel = new Attribute[numLines];
    clockSource = new Attribute[numLines];
    lineType = new Attribute[numLines];
    detectedLineType = new Attribute[numLines];
    lineCoding = new Attribute[numLines];
    signalMode = new Attribute[numLines];
    lineLength = new Attribute[numLines];
    configStructures = new sConfig[numLines];
    adminState = new AdminState[numLines];
    serviceState = new IServiceState[numLines];
    soakTime = new int[numLines];
    sendAISVForDefects = new Boolean[numLines];
    treatLOFAsDefect = new Boolean[numLines];
    fdlMode = new Attribute[numLines];

    isDirty = new boolean[numLines][getColumnCount()];
    sdString = "declareSdBerLevel";
    sfString = "declareSfBerLevel";
    for (int i = 0; i < numLines; i++)
    {
      // -1 makes the first getSoakTime call fetch the value from the model.
      soakTime[i] = -1;
    }
    resetDirtyBits();
  }

  /**
   * Returning Boolean.class lets JTable draw the two flag columns as check boxes; all other
   * columns get Object.class from AbstractTableModel.
   */
  @Override
  public Class getColumnClass(int column)
  {
    Class type;
    switch (column)
    {
      case TREATLOFASDEF_INDEX:
      case SNDAISVONDEFS_INDEX:
     {
       type = Boolean.class;
       break;
     }
  
      default:
     {
       type = super.getColumnClass(column);
       break;
     }
    }
    return type;
  
  }


  protected AttributeMaps getAttributeMap()
  {
    return ElementDefaults.getAttributeMap(node);
  }

  /**
   * The key is "DS123." plus the runtime class name of the enum object, so each enumeration type
   * is looked up in its own table by its value().
   */
  protected Attribute getAttributeFor(Object o, int value)
  {
    return getAttributeMap().getAttributeForVal("DS123." + o.getClass().getName(), value);
  }

  /**
   * Same key with ".detected" appended, giving the received line type its own table of display
   * values.
   */
  protected Attribute getDetectedAttributeFor(Object o, int value)
  {
    return getAttributeMap().getAttributeForVal("DS123." + o.getClass().getName() + ".detected", value);
  }

  protected Attribute getLineLengthAttributeFor(int value)
  {
    Attribute attr = getAttributeMap().getAttributeForVal("DS123.Line Length", value);
    return attr;
  }

  protected Attribute getFdlModeAttributeFor(int value)
  {
    return getAttributeMap().getAttributeForVal("DS123.FdlModeMask", value);
  }

  /**
   * Each config-derived getter follows this pattern: read the field from the cached sConfig once,
   * map it to an Attribute, and keep that Attribute until a refresh or an edit replaces it.
   */
  private Attribute getClockSource(int row) throws NoSuchInterface, WrongInterfaceType
  {
    if (clockSource[row] == null)
    {
      eClockSource shelfclockSource = getConfigStructure(row).clockSource;
      clockSource[row] = getAttributeFor(shelfclockSource, shelfclockSource.value());
    }

    return clockSource[row];
  }

  protected Attribute getLineType(int row) throws NoSuchInterface, WrongInterfaceType
  {
    if (lineType[row] == null)
    {
      eLineType shelflineType = getConfigStructure(row).lineType;
      lineType[row] = getAttributeFor(shelflineType, shelflineType.value());
    }
    return lineType[row];
  }

  private Attribute getDetectedLineType(int row) throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
  {
    if (detectedLineType[row] == null)
    {
      // Unlike the other line-type getter, this reads getReceivedFrameFormat from the model
      // instead of the sConfig.
      eLineType shelfDetLineType = model[row].getReceivedFrameFormat();
      detectedLineType[row] = getDetectedAttributeFor(shelfDetLineType, shelfDetLineType.value());
    }
    return detectedLineType[row];
  }

  protected Attribute getLineCoding(int row) throws NoSuchInterface, WrongInterfaceType
  {
    if (lineCoding[row] == null)
    {
      eLineCoding shelflineCoding = getConfigStructure(row).lineCoding;
      lineCoding[row] = getAttributeFor(shelflineCoding, shelflineCoding.value());
    }

    return lineCoding[row];

  }

  protected Boolean getSndAISVForDefects(int row) throws UnsupportedOperation, NoSuchInterface, WrongInterfaceType, AbstractCmsNoSuchEntityException
  {
    if (sendAISVForDefects[row] == null)
    {
      // The cast requires model[row] to be a Ds1LineModel; otherwise a ClassCastException is
      // caught in getValueAt and the cell shows null.
      sendAISVForDefects[row] = new Boolean(((Ds1LineModel) model[row]).getSndAISVForDs1AISEnabled());
    }
    return sendAISVForDefects[row];
  }

  protected Boolean getTreatLOFAsDefect(int row) throws UnsupportedOperation, NoSuchInterface, WrongInterfaceType
  {
    if (treatLOFAsDefect[row] == null)
    {
      treatLOFAsDefect[row] = new Boolean(((Ds1LineModel) model[row]).getRaiseDs1AISForLOFEnabled());
    }
    return treatLOFAsDefect[row];
  }

  private Attribute getSignalMode(int row) throws NoSuchInterface, WrongInterfaceType
  {
    if (signalMode[row] == null)
    {
      eSignalMode shelfsignalMode = getConfigStructure(row).signalMode;
      signalMode[row] = getAttributeFor(shelfsignalMode, shelfsignalMode.value());
    }

    return signalMode[row];

  }

  protected Attribute getLineLength(int row) throws NoSuchInterface, WrongInterfaceType
  {
     if (lineLength[row] == null)
     {
      int lineLen = getConfigStructure(row).lineLength;
      // The displayed value is the range bucket the raw length falls into
      int range = getRangeFor(lineLen);
      if(db.on()) db.println("line Length from switch for " + row + " is : " + lineLen);
      // The lookup uses the bucket, not the raw length; for example, a raw length of 100 becomes
      // 225 and is then mapped to an Attribute.
      lineLength[row] = getLineLengthAttributeFor(range);
     }
    return lineLength[row];
  }

  private Attribute getFdlMode(int row) throws NoSuchInterface, WrongInterfaceType
  {
    if (fdlMode[row] == null)
    {
      // The raw mask integer is used directly as the lookup value.
      int shelffdlMode = getConfigStructure(row).fdlModeMask;
      fdlMode[row] = getFdlModeAttributeFor (shelffdlMode);
    }
    return fdlMode[row];
  }

  private sConfig getConfigStructure(int row) throws NoSuchInterface, WrongInterfaceType
  {
    if (configStructures[row] == null)
    {
      configStructures[row] = model[row].getConfig();
    }
    return configStructures[row];
  }

  /**
   * Replacing the cached value means later getValueAt and getConfig calls return the edited value
   * instead of the model's. Port number, service state, clock source, detected line type and
   * signal mode have no case, so for those columns only the dirty flag changes.
   */
  public void setValueAt(Object value, int row, int col)
  {
    switch (col)
    {
      case PORTNAME_INDEX:          portNames[row] = (String) value;    break;
      case ADMIN_STATE_INDEX:       adminState[row] = (AdminState) value;       break;
      case SFBERLEVEL_INDEX:        sfBerLevel[row] = (Attribute) value;        break;
      case SDBERLEVEL_INDEX:        sdBerLevel[row] = (Attribute) value;        break;
      case LINETYPE_INDEX:          lineType[row] = (Attribute) value;          break;
      case LINECODING_INDEX:        lineCoding[row] = (Attribute) value;        break;
      case LINELENGTH_INDEX:        lineLength[row] = (Attribute) value;        break;
      case SOAK_TIME_INDEX:
        {
          try
          {
            // If parsing fails, the previous soak time is kept, but the cell is still marked dirty
            // below.
            soakTime[row] = SoakTimePropertyEditor.toIntValue((String)value);
          }
          catch (NumberFormatException e)
          {
             db.fine("Number Format Exception on " + (String) value);
          }
          break;
        }
      case FDL_MODE_INDEX:          fdlMode[row] = (Attribute) value;          break;
      case SNDAISVONDEFS_INDEX:     sendAISVForDefects[row] = (Boolean) value; break;
      case TREATLOFASDEF_INDEX:     treatLOFAsDefect[row] = (Boolean) value;   break;
      default:
        break;
    }
    // This runs for every column, including those without a case, so isRowDirty can report true
    // when no cached value changed.
    isDirty[row][col] = true;
    fireTableCellUpdated(row, col);
  }

  public int getRowCount()
  {
    return numLines;
  }

  public int getColumnCount()
  {
    return columnNames.length;
  }

  /**
   * -1 triggers a fetch; if the model itself returns -1, the fetch repeats on every call.
   */
  public int getSoakTime(int row) throws NoSuchInterface
  {
    if (soakTime[row] == -1)
    {
      soakTime[row] = model[row].getSoakTime();
    }
    return soakTime[row];
  }

  /**
   * Protected hooks that isCellEditable consults per row; in this class each one allows every row.
   */
  protected boolean canEditAdminState(int row)
  {
    return true;
  }

  protected boolean isPhysicalPort(int row)
  {
    return true;
  }

  /**
   * Checks the first line's module for any row. The column is editable unless the board must
   * always send AIS-V, and a failed lookup makes it read-only.
   */
  protected boolean canEditSendAISVOnDefects(int row)
  {
    try
    {
      return !model[0].getModuleModel().mustTheBoardAlwaysSendAISVOnDefects();
    }
    catch (AbstractCmsNoSuchEntityException ex)
    {
      db.println("Caught exception in canEditSendAISVOnDefects!");
      if (db.on()) SDebug.printStackTrace(ex);
      return false;
    }
  }

  protected boolean canEditLineType(int row)
  {
    return true;
  }

  /**
   * Checks run in this order: no model, no rows or the service state column; then the user's
   * provisioning authorization and protect-module status, both taken from the first line; then
   * per-column hooks; finally the default rule.
   */
  public boolean isCellEditable(int row, int col)
  {
    if ((model == null) || (numLines <= 0) || (col == SERVICE_STATE_INDEX))
    {
      return false;
    }

    try
    {
      if (!AbstractPane.isUserAuthorized(model[0], SecurityLevel.PROVISIONING) ||
          model[0].getModuleModel().isProtectModule()
         )
      {
        return false;
      }

      if (col == ADMIN_STATE_INDEX)
      {
        return canEditAdminState(row);
      }

      if ( (col == LINECODING_INDEX) || (col == LINELENGTH_INDEX)
          || (col == SFBERLEVEL_INDEX) || (col == SDBERLEVEL_INDEX) )
      {
        return isPhysicalPort(row);
      }

      if (col == SNDAISVONDEFS_INDEX)
      {
        return canEditSendAISVOnDefects(row);
      }

      if (col == LINETYPE_INDEX)
      {
        return canEditLineType(row);
      }

    }
    catch (AbstractCmsNoSuchEntityException ex)
    {
      db.println("Caught exception in isCellEditable!");
      if (db.on()) SDebug.printStackTrace(ex);
      return false;
    }

    // Default rule: the port column (0) and detected line type are read-only, while port name,
    // clock source, signal mode, soak time, FDL mode and treat-LOF are editable.
    return (col > 0 && col != DETECTED_LINETYPE_INDEX);
  }

  public String getColumnName(int col)
  {
    return columnNames[col];
  }

  /**
   * The low bound is excluded and the high bound included: between(0, 225, 0) is false and
   * between(0, 225, 225) is true.
   */
  public static boolean between(int low, int high, int value)
  {
   return value > low && value <= high;
  }

  /**
   * Any exception from a getter is logged and shown as a null cell; columns without a case, such
   * as clock source and signal mode, also return null.
   */
  public Object getValueAt(int row, int col)
  {
    try
    {
      switch (col)
      {
        case LINENUMBER_INDEX:      return getPortNum(row);
        case PORTNAME_INDEX:        return getPortName(row);
        // Admin and service states are shown as strings built with the node's terminology, not as
        // the cached objects.
        case ADMIN_STATE_INDEX:     return getAdminState(row).toString(getTerms());
        case SERVICE_STATE_INDEX:   return getServiceState(row).toString(getTerms());
        case SFBERLEVEL_INDEX:      return getSfBerLevelIndex(row);
        case SDBERLEVEL_INDEX:      return getSdBerLevelIndex(row);
        case LINETYPE_INDEX:        return getLineType(row);
        case DETECTED_LINETYPE_INDEX: return getDetectedLineType(row);
        case LINECODING_INDEX:      return getLineCoding(row);
        case LINELENGTH_INDEX:      return getLineLength(row);
        case SOAK_TIME_INDEX:       return getSoakTimeString(row);
        case FDL_MODE_INDEX:        return getFdlMode(row);
        case SNDAISVONDEFS_INDEX:   return getSndAISVForDefects(row);
        case TREATLOFASDEF_INDEX:   return getTreatLOFAsDefect(row);
        default:
          break;
      }
    }
    catch(Exception e)
    {
      db.println("Error in getValueAt in Ds123LineTableModel " + e);
      if (db.on()) SDebug.printStackTrace(e);
      return null;
    }
    return null;
  }

  protected String getPortNum(int row)
  {
     if (portNums[row] == null)
      {
        try
        {
          // If the lookup fails, the entry stays null, so the next call tries again.
          portNums[row] = PortHelper.getPortNumAndTypeString(model[row].getPortModel(), false, true);
        }
        catch ( AbstractCmsNoSuchEntityException e )
        {
          SDebug.printStackTrace ( e );
        }
      }

    return portNums[row];
  }

  public String getPortName(int row) throws NoSuchInterface
  {
    if (portNames[row] == null)
    {
      portNames[row] = model[row].getAlias();
    }
    return portNames[row];
  }

  protected Attribute getSdBerLevelIndex(int row) throws NoSuchInterface, WrongInterfaceType
  {
    if (sdBerLevel[row] == null ){
      sdBerLevel[row] = getAttributeMap().getAttributeForVal(sdString, model[row].getSdBerLevel());
    }
    return sdBerLevel[row];
  }

   protected Attribute getSfBerLevelIndex(int row) throws NoSuchInterface, WrongInterfaceType
   {
     if (sfBerLevel[row] == null)
     {
        sfBerLevel[row] = getAttributeMap().getAttributeForVal(sfString, model[row].getSfBerLevel());
     }
     return sfBerLevel[row];
  }

  /**
   * Builds an sConfig from the cached values, calling each getter first so that rows never viewed
   * still have entries. Edited cells therefore win: a line type set through setValueAt is used
   * here in place of the model's. Clock source and signal mode are set to fixed constants.
   */
  public sConfig getConfig (int row) throws NoSuchInterface, WrongInterfaceType
  {
    eClockSource shelfclockSource = eClockSource.LOCAL_TIMING;
    if (lineType[row] == null)
    {
      getLineType(row);
    }
    eLineType shelflineType = eLineType.from_int(lineType[row].getIntValue());
    eSignalMode shelfsignalMode = eSignalMode.NO_SIGNALING;
    if (lineCoding[row] == null)
    {
      getLineCoding(row);
    }
    eLineCoding shelflineCoding = eLineCoding.from_int(lineCoding[row].getIntValue());
    if (lineLength[row] == null)
    {
      getLineLength(row);
    }
    // This is the integer of the cached bucket Attribute, not the raw length read from the model's
    // sConfig.
    int shelflineLength = lineLength[row].getIntValue();
    if(db.on()) db.println("Value for line length for row " + row + " is " + shelflineLength);
    if (fdlMode[row] == null)
    {
      getFdlMode(row);
    }
    int shelffdlMode = fdlMode[row].getIntValue();
       return new sConfig(shelfclockSource, shelflineType, shelflineCoding, shelfsignalMode, shelflineLength, shelffdlMode);

  }

  public AdminState getAdminState(int row) throws NoSuchInterface
  {
    if (adminState[row] == null) {
      eAdminState adminStateEnum = model[row].getAdminStateEnum();
      adminState[row] = AdminState.enumToAdminState(adminStateEnum);
    }
    return adminState[row];
  }

  private IServiceState getServiceState(int row) throws NoSuchInterface
  {
    if (serviceState[row] == null)
    {
      sServiceState sState = model[row].getServiceState();
      serviceState[row] = ServiceStateFactory.getServiceState(sState);
    }
    return serviceState[row];
  }

  private String getSoakTimeString(int row) throws NoSuchInterface
  {
    return SoakTimePropertyEditor.toStringHHMM(getSoakTime(row));
  }

  /**
   * Clears every cache, restores soak times to -1 and clears the dirty flags, then notifies the
   * table so each visible cell is read again from the model.
   */
  public void refreshFromModel() throws NoSuchInterface
  {
    for (int row = 0; row < numLines; row++)
    {
      portNums[row] = null;
      sfBerLevel[row] = null;
      sdBerLevel[row] = null;
      portNames[row] = null;
      signalMode[row] = null;
      clockSource[row] = null;
      lineType[row] = null;
      detectedLineType[row] = null;
      lineCoding[row] = null;
      lineLength[row] = null;
      fdlMode[row] = null;
      configStructures[row] = null;
      adminState[row] = null;
      serviceState[row] = null;
      soakTime[row] = -1;
      sendAISVForDefects[row] = null;
      treatLOFAsDefect[row] = null;
      for (int col = 0; col < getColumnCount(); col++)
      {
        isDirty[row][col] = false;
      }
    }
    fireTableRowsUpdated(0, numLines-1);
  }

/**************************************************************
 * Refreshes attributes for a single line on the card.
 */

  public void refreshLineFromModel(int row)
  {
    portNums[row] = null;
    portNames[row] = null;
    sfBerLevel[row] = null;
    sdBerLevel[row] = null;
    signalMode[row] = null;
    clockSource[row] = null;
    lineType[row] = null;
    detectedLineType[row] = null;
    lineCoding[row] = null;
    lineLength[row] = null;
    fdlMode[row] = null;
    configStructures[row] = null;
    adminState[row] = null;
    serviceState[row] = null;
    soakTime[row] = -1;
    sendAISVForDefects[row] = null;
    treatLOFAsDefect[row] = null;

    for (int col = 0; col < getColumnCount(); col++)
    {
      isDirty[row][col] = false;
    }

    fireTableRowsUpdated(row, row);
  }

  /**
   * Returns true as soon as any cell in the row has its dirty flag set.
   */
  public boolean isRowDirty(int row)
  {
    for (int col = 0; col < getColumnCount(); col++)
    {
      if (isDirty(row, col))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Examples: 100 and 225 give 225; 226 gives 450; 0 or a negative value also gives 450 because
   * between excludes the low bound.
   */
  protected int getRangeFor(int Value)
  {
    int range;

    if ( between(0, 225, Value) )
    {
      range = 225;
      return range;
    }
    else
    {
      range = 450;
      return range;
    }
  }

  /**
   * Returns the cached admin state, which may be a user edit rather than the model's value.
   */
  protected eAdminState getAdminStateFor(int row) throws NoSuchInterface
  {
    return getAdminState(row).getAdminStateEnum();
  }

  public void resetDirtyBits()
  {
    for (int row = 0; row < numLines; row++)
    {
      for (int col = 0; col < getColumnCount(); col++)
      {
        isDirty[row][col] = false;
      }
    }
  }

  public boolean isDirty(int row, int col)
  {
    return isDirty[row][col];
  }

  /**
   * True only when some cell in the row is dirty and the cached admin state differs from the
   * model's current one; editing the state back to its original value gives false. Any exception
   * leaves the result false.
   */
  public boolean isAdminStateDirty( int row )
  {
    boolean isDirty = false;
    try
    {
      isDirty = isRowDirty (row) && getAdminStateFor(row) != model[row].getAdminStateEnum();
    }
    catch (Exception e)
    {
    }
    return isDirty;
  }

  private TDMTerminology getTerms()
  {
    return node.getTDMTerminology();
  }

  /**
   * Shared debug channel; db.on() guards the messages that build strings.
   */
  protected static final SDebug db = new SDebug ( "Ds123LineTable" );
}
