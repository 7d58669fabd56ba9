/*
 * Extends the DS1 path threshold table with six network path threshold columns (ES, SES and UAS,
 * each near end and far end), held in a per-row cache beside the base class's thresholds.
 * getValueAt sends these six columns to getters that call refreshPmThresholds first, which loads
 * the row from its line model when the cache is empty. All other columns go to the superclass.
 * Edits in setValueAt write into the cached structures and mark the row dirty. The refresh methods
 * clear the cache so the next read fetches again, and NE defaults travel as a two-element array
 * from getThresholdNeDefault to setThresholdValue.
 */
package sellatix.cms.ui.ds1;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.idl.Ds123Media.sNetworkPmPathThresholds;
import sellatix.cms.idl.Ds123Media.sThresholds;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.ds123.Ds123PathThresholdsTableModel;
import sellatix.util.SDebug;

/**
 * The model behind the DS1 far-end path threshold view. It adds the
 * network path thresholds (near end and far end) to the path thresholds.
 *
 */
public class Ds1FePathPmThresholdsTableModel extends Ds123PathThresholdsTableModel
{
   /**
    * Per-row network thresholds, parallel to model; a null entry means the row has not been
    * fetched yet and triggers a fetch on the next refreshPmThresholds.
    */
   protected sNetworkPmPathThresholds[] nthresholdsVal;

   // column info
   public static final int ESNE_INDEX = 14;
   /**
    * The six network column indexes follow the base columns 0 to 13 that setValueAt handles, so
    * they only line up with getCompleteColumns when the base array holds exactly 14 names.
    */
   public static final int ESFE_INDEX = 15;
   public static final int SESNE_INDEX = 16;
   public static final int SESFE_INDEX = 17;
   public static final int UASNE_INDEX = 18;
   public static final int UASFE_INDEX = 19;

   /**
    * Creates a <tt>Ds1FePathPmThresholdsTableModel</tt> using the specified
    * model information.
    */
   public Ds1FePathPmThresholdsTableModel(INodeModel node, Ds123LineModel[] model,
                                          eThresholdType tt, boolean nearEnd)
   {
      super(node, model, 10, tt, nearEnd);
   }

   /**
    * Returns the columns for this model.
    */
   protected String[] getCompleteColumns(String[] cols)
   {
      // Appends the six network names after the given columns; for example, a 14-entry cols gives
      // a 20-entry result with ESNE at index 14 and UASFE at 19.
      String[] strs = {"ESNE", "ESFE", "SESNE", 
                       "SESFE", "UASNE", "UASFE"};
      String[] ret = new String[cols.length + strs.length];
      System.arraycopy(cols, 0, ret, 0, cols.length);
      System.arraycopy(strs, 0, ret, cols.length, 
                       strs.length);
      return ret;
   }

   /**
    * Performs initialization code.
    */
   protected void init()
   {
      myPortRenderer = new EntityCellRenderer(true);
      numLines = model.length;
      rowDirty = new boolean[numLines];
      thresholdsVal = new sThresholds[numLines];
      // Sized from model.length like the other per-row arrays, so row indexes stay valid for all
      // of them.
      nthresholdsVal = new sNetworkPmPathThresholds[numLines];
      for (int ii=0; ii < numLines; ii++) {
         rowDirty[ii] = false;
         thresholdsVal[ii] = null;
         nthresholdsVal[ii] = null;
      }
   }

   /**
    * Returns non-GUI default value.
    */
   public Object getThresholdNeDefault(NeDefaultsModel defaults, int position) throws Exception
   {
      // Returns a pair {base default, network default}, which is the form setThresholdValue
      // unpacks.
      Object normal = super.getThresholdNeDefault(defaults, position);
      sNetworkPmPathThresholds nthr = defaults.getDefNetworkPmPathThr(
         model[position].getModuleModel().getEqTypeEnum(),
         model[position].getPortModel().getEqTypeEnum(),
                                            thresholdType);
      Object[] result = new Object[2];
      result[0] = normal;
      result[1] = nthr;
      return result;
   }

