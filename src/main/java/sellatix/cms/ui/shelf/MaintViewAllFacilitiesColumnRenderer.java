/*
 * Renders and sorts the columns of the all-facilities table, whose rows are
 * MaintViewCachedFacility objects holding preformatted strings. createTableRenderers builds one
 * renderer per entry of columns, and each renderer is tied to the owning pane. Cells show the
 * cached text for their column, and the Marked column adds a check icon when the pane reports the
 * row's ifModel as toggled. Sorting compares the same cached strings, or the toggle state for
 * Marked.
 */
package sellatix.cms.ui.shelf;

import sellatix.util.gui.ImageLoader;
import sellatix.util.gui.row.AbstractColumnRenderer;
import sellatix.util.gui.row.ColumnRenderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class MaintViewAllFacilitiesColumnRenderer extends AbstractColumnRenderer {

    public static final int MARKED = 0;
    public static final int LOCATION = 1;
    public static final int ADMINSTATE = 2;
    public static final int SERVICESTATE = 3;
    public static final int POWER = 4;
    public static final int OSC_POWER = 5;

    /**
     * Sets the order in which createTableRenderers builds renderers. Each constant equals its
     * position here, so column indexes and constants coincide.
     */
    static final int [] columns = {MARKED, LOCATION, ADMINSTATE, SERVICESTATE, POWER, OSC_POWER };

    /**
     * One icon, shared by all instances, for marked rows; its description is "true".
     */
    private static final ImageIcon check = new ImageIcon(ImageLoader.loadImage("/images/check_blue.gif"), "true");

    private JLabel label;
    /**
     * The pane is asked on every render and every compare whether a row is toggled, so the mark
     * state is read live and not stored in the row.
     */
    private MaintViewAllFacilitiesPane pane;

    // Horizontal padding on both sides of the cell text

    private static int EBW = 2;
    /**
     * Static, so all instances share one border; with EBW at 2, cells get 2 pixels of padding on
     * the left and right.
     */
    private static EmptyBorder EMPTYBORDER = new EmptyBorder(0,EBW,0,EBW);

    public MaintViewAllFacilitiesColumnRenderer(String displayName, int width,
                boolean canSort, int alignment, MaintViewAllFacilitiesPane pane) {
        super(displayName,width,canSort,alignment);
        this.pane = pane;
        this.label = new JLabel();
        label.setHorizontalAlignment(alignment);
        label.setVerticalAlignment(SwingConstants.TOP);
        label.setOpaque(true);
        label.setFont(label.getFont().deriveFont(Font.PLAIN));
        label.setBorder(EMPTYBORDER);
    }

    /**
     * The text is picked by the table's column argument, not by a field on the renderer, and value
     * must be a MaintViewCachedFacility.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        Component comp = label;

        // The colors are set on every call so that they follow selection, whereas the font, border
        // and alignment are fixed in the constructor.
        Color fg = isSelected ? table.getSelectionForeground() : table.getForeground();
        Color bg = isSelected ? table.getSelectionBackground() : table.getBackground();

        MaintViewCachedFacility cachedFacility = (MaintViewCachedFacility) value;

        label.setText(getColumnText(cachedFacility, column));

        // Only the MARKED column touches the icon. Its text is empty, so the check icon alone
        // shows the state.
        if (column==MARKED)
        {			
            if (pane.isToggled(cachedFacility.ifModel))
                label.setIcon(check);
            else
                label.setIcon(null);
        }
 
        comp.setForeground(fg);
        comp.setBackground(bg);
        return comp;
    }

    private String getColumnText(MaintViewCachedFacility cachedFacility, int column)
    {
        // A column outside 0-5 gives "???"; MARKED gives empty text.
        String text = "???";

        switch (column) {
        case MARKED:
            text = "";
            break;
        case LOCATION:
            text = cachedFacility.cachedLocationString;
            break;
        case ADMINSTATE:
            text = cachedFacility.cachedAdminStateString;
            break;
        case SERVICESTATE:
            text = cachedFacility.cachedServiceStateString;
            break;
        case POWER:
            text = cachedFacility.cachedPowerString;
            break;
        case OSC_POWER:
            text = cachedFacility.cachedOSCPowerString;
            break;
        default:
        }
        
        return text;
    }

    public int compareColumn(Object lhsObject, Object rhsObject, int col) {
        MaintViewCachedFacility cachedLhsFacility = (MaintViewCachedFacility) lhsObject;
        MaintViewCachedFacility cachedRhsFacility = (MaintViewCachedFacility) rhsObject;

        int compareResult = 0;

        switch (col) {
        case MARKED:
            boolean lhsVal = pane.isToggled(cachedLhsFacility.ifModel);
            boolean rhsVal = pane.isToggled(cachedRhsFacility.ifModel);

            // In ascending order, toggled rows sort before untoggled ones, and rows with the same
            // state tie.
            if (lhsVal == rhsVal) {
                compareResult = 0;
            }
            else if (lhsVal) {
                compareResult = -1;
            }
            else {
                compareResult = 1;
            }

            break;
        case LOCATION:
            // Uses String.compareTo on the cached strings, so a null cached string throws
            // NullPointerException.
            compareResult =  getColumnText(cachedLhsFacility,col).compareTo(getColumnText(cachedRhsFacility,col));
            break;
        case ADMINSTATE:
        case SERVICESTATE:
        case POWER:
        case OSC_POWER:
            // The comparison is by character, not by number, so a power of "-10" sorts before
            // "-2".
            compareResult = getColumnText(cachedLhsFacility, col).compareTo(getColumnText(cachedRhsFacility, col));
            break;
        // Any other column falls through to here and always compares equal.
        default:
        }
        
        return compareResult;
    }
    
    /**
     * Builds one renderer per entry of columns, in array order, all sharing the given pane.
     */
    static ColumnRenderer[] createTableRenderers(MaintViewAllFacilitiesPane pane)
    {
        ColumnRenderer[] renderers = new ColumnRenderer[columns.length];

        for (int i=0; i<renderers.length; i++) {
            renderers[i] = createColumnRenderer(columns[i], pane);
        }

        return renderers;
    }

    
    /**
     * Every column, the fallback included, is sortable. Widths run from 80 for Marked to 275 for
     * Location.
     */
    public static ColumnRenderer createColumnRenderer(int col, MaintViewAllFacilitiesPane pane) {
        String displayName;
        int width;
        boolean canSort;
        int alignment;

        switch (col) {
        case MARKED:
            displayName = "Marked";
            width = 80;
            canSort = true;
            alignment = SwingConstants.CENTER;
            break;
        case LOCATION:
            displayName = "Location";
            width = 275;
            canSort = true;
            alignment = SwingConstants.LEFT;
            break;
        case ADMINSTATE:
            displayName = "Admin State";
            width = 100;
            canSort = true;
            alignment = SwingConstants.CENTER;
            break;
        case SERVICESTATE:
            displayName = "Service State";
            width = 100;
            canSort = true;
            alignment = SwingConstants.CENTER;
            break;
        case POWER:
            displayName = "Power";
            width = 150;
            canSort = true;
            alignment = SwingConstants.CENTER;
            break;
        case OSC_POWER:
            displayName = "OSC Power";
            width = 150;
            canSort = true;
            alignment = SwingConstants.CENTER;
            break;
        // An unknown index still yields a renderer, with the header "????", width 20 and left
        // alignment.
        default:
            displayName = "????";
            width = 20;
            canSort = true;
            alignment = SwingConstants.LEFT;
        }

        return new MaintViewAllFacilitiesColumnRenderer(displayName, width, canSort, alignment, pane);
    }
}
