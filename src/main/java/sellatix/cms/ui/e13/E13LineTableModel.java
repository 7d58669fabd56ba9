/*
 * Presents one table row per Ds123LineModel, with columns for port, name, admin and service state,
 * BER levels, line settings and AINS soak time. Each value is read lazily from the line model into
 * a per-row cache array the first time getValueAt asks for it, and stays there until
 * refreshFromModel or refreshLineFromModel clears it. setValueAt writes user edits into those same
 * caches and marks the cell dirty. getConfig then builds an sConfig from the cached, possibly
 * edited, line type, coding and length. init must run before any access, since it sizes every
 * array to numLines; refreshMyLines swaps the models and runs init again.
 */
package sellatix.cms.ui.e13;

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
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.ElAttributeMaps;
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

public class E13LineTableModel extends AbstractTableModel implements IAdminTableAccess
{
   /**
    * Row i of every cache array belongs to model[i]; if the constructor receives null, numLines
    * stays 0 and every array is empty.
    */
   protected Ds123LineModel[] model = null; 

   protected int protocolType;
   protected TDMTerminology terms;
   /**
    * One flag per cell, sized numLines by column count; setValueAt sets it, and resetDirtyBits and
    * both refresh methods clear it.
    */
   protected boolean[][] isDirty = null;

   // caches
   protected AdminState[] adminState;
   protected IServiceState[] serviceState;
   protected Attribute[] clockSource;
   protected Attribute[] lineType;
   protected Attribute[] detectedLineType;
   protected Attribute[] lineCoding;
   protected Attribute[] signalMode;
   protected Attribute[] lineLength;
   protected Attribute[] sfBerLevel;
   protected Attribute[] sdBerLevel;

   /**
    * getFdlModeMask rereads from the config only while a row holds 0; init fills -1 and the
    * refresh methods fill 0.
    */
   private int[] fdlModeMask;

   /**
    * -1 marks a row whose soak time has not yet been read; getSoakTime fetches it from the model
    * then.
    */
   private int[] soakTime;

   protected int numLines = 0; 

   /**
    * Holds the sConfig fetched once per row. Clock source, line type, coding, signal mode, length
    * and FDL mask are all read from it, so they stay consistent with each other until a refresh
    * nulls it.
    */
   private sConfig[] configStructures;

   /**
    * These values serve both as getValueAt and setValueAt switch cases and as indexes into
    * columnNames, so each must equal its label's position there.
    */
   public static final int LINENUMBER_INDEX = 0; // do not modify these.
   public static final int PORTNAME_INDEX = 1;
   public static final int ADMIN_STATE_INDEX =2;
   public static final int SERVICE_STATE_INDEX = 3;
   public static final int SFBERLEVEL_INDEX = 4;
   public static final int SDBERLEVEL_INDEX = 5;
   public static final int CLOCKSOURCE_INDEX = 6;
   public static final int LINETYPE_INDEX = 7;
   public static final int DETECTED_LINETYPE_INDEX = 8;
   public static final int LINECODING_INDEX = 9;
   public static final int SIGNALMODE_INDEX = 10;
   public static final int LINELENGTH_INDEX = 11;
   public static final int SOAK_TIME_INDEX = 12;

   public static final int E13_LAST_COLUMN = SOAK_TIME_INDEX;

   /**
    * getColumnCount returns this array's length, so its size also fixes the width of each isDirty
    * row.
    */
   public static final String[] columnNames = { // must match constant 
						// values above.
      "Port", "Port Name", "Admin State", "Service State",
      "SF BER", "SD BER", "Clock Source", "Line Type",
      "Detected Line Type", "Line Coding", "Signal Mode", 
      "Line Length", "AINS Soak"
      };

   private String[] portNames;
   
   /**
    * Keys into the attribute map for the BER columns; init assigns them, and getSdBerLevelIndex
    * and getSfBerLevelIndex look values up under them.
    */
   protected String sdString;
   protected String sfString;


