/*
 * Adds alarm rules to the event store: storing a raise or clear first evicts the older
 * non-transient entry of the same alarm, so each alarm appears at most once, while transients
 * simply accumulate. On updateView it recounts the raised entries by severity into alarmStatus. It
 * notifies the status observable only when the critical, major or minor totals have moved.
 * Removing cleared alarms and flushing cascade through the child stores before the view is
 * refreshed.
 */
package sellatix.cms.model.event;

import sellatix.cms.model.CmsObservable;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * A store of the current alarms: a raised alarm replaces the earlier entry of the same alarm, a
 * clear takes the place of the alarm it clears and stays until the cleared alarms are removed,
 * and transients are kept as they come. The store counts its raised alarms by severity and tells
 * the alarm status observers when the count changes.
 */
public abstract class AbstractAlarmStore
	extends AbstractEventStore
	implements IAlarmStore
{
	/** Told to the store observers, with the node id, when the cleared alarms were removed. */
	public static final Integer DELETE_CLEARED_ALARM_BUTTON=new Integer(1);
	/** Told to the store observers, with the node id, when the store was emptied for a sync. */
	public static final Integer SYNC_ALARM_BUTTON=new Integer(2);

/**
 * Live counts that are handed to callers as they are and rewritten on each localUpdateView.
 */
protected final AlarmStatus alarmStatus=new AlarmStatus();
/**
 * Separate from the store observable, and named after the store with a -status suffix.
 */
protected final CmsObservable alarmStatusObservable;

	public AbstractAlarmStore(String name)
	{
	super(name);
	alarmStatusObservable=new StoreObservable(name+"-status");
	}

	/**
	 * Keeps the status of an entity of the store up to date with a stored event.
	 */
	protected abstract void localUpdateStatus(EventInfo event);

	/**
	 * Counts a transient stored in this store.
	 */
	protected void transientAdded() {}

	/**
	 * Stores the event as the current state of its alarm.
	 *
	 * @return the entry that now stands for the alarm
	 */
	public synchronized EventInfo storeEvent(EventInfo event)
	{
	EventInfo replaced=null;
	// Transients never replace anything; the transientAdded hook lets a subclass count them.
	if (event.getState()=='T')
		{
		transientAdded();
		}
	else
		{
		// Searches newest first and stops at the first match, which keeps each alarm to at most
		// one raised or cleared entry; transient entries are never evicted.
		for (int i=arrayList.size()-1; i>=0; i--)
			{
			EventInfo old=(EventInfo)arrayList.get(i);
			if (old.getState()!='T' && old.isSameAlarm(event))
				{
				arrayList.remove(i);
				filteredArrayList.remove(old);
				replaced=old;
				break;
				}
			}
		}
	// The base class appends the event and announces it as the new row 0.
	super.storeEvent(event);
	// an alarm raised again is counted once
	if (!(event.getState()=='R' && replaced!=null && replaced.getState()=='R'))
		localUpdateStatus(event);
	// Always the stored argument itself.
	return event;
	}

	/**
	 * Stores the entry that a child store made of the event, or the event itself when no child
	 * store holds it, so that the node, shelf and card stores share one entry.
	 */
	public EventInfo correlateAlarm(EventInfo event, EventInfo childEntry)
	{
	// Prefers the child store's entry so that parent and child hold the same EventInfo object, and
	// removal by object identity then reaches every level.
	return storeEvent(childEntry!=null ? childEntry : event);
	}

	public void removeClearedAlarms()
	{
	removeCleared();
	updateView();
	}

	/**
	 * Each store is locked only while its own lists change; children are handled after the lock is
	 * released.
	 */
	private void removeCleared()
	{
	synchronized (this)
		{
		boolean removed=false;
		for (int i=arrayList.size()-1; i>=0; i--)
			{
			EventInfo e=(EventInfo)arrayList.get(i);
			if (e.getState()=='C')
				{
				arrayList.remove(i);
				filteredArrayList.remove(e);
				removed=true;
				}
			}
		// Listeners hear nothing if no cleared entry existed.
		if (removed) fireBulkDataSourceChanged();
		}
	AbstractEventStore[] c=getChildren();
	for (int i=0; i<c.length; i++)
		if (c[i] instanceof AbstractAlarmStore)
			((AbstractAlarmStore)c[i]).removeCleared();
	}

	public void flushAlarmStore()
	{
	flushStore();
	updateView();
	}

	/**
	 * @return a new list of the alarms of this store with the condition
	 */
	public synchronized ArrayList getAlarmByCondition(int condition)
	{
	ArrayList l=new ArrayList();
	for (int i=0; i<arrayList.size(); i++)
		{
		EventInfo e=(EventInfo)arrayList.get(i);
		if (e.getCondition()==condition) l.add(e);
		}
	return l;
	}

	/**
	 * Counts the raised alarms again and tells the alarm status observers when the count changed.
	 */
	protected void localUpdateView()
	{
	// Snapshots the critical, major and minor totals, recounts only entries in state R, and clears
	// the dirty flag when none of the three changed; other severities are not compared.
	synchronized (this)
		{
		int cr=alarmStatus.critical(), mj=alarmStatus.major(), mn=alarmStatus.minor();
		alarmStatus.reset();
		for (int i=0; i<arrayList.size(); i++)
			{
			EventInfo e=(EventInfo)arrayList.get(i);
			if (e.getState()=='R') alarmStatus.incrementSeverity(e.getSeverity());
			}
		if (cr==alarmStatus.critical() && mj==alarmStatus.major() && mn==alarmStatus.minor())
			alarmStatus.resetDirty();
		}
	// Notification happens outside the store lock, and the flag is cleared first, so each change
	// is reported once.
	if (alarmStatus.isDirty())
		{
		alarmStatus.resetDirty();
		alarmStatusObservable.setChanged();
		alarmStatusObservable.notifyObservers(alarmStatus);
		}
	}

	/**
	 * Returns the live counter object, which the next recount rewrites.
	 */
	public IAlarmStatus getAlarmStatus() { return alarmStatus; }
	public Observable getAlarmStatusObservable() { return alarmStatusObservable; }
	public void addAlarmStatusObserver(Observer obs) { alarmStatusObservable.addObserver(obs); }
	public void deleteAlarmStatusObserver(Observer obs) { alarmStatusObservable.deleteObserver(obs); }

	/**
	 * Stores without card stores have none to give.
	 */
	public ICardAlarmStore getCardAlarmStore(int slot) { return null; }
	public ICardAlarmStore getCardAlarmStore(int shelf, int slot) { return null; }

	/**
	 * Runs the base teardown, then drops the status observers as well.
	 */
	public void destroy()
	{
	super.destroy();
	alarmStatusObservable.deleteObservers();
	}
}
