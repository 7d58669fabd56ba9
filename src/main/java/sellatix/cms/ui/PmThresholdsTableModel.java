/*
 * Base table model for per-line performance-monitoring thresholds, where row i stands for
 * model[i]. Each row's sThresholds value is fetched lazily through the subclass's getPmThreshold
 * and cached in thresholdsVal. The per-field getters load on first use. refreshLineFromModel and
 * refreshFromModel null the cache and clear rowDirty, so the next read reloads. Edits arrive
 * through setThresholdValue and markRowDirty, and the owning pane writes dirty rows back with
 * setPmThreshold. Subclasses supply the column names, the read and the write.
 */
package sellatix.cms.ui;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.idl.Ds123Media.sThresholds;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.util.SDebug;

public abstract class PmThresholdsTableModel extends AbstractValidatingTableModel
  implements ResettablePmThresholdsTableModel
{
   /**
    * Holds the caller's array itself; row order equals array order.
    */
   protected Ds123LineModel[] model;
   protected boolean[] rowDirty;
   protected eThresholdType thresholdType;
   protected boolean nearEnd;

   protected sThresholds[] thresholdsVal;
   protected int numLines;
   protected String[] columnNames;

   protected EntityCellRenderer myPortRenderer;
   /**
    * Holds -1 when the three-argument constructor is used.
    */
   protected int pmType; // type of pmentData


   /**
    * IF YOU ADD ANY SUBCLASSESS PLEASE USE THE OTHER CONSTRUCTOR WHICH TAKE THE SIGNAL TYPE!!!
    * @param models
    * @param threshType - can be near end or far end
    * @param isNearEnd - true if near end
    */
   public PmThresholdsTableModel(Ds123LineModel[] models, eThresholdType threshType, boolean isNearEnd)
   {
      this(models, -1, threshType, isNearEnd);
   }

   public PmThresholdsTableModel(Ds123LineModel[] values, int abstractValue, eThresholdType threshType, boolean isNearEnd)
   {
      // The node delegate comes from the first line model; a null or empty array passes null
      // instead.
      super((values != null && values.length != 0) ? values[0].getNodeModelDelegate() : null, db);
      model = values;

      pmType = abstractValue;
      thresholdType = threshType;
      nearEnd = isNearEnd;
      rowDirty = null;
      thresholdsVal = null;

      // With a null array, rowDirty and thresholdsVal stay null, so the row accessors would fail.
      if (model == null)
      {
         if (db.on())
         {
            db.println("Model null");
         }
         // initColumnNames still runs, so getColumnCount and getColumnName work for an empty
         // table.
         numLines = 0;
         initColumnNames();
         return;
      }

      numLines = model.length;

      // An empty but non-null array still reaches init and gets zero-length arrays rather than
      // null.
      init();
      initColumnNames();
   }

   private void init()
   {
      rowDirty = new boolean[numLines];
      thresholdsVal = new sThresholds[numLines];

      for (int i = 0; i < numLines; i++)
      {
         rowDirty[i] = false;
         thresholdsVal[i] = null;
      }
      // The port renderer is created only here, so getPortDescriptionFor depends on init having
      // run.
      myPortRenderer = new EntityCellRenderer(true);
   }


   //
   // Abstract methods for subclasses
   //
   protected abstract void initColumnNames();
   /**
    * Reads one line's current thresholds; refreshPmThresholds calls it only when the row's cache
    * is empty.
    */
   protected abstract sThresholds getPmThreshold(Ds123LineModel model) throws NoSuchInterface , WrongInterfaceType;
   /**
    * Writes a row's thresholds to its line; PmThresholdsPane calls it for each dirty row when
    * applying changes.
    */
   protected abstract void setPmThreshold(Ds123LineModel model, sThresholds val) throws Exception;

   /**
    * The actual column class can override this.
    */
   public Class getColumnClass(int c)
   {
      // Every column reports Integer unless a subclass overrides this.
      return Integer.class;
   }

   //
   // Interface implementation
   //
   public int getRowCount()
   {
      return numLines;
   }

   public int getColumnCount()
   {
      return columnNames.length;
   }

   public String getColumnName(int column)
   {
      return columnNames[column];
   }

   /**
    * Subclasses can override this method if the table supports resetting by line
    *
    */
   public boolean resetToDefaultByLine()
   {
      return false;
   }

   public sThresholds getThresholdsVal(int row)
   {
      // A row in range can still return null when its value was never loaded or a refresh has
      // cleared it.
      if (row >= numLines)
      {
         return null;
      }
      else
      {
         return thresholdsVal[row];
      }

   }
   public boolean isCellEditable(int rowIndex, int columnIndex)
   {
      // With no line models, every cell is read-only.
      if ((model != null) && (numLines > 0))
      {
         try
         {
            // The authorization and protect-module checks look only at the first line's model, and
            // the result applies to every row.
            if ( (!AbstractPane.isUserAuthorized(model[0], SecurityLevel.PROVISIONING)) ||
                (model[0].getModuleModel().isProtectModule()))
            {
               return false;
            }
         }
         catch (AbstractCmsNoSuchEntityException ex)
         {
            // If the line's entity cannot be found, the cell is read-only.
            return false;
         }

         // Column 0, the port column, never becomes editable.
         if (columnIndex > 0)
         {
            return true;
         }
         else
         {
            return false;
         }
      }
      else
      {
         return false;
      }

   }

   public int getNumberOfLines()
   {
      return model.length;
   }

   /**
   use this to set rows as dirty on  bulk setting for example when restoring old ns default
   *
   */
  public void markRowDirty(int row)
  {
    // Fires no table event, so listeners see the change only with the next event.
    this.rowDirty[row] = true;
  }
   /**
    *
    * @param rowIndex
    * @return default value of the cell obtained from ne model not from the card
    */
   public Object getThresholdNeDefault(NeDefaultsModel neDefModel, int rowIndex)throws Exception
   {
      // The default is looked up by the line's module type, its port's type, near or far end, and
      // threshold type. The port model is cast to EntityModel.
      return neDefModel.getDefPmThr(model[rowIndex].getModuleModel().getEqTypeEnum(),
                                    ((EntityModel) model[rowIndex].getPortModel()).getEqTypeEnum(), this.nearEnd, thresholdType);

   }

   public void setThresholdValue(int rowIndex, Object aValue)
   {
      // Values of any other type are ignored. The row's dirty bit and the listeners are not
      // touched here.
      if (aValue instanceof sThresholds)
      {
         thresholdsVal[rowIndex] = (sThresholds )aValue;
      }
   }

   protected void refreshPmThresholds(int row) throws NoSuchInterface, WrongInterfaceType
   {
      // Loads only when the cache is empty, so a value stored by setThresholdValue is kept until a
      // refresh clears it.
      if (thresholdsVal[row] == null)
      {
        thresholdsVal[row] = this.getPmThreshold(model[row]);
      }
    }
   public void refreshLineFromModel(int row)
   {
      if (db.on())
      {
         db.println("Refreshing line from model");
      }
      // The cache is nulled before the event fires, so the redraw reads fresh thresholds through
      // getPmThreshold.
      thresholdsVal[row] = null;
      rowDirty[row] = false;
      this.fireTableRowsUpdated(row, row);
   }


   public void refreshFromModel()
   {
      if (db.on())
      {
         db.println("refreshing in model");
      }

      // Initialize values to null to force refresh from model again//
      for (int i = 0; i < numLines; i++)
      {
       thresholdsVal[i] = null;

      }
     
      // Clear dirty bits
      for (int i=0; i<numLines; i++)
      {
         rowDirty[i] = false;
      }

      // Redisplay the entire table
      this.fireTableRowsUpdated(0, numLines-1);
   }




   public boolean isRowDirty(int row)
   {
      if (db.on())
      {
         db.println("Row dirty for " + row + " is " + rowDirty[row]);
      }
      return rowDirty[row];
   }

   public void resetDirtyBits()
   {
      if (db.on())
      {
            db.println("resetting dirty bits");
      }
      for (int i = 0; i < numLines; i++)
      {
            rowDirty[i] = false;
      }
   }

   protected String getPortDescriptionFor(int row) throws AbstractCmsNoSuchEntityException
   {
      // The port text comes from the renderer's getPortString, called with its flag false.
      IPortModel port = model[row].getPortModel();
      return myPortRenderer.getPortString(port, false);
   }

    /**
     * Each field getter first loads the row lazily, so any of them can start a read that throws
     * NoSuchInterface or WrongInterfaceType.
     */
    protected int getCv(int row) throws NoSuchInterface, WrongInterfaceType
    {
      refreshPmThresholds(row);
      return thresholdsVal[row].cv;
    }

    protected int getEs(int row) throws NoSuchInterface, WrongInterfaceType
    {
      refreshPmThresholds(row);
      return thresholdsVal[row].es;
    }

    protected int getSes(int row) throws NoSuchInterface, WrongInterfaceType
    {
      refreshPmThresholds(row);
      return thresholdsVal[row].ses;
    }

    protected int getLoss(int row) throws NoSuchInterface, WrongInterfaceType
    {
      refreshPmThresholds(row);
      return thresholdsVal[row].loss;
    }

    protected int getSas(int row) throws NoSuchInterface, WrongInterfaceType
    {
      refreshPmThresholds(row);
      return thresholdsVal[row].sas;
    }

    protected int getAis(int row) throws NoSuchInterface, WrongInterfaceType
    {
      refreshPmThresholds(row);
      return thresholdsVal[row].ais;
    }

    protected int getUas(int row) throws NoSuchInterface, WrongInterfaceType
    {
      refreshPmThresholds(row);
      return thresholdsVal[row].uas;
    }

    protected int getBbe(int row) throws NoSuchInterface, WrongInterfaceType
    {
      refreshPmThresholds(row);
      return thresholdsVal[row].bbe;
    }

  //
  // Data members
  //
  private static final SDebug db = new SDebug("PmThresholdsTableModel");
}
