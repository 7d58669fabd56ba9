/*
 * Holds PM threshold values for a set of TDM lines as a table, one row per line, loading each
 * row's sLineThresholds from its line model on first read and caching it until a refresh clears
 * it. The constructor stores the lines, asks the subclass for its column names, then sizes the
 * per-row cache and dirty-flag arrays from the line array. Cell getters such as getEs go through
 * refreshPmThresholds, so a row is fetched only while its cache entry is null. setThresholdValue
 * and markRowDirty record edits, and the refresh methods drop cached values and clear dirty flags
 * before notifying listeners. Editability depends on provisioning authorization and on protect or
 * DWDM status.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.SonetMedia.sLineThresholds;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.ResettablePmThresholdsTableModel;
import sellatix.util.EnumStrings;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

public abstract class TdmLinePmThresholdsTableModel extends TdmTableModel implements ResettablePmThresholdsTableModel {
   /**
    * One flag per line, set only by markRowDirty and cleared by refreshLineFromModel,
    * refreshFromModel, resetDirtyBits or a rebuild in init.
    */
   protected boolean rowDirty[] = null;

   //the thresholds value used to update
   protected sLineThresholds[] thresholdsVal;
   /**
    * Together with nearEnd, selects which threshold set is read from each line and which NE
    * default is looked up.
    */
   protected eIntervalType intervalType;

   protected boolean nearEnd = false;

   protected EntityCellRenderer myPortRenderer;

   protected String[] columnNames;
   protected ModuleModel moduleModel;


   public TdmLinePmThresholdsTableModel(INodeModel n, TdmLineModel[] m
         , eIntervalType interType, boolean isNearEnd, ModuleModel moduleModel) {
      // Uses the node's own terminology when none is given.
      this(n, m, interType, isNearEnd, n.getTDMTerminology(), moduleModel);
   }

   public TdmLinePmThresholdsTableModel(INodeModel n, TdmLineModel[] m
         , eIntervalType interType, boolean isNearEnd, TDMTerminology tdmTerm, ModuleModel moduleModel) {
      super(n, tdmTerm);
      model = m;
      nearEnd = isNearEnd;
      intervalType = interType;

      this.moduleModel = moduleModel;

      myPortRenderer = new sellatix.cms.ui.EntityCellRenderer();
      // initColumnNames is called from this constructor, so it runs before any subclass field
      // initializers; getColumnCount relies on columnNames being set here.
      initColumnNames();
      init();
   }

   protected abstract void initColumnNames();

   /**
    * Allocates fresh arrays sized to the current line array, so calling it again from
    * refreshMyLines discards every cached value and dirty flag of the previous lines.
    */
   private void init() {
      numLines = model.length;
      rowDirty = new boolean[numLines];
      thresholdsVal = new sLineThresholds[numLines];

      for (int i = 0; i < numLines; i++) {
         rowDirty[i] = false;
         thresholdsVal[i] = null;
      }
   }

   public void markRowDirty(int row) {
      rowDirty[row] = true;
   }

   /**
    * Looks up the default from the row's module equipment type and port equipment type, using the
    * same near-end flag and interval type as the table.
    */
   public Object getThresholdNeDefault(NeDefaultsModel neDefModel, int row)
         throws Exception {
      return neDefModel.getDefLineThr(model[row].getModuleModel()
            .getEqTypeEnum(), ((EntityModel) model[row].getPortModel())
            .getEqTypeEnum(), nearEnd, intervalType);
   }

   /**
    * Objects of any other type are ignored; this does not mark the row dirty, so callers pair it
    * with markRowDirty.
    */
   public void setThresholdValue(int row, Object obj) {
      if (obj instanceof sLineThresholds)
         thresholdsVal[row] = (sLineThresholds) obj;
   }

   /**
    * A null entry means "not loaded", so a stored edit from setThresholdValue is never overwritten
    * here. If the fetch throws, the exception is logged and the entry stays null, so the next read
    * tries again.
    */
   protected void refreshPmThresholds(int row) {
      if (thresholdsVal[row] == null) {
         try {
            thresholdsVal[row] = model[row].getLinePmThresholds(intervalType,
                  nearEnd);
            if (db.on())
               db.println("Thresholds val got for line " + row);
            printThresholds(thresholdsVal[row]);
         } catch (Exception e) {
            db.printStackTrace(e);
         }
      }
   }

   /**
    * Each field getter loads the row first, so the first cell read of a row fetches all of its
    * thresholds in one call.
    */
   protected int getEs(int row) {
      refreshPmThresholds(row);
      return thresholdsVal[row].es;
   }

   protected int getCv(int row) {
      refreshPmThresholds(row);
      return thresholdsVal[row].cv;
   }

   protected int getSes(int row) {
      refreshPmThresholds(row);
      return thresholdsVal[row].ses;
   }

   protected int getFc(int row) {
      refreshPmThresholds(row);
      return thresholdsVal[row].fc;
   }

   protected int getPsc(int row) {
      refreshPmThresholds(row);
      return thresholdsVal[row].psc;
   }

   protected int getPsd(int row) {
      refreshPmThresholds(row);
      return thresholdsVal[row].psd;
   }

   protected int getPscW(int row) {
      refreshPmThresholds(row);
      return thresholdsVal[row].pscw;
   }

   protected int getPsdW(int row) {
      refreshPmThresholds(row);
      return thresholdsVal[row].psdw;
   }

   protected int getPscS(int row) {
      refreshPmThresholds(row);
      return thresholdsVal[row].pscs;
   }

   protected int getPsdS(int row) {
      refreshPmThresholds(row);
      return thresholdsVal[row].psds;
   }

   protected int getPscR(int row) {
      refreshPmThresholds(row);
      return thresholdsVal[row].pscr;
   }

   protected int getPsdR(int row) {
      refreshPmThresholds(row);
      return thresholdsVal[row].psdr;
   }

   protected int getUas(int row) {
      refreshPmThresholds(row);
      return thresholdsVal[row].uas;
   }

   /**
    * Column 0 holds the line label; every other column is an integer threshold.
    */
   public Class getColumnClass(int col) {
      if (col == 0)
         return String.class;

      return Integer.class;
   }

   public int getRowCount() {
      return numLines;
   }

   public int getColumnCount() {
      return columnNames.length;
   }

   /**
    * Returns null for a row index at or past the row count, and also for a row that has not been
    * loaded or set yet.
    */
   public sLineThresholds getThresholdsVal(int row) {
      if (row >= numLines) {
         return null;
      }
      return thresholdsVal[row];
   }

   public boolean isCellEditable(int row, int col) {

      if (model != null && numLines > 0) {
         try {
            // Authorization is checked against the first line only and applies to every row.
            boolean canChange = AbstractPane.isUserAuthorized(model[0], SecurityLevel.PROVISIONING);
            // For non-DWDM rows the cell is read-only when the user lacks provisioning rights, the
            // first line's module is a protect module, or this line is a protect line; column 0 is
            // never editable.
            if (!isDwdm(row)) {
               // if the module is a protect module its pm are not editable
               if (!canChange
                     || model[0].getModuleModel().isProtectModule()
                     || model[row].isProtectLine()) {
                  return false;
               }
               else
                  return (col > 0);
            } else {
               if (!canChange || isDwdmProtect(row))
                  return false;
               else
                  return (col > 0);
            }
         } catch (AbstractCmsNoSuchEntityException e) {
            // A line or module that no longer exists makes the cell read-only.
            return false;
         }
      } else
         return false;
   }

   public String getColumnName(int colIdx) {
      return columnNames[colIdx];
   }

   protected String getPortDescriptionFor(int rowIndex) throws AbstractCmsNoSuchEntityException {
      IPortModel portModel = model[rowIndex].getPortModel();
      return myPortRenderer.getPortString(portModel, false);
   }

   public void refreshMyLines(TdmLineModel[] m) {
      model = m;
      init();
      fireTableDataChanged();
   }

   /**
    * Clearing the cache makes the next cell read fetch fresh values, discarding any unsaved edit
    * for that row.
    */
   public void refreshLineFromModel(int row) {
      thresholdsVal[row] = null;
      rowDirty[row] = false;
      fireTableRowsUpdated(row, row);
   }

   public void refreshFromModel() {
      if (db.on()) {
         db.println("refreshing in model");
      }

      for (int i = 0; i < numLines; i++) {
         thresholdsVal[i] = null;
      }
      for (int i = 0; i < numLines; i++)
         rowDirty[i] = false;

      // Notifies listeners across every row at once after all caches and flags are cleared.
      fireTableRowsUpdated(0, numLines - 1);
   }

   //returns true if the given row is dirty
   public boolean isRowDirty(int row) {
      return rowDirty[row];
   }

   /**
    * Clears only the flags; cached values, including edits, are kept.
    */
   public void resetDirtyBits() {
      for (int i = 0; i < numLines; i++)
         rowDirty[i] = false;
   }

   private void printThresholds(sLineThresholds thr) {
      if (db.on()) {
         db.println("Near End = " + nearEnd + " Interval Type = "
               + EnumStrings.getString(intervalType, intervalType.value()));
         db.println("===============================================");

         db.println("CV " + thr.cv);
         db.println("ES " + thr.es);
         db.println("SES " + thr.ses);
         db.println("FC " + thr.fc);
         db.println("PSC " + thr.psc);
         db.println("PSD " + thr.psd);
         db.println("UAS " + thr.uas);
         db.println("BBE " + thr.bbe);

         db.println("===============================================");
      }
   }

   /**
    * Debug output in this class is printed only when this logger reports it is on.
    */
   private final static SDebug db
         = new SDebug("TdmLinePmThresholdsTableModel");

}