   /**
    * Sets the thresholds at the specified position.
    * This does not change the object identity of this model.
    * This assumes that the index is located within the bounds
    * of this model.
    *
    * @param position the position
    * @param thr the new threshold
    */
   public void setThresholdValue(int position, Object thr) 
   {
      // Only a two-element pair is applied: element 0 goes to the superclass, and element 1
      // replaces the cached network value only when it has the right type, so otherwise the
      // previous network value stays.
      if (thr instanceof Object[]) {
         super.setThresholdValue(position, ((Object[])thr)[0]);
         if (((Object[])thr)[1] instanceof sNetworkPmPathThresholds) {
            nthresholdsVal[position] = (sNetworkPmPathThresholds) ((Object[])thr)[1];
         }
      }
   }

   /**
    * Refreshes thresholds values at the specified row.
    */
   protected void refreshPmThresholds(int row)
          throws NoSuchInterface, WrongInterfaceType,
                 UnsupportedOperation
   {
      // Fetches only when empty, so values the user has edited in the cache are not overwritten by
      // a read; clearing happens in the refresh methods instead.
      if (nthresholdsVal[row] == null) {
         nthresholdsVal[row] = 
             model[row].getNetworkPmPathThresholds(thresholdType);
      }
      super.refreshPmThresholds(row);
   }

   protected int getEsne(int rowIndex) 
             throws NoSuchInterface, WrongInterfaceType,
                    ConfigError, UnsupportedOperation
   {
      // Any exception from loading the row propagates to getValueAt, which logs it and shows an
      // empty cell.
      refreshPmThresholds(rowIndex);      
      return nthresholdsVal[rowIndex].esne;
   }

   protected int getSesne(int rowIndex) 
             throws NoSuchInterface, WrongInterfaceType,
                    ConfigError, UnsupportedOperation
   {
      refreshPmThresholds(rowIndex);
      return nthresholdsVal[rowIndex].sesne;
   }

   protected int getUasne(int rowIndex) 
             throws NoSuchInterface, WrongInterfaceType,
                    ConfigError, UnsupportedOperation
   {
      refreshPmThresholds(rowIndex);
      return nthresholdsVal[rowIndex].uasne;
   }

   protected int getEsfe(int rowIndex) 
             throws NoSuchInterface, WrongInterfaceType,
                    ConfigError, UnsupportedOperation
   {
      refreshPmThresholds(rowIndex);
      return nthresholdsVal[rowIndex].esfe;
   }

   protected int getSesfe(int rowIndex) 
             throws NoSuchInterface, WrongInterfaceType,
                    ConfigError, UnsupportedOperation
   {
      refreshPmThresholds(rowIndex);
      return nthresholdsVal[rowIndex].sesfe;
   }

   protected int getUasfe(int rowIndex) 
             throws NoSuchInterface, WrongInterfaceType,
                    ConfigError, UnsupportedOperation
   {
      refreshPmThresholds(rowIndex);
      return nthresholdsVal[rowIndex].uasfe;
   }

