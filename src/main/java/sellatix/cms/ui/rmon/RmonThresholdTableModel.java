package sellatix.cms.ui.rmon;

import sellatix.cms.model.RmonThresholdModel;
import sellatix.util.gui.row.SortableRowTableModel;

/**
 * This model sits between the table and the data source. It provides methods that are
 * needed to connect the table with the data and to request data changes such as
 * deleting threshold.
 */
public class RmonThresholdTableModel extends SortableRowTableModel
{

    /**
     * Create the table and initialize all the renderers for the columns.
     *
     * @param  dataSource  The data source holding the thresholds.
     */
    public RmonThresholdTableModel(RmonThresholdDataSource dataSource, int[] sortCols,
                                  boolean[] sortDirections)
    {
        super(dataSource, RmonThresholdColumnRenderer.createTableRenderers(),
              sellatix.cms.model.RmonThresholdModel.class, sortCols, sortDirections);

        this.dataSource = dataSource;
    }

    /**
     * Delete the threshold for selected rows.
     *
     * @param  rows A list of rows from the table to delete entries for.
     */
    public void deleteThreshold(int[] rows)
    {
        // Rows are view indexes; the data source reads the models back through this table model's
        // getValueAt.
        dataSource.deleteThreshold(this, rows);
        // unselect items
        table.clearSelection();
    }

    private RmonThresholdDataSource dataSource;
}
