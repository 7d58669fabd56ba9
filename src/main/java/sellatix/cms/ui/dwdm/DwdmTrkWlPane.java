/*
 * Lists each tunable trunk line with its wavelength and lets a provisioning user pick a new one
 * from a drop-down built for each row. The drop-down offers the wavelengths that trunk reports it
 * can be tuned to. Wavelengths are shown and edited as labels and parsed back to integers through
 * Wavelength, while TrkWlTableModel keeps the integers and a dirty flag for each row. The pane
 * observes each line, refreshes just the row of a line that reports a change, and copies the
 * model's dirty flags into its own. Applying sends only the dirty rows, in row order.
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
import sellatix.cms.ui.Wavelength;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.util.Arrays;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;

/**
 * Provisioning pane of the wavelength of the tunable trunk lines of a DWDM card: one row per
 * trunk, whose wavelength is chosen among the wavelengths the trunk can be tuned to.
 */
public class DwdmTrkWlPane extends NodeProvPane implements TableModelListener
{
   private DwdmTrkLineModel[] models;
   private TrkWlTableModel dataModel;

   public DwdmTrkWlPane(String name, TabbedView view, DwdmTrkLineModel[] lines)
   {
      super(name, view);
      this.models = lines;
      dataModel = new TrkWlTableModel(lines);
      dataModel.addTableModelListener(this);
      // getCellEditor is overridden because the choices differ from row to row, and a single
      // column editor could offer only one list.
      table = new UTable(dataModel)
      {
         // each trunk offers its own list of tunable wavelengths
         public TableCellEditor getCellEditor(int row, int column)
         {
            // The view column is converted to the model column, so the override still targets the
            // wavelength column after the user reorders columns.
            if (convertColumnIndexToModel(column) != 1)
               return super.getCellEditor(row, column);
            // A new combo box is built on each edit, so its list matches the trunk at the moment
            // editing starts; an empty list gives a box with nothing to choose.
            JComboBox combo = new JComboBox(DwdmTrkWlPane.this.dataModel.getTunableWavelengths(row));
            combo.setEditable(false);
            return new DefaultCellEditor(combo);
         }
      };
      table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      table.getColumn(TrkWlTableModel.columnNames[0]).setCellRenderer(PORT_CELL_RENDERER);
      add(new UScrollPane(table));
      // Each line is observed so that a change it reports refreshes only its own row.
      for (int i = 0; i < models.length; i++)
         models[i].addObserver(this);
      TablePropertyMgr.getColumnPrefs(table, getClass().getName());
   }

   /**
    * Recomputes the pane's dirty state from all rows on every table event, so refreshes that clear
    * the flags also clear the pane.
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
      if ((arg instanceof Integer) && ((Integer)arg).equals(ModelUpdateType.CHANGED))
      {
         requestRefresh(model, new Runnable()
         {
            public void run()
            {
               // Rows follow the order of models, so the index of the reporting line is its row;
               // an observable that is not one of the lines gives -1 and is ignored.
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
    * An exception from applyToModel skips resetDirty, so the rows not yet sent stay dirty.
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
      return CSHelpConst.DwdmTrkWlPane;
   }

   private static final SDebug db = new SDebug("DwdmTrkWlPane");

   /**
    * The trunks and their wavelengths; a row is dirty while its wavelength differs from the
    * one read from the node.
    */
   static class TrkWlTableModel extends DwdmTableModel
   {
      static final String[] columnNames = { "Port", "Wavelength" };

      /** the wavelength shown on each row, Wavelength.UNKNOWN until read */
      private int[] wavelength;
      /**
       * Set by an edit that changes the shown wavelength; cleared only by a refresh of the row or
       * by applying it.
       */
      private boolean[] rowDirty;

      TrkWlTableModel(DwdmTrkLineModel[] lines)
      {
         super(db, lines);
         refreshMyLines(lines);
      }

      public void refreshMyLines(AbstractDwdmLineModel[] lines)
      {
         super.refreshMyLines(lines);
         wavelength = new int[numLines];
         rowDirty = new boolean[numLines];
         for (int i = 0; i < numLines; i++)
            refreshLineFromModel(i);
      }

      /** The labels of the wavelengths the trunk of the row can be tuned to. */
      String[] getTunableWavelengths(int row)
      {
         try
         {
            int[] list = ((DwdmTrkLineModel)model[row]).getTunableWavelengthList();
            // A null list from the line is treated as empty and gives zero labels.
            String[] labels = new String[list == null ? 0 : list.length];
            for (int i = 0; i < labels.length; i++)
               labels[i] = Wavelength.getWavelengthStringFromWavelength(list[i]);
            return labels;
         }
         catch (Exception e)
         {
            db.printStackTrace(e);
            // Any failure yields an empty list, so the editor opens with no choices instead of
            // throwing into the table.
            return new String[0];
         }
      }

      void refreshLineFromModel(int row)
      {
         portNames[row] = null;
         rowDirty[row] = false;
         try
         {
            wavelength[row] = ((DwdmTrkLineModel)model[row]).getWavelength();
         }
         catch (Exception e)
         {
            if (db.on()) db.printStackTrace(e);
            // A failed read shows the row as UNKNOWN instead of a stale wavelength.
            wavelength[row] = Wavelength.UNKNOWN;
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

      public boolean isCellEditable(int row, int column)
      {
         // Besides provisioning rights on the row's own line, this also requires that the row is
         // not a protected trunk port.
         return column == 1 && AbstractPane.isUserAuthorized(model[row], SecurityLevel.PROVISIONING)
               && !isProtectedTrunkPort(row);
      }

      public Object getValueAt(int row, int column)
      {
         try
         {
            return column == 0 ? getPortDescriptionFor(row)
                  : Wavelength.getWavelengthStringFromWavelength(wavelength[row]);
         }
         catch (Exception e)
         {
            if (db.on()) db.printStackTrace(e);
            return null;
         }
      }

      public void setValueAt(Object value, int row, int column)
      {
         // A null value, as a combo box with nothing selected gives, leaves the row unchanged.
         if (value == null)
            return;
         int wl = Wavelength.getWavelengthFromWavelengthString(value.toString());
         // The comparison uses the parsed integer, so choosing the label already shown does not
         // mark the row dirty.
         if (wl == wavelength[row])
            return;
         wavelength[row] = wl;
         rowDirty[row] = true;
         fireTableCellUpdated(row, column);
      }

      void applyToModel() throws Exception
      {
         // Kept outside the try so the message names the failing row counting from 1; rows before
         // it have already been sent and are clean.
         int i = 0;
         try
         {
            for (i = 0; i < numLines; i++)
            {
               if (rowDirty[i])
               {
                  ((DwdmTrkLineModel)model[i]).setWaveLength(wavelength[i]);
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