   /**
    * Protocol type and terminology are kept because getAttributeMap and the state toString calls
    * depend on them for every lookup.
    */
   public E13LineTableModel(INodeModel nodeModel, Ds123LineModel[] lineModels) {
      this.model = lineModels;
      this.protocolType = nodeModel.getTdmProtocolType();
      terms = nodeModel.getTDMTerminology();
      if(lineModels != null) {
        numLines = lineModels.length;
      }
      // init reads numLines, so numLines must be set before this call.
      init();
   }

   /**
    * Allocates fresh caches of length numLines, discarding all previously cached or edited values.
    * When model is null, numLines keeps whatever value it already had.
    */
   protected void init() {
      if(model != null) {
         numLines = model.length;
      }

      portNames = new String[numLines];
      sfBerLevel= new Attribute[numLines];
      sdBerLevel = new Attribute[numLines];
      clockSource = new Attribute[numLines];
      lineType = new Attribute[numLines];
      detectedLineType = new Attribute[numLines];
      lineCoding = new Attribute[numLines];
      signalMode = new Attribute[numLines];
      lineLength = new Attribute[numLines];
      fdlModeMask = new int[numLines];
      configStructures = new sConfig[numLines];
      adminState = new AdminState[numLines];
      serviceState = new IServiceState[numLines];
      soakTime = new int[numLines];
      // The second dimension is 13, one per entry in columnNames.
      isDirty = new boolean[numLines][getColumnCount()];

      sdString = "declareSdBerLevel";
      sfString = "declareSfBerLevel";

      // Seeds the not-yet-loaded markers that getSoakTime and getFdlModeMask test for.
      for(int i=0; i<numLines; i++) {
	  soakTime[i] = -1; 
	  fdlModeMask[i] = -1;
      }

      resetDirtyBits();
   }

   public int getNumberOfLines() {
     return numLines;
   }

   /**
    * Use this method to force a refresh of data from the model into this 
    * table. Note that any dirty data is lost.
    */
   public void refreshFromModel() 
     throws NoSuchInterface 
   {
      // Nulling each cache, with -1 for soak time, makes the next getValueAt reread that value
      // from the model. Clearing the dirty flags in the same pass drops any pending edits.
      for(int row = 0; row < numLines; row++) {
         // Should catch exceptions and do something about it.
         portNames[row] = null;
         sfBerLevel[row] = null;
         sdBerLevel[row] = null;
         signalMode[row] = null;
         clockSource[row] = null;
         lineType[row] = null;
         detectedLineType[row] = null;
         lineCoding[row] = null;
         lineLength[row] = null;
	 fdlModeMask[row] = 0;
         configStructures[row] = null;
         adminState[row] = null;
         serviceState[row] = null;
         soakTime[row] = -1; 
         for (int col = 0; col < getColumnCount(); col++)
           isDirty[row][col] = false;
      }
      fireTableRowsUpdated(0, numLines-1);
   }

   /**
    * Same reset as refreshFromModel but for one row. modelRow must be within 0 to numLines-1, or
    * the array access throws.
    */
   public void refreshLineFromModel(int modelRow) 
   {
      portNames[modelRow] = null;
      sfBerLevel[modelRow] = null;
      sdBerLevel[modelRow] = null;
      signalMode[modelRow] = null;
      clockSource[modelRow] = null;
      lineType[modelRow] = null;
      detectedLineType[modelRow] = null;
      lineCoding[modelRow] = null;
      lineLength[modelRow] = null;
      fdlModeMask[modelRow] = 0;
      configStructures[modelRow] = null;
      adminState[modelRow] = null;
      serviceState[modelRow] = null;
      soakTime[modelRow] = -1; 
      for (int col = 0; col < getColumnCount(); col++)
        isDirty[modelRow][col] = false;
      fireTableRowsUpdated(modelRow, modelRow);
   }

