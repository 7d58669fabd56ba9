/*
 * Extends JTable with an exportable flag and with viewport width tracking that depends on where
 * the table is placed.
 */
package sellatix.util.gui;

import java.awt.Container;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.table.TableModel;

/**
 * The table of the client's panes.
 */
public class UTable extends JTable {
    /** Whether the table is to be written out when its pane is exported; true unless set. */
    private boolean exportable = true;

    public UTable() {
        super();
    }

    public UTable(TableModel model) {
        super(model);
    }

    public boolean isExportable() {
        return exportable;
    }

    public void setExportable(boolean exportable) {
        this.exportable = exportable;
    }

    /**
     * A table in its scroll pane's row header keeps the width of its columns, which the row
     * header's width follows; elsewhere the table fills its viewport's width as a JTable does.
     */
    public boolean getScrollableTracksViewportWidth() {
        // Checks that the parent is a viewport and that this viewport is its scroll pane's row
        // header, not the main viewport.
        Container viewport = getParent();
        if (viewport instanceof JViewport && viewport.getParent() instanceof JScrollPane
                && ((JScrollPane) viewport.getParent()).getRowHeader() == viewport) {
            // Returning false stops the table from stretching to the header's width, so its own
            // column widths decide the row header's width.
            return false;
        }
        return super.getScrollableTracksViewportWidth();
    }
}
