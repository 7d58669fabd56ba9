/*
 * Shows and edits the bit-error-corrected and uncorrectable-word FEC thresholds of each trunk
 * line, for one interval at a time. The radio buttons set the interval that FECThresholdTableModel
 * holds, and choosing one or pressing Refresh reloads every row for that interval. An edit is
 * validated against the line's rules before it changes the row's threshold object and marks the
 * row dirty. The pane observes each line to reload just that line's row when it changes, and
 * copies the model's dirty flags into its own. Applying writes only the dirty rows back to their
 * lines, for the current interval.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Dwdm.sFECPmThresholds;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.GeneralPmThresholdsPane;
import sellatix.cms.ui.ResettablePmThresholdsTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.AnnotatedException;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Observable;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Pane to display and provision the FEC PM thresholds of the trunk lines of a DWDM card: one
 * row per trunk, for the 15 minute or the 1 day interval chosen with the radio buttons. The
 * thresholds can be reloaded from the node or reset to the NE defaults.
 */
public class FECThresholdPane extends GeneralPmThresholdsPane implements TableModelListener
{
   private DwdmTrkLineModel[] models;
   private FECThresholdTableModel dataModel;
   private JRadioButton button15Min = new JRadioButton("15 Min", true);
   private JRadioButton button1Day = new JRadioButton("1 Day");

   public FECThresholdPane(String name, TabbedView view, DwdmTrkLineModel[] lines)
   {
      super(name, view);
      this.models = lines;

      // The model starts on the 15 minute interval, matching the radio button that is selected at
      // construction.
      dataModel = new FECThresholdTableModel(lines, eIntervalType.INTERVAL_15_MIN);
      dataModel.addTableModelListener(this);
      table = new UTable(dataModel);
      // Cell selection lets the user pick a single threshold instead of a whole row.
      table.setCellSelectionEnabled(true);
      table.getColumn(FECThresholdTableModel.columnNames[0]).setCellRenderer(PORT_CELL_RENDERER);
      add(new UScrollPane(table), BorderLayout.CENTER);
      add(getButtonPanel(), BorderLayout.SOUTH);

      for (int i = 0; i < models.length; i++)
         models[i].addObserver(this);
      TablePropertyMgr.getColumnPrefs(table, getClass().getName());
   }