   /**
    * Replaces the row models and reallocates every cache. fireTableDataChanged is used rather than
    * a row update because the row count may have changed.
    */
   public void refreshMyLines(Ds123LineModel[] lineModels) {
      this.model = lineModels;
      init();
      fireTableDataChanged();
      if(db.on()) {
         db.println("Refreshing the table lines...");
         db.println("New models = " + model);
      }
   }

   /**
    * Looked up on each call from the stored protocol type and terminology; it is never cached
    * here.
    */
   protected ElAttributeMaps getAttributeMap() { 
      return ElementDefaults.getAttributeMap(protocolType, terms);
   }

   /**
    * The map key is "DS123." plus the enum object's fully qualified runtime class name, so each
    * IDL enum type has its own value table.
    */
   protected Attribute getAttributeFor(Object obj, int val) {
      return getAttributeMap().getAttributeForVal(
			"DS123." + obj.getClass().getName(), val);
   }

   /**
    * The ".detected" suffix gives the received frame format its own table, separate from the
    * configured line type.
    */
   protected Attribute getDetectedAttributeFor(Object obj, int val) {
      return getAttributeMap().getAttributeForVal(
			"DS123." + obj.getClass().getName() 
			+ ".detected", val);
   }

   protected Attribute getLineLengthAttributeFor(int val) {
      return getAttributeMap().getAttributeForVal(
			"DS123." + "Line Length", val);
   }

   /**
    * No getValueAt case returns this, but it follows the same config-backed cache pattern as the
    * other attribute getters.
    */
   private Attribute getClockSource(int row) 
     throws NoSuchInterface, WrongInterfaceType 
   {
     if (clockSource[row] == null) {
       eClockSource val = getConfigStructure(row).clockSource;
       clockSource[row] = getAttributeFor(val, val.value());  
     }
     return clockSource[row];
   }

   private Attribute getLineType(int row) 
     throws NoSuchInterface, WrongInterfaceType 
   {
     if (lineType[row] == null) {
       eLineType val = getConfigStructure(row).lineType;
       lineType[row] = getAttributeFor(val, val.value());  
     }
     return lineType[row];
   }

   private Attribute getDetectedLineType(int row) 
     throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation
   {
     if (detectedLineType[row] == null) {
       // Unlike the configured line type, this value comes from the model's received frame format
       // rather than from the cached sConfig.
       eLineType val = model[row].getReceivedFrameFormat();
       detectedLineType[row] = getDetectedAttributeFor(val, val.value());  
     }
     return detectedLineType[row];
   }

   private Attribute getLineCoding(int row)
      throws NoSuchInterface, WrongInterfaceType
   {
      if(lineCoding[row] == null) {
          eLineCoding val = getConfigStructure(row).lineCoding; 
          lineCoding[row] = getAttributeFor(val, val.value());
      }
      return lineCoding[row];
   }

   private Attribute getSignalMode(int row)
      throws NoSuchInterface, WrongInterfaceType
   {
      if(signalMode[row] == null) {
          eSignalMode val = getConfigStructure(row).signalMode; 
          signalMode[row] = getAttributeFor(val, val.value());
      }
      return signalMode[row];
   }

   private String getSoakTimeFromModel(int row) 
    throws NoSuchInterface
   {
      return SoakTimePropertyEditor.toStringHHMM(getSoakTime(row));
   }

   /**
    * The raw config length is not shown as it is. getRangeFor first buckets it, for example 100 to
    * 225 and 300 to 450, and the attribute is looked up under that bucket.
    */
   private Attribute getLineLength(int row) 
      throws NoSuchInterface, WrongInterfaceType
   {
      if(lineLength[row] == null) {
         int val = getConfigStructure(row).lineLength;
         int valRange = getRangeFor(val);
         if(db.on()) 
           db.println("line Length from switch for " + row + " is : " 
                    + getConfigStructure(row).lineLength);
         lineLength[row] = getLineLengthAttributeFor(valRange);  
      }
      return lineLength[row];
   }

