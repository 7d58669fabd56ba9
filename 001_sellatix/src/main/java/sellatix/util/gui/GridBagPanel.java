package sellatix.util.gui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A panel laid out by a GridBagLayout, to which components are added at a grid cell: each is
 * anchored to the west of its cell with a small gap around it.
 */
public class GridBagPanel extends JPanel {

    public GridBagPanel() {
        super(new GridBagLayout());
    }

    /** Adds a label of the given text at the cell. */
    public void add(String label, int x, int y) {
        add(new JLabel(label), x, y);
    }

    public void add(Component c, int x, int y) {
        add(c, x, y, 1, 1);
    }

    /** Adds the component at the cell, spanning width columns and height rows. */
    public void add(Component c, int x, int y, int width, int height) {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = width;
        gbc.gridheight = height;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(2, 2, 2, 2);
        add(c, gbc);
    }
}
