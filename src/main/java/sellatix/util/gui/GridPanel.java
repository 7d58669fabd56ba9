/*
 * Lays out label and component pairs in a two-column grid.
 */
package sellatix.util.gui;

import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A panel of two columns, a label and its component on each row.
 */
public class GridPanel extends JPanel {

    public GridPanel() {
        this(0, 0);
    }

    public GridPanel(int hgap, int vgap) {
        // Zero rows lets GridLayout add rows as needed. Components must go in pairs through
        // addRow, or the later labels shift into the right column.
        super(new GridLayout(0, 2, hgap, vgap));
    }

    public void addRow(String label, Component c) {
        add(new JLabel(label));
        add(c);
    }
}