   private int getFdlModeMask(int row)
      throws NoSuchInterface, WrongInterfaceType
   {
      if(fdlModeMask[row] == 0) {
	  fdlModeMask[row] = getConfigStructure(row).fdlModeMask;  
      }
    
      return fdlModeMask[row];
   }

   /**
    * A row's first call fetches its sConfig from the model. Every later call reuses it until a
    * refresh nulls the entry.
    */
   private sConfig getConfigStructure(int row)
      throws NoSuchInterface, WrongInterfaceType     
   {
      if (configStructures[row] == null) {
         configStructures[row] = model[row].getConfig();
      }
      return configStructures[row];
   }

   /**
    * If the port lookup fails, the stack trace is logged and the cell shows an empty string.
    */
   protected String getPortNum(int row) {
      String portNum = "";
      try {
         portNum = PortHelper.getPortNumAndTypeString(model[row].getPortModel(), 
                                         false, true);
      }
      catch(AbstractCmsNoSuchEntityException ex) {
	 sellatix.util.SDebug.printStackTrace(ex);
      }
      return portNum;
   }

   /**
    * Get the number of rows in this table.
    */
   public int getRowCount()
   {  return numLines;
   }

   /**
    * Get the number of columns in this table.
    */
   public int getColumnCount()
   {
      return columnNames.length;
   }

   public int getSoakTime(int row) 
    throws NoSuchInterface  
   {
      // -1 is the not-yet-loaded marker, so a soak time of -1 stored by setValueAt or by the model
      // would trigger a reread on each call.
      if(soakTime[row] == -1) {
          soakTime[row] = model[row].getSoakTime();
      }
      return soakTime[row];
   }

   /**
    * Return if cell is editable or not.  The cell is editable if the user
    * may provision, the module is not a protect module and the column is
    * neither the port, the service state nor the detected line type column.
    */
   public boolean isCellEditable(int rowIndex, int colIndex)
   { if (model == null || numLines < 1 
         || colIndex == SERVICE_STATE_INDEX) {
        // An empty table and the service state column never allow editing.
        return false;
     }
     try {
        // Authorization and the protect-module check use model[0] only, and the result applies to
        // every row.
        if ((!AbstractPane.isUserAuthorized(
                                model[0], 
                                SecurityLevel.PROVISIONING)) || 
             model[0].getModuleModel().isProtectModule()) {
           return false;
        } else {
           // Any column after the port number is editable except detected line type, including
           // columns that getValueAt leaves null.
           return (colIndex > LINENUMBER_INDEX && 
                   (colIndex != DETECTED_LINETYPE_INDEX));
        }
     } catch (AbstractCmsNoSuchEntityException e) {
        // If a model lookup fails, the cell is treated as read-only.
        db.println("isCellEditable");
	sellatix.util.SDebug.printStackTrace(e);
     }
     return false;
   }

   /**
    * Get the name of a column.
    */
   public String getColumnName(int col)
   {  return columnNames[col];
   }

   /**
    * The bottom bound is exclusive and the top inclusive: between(0, 225, 225) is true, while
    * between(0, 225, 0) is false.
    */
   public static boolean between(int bottomVal, int topVal, int thisVal) {
      return (thisVal > bottomVal && thisVal <= topVal);
   }

