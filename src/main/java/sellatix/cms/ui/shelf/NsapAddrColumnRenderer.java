/*
 * Table cell renderer that shows NSAP address strings in a fixed-width font, reusing one JTextArea
 * for every cell and colouring it from the table's selection or normal colours.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.ui.helper.OsiHelper;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableCellRenderer;

public class NsapAddrColumnRenderer extends DefaultTableCellRenderer {

    JTextArea nsapAddr;

    public NsapAddrColumnRenderer(){

        nsapAddr = new JTextArea();
        nsapAddr.setFont( OsiHelper.FIXED_WIDTH_FONT );
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

        // The value must be a String or null; any other type throws ClassCastException. Both
        // colours are set on every call because the one text area is shared by all cells.
        nsapAddr.setText( (String)value );
        if (isSelected) {
            nsapAddr.setForeground(table.getSelectionForeground());
            nsapAddr.setBackground(table.getSelectionBackground());
        } else {
            nsapAddr.setBackground(table.getBackground());
            nsapAddr.setForeground(table.getForeground());
        }
        return nsapAddr;
    }

}
