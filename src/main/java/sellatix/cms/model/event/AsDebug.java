/*
 * Thin SDebug subclass that adds nothing but its own type, passing parent and name straight to
 * SDebug.
 */
package sellatix.cms.model.event;

import sellatix.util.KDebug;
import sellatix.util.SDebug;

/**
 * The debug channel of an alarm store, made under the channel of its node or parent store.
 */
public class AsDebug
	extends SDebug
{
	public AsDebug(KDebug parent, String name)
	{
	super(parent, name);
	}
}
