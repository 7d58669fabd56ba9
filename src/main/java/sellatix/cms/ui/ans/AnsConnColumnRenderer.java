/*
 * Renders and sorts one column of a patch-cord table, where each row value is an IOptLinkModel.
 * Each renderer instance serves a single column, and its mode decides which field of the cord it
 * shows and compares by. create builds one renderer per column, using the column index as both the
 * mode and the index into TITLES and WIDTHS. Every cell is painted by the same reused JLabel.
 */
package sellatix.cms.ui.ans;

import sellatix.cms.idl.SonetTopology.eConnectionType;
import sellatix.cms.model.IOptLinkModel;
import sellatix.util.ComparisonUtil;
import sellatix.util.EnumStrings;
import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractColumnRenderer;
import sellatix.util.gui.row.ColumnRenderer;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * Renders and sorts the columns of the tables of the node's internal patch cords, whose rows are
 * IOptLinkModel: the patch cord's number, the port it comes from and the port it goes to, and in
 * the tables that show it the kind of connection.
 */
public class AnsConnColumnRenderer extends AbstractColumnRenderer {

    /**
     * These constants are used both as modes and as indexes into TITLES and WIDTHS, so their order
     * must match those arrays.
     */
    public static final int ID = 0;
    public static final int FROM = 1;
    public static final int TO = 2;
    public static final int TYPE = 3;

    private static final String[] TITLES = {"ID", "From", "To", "Type"};
    private static final int[] WIDTHS = {40, 200, 200, 120};
    private static final SDebug db = new SDebug("AnsConnColumnRenderer");

    private final int mode;
    /**
     * The same label is returned for every cell, so each call must set its text and both colors
     * again; otherwise a cell would keep the colors of the cell painted before it.
     */
    private final JLabel label = new JLabel();

    public AnsConnColumnRenderer(int mode, String columnHeader, int width, boolean sortable, int alignment) {
        super(columnHeader, width, sortable, alignment);
        this.mode = mode;
        label.setHorizontalAlignment(alignment);
        label.setOpaque(true);
        label.setFont(label.getFont().deriveFont(Font.PLAIN));
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        // A value that is not a patch cord, including null, shows as an empty cell rather than
        // causing an error.
        label.setText(value instanceof IOptLinkModel ? getText((IOptLinkModel) value) : "");
        label.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
        label.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
        return label;
    }

    private String getText(IOptLinkModel link) {
        try {
            switch (mode) {
                case ID:
                    return Integer.toString(link.getIndex());
                case FROM:
                    return link.getFromPortName(false);
                case TO:
                    return link.getToPortName(false);
                // The default branch covers TYPE and any mode above it.
                default:
                    return EnumStrings.getString(eConnectionType.class, link.getType());
            }
        } catch (Exception e) {
            // A cord that cannot be read still paints, with empty text. When sorting by text it
            // compares as the empty string, so it sorts ahead of every non-empty entry.
            db.println("cannot read patch cord " + link.getIndex() + ": " + e);
            return "";
        }
    }

    public int compareColumn(Object o1, Object o2, int column) {
        // If either value is not a patch cord, the pair compares as equal.
        if (!(o1 instanceof IOptLinkModel) || !(o2 instanceof IOptLinkModel))
            return 0;
        // The number column compares as integers, so 10 sorts after 9; compared as text, "10"
        // would sort before "9".
        if (mode == ID)
            return ComparisonUtil.compare(((IOptLinkModel) o1).getIndex(), ((IOptLinkModel) o2).getIndex());
        // The other columns compare by the text they show. For example, the type column sorts by
        // the enum's display string, not by its numeric value.
        return getText((IOptLinkModel) o1).compareTo(getText((IOptLinkModel) o2));
    }

    /** The renderers of the number, from and to columns. */
    public static ColumnRenderer[] createTableRenderers() {
        // TYPE (3) used as a count gives columns 0 to 2, which leaves out the type column.
        return create(TYPE);
    }

    /** The renderers of the number, from, to and type columns. */
    public static ColumnRenderer[] createTableRenderersWithType() {
        // TYPE + 1 (4) gives columns 0 to 3, which includes the type column.
        return create(TYPE + 1);
    }

    private static ColumnRenderer[] create(int columns) {
        ColumnRenderer[] r = new ColumnRenderer[columns];
        // c is both the renderer's mode and its index into TITLES and WIDTHS. Every column is
        // left-aligned and sortable.
        for (int c = 0; c < columns; c++)
            r[c] = new AnsConnColumnRenderer(c, TITLES[c], WIDTHS[c], true, JLabel.LEFT);
        return r;
    }
}
