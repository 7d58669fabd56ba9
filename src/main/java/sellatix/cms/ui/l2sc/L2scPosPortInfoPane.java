package sellatix.cms.ui.l2sc;

import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.L2scModuleModel;
import sellatix.cms.model.L2scPortModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.SoakTimeCellEditor;
import sellatix.util.gui.UTable;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Tab pane that shows one table row per port, backed by one of two table models. The model in use
 * is chosen by the module's RPR mode, so every access to table data must go through the model that
 * matches the current value of rprMode.
 */
public class L2scPosPortInfoPane
   extends NodeProvPane
   implements PropertyChangeListener, TableModelListener
{
   private L2scPosPortInfoTableModel dataModel = null;
   private L2scRPRSpanInfoTableModel rprDataModel = null;
   private L2scPortModel[] portModels = null;
   private EtherLineModel[] lineModels = null;
   private L2scModuleModel eqpmtModel = null;
   private int numLines = 0;
   private int numPorts = 0;
   /**
    * Cached copy of eqpmtModel.isRPRMode(). refreshLine compares it with the live value and
    * rebuilds the table when the two differ.
    */
   private boolean rprMode = false;

   private JScrollPane scrollPane = null;
   private UTable table = null;
   private UTableHeader tableHeader = null;

   // The number of lines and ports are tracked separately.
   // Currently only unprot (lots of ports/lines) or RPR(2 ports/lines)
   // modes are supported.

   /**
    * Creates a port information panel for lines.
    */
   public L2scPosPortInfoPane(String paneTitle,
                              TabbedView parent,
                              L2scPortModel[] l2scPortModels,
                              EtherLineModel[] etherLineModels)
   {
      super(paneTitle, parent);

      portModels = l2scPortModels;
      lineModels = etherLineModels;
      numPorts = (portModels == null ? 0 : portModels.length);
      numLines = (lineModels == null ? 0 : lineModels.length);

      if (getParentView().getUiModel() instanceof L2scModuleModel) {
         eqpmtModel = (L2scModuleModel) getParentView().getUiModel();
      } else if (db.on()) {
         db.println("Equipment Model is not L2scModuleModel");
      }
      // eqpmtModel is only set when the parent's UI model is an L2scModuleModel. Any other parent
      // model leaves it null, and this call then throws.
      rprMode = eqpmtModel.isRPRMode();
      // Both models are built and listened to whatever the mode is, so a later mode change only
      // has to swap the table's model. Neither model has to be created while running.
      rprDataModel = 
         new L2scRPRSpanInfoTableModel(eqpmtModel, l2scPortModels, etherLineModels);
      rprDataModel.addTableModelListener(this);
      dataModel = 
         new L2scPosPortInfoTableModel(eqpmtModel, l2scPortModels, etherLineModels);
      dataModel.addTableModelListener(this);

      if (rprMode)
         table = new UTable(rprDataModel);
      else
         table = new UTable(dataModel);

      scrollPane = new JScrollPane();
      add(scrollPane);
      // The custom header supplies per-column tooltips. setTable reattaches it each time the
      // column model is replaced.
      tableHeader = new UTableHeader(table.getColumnModel());
      setTable();
      registerForUpdates();
   }

   /**
    * Points the table at the model for the current mode and then installs the editors and widths
    * again. It must run again after every model swap, because setModel rebuilds the columns and
    * drops the editors set on them.
    */
   private void setTable()
   {
      TableColumn soakTimeColumn = null;
      TableColumn portNameColumn = null;

      table.setModel(rprMode ? 
                     (TableModel) rprDataModel : (TableModel) dataModel);

      tableHeader.setColumnModel(table.getColumnModel());
      table.setTableHeader(tableHeader);

      table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

      if (! rprMode) {
         // Columns are looked up by header text. The name arrays must therefore match the names
         // the models return, or getColumn throws.
         portNameColumn = 
            table.getColumn(dataModel.columnNames[L2scPosPortInfoTableModel.PORT_NAME_INDEX]);
      } else {
         portNameColumn = 
            table.getColumn(rprDataModel.rprColumnNames[1]);
      }

      // Tell the portName column to have a maximum length of 32 characters.
      // Users won't be able to type more than 32 chars within this cell.
      final int maxPortNameLength = 32;
      DefaultCellEditor tf = 
         new DefaultCellEditor(new FixedLengthField(maxPortNameLength));
      portNameColumn.setCellEditor(tf);
      portNameColumn.setPreferredWidth(150);

      //Establish an HHMM editor for the soakTimeColumn
      SoakTimeCellEditor soakTimeEditor = new SoakTimeCellEditor(this);

      if (rprMode) {
         soakTimeColumn = 
            table.getColumn(rprDataModel.rprColumnNames[4]);
      } else {
         soakTimeColumn = 
            table.getColumn(dataModel.columnNames[L2scPosPortInfoTableModel.SOAK_TIME_INDEX]);
      }

      soakTimeColumn.setCellEditor(soakTimeEditor);
      // The extra 10 pixels of padding keep the HHMM editor from being clipped by the column
      // border.
      soakTimeColumn.setMinWidth(soakTimeEditor.getPreferredWidth() + 10);
      // Every row takes the soak-time editor's height so the editor fits inside any row being
      // edited.
      table.setRowHeight(soakTimeEditor.getPreferredHeight());
      table.sizeColumnsToFit(-1);
      scrollPane.setViewportView(table);
      validate();
   }
   
   /**
    * Observes each non-null line model, so alias and other attribute changes reach refreshLine. A
    * null entry is only logged and skipped.
    */
   private void registerForUpdates()
   {
      registerWithModel();

      // add this panel as an observer for each line model, so we can be
      // updated when aliases change.
      if (null == lineModels)
         return;
      
      for (int idx = 0; idx < numLines; idx++)
      {
         if (null != lineModels[idx])
         {
            lineModels[idx].addObserver(this);
            if(db.on) {
               db.finest("L2scPosPortInfoPane added as observer for lineModel: " + lineModels[idx]);
            }
         }
         else
         {
            db.println("Could not add observer for line=" + idx + " because the lineModel is null!");
         }
      }
   }
   
   // this is called by the model's notifyObservers when a line model changes.
   public void update(Observable ob, Object o)
   {
      // the observer param will be the object that fired sending us notification
      // so it should be a lineModel.
      if(db.on)
         db.finest("ob:" + ob + ", o:" + o);
      	
      // Only CHANGED notifications cause a refresh. Any other argument, including null, is
      // ignored.
      if (o instanceof Integer &&
          ((Integer) o).equals(ModelUpdateType.CHANGED))
      {
         // the alias may have changed.  Assume this is ok because we will get called
         // when an alias changes, but also when other attributes change!
         if(db.on())
            db.println("Got an Update Message for " + ob);

         // The refresh is handed off as a Runnable instead of being run inline in the notifying
         // thread.
         requestRefresh(ob, getRefreshThread(ob));
      }
   }

   // builds the task that refreshes the table data for the given observable
   private synchronized Runnable getRefreshThread(final Observable observer) {
      return new Runnable()
             {
                public void run()
                {
                   refreshLine(observer);
                }
             };
   }

   /**
    * A lineModels index of -1 means the observable is not one of this pane's lines. In that case
    * the whole active model is reloaded instead of one row.
    */
   protected void refreshLine(Observable ob)
   {
      // find the line that ob is observing, make sure got right update,
      // then refresh the entry for this line in the table.
      if (dataModel == null)
         return;
      int lineNumber = (lineModels == null) ? -1 : Arrays.asList(lineModels).indexOf(ob);
     
      // check rprMode status every time before refreshing; 
      // the equipment mode could have changed since the table was set up.
      boolean thisRprMode = eqpmtModel.isRPRMode();

      // The mode is read again before each refresh. A mode switch rebuilds the table, so the row
      // refresh below goes to the newly active model.
      if (rprMode != thisRprMode) {
         rprMode = thisRprMode;
         setTable();
      }

      if (lineNumber != -1)
      {
         if (db.on())
            db.println("Refreshing Line " + lineNumber);

         if (rprMode)
            rprDataModel.refreshLineFromModel(lineNumber);
         else
            dataModel.refreshLineFromModel(lineNumber);
      }
      else
      {
         // unknown observer: do full refresh as a fall back option
         if (rprMode)
            rprDataModel.refresh();
         else
            dataModel.refresh();

         if (db.on())
            db.println("Do full refresh on table");
      }
   }

   /**
    * Skips null lineModels entries, as registerForUpdates does.
    */
   public void destroy() {
      if (null != lineModels)
      {
         for (int idx = 0; idx < numLines; idx++)
         {
            if (null == lineModels[idx])
               continue;
            lineModels[idx].deleteObserver(this);
            if(db.on) {
               db.finest("L2scPosPortInfoPane deleted as observer for lineModel: " + lineModels[idx]);
            }
         }
         lineModels = null;
      }

      if(dataModel != null) {
         dataModel.removeTableModelListener(this);
         dataModel.destroy();
         dataModel = null;
      }

      if(rprDataModel != null) {
         rprDataModel.removeTableModelListener(this);
         rprDataModel.destroy();
         rprDataModel = null;
      }

      super.destroy();
   }

   public void tableChanged(TableModelEvent e) 
   {
      // With no ports there are no rows to edit, so dirty-state changes are ignored.
      if (numPorts == 0)
         return;
      // Only the active model's dirty flag sets the pane's state. Edits made in the inactive model
      // are not reported.
      if (! rprMode) {
         if (dataModel.isDirty()) {
            setDirty();
         } else {
            resetDirty();
         }
      } else {
         if (rprDataModel.isDirty()) {
            setDirty();
         } else {
            resetDirty();
         }
      }
   }

   /**
    * Always answers true, so the pane keeps its dirty state whenever it is asked.
    */
   protected boolean queryRemainDirty() {
      return true;
   }

   public void propertyChange(PropertyChangeEvent evt)
   {
      setDirty();
   }

   /**
    * Pushes the active model's edits to the line models and clears the dirty flags only if that
    * succeeds. Any failure is wrapped, and the flags stay set.
    */
   public void applyChangesToModel() throws AnnotatedException
   {
      try
      {
         if (rprMode) {
            rprDataModel.applyToModel();
            rprDataModel.resetDirty();
         }
         else {
            dataModel.applyToModel();
            dataModel.resetDirty();
         }
         setDirty(false);
      }
      catch (Exception ex)
      {
         throw new AnnotatedException("An error occurred while applying changes.", ex);
      }
   }
   
   /**
    * Discards pending edits in the active model by reloading from the line models and clearing its
    * dirty flags.
    */
   public void refreshFromModel() throws Exception
   {
      if(rprMode) {
         rprDataModel.refresh();
         rprDataModel.resetDirty();
      }
      else {
         dataModel.refresh();
         dataModel.resetDirty();
      }
   }

   public CSHelpID getHelpID() {
      return CSHelpConst.L2scPosPortInfoPane;
   }

   private static final SDebug db = new SDebug("L2scPosPortInfoPane");

   class UTableHeader extends JTableHeader {

       TableColumnModel columnModel;

       public UTableHeader(TableColumnModel cm) {
           super(cm);
           columnModel = cm;
       }


       /**
        * Converts the view column under the pointer to its model index, because the tooltip arrays
        * are indexed by model column. X positions outside any column give -1, and getColumn(-1)
        * throws.
        */
       public String getToolTipText(MouseEvent e) {
           String tip = null;
           Point p = e.getPoint();
           int index = columnModel.getColumnIndexAtX(p.x);
           int modelIndex = columnModel.getColumn(index).getModelIndex();

           if (rprMode) 
              tip = rprDataModel.columnToolTips[modelIndex];
           else
              tip = dataModel.columnToolTips[modelIndex];

           return tip;
       }

       /**
        * Kept in step with the superclass so getToolTipText uses the same column model the header
        * shows.
        */
       public void setColumnModel(TableColumnModel cm) {
           super.setColumnModel(cm);
           columnModel = cm;
       }
   }

}
