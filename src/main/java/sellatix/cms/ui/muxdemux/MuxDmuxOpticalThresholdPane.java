/*
 * Threshold view for mux/demux modules. It supplies its own provisioning pane and decides, per
 * tab, which threshold columns the current table shows. Column indexes below 11 name columns of
 * the shared threshold table model, and higher ones name mux/demux threshold columns at index
 * minus 11. adjustColumn removes each column it knows, adds back the ones for the tab and
 * equipment type, and passes the count of added columns to setColumnW.
 */
package sellatix.cms.ui.muxdemux;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.OpticsChannelModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.OpticalThresholdPane;
import sellatix.cms.ui.OpticalThresholdProvPane;
import sellatix.cms.ui.OpticalThresholdTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import javax.swing.table.TableColumn;

public class MuxDmuxOpticalThresholdPane extends OpticalThresholdPane {

   protected OpticsModuleModel eqpmtModel;
   private static final SDebug db = new SDebug("Pane.MuxDemuxOpticalThresholdPane");

   public MuxDmuxOpticalThresholdPane(String frameTitle, TabbedView theView, AbstractOpticsLineModel[] theUIModel) {
         super(frameTitle, theView, theUIModel);
         // The UI model must be an OpticsModuleModel, or the cast throws ClassCastException.
         eqpmtModel  = (OpticsModuleModel) getUiModel();
      }

   protected OpticalThresholdProvPane getOpticalThresholdProvPane(
         String provFrameTitle, int tab) {
      return new MuxDmuxOpticalThresholdProvPane(provFrameTitle, getParentView(), models, tab);
   }

   protected void adjustColumn(int tab) {

      int columnWidth = 0;

      // Removing a column that is not shown only logs a stack trace, so this sequence is harmless
      // on any starting layout.
      removeColumn(13);
      removeColumn(12);

      // Tabs other than 2 end with columns 2 and 1; tab 2 ends with column 3 plus
      // equipment-dependent extras.
      if (tab != 2) {
         removeColumn(2);
         removeColumn(1);
         removeColumn(5);
         removeColumn(4);
         removeColumn(3);
         removeColumn(6);
         removeColumn(7);
         removeColumn(8);
         removeColumn(9);
         removeColumn(10);
         removeColumn(11);

         columnWidth += addColumn(2)
               + addColumn(1);
      } else {
         removeColumn(2);
         removeColumn(1);
         removeColumn(5);
         removeColumn(4);
         removeColumn(3);
         removeColumn(6);
         removeColumn(7);
         removeColumn(8);
         removeColumn(9);
         removeColumn(10);
         removeColumn(11);

         columnWidth += addColumn(3);
         // For channel models on these equipment types, columns 11, 6 and 7 are appended. Example:
         // a type 191 channel table gives a width count of 1 + 3 = 4.
         if ((191 == eqpmtModel.getEqType() || 263 == eqpmtModel.getEqType()
               || 267 == eqpmtModel.getEqType() || 242 == eqpmtModel.getEqType())
               && models[0] != null && models[0] instanceof OpticsChannelModel) {
            columnWidth += addColumn(11)
                  + addColumn(6)
                  + addColumn(7);
         }
         // These equipment types get columns 6 and 7 only, for a count of 3.
         if ((131 == eqpmtModel.getEqType() || 132 == eqpmtModel.getEqType()
               || 133 == eqpmtModel.getEqType())
               && models[0] != null && models[0] instanceof OpticsChannelModel) {
            columnWidth += addColumn(6)
                  + addColumn(7);
         }
      }

      setColumnW(columnWidth);
   }

   protected void removeColumn(int i) {
      // Example: i = 12 names MuxDmuxOpticalThresholdTableModel.columnNames[1].
      String colName = (i < 11) ? OpticalThresholdTableModel.otmColumnNames[i]
            : MuxDmuxOpticalThresholdTableModel.columnNames[i - 11];
      try {
         // JTable.getColumn throws IllegalArgumentException when no column has this header; the
         // catch below absorbs it.
         TableColumn tc = currentPane.getTable().getColumn(colName);
         currentPane.getTable().removeColumn(tc);
      } catch (Exception x) {
         db.printStackTrace(x);
      }
   }

   // return 1 if success
   protected int addColumn(int i) {
      // The new column is bound to model index i and appended at the end, so the order of
      // addColumn calls sets the display order.
      TableColumn tc = new TableColumn(i);
      String title = (i < 11) ? OpticalThresholdTableModel.otmColumnNames[i]
            : MuxDmuxOpticalThresholdTableModel.columnNames[i - 11];
      tc.setHeaderValue(title);
      currentPane.getTable().getColumnModel().addColumn(tc);
      // Always returns 1, so summing the calls counts the added columns.
      return 1;
   }

}
