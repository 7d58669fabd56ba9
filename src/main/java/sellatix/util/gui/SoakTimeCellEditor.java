/*
 * Turns a cell's "HH:MM" text into two spinners and back. getTableCellEditorComponent parses the
 * text into 15-minute units through SoakTimePropertyEditor and splits them, capped at 48 hours,
 * into hours and minutes. getCellEditorValue commits any typed text first, then joins the spinners
 * into minutes formatted by TimePeriodPropertyEditor. The same panel and models are reused for
 * every cell edited.
 */
package sellatix.util.gui;

import java.awt.Component;
import java.awt.FlowLayout;
import java.text.ParseException;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SpinnerNumberModel;

/**
 * Edits a soak time cell, whose value is the text "HH:MM", with a spinner for the hours (0 to 48)
 * and one for the minutes in steps of 15.
 */
public class SoakTimeCellEditor extends AbstractCellEditor {
    public static final int MAX_HOURS = 48;

    private final SpinnerNumberModel hours = new SpinnerNumberModel(0, 0, MAX_HOURS, 1);
    /**
     * Minutes run 0, 15, 30, 45; 45 is the last step below a full hour.
     */
    private final SpinnerNumberModel minutes = new SpinnerNumberModel(0, 0, 45, SoakTimePropertyEditor.UNIT_MINUTES);
    private final JSpinner hoursSpinner = new JSpinner(hours);
    private final JSpinner minutesSpinner = new JSpinner(minutes);
    private final JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 0));

    public SoakTimeCellEditor() {
        panel.add(hoursSpinner);
        panel.add(new JLabel(":"));
        panel.add(minutesSpinner);
    }

    /** The pane of the table; the editor needs nothing of it. */
    public SoakTimeCellEditor(Component parent) {
        this();
    }

    public int getPreferredWidth() {
        return panel.getPreferredSize().width;
    }

    public int getPreferredHeight() {
        return panel.getPreferredSize().height;
    }

    /** Shows the cell's "HH:MM" text; text that is no time shows 00:00. */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        int units = 0;
        try {
            // String.valueOf turns a null value into "null", which fails to parse and leaves 0
            // units.
            units = SoakTimePropertyEditor.toIntValue(String.valueOf(value));
        } catch (NumberFormatException e) {
        }
        // Capped at 48 hours: 200 units are 3000 minutes, cut to 2880 and shown as 48 and 0; 10
        // units are 150 minutes, shown as 2 and 30.
        int m = Math.min(units * SoakTimePropertyEditor.UNIT_MINUTES, MAX_HOURS * 60);
        hours.setValue(Integer.valueOf(m / 60));
        minutes.setValue(Integer.valueOf(m % 60));
        return panel;
    }

    /**
     * The spinners' time, with the text typed in their fields; text that is no number or out of
     * range leaves the spinner's value. 48 hours is the most, so any minutes with 48 hours are
     * dropped.
     */
    public Object getCellEditorValue() {
        commit(hoursSpinner);
        commit(minutesSpinner);
        int h = hours.getNumber().intValue();
        // With 48 hours the minutes spinner is ignored, so 48:15 or more is never returned; 48
        // gives 2880 minutes.
        int m = (h == MAX_HOURS ? 0 : minutes.getNumber().intValue());
        // h * 60 + m is in whole minutes, so the base formatter is called rather than
        // SoakTimePropertyEditor's, which takes units.
        return TimePeriodPropertyEditor.toStringHHMM(h * 60 + m);
    }

    private static void commit(JSpinner spinner) {
        try {
            spinner.commitEdit();
        } catch (ParseException e) {
            // text that is no number or out of range: the spinner keeps its value
        }
    }
}