   /**
    * Called by Jtable when a value in table is changed
    */
   public void setValueAt(Object aValue, int rowIndex, int columnIndex) 
   {
      try {
         if (db.on())
            db.println("Change in value " + rowIndex + " " + columnIndex);
         // Anything other than an Integer or a String leaves -1, so it is rejected together with
         // negative numbers by the check below; an unparsable String ends in the
         // NumberFormatException handler.
         int intValue = -1;
         if (aValue instanceof Integer)
            intValue = ((Integer) aValue).intValue();
         else if (aValue instanceof String)
            intValue = Integer.parseInt((String) aValue);
         if (intValue < 0) {
            Exception e = new Exception();
            db.println("Error in setValueAt");
            SDebug.printStackTrace(e);
            return;
         }
         // Writes go into the cached structures of the row, which must already be non-null, as
         // they are once getValueAt has read that row; nothing reaches the device until the dirty
         // row is applied.
         switch (columnIndex) {
         case 1:
            thresholdsVal[rowIndex].cv = intValue;
            break;
         case 2: 
            thresholdsVal[rowIndex].es = intValue;
            break;
         case 3:
            thresholdsVal[rowIndex].ses = intValue;
            break;
         case 4:
            thresholdsVal[rowIndex].loss = intValue;
            break;
         case 5:
            thresholdsVal[rowIndex].sas = intValue;
            break;
         case 6:
            thresholdsVal[rowIndex].ais = intValue;
            break;
         case 7:
            thresholdsVal[rowIndex].uas = intValue;
            break;
         case 8:
            thresholdsVal[rowIndex].bbe = intValue;
            break;
         case 9:
            thresholdsVal[rowIndex].css = intValue;
            break;
         case 10:
            thresholdsVal[rowIndex].esa = intValue;
            break;         
         case 11:
            thresholdsVal[rowIndex].esb = intValue;
            break;
         case 12:
            thresholdsVal[rowIndex].sefs = intValue;
            break;
         case 13:
            thresholdsVal[rowIndex].fc = intValue;
            break;
         // Example: entering "25" in column 15 sets esfe to 25 on the cached network thresholds of
         // that row.
         case ESNE_INDEX:
            nthresholdsVal[rowIndex].esne = intValue;
            break;
         case ESFE_INDEX:
            nthresholdsVal[rowIndex].esfe = intValue;
            break;
         case SESNE_INDEX:
            nthresholdsVal[rowIndex].sesne = intValue;
            break;
         case SESFE_INDEX:
            nthresholdsVal[rowIndex].sesfe = intValue;
            break;
         case UASNE_INDEX:
            nthresholdsVal[rowIndex].uasne = intValue;
            break;
         case UASFE_INDEX:
            nthresholdsVal[rowIndex].uasfe = intValue;
            break;
         };         
         if (db.on())
            db.println("marking row dirty");
         // Reached for every accepted value, including columns with no case, so such a row is
         // still marked dirty and its cell repainted.
         rowDirty[rowIndex] = true;
         fireTableCellUpdated(rowIndex, columnIndex);
      } catch (NumberFormatException e) {
         db.println("NumberFormatException caught in setValueAt");
         SDebug.printStackTrace(e);
      }
   }

   public sNetworkPmPathThresholds getNetworkPmPathThresholdsVal(int pos)
   {
      // Returns null for positions at or past numLines, and also for a row whose network values
      // have not been fetched yet.
      if (pos >= numLines) return null;
      return nthresholdsVal[pos];
   }
  
   /**
    * Returns value for a specified position.
    */
   public Object getValueAt(int rowIndex, int columnIndex)
   {
      Object ret = null;
      try {
         // Each extra column is answered here and every other index is delegated, so the base
         // columns keep their behaviour.
         switch (columnIndex) {
         case ESNE_INDEX:
            ret = new Integer(getEsne(rowIndex));
            break;
         case ESFE_INDEX:
            ret = new Integer(getEsfe(rowIndex));
            break;
         case SESNE_INDEX:
            ret = new Integer(getSesne(rowIndex));
            break;
         case SESFE_INDEX:
            ret = new Integer(getSesfe(rowIndex));
            break;
         case UASNE_INDEX:
            ret = new Integer(getUasne(rowIndex));
            break;
         case UASFE_INDEX:
            ret = new Integer(getUasfe(rowIndex));
            break;
         default:
            ret = super.getValueAt(rowIndex, columnIndex);
            break;
         }
      } catch (Exception e) {
         db.println("Error in getValueAt " + e);
         SDebug.printStackTrace(e);
      }
      // Stays null when loading the row threw, which the table shows as an empty cell.
      return ret;
   }

   /**
    * Resets an individual line
    */
   public void refreshLineFromModel(int line)
   {
      // Cleared before the superclass refresh so the next read of this row refetches the network
      // values as well as the base ones.
      nthresholdsVal[line] = null;
      super.refreshLineFromModel(line);
   }

   /** 
    * Refreshes list from the user interface module.
    */
   public void refreshFromModel()
   {
      // Empties every row's network cache so each is refetched lazily on its next read.
      for (int ii=0; ii < numLines; ii++) {
         nthresholdsVal[ii] = null;
      }
      super.refreshFromModel();
   }

   /** private debug object */
   private static final SDebug db = new SDebug("Ds1FePmPathThresholdsTableModel");
}
