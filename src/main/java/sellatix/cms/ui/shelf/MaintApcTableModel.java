/*
 * Builds a sortable-row table model over the APC data source, giving the base class the source
 * plus column renderers created from the source's node model, and keeps the source in a field.
 */
package sellatix.cms.ui.shelf;

import sellatix.util.gui.row.SortableRowTableModel;

public class MaintApcTableModel extends SortableRowTableModel
{
	// Data model related to this table model
	private MaintApcDataSource _dataSource;

    public MaintApcTableModel (MaintApcDataSource dataSource,
			    int [] columnWidths, boolean [] columnFlags)

    {
        super(dataSource,
	 	MaintApcTableColumnRenderer.createTableRenderers(dataSource.getNodeModel(), dataSource));

        _dataSource = dataSource;
    }
}
