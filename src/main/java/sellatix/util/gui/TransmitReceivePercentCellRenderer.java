/*
 * Renders a cell with a JTextArea so the two values can sit on separate lines. The same component
 * is reused for every cell, so each call resets its text, font and colours from the table and the
 * selection state.
 */
package sellatix.util.gui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellRenderer;

/**
 * Draws a TransmitReceive cell as two lines, the transmit and the receive count each as a
 * percentage, such as "Tx: 12%" over "Rx: 3%".
 */
public class TransmitReceivePercentCellRenderer extends JTextArea implements TableCellRenderer {

    public TransmitReceivePercentCellRenderer() {
        setEditable(false);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        if (value instanceof TransmitReceive) {
            TransmitReceive tr = (TransmitReceive) value;
            // The counts are printed as they are, with a percent sign appended and no scaling.
            // Values of any other type show their own text.
            setText("Tx: " + tr.getTransmit() + "%\nRx: " + tr.getReceive() + "%");
        } else {
            setText(value == null ? "" : value.toString());
        }
        setFont(table.getFont());
        setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
        setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
        return this;
    }
}
