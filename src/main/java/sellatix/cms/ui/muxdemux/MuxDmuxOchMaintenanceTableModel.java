/*
 * Backs the channel maintenance table. Each row is one channel, and its operating mode (add/drop,
 * pass-through or not assigned) is derived from two switchable ports: the add port at the row
 * index and the pass-through port offset entries higher in the line model array. The mode is
 * cached per row, together with its value before the first pending edit. setValueAt records edits
 * and dirty flags. applyToModel asks the user once, then calls setStatus, which puts ports into
 * ACTIVE or STANDBY. refreshLineFromModel clears a row's cache so that the mode is derived again.
 */
package sellatix.cms.ui.muxdemux;

import sellatix.cms.idl.Optics.eSwitchablePortState;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OpticsChannelModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.Wavelength;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

public class MuxDmuxOchMaintenanceTableModel extends MuxDmuxParametersTableModel {

   // index distance between an add port and its pass-through port
   private static final int ADD_PASS_32_OFFSET = 32;
   /**
    * Used only when the table has exactly 40 rows; any other row count uses 32.
    */
   private static final int ADD_PASS_40_OFFSET = 40;

   public static final int     LAMBDA_INDEX      = 0;
   public static final int     LAMBDA_N_METER    = 1;

   public static final int     PORTS_STATS_INDEX = 2;

   /**
    * Mode codes stored in addPassStatus; they also index AddPassStatusStrings, and -1 means no
    * mode has been derived yet.
    */
   public static final int     TYP_ADD        = 0;
   public static final int     TYP_PASS_TH    = 1;
   public static final int     TYP_HI_IMP     = 2;

   /**
    * Second index of addPassStatus: the current mode, and the mode before the first pending edit.
    */
   public static final int     ACTUAL_VAL = 0;
   public static final int     OLD_VAL = 1;

   public static final String[]     columnNames        = { "Channel #", "OCHNC Wavelength", "Operating Mode" };
   public static final String[]     AddPassStatusStrings = { "Add Drop", "Pass Through", "Not Assigned" };
   /**
    * One pair per row, [ACTUAL_VAL, OLD_VAL], both starting at -1.
    */
   private final int[][] addPassStatus;
   private int offset;

   public MuxDmuxOchMaintenanceTableModel(AbstractOpticsLineModel[] theUIModel) {
      super(theUIModel);
      // getRowCount already depends on numLines at this point in the constructor.
      addPassStatus  = new int[getRowCount()][2];
      isDirty = new boolean[getRowCount()][getColumnCount()];
      for (int m = 0; m < addPassStatus.length; m++) {
         addPassStatus[m][ACTUAL_VAL] = -1;
         addPassStatus[m][OLD_VAL] = -1;
      }

      // Example: 80 lines give 40 rows and offset 40, so row 3's pass-through port is model[43];
      // 64 lines give 32 rows and offset 32.
      offset = (getRowCount() == 40) ? ADD_PASS_40_OFFSET : ADD_PASS_32_OFFSET;

   }

   public int getRowCount() {
      // one row per channel: the add ports, followed by the pass-through ports
      return (numLines / 2);
   }

   public int getColumnCount() {
      return columnNames.length;
   }

   public Class getColumnClass(int c) {
      return Object.class;
   }

   private String getAddPassStatus(int row) {
      // If no mode was derived, i is -1 and the lookup throws ArrayIndexOutOfBoundsException;
      // getValueAt catches it and returns null for the cell.
      int i = getAddPassStatFromModel(row);
      return (AddPassStatusStrings[i]);
   }

   private int getAddPassStatFromModel(int row) {
      int addState = -1; // Not assigned
      int ptState = -1;

      // Ports are read only when the row has no cached mode, both port models exist and the row's
      // model is a channel; otherwise the cached value, possibly -1, is returned unchanged.
      if (addPassStatus[row][ACTUAL_VAL] < 0 && (model[getAddId(row)] != null) && (model[getPtId(row)] != null)
            && model[row] instanceof OpticsChannelModel) {
         // If reading fails, both states stay at -1.
         try {
            addState = model[getAddId(row)].getAddPTPortState();
            ptState = model[getPtId(row)].getAddPTPortState();
         } catch (Exception x) {
            db.printStackTrace(x);
         }

         // only evaluated when one of the two ports is not active
         if ((!eSwitchablePortState.from_int(addState).equals(eSwitchablePortState.ACTIVE))
               || (!eSwitchablePortState.from_int(ptState).equals(eSwitchablePortState.ACTIVE))) {
            // Raw states are matched as ints: add 1 and pass 0 give add/drop, 0 and 1 give
            // pass-through, and 0 and 0 give not assigned. Any other pair leaves the cache at -1,
            // so the next read tries again.
            if (addState == 1 && ptState == 0) {
               addPassStatus[row][ACTUAL_VAL] = TYP_ADD;
            } else if (addState == 0 && ptState == 1) {
               addPassStatus[row][ACTUAL_VAL] = TYP_PASS_TH;
            } else if (addState == 0 && ptState == 0) {
               addPassStatus[row][ACTUAL_VAL] = TYP_HI_IMP;
            }
         }
      }
      return (addPassStatus[row][ACTUAL_VAL]);
   }

