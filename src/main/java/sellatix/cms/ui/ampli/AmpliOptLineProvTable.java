/*
 * Picks a cell editor per row by the column header name. Column name 1 of
 * AmpliParametersTableModel gets a 32-character fixed-length text field. Column name 2 gets a
 * non-editable combo of admin states, chosen by whether the row is a COM port and by the ansi
 * flag. Every other column keeps the UTable editor.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.model.AdminState;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.UTable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

public class AmpliOptLineProvTable extends UTable {

    /**
     * Passed to AdminState to choose which admin state set the combo box lists.
     */
    private boolean ansi;

    public AmpliOptLineProvTable(TableModel model, boolean ansi) {
        super(model);
        this.ansi = ansi;
    }

    public TableCellEditor getCellEditor(int row, int column) {
        TableCellEditor editor = null;
        // The header is read through the view column index, so matching still works after the user
        // reorders columns.
        String columnName = getColumnName(column);
        if (columnName.equals(AmpliParametersTableModel.columnNames[1])) {
            // A fresh editor is created on each call, so no editor state carries over between
            // cells.
            editor = new DefaultCellEditor(new FixedLengthField(32));
        } else if (columnName.equals(AmpliParametersTableModel.columnNames[2])) {
            AdminState[] adminStates;
            // The table model must be an AmpliParametersTableModel; the cast is only reached when
            // the admin state column is edited.
            if (((AmpliParametersTableModel) (this.getModel())).isCOMPort(row)) {
                adminStates = AdminState.getAdminStatesNoIS(ansi);
            } else {
                adminStates = AdminState.getAdminStatesNoDSBLD(ansi);
            }
            JComboBox comboBox = new JComboBox(adminStates);
            comboBox.setEditable(false);
            editor = new DefaultCellEditor(comboBox);
        } else {
            editor = super.getCellEditor(row, column);
        }
        return editor;
    }
}
