/*
 * Models a four-valued path state as a closed set of shared instances, each pairing one public
 * integer code from 0 to 3 with one constant. from_int maps a code to its instance, and
 * readResolve keeps deserialized copies mapped to those same instances.
 */
package sellatix.cms.idl.SonetMedia;

public final class ePathState implements org.omg.CORBA.portable.IDLEntity
{
	private int value = -1;
	public final static int _UNAVAILABLE = 0;
	public final static sellatix.cms.idl.SonetMedia.ePathState UNAVAILABLE = new sellatix.cms.idl.SonetMedia.ePathState (_UNAVAILABLE);
	public final static int _AVAILABLE = 1;
	public final static sellatix.cms.idl.SonetMedia.ePathState AVAILABLE = new sellatix.cms.idl.SonetMedia.ePathState (_AVAILABLE);
	public final static int _USED = 2;
	public final static sellatix.cms.idl.SonetMedia.ePathState USED = new sellatix.cms.idl.SonetMedia.ePathState (_USED);
	public final static int _NOT_SELECTABLE = 3;
	public final static sellatix.cms.idl.SonetMedia.ePathState NOT_SELECTABLE = new sellatix.cms.idl.SonetMedia.ePathState (_NOT_SELECTABLE);
	public int value ()
	{
		return value;
	}
	public static sellatix.cms.idl.SonetMedia.ePathState from_int (int value)
	{
		switch (value)
		{
			case _UNAVAILABLE:
				return UNAVAILABLE;
			case _AVAILABLE:
				return AVAILABLE;
			case _USED:
				return USED;
			case _NOT_SELECTABLE:
				return NOT_SELECTABLE;
			default:
				// Any code outside 0 to 3, such as 4 or -1, is refused with BAD_PARAM instead of
				// producing a new instance.
				throw new org.omg.CORBA.BAD_PARAM ();
		}
	}
	protected ePathState (int value)
	{
		this.value = value;
	}
	/**
	 * IDLEntity is serializable, so deserialization builds a fresh object. Returning from_int's
	 * constant keeps comparisons with == working after a round trip.
	 */
	Object readResolve () throws java.io.ObjectStreamException
	{
		return from_int (value ());
	}
}