   private int getAddId(int row) {
      return row;
   }

   private int getPtId(int row) {
      // Example with offset 32: row 5 pairs with line model 37.
      return row + offset;
   }

   public String[] getAddPassStatusStrings() {
      return AddPassStatusStrings;
   }

   /**
    * The card type is checked in a fixed order (WSS32 L, WSS40 line, WSS40 L), and the default
    * label set is used otherwise.
    */
   public String[] getWavelengthStrings() {
      if (eqpmtModel.isWSS32_L_CARD()) {
            return MuxDmx32_L_WavelengthStrings ;
         }
         if (eqpmtModel.isWSS40_LINE_CARD()) {
            return MuxDmx40_CEvenOdd_WavelengthStrings ;
         }
         if (eqpmtModel.isWSS40_L_LINE_CARD()) {
            return MuxDmx40_L_WavelengthStrings ;
         }
         return WavelengthStrings;
   }

   public boolean isCellEditable(int row, int col) {
      // Only the operating-mode column can be edited; channel number and wavelength are read-only.
      if (col == PORTS_STATS_INDEX) {
         return true;
      }
      return false;
   }
   public String getColumnName(int column){
      return (columnNames[column]);
   }

   public Object getValueAt(int row, int col) {
      try {
         switch (col) {
         case LAMBDA_INDEX:
            // Channel numbers are 1-based, so row 0 shows 1.
            return new Integer(row + 1);
         case LAMBDA_N_METER:
            // The row indexes the wavelength attribute array directly, so the row count must fit
            // that array's length for the detected card type; WSS40 line cards further split into
            // even and odd wavelength sets.
            if (eqpmtModel.isWSS32_L_CARD()) {
               return Wavelength.getOchncLWavelengthAttrs(32)[row].toString();
            }
            if (eqpmtModel.isWSS40_LINE_CARD()) {
               if (((OpticsModuleModel) eqpmtModel).isEvenWavelengthCard()) {
                  return (Wavelength.getOchncCEWavelengthAttrs(40)[row]).toString();
               } else {
                  return (Wavelength.getOchncCWavelengthAttrs(40)[row]).toString();
               }
            }
            if (eqpmtModel.isWSS40_L_LINE_CARD()) {
               return (Wavelength.getOchncLWavelengthAttrs(40)[row]).toString();
            } else {
               return (Wavelength.getOchncCWavelengthAttrs(32)[row]).toString();
            }
         case PORTS_STATS_INDEX:

            return getAddPassStatus(row);

         default:
            return "";
         }
      } catch (Exception x) {
         // Any failure yields null for the cell after the stack trace is logged.
         if (db.on())
            db.println("MuxDmuxMaintenanceTableModel: error in getValueAt" + x);
         db.printStackTrace(x);
         return null;
      }
   }

   public void setValueAt(Object value, int row, int col) {
      String theValue;

      switch (col) {

      case PORTS_STATS_INDEX:

         theValue = (String) value;

         // The chosen label and AddPassStatusStrings go to getIndexOf, and its result is stored as
         // the new mode.
         int vi = getIndexOf(theValue, AddPassStatusStrings);

         int temp = addPassStatus[row][ACTUAL_VAL];
         addPassStatus[row][ACTUAL_VAL] = vi;
         // OLD_VAL is captured only on the first edit of a clean cell. Example: mode 0, pick 1
         // then 0; OLD_VAL stays 0, so the cell ends clean.
         if (!isDirty[row][col]) {
            addPassStatus[row][OLD_VAL] = temp;
         }
         // OLD_VAL keeps the mode in place before the first pending change; the cell is dirty only
         // while the chosen mode differs from it.
         isDirty[row][col] = (vi != addPassStatus[row][OLD_VAL]);
         fireTableCellUpdated(row, col);
         break;

      default:
         break;
      }
   }

