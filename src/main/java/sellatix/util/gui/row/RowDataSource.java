/*
 * Abstracts the rows behind a row table: indexed access to row objects, a row count, a collection
 * of all of them, the row class, and change listeners.
 */
package sellatix.util.gui.row;

import java.util.Collection;

/**
 * A list of row objects shown by a row table model, one object a row.
 */
public interface RowDataSource {
	public Object getObjectAtRow(int row);

	public int getRowCount();

	public Collection getAllObjects();

	public Class getRowObjectClass();

	public void addRowDataSourceListener(RowDataSourceListener l);

	public void removeRowDataSourceListener(RowDataSourceListener l);
}
