package sellatix.cms.ui.event;

import sellatix.cms.model.event.EventFilter;
import sellatix.cms.model.event.EventInfo;
import sellatix.util.gui.row.AbstractRowDataSource;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Row data source over a list of events, with an optional filtered list.
 */

public class ARowSource extends AbstractRowDataSource {
	//When EventFilter is not activated, will use arrayList
	private ArrayList arrayList = null; 
	//When EventFilter is activated, will use filteredArrayList
	private ArrayList filteredArrayList = null;
	/**
	 * Null unless the three-argument constructor supplies one; a null filter means the unfiltered
	 * list is always used.
	 */
	private EventFilter eventFilter = null;
	
	public ARowSource(ArrayList alarmArrayList, ArrayList filteredAlarmArrayList, EventFilter filter) {
		arrayList = alarmArrayList;
		filteredArrayList = filteredAlarmArrayList;
		eventFilter = filter;
	}
	
	public ARowSource(ArrayList alarmArrayList) {
		this(alarmArrayList, null, null);
	}
	
	public ARowSource() {
		this(null, null, null);
	}
	
	public void setArrayList(ArrayList alarmArrayList) {
		arrayList = alarmArrayList;
	}
	
	/**
	 * When EventFilter is "activated", get Object from "filteredArrayList".  
	 * Otherwise, get Object from "arrayList".
	 */
	public Object getObjectAtRow( int row ) {
		try {
			// Any failure, including a null list or an index out of range, yields null instead of
			// an exception.
			if(eventFilter != null && eventFilter.isEnabled() && eventFilter.isActive())
				return filteredArrayList.get( translateRowIndex(row) );
			else
				return arrayList.get( translateRowIndex(row) );
		}
		catch (Exception e) {
			return null;
		}
	}

	/**
	 * The filtered list is used only when the filter is non-null, enabled and active; the same
	 * test appears in every accessor so that count, lookup and index translation agree.
	 */
	public int getRowCount() {
		if(eventFilter != null && eventFilter.isEnabled() && eventFilter.isActive())
			return filteredArrayList.size();
		else
			return arrayList.size();
	}
	
	public Collection getAllObjects() {
		if(eventFilter != null && eventFilter.isEnabled() && eventFilter.isActive())
			return filteredArrayList;
		else
			return arrayList;
	}
	
	public Class getRowObjectClass() {
		return EventInfo.class;
	}

	/**
	 * Reverse the order of the alarm or condition.
	 */
	protected int translateRowIndex( int ndx ) {
		// Row 0 maps to the last element, so the newest entry appended shows first; with size 5,
		// row 0 gives index 4 and row 4 gives index 0.
		if(eventFilter != null && eventFilter.isEnabled() && eventFilter.isActive())
			return filteredArrayList.size() - ndx - 1;
		else
			return arrayList.size() - ndx - 1;
	}
	
	void dataSourceChanged() {
		this.fireDataSourceChanged();
	}
}
