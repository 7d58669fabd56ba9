/*
 * Implements the listener side of RowDataSource for subclasses that supply getObjectAtRow and
 * getRowCount. Direct changes reach listeners at once through fireDataSourceChanged or
 * fireRowsUpdated. Bulk changes only set a shared flag under the object's lock, and
 * fireBulkUpdateView turns any number of them into a single dataSourceChanged.
 */
package sellatix.util.gui.row;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * Keeps the listeners of a row data source and tells them of changes. Bulk changes are only
 * noted, and reach the listeners as one change at the next fireBulkUpdateView.
 */
public abstract class AbstractRowDataSource implements RowDataSource {
	/**
	 * Vector is synchronized, so listeners may be added or removed from any thread.
	 */
	private final Vector listeners=new Vector();
	private boolean bulkChanged=false;

	public abstract Object getObjectAtRow(int row);

	public abstract int getRowCount();

	/** A new list of the objects of every row, in row order. */
	public Collection getAllObjects(){
		int n=getRowCount();
		ArrayList list=new ArrayList(n);
		for(int i=0;i<n;i++)list.add(getObjectAtRow(i));
		return list;
	}

	public Class getRowObjectClass(){
		return Object.class;
	}

	public void addRowDataSourceListener(RowDataSourceListener l){
		// A listener added twice is kept once, so it hears of each change only once.
		if(!listeners.contains(l))listeners.add(l);
	}

	public void removeRowDataSourceListener(RowDataSourceListener l){
		listeners.remove(l);
	}

	protected void resetRowDataSourceListenerList(){
		listeners.clear();
	}

	/** A copy, so a listener may remove itself while being told. */
	private RowDataSourceListener[] getListeners(){
		return (RowDataSourceListener[])listeners.toArray(new RowDataSourceListener[0]);
	}

	protected void fireDataSourceChanged(){
		RowDataSourceListener[] l=getListeners();
		for(int i=0;i<l.length;i++)l[i].dataSourceChanged();
	}

	protected void fireRowsUpdated(int first,int last){
		RowDataSourceListener[] l=getListeners();
		for(int i=0;i<l.length;i++)l[i].rowsUpdated(first,last);
	}

	/** Notes that the object was added at the row; the listeners hear of it at fireBulkUpdateView. */
	protected synchronized void fireBulkRowAdded(int row,Object added){
		bulkChanged=true;
	}

	/** Notes a change of the whole source; the listeners hear of it at fireBulkUpdateView. */
	protected synchronized void fireBulkDataSourceChanged(){
		bulkChanged=true;
	}

	/** Tells the listeners once of all the bulk changes noted since the last call, if any. */
	protected void fireBulkUpdateView(){
		boolean changed;
		synchronized(this){
			// The flag is read and cleared in one locked step, so a change noted at the same time
			// is not lost. Listeners are then told outside the lock.
			changed=bulkChanged;
			bulkChanged=false;
		}
		if(changed)fireDataSourceChanged();
	}
}
