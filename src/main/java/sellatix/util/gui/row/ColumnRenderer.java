/*
 * Combines a table cell renderer with a column's header name, preferred width, alignment,
 * resizability and sort comparison, so one object describes a whole column of a row table.
 */
package sellatix.util.gui.row;

import javax.swing.table.TableCellRenderer;

/**
 * Describes and draws one column of a row table: the cell renderer is handed the whole row object
 * as its value, and the column sorts by comparing two row objects.
 */
public interface ColumnRenderer extends TableCellRenderer {
	public String getName();

	public int getWidth();

	/** One of SwingConstants LEFT, RIGHT or CENTER. */
	public int getAlignment();

	public boolean isResizable();

	/** Compares two row objects by the value they show in the given model column. */
	public int compareColumn(Object first,Object second,int column);
}
