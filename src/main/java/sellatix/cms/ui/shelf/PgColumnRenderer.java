/*
 * Renders and sorts the cells of a protection-group table in which every cell value is a
 * PgRowObject. createColumnRenderers builds one renderer per column and passes the column index as
 * the mode. Each instance then reads one field of the row object and formats it through a single
 * reused DefaultTableCellRenderer, showing a check icon for a true boolean flag. For the working
 * column the renderer also resizes the table row so the joined multi-line text fits. compareColumn
 * orders two row objects by the field of the requested column, and for the type and reversion-time
 * columns it compares pTypeIndex and revTimeSec rather than the displayed text.
 */
package sellatix.cms.ui.shelf;

import sellatix.util.ComparisonUtil;
import sellatix.util.gui.MultiLineLabelUI;
import sellatix.util.gui.WindowHelper;
import sellatix.util.gui.row.AbstractColumnRenderer;
import sellatix.util.gui.row.ColumnRenderer;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class PgColumnRenderer extends AbstractColumnRenderer
{
    /**
     * Column indexes: each value is both a renderer mode and a position in columnNames and
     * columnWidths, so all three must stay in the same order.
     */
    public static final int TYPE            = 0;

    public static final int NAME            = 1;

    public static final int PROTECT         = 2;

    public static final int WORKING         = 3;

    public static final int BIDIR_SWITCH    = 4;

    public static final int REVERTIVE       = 5;

    public static final int REV_TIME        = 6;

    public static final int VERIFICATION_TIME = 7;

    public static final int RECOVERY_TIME   = 8;

    public static final int DETECTION_TIME  = 9;

    private static final String[] columnNames =
    {
        "Type",
        "Name",
        "Protect",
        "Working",
        "Bidir Switch",
        "Revertive",
        "Rev Time (min)",
        "Verification Guard Time (sec)",
        "Recovery Guard Time (sec)",
        "Detection Guard Time (sec)"
    };

    /**
     * Number of columns, and so the number of renderers createColumnRenderers builds; columnWidths
     * must have at least this many entries.
     */
    private static final int numColumns = columnNames.length;

    /**
     * Initial pixel widths, paired with columnNames by index.
     */
    private static final int[] columnWidths =
    {
        100, //Type
        190, //Name
        190, //Protect
        190, //Working
         85, //Bidir Switch
         60, //Revertive
        110, //Rev Time (min)
        165, //Verification Guard Time (sec)
        160, //Recovery Guard Time (sec)
        160  //Detection Guard Time (sec)
    };

    private static final String CK_IMG_PATH = "/images/check_blue.gif";

    /**
     * Loaded once for the class and shared by every renderer; it is shown only for a true
     * bidirSwitch or revertive flag.
     */
    private static final Icon CHK_ICON = WindowHelper.getIcon(PgColumnRenderer.class, CK_IMG_PATH, "yes");

    /**
     * One component per renderer, reconfigured on every call, so each call must reset the text,
     * alignment and icon or the previous cell's values would show.
     */
    private DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer();

    /**
     * Which column this renderer draws, one of the constants above; it is fixed at construction
     * and only read by getTableCellRendererComponent.
     */
    private int mode;

    // Row height used for a WORKING cell without entries.
    private static final int SINGLE_ROW_HEIGHT = 20;

    public PgColumnRenderer(int mode, String name, int width, boolean resizable, int aligmnent)
    {
        super(name, width, resizable, aligmnent);
        this.mode = mode;
        // Installs MultiLineLabelUI on the shared label, which is the component the WORKING column
        // fills with newline-joined entries.
        cellRenderer.setUI(new MultiLineLabelUI());
        // With null colours, DefaultTableCellRenderer falls back to the table's own foreground and
        // background for unselected cells.
        cellRenderer.setForeground(null);
        cellRenderer.setBackground(null);
    }

    //implements javax.swing.table.TableCellRenderer interface
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        // The cell value must be a PgRowObject or null; null leaves the cell blank, left-aligned
        // and without an icon.
        PgRowObject pgro = (PgRowObject)value;

        int alignment = SwingConstants.LEFT;
        Icon icon = null;
        String str = null;

        if (pgro != null)
        {
            switch (mode)
            {
                case TYPE:
                    str = pgro.pType;
                    alignment = SwingConstants.CENTER;
                    break;
                case NAME:
                    str = pgro.name;
                    break;
                case PROTECT:
                    str = pgro.protect;
                    break;
                case WORKING:
                    // Entries are joined with a space and a newline, so {"A","B","C"} becomes "A
                    // \nB \nC"; an empty array leaves str null and the cell blank.
                    if (pgro.working.length > 0)
                    {
                        str = pgro.working[0];
                        if (pgro.working.length > 1)
                        {
                            for (int i = 1; i < pgro.working.length; i++)
                                str += " \n" + pgro.working[i];
                        }
                    }
                    break;
                case BIDIR_SWITCH:
                    // A false flag gives an empty, left-aligned cell rather than any mark.
                    if (pgro.bidirSwitch)
                    {
                        icon = CHK_ICON;
                        alignment = SwingConstants.CENTER;
                    }
                    break;
                case REVERTIVE:
                    if (pgro.revertive)
                    {
                        icon = CHK_ICON;
                        alignment = SwingConstants.CENTER;
                    }
                    break;
                case REV_TIME:
                    str = pgro.revTime;
                    alignment = SwingConstants.CENTER;
                    break;
                case VERIFICATION_TIME:
                    str = pgro.verificationTime;
                    alignment = SwingConstants.CENTER;
                    break;
                case RECOVERY_TIME:
                    str = pgro.recoveryTime;
                    alignment = SwingConstants.CENTER;
                    break;
                case DETECTION_TIME:
                    str = pgro.detectionTime;
                    alignment = SwingConstants.CENTER;
                    break;
                default:
                    break;
            }
        }

        // Sets the text and the selection and focus colours first; alignment and icon are applied
        // afterwards so they replace whatever an earlier cell left on the shared component.
        cellRenderer.getTableCellRendererComponent(table, str, isSelected, hasFocus, row, column);
        cellRenderer.setHorizontalAlignment(alignment);
        cellRenderer.setIcon(icon);

        // Workaround:  modify row height for a WORKING column
        if (mode == WORKING)
        {
            // A null value or an empty working array falls back to 20 pixels; otherwise the
            // preferred height of the text just set decides the row height.
            int requiredHeight = SINGLE_ROW_HEIGHT;
            if (pgro != null && pgro.working.length > 0)
            {
                requiredHeight = cellRenderer.getPreferredSize().height;
            }

            // setRowHeight makes JTable resize and repaint, which renders the cell again, so it is
            // called only when the height actually changes.
            if (table.getRowHeight(row) != requiredHeight)
            {
                table.setRowHeight(row, requiredHeight);
            }
        }

        return cellRenderer;
    }

    /**
     * The index i serves as the mode and as the lookup into the name and width arrays; every
     * column is made resizable.
     */
    public static ColumnRenderer[] createColumnRenderers()
    {
        ColumnRenderer[] headers = new ColumnRenderer[numColumns];

        for (int i = 0; i < numColumns; i++)
        {
            headers[i] = new PgColumnRenderer(i, columnNames[i], columnWidths[i], true, 0);
        }
        return headers;
    }

    //implements sellatix.util.gui.row.ColumnRenderer interface
    public int compareColumn(Object a, Object b, int column)
    {
        int result = 0;

        // The null checks come first: a null a sorts before anything, and a non-null a sorts after
        // a null b.
        if (a == null)
            return -1;
        else if (b == null)
            return 1;

        PgRowObject aro = (PgRowObject)a;
        PgRowObject bro = (PgRowObject)b;

        // Switches on the column argument, not on this renderer's mode.
        switch (column)
        {
            case TYPE:
                // Type sorts by pTypeIndex rather than by the displayed pType string.
                result = WindowHelper.compare(aro.pTypeIndex, bro.pTypeIndex);
                break;
            case NAME:
                // String columns need non-null values on both rows, because String.compareTo is
                // called on them directly.
                result = aro.name.compareTo(bro.name);
                break;
            case PROTECT:
                result = aro.protect.compareTo(bro.protect);
                break;
            case WORKING:
                result = ComparisonUtil.compare(aro.working, bro.working);
                break;
            case BIDIR_SWITCH:
                result = WindowHelper.compare(aro.bidirSwitch, bro.bidirSwitch);
                break;
            case REVERTIVE:
                result = WindowHelper.compare(aro.revertive, bro.revertive);
                break;
            case REV_TIME:
                result = WindowHelper.compare(aro.revTimeSec, bro.revTimeSec);
                break;
            case VERIFICATION_TIME:
                // Guard-time strings compare lexicographically as text, so "10" sorts before "9".
                result = aro.verificationTime.compareTo(bro.verificationTime);
                break;
            case RECOVERY_TIME:
                result = aro.recoveryTime.compareTo(bro.recoveryTime);
                break;
            case DETECTION_TIME:
                result = aro.detectionTime.compareTo(bro.detectionTime);
                break;
            // An unknown column compares as equal.
            default:
                break;
        }
        return result;
    }
}
