/*
 * An event store that holds nothing: it ignores observer and listener registration, reports zero
 * rows and an empty list of objects, and returns null for row lookups, clones, the row class and
 * the store observable. setObjectAtRow and findSame answer -1, and remove answers 0.
 */
package com.cisco.crs.model;

import sellatix.cms.model.event.IEventStore;
import sellatix.util.UObservable;
import sellatix.util.gui.row.RowDataSourceListener;

import java.util.Collection;
import java.util.Collections;
import java.util.Observable;
import java.util.Observer;

public class EventStore implements IEventStore{

	public void addObserver(Observer observer) {
	}

	public void deleteObserver(Observer observer) {
	}

	public UObservable getStoreObservable() {
		return null;
	}

	public void update(Observable observable, Object arg) {
	}

	public Object getObjectAtRow(int row) {
		return null;
	}

	public int getRowCount() {
		return 0;
	}

	public void addRowDataSourceListener(RowDataSourceListener l) {
	}

	public void removeRowDataSourceListener(RowDataSourceListener l) {
	}

	public Collection getAllObjects() {
		return Collections.EMPTY_LIST;
	}

	public Class getRowObjectClass() {
		return null;
	}

	public int setObjectAtRow(int pRowNum, Object pObject) {
		return -1;
	}

	public int remove(int[] pRowNums) {
		return 0;
	}

	public int findSame(Object obj) {
		return -1;
	}

	public Object clone(Object pObject) {
		return null;
	}

}
