/*
 * Holds audit trail entries in arrival order and presents them as rows newest first, firing row
 * events as entries arrive or are flushed. A store can own child stores by key; view updates,
 * flushes and disposal go down through every child, and removing a child disposes it.
 */
package sellatix.cms.model.event;

import sellatix.cms.model.AuditTrail;
import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractRowDataSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * A store for Audit Trail entries; rows are presented newest first.
 */
public class AuditStore
	extends AbstractRowDataSource
{

private static final SDebug db = new SDebug("AuditStore");

protected String name;
protected ArrayList arrayList = new ArrayList();
/**
 * Created on the first createChild call and set back to null by removeChildren.
 */
protected HashMap children = null;

	public AuditStore(String n)
	{
	name=n;
	if (db.on) db.println("["+n+"] Created");
	}

	public AuditStore getChild(Object key)
	{
	if (children==null) return null;
	return (AuditStore)children.get(key);
	}

	/**
	 * A child already stored under the same key is replaced in the map.
	 */
	synchronized public AuditStore createChild(Object key, String n)
	{
	if (children==null)
		children = new HashMap();
	AuditStore as = createInstance(n);
	children.put(key,as);
	return as;
	}

	/**
	 * createChild builds children through this method, so a subclass that overrides it gets
	 * children of its own type.
	 */
	protected AuditStore createInstance(String n)
	{
	return new AuditStore(n);
	}

	/**
	 * The map entry is removed under the lock, and the child is disposed after the lock is
	 * released.
	 */
	public void removeChild(Object key)
	{
	if (children==null) return;
	AuditStore as;
	synchronized (this)
		{
		as=(AuditStore)children.remove(key);
		}
	if (as!=null) as.dispose();
	}

	synchronized public void removeChildren()
	{
	if (children==null) return;
	for (Iterator it=children.keySet().iterator(); it.hasNext(); )
		{
		AuditStore as = (AuditStore)children.get(it.next());
		it.remove();
		if (as!=null) as.dispose();
		}
	children=null;
	}

	/**
	 * The entry goes to the end of the list, which is row 0 in the reversed view, so the added-row
	 * event names row 0.
	 */
	synchronized public AuditTrail storeEvent(AuditTrail at)
	{
	arrayList.add(at);
	fireBulkRowAdded(0,at);
	return at;
	}

	public int size()
	{
	return arrayList.size();
	}

	/**
	 * Children update before this store runs its own hook and fires its event.
	 */
	synchronized public void updateView()
	{
	if (children!=null)
		{
		for (Iterator it=children.values().iterator(); it.hasNext(); )
			{
			AuditStore as = (AuditStore)it.next();
			as.updateView();
			}
		}
	localUpdateView();
	fireBulkUpdateView();
	}

	protected void localUpdateView() {}

	/**
	 * Entries are cleared under the lock, while children are flushed and listeners notified
	 * outside it.
	 */
	public void flushStore()
	{
	synchronized (this)
		{
		arrayList.clear();
		localFlushStore();
		}
	if (children!=null)
		{
		for (Iterator it=children.values().iterator(); it.hasNext(); )
			{
			AuditStore as = (AuditStore)it.next();
			as.flushStore();
			}
		}
	fireDataSourceChanged();
	}

	protected void localFlushStore() {}

	/**
	 * Clears the entries and drops this store's listeners before disposing the children; the
	 * children map itself is kept.
	 */
	public void dispose()
	{
	if (db.on) db.println("["+name+"] Disposed");
	synchronized (this)
		{
		arrayList.clear();
		localFlushStore();
		}
	resetRowDataSourceListenerList();
	if (children!=null)
		{
		for (Iterator it=children.values().iterator(); it.hasNext(); )
			{
			AuditStore as = (AuditStore)it.next();
			as.dispose();
			}
		}
	}

	/**
	 * Returns null for any row outside the list instead of throwing.
	 */
	public Object getObjectAtRow(int pos)
	{
	try {
		return arrayList.get(translateRowIndex(pos));
	} catch (Exception ex) {
		return null;
	}
	}

	public int getRowCount()
	{
	return arrayList.size();
	}

	/**
	 * Returns the backing list itself, in oldest-first order rather than row order.
	 */
	public Collection getAllObjects()
	{
	return arrayList;
	}

	public Class getRowObjectClass()
	{
	return AuditTrail.class;
	}

	/**
	 * Maps view rows to list positions in reverse: with 5 entries, row 0 is index 4 and row 4 is
	 * index 0.
	 */
	protected int translateRowIndex(int pos)
	{
	return arrayList.size()-pos-1;
	}
}
