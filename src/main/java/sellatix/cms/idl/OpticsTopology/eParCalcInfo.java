/*
 * Defines sixteen status codes, 0 through 15, as shared singleton objects, and pairs each int
 * constant with exactly one instance. from_int maps a code back to its singleton, so two values
 * can be compared with ==. readResolve keeps that true after Java deserialization.
 * eParCalcInfoHelper reads and writes these codes as longs.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eParCalcInfo implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Every constructor call overwrites this, so the -1 default is never seen on a built instance.
	 */
	private int value = -1;
	public static final int _INFO_OK = 0;
	public static final eParCalcInfo INFO_OK = new eParCalcInfo(_INFO_OK);
	public static final int _INFO_INTERNAL_ERROR = 1;
	public static final eParCalcInfo INFO_INTERNAL_ERROR = new eParCalcInfo(_INFO_INTERNAL_ERROR);
	public static final int _INFO_NE_COM_ERROR = 2;
	public static final eParCalcInfo INFO_NE_COM_ERROR = new eParCalcInfo(_INFO_NE_COM_ERROR);
	public static final int _INFO_FE_COM_ERROR = 3;
	public static final eParCalcInfo INFO_FE_COM_ERROR = new eParCalcInfo(_INFO_FE_COM_ERROR);
	public static final int _INFO_NOT_SUPPORTED = 4;
	public static final eParCalcInfo INFO_NOT_SUPPORTED = new eParCalcInfo(_INFO_NOT_SUPPORTED);
	public static final int _INFO_FE_NOT_SUPPORTED = 5;
	public static final eParCalcInfo INFO_FE_NOT_SUPPORTED = new eParCalcInfo(_INFO_FE_NOT_SUPPORTED);
	public static final int _INFO_FE_OSC_LPWR_NA = 6;
	public static final eParCalcInfo INFO_FE_OSC_LPWR_NA = new eParCalcInfo(_INFO_FE_OSC_LPWR_NA);
	public static final int _INFO_FE_LPWR_NA = 7;
	public static final eParCalcInfo INFO_FE_LPWR_NA = new eParCalcInfo(_INFO_FE_LPWR_NA);
	public static final int _INFO_SPAN_LOSS_NA = 8;
	public static final eParCalcInfo INFO_SPAN_LOSS_NA = new eParCalcInfo(_INFO_SPAN_LOSS_NA);
	public static final int _INFO_FSTAGE_IL_NA = 9;
	public static final eParCalcInfo INFO_FSTAGE_IL_NA = new eParCalcInfo(_INFO_FSTAGE_IL_NA);
	public static final int _INFO_PRE_TILT_NA = 10;
	public static final eParCalcInfo INFO_PRE_TILT_NA = new eParCalcInfo(_INFO_PRE_TILT_NA);
	public static final int _INFO_AD_OUT_PWR_NA = 11;
	public static final eParCalcInfo INFO_AD_OUT_PWR_NA = new eParCalcInfo(_INFO_AD_OUT_PWR_NA);
	public static final int _INFO_NE_PLAUNCH_NA = 12;
	public static final eParCalcInfo INFO_NE_PLAUNCH_NA = new eParCalcInfo(_INFO_NE_PLAUNCH_NA);
	public static final int _INFO_WXC_DEG_NA = 13;
	public static final eParCalcInfo INFO_WXC_DEG_NA = new eParCalcInfo(_INFO_WXC_DEG_NA);
	public static final int _INFO_OUT_OF_RANGE = 14;
	public static final eParCalcInfo INFO_OUT_OF_RANGE = new eParCalcInfo(_INFO_OUT_OF_RANGE);
	public static final int _INFO_READ_ONLY = 15;
	public static final eParCalcInfo INFO_READ_ONLY = new eParCalcInfo(_INFO_READ_ONLY);
	public int value()
	{
		return value;
	}
	/**
	 * Returns the shared instance for a code and never creates a new one. For example,
	 * from_int(14) returns INFO_OUT_OF_RANGE. Any int outside 0..15, such as 16 or -1, throws
	 * BAD_PARAM, so an unknown code read from a stream fails here.
	 */
	public static eParCalcInfo from_int(int value)
	{
		switch (value) {
			case _INFO_OK: return INFO_OK;
			case _INFO_INTERNAL_ERROR: return INFO_INTERNAL_ERROR;
			case _INFO_NE_COM_ERROR: return INFO_NE_COM_ERROR;
			case _INFO_FE_COM_ERROR: return INFO_FE_COM_ERROR;
			case _INFO_NOT_SUPPORTED: return INFO_NOT_SUPPORTED;
			case _INFO_FE_NOT_SUPPORTED: return INFO_FE_NOT_SUPPORTED;
			case _INFO_FE_OSC_LPWR_NA: return INFO_FE_OSC_LPWR_NA;
			case _INFO_FE_LPWR_NA: return INFO_FE_LPWR_NA;
			case _INFO_SPAN_LOSS_NA: return INFO_SPAN_LOSS_NA;
			case _INFO_FSTAGE_IL_NA: return INFO_FSTAGE_IL_NA;
			case _INFO_PRE_TILT_NA: return INFO_PRE_TILT_NA;
			case _INFO_AD_OUT_PWR_NA: return INFO_AD_OUT_PWR_NA;
			case _INFO_NE_PLAUNCH_NA: return INFO_NE_PLAUNCH_NA;
			case _INFO_WXC_DEG_NA: return INFO_WXC_DEG_NA;
			case _INFO_OUT_OF_RANGE: return INFO_OUT_OF_RANGE;
			case _INFO_READ_ONLY: return INFO_READ_ONLY;
			default: throw new org.omg.CORBA.BAD_PARAM();
}
	}
	/**
	 * Not public, so callers outside the package or subclasses cannot build extra instances; the
	 * sixteen constants above are the only ones this class creates.
	 */
	protected eParCalcInfo(int value)
	{
		this.value = value;
	}
	// This method is necessary to avoid creating duplicate instances
	// when we extract an object through an InputStream.
	Object readResolve()
		throws java.io.ObjectStreamException
	{
		// If a serialized code lies outside 0..15, from_int throws BAD_PARAM here. That is a
		// runtime exception, not an ObjectStreamException.
		return from_int(value());
	}
}
