package sellatix.cms.idl.EtherL2Media;

/*!
\brief Color mode of the card for RPR ports

*/
public final class eColorMode implements org.omg.CORBA.portable.IDLEntity
{
  /*!CORBA enum value*/
	private int value = -1;

	/*!This mode is color blind, all CoS values will be treated egal*/
	public static final int _COLORBLIND = 0;
	public static final eColorMode COLORBLIND = new eColorMode(_COLORBLIND);

	/*!This mode is color aware where priority determines the CoS*/
	public static final int _COLORAWARE = 1;
	public static final eColorMode COLORAWARE = new eColorMode(_COLORAWARE);

	public int value()
	{
		return value;
	}

	/**
	 * Only 0 for colour-blind and 1 for colour-aware are accepted; other codes raise BAD_PARAM.
	 */
	public static eColorMode from_int(int value)
	{
		switch (value)
		{
			case _COLORBLIND:
				return COLORBLIND;
			case _COLORAWARE:
				return COLORAWARE;
			default:
				throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	protected eColorMode(int value)
	{
		this.value = value;
	}

	/**
	 * This restores the shared instance after Java deserialization so that == checks hold.
	 */
	Object readResolve() throws java.io.ObjectStreamException
	{
		return from_int(value());
	}
}
