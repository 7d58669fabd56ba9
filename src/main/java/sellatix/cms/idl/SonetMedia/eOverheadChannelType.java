/*
 * Represents an IDL enum as a class with one shared instance per member, each holding its ordinal
 * from 0 to 10. from_int turns a received ordinal back into that instance, and readResolve does
 * the same after Java deserialization, so instances can be compared with ==.
 */
package sellatix.cms.idl.SonetMedia;

/**
 *	Generated from IDL enum "eOverheadChannelType"
 */

public final class eOverheadChannelType
	implements org.omg.CORBA.portable.IDLEntity
{		
	/**
	 * Starts at -1, but every constructor call overwrites it, so a constructed instance never
	 * shows -1.
	 */
	private        int __value = -1;

	public static final int _SDCC = 0;
	public static final eOverheadChannelType SDCC = new eOverheadChannelType(_SDCC);
	public static final int _LDCC_TUNNEL1 = 1;
	public static final eOverheadChannelType LDCC_TUNNEL1 = new eOverheadChannelType(_LDCC_TUNNEL1);
	public static final int _LDCC_TUNNEL2 = 2;
	public static final eOverheadChannelType LDCC_TUNNEL2 = new eOverheadChannelType(_LDCC_TUNNEL2);
	public static final int _LDCC_TUNNEL3 = 3;
	public static final eOverheadChannelType LDCC_TUNNEL3 = new eOverheadChannelType(_LDCC_TUNNEL3);
	public static final int _LDCC = 4;
	public static final eOverheadChannelType LDCC = new eOverheadChannelType(_LDCC);
	public static final int _LOW = 5;
	public static final eOverheadChannelType LOW = new eOverheadChannelType(_LOW);
	public static final int _EOW = 6;
	public static final eOverheadChannelType EOW = new eOverheadChannelType(_EOW);
	public static final int _UDC_F1 = 7;
	public static final eOverheadChannelType UDC_F1 = new eOverheadChannelType(_UDC_F1);
	public static final int _UDC_MS = 8;
	public static final eOverheadChannelType UDC_MS = new eOverheadChannelType(_UDC_MS);
	public static final int _SDCC_IPTUNNEL = 9;
	public static final eOverheadChannelType SDCC_IPTUNNEL = new eOverheadChannelType(_SDCC_IPTUNNEL);
	public static final int _GCC = 10;
	public static final eOverheadChannelType GCC = new eOverheadChannelType(_GCC);
	public int value()
	{
		return __value;
	}
	/**
	 * Turns a wire ordinal into its constant. For example, 9 yields SDCC_IPTUNNEL, while 11 or -1
	 * raise BAD_PARAM.
	 */
	public static eOverheadChannelType from_int (int value)
	{
		switch (value)
		{
			case 0:
				return SDCC;
			case 1:
				return LDCC_TUNNEL1;
			case 2:
				return LDCC_TUNNEL2;
			case 3:
				return LDCC_TUNNEL3;
			case 4:
				return LDCC;
			case 5:
				return LOW;
			case 6:
				return EOW;
			case 7:
				return UDC_F1;
			case 8:
				return UDC_MS;
			case 9:
				return SDCC_IPTUNNEL;
			case 10:
				return GCC;
			default:
				throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	protected eOverheadChannelType (int value)
	{
		__value = value;
	}
	/**
	 * Deserialization would otherwise create a new object. Mapping its stored ordinal through
	 * from_int returns the shared constant and keeps == comparisons valid.
	 */
	Object readResolve() throws java.io.ObjectStreamException
	{
		return from_int (value());
	}
}
