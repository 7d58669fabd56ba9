/*
 * Adds no behaviour to SDebug, and only passes the parent channel and name to its constructor.
 */
package sellatix.cms.model.event;

import sellatix.util.KDebug;
import sellatix.util.SDebug;

/**
 * The debug channel of an event store, made under the channel of its node or parent store.
 */
public class EsDebug
	extends SDebug
{
	public EsDebug(KDebug parent, String name)
	{
	super(parent, name);
	}
}
