/*
 * Each node's element alarm store is kept in nodeStores and observed by this store. A batch of new
 * events from a node store is appended in place. Any other notification triggers a full rebuild,
 * which flushes this store and re-reads every node store's objects. The node map is read or
 * changed only under the instance lock, and observer registration and pending-alarm requests run
 * after that lock is released.
 */
package sellatix.cms.model.event;

import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.INodeModel;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Observable;

/**
 * The alarms of all the nodes of the network view: it observes the alarm store of each node added
 * to it, takes in the alarms the node stores receive, and builds itself again from them when a
 * node store is emptied, trimmed or destroyed. A node store's rows that are no alarm events (those
 * of a router's store) are left out.
 */
public class NetworkAlarmStore
	extends AbstractAlarmStore
{
/** The alarm store of each node, by node. */
private final LinkedHashMap nodeStores=new LinkedHashMap();

	public NetworkAlarmStore(String name)
	{
	super(name);
	db=new SDebug(name);
	}

	public void addNode(INodeModel node)
	{
	IAlarmStore store=node.getElementAlarmStore();
	synchronized (this)
		{
		// A node with no element alarm store, or one already added, is ignored, so no node store
		// is observed twice.
		if (store==null || nodeStores.containsKey(node)) return;
		nodeStores.put(node, store);
		}
	// Registration runs outside the lock, and the rebuild that follows pulls in the alarms the
	// store already held before observation began.
	store.addObserver(this);
	rebuild();
	}

	public void removeNode(INodeModel node)
	{
	IAlarmStore store;
	synchronized (this)
		{
		store=(IAlarmStore)nodeStores.remove(node);
		}
	// Removing a node that was never added does nothing and triggers no rebuild.
	if (store==null) return;
	store.deleteObserver(this);
	rebuild();
	}

	/**
	 * Asks every node for its current alarms; they come back through the node stores.
	 */
	public void getAllPendingAlarms()
	{
	Object[] stores;
	synchronized (this)
		{
		// The stores are copied under the lock, so the requests below run without holding it while
		// a node answers.
		stores=nodeStores.values().toArray();
		}
	for (int i=0; i<stores.length; i++)
		{
		// Only ElementAlarmStore instances can be asked for pending alarms, and other stores are
		// skipped. A failed request is logged, and the loop goes on with the next node.
		if (!(stores[i] instanceof ElementAlarmStore)) continue;
		try {
			((ElementAlarmStore)stores[i]).getPendingAlarms();
		} catch (AbstractCmsIOException e) {
			db.warning(name+" pending alarms of "+stores[i]+" failed: "+e);
		}
		}
	}

	/**
	 * New alarms of a node store are stored here; any other change of a node store makes this
	 * store build itself again.
	 */
	public void update(Observable o, Object arg)
	{
	// An ArrayList argument is handled as a batch of new events and appended without a flush.
	// Entries that are not EventInfo are dropped.
	if (arg instanceof ArrayList)
		{
		for (Iterator it=((ArrayList)arg).iterator(); it.hasNext();)
			{
			Object e=it.next();
			if (e instanceof EventInfo) storeEvent((EventInfo)e);
			}
		updateView();
		}
	else
		{
		rebuild();
		}
	}

	private void rebuild()
	{
	Object[] stores;
	synchronized (this)
		{
		stores=nodeStores.values().toArray();
		}
	// Flush and refill run under one hold of the lock, so no other synchronized call on this store
	// can fall between them.
	synchronized (this)
		{
		flushStore();
		for (int i=0; i<stores.length; i++)
			{
			Collection alarms=((IAlarmStore)stores[i]).getAllObjects();
			for (Iterator it=alarms.iterator(); it.hasNext();)
				{
				Object e=it.next();
				if (e instanceof EventInfo) storeEvent((EventInfo)e);
				}
			}
		}
	// The view is refreshed once, after all node stores have been read, not once per event.
	updateView();
	}

	protected void localUpdateStatus(EventInfo event) {}

	/** The store observers (the functional view's alarm pane) hear of each change. */
	protected void localUpdateView()
	{
	storeObservable.setChanged();
	// Store observers receive null here, not a batch of events.
	storeObservable.notifyObservers(null);
	}

	public void destroy()
	{
	Object[] stores;
	synchronized (this)
		{
		stores=nodeStores.values().toArray();
		// The map is emptied before observers are removed, so a notification that arrives during
		// teardown rebuilds from no stores.
		nodeStores.clear();
		}
	for (int i=0; i<stores.length; i++)
		((IAlarmStore)stores[i]).deleteObserver(this);
	super.destroy();
	}
}
