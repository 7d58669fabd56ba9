/*
 * Combines a row source for display with Observer, so a store can also listen to another
 * observable. Its own listeners register through addObserver and deleteObserver, or through the
 * observable that getStoreObservable returns.
 */
package sellatix.cms.model.event;

import sellatix.util.gui.row.RowDataSource;

import java.util.Observable;
import java.util.Observer;

/**
 * A store of events shown as rows, newest first. Observers of the store are told of each batch
 * of new events (an ArrayList of events) and of other changes of the store.
 */
public interface IEventStore
	extends RowDataSource, Observer
{
	public void addObserver(Observer o);

	public void deleteObserver(Observer o);

	/**
	 * @return the observable that tells the observers of this store of its changes
	 */
	public Observable getStoreObservable();
}
