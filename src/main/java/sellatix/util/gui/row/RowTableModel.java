/*
 * Bridges a RowDataSource to Swing. The model registers itself as the source's listener when
 * constructed and turns source events into table events until release or dispose detaches it.
 * Every column of a row returns the same row object, and the column's ColumnRenderer, installed by
 * initTable, decides what to draw from it. getColumnClass gives the row class for every column.
 */
package sellatix.util.gui.row;

import java.util.Enumeration;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

/**
 * A table model over a row data source: each row is one object of the source, and every cell of
 * the row holds that whole object, which the column's renderer draws.
 */
public class RowTableModel extends AbstractTableModel implements RowDataSourceListener {
	protected RowDataSource source;
	protected ColumnRenderer[] renderers;
	protected Class rowObjectClass;
	/** The table set up by initTable, or null before. */
	protected JTable table;

	public RowTableModel(RowDataSource source,ColumnRenderer[] renderers){
		this(source,renderers,null);
	}

	/**
	 * A null row class means the source's row object class.
	 */
	public RowTableModel(RowDataSource source,ColumnRenderer[] renderers,Class rowObjectClass){
		this.source=source;
		this.renderers=renderers;
		// Example: passing null with an AbstractRowDataSource subclass that does not override
		// getRowObjectClass gives Object.class.
		this.rowObjectClass=(rowObjectClass==null ? source.getRowObjectClass() : rowObjectClass);
		source.addRowDataSourceListener(this);
	}

	public RowDataSource getDataSource(){
		return source;
	}

	public ColumnRenderer getColumnRenderer(int column){
		return renderers[column];
	}

	/**
	 * Gives each column of the table its renderer, width and resizability.
	 */
	public void initTable(JTable table){
		this.table=table;
		for(Enumeration e=table.getColumnModel().getColumns();e.hasMoreElements();){
			TableColumn col=(TableColumn)e.nextElement();
			// The renderer is looked up by model index, so columns the user has moved keep their
			// own renderer. Every model index must be below the number of renderers.
			ColumnRenderer r=renderers[col.getModelIndex()];
			col.setCellRenderer(r);
			col.setPreferredWidth(r.getWidth());
			col.setResizable(r.isResizable());
		}
	}

	/** Stops listening to the source; the model shows nothing new after this. */
	public void release(){
		source.removeRowDataSourceListener(this);
	}

	public void dispose(){
		release();
	}

	public int getRowCount(){
		return source.getRowCount();
	}

	public int getColumnCount(){
		return renderers.length;
	}

	public String getColumnName(int column){
		return renderers[column].getName();
	}

	public Class getColumnClass(int column){
		return rowObjectClass;
	}

	/** The row object, the same for every column of the row. */
	public Object getValueAt(int row,int column){
		return source.getObjectAtRow(row);
	}

	public void dataSourceChanged(){
		fireTableDataChanged();
	}

	public void rowsUpdated(int first,int last){
		fireTableRowsUpdated(first,last);
	}

	/** The source's rows first to last, inclusive, were added. */
	public void rowsAdded(int first,int last){
		fireTableRowsInserted(first,last);
	}

	/** The source's rows first to last, inclusive, were deleted. */
	public void rowsDeleted(int first,int last){
		fireTableRowsDeleted(first,last);
	}

	/**
	 * Selects the first row that holds the object and scrolls to it; clears the selection when no
	 * row holds it. Does nothing before initTable.
	 */
	public void setSelectedRow(Object row){
		if(table==null)return;
		// A null object skips the loop and clears the selection. Objects are matched with equals
		// against column 0, which holds the row object, and the first match wins.
		for(int i=0;row!=null && i<getRowCount();i++){
			if(row.equals(getValueAt(i,0))){
				table.setRowSelectionInterval(i,i);
				// getCellRect with spacing included scrolls the row's whole first cell into view.
				table.scrollRectToVisible(table.getCellRect(i,0,true));
				return;
			}
		}
		table.clearSelection();
	}
}
