/*
 * Serves as the Swing table model for a port table with one row per entry in the port-model array
 * and eight fixed columns, and also observes the matching line models. Each row keeps its own
 * caches: port info fetched lazily from the port model, the line alias, the PSAS flag and the soak
 * time. refreshLineFromModel fills these caches, and until it has run for a row, that row's PSAS
 * cell shows null and its soak time is 0. Edits only change the caches and set flags in a per-cell
 * dirty grid. applyToModel writes the flagged values to the line models and clears the flags. A
 * CHANGED notification from one of the observed line models reloads that one row, and destroy
 * stops observing the line models and drops every reference.
 */
package sellatix.cms.ui.l2sc;

import sellatix.cms.idl.EtherMedia.ePosFramingType;
import sellatix.cms.idl.EtherMedia.sL2scPosPortInfo;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.L2scModuleModel;
import sellatix.cms.model.L2scPortModel;
import sellatix.cms.model.L2scPosLineModel;
import sellatix.cms.model.L2scPosPortModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.enumeration.EtherEnumStrings;
import sellatix.cms.ui.AbstractPane;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SoakTimePropertyEditor;

import java.awt.Frame;
import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.table.AbstractTableModel;

public class L2scPosPortInfoTableModel extends AbstractTableModel implements Observer {
   private static final SDebug db = new SDebug("L2scPosPortInfoTableModel");
   private L2scModuleModel               eqpmtModel  = null;
   private L2scPortModel [] portModels = null;
   private EtherLineModel[] lineModels = null;
   /**
    * Dirty flags indexed as [row][column], sized numPorts by the column count; setters and
    * setValueAt set them, and resetDirty and applyToModel clear them.
    */
   private boolean[][] isDirty = null;
   private int numLines = 0;
   private int numPorts = 0;
   /**
    * A null slot means the port info has not been fetched yet; refreshLineFromModel puts null back
    * so the next read fetches it again.
    */
   private sL2scPosPortInfo [] l2scPosPortInfo = null;
   /**
    * Holds the alias read from the line model or a name the user typed but has not applied yet;
    * null makes the next getPortName read the alias again.
    */
   private String[] portName = null;
   /**
    * Cached PSAS value for each row, shown as is by getValueAt, so every slot is null until
    * refreshLineFromModel has run for that row.
    */
   private Boolean[] suppress = null;
   /**
    * Soak time in the integer form used by SoakTimePropertyEditor, converted to HHMM text only for
    * display.
    */
   private int[] soakTime;
   
   /**
    * The order must match the *_INDEX constants, because the same index picks both the name and
    * the switch case in getValueAt and setValueAt.
    */
   public String[] columnNames = {"Port",
                                  "Port Name",
                                  "Admin State",
                                  "PSAS",
                                  "Soak Time",
                                  "Link State",
                                  "MTU",
                                  "Framing Type"
                                 };

   /**
    * Indexed by model column index for header tooltips; a null entry gives that column no tooltip.
    */
   public static String [] columnToolTips = {null,
                                             null,
                                             null,
                                             "Pre-Service Alarm Suppression",
                                             "Alarm Soak Time",
	   		                     null,
	                                     null,
	                                     null
                                             };

   /** Column index for view/model. */
   public static final int PORT_NUMBER_INDEX = 0;
   public static final int PORT_NAME_INDEX   = 1;
   public static final int ADMIN_STATE_INDEX = 2;
   public static final int PSAS_INDEX        = 3;
   public static final int SOAK_TIME_INDEX   = 4;
   public static final int LINK_STATE_INDEX  = 5;
   public static final int MTU_INDEX         = 6;
   public static final int FRAMING_TYPE_INDEX= 7;
   
   // Names for Rpr East and West
   final private static String RPR_EAST = "RPR East";
   final private static String RPR_WEST = "RPR West";
   
   final private static int RPR_PORT_EAST = 0;
   final private static int RPR_PORT_WEST = 1;

