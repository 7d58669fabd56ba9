/*
 * Declares the alarm side of an event store. Clearing and flushing reach the child stores as well.
 * A status summary has its own observer registration, kept apart from the store's own observers.
 * Alarms can be filtered by condition into a new list, and per-card stores can be looked up by
 * slot, with or without a shelf.
 */
package sellatix.cms.model.event;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * A store of the current alarms of a node, a shelf or a card, with the count of its raised
 * alarms by severity. The alarm status observers are told of each change of the count and
 * receive the IAlarmStatus.
 */
public interface IAlarmStore
	extends IEventStore
{
	/**
	 * Removes the cleared alarms from the store and its child stores.
	 */
	public void removeClearedAlarms();

	/**
	 * Empties the store and its child stores.
	 */
	public void flushAlarmStore();

	public IAlarmStatus getAlarmStatus();

	/**
	 * @return a new list of the alarms of the store with the given condition
	 */
	public ArrayList getAlarmByCondition(int conditionType);

	public void addAlarmStatusObserver(Observer obs);

	public void deleteAlarmStatusObserver(Observer obs);

	public Observable getAlarmStatusObservable();

	public ICardAlarmStore getCardAlarmStore(int slot);

	public ICardAlarmStore getCardAlarmStore(int shelf, int slot);
}
