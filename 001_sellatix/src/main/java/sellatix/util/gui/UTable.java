package sellatix.util.gui;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * The table of the client's panes.
 */
public class UTable extends JTable {

    public UTable() {
        super();
    }

    public UTable(TableModel model) {
        super(model);
    }
}