   public L2scPosPortInfoTableModel(L2scModuleModel                eqptModel,
                                    L2scPortModel                  []portModelArray,
                                    sellatix.cms.model.EtherLineModel[]lineModelArray) {
      portModels = portModelArray;
      lineModels = lineModelArray;
      numPorts = portModels == null ? 0 : portModels.length;
      numLines      = lineModels == null ? 0 : lineModels.length;
      eqpmtModel = eqptModel;
      // Allocated before resetDirty runs, because resetDirty walks every row and column of this
      // grid.
      isDirty = new boolean[numPorts][getColumnCount()];
      l2scPosPortInfo = new sL2scPosPortInfo[numPorts];
      portName = new String[numPorts];
      suppress = new Boolean[numPorts];
      soakTime = new int[numPorts];
      resetDirty();
      // The line models keep a reference to this model from here on until destroy unregisters it.
      registerWithLineModels();
   }
   
   /**
    * Port name, PSAS and soak time are the only editable columns, and only for a user with
    * provisioning level on the equipment model; the check runs on every call, so it follows the
    * current authorization.
    */
   public boolean isCellEditable(int row, int col)
   {
      boolean isEditable = false; // Assume false
      
      switch(col) {
         case PORT_NUMBER_INDEX:
         case ADMIN_STATE_INDEX:
         case LINK_STATE_INDEX:
         case MTU_INDEX:
         case FRAMING_TYPE_INDEX:
            isEditable = false;
            break;
         case PORT_NAME_INDEX:
            isEditable = AbstractPane.isUserAuthorized(eqpmtModel, SecurityLevel.PROVISIONING);
            break;
         case PSAS_INDEX:
            isEditable = AbstractPane.isUserAuthorized(eqpmtModel, SecurityLevel.PROVISIONING);
            break;
         case SOAK_TIME_INDEX:
            isEditable = AbstractPane.isUserAuthorized(eqpmtModel, SecurityLevel.PROVISIONING);
            break;
         default:
            isEditable = false;
      }
      return isEditable;
   }
   
   public boolean isCellDirty(int row, int col)
   {
      return isDirty[row][col];
   }
   
   /**
    * The port info is fetched once and reused until refreshLineFromModel clears the slot; if the
    * port model is not an L2scPosPortModel, the slot stays null.
    */
   public sL2scPosPortInfo  getL2scPosPortInfo(int idx)
      throws NoSuchInterface,
             WrongInterfaceType,
             InternalCommError,
             ProvisionError {
      // only fetch the port info when it isn't cached yet
      if (l2scPosPortInfo[idx] == null) {
         if ( portModels[idx] instanceof L2scPosPortModel) {
            L2scPosPortModel pm = (L2scPosPortModel)portModels[idx];
         l2scPosPortInfo[idx] = pm.getL2scPosPortInfo();
         }
      }
      if (db.on) {
         db.finest("\ngetL2scPosPortInfo(" + idx + ") was called.");
         db.finest("   adminState:" + l2scPosPortInfo[idx].adminState);
         db.finest("   linkProtocolState:" + l2scPosPortInfo[idx].linkProtocolState);
         db.finest("   mtu:" + l2scPosPortInfo[idx].mtu);
      }      
      return l2scPosPortInfo[idx];
   }

   public int getColumnCount() {
      return columnNames.length;
   }

   public String getColumnName(int col) {
      return columnNames[col];
   }

   /**
    * Any failure while reading the port number shows "unknown" in the cell instead of propagating.
    */
   private String getLineNumberFor(int row) {
      String retval;
      try {
         retval = String.valueOf(portModels[row].getPort());
      } catch (Exception ex) {
      	 if( db.on ) 
            db.printStackTrace(ex);
			   retval = "unknown";
      }
      return retval;
   }

   public int getRowCount() {
      return numPorts;
   }
   
   /**
    * Returning Boolean for PSAS makes JTable render and edit that column as a checkbox; every
    * other column uses the default Object renderer.
    */
   public Class getColumnClass(int col) {
      Class retval = Object.class; // Default to string.
      
      switch(col) {
         case PSAS_INDEX:
            retval = Boolean.class;
            break;
         default:
            retval = Object.class;
            break;
      }
      return retval;
   }

