/*
 * Sortable table model for optical links that uses the AnsConnColumnRenderer renderers and passes
 * row deletion to its AnsConnDataSource.
 */
package sellatix.cms.ui.ans;

import sellatix.cms.model.IOptLinkModel;
import sellatix.util.gui.row.SortableRowTableModel;

public class AnsConnTableModel extends SortableRowTableModel {
    private AnsConnDataSource ods = null;
    
    public AnsConnTableModel(AnsConnDataSource ods, int[] initialSortColumns, boolean[] isAscending) {
        super(ods, AnsConnColumnRenderer.createTableRenderers(), IOptLinkModel.class, initialSortColumns, isAscending);
        this.ods = ods;
    }
    
    /**
     * The selection is cleared once the data source has tried each selected link.
     */
    public void deleteOptLink( int[] rows) {
        ods.deleteOptLink(this, rows);
        this.table.clearSelection();
    }
}
