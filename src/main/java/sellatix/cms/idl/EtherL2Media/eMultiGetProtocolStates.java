package sellatix.cms.idl.EtherL2Media;

public final class eMultiGetProtocolStates implements org.omg.CORBA.portable.IDLEntity
{
  /*!CORBA enum value*/
	private int value = -1;

	/*!Communicate with the server to get a snapshot of the FWDB*/
	public static final int _MGET_GET_START = 0;
	/**
	 * Codes 0 to 2 are the GET requests and codes 3 to 5 are the RSP replies; all share one enum,
	 * so a new state must take the next free code.
	 */
	public static final eMultiGetProtocolStates MGET_GET_START = new eMultiGetProtocolStates(_MGET_GET_START);

	/*!Fetch anymore entries from server*/
	public static final int _MGET_GET_NEXT = 1;
	public static final eMultiGetProtocolStates MGET_GET_NEXT = new eMultiGetProtocolStates(_MGET_GET_NEXT);

	/*!Stop the session*/
	public static final int _MGET_GET_STOP = 2;
	public static final eMultiGetProtocolStates MGET_GET_STOP = new eMultiGetProtocolStates(_MGET_GET_STOP);

	/*!No more entries from server*/
	public static final int _MGET_RSP_END = 3;
	public static final eMultiGetProtocolStates MGET_RSP_END = new eMultiGetProtocolStates(_MGET_RSP_END);

	/*!Specifies if we can fetch anymore entries*/
	public static final int _MGET_RSP_MORE = 4;
	public static final eMultiGetProtocolStates MGET_RSP_MORE = new eMultiGetProtocolStates(_MGET_RSP_MORE);

	/*!Error fetching entries*/
	public static final int _MGET_RSP_ERROR = 5;
	public static final eMultiGetProtocolStates MGET_RSP_ERROR = new eMultiGetProtocolStates(_MGET_RSP_ERROR);

	public int value()
	{
		return value;
	}

	/**
	 * Only codes 0 to 5 map to a state; any other code raises BAD_PARAM instead of yielding a
	 * state the protocol does not know.
	 */
	public static eMultiGetProtocolStates from_int(int value)
	{
		switch (value)
		{
			case _MGET_GET_START:
				return MGET_GET_START;
			case _MGET_GET_NEXT:
				return MGET_GET_NEXT;
			case _MGET_GET_STOP:
				return MGET_GET_STOP;
			case _MGET_RSP_END:
				return MGET_RSP_END;
			case _MGET_RSP_MORE:
				return MGET_RSP_MORE;
			case _MGET_RSP_ERROR:
				return MGET_RSP_ERROR;
			default:
				throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	protected eMultiGetProtocolStates(int value)
	{
		this.value = value;
	}

	/**
	 * This returns the shared constant so that state checks with == still hold after Java
	 * deserialization.
	 */
	Object readResolve() throws java.io.ObjectStreamException
	{
		return from_int(value());
	}
}