   /**
    * Apply each line that is dirty to the model, after confirmation by the user.
    *
    * @throws Exception
    */
   public void applyToModel() throws Exception {
      try {
         for (int num = 0; num < getRowCount(); num++) {

            if (isDirty[num][PORTS_STATS_INDEX]) {
               // The question is asked at the first dirty row while FlgOkDialog is false, so
               // declining happens before any row has been written; after a yes, later dirty rows
               // skip it.
               if (!FlgOkDialog) {
                  boolean i = SellatixDialog.yesNoDialog(getFrame(), "The selected operation could be service affecting. Is it OK to apply the changes anyway?", "Confirmation Dialog");

                  if (i) {
                     FlgOkDialog = true;
                  } else {
                     // Declining discards pending edits by reloading; the finally block still
                     // clears the dirty flags.
                     refreshFromModel();
                     return;
                  }
               }

            }

            if (isDirty[num][PORTS_STATS_INDEX]) {
               // setStatus receives the new mode and the pre-edit mode; OLD_VAL is then cleared
               // for the next edit cycle.
               setStatus(num, addPassStatus[num][ACTUAL_VAL], addPassStatus[num][OLD_VAL]);
               addPassStatus[num][OLD_VAL] = -1;
            }

         }
         // The parent's apply runs only after every mode change succeeded.
         super.applyToModel();
      } catch (FeatureUnsupported x) {
         // Each failure shows an error and reloads, so the table reflects the model's real state
         // even when some rows were already written.
         ErrorMsg.displayError(getFrame(), EMC.EID_FEATURE_CANT_BE_USED_CKT);
         refreshFromModel();
         return;
      } catch (ProvisionError p) {
         ErrorMsg.displayDetailed(getFrame(), EMC.EID_ACTION_NOTALLOWED, p.toString());
         refreshFromModel();
         return;
      } catch(Exception x){
      	ErrorMsg.displayError(getFrame(), EMC.EID_ACTION_NOTALLOWED);
         refreshFromModel();
         return;
      }
      finally{
      	// Runs on every exit, including a declined confirmation and each error path.
      	resetDirtyBits();
      }
   }

   /**
    * Updates the port states of a channel when its operating mode changes.
    *
    * @param x
    *            row of the channel
    * @param y
    *            new operating mode
    * @param oz
    *            previous operating mode
    * @return true if change to model succeeds
    */
   private boolean setStatus(int x, int y, int oz) throws FeatureUnsupported, NoSuchInterface, WrongInterfaceType, ProvisionError {
      boolean setPreviouslyImpactedPort = false;
      AbstractOpticsLineModel theModel = null;
      eSwitchablePortState Status;
      // From not assigned, only the port of the new mode is set ACTIVE.
      if (oz == TYP_HI_IMP) {
         // activate the port of the new mode
         Status = eSwitchablePortState.ACTIVE;
         if (y == TYP_ADD) {
            theModel = model[getAddId(x)];
         } else if (y == TYP_PASS_TH) {
            theModel = model[getPtId(x)];
         }
      } else if (oz == TYP_ADD && y == TYP_PASS_TH) {
         theModel = model[getAddId(x)];
         Status = eSwitchablePortState.STANDBY;
         setPreviouslyImpactedPort = true;
      } else if (oz == TYP_PASS_TH && y == TYP_ADD) {
         theModel = model[getPtId(x)];
         Status = eSwitchablePortState.STANDBY;
         setPreviouslyImpactedPort = true;
      } else {
         // Any other pair returns false without touching the model, unless the new mode is not
         // assigned, in which case the old mode's port goes to STANDBY.
         if (y != TYP_HI_IMP) {
            return false;
         }
         // release the port of the previous mode
         Status = eSwitchablePortState.STANDBY;
         if (oz == TYP_ADD) {
            theModel = model[getAddId(x)];
         } else if (oz == TYP_PASS_TH) {
            theModel = model[getPtId(x)];
         }
      }
      // Model exceptions propagate to applyToModel, which reports them.
      theModel.setAddPTPortState(Status);
      // the previous port has been released, now activate the new one
      if (setPreviouslyImpactedPort) {
         return setStatus(x, y, TYP_HI_IMP);
      }

      if (db.on) {
         db.println("setStatus:" + " ACTUAL->" + AddPassStatusStrings[y] + " OLD->" + AddPassStatusStrings[oz]);
         db.println("set status " + Status.value());
         db.println("on port:" + model[getAddId(x)].getPortName());
      }
      return true;

   }

   public void refreshLineFromModel(int lineid) {

      int i = 0;


      if (lineid >= offset){
         i = lineid - offset;
      }
      else{
         i = lineid;
      }
      // Ids beyond the pass-through range give i at or above the row count and are only logged.
      if (i < getRowCount()) {
         // The cache is cleared first so that getAddPassStatFromModel reads the ports again.
         resetLineCache(i);
         addPassStatus[i][ACTUAL_VAL] = getAddPassStatFromModel(i);
         // Notifies listeners from this row to the end of the table.
         fireTableRowsUpdated(i,getRowCount()-1);
      } else {
         if(db.on)
         db.println("refreshLineFromModel error lineid=" + lineid);
      }

   }

   protected void resetLineCache(int lineid) {
      // Both cached values return to -1, which also discards any pending edit of this row.
      addPassStatus[lineid][ACTUAL_VAL] = -1;
      addPassStatus[lineid][OLD_VAL] = -1;
      super.resetLineCache(lineid);
   }

   private static final SDebug db = new SDebug("MuxDmxMaintenanceTableModel");
}
