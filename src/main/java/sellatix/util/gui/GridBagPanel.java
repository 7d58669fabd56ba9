/*
 * Wraps a GridBagLayout so that callers set the anchor, fill, weights and insets once and then
 * place components by grid position. Every add clones the shared constraints and fills in the
 * position and span, so each component keeps the settings that were in force when it was added.
 * Changing a setting afterwards affects only the components added later.
 */
package sellatix.util.gui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A panel laid out by a GridBagLayout, to which components are added at a grid cell. The anchor,
 * fill, weights and insets set by the methods below stay in force for every component added
 * after them, until set again.
 */
public class GridBagPanel extends JPanel {
    protected final GridBagLayout gbl = new GridBagLayout();
    /** The constraints in force, which each add copies. */
    protected final GridBagConstraints gbc = new GridBagConstraints();

    public GridBagPanel() {
        setLayout(gbl);
    }

    public void anchor(int anchor) {
        gbc.anchor = anchor;
    }

    public void anchorCenter() {
        anchor(GridBagConstraints.CENTER);
    }

    public void anchorEast() {
        anchor(GridBagConstraints.EAST);
    }

    public void anchorWest() {
        anchor(GridBagConstraints.WEST);
    }

    /** Fills the cell both ways, taking an equal share of any extra space. */
    public void fillBoth() {
        // Weights are relative: if every filled column has 100, extra width is split evenly among
        // them, while fillNone's 0 takes none.
        fillBoth(100, 100);
    }

    /** Fills the cell both ways, with the given weights for extra width and height. */
    public void fillBoth(int weightx, int weighty) {
        fill(GridBagConstraints.BOTH, weightx, weighty);
    }

    /** Fills the cell's width, taking a share of extra width only. */
    public void fillHorizontal() {
        fill(GridBagConstraints.HORIZONTAL, 100, 0);
    }

    /** Keeps the preferred size, taking no extra space. */
    public void fillNone() {
        fill(GridBagConstraints.NONE, 0, 0);
    }

    private void fill(int fill, int weightx, int weighty) {
        // Fill and weights are always set together, so a fill mode never keeps the weights left
        // over from an earlier call.
        gbc.fill = fill;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
    }

    /** Leaves x pixels left and right of each component, and y above and below. */
    public void inset(int x, int y) {
        // Insets take top, left, bottom and right in that order, so inset(5, 2) gives Insets(2, 5,
        // 2, 5).
        gbc.insets = new Insets(y, x, y, x);
    }

    /** Adds a label of the given text at the cell. */
    public void add(String label, int x, int y) {
        add(new JLabel(label), x, y);
    }

    public void add(Component c, int x, int y) {
        add(c, x, y, 1, 1);
    }

    /** Adds the component at the cell, spanning the rest of the row. */
    public void addRemainder(Component c, int x, int y) {
        // REMAINDER makes this component the last in its row, whatever the number of columns.
        add(c, x, y, GridBagConstraints.REMAINDER, 1);
    }

    /** Adds the component at the cell, spanning width columns and height rows. */
    public void add(Component c, int x, int y, int width, int height) {
        // Working on a clone leaves the position and span of gbc untouched for the next add and
        // keeps later setting changes away from this component.
        GridBagConstraints con = (GridBagConstraints) gbc.clone();
        con.gridx = x;
        con.gridy = y;
        con.gridwidth = width;
        con.gridheight = height;
        add(c, con);
    }
}
