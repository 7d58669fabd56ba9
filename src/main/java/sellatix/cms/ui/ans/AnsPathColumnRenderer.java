/*
 * Renders and sorts the cells of the path table, whose rows are AnsPathDataSource.AnsPathRow
 * objects. createTableRenderers builds one renderer per column through createColumnRenderer, which
 * sets header, width, sortability and alignment from the column index. For display, one label per
 * renderer is filled with the row's side, port, parameter or status text and drawn red when the
 * row's setup failed; for sorting, compareColumn hands the pair to the row's own compareTo.
 */
package sellatix.cms.ui.ans;

import sellatix.cms.model.AttributeMaps;
import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractColumnRenderer;
import sellatix.util.gui.row.ColumnRenderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

public class AnsPathColumnRenderer extends AbstractColumnRenderer {
    /**
     * Text shown for any column index past the four known ones.
     */
    private static final String UNKNOWN = "Unknown";
    /**
     * One map shared by every renderer and returned by getTopologyAttributeMaps.
     */
    private static AttributeMaps attributeMap= new AttributeMaps();
    /**
     * The same label is returned for every cell this renderer paints and is reconfigured on each
     * call.
     */
    private JLabel label;
    private static final SDebug db = new SDebug("AnsPathColumnRenderer");    
    
    public AnsPathColumnRenderer(String columnHeader, int width, boolean
            sortable, int alignment) {
        super(columnHeader, width, sortable, alignment);
        label = new JLabel();
        label.setHorizontalAlignment(alignment);
        label.setVerticalAlignment(SwingConstants.TOP);
        label.setOpaque(true);
        label.setForeground(Color.black);
        label.setFont(label.getFont().deriveFont(Font.PLAIN));
    }
    
    // override to configure a table cell
    public Component getTableCellRendererComponent(JTable table,
            Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        
        String str =  "";
        Component cell = label;
        AnsPathDataSource.AnsPathRow optLineRow;
        Color bgnd;
        
        if (value instanceof AnsPathDataSource.AnsPathRow) {
            optLineRow = (AnsPathDataSource.AnsPathRow)value;
            // Background follows the table's selection colors; the foreground is chosen further
            // down.
            bgnd = (isSelected ? table.getSelectionBackground() :
                table.getBackground());
            switch(column) {
                case 0:
                    str = optLineRow.getSide();        
                break;                
                    
                case 1:
                    str = optLineRow.getSlot();                    
                    break;
                
                case 2:
                    str = optLineRow.getParameter();
                    break;
                    
                case 3:
                    str = optLineRow.getStatus();
                    break;                    
                      
                default:
                    str = UNKNOWN;
                    break;
            }
            if (db.on()){
                db.println("Cell @ [" + row + ", " + column + "] = " + str);
            }            
            label.setToolTipText("");
            label.setText(str);
            // Table colors for a successful row or for the 'Unchanged-Port in IS' status, red
            // otherwise; for example a row with success false and status 'Fail-Out of Range' is
            // drawn red.
            if (optLineRow.getSuccess() || optLineRow.getStatus().equals(AnsPathDataSource.nodeSetupResult[3])) {
                cell.setForeground(isSelected ? table.getSelectionForeground() :
                                      table.getForeground());
            }else {
                cell.setForeground(Color.red);
            }
            cell.setBackground(bgnd);
        }else {
            if (db.on()) {
                db.println("Cast error");
            }
            // A value that is not a path row is shown empty and keeps the label's previous colors.
            label.setText("");
        }
        return cell;
    }
    
    // override to sort 2 column objects
    @Override
    public int compareColumn(Object o1, Object o2, int column) {
        AnsPathDataSource.AnsPathRow oo1, oo2;
        
        if ( o1 instanceof AnsPathDataSource.AnsPathRow &&
             o2 instanceof AnsPathDataSource.AnsPathRow ) {
            oo1 = (AnsPathDataSource.AnsPathRow)o1;
            oo2 = (AnsPathDataSource.AnsPathRow)o2;
            // Column 1 compares by numeric port index, the others by their text; see
            // AnsPathRow.compareTo.
            return (oo1.compareTo(oo2, column));
        }else {
            if (db.on()) {
                db.println("Cast error");
            }
            // Values that are not path rows compare as equal.
            return 0;
        }
    }
    /** creates a new set of column renderers to use for this column */
    static ColumnRenderer[] createTableRenderers() {
        // The array length is AnsPathDataSource.COLUMN_NO, so each column index from 0 to
        // COLUMN_NO - 1 gets its own renderer.
        ColumnRenderer[] renderers = new ColumnRenderer[
                                         AnsPathDataSource.COLUMN_NO];
        for (int c = 0; c < renderers.length; c++) {
            renderers[c] = (AnsPathColumnRenderer.createColumnRenderer(c));
        }
        return renderers;
    }
    
    /**
     * The column constants come from AnsPathDataSource, so header order matches the row's content
     * indexes; an unknown index gets a narrow, unsortable '???' column.
     */
    public static ColumnRenderer createColumnRenderer(int column) {
        String columnHeader = "";
        int width;
        boolean sortable;
        int align;
        switch(column) {                
            case AnsPathDataSource.SIDE_INDEX:
                columnHeader = "Side";
                width = 60;
                sortable = true;
                align = JLabel.LEFT;
                break;           
            
            case AnsPathDataSource.SLT_ID_INDEX:
                columnHeader = "Port";
                width = 340;                
                sortable = true;
                align = JLabel.LEFT;
                break;
            
            case AnsPathDataSource.PARAM_INDEX:
                columnHeader = "Parameter";
                width = 200;
                sortable = true;
                align = JLabel.LEFT;
                break;
            
            case AnsPathDataSource.STAT_INDEX:
                columnHeader = "Link status";
                width = 200;
                sortable = true;
                align = JLabel.LEFT;
                break;
                
            default:
                columnHeader = "???";
                width = 20;
                sortable = false;
                align = JLabel.LEFT;
        }
        return (new AnsPathColumnRenderer(columnHeader, width, sortable, align));
    }

    /**
      * Get the topology attributes relatives to the node
      */
    public static AttributeMaps getTopologyAttributeMaps() {
        // Returns the single static map, not a copy.
        return attributeMap;
    }    

}
