/*
 * Wraps JComboBox's constructors and adds one that enforces a minimum preferred width. It does so
 * through the static setPreferredWidth helper, which works on any component.
 */
package sellatix.util.gui;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * The combo box of the client's panes.
 */
public class UComboBox extends JComboBox {

    public UComboBox() {
        super();
    }

    public UComboBox(Object[] items) {
        super(items);
    }

    /** A combo box at least minWidth pixels wide. */
    public UComboBox(Object[] items, int minWidth) {
        super(items);
        Dimension d = getPreferredSize();
        // Widens only. Example: a natural width of 80 with minWidth 120 becomes a fixed 120, while
        // a natural width of 150 is left alone.
        if (d.width < minWidth) {
            setPreferredWidth(this, minWidth);
        }
    }

    public UComboBox(Vector items) {
        super(items);
    }

    public UComboBox(ComboBoxModel model) {
        super(model);
    }

    /** Sets the preferred width of the component, keeping its preferred height. */
    public static void setPreferredWidth(JComponent c, int width) {
        Dimension d = c.getPreferredSize();
        // The height is read before the size is fixed, so only the width changes.
        c.setPreferredSize(new Dimension(width, d.height));
    }
}
