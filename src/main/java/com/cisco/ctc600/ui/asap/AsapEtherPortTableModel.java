/*
 * Presents one table row per Ethernet line model, with fourteen columns covering port identity,
 * states, flow control, frame size, water marks, optics reach and wavelength, and soak time.
 * getValueAt reads each cell lazily from the line model or its optics model and caches it per
 * line. setValueAt edits those caches and marks the cell in rowDirty. applyToModels then writes
 * only the dirty values back and clears the flags. refreshFromModel, refreshLineFromModel and
 * refreshMyLines drop the caches so the next read fetches fresh values; refreshMyLines also
 * discards edits that were never applied.
 */
package com.cisco.ctc600.ui.asap;

import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.EtherMedia.eFlowControlNegotiated;
import sellatix.cms.idl.EtherMedia.sAsapEtherLineAdminInfo;
import sellatix.cms.idl.EtherMedia.sAsapEtherLineInfo;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.AsapEtherLineModel;
import sellatix.cms.model.AsapModuleModel;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.IOpticsProvExtModel;
import sellatix.cms.model.IServiceState;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OpticsProvExtModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.ServiceStateFactory;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.enumeration.EtherEnumStrings;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.IAdminTableAccess;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.SoakTimePropertyEditor;

import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.table.AbstractTableModel;

/**
 * Row numbers are indexes into etherLineModels and into every per-line array below, so all of
 * these arrays must keep the same length.
 */
