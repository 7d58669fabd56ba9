/*
 * Keeps a sorted copy of the source's row objects and serves rows from it whenever sort columns
 * are set; with none set it falls back to the superclass. The header listener, initTable and
 * release keep header clicks wired to setSort. setSort, dataSourceChanged and the rows* callbacks
 * rebuild the copy, and the first getValueAt builds it if nothing has yet. sortColumns and
 * sortAscending are parallel arrays that the comparator reads together, so they must be the same
 * length.
 */
package sellatix.util.gui.row;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * A row table model that sorts its rows by one or more columns, each ascending or descending,
 * with the column renderers' compareColumn. A click on a column header sorts by that column, and
 * a second click on the same column turns the order round.
 */
public class SortableRowTableModel extends RowTableModel {
	/**
	 * The rows in sorted order; empty while no sort column is set, and the rows are then shown in
	 * the source's order.
	 */
	protected ArrayList sortedObjects=new ArrayList();
	/** Model indexes of the sort columns, the first deciding first. */
	protected int[] sortColumns=new int[0];
	/** true for ascending, one for each sort column. */
	protected boolean[] sortAscending=new boolean[0];
	/** false until the rows are first sorted: a source need not give rows while its model is made. */
	private boolean sorted=false;

	/**
	 * Clicking a new column sorts by it ascending. Clicking the current first sort column flips
	 * it, from ascending to descending or back. Any second sort column is dropped.
	 */
	private final MouseListener headerListener=new MouseAdapter(){
		public void mouseClicked(MouseEvent e){
			int view=table.getTableHeader().columnAtPoint(e.getPoint());
			// columnAtPoint gives -1 when the click is outside every column.
			if(view<0)return;
			// View order can differ from model order once columns are dragged, so the index is
			// converted before sorting.
			int column=table.convertColumnIndexToModel(view);
			boolean ascending=!(sortColumns.length>0 && sortColumns[0]==column && sortAscending[0]);
			setSort(new int[]{column},new boolean[]{ascending});
		}
	};

	public SortableRowTableModel(RowDataSource source,ColumnRenderer[] renderers){
		this(source,renderers,(Class)null);
	}

	public SortableRowTableModel(RowDataSource source,ColumnRenderer[] renderers,Class rowObjectClass){
		super(source,renderers,rowObjectClass);
	}

	/** Sorts ascending by the given columns. */
	public SortableRowTableModel(RowDataSource source,ColumnRenderer[] renderers,int[] sortColumns){
		// rowObjectClass is null here, as in the two-argument constructor.
		this(source,renderers,null,sortColumns,allAscending(sortColumns.length));
	}

	private static boolean[] allAscending(int n){
		boolean[] b=new boolean[n];
		java.util.Arrays.fill(b,true);
		return b;
	}

	public SortableRowTableModel(RowDataSource source,ColumnRenderer[] renderers,Class rowObjectClass,int[] sortColumns,boolean[] ascending){
		super(source,renderers,rowObjectClass);
		// Cloned so the caller's later changes to the arrays do not reorder the table. No sort
		// runs here; the first getValueAt does it.
		this.sortColumns=sortColumns.clone();
		this.sortAscending=ascending.clone();
	}

	public void initTable(JTable table){
		// Detaches from the previous table's header before the new table is taken, so a
		// re-initialised model does not answer clicks on both.
		if(this.table!=null)this.table.getTableHeader().removeMouseListener(headerListener);
		super.initTable(table);
		table.getTableHeader().addMouseListener(headerListener);
	}

	public void release(){
		if(table!=null)table.getTableHeader().removeMouseListener(headerListener);
		super.release();
	}

	/** Sorts by the given model columns, each with its direction (true for ascending). */
	public void setSort(int[] columns,boolean[] ascending){
		// Precondition: ascending has at least columns.length entries, since the comparator
		// indexes both with the same i.
		sortColumns=columns.clone();
		sortAscending=ascending.clone();
		sort();
		fireTableDataChanged();
	}

	/**
	 * Sets the sort and hides the columns of the given names from the table.
	 */
	public void setDefaultColSetting(int[] columns,boolean[] ascending,String[] hiddenNames){
		for(int i=0;hiddenNames!=null && i<hiddenNames.length;i++){
			for(int c=0;c<renderers.length;c++){
				// Every renderer with a matching name is hidden, not just the first; a name that
				// matches none is ignored.
				if(renderers[c].getName().equals(hiddenNames[i]))hideOneColumn(c);
			}
		}
		setSort(columns,ascending);
	}

	/** Takes the column of the model index out of the table's view; its renderer stays. */
	public void hideOneColumn(int column){
		// Without a table there is nothing to hide, and the call is not remembered for a later
		// table.
		if(table==null)return;
		TableColumnModel cm=table.getColumnModel();
		for(int i=0;i<cm.getColumnCount();i++){
			TableColumn col=cm.getColumn(i);
			if(col.getModelIndex()==column){
				// Only the first view column with that model index is removed. Removing it from
				// the column model leaves the data and the sorting untouched.
				cm.removeColumn(col);
				return;
			}
		}
	}

	/** Fills sortedObjects from the source in sort order, or empties it when no sort is set. */
	protected synchronized void sort(){
		sorted=true;
		sortedObjects.clear();
		// With no sort columns the list stays empty and getValueAt goes to the superclass.
		if(sortColumns.length==0)return;
		int n=source.getRowCount();
		for(int i=0;i<n;i++)sortedObjects.add(source.getObjectAtRow(i));
		// Collections.sort is stable, so rows that compare equal on every sort column keep the
		// source's order. For columns {2, 0} with {false, true}, rows are ordered by column 2
		// descending and, on ties, by column 0 ascending.
		Collections.sort(sortedObjects,new Comparator(){
			public int compare(Object a,Object b){
				for(int i=0;i<sortColumns.length;i++){
					int c=renderers[sortColumns[i]].compareColumn(a,b,sortColumns[i]);
					if(c!=0)return sortAscending[i] ? c : -c;
				}
				return 0;
			}
		});
	}

	public Object getValueAt(int row,int column){
		// Read outside the lock; the sort columns decide which path serves the row.
		if(sortColumns.length==0)return super.getValueAt(row,column);
		synchronized(this){
			if(!sorted)sort();
			// The whole row object is returned whatever the column. A row past the end of the
			// sorted list gives null rather than an exception.
			return (row<sortedObjects.size() ? sortedObjects.get(row) : null);
		}
	}

	public void dataSourceChanged(){
		// Sorting before the superclass handles the change means the sorted list already holds the
		// new order when that handling runs.
		sort();
		super.dataSourceChanged();
	}

	/** With a sort set, the changed rows may move, so the whole table is told. */
	public void rowsUpdated(int first,int last){
		if(sortColumns.length==0)super.rowsUpdated(first,last);
		else dataSourceChanged();
	}

	/**
	 * Added, deleted or updated rows can change position in the sorted order, so with a sort set
	 * the whole list is rebuilt instead of only the reported range.
	 */
	public void rowsAdded(int first,int last){
		if(sortColumns.length==0)super.rowsAdded(first,last);
		else dataSourceChanged();
	}

	public void rowsDeleted(int first,int last){
		if(sortColumns.length==0)super.rowsDeleted(first,last);
		else dataSourceChanged();
	}
}
