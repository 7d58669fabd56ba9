package sellatix.cms.idl.EtherL2Media;

/*!
Provides FRP configurations functionality

*/
public final class eCardFrpState implements org.omg.CORBA.portable.IDLEntity
{
  /*!CORBA enum value*/
	private int value = -1;

	/*!This this state, the card does not do any protection*/
	public static final int _FRP_DISABLED = 0;
	public static final eCardFrpState FRP_DISABLED = new eCardFrpState(_FRP_DISABLED);

	/*!This mode is typically used between two slave cards*/
	public static final int _FRP_ENABLED = 1;
	public static final eCardFrpState FRP_ENABLED = new eCardFrpState(_FRP_ENABLED);

	/*!Force protection, typically shows on a slave card*/
	public static final int _FRP_FORCED = 2;
	public static final eCardFrpState FRP_FORCED = new eCardFrpState(_FRP_FORCED);

	public int value()
	{
		return value;
	}

	/**
	 * Only codes 0 to 2 are valid; any other code raises BAD_PARAM instead of returning null.
	 */
	public static eCardFrpState from_int(int value)
	{
		switch (value)
		{
			case _FRP_DISABLED:
				return FRP_DISABLED;
			case _FRP_ENABLED:
				return FRP_ENABLED;
			case _FRP_FORCED:
				return FRP_FORCED;
			default:
				throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	protected eCardFrpState(int value)
	{
		this.value = value;
	}

	/**
	 * The serialized copy is replaced by the matching shared constant so that == comparisons keep
	 * working.
	 */
	Object readResolve() throws java.io.ObjectStreamException
	{
		return from_int(value());
	}
}
