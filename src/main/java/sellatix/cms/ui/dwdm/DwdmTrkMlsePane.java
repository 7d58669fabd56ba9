/*
 * Shows one row per trunk line, with a check box for its MLSE error decorrelator, and writes
 * changed settings back to the lines. TrkMlseTableModel holds the shown values and a dirty flag
 * for each row. The pane observes every line and refreshes only the row of a line that reports a
 * change. On every table event the pane copies the rows' dirty state into its own. Applying sends
 * only the dirty rows to their lines, in row order.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.util.Arrays;
import java.util.Observable;

import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Provisioning pane of the error decorrelator (MLSE module) of the trunk lines of a DWDM card:
 * one row per trunk, with a check box that enables or disables its decorrelator.
 */
public class DwdmTrkMlsePane extends NodeProvPane implements TableModelListener
{
   /**
    * The same array the table model was built from, so a line's index here is also its table row.
    */
   private DwdmTrkLineModel[] models;
   private TrkMlseTableModel dataModel;

   public DwdmTrkMlsePane(String name, TabbedView view, DwdmTrkLineModel[] lines)
   {
      super(name, view);
      this.models = lines;
      dataModel = new TrkMlseTableModel(lines);
      dataModel.addTableModelListener(this);
      table = new UTable(dataModel);
      table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      table.getColumn(TrkMlseTableModel.columnNames[0]).setCellRenderer(PORT_CELL_RENDERER);
      add(new UScrollPane(table));
      // Observers are added only after the model and table exist, because an update refreshes its
      // row through dataModel.
      for (int i = 0; i < models.length; i++)
         models[i].addObserver(this);
      // Column preferences are stored under the class name, and leavingPage and destroy save them
      // again.
      TablePropertyMgr.getColumnPrefs(table, getClass().getName());
   }

   /**
    * Every table event recomputes the pane's dirty state from all rows. This includes the event a
    * refresh fires after it clears a row's flag, so a refresh that undoes the last edit also
    * clears the pane.
    */
   public void tableChanged(TableModelEvent e)
   {
      if (dataModel.isDirty())
         setDirty();
      else
         resetDirty();
   }

   public void update(final Observable model, Object arg)
   {
      // Only CHANGED notifications trigger a refresh; any other argument is ignored.
      if ((arg instanceof Integer) && ((Integer)arg).equals(ModelUpdateType.CHANGED))
      {
         requestRefresh(model, new Runnable()
         {
            public void run()
            {
               // indexOf compares with equals, so a notification from an observable that is not
               // one of the lines gives -1 and changes nothing.
               int row = Arrays.asList(models).indexOf(model);
               if (row != -1)
                  dataModel.refreshLineFromModel(row);
            }
         });
      }
   }

   public void refreshFromModel() throws Exception
   {
      for (int i = 0; i < models.length; i++)
         dataModel.refreshLineFromModel(i);
   }

   /**
    * If applyToModel throws, resetDirty is skipped and the rows not yet sent stay dirty.
    */
   public void applyChangesToModel() throws Exception
   {
      dataModel.applyToModel();
      resetDirty();
   }

   public void leavingPage() throws Exception
   {
      TablePropertyMgr.setColumnPrefs(table, getClass().getName());
      super.leavingPage();
   }

   /**
    * Undoes the constructor's registrations so the lines no longer call back into a destroyed
    * pane.
    */
   public void destroy()
   {
      for (int i = 0; i < models.length; i++)
         models[i].deleteObserver(this);
      dataModel.removeTableModelListener(this);
      TablePropertyMgr.setColumnPrefs(table, getClass().getName());
      super.destroy();
   }

   public CSHelpID getHelpID()
   {
      return CSHelpConst.DwdmTrkMlsePane;
   }

   private static final SDebug db = new SDebug("DwdmTrkMlsePane");

   /**
    * The trunks and whether their decorrelator is enabled; a row is dirty while its setting
    * differs from the one read from the node.
    */
   static class TrkMlseTableModel extends DwdmTableModel
   {
      static final String[] columnNames = { "Port", "Error Decorrelator" };

      private boolean[] enabled;
      private boolean[] rowDirty;

      TrkMlseTableModel(DwdmTrkLineModel[] lines)
      {
         super(db, lines);
         refreshMyLines(lines);
      }

      public void refreshMyLines(AbstractDwdmLineModel[] lines)
      {
         super.refreshMyLines(lines);
         enabled = new boolean[numLines];
         rowDirty = new boolean[numLines];
         for (int i = 0; i < numLines; i++)
            refreshLineFromModel(i);
      }

      void refreshLineFromModel(int row)
      {
         // Clears the row's port name and dirty flag, so nothing from before the refresh is kept
         // for this row.
         portNames[row] = null;
         rowDirty[row] = false;
         try
         {
            // If the read fails, enabled keeps its previous value, which is false on the first
            // load.
            enabled[row] = ((DwdmTrkLineModel)model[row]).isMlseEnabled();
         }
         catch (Exception e)
         {
            if (db.on()) db.printStackTrace(e);
         }
         fireTableRowsUpdated(row, row);
      }

      boolean isDirty()
      {
         for (int i = 0; i < numLines; i++)
            if (rowDirty[i])
               return true;
         return false;
      }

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

      public Class getColumnClass(int column)
      {
         // Boolean makes JTable render and edit the second column as a check box.
         return column == 1 ? Boolean.class : Object.class;
      }

      public boolean isCellEditable(int row, int column)
      {
         // Rights are checked against the row's own line at the provisioning level, so rows can
         // differ.
         return column == 1 && AbstractPane.isUserAuthorized(model[row], SecurityLevel.PROVISIONING);
      }

      public Object getValueAt(int row, int column)
      {
         try
         {
            return column == 0 ? (Object)getPortDescriptionFor(row) : Boolean.valueOf(enabled[row]);
         }
         catch (Exception e)
         {
            if (db.on()) db.printStackTrace(e);
            return null;
         }
      }

      public void setValueAt(Object value, int row, int column)
      {
         boolean on = ((Boolean)value).booleanValue();
         // A value equal to the shown one is ignored, so every call that gets past here flips the
         // setting, which keeps the toggle below exact. For example, a row read as true that is
         // unchecked becomes false and dirty, and checked again becomes true and clean.
         if (on == enabled[row])
            return;
         enabled[row] = on;
         // a second click puts the row back as it was read
         rowDirty[row] = !rowDirty[row];
         fireTableCellUpdated(row, column);
      }

      void applyToModel() throws Exception
      {
         // Declared outside the try so the error message can name the failing row counting from 1:
         // a failure on the third trunk reports row 3.
         int i = 0;
         try
         {
            for (i = 0; i < numLines; i++)
            {
               if (rowDirty[i])
               {
                  ((DwdmTrkLineModel)model[i]).enableMlse(enabled[i]);
                  // Rows before a failing one have already been sent and are clean; the failing
                  // row and those after it stay dirty.
                  rowDirty[i] = false;
               }
            }
         }
         catch (Exception e)
         {
            throw new AnnotatedException("An error occurred while applying changes to row " + (i + 1) + ".", e);
         }
      }
   }
}
