/*
 * Sortable table model over AnsPathDataSource rows, with one AnsPathColumnRenderer per column and
 * the given initial sort.
 */
package sellatix.cms.ui.ans;

import sellatix.util.gui.row.SortableRowTableModel;

public class AnsPathTableModel extends SortableRowTableModel {

    public AnsPathTableModel(
            AnsPathDataSource ods, int[] initialyColSort, boolean isAsc[]) {
        super(ods, AnsPathColumnRenderer.createTableRenderers(),
                AnsPathDataSource.AnsPathRow.class, initialyColSort, isAsc);
    }
}
