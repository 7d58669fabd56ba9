package sellatix.util.gui.row;

import java.util.EventListener;

/**
 * Told by a row data source when its rows change.
 */
public interface RowDataSourceListener extends EventListener {
	/** The rows may all have changed, been added or removed. */
	public void dataSourceChanged();

	/** The rows first to last, inclusive, changed in place. */
	public void rowsUpdated(int first,int last);
}
