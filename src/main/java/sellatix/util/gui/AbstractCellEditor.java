/*
 * Stores the edited value in one field for the table to read through getCellEditorValue; it stays
 * null until a subclass first sets it.
 */
package sellatix.util.gui;

import javax.swing.table.TableCellEditor;

/**
 * A table cell editor that hands the table the value last set with setCellEditorValue; a subclass
 * gives the editor component and sets the value, at the latest in stopCellEditing.
 */
public abstract class AbstractCellEditor extends javax.swing.AbstractCellEditor implements TableCellEditor {
    private Object value;

    public Object getCellEditorValue() {
        return value;
    }

    public void setCellEditorValue(Object value) {
        this.value = value;
    }
}
