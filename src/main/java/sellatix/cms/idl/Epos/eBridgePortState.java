/*
 * A fixed set of seven bridge port states with codes 0 to 6, mapped from IDL as a class with one
 * shared instance per state so that states can be compared with ==. Each state has an int code
 * constant and an instance constant built from that code.
 */
package sellatix.cms.idl.Epos;

public final class eBridgePortState implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Starts at -1, but the constructor always overwrites it, so the shared instances hold codes 0
	 * to 6.
	 */
	private        int __value = -1;

	public static final int _PORT_STATE_UNKNOWN = 0;
	public static final eBridgePortState PORT_STATE_UNKNOWN = new eBridgePortState(_PORT_STATE_UNKNOWN);
	public static final int _PORT_STATE_DISABLED = 1;
	public static final eBridgePortState PORT_STATE_DISABLED = new eBridgePortState(_PORT_STATE_DISABLED);
	public static final int _PORT_STATE_BLOCKING = 2;
	public static final eBridgePortState PORT_STATE_BLOCKING = new eBridgePortState(_PORT_STATE_BLOCKING);
	public static final int _PORT_STATE_LISTENING = 3;
	public static final eBridgePortState PORT_STATE_LISTENING = new eBridgePortState(_PORT_STATE_LISTENING);
	public static final int _PORT_STATE_LEARNING = 4;
	public static final eBridgePortState PORT_STATE_LEARNING = new eBridgePortState(_PORT_STATE_LEARNING);
	public static final int _PORT_STATE_FORWARDING = 5;
	public static final eBridgePortState PORT_STATE_FORWARDING = new eBridgePortState(_PORT_STATE_FORWARDING);
	public static final int _PORT_STATE_BROKEN = 6;
	public static final eBridgePortState PORT_STATE_BROKEN = new eBridgePortState(_PORT_STATE_BROKEN);

	public int value ()
	{
		return __value;
	}

	public static eBridgePortState from_int (int value)
	{
		// Returns the shared instance for a code: 5 gives PORT_STATE_FORWARDING, and any code
		// outside 0 to 6, such as 7 or -1, throws BAD_PARAM.
		switch (value) {
			case _PORT_STATE_UNKNOWN: return PORT_STATE_UNKNOWN;
			case _PORT_STATE_DISABLED: return PORT_STATE_DISABLED;
			case _PORT_STATE_BLOCKING: return PORT_STATE_BLOCKING;
			case _PORT_STATE_LISTENING: return PORT_STATE_LISTENING;
			case _PORT_STATE_LEARNING: return PORT_STATE_LEARNING;
			case _PORT_STATE_FORWARDING: return PORT_STATE_FORWARDING;
			case _PORT_STATE_BROKEN: return PORT_STATE_BROKEN;
			default:
			throw new org.omg.CORBA.BAD_PARAM ();
		}
	}
	
	protected eBridgePortState (int value)
	{
		__value = value;
	}

	/**
	 * Java deserialization builds a new object, so this returns the shared instance for its code
	 * to keep == comparisons working.
	 */
	java.lang.Object readResolve() throws java.io.ObjectStreamException
	{
		return eBridgePortState.from_int(value());
	}
}