   private JPanel getButtonPanel()
   {
      JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
      // The group makes the two interval buttons exclusive.
      ButtonGroup periodGroup = new ButtonGroup();
      periodGroup.add(button15Min);
      periodGroup.add(button1Day);
      JButton showButton = new JButton("Refresh");
      JButton resetButton = new JButton("Reset to Default");
      panel.add(button15Min);
      panel.add(button1Day);
      panel.add(showButton);
      panel.add(resetButton);

      // A change of interval, like Refresh, reloads the table and drops unapplied edits.
      ActionListener refresh = new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            // The interval must be set before reload, because the model only records it and the
            // reading happens during the refresh.
            dataModel.setInterval(button1Day.isSelected() ? eIntervalType.INTERVAL_DAY
                  : eIntervalType.INTERVAL_15_MIN);
            reload();
         }
      };
      button15Min.addActionListener(refresh);
      button1Day.addActionListener(refresh);
      showButton.addActionListener(refresh);
      resetButton.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            try
            {
               // Errors from the defaults lookup are shown in a dialog, because an action listener
               // cannot throw them.
               refreshFromNeDefaults();
            }
            catch (Exception ex)
            {
               db.printStackTrace(ex);
               ErrorMsg.displayError(FECThresholdPane.this, ex.getMessage());
            }
         }
      });
      return panel;
   }

   /**
    * Wraps refreshFromModel for the button handlers and turns a failure into a logged trace and an
    * error dialog.
    */
   private void reload()
   {
      try
      {
         refreshFromModel();
      }
      catch (Exception ex)
      {
         db.printStackTrace(ex);
         ErrorMsg.displayError(this, ex.getMessage());
      }
   }

   /**
    * Hands the superclass the table model through the resettable-thresholds interface.
    */
   protected ResettablePmThresholdsTableModel dataModel()
   {
      return dataModel;
   }

   public void refreshFromModel() throws Exception
   {
      dataModel.refreshFromModel();
   }

   public void applyChangesToModel() throws Exception
   {
      // If a row fails, resetDirty is skipped and the rows not yet written stay dirty.
      dataModel.applyToModel();
      resetDirty();
   }

   /**
    * Recomputed on every event, so a full reload, which clears all the flags, also clears the
    * pane.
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
               // A notification from an observable that is not one of the lines gives -1 and is
               // dropped.
               int row = Arrays.asList(models).indexOf(model);
               if (row == -1)
                  return;
               try
               {
                  dataModel.refreshLineFromModel(row);
               }
               catch (Exception e)
               {
                  db.printStackTrace(e);
                  // The failing row is reported counting from 1.
                  ErrorMsg.displayError(FECThresholdPane.this, EMC.EID_FAIL_REFRESH_ROW_PARAM_1,
                        Integer.toString(row + 1));
               }
            }
         });
      }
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
      return CSHelpConst.FECThresholdProvPane;
   }

   private static final SDebug db = new SDebug("FECThresholdPane");

   /**
    * Table model of the FEC thresholds of the trunk lines for one interval.
    */
   static class FECThresholdTableModel extends DwdmTableModel implements ResettablePmThresholdsTableModel
   {
      static final String[] columnNames = { "Port", "Bit Errors Corrected", "Uncorrectable Words" };
      /** Node-element names of the thresholds, which also end their validation paths */
      private static final String[] thresholdNames = { null, "BitErrorsCorrected", "UncorrectableWords" };

      /**
       * The interval used by every read and write; changing it does not reload anything by itself.
       */
      private eIntervalType intervalType;
      /**
       * One threshold object per row, null when it could not be read; edits change these objects
       * in place.
       */
      private sFECPmThresholds[] thresholdsVal;
      private boolean[] rowDirty;

      FECThresholdTableModel(DwdmTrkLineModel[] lines, eIntervalType interval)
      {
         super(db, lines);
         this.intervalType = interval;
         refreshMyLines(lines);
      }

      void setInterval(eIntervalType interval)
      {
         intervalType = interval;
      }

      public void refreshMyLines(AbstractDwdmLineModel[] lines)
      {
         super.refreshMyLines(lines);
         // The arrays are sized to the new line count and start empty, and rows are filled only by
         // refreshFromModel, so every row is null until then.
         rowDirty = new boolean[numLines];
         thresholdsVal = new sFECPmThresholds[numLines];
      }

      public Object getThresholdNeDefault(NeDefaultsModel neDefault, int ix) throws Exception
      {
         DwdmTrkLineModel line = (DwdmTrkLineModel)model[ix];
         // The default depends on the equipment types of the module and the port, the current
         // interval and the line's FEC mode.
         return neDefault.getDefFecThr(line.getModuleModel().getEqTypeEnum(),
               ((EntityModel)line.getPortModel()).getEqTypeEnum(), intervalType, line.getFECMode());
      }

      public void setThresholdValue(int ix, Object thr)
      {
         // Anything other than an sFECPmThresholds is ignored, and the row stays as it was.
         if (thr instanceof sFECPmThresholds)
            thresholdsVal[ix] = (sFECPmThresholds)thr;
      }

      public void markRowDirty(int row)
      {
         rowDirty[row] = true;
      }

      boolean isDirty()
      {
         for (int ix = 0; ix < numLines; ix++)
            if (rowDirty[ix])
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
         // Long makes JTable's default editor parse typed text into a Long, which is the type
         // setValueAt casts to.
         return column == 0 ? Object.class : Long.class;
      }

      public boolean isCellEditable(int row, int column)
      {
         // Rights are checked against the first line for all rows, and numLines > 0 guards that
         // index.
         return column > 0 && numLines > 0
               && AbstractPane.isUserAuthorized(model[0], SecurityLevel.PROVISIONING)
               && !isProtectedTrunkPort(row);
      }

      public Object getValueAt(int row, int column)
      {
         try
         {
            switch (column)
            {
            case 0:
               return getPortDescriptionFor(row);
            case 1:
               // A row whose thresholds are null throws here and is shown empty through the catch
               // below.
               return Long.valueOf(thresholdsVal[row].bitErrCor);
            default:
               return Long.valueOf(thresholdsVal[row].uncorWords);
            }
         }
         catch (Exception ex)
         {
            if (db.on())
               db.printStackTrace(ex);
            return null;
         }
      }

      public void setValueAt(Object value, int row, int column)
      {
         long newValue = ((Long)value).longValue();
         sFECPmThresholds thr = thresholdsVal[row];
         // A row without read thresholds cannot be changed, and an unchanged value is neither
         // validated nor marked.
         if (thr == null || newValue == (column == 1 ? thr.bitErrCor : thr.uncorWords))
            return;
         try
         {
            // The validation path is the line's FEC-threshold prefix for the current interval
            // followed by the column's name, so for column 2 it ends in UncorrectableWords.
            validate(model[row].getValidationPrefix(AbstractDwdmLineModel.FEC_THRESHOLDS_VALIDATION_GROUP,
                  intervalType) + thresholdNames[column], value.toString());
         }
         catch (ProvisionError pex)
         {
            // When a value is rejected, the row keeps its old threshold and its dirty flag stays
            // as it was.
            presentProvisionError(getColumnName(column), pex);
            return;
         }
         if (column == 1)
            thr.bitErrCor = newValue;
         else
            thr.uncorWords = newValue;
         rowDirty[row] = true;
         fireTableCellUpdated(row, column);
      }

      void refreshFromModel() throws Exception
      {
         // After every row has been read and has fired its own update, a full data-changed event
         // is fired as well.
         for (int ix = 0; ix < numLines; ix++)
            refreshLineFromModel(ix);
         fireTableDataChanged();
      }

      void refreshLineFromModel(int row) throws Exception
      {
         portNames[row] = null;
         // Cleared first, so a line that lacks the FEC interface or has the wrong type shows an
         // empty row instead of old values; any other exception propagates to the caller.
         thresholdsVal[row] = null;
         rowDirty[row] = false;
         try
         {
            thresholdsVal[row] = ((DwdmTrkLineModel)model[row]).getFECThresholds(intervalType);
         }
         catch (NoSuchInterface e)
         {
            if (db.on()) db.printStackTrace(e);
         }
         catch (WrongInterfaceType e)
         {
            if (db.on()) db.printStackTrace(e);
         }
         fireTableRowsUpdated(row, row);
      }

      void applyToModel() throws Exception
      {
         int i = 0;
         try
         {
            for (i = 0; i < numLines; i++)
            {
               if (rowDirty[i])
               {
                  ((DwdmTrkLineModel)model[i]).setFECThresholds(thresholdsVal[i], intervalType);
                  rowDirty[i] = false;
               }
            }
         }
         catch (ConfigError e)
         {
            // Only ConfigError is annotated with the row, counting from 1; other exceptions pass
            // through unchanged. Rows before the failure have already been written either way.
            throw new AnnotatedException("The value(s) in row " + (i + 1) + " is/are not in a valid range.", e);
         }
      }
   }
}
