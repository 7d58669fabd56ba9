/*
 * Uses one spinner model for every cell. getTableCellEditorComponent loads the cell's value into
 * it. stopCellEditing commits the spinner's text, stores the model's number as text through
 * setCellEditorValue, and only then ends the edit.
 */
package sellatix.util.gui;

import java.awt.Component;

import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SpinnerNumberModel;

/**
 * Edits a whole-number cell with a spinner moving by a step between a minimum and a maximum; the
 * table gets the number as its decimal text, such as "74".
 */
public class SpinCellEditor extends AbstractCellEditor {
    private final SpinnerNumberModel model;
    private final JSpinner spinner;

    /** parent is the pane of the table; the editor needs nothing of it. */
    public SpinCellEditor(Component parent, int step, int min, int max) {
        model = new SpinnerNumberModel(min, min, max, step);
        spinner = new JSpinner(model);
    }

    /** A cell value that is no number within the range shows the minimum. */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        Comparable min = model.getMinimum();
        // Starts at the minimum and is replaced below only by an integer within min..max.
        Integer v = (Integer) min;
        try {
            // Trimmed so that " 74 " parses; a null value becomes "null", fails, and falls back to
            // the minimum.
            Integer n = Integer.valueOf(String.valueOf(value).trim());
            if (n.compareTo((Integer) min) >= 0 && n.compareTo((Integer) model.getMaximum()) <= 0) {
                v = n;
            }
        } catch (NumberFormatException e) {
        }
        model.setValue(v);
        return spinner;
    }

    public boolean stopCellEditing() {
        try {
            spinner.commitEdit();
        } catch (java.text.ParseException e) {
            // The text typed is no number; the spinner keeps its last value.
        }
        // Set before super.stopCellEditing so that the value is already in place when the table
        // reads it.
        setCellEditorValue(model.getNumber().toString());
        return super.stopCellEditing();
    }
}
