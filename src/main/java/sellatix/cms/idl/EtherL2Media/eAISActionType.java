/*
 * Holds the three AIS action choices as CORBA-style enum objects. Each int code has one shared
 * instance, from_int maps a code back to that instance, and readResolve makes Java deserialization
 * return the same shared objects, so callers can compare with ==.
 */
package sellatix.cms.idl.EtherL2Media;

public final class eAISActionType implements org.omg.CORBA.portable.IDLEntity
{
	/*!CORBA enum value*/
	private int value = -1;

	/*!AIS disabled*/
	public static final int _AIS_ACTION_NONE = 0;
	/**
	 * The int constant and its instance must stay paired, because from_int and the helper's
	 * TypeCode name order both rely on codes 0, 1 and 2.
	 */
	public static final eAISActionType AIS_ACTION_NONE = new eAISActionType(_AIS_ACTION_NONE);

	/*!Squelch ports with AIS*/
	public static final int _AIS_ACTION_SQUELCH_PORT = 1;
	public static final eAISActionType AIS_ACTION_SQUELCH_PORT = new eAISActionType(_AIS_ACTION_SQUELCH_PORT);

	/*!Propagate across and retransmit on remaining links*/
	public static final int _AIS_ACTION_AIS_PROPAGATION = 2;
	public static final eAISActionType AIS_ACTION_AIS_PROPAGATION = new eAISActionType(_AIS_ACTION_AIS_PROPAGATION);

	public int value()
	{
		return value;
	}

	/**
	 * Returns a shared constant rather than a new object, so for example from_int(1) ==
	 * AIS_ACTION_SQUELCH_PORT holds.
	 */
	public static eAISActionType from_int(int value)
	{
		switch (value)
		{
			case _AIS_ACTION_NONE:
				return AIS_ACTION_NONE;
			case _AIS_ACTION_SQUELCH_PORT:
				return AIS_ACTION_SQUELCH_PORT;
			case _AIS_ACTION_AIS_PROPAGATION:
				return AIS_ACTION_AIS_PROPAGATION;
			default:
				// Any code outside 0..2, such as a 3 read off a stream, ends here as a CORBA
				// BAD_PARAM.
				throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	/**
	 * Only the static constants above call this, so each code has exactly one instance.
	 */
	protected eAISActionType(int value)
	{
		this.value = value;
	}

	Object readResolve() throws java.io.ObjectStreamException
	{
		// Swaps a deserialized copy for the matching shared constant; a stored code that is not
		// known throws BAD_PARAM through from_int.
		return from_int(value());
	}
}