   /**
    * Reads the alias on first use and caches it, so later reads cost nothing until
    * refreshLineFromModel clears the slot.
    */
   private String getPortName(int idx) {
      String name = "";
      if(portName[idx] == null) {
         try {
           if (null == lineModels[idx])
           {
             name = "lineModels is null";
           }
           else {
              name = lineModels[idx].getAlias();
              portName[idx] = name;
           }
         } catch (Exception e) {
            if(db.on)          
               db.println("Exception caught accessing port name: "+e);
            name = e.toString(); 
         }
      }
      return portName[idx];
   }

   private void setPortName(int idx, String newName) {
      // ensure portName[idx] is initialized
      getPortName(idx);

      try {
         // The name is stored only when the row has a line model and the new name is non-null;
         // index 1 is PORT_NAME_INDEX.
         if ((null != lineModels[idx]) && (null != newName)) {
            portName[idx] = newName;
   	      isDirty[idx][1] = true;
         }
      } catch (Exception e) {
      	 if( db.on ) {
            db.println("Exception caught setting port name: "+e);
         }
         db.printStackTrace(e);
      }
   }

   private String getAdminState(int idx) {
      String retval = "";
      try {
         getL2scPosPortInfo(idx);
         if(l2scPosPortInfo[idx].adminState == true) {
            retval = "Up";
         } else {
            retval = "Down";
         }
      } catch (Exception e) {
         if(db.on)          
            db.println("Exception caught accessing admin state: "+e);
         retval = e.toString(); 
      }
      return retval;
   }

   /**
    * Starts from false and replaces it only when the row's line model is an L2scPosLineModel; an
    * EMCProvisionError shows an error dialog over the application frame, while other errors are
    * only logged, and either way the result is stored in the suppress cache.
    */
   private Boolean getPreServiceAlarmSuppress(int idx) {
      suppress[idx] = Boolean.valueOf("false");
      if (lineModels[idx] instanceof L2scPosLineModel)
      {
         try {
            suppress[idx] = ((L2scPosLineModel) lineModels[idx]).getPreServiceAlarmSuppress();
            if(db.on)          
               db.println("getPSAS: row " + idx + " suppress " + suppress[idx]);
         } catch (EMCProvisionError emce) {
            ErrorMsg.displayError(getFrame(), emce.getEID());
         } catch (Exception e) {
            if(db.on)          
               db.println("Exception caught accessing PSAS: "+e);
         }
      }
      return suppress[idx];
   }

   private void setPreServiceAlarmSuppress(int idx, Boolean newValue) {
      suppress[idx] = newValue;
      isDirty[idx][PSAS_INDEX] = true;
      if(db.on)          
         db.println("setPSAS, row " + idx + " newSuppress " + newValue);
   }

   /**
    * Formats the cached value, so it never calls the line model.
    */
   private String getSoakTimeAsHHMM(int idx) throws NoSuchInterface {
      return SoakTimePropertyEditor.toStringHHMM(soakTime[idx]);
   }   

   private String getLinkState(int idx) {
      String retval = "";
      try {
         getL2scPosPortInfo(idx);
         if(l2scPosPortInfo[idx].linkProtocolState == true) {
            retval = "Up";
         } else {
            retval = "Down";
         }
      } catch (Exception e) {
         if(db.on)          
            db.println("Exception caught accessing link state: "+e);
         retval = e.toString(); 
      }
      return retval;
   }

   private String getMTU(int idx) {
      String retval = "";
      try {
         getL2scPosPortInfo(idx);
         retval = new Integer(l2scPosPortInfo[idx].mtu).toString(); 
      } catch (Exception e) {
         if(db.on)          
            db.println("Exception caught accessing mtu: "+e);
         retval = e.toString(); 
      }
      return retval;
   }

   private Attribute getFramingType(int idx) {
      Attribute attr = null;
      try {
         getL2scPosPortInfo(idx);
         ePosFramingType eFramingType = l2scPosPortInfo[idx].framingType;
         // Maps the framing enum's integer value to a display Attribute; on any failure the method
         // returns null, which the default renderer shows as an empty cell.
         attr = EtherEnumStrings.get(ePosFramingType.class, eFramingType.value());
      } catch (Exception e) {
        if( db.on ) 
           db.println("Exception caught accessing framingType: " + e); 
      }
      return attr;
   }
   
