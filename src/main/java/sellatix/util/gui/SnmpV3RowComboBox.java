/*
 * Passes the row names to JComboBox, which lists them in the given order with the first one
 * selected.
 */
package sellatix.util.gui;

import javax.swing.JComboBox;

/**
 * A combo box offering the names of existing SNMPv3 table rows, such as users, groups or views.
 */
public class SnmpV3RowComboBox extends JComboBox {

    public SnmpV3RowComboBox(Object[] rowNames) {
        super(rowNames);
    }
}