   /**
    * Attribute columns return the cached Attribute object and the others return Strings. Any
    * exception is logged and yields null, so one failing row does not break rendering.
    */
   public Object getValueAt(int rowIndex, int colIndex)
   {  try {
         // There is no case for clock source or signal mode, so those columns fall to the default
         // and show null.
         switch(colIndex) {
            case LINENUMBER_INDEX:
               return getPortNum(rowIndex);
            case PORTNAME_INDEX:
               return getPortName(rowIndex);
            case ADMIN_STATE_INDEX:
               return getAdminState(rowIndex).toString(terms);
            case SERVICE_STATE_INDEX:
               return getServiceState(rowIndex).toString(terms);
            case SFBERLEVEL_INDEX:
               return getSfBerLevelIndex(rowIndex);
            case SDBERLEVEL_INDEX:
               return getSdBerLevelIndex(rowIndex);
            case LINETYPE_INDEX:
               return getLineType(rowIndex);
            case DETECTED_LINETYPE_INDEX:
               return getDetectedLineType(rowIndex);
            case LINECODING_INDEX:
               return getLineCoding(rowIndex);
            case LINELENGTH_INDEX:
               return getLineLength(rowIndex);  
            case SOAK_TIME_INDEX:
               return getSoakTimeFromModel(rowIndex);
            default:
               return null;
         }
      }
      catch(Exception ex) {
	 db.println("Error in getValueAt in E13LineTableModel " + ex);
	 sellatix.util.SDebug.printStackTrace(ex);
         return null;
      }
   }

   /**
    * Once cached, the alias is reread only after a refresh, so a name typed through setValueAt
    * replaces it.
    */
   public String getPortName(int row) throws NoSuchInterface
   {
      if(portNames[row] == null) {
          portNames[row] = model[row].getAlias();
      }
      return portNames[row];
   }

   /**
    * Looks up the model's SD BER level under sdString; the SF getter below does the same with
    * sfString.
    */
   Attribute getSdBerLevelIndex(int row) 
     throws NoSuchInterface, WrongInterfaceType
   {
      if(sdBerLevel[row] == null) {
         sdBerLevel[row] = getAttributeMap().
               getAttributeForVal(sdString, model[row].getSdBerLevel());
      }
      return sdBerLevel[row];
   }

   Attribute getSfBerLevelIndex(int row) 
     throws NoSuchInterface, WrongInterfaceType
   {
      if(sfBerLevel[row] == null) {
         sfBerLevel[row] = getAttributeMap().
               getAttributeForVal(sfString, model[row].getSfBerLevel());
      }
      return sfBerLevel[row];
   }

   /**
    * Edits change only the caches, not the line models. A caller reads them back through the
    * getters or getConfig.
    */
   public void setValueAt(Object item, int row, int column) {
      switch(column) {
         case SFBERLEVEL_INDEX:
            sfBerLevel[row] = (Attribute) item;
            break;
         case SDBERLEVEL_INDEX:
            sdBerLevel[row] = (Attribute) item;
            break;
         case LINETYPE_INDEX:
            lineType[row] = (Attribute)item; 
            break;
         case LINECODING_INDEX:
            lineCoding[row] = (Attribute)item; 
            break;
         case LINELENGTH_INDEX:
            // Only the line length cast is caught. A wrong type in the other attribute columns
            // throws ClassCastException before the cell is marked dirty.
            try{
               lineLength[row] = (Attribute)item; 
            } catch(Exception ex) {
                db.println("Error in typecasting line length");
                sellatix.util.SDebug.printStackTrace(ex);
            }
            break;
	 case PORTNAME_INDEX:
	    portNames[row] = (String)item;
	    break;
	 case ADMIN_STATE_INDEX:
	    adminState[row] = (AdminState)item;
	    break;
	 case SOAK_TIME_INDEX:
	    try {
               String timeStr = (String)item;
               // If the text does not parse, the old soak time stays, but the cell below is still
               // marked dirty.
               soakTime[row] = SoakTimePropertyEditor.toIntValue(timeStr);
	    } catch (NumberFormatException ex) {
                 db.fine("Number Format Exception on " + item);
         }  
      }
      // This runs for any column, including ones the switch ignores, so those cells become dirty
      // without any stored change.
      isDirty[row][column] = true;
      fireTableCellUpdated(row, column);
   }

