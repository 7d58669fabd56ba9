/*
 * Adapts a JTable back into a TableModel whose columns follow the table's view order: each view
 * column index is mapped to its model column before the underlying model is read. Rows are the
 * model's rows, though, so they come in model order whatever sorting the table applies.
 */
package sellatix.util.gui;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.JTextComponent;

/**
 * A read-only view of a table as it is shown: its columns in the table's order and each cell as
 * the text its renderer shows, for printing or exporting.
 */
public class TableModelAdapter extends AbstractTableModel {
    private final TableModel model;
    private final JTable table;

    public TableModelAdapter(TableModel model, JTable table) {
        this.model = model;
        this.table = table;
    }

    public int getRowCount() {
        return model.getRowCount();
    }

    public int getColumnCount() {
        return table.getColumnCount();
    }

    public String getColumnName(int column) {
        // Example: if the user drags model column 2 to the front, getColumnName(0) returns the
        // name of model column 2.
        return model.getColumnName(table.convertColumnIndexToModel(column));
    }

    /** The text shown in the cell at the model row and the table column. */
    public Object getValueAt(int row, int column) {
        Object value = model.getValueAt(row, table.convertColumnIndexToModel(column));
        TableCellRenderer r = table.getCellRenderer(0, column);
        // The cell is drawn unselected and unfocused, so its text does not depend on the
        // selection.
        Component c = r.getTableCellRendererComponent(table, value, false, false, row, column);
        if (c instanceof JLabel) {
            return ((JLabel) c).getText();
        }
        if (c instanceof JTextComponent) {
            return ((JTextComponent) c).getText();
        }
        return (value == null ? "" : value.toString());
    }
}
