package sellatix.cms.idl.EtherL2Media;

public final class eMRouter implements org.omg.CORBA.portable.IDLEntity
{
  /*!CORBA enum value*/
	private int value = -1;

	/*!We are not directly conencted to a multicast router link*/
	public static final int _L2_NONE_MROUTER = 0;
	public static final eMRouter L2_NONE_MROUTER = new eMRouter(_L2_NONE_MROUTER);

	/*!
	We are directly connected to a multicast router link.
	We will mark this port as a router port.
	 */
	public static final int _L2_STATIC_MROUTER = 1;
	public static final eMRouter L2_STATIC_MROUTER = new eMRouter(_L2_STATIC_MROUTER);

	public int value()
	{
		return value;
	}

	/**
	 * Only codes 0 and 1 are mapped; any other code raises BAD_PARAM.
	 */
	public static eMRouter from_int(int value)
	{
		switch (value)
		{
			case _L2_NONE_MROUTER:
				return L2_NONE_MROUTER;
			case _L2_STATIC_MROUTER:
				return L2_STATIC_MROUTER;
			default:
				throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	protected eMRouter(int value)
	{
		this.value = value;
	}

	/**
	 * This swaps a deserialized copy for the shared constant so that == comparison stays valid.
	 */
	Object readResolve() throws java.io.ObjectStreamException
	{
		return from_int(value());
	}
    
}