   /**
    * The first call converts the model's enum into an AdminState. Later calls return the cached
    * object, which setValueAt may have replaced.
    */
   public AdminState getAdminState(int row) throws NoSuchInterface
   {
     if (adminState[row] == null) {
        eAdminState adminS = model[row].getAdminStateEnum();
        adminState[row] = AdminState.enumToAdminState(adminS);
     }
     return adminState[row];
   }

   private IServiceState getServiceState(int row) 
       throws NoSuchInterface
   {
      if(serviceState[row] == null) {
          sServiceState val = model[row].getServiceState();
          serviceState[row] = ServiceStateFactory.getServiceState(val);
      }
      return serviceState[row];
   }

   /**
    * These bits represent the state of the table's data.
    * Starting out, there is no dirty data.
    */
   public void resetDirtyBits() {
      // Bounded by numLines and the column count, matching the dimensions init gave isDirty.
      for (int i = 0; i < getNumberOfLines(); i++)
         for (int j = 0; j < getColumnCount(); j++)
            isDirty[i][j] = false;
   }

   public boolean isDirty(int row, int col) {
      return isDirty[row][col];
   }

   /**
    * Stops at the first dirty cell; a row of length 13 with only column 12 dirty scans every
    * column.
    */
   public boolean isRowDirty(int row) {
      for (int i=0; i < getColumnCount(); i++) {
         if (isDirty(row, i))
            return true;
      }
      return false;
   }

   /**
    * Returns the enum of the cached, possibly edited state, not a fresh read from the model.
    */
   protected eAdminState getAdminStateFor(int row)
      throws NoSuchInterface
   {
      return getAdminState(row).getAdminStateEnum();
   }

   /**
    * Values in the range 1 to 225 map to 225; everything else, including 0 and negatives, maps to
    * 450.
    */
   protected int getRangeFor(int defaultdefault) {
      return (between(0, 225, defaultdefault))? 225 : 450;
   }

   /**
    * True only if some cell in the row is dirty and the cached admin state differs from a fresh
    * model read. Any exception during the read gives false.
    */
   public boolean isAdminStateDirty(int row) {
      boolean b = false;
      try {
         b = isRowDirty(row) && 
             getAdminStateFor(row) != 
             model[row].getAdminStateEnum();
      } catch (Exception e) {};
         return b;
   }    

    /**
     * Line type, coding and length come from the caches, so user edits are included; each one is
     * loaded first if still null.
     */
    public sConfig getConfig(int row) 
      throws NoSuchInterface, WrongInterfaceType
   {
        eClockSource clockSource = eClockSource.LOCAL_TIMING; 
          // Always local timing; users cannot set the clock source.

        if(lineType[row] == null) {
            getLineType(row);
	}
        // Converts the cached Attribute's int value back into the IDL enum, so that value must be
        // a valid eLineType code.
        eLineType lineType = eLineType.from_int(this.lineType[row].getIntValue());
        // Signal mode is fixed here regardless of what is cached for the row.
        eSignalMode signalMode = eSignalMode.NO_SIGNALING; 

        if(lineCoding[row] == null) {
            getLineCoding(row);
        } 
        eLineCoding lineCoding = eLineCoding.from_int(this.lineCoding[row].getIntValue());

        if(lineLength[row] == null) {
            getLineLength(row);
	}
        // After a fresh read, this is the int of the bucketed attribute chosen by getLineLength,
        // not the raw length in the switch's config.
        int lineLength = this.lineLength[row].getIntValue();

	 if(db.on())
	     db.println("Value for line length for row " + row 
		  + " is " + lineLength);

        int fdlModeMask = 0; 
         /* The fdlModeMask is not used; always set it to 0. */

        return new sConfig(clockSource, lineType, lineCoding,
		           signalMode, lineLength, fdlModeMask);
   }
   
   /**
    * Debug channel; the on() checks above skip building log strings when it is disabled.
    */
   private static final SDebug db = 
            new SDebug("E13LineTable");
}
