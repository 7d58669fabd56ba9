package sellatix.cms.idl.EtherL2Media;

/*!
Provides fast RPR configuration function

*/
public final class eCardFrpHoldOffTime implements org.omg.CORBA.portable.IDLEntity
{
  /*!CORBA enum value*/
	private int value = -1;

	/*!This this state, the card does not do any protection*/
	public static final int _FRP_HOLD_OFF_DISABLED = 0;
	/**
	 * The integer codes are dense from 0 to 7 in order of delay and are what goes on the wire, so
	 * a new delay must take the next free code and must not renumber the existing ones.
	 */
	public static final eCardFrpHoldOffTime FRP_HOLD_OFF_DISABLED = new eCardFrpHoldOffTime(
			_FRP_HOLD_OFF_DISABLED);

	/*!
	50 msec delay before entering protection state on mac,
	phy or an external ethernet link fault
	 */
	public static final int _FRP_HOLD_OFF_50_MSEC = 1;
	/**
	 * A code is only an index and not a time, so FRP_HOLD_OFF_50_MSEC is sent as 1 and not as 50.
	 */
	public static final eCardFrpHoldOffTime FRP_HOLD_OFF_50_MSEC = new eCardFrpHoldOffTime(
			_FRP_HOLD_OFF_50_MSEC);

	/*!
	100 msec delay before entering protection state on mac,
	phy or an external ethernet link fault
	 */
	public static final int _FRP_HOLD_OFF_100_MSEC = 2;
	public static final eCardFrpHoldOffTime FRP_HOLD_OFF_100_MSEC = new eCardFrpHoldOffTime(
			_FRP_HOLD_OFF_100_MSEC);

	/*!
	200 msec delay before entering protection state on mac,
	phy or an external ethernet link fault
	 */
	public static final int _FRP_HOLD_OFF_200_MSEC = 3;
	public static final eCardFrpHoldOffTime FRP_HOLD_OFF_200_MSEC = new eCardFrpHoldOffTime(
			_FRP_HOLD_OFF_200_MSEC);

	/*!
	500 msec delay before entering protection state on mac,
	phy or an external ethernet link fault
	 */
	public static final int _FRP_HOLD_OFF_500_MSEC = 4;
	public static final eCardFrpHoldOffTime FRP_HOLD_OFF_500_MSEC = new eCardFrpHoldOffTime(
			_FRP_HOLD_OFF_500_MSEC);

	/*!
	1 sec delay before entering protection state on mac,
	phy or an external ethernet link fault
	 */
	public static final int _FRP_HOLD_OFF_1_SEC = 5;
	public static final eCardFrpHoldOffTime FRP_HOLD_OFF_1_SEC = new eCardFrpHoldOffTime(
			_FRP_HOLD_OFF_1_SEC);

	/*!
	2 sec delay before entering protection state on mac,
	phy or an external ethernet link fault
	 */
	public static final int _FRP_HOLD_OFF_2_SEC = 6;
	public static final eCardFrpHoldOffTime FRP_HOLD_OFF_2_SEC = new eCardFrpHoldOffTime(
			_FRP_HOLD_OFF_2_SEC);

	/*!
	5 sec delay before entering protection state on mac,
	phy or an external ethernet link fault
	 */
	public static final int _FRP_HOLD_OFF_5_SEC = 7;
	public static final eCardFrpHoldOffTime FRP_HOLD_OFF_5_SEC = new eCardFrpHoldOffTime(
			_FRP_HOLD_OFF_5_SEC);

	public int value()
	{
		return value;
	}

	/**
	 * Only codes 0 to 7 are accepted; anything else, for example a delay given in milliseconds
	 * such as 100, raises BAD_PARAM.
	 */
	public static eCardFrpHoldOffTime from_int(int value)
	{
		switch (value)
		{
			case _FRP_HOLD_OFF_DISABLED:
				return FRP_HOLD_OFF_DISABLED;
			case _FRP_HOLD_OFF_50_MSEC:
				return FRP_HOLD_OFF_50_MSEC;
			case _FRP_HOLD_OFF_100_MSEC:
				return FRP_HOLD_OFF_100_MSEC;
			case _FRP_HOLD_OFF_200_MSEC:
				return FRP_HOLD_OFF_200_MSEC;
			case _FRP_HOLD_OFF_500_MSEC:
				return FRP_HOLD_OFF_500_MSEC;
			case _FRP_HOLD_OFF_1_SEC:
				return FRP_HOLD_OFF_1_SEC;
			case _FRP_HOLD_OFF_2_SEC:
				return FRP_HOLD_OFF_2_SEC;
			case _FRP_HOLD_OFF_5_SEC:
				return FRP_HOLD_OFF_5_SEC;
			default:
				throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	protected eCardFrpHoldOffTime(int value)
	{
		this.value = value;
	}

	/**
	 * This keeps deserialized copies as the shared constants, so code that compares them with ==
	 * still works.
	 */
	Object readResolve() throws java.io.ObjectStreamException
	{
		return from_int(value());
	}
}
