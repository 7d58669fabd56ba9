/*
 * A CmsObservable that holds a store name only so that toString can tell which store it belongs
 * to.
 */
package sellatix.cms.model.event;

import sellatix.cms.model.CmsObservable;

/**
 * The observable of an event or alarm store; observers can tell by its class that an update comes
 * from a store.
 */
public class StoreObservable
	extends CmsObservable
{
private final String name;

	public StoreObservable(String name)
	{
	this.name=name;
	}

	public String toString()
	{
	return "StoreObservable["+name+"]";
	}
}
