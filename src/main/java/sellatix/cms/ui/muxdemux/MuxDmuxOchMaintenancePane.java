/*
 * Maintenance pane for per-channel operating modes. It supplies MuxDmuxOchMaintenanceTableModel as
 * its data model, sizes three columns and gives the mode column a non-editable combo box of the
 * model's add/pass status labels. Applying pushes pending edits through the table model and then
 * clears the pane's dirty state.
 */
package sellatix.cms.ui.muxdemux;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.table.TableColumn;

public class MuxDmuxOchMaintenancePane extends AbstractMuxDmxParametersProvPane {

   protected MuxDmuxParametersTableModel getDataModel() {
      return new MuxDmuxOchMaintenanceTableModel(lineModels);
   }

   protected void prepareColumns() {
      // JTable.getColumn finds columns by header value, so these names must match the headers of
      // the installed model, or IllegalArgumentException is thrown.
      table.getColumn(MuxDmuxMaintenanceTableModel.columnNames[0]).setPreferredWidth(100);
      table.getColumn(MuxDmuxMaintenanceTableModel.columnNames[1]).setPreferredWidth(160);
      TableColumn colCreatePort = table.getColumn(MuxDmuxMaintenanceTableModel.columnNames[2]);
      colCreatePort.setCellEditor(new DefaultCellEditor(getComboBoxForPortStatus()));
      colCreatePort.setPreferredWidth(190);
   }

   public MuxDmuxOchMaintenancePane(String frameTitle, TabbedView theView, AbstractOpticsLineModel[] theUIModels) {
      super(frameTitle, theView, theUIModels);
   }

   protected JComboBox getComboBoxForPortStatus() {
      // Assumes dataModel holds the MuxDmuxOchMaintenanceTableModel from getDataModel; any other
      // type fails the cast.
      MuxDmuxOchMaintenanceTableModel m = (MuxDmuxOchMaintenanceTableModel) dataModel;
      String[] addPassStatus = m.getAddPassStatusStrings();
      JComboBox combo = new JComboBox(addPassStatus);
      combo.setEditable(false);
      return combo;
   }

   public void applyChangesToModel() throws Exception {

      // The table model asks for confirmation and reports its own errors; resetDirty runs whenever
      // it returns without throwing.
      dataModel.applyToModel();
      resetDirty();

   }

   public CSHelpID getHelpID() {
      return CSHelpConst.MuxDmuxOchMaintenancePane;
   }

}
