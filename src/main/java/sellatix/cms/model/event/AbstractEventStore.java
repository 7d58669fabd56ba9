/*
 * Base for event stores that also serve as table data sources. Events are appended oldest first to
 * arrayList, copied into filteredArrayList when they pass the filter, and read back newest first
 * as rows. Child stores live in a lazily created map keyed by the caller's objects. Removal,
 * flushing, view updates and destruction all cascade to the children; each store locks only itself
 * and reaches its children outside its lock through a snapshot array. The filter, created on first
 * use, notifies a private observer that rebuilds the filtered list.
 */
package sellatix.cms.model.event;

import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractRowDataSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

/**
 * A store of events kept oldest first and shown newest first, with child stores by key (the
 * stores of the shelves and cards of a node) and a filter. While the filter is enabled and active
 * the rows are the events that pass it.
 */
public abstract class AbstractEventStore
	extends AbstractRowDataSource
	implements IEventStore
{

protected String name;
/**
 * Every event, oldest first; this is the list refilter reads from.
 */
protected ArrayList arrayList=new ArrayList();
/**
 * The events that pass the filter, also oldest first, kept current even while filtering is off.
 */
protected ArrayList filteredArrayList=new ArrayList();
/**
 * Null until the first createChild.
 */
protected HashMap children=null;
protected SDebug db;
protected StoreObservable storeObservable;
protected Preferences prefs;
protected EventFilter eventFilter;

/**
 * Registered with the filter when the filter is created, so switching it on or off or setting new
 * criteria rebuilds the filtered rows.
 */
private final Observer filterObserver=new Observer() {
	public void update(Observable o, Object arg) {
		refilter();
	}
};

	/**
	 * The subclass sets the name, the observable and the debug channel.
	 */
	public AbstractEventStore()
	{
	}

	public AbstractEventStore(String name)
	{
	this.name=name;
	storeObservable=new StoreObservable(name);
	}

	public SDebug getDebug() { return db; }
	public String getName() { return name; }

	// --------------------------------- children ---------------------------------

	public AbstractEventStore getChild(Object key)
	{
	if (children==null) return null;
	return (AbstractEventStore)children.get(key);
	}

	/**
	 * Makes a child store and keeps it under the key; an existing child of the key is replaced.
	 */
	public synchronized AbstractEventStore createChild(Object key, String childName)
	{
	if (children==null) children=new HashMap();
	AbstractEventStore child=createInstance(childName);
	children.put(key, child);
	return child;
	}

	/**
	 * Makes a child store. Stores that have children override it.
	 */
	protected AbstractEventStore createInstance(String childName)
	{
	// On a store without an override, createChild throws here, after the empty map was made but
	// before any entry is put.
	throw new UnsupportedOperationException(getClass().getName()+" keeps no child stores");
	}

	public void removeChild(Object key)
	{
	AbstractEventStore child;
	synchronized (this)
		{
		if (children==null) return;
		child=(AbstractEventStore)children.remove(key);
		}
	// The detached child is destroyed outside this store's lock.
	if (child!=null) child.destroy();
	}

	protected synchronized AbstractEventStore[] getChildren()
	{
	if (children==null) return new AbstractEventStore[0];
	// A snapshot array, so callers can recurse into the children without holding this lock.
	return (AbstractEventStore[])children.values().toArray(new AbstractEventStore[0]);
	}

	// --------------------------------- events ---------------------------------

	/**
	 * Adds the event to the store.
	 *
	 * @return the entry that the store holds for the event
	 */
	public synchronized EventInfo storeEvent(EventInfo event)
	{
	arrayList.add(event);
	// getEventFilter creates the default filter if needed, and with no criteria every event
	// matches.
	if (getEventFilter().doesMatch(event)) filteredArrayList.add(event);
	// Announced as row 0 because rows are shown newest first.
	fireBulkRowAdded(0, event);
	return event;
	}

	/**
	 * Removes the given events from this store and its child stores.
	 */
	public void removeAlarms(java.util.Set events)
	{
	synchronized (this)
		{
		// The non-short-circuit | makes sure both lists are purged even when the first call
		// already removed something.
		if (arrayList.removeAll(events) | filteredArrayList.removeAll(events))
			fireBulkDataSourceChanged();
		}
	AbstractEventStore[] c=getChildren();
	for (int i=0; i<c.length; i++)
		c[i].removeAlarms(events);
	}

	/**
	 * Empties this store and its child stores; the listeners hear of it at the next updateView.
	 */
	public void flushStore()
	{
	synchronized (this)
		{
		arrayList.clear();
		filteredArrayList.clear();
		localFlushStore();
		}
	AbstractEventStore[] c=getChildren();
	for (int i=0; i<c.length; i++)
		c[i].flushStore();
	// Fired after the children are flushed, once for each store.
	fireBulkDataSourceChanged();
	}

	protected void localFlushStore() {}

	/**
	 * Brings the child stores and then this store up to date and tells the listeners of the
	 * changes made since the last call.
	 */
	public void updateView()
	{
	// Children are updated first, so a parent's recount and notification come after theirs.
	AbstractEventStore[] c=getChildren();
	for (int i=0; i<c.length; i++)
		c[i].updateView();
	localUpdateView();
	fireBulkUpdateView();
	}

	protected void localUpdateView() {}

	/**
	 * Drops the child stores, the events, the observers and the listeners.
	 */
	public void destroy()
	{
	// The snapshot is taken before children is cleared, so the children can still be destroyed.
	AbstractEventStore[] c=getChildren();
	synchronized (this)
		{
		children=null;
		arrayList.clear();
		filteredArrayList.clear();
		}
	for (int i=0; i<c.length; i++)
		c[i].destroy();
	if (eventFilter!=null) eventFilter.deleteObserver(filterObserver);
	if (storeObservable!=null) storeObservable.deleteObservers();
	resetRowDataSourceListenerList();
	}

	// --------------------------------- filter ---------------------------------

	public synchronized EventFilter getEventFilter()
	{
	if (eventFilter==null)
		{
		// The default filter has null nodes, type 1 and no matchers, so it is not enabled and
		// filtering stays off until criteria are set.
		eventFilter=new EventFilter(name, null, 1);
		eventFilter.addObserver(filterObserver);
		}
	return eventFilter;
	}

	public void setFilterActive(boolean active)
	{
	getEventFilter().setActive(active);
	refilter();
	}

	private boolean isFiltering()
	{
	// Both flags are needed; an active filter with no criteria still shows every event.
	return eventFilter!=null && eventFilter.isEnabled() && eventFilter.isActive();
	}

	/**
	 * Builds the list of the events that pass the filter again.
	 */
	protected void refilter()
	{
	synchronized (this)
		{
		filteredArrayList.clear();
		for (int i=0; i<arrayList.size(); i++)
			{
			EventInfo e=(EventInfo)arrayList.get(i);
			if (getEventFilter().doesMatch(e)) filteredArrayList.add(e);
			}
		}
	// Listeners are told outside the lock.
	fireDataSourceChanged();
	}

	// --------------------------------- rows ---------------------------------

	/**
	 * Row 0 is the newest event; a row out of range gives null.
	 */
	public synchronized Object getObjectAtRow(int row)
	{
	// Example: with 5 events, row 0 reads index 4, the newest, and row 4 reads index 0; row 5
	// gives index -1 and row -1 gives 5, so both return null.
	ArrayList l=isFiltering() ? filteredArrayList : arrayList;
	int i=l.size()-row-1;
	return (i>=0 && i<l.size()) ? l.get(i) : null;
	}

	public synchronized int getRowCount()
	{
	return isFiltering() ? filteredArrayList.size() : arrayList.size();
	}

	/**
	 * @return a copy of the events of the rows, oldest first
	 */
	public synchronized Collection getAllObjects()
	{
	// A copy, so callers can iterate over it while events keep arriving.
	return new ArrayList(isFiltering() ? filteredArrayList : arrayList);
	}

	public Class getRowObjectClass()
	{
	return EventInfo.class;
	}

	// --------------------------------- observers ---------------------------------

	public void addObserver(Observer o) { storeObservable.addObserver(o); }
	/**
	 * storeObservable is null after the no-argument constructor until a subclass assigns it.
	 */
	public void deleteObserver(Observer o) { storeObservable.deleteObserver(o); }
	public StoreObservable getStoreObservable() { return storeObservable; }

	public String toString()
	{
	return getClass().getName()+"["+name+"]";
	}
}
