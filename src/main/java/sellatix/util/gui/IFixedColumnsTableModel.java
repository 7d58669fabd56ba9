package sellatix.util.gui;

import javax.swing.table.TableModel;

/**
 * A table model whose first columns stay in place while the others scroll sideways.
 */
public interface IFixedColumnsTableModel extends TableModel {
    /** The number of leading columns that do not scroll. */
    public int getFixedColumnCount();
}