   /**
    * Port info columns fetch their data on demand, while PSAS and soak time only read the caches
    * that refreshLineFromModel fills.
    */
   public Object getValueAt(int row, int column) {
      Object retval = "";
      try {
         switch (column) {
            case PORT_NUMBER_INDEX:
               retval = getLineNumberFor(row);
               break;
            case PORT_NAME_INDEX:
               retval = getPortName(row);
               break;
            case ADMIN_STATE_INDEX:
               retval = getAdminState(row);
               break;
            case PSAS_INDEX:
               retval = suppress[row];
               break;
            case SOAK_TIME_INDEX:
               retval = getSoakTimeAsHHMM(row);
               break;
            case LINK_STATE_INDEX:
               retval = getLinkState(row);
               break;
            case MTU_INDEX:
               retval = getMTU(row);
               break;
            case FRAMING_TYPE_INDEX:
               retval = getFramingType(row);
               break;
         }
       } catch (Exception e) {
          if( db.on ) {
             db.println("Error in getValueAt in L2scPosPortInfoTableModel " + e +
		     " rprMode: " + eqpmtModel.isRPRMode() );
             db.printStackTrace(e);
             // The exception text replaces the cell value only when debugging is on; otherwise the
             // cell keeps the empty string.
             retval = e.toString();
          }
       }
      return retval;
   }

   public void setValueAt(Object value, int row, int col) {
      boolean validInput = true;
      switch (col) {
         case PORT_NAME_INDEX:
            if(value instanceof String)
               setPortName(row, (String) value);
            break;
         case PSAS_INDEX:
            if(value instanceof Boolean)
               setPreServiceAlarmSuppress(row, (Boolean)value);
            break;
         case SOAK_TIME_INDEX:
            int soakIndex, newSoakIndex;
            // Both start at the current value, so text that fails to parse leaves newSoakIndex
            // unchanged; for example, with a current value of 30, input "abc" keeps 30 and the
            // method returns at the next check without a dirty flag or an event.
            soakIndex = newSoakIndex = soakTime[row];
            try {
               newSoakIndex = SoakTimePropertyEditor.toIntValue((String)value);
            } catch(NumberFormatException nfe) {
               db.fine("Number Format Exception on " + (String) value);
            }
            // Entering the same valid value as before also returns early, so an edit that changes
            // nothing never marks the cell dirty.
            if(soakIndex == newSoakIndex)
               return;
            soakTime[row] = newSoakIndex;
            break;
         case PORT_NUMBER_INDEX:
         case ADMIN_STATE_INDEX:
         case LINK_STATE_INDEX:
		 case MTU_INDEX:
		 case FRAMING_TYPE_INDEX:
		 default:
		    validInput = false;
      }
      if (validInput)
      {
         // Name and PSAS edits were already flagged by their setters, so setting the flag again
         // has no effect; the cell update event lets listeners recompute their dirty state.
         isDirty[row][col] = true;
         fireTableCellUpdated(row, col);
      }
   }

   /**
    * True as soon as any flag is set; only the first numLines rows are scanned.
    */
   public boolean isDirty()
   {
     for (int line = 0; line < numLines; line++)
     {
        for (int col = 0; col < getColumnCount(); col++)
        {
           if (isDirty[line][col])
            return true;
        }
     }
     return false;
   }
   
   public void resetDirty()
   {
     for (int line = 0; line < numPorts; line++)
     {
        for (int col = 0; col < getColumnCount(); col++)
        {
           isDirty[line][col] = false;
        }
     }
   }
   
