/*
 * Supplies a read-only Swing table of current optical readings, with one row per parameter (laser
 * bias, RX power, TX power) and one column per optics line after a fixed parameter-name column.
 * refreshData pulls an sOpticsCurrentValues snapshot from each IOpticsPmModel into lineStats, and
 * getValueAt reads only that cache, so cells stay stale or empty until refreshData runs.
 * refreshMyLines swaps in a new line set, rebuilds the cache and fires a structure change, because
 * the column count follows the number of lines. A reading of -1 in any field is shown as N/A.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.idl.Dwdm.sOpticsCurrentValues;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.IOpticsPmModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.PmRendererOpticStat;
import sellatix.util.SDebug;
import sellatix.util.gui.IFixedColumnsTableModel;

public class OpticsPmStatTableModel extends OpticsPmTableModel implements IFixedColumnsTableModel
{

   /**
    * The first column holds parameter names, and getFixedColumnCount reports that width to
    * IFixedColumnsTableModel users.
    */
   private static final int FIXED_COLUMNS = 1;
   private static final int PARM_INDEX = 0;
   private static final String[] PARM_NAMES = {("Laser Bias (%)"), ("RX Optical Pwr (dBm)"), ("TX Optical Pwr (dBm)")};
   private static final int LASER_BIAS_INDEX = 0;
   private static final int RX_POWER_INDEX = 1;
   private static final int TX_POWER_INDEX = 2;
   
   /**
    * Rows at or above this index show N/A when the line lacks TX power support; with three rows,
    * only row 2 qualifies.
    */
   private static final int TX_POWER_START = 2;

   protected IOpticsPmModel[] opticsModels;
   /**
    * Indexed like opticsModels; a null entry renders as an empty cell and a -1 field as N/A.
    */
   protected sOpticsCurrentValues[] lineStats;
   protected int numLines;

   private static final int NOT_SUPPORTED = -1;

   public OpticsPmStatTableModel(IOpticsPmModel[] opticsModels, NodeModelDelegate delegate)
   {
      this.opticsModels = opticsModels;
      this.numLines = opticsModels.length;
      // Entries start null, so every data cell is empty until refreshData fills the cache.
      lineStats = new sOpticsCurrentValues[numLines];
   }

   /* (non-Javadoc)
    * @see sellatix.cms.ui.dwdm.OpticsPmTableModel#refreshMyLines(sellatix.cms.model.IOpticsPmModel[])
    */
   @Override
   public void refreshMyLines(IOpticsPmModel[] opticsModels)
   {
      this.opticsModels = opticsModels;
      numLines = opticsModels.length;
      lineStats = new sOpticsCurrentValues[numLines];
      // The cache is reallocated and refilled first, and then the structure event tells the table
      // that the column count (numLines + 1) may have changed.
      refreshData();
      fireTableStructureChanged();
   }



   public Class getColumnClass(int column)
   {
      return String.class;
   }

   public int getColumnCount()
   {
      // One column per line plus the parameter column; for three lines this is 4.
      return numLines + 1;
   }

   public String getColumnName(int col)
   {
      if (col < 1)
      {
         return "Param";
      }

      // This is the fallback header if the port lookup below throws; column 1 maps to
      // opticsModels[0].
      String ret = "Port " + col;
      
      try {
         PortModel pm = opticsModels[col - 1].getInterfaceModel().getPortModel();
         EntityCellRenderer myECR = new EntityCellRenderer();
         ret = "Port " +  myECR.getPortString(pm, false);
      }
      catch(Exception e) {
         db.printStackTrace(e);
      }
      
      return ret;
     
      
   }

   public int getRowCount()
   {
      return PARM_NAMES.length;
   }

   public Object getValueAt(int row, int col)
   {
      db.fine("getValueAt( " + row + ", " + col + " )");
      if (col == PARM_INDEX)
         return PARM_NAMES[row];

      col--;

      if(col < opticsModels.length) {
         
         IOpticsPmModel opticsModel  = opticsModels[col];
            // Capability checks override the cache: for example, row 2 on a model without TX power
            // support gives N/A whatever refreshData stored.
            if (( !opticsModel.supportsTxPower() && (row >= TX_POWER_START)) ||
                  ( !opticsModel.supportsLaserBias() && (row == LASER_BIAS_INDEX))) {
               return "N/A";
         }
      }
      return getStats(col, row);
   }


   public boolean isCellEditable(int row, int col)
   {
      return false;
   }

   public void setValueAt(Object obj, int row, int col)
   {
   }

   public void refreshData()
   {
      if (db.on())
         db.println("refreshData");
      try {
         // Each line has its own try, so a failure on one line resets only that line's entry and
         // the loop goes on to the next line.
         for (int l = 0; l < numLines; l++)
         {
            try {
               lineStats[l] = opticsModels[l].getOpticsCurrentValues();
            }
            catch (WrongInterfaceType e)
            {
               clearData(l);
               if (db.on())
               {
                  db.println("Caught WrongInterfaceType in refreshData!");
                  db.printStackTrace(e);
               }
            }
            catch (InternalCommError e)
            {
               clearData(l);
               if (db.on())
               {
                  db.println("Caught InternalCommError in refreshData!");
                  db.printStackTrace(e);
               }
            }
            catch (NoSuchInterface e)
            {
               clearData(l);
               if (db.on())
               {
                  db.println("Caught NoSuchInterface in refreshData!");
                  db.printStackTrace(e);
               }
            }
            catch (UnsupportedOperation e)
            {
               // An unsupported read stores -1 readings, so these cells display N/A instead of
               // zeros.
               DataNotSupported(l);
               if (db.on())
               {
                  db.println("Caught UnsupportedOperation in refreshData!");
                  db.printStackTrace(e);
               }
            }
         }
      } // end try
      catch (Exception e) {
         clearAllData();
         
         if (db.on())
         {
            db.println("Caught " + e + " in refreshData!");
            db.printStackTrace(e);
         }
      }
      finally {
         // Listeners are notified whether or not the refresh succeeded.
         fireTableDataChanged();
      }

   }

   public int getFixedColumnCount() {
      return FIXED_COLUMNS;
   }

   private Object getStats(int line, int row)
   {
      // Out-of-range lines and empty cache slots yield null, which shows as an empty cell.
      if (line >= lineStats.length || lineStats[line] == null)
         return null;

         switch (row)
         {
            case LASER_BIAS_INDEX:
               if (lineStats[line].laserBias == -1)
                  return "N/A";
               else
                  return new PmRendererOpticStat(1, lineStats[line].laserBias, true);
            case RX_POWER_INDEX:
               if(lineStats[line].rxPower == -1)
                  return "N/A";
               else
                  return new PmRendererOpticStat(0, lineStats[line].rxPower, true);
            case TX_POWER_INDEX:
               if(lineStats[line].txPower == -1)
                  return "N/A";
               else
                  return new PmRendererOpticStat(0, lineStats[line].txPower, true);
            default:
               db.println("WARNING: PmLayerDwdmOptics.getPmValue needs updating, unknown value " + row);
         }


      return null;
   }
   private void clearAllData()
   {
      for(int line = 0; line < numLines; line++) {
        clearData(line);  
      }
        
   }


   /**
    * Lines whose equipment is absent get null (empty cells); present lines get zero readings.
    */
   private void clearData(int line)
   {
      if (isPreProvisioned(line))
         this.lineStats[line] = null;
      else
         this.lineStats[line] = new sOpticsCurrentValues(0, 0, 0);
   }

   /**
    * Mirrors clearData, but with -1 readings, which getStats renders as N/A.
    */
   private void DataNotSupported(int line)
   {
      if (isPreProvisioned(line))
         this.lineStats[line] = null;
      else
         this.lineStats[line] = new sOpticsCurrentValues(-1, -1, -1);
   }

   private boolean isPreProvisioned(int line)
   {
      // equipment that is not present, or cannot be found, counts as preprovisioned
      try
      {
         return (opticsModels[line].getInterfaceModel().getModuleModel().getState() == eEqState.NOT_PRESENT);
      }
      catch (AbstractCmsNoSuchEntityException e)
      {
          return true;
      }
   }


   protected final static SDebug db = new SDebug("OpticsPmStatTableModel");
   
}