public class AsapEtherPortTableModel extends AbstractTableModel
        implements IAdminTableAccess
{
   /**
    * Used for the provisioning authorization check, the terminology that renders state text, and
    * the attribute maps for reach and wavelength.
    */
   private AsapModuleModel asapModuleModel = null;
   private AsapEtherLineModel[] etherLineModels = null;
   /**
    * rowDirty[line][column] becomes true once setValueAt stores a changed value. It is sized to
    * the column count in init.
    */
   private boolean[][]          rowDirty = null;
   private int                  numLines = 0;

   // Models
   private sAsapEtherLineInfo[]      asapEtherLineInfo = null;
   /**
    * Edits to flow control, auto negotiation, frame size and water marks are written straight into
    * this cached object, which applyToModels later sends back whole.
    */
   private sAsapEtherLineAdminInfo[] asapEtherLineAdminInfo = null;


   /**
    * Per-line value caches: null, or -1 for soakTime, means the value is read from the model on
    * its next access.
    */
   private String[]              portName = null;
   private IServiceState[]       serviceState = null;
   private AdminState[]    adminState = null;
   private Attribute[]            reach = null;
   private Attribute[]            wavelength = null;
   private int[]               soakTime = null;
   /**
    * Holds one optics model per line, obtained from OpticsProvExtModel.getModels, and is used only
    * for reach and wavelength.
    */
   private IOpticsProvExtModel[] opticModels;

   /**
    * Bounds for the flow control water marks; each low bound sits one below its high bound, so 74
    * and 10 for the maximum of 75 and the minimum of 11.
    */
   protected static final int MAX_HI_WATER_MARK = 75;
   protected static final int MAX_LO_WATER_MARK = MAX_HI_WATER_MARK - 1;
   protected static final int MIN_HI_WATER_MARK = 11;
   protected static final int MIN_LO_WATER_MARK = MIN_HI_WATER_MARK - 1;


   /**
    * Header order must match the *_INDEX constants below, because getValueAt and setValueAt switch
    * on those indexes.
    */
   protected String[] columnNames = new String[] {
		 "Port",
         "Port Name",
         "Admin State",
         "Service State",
         "Link State",
         "Enable Flow Control",
         "Flow Control",
         "Enable Auto Negotiation",
         "Max. Size",
         "Flow Control Lo (Kbyte)",
         "Flow Control Hi (Kbyte)",
         "Reach",
         "Wavelength",
         "AINS Soak"
   };

   /**
    * Column positions within columnNames; rowDirty uses the same indexes for its second dimension.
    */
   protected static final int PORT_NUMBER_INDEX = 0;
   protected static final int PORT_NAME_INDEX = 1;
   protected static final int ADMIN_STATE_INDEX = 2;
   protected static final int SERVICE_STATE_INDEX = 3;
   protected static final int LINK_STATE_INDEX = 4;
   protected static final int ENABLE_FLOW_CTRL_INDEX = 5;
   protected static final int FLOW_CTRL_INDEX = 6;
   protected static final int ENABLE_AUTO_NEGOTIATION_INDEX = 7;
   protected static final int FRAME_SIZE_INDEX = 8;
   protected static final int LOW_WATER_MARK_INDEX = 9;
   protected static final int HIGH_WATER_MARK_INDEX = 10;
   protected static final int REACH_INDEX = 11;
   protected static final int WAVELENGTH_INDEX = 12;
   protected static final int SOAK_TIME_INDEX = 13;


   /**
    * Allowed maximum frame sizes. The constructor parses them into Integers, and getFrameSizes
    * turns them back into strings.
    */
   private String[] maxFrameSizeStr = new String[] { "1548", "9600" };
   private LinkedList frameSizeList = null;

   public AsapEtherPortTableModel(AsapModuleModel asapModuleModel, AsapEtherLineModel[] etherLineModels)
   {
       this.asapModuleModel = asapModuleModel;

       // Each string is parsed with new Integer, so an entry that is not a number would throw
       // here.
       frameSizeList = new LinkedList();
       final int frameSizeListLength = maxFrameSizeStr.length;
       for (int i = 0; i < frameSizeListLength; i++)
          frameSizeList.add(new Integer(maxFrameSizeStr[i]));

       this.etherLineModels = etherLineModels;
       // init must run before resetDirty, because resetDirty walks the rowDirty array that init
       // allocates.
       init();
       resetDirty();
   }

   /**
    * init - initializes the local tables for the Admin state of each line
    * in the model.
    */
   private void init()
   {
      // Reallocates every cache and the dirty flags from scratch, so any pending edits are lost.
      // Both the constructor and refreshMyLines call it.
      numLines = etherLineModels.length;
      opticModels = OpticsProvExtModel.getModels(etherLineModels);
      rowDirty = new boolean[numLines][getColumnCount()];
      asapEtherLineInfo = new sAsapEtherLineInfo[numLines];
      asapEtherLineAdminInfo = new sAsapEtherLineAdminInfo[numLines];
      portName = new String[numLines];
      adminState = new AdminState[numLines];
      serviceState = new IServiceState[numLines];
      reach = new Attribute[numLines];
      wavelength = new Attribute[numLines];
      soakTime = new int[numLines];
      // Soak time uses -1 as its unread marker because it is a primitive int array;
      // getSoakTimeAsHHMM fetches the value whenever the entry is negative.
      java.util.Arrays.fill(soakTime, -1);
   }

   public boolean isAdminStateDirty(int line)
   {
       // True only between an admin state change in setValueAt and the next resetDirty.
       return rowDirty[line][ADMIN_STATE_INDEX];
   }

   public boolean isCellEditable(int row, int column)
   {
       boolean result = false;

       // Port number, service state, link state and negotiated flow control are never editable.
       // The listed columns are editable only when the user holds provisioning authority on this
       // module.
       if (column == PORT_NAME_INDEX ||
           column == ADMIN_STATE_INDEX ||
           column == ENABLE_AUTO_NEGOTIATION_INDEX ||
           column == SOAK_TIME_INDEX ||
           column == ENABLE_FLOW_CTRL_INDEX ||
           column == FRAME_SIZE_INDEX ||
           column == HIGH_WATER_MARK_INDEX ||
           column == LOW_WATER_MARK_INDEX ||
           column == REACH_INDEX ||
           column == WAVELENGTH_INDEX)
       {
           result = AbstractPane.isUserAuthorized(
                asapModuleModel, SecurityLevel.PROVISIONING);
       }
       return (result);
    }
   protected boolean isRowDirty(int line)
   {
       // A line counts as dirty if any one of its columns is flagged.
       for (int col = 0; col < rowDirty[line].length; ++col)
       {
           if (rowDirty[line][col])
               return true;
       }
       return(false);
   }

   private sAsapEtherLineInfo getAsapEtherLineInfo(int line)
   {
      try
      {
         // The value is fetched once and kept until clearLineModel or init resets the entry.
         if (asapEtherLineInfo[line] == null)
         {
            asapEtherLineInfo[line] = etherLineModels[line].getAsapEtherLineInfo();
         }

         //
         // REMOVE debug code
         //
         db.finest("\ngetAsapEtherLineInfo("+line+") was called.");
         db.finest("   adminState:"+asapEtherLineInfo[line].adminState);
         db.finest("   linkUp:"+asapEtherLineInfo[line].linkUp);
         db.finest("   flowControl status:"+asapEtherLineInfo[line].flowControl.value());
      }
      catch (Exception e)
      {
         // If the fetch itself throws, the cache entry stays null and the next call tries again;
         // callers read the field directly rather than this return value.
         SDebug.printStackTrace(e);
         db.fine("Exception from getAsapEtherLineInfo on index = " +
              Integer.toHexString(etherLineModels[line].getIndex()));
         return null;
      }

      return asapEtherLineInfo[line];
   }

   private sAsapEtherLineAdminInfo getAsapEtherLineAdminInfo(int line)
   {
      try
      {
         if (asapEtherLineAdminInfo[line] == null)
         {
            asapEtherLineAdminInfo[line] = etherLineModels[line].getAsapEtherLineAdminInfo();
         }

         //
         // REMOVE debug code
         //
         db.finest("\ngetAsapEtherLineAdminInfo("+line+") was called.");
         db.finest("   maxFramreSize:"+asapEtherLineAdminInfo[line].maxFrameSize);
         db.finest("   enable auto negotiation:"+asapEtherLineAdminInfo[line].autoNegotiate);
         db.finest("   enable flowControl:"+asapEtherLineAdminInfo[line].flowControl);
         db.finest("   loopback:"+asapEtherLineAdminInfo[line].loopback.value());
         db.finest("   high water mark:"+asapEtherLineAdminInfo[line].highWaterMark);
         db.finest("   low water mark:"+asapEtherLineAdminInfo[line].lowWaterMark);
      }
      catch (Exception e)
      {
         SDebug.printStackTrace(e);
         db.fine("Exception from getAsapEtherLineAdminInfo on index = " +
              Integer.toHexString(etherLineModels[line].getIndex()));
         return null;
      }

      return asapEtherLineAdminInfo[line];
   }

   /**
    * getFrameSizes - returns the list of allowed frame sizes in a string
    * table.
    * @return String[] - The list of allowed frame sizes as a string table.
    */
   protected String[] getFrameSizes()
   {
      // Rebuilds strings in list order, giving {"1548", "9600"} from the constructor's list.
      String[] sizes = new String[frameSizeList.size()];
      Iterator iFrameSizes = frameSizeList.iterator();

      for (int i = 0; i < sizes.length; i++)
         sizes[i] = ((Integer)iFrameSizes.next()).toString();

      return sizes;
   }
   public int getColumnCount()
   {
      return(columnNames.length);
   }
   public String getColumnName(int column)
   {
      return (columnNames[column]);
   }

   private String getLineNumberFor(int line)
   {
      // "unknown" is shown when resolving the port model or its number throws.
      String lineLocation = "unknown";
      try
      {

         lineLocation =
               PortHelper.getPortNumString(etherLineModels[line].getPortModel());

      } catch (Exception e)
      {
         if (db.on)
           SDebug.printStackTrace(e);
      }
      return (lineLocation);
   }

   public int getRowCount()
   {
      return numLines;
   }
   public Class getColumnClass(int column)
   {
      // Returning Boolean for the two enable columns lets a JTable render them as check boxes. The
      // water marks are String because setValueAt parses them from strings; every other column
      // falls back to Object.
      switch (column)
      {
           case PORT_NAME_INDEX:
               return String.class;
           case ENABLE_FLOW_CTRL_INDEX:
           case ENABLE_AUTO_NEGOTIATION_INDEX:
               return Boolean.class;
           case LOW_WATER_MARK_INDEX:
           case HIGH_WATER_MARK_INDEX:
              return String.class;
      }
      return Object.class;
   }

   private String getPortName(int line) throws NoSuchInterface
   {
      // The alias is cached. setPortName overwrites the cached alias, so this returns the pending
      // name until applyToModels writes it.
      if (portName[line] == null)
         portName[line] = etherLineModels[line].getAlias();
      return portName[line];
   }
   private void setPortName(int line, String name)
   {
      // A null name changes nothing.
      if (name != null)
      {
        portName[line] = name;
        rowDirty[line][PORT_NAME_INDEX] = true;
      }
   }

   public AdminState getAdminState(int line)
          throws NoSuchInterface
   {
      // Once setValueAt stores a new AdminState here, this getter returns the pending value
      // instead of the model's.
      if (adminState[line] == null)
         adminState[line] = AdminState.enumToAdminState(
                                      etherLineModels[line].getAdminStateEnum());
      return adminState[line];
   }

   private String getLinkState(int line)
   {
      String state="", retStr;

      try
      {
         state = "";
         retStr = "";

         // Called only to fill asapEtherLineInfo[line]; the link flag is then read from that
         // field.
         getAsapEtherLineInfo(line);

         // A true linkUp shows "Up" and a false one shows "Down". If an exception is thrown, the
         // cell shows the exception text instead.
         if (asapEtherLineInfo[line].linkUp == true)
             state = "Up";
         else
             state = "Down";
         retStr = state;
      }
      catch (Exception e)
      {
         if (db.on)
            db.println("Exception caught accessing link state: "+e);
         retStr = e.toString();
      }
      return(retStr);
   }

   /**
    * getReach
    *
    * Get the reach value from the model, if available.
    *
    * @return Reach value for interface
    */
    private Attribute getReach(int line)
    {
       // If reading the reach throws, the attribute mapped to value 0 in the "declDwdmReach" map
       // is cached. applyToModels skips writing a reach of 0, so this fallback is never sent back
       // to the optics model.
       if (reach[line] == null)
       {
          eReach value = null;
          Attribute attrFromMap = null;
          try
          {
             value = opticModels[line].getLineReach();
             attrFromMap = getAttributeMap().getAttributeForVal("declDwdmReach",
                                                           value.value());
             reach[line] = attrFromMap;
          }
          catch (Exception e)
          {
             attrFromMap = getAttributeMap().getAttributeForVal("declDwdmReach",
                                                           0);
             reach[line] = attrFromMap;
          }
       }

       return reach[line];
    }

   /**
    * getWavelength
    *
    * Get the wavelength value from the model, if available.
    *
    * @return Wavelength value for interface
    */
    private Attribute getWavelength(int line)
    {
      // UnsupportedOperation caches the "declAllWavelength" attribute for value 174, the same
      // value applyToModels refuses to write. Any other exception leaves the entry null, so this
      // returns null and the next call retries.
      if (wavelength[line] == null)
      {
         eWavelength value = null;
         Attribute attrFromMap = null;
         try
         {
            value = opticModels[line].getLineWavelength();
            attrFromMap = getAttributeMap().getAttributeForVal("declAllWavelength",
                                                          value.value());
            wavelength[line] = attrFromMap;
         }
         catch (UnsupportedOperation noSuchAttr)
         {
            attrFromMap = getAttributeMap().getAttributeForVal("declAllWavelength",
                                                          174);
            wavelength[line] = attrFromMap;
         }
         catch (Exception e)
         {
            if (db.on())
              db.println("AsapEtherPortTableModel: " + e);
            SDebug.printStackTrace(e);
         }
      }

      return wavelength[line];
   }

   /** getFlowControlStatus - Returns the flow control status for a given line
     *                        index.
     * @param  line       - Line index.
     * @return Attribute  - flowControlStatus
     */
    private Attribute getFlowControlStatus(int line)
    {
       // Maps the negotiated flow control enum value to its display attribute through
       // EtherEnumStrings.
       getAsapEtherLineInfo(line);
       return (EtherEnumStrings.get(eFlowControlNegotiated.class,
                                    asapEtherLineInfo[line].flowControl.value()));
    }

    /** getFlowControlLowWaterMark - Returns the low water mark for the specified line index
     *
     * @param line - Line index.
     * @returns String - Low water mark
     */
    private String getFlowControlLowWaterMark(int line)
    {
       // Make sure all the info has been collected
       if (asapEtherLineAdminInfo[line] == null)
          getAsapEtherLineAdminInfo(line);

       // The stored short is shown as text, so a stored 75 displays as "75".
       return Short.toString(asapEtherLineAdminInfo[line].lowWaterMark);
    }

    /** getFlowControlHighWaterMark - Returns the high water mark for the specified line index
     *
     * @param line - Line index
     * @returns String - high water mark
     */
    private String getFlowControlHighWaterMark(int line)
    {
       // Make sure all the info has been collected
       if (asapEtherLineAdminInfo[line] == null)
          getAsapEtherLineAdminInfo(line);

       return Short.toString(asapEtherLineAdminInfo[line].highWaterMark);
    }

    /** getPortMaxSizeFor - Returns the Max Frame Size
     * @param line - line index
     * @return String - Max Frame Size
     */
    private String getPortMaxSizeFor(int line)
    {
       // Make sure all the info has been collected
       if (asapEtherLineAdminInfo[line] == null)
          getAsapEtherLineAdminInfo(line);

       // The frame size is rendered as a decimal string, such as "9600", which setValueAt later
       // parses with Integer.parseInt.
       return (Integer.toString(asapEtherLineAdminInfo[line].maxFrameSize));
    }

   private IServiceState getServiceState(int line) throws NoSuchInterface
   {
     // The raw service state from the line model is wrapped once by ServiceStateFactory and then
     // cached.
     if (serviceState[line] == null)
     {
        sServiceState servState = etherLineModels[line].getServiceState();
        serviceState[line] = ServiceStateFactory.getServiceState(servState);
     }
     return serviceState[line];
   }

   private Boolean getFlowControlEnabled(int line)
   {
      if (asapEtherLineAdminInfo[line] == null)
         getAsapEtherLineAdminInfo(line);

      // Reads the enable flag from the cached admin info, which setValueAt may already have
      // changed.
      return new Boolean(asapEtherLineAdminInfo[line].flowControl);
   }

   private Boolean getAutoNegEnabled(int line)
   {
       if (asapEtherLineAdminInfo[line] == null)
          getAsapEtherLineAdminInfo(line);

      return new Boolean(asapEtherLineAdminInfo[line].autoNegotiate);
   }

   private String getSoakTimeAsHHMM(int line)
          throws NoSuchInterface
   {
      // The value is fetched only while the cached entry is negative, then formatted with
      // SoakTimePropertyEditor.toStringHHMM.
      if (soakTime[line] < 0)
      {
         soakTime[line] = etherLineModels[line].getSoakTime();
      }
      return (SoakTimePropertyEditor.toStringHHMM(soakTime[line]) );
   }
   private TDMTerminology getTerms()
   {
      // Supplies the terminology that getValueAt uses to render the admin state and service state
      // text.
      return asapModuleModel.getNodeModel().getTDMTerminology();
   }
   public Object getValueAt(int row, int col)
   {
     // An empty string is returned for any column index outside the switch.
     Object ret = "";
     try
     {
       switch(col)
       {
         case PORT_NUMBER_INDEX:
              ret = getLineNumberFor(row);
              break;

         case PORT_NAME_INDEX:
              ret = getPortName(row);
              break;

         case ADMIN_STATE_INDEX:
              ret = getAdminState(row).toString(getTerms());
              break;

         case SERVICE_STATE_INDEX:
              ret =  getServiceState(row).toString(getTerms());
              break;

         case LINK_STATE_INDEX:
              ret =  getLinkState(row);
              break;

         case ENABLE_FLOW_CTRL_INDEX:
              ret =  getFlowControlEnabled(row);
              break;

         case FLOW_CTRL_INDEX:
              ret =  getFlowControlStatus(row);
              break;

         case ENABLE_AUTO_NEGOTIATION_INDEX:
              ret =  getAutoNegEnabled(row);
              break;

         case FRAME_SIZE_INDEX:
            ret =  getPortMaxSizeFor(row);
            break;

         case LOW_WATER_MARK_INDEX:
            ret = getFlowControlLowWaterMark(row);
            break;

         case HIGH_WATER_MARK_INDEX:
            ret = getFlowControlHighWaterMark(row);
            break;

         case SOAK_TIME_INDEX:
            ret = getSoakTimeAsHHMM(row);
            break;

         case REACH_INDEX:
            ret = getReach(row);
            break;

         case WAVELENGTH_INDEX:
            ret = getWavelength(row);
            break;
       }
     }
     catch (Exception e)
     {
         // When debugging is on, the cell shows the exception text; otherwise it keeps the empty
         // default.
         if (db.on()) {
             db.println("Error in getValueAt(): " + e);
             SDebug.printStackTrace(e);
             ret = e.toString();
         }
     }
     return ret;

   }

   public void setValueAt(Object value, int row, int col)
   {
      switch(col)
      {
        case PORT_NUMBER_INDEX:
             // Number cannot be changed.
             break;

        case PORT_NAME_INDEX:
             // A value that is not a String is ignored here.
             if (value instanceof String)
                setPortName(row, (String) value);
             break;

        case ADMIN_STATE_INDEX:
            //returns enum
             if ( ((AdminState) value).equals(adminState[row]) )
                return;
             adminState[row] = (AdminState) value;
             break;

        case SERVICE_STATE_INDEX:
             // can't set it.
             // it is read-only.
             // just return, to avoid signaling table change
             return;

        case LINK_STATE_INDEX:
             // only the cached value is updated; the column is not user-editable
             asapEtherLineInfo[row].linkUp = ((Boolean) value).booleanValue();
             // just return, to avoid signaling table change
             return;

        // The flag is written into the cached admin info. applyToModels sends that whole object if
        // any of its five columns is dirty.
        case ENABLE_FLOW_CTRL_INDEX:
             boolean enabled = ((Boolean)value).booleanValue();
             asapEtherLineAdminInfo[row].flowControl = enabled;
             break;

        case FLOW_CTRL_INDEX:
             // only the cached value is updated; the column is not user-editable
             asapEtherLineInfo[row].flowControl = (eFlowControlNegotiated) value;
             // just return, to avoid signaling table change
             return;

        case ENABLE_AUTO_NEGOTIATION_INDEX:
             boolean autoNeg = ((Boolean)value).booleanValue();
             asapEtherLineAdminInfo[row].autoNegotiate = autoNeg;
             break;

        case FRAME_SIZE_INDEX:
             // Parses the string with Integer.parseInt, so "9600" becomes 9600; a
             // NumberFormatException propagates to the caller before anything is flagged.
             int maxSize = Integer.parseInt((String) value);
             asapEtherLineAdminInfo[row].maxFrameSize = maxSize;
             break;

        case LOW_WATER_MARK_INDEX:
             // Short.parseShort accepts only -32768 to 32767; text outside that range throws
             // before the cached value changes.
             int lowMark = Short.parseShort((String) value);
             asapEtherLineAdminInfo[row].lowWaterMark = (short)lowMark;
             break;

        case HIGH_WATER_MARK_INDEX:
             int hiMark = Short.parseShort((String) value);
             asapEtherLineAdminInfo[row].highWaterMark = (short)hiMark;
             break;

        case SOAK_TIME_INDEX:
             // If parsing fails, newST keeps the old value, the comparison below finds no change,
             // and the method returns without flagging the cell.
             int oldST = soakTime[row];
             int newST = oldST;
             try
             {
                 newST = SoakTimePropertyEditor.toIntValue((String) value);
             }
             catch (NumberFormatException nfe)
             {
                 db.fine("Number Format Exception on " + (String) value);
             }
             // Only a changed value marks the cell dirty; for example, entering the same time
             // again does nothing.
             if (oldST != newST)
                soakTime[row] = newST;
             else
                return;
             break;

        case REACH_INDEX:
            // The Attribute is stored as given; applyToModels converts its value with
            // eReach.from_int.
            reach[row] = (Attribute)value;
            break;

        case WAVELENGTH_INDEX:
            wavelength[row] = (Attribute)value;
            break;


        // Unknown column indexes are ignored without flagging or firing.
        default:
             return;
      }
      // Every case that breaks out of the switch reaches this point: the cell is flagged for
      // applyToModels and listeners are told to repaint it.
      rowDirty[row][col] = true;
      fireTableCellUpdated(row, col);
   }
   protected void resetDirty()
   {
      int line, col;
      // Clears every flag. It runs after construction and at the end of a fully successful
      // applyToModels.
      for (line=0; line < numLines; ++line)
      {
         for (col=0; col < getColumnCount(); ++col)
         {
            rowDirty[line][col] = false;
         }
      }
   }
   /**
    * refreshFromModel
    * Clears the cached values of all lines so they are read again
    * from the model, and signals a table data change.
    */
   protected void refreshFromModel()
   {
      int line;
      for (line=0; line < numLines; ++line)
      {
         // Only the caches are cleared here; dirty flags remain, so values applied later are
         // whatever the caches hold after being refetched.
         clearLineModel(line);
      }
      fireTableDataChanged();
   }
   protected void refreshLineFromModel(int line)
   {
      clearLineModel(line);
      // Repaints a single row after its caches are dropped.
      fireTableRowsUpdated(line, line);
   }
   private void clearLineModel(int line)
   {
      asapEtherLineInfo[line] = null;
      asapEtherLineAdminInfo[line] = null;
      portName[line] = null;
      adminState[line] = null;
      serviceState[line] = null;
      reach[line] = null;
      wavelength[line] = null;
      // -1 matches the unread marker that init sets.
      soakTime[line] = -1;
   }
   /**
    * applyToModels - applies User changes to models.
    */
   protected void applyToModels() throws Exception
   {
      // For each line, the writes happen in this order: alias, soak time, admin state, admin info,
      // reach, wavelength. If any setter throws, the exception propagates, resetDirty is skipped,
      // and every flag stays set, so the next apply repeats writes that had already succeeded.
      for (int line = 0; line < etherLineModels.length; line++)
      {
         if (rowDirty[line][PORT_NAME_INDEX])
            etherLineModels[line].setAlias(portName[line]);

         if (rowDirty[line][SOAK_TIME_INDEX])
         {
            if (db.on())
               db.println("setting line soakTime " + soakTime[line]);
            etherLineModels[line].setSoakTime(soakTime[line]);
         }

         if (rowDirty[line][ADMIN_STATE_INDEX])
               etherLineModels[line].setAdminState(adminState[line].getAdminStateEnum());

         // The five columns share one admin info object, so one call writes all of them together.
         if (rowDirty[line][FRAME_SIZE_INDEX] ||
             rowDirty[line][ENABLE_AUTO_NEGOTIATION_INDEX] ||
             rowDirty[line][ENABLE_FLOW_CTRL_INDEX] ||
             rowDirty[line][HIGH_WATER_MARK_INDEX] ||
             rowDirty[line][LOW_WATER_MARK_INDEX])
               etherLineModels[line].setAsapEtherLineAdminInfo(asapEtherLineAdminInfo[line]);

         if (rowDirty[line][REACH_INDEX])
         {
            // A reach value of 0 is not written, which matches the fallback getReach caches when
            // the model read fails.
            eReach reachVal = eReach.from_int(reach[line].getValue());
            if (reachVal.value() != 0)
              opticModels[line].setLineReach(reachVal);
         }

         if (rowDirty[line][WAVELENGTH_INDEX])
         {
            eWavelength wavelengthVal = eWavelength.from_int(wavelength[line].getValue());
            // A wavelength of 174 is not written, which matches the fallback getWavelength caches
            // on UnsupportedOperation.
            if (wavelengthVal.value() != 174)
              opticModels[line].setLineWavelength(wavelengthVal);
         }
      }
      // Reached only if every line was written without an exception.
      resetDirty();
   }
   public void refreshMyLines(AsapEtherLineModel[] etherLineModels)
   {
      // Swaps in the new models. init reallocates every cache and flag, so unapplied edits are
      // dropped and all rows are re-read.
      this.etherLineModels = etherLineModels;
      init();
      fireTableDataChanged();
   }
   protected AttributeMaps getAttributeMap()
   {
      // Reach and wavelength attributes are looked up in the attribute maps for this module.
      return ElementDefaults.getAttributeMap(asapModuleModel);
   }

  /**
   * Shared logger for the debug and trace output in this class.
   */
  private static final SDebug db = new SDebug("AsapEtherPortTableModel");
}