   /**
    * Clearing the port info and alias slots makes the next getValueAt fetch them again, while PSAS
    * and soak time are reloaded right here; a NoSuchInterface keeps the previous soak time, and
    * the single row update event makes the view repaint that row.
    */
   public void refreshLineFromModel(int lineNumber)
   {
      l2scPosPortInfo[lineNumber] = null;
      portName[lineNumber] = null;
      suppress[lineNumber] = getPreServiceAlarmSuppress(lineNumber);
      if(db.on)
         db.println("refreshLineFromModel: row " + lineNumber + 
           " suppress " + suppress[lineNumber]);

      try {
         soakTime[lineNumber] = lineModels[lineNumber].getSoakTime();
      } catch(NoSuchInterface nsi) {
         db.fine("No Such Interface: " + nsi);
      }
      
      fireTableRowsUpdated(lineNumber, lineNumber);
   }

   /**
    * Within each row, every flagged value is written to that row's line model and then all of the
    * row's flags are cleared; an EMCProvisionError only shows a dialog and the loop goes on, but
    * any other exception leaves the method with this row and all later rows still flagged.
    */
   public void applyToModel() throws Exception
   {
      for (int line = 0; line < portModels.length; line++)
      {
         if (isDirty[line][PORT_NAME_INDEX]) {
            lineModels[line].setAlias(portName[line]);
         }
         if (isDirty[line][PSAS_INDEX]) {
            try {
               if (lineModels[line] instanceof L2scPosLineModel)
               {
                  ((L2scPosLineModel)lineModels[line]).setPreServiceAlarmSuppress(suppress[line]);
                  if(db.on())          
                     db.println("applyToModel: row " + line + " setting PSAS " + suppress[line]);
               }
            } catch (EMCProvisionError emce) {
               ErrorMsg.displayError(getFrame(), emce.getEID());
            } 
         }
         if (isDirty[line][SOAK_TIME_INDEX]) {
	       if(db.on())          
               db.println("setting line soakTime " + soakTime[line]);
            lineModels[line].setSoakTime(soakTime[line]);
         }
         for (int col = 0; col < getColumnCount(); col++)
         {
            isDirty[line][col] = false;
         }
      }
   }
   
   /**
    * Reloads rows 0 to numLines - 1, firing one row update event for each row.
    */
   public void refresh()
   {
      for (int line = 0; line < numLines; line++)
      {
         refreshLineFromModel(line);
      }
   }

   /**
    * Unregistering has to come first because it walks lineModels, which is nulled just after;
    * resetDirty still works because the dirty grid is kept.
    */
   public void destroy() {
      unRegisterWithLineModels();
      portModels = null;
      lineModels = null;
      eqpmtModel = null;
      resetDirty();
      for(int idx = 0; idx < l2scPosPortInfo.length; idx++) {
         l2scPosPortInfo[idx] = null;
         portName[idx] = null;
         suppress[idx] = null;
      }
      l2scPosPortInfo = null;
      portName = null;
   } 

   private void registerWithLineModels()
   {
      // register with each line model, so we get notified when the alias
      // changes.
      if (null == lineModels)
         return;
      
      for (int idx = 0; idx < numLines; idx++)
      {
         lineModels[idx].addObserver(this);
      }
   }
   
   /**
    * Removes this model as observer from every entry of lineModels, so notifications stop reaching
    * it.
    */
   private void unRegisterWithLineModels()
   {
      // stop observing each line model.
      for (int idx = 0; idx < lineModels.length; idx++)
      {
         lineModels[idx].deleteObserver(this);
      }
   }
   
   // this is called by the model's notifyObservers when a line model changes.
   public void update(Observable ob, Object o)
   {
      // the alias may have changed.  Assume this is ok because we will get called
      // when an alias changes, but also when other attributes change!
      if (o instanceof Integer &&
          ((Integer) o).equals(ModelUpdateType.CHANGED))
      {
         if(db.on())
            db.println("Got an Update Message for " + ob);
         // only refresh the row if the observable is one of our line models.
         int lineNumber = (Arrays.asList(lineModels)).indexOf(ob);
         // indexOf compares with equals, so an observable that is not one of this model's line
         // models gives -1 and the notification is ignored.
         if (lineNumber != -1)
         {
            refreshLineFromModel(lineNumber);
         }
      }
   }

   /**
    * Supplies the parent window for the error dialogs raised while reading or applying PSAS.
    */
   protected Frame getFrame() {
      return eqpmtModel.getNodeModel().getUiToolkit().getApplicationFrame();
   }

   
}
