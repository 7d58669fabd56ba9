/*
 * Threshold provisioning pane for OTN trunk lines. It builds an OtnThresholdTableModel for one
 * interval type, near or far end choice and monitor type, shows it in a cell-selectable table, and
 * observes each line model. A CHANGED notification from a line queues a refresh of that line's
 * row, and edits mark the pane dirty through tableChanged until applyChangesToModel writes them
 * back. destroy sets notInited, so the next enteringPage rebuilds the table and model.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Dwdm.eMonitorType;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.GeneralPmThresholdsPane;
import sellatix.cms.ui.ResettablePmThresholdsTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.util.Arrays;
import java.util.Observable;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class OtnThresholdProvPane extends GeneralPmThresholdsPane implements TableModelListener
{
   DwdmTrkLineModel[] models;
   OtnThresholdTableModel dataModel;
   eIntervalType intervalType = null;
   boolean nearEnd = false;
   eMonitorType monitorType = null;
   int numLines;
   boolean notInited = true;


   public OtnThresholdProvPane(String name, TabbedView view, DwdmTrkLineModel[] lines,
         eIntervalType intervalType, boolean isNearEnd, eMonitorType type)
   {
      super(name, view);

      this.models = lines;
      this.intervalType = intervalType;
      this.nearEnd = isNearEnd;
      this.monitorType = type;

      init();
   }

   protected void init()
   {
      // numLines must be set before registerWithModel and dispose run, since both loop over it.
      numLines = models.length;
      // getDataModel creates a fresh model on every call, so each init replaces the previous one.
      dataModel = getDataModel();
      dataModel.addTableModelListener(this);
      table = new UTable(dataModel);
      UScrollPane scrollPane = new UScrollPane(table);

      table.setColumnSelectionAllowed(false);
      table.setRowSelectionAllowed(false);
      // With row and column selection off, only single cells can be selected.
      table.setCellSelectionEnabled(true);

      TableColumn portCol = table.getColumn(OtnThresholdTableModel.columnNames[0]);
      portCol.setPreferredWidth(90);
      portCol.setCellRenderer(PORT_CELL_RENDERER);

      registerWithModel();
      add(scrollPane, BorderLayout.CENTER);
      // Saved column preferences are applied after the defaults set above.
      TablePropertyMgr.getColumnPrefs(table, getClass().getName());
      notInited = false;

   }

   protected void registerWithModel()
   {
      for (int i = 0; i < numLines; i++)
      {
         // Null slots in the line array are skipped, here and in dispose.
         if ( models[i] != null )
            models[i].addObserver(this);
      }
   }

   protected ResettablePmThresholdsTableModel dataModel()
   {
      return dataModel;
   }

   public void dispose()
   {
      for (int i = 0; i < numLines; i++)
      {
         if ( models[i] != null )
            models[i].deleteObserver(this);
      }
   }

   public void leavingPage() throws Exception
   {
      if (table != null)
         TablePropertyMgr.setColumnPrefs(table, getClass().getName());
      super.leavingPage();
   }

   public void enteringPage() throws Exception
   {
      if (notInited)
      {
         init();
      }
      super.enteringPage();
   }

   public void refreshFromModel() throws Exception
   {
      dataModel.refreshFromModel();
   }

   public void destroy()
   {
      TablePropertyMgr.setColumnPrefs(table, getClass().getName());
      notInited = true;
      super.destroy();
   }
   
   protected void removeColumn(int index)
   {
      // The column is found by its header name from columnNames, so index refers to that name
      // list, not to the current view position.
      String colName = OtnThresholdTableModel.columnNames[index];
      TableColumn thresholdCol = table.getColumn(colName);
      table.removeColumn(thresholdCol);
   }

   /*
    * (non-Javadoc)
    * @see javax.swing.event.TableModelListener#tableChanged(javax.swing.event.TableModelEvent)
    */
   public void tableChanged(TableModelEvent e)
   {
      // After every table event, the pane's dirty flag is set or cleared to match the model's.
      if (dataModel.isDirty())
         setDirty();
      else
         resetDirty();
   }

   /*
    * (non-Javadoc)
    * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
    */
   public void update(Observable model, Object arg)
   {
      // Only an Integer equal to ModelUpdateType.CHANGED triggers a refresh; other notifications
      // are ignored.
      if ((arg instanceof Integer) && (((Integer)arg).equals(ModelUpdateType.CHANGED)))
      {

         if (db.on())
            db.println("Got an Update Message for " + model);

         // The refresh is handed to requestRefresh as a Runnable rather than run here.
         requestRefresh(model, getRefreshThread(model));
      }
   }

   private Runnable getRefreshThread(final Observable model)
   {
      return new Runnable()
      {
         public void run()
         {
            OtnThresholdProvPane.this.refreshLine(model);
         }
      };
   }

   protected void refreshLine(Observable model)
   {
      // The row is the position of the observed model in the models array, matched by equals; a
      // model not in the array gives -1.
      int row = Arrays.asList(models).indexOf(model);
      if (row != -1)
      {
         if (db.on())
            db.println("Refreshing Line " + row);
         try
         {
            dataModel.refreshLineFromModel(row);
         }
         catch (Exception e)
         {
            db.printStackTrace(e);
            // The error reports the row one-based, so row index 0 appears as 1.
            ErrorMsg.displayError(this, EMC.EID_FAIL_REFRESH_ROW_PARAM_1, Integer.toString(row + 1));
         }
      }
      else
      {
         if (db.on())
            db.println("changeMessage cannot find Model " + model);
      }
   }

   public void applyChangesToModel() throws Exception
   {
      dataModel.applyToModel();
      // The dirty flag is cleared only if applyToModel returns without throwing.
      resetDirty();
   }

   protected OtnThresholdTableModel getDataModel()
   {
      return new OtnThresholdTableModel(models, intervalType, nearEnd, monitorType);
   }
   
   protected final static SDebug db = new SDebug("OtnThresholdProvPane");

   public CSHelpID getHelpID()
   {
      return CSHelpConst.OtnThresholdProvPane;
   }
   
}
