package sellatix.util.gui;

import javax.swing.JTable;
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
}
