/*
 * Defines ten parameter categories, codes 0 through 9, as singleton instances. from_int turns a
 * code back into its shared object, so values compare with ==. readResolve keeps that property
 * after Java deserialization. eParamCategoryHelper stores each value as its int code.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eParamCategory implements org.omg.CORBA.portable.IDLEntity
{
	private int value = -1;
	public static final int _CAT_UNKNOWN = 0;
	public static final eParamCategory CAT_UNKNOWN = new eParamCategory(_CAT_UNKNOWN);
	public static final int _CAT_THRESHOLD = 1;
	public static final eParamCategory CAT_THRESHOLD = new eParamCategory(_CAT_THRESHOLD);
	public static final int _CAT_POWER = 2;
	public static final eParamCategory CAT_POWER = new eParamCategory(_CAT_POWER);
	public static final int _CAT_GAIN = 3;
	public static final eParamCategory CAT_GAIN = new eParamCategory(_CAT_GAIN);
	public static final int _CAT_TILT = 4;
	public static final eParamCategory CAT_TILT = new eParamCategory(_CAT_TILT);
	public static final int _CAT_ATTEN = 5;
	public static final eParamCategory CAT_ATTEN = new eParamCategory(_CAT_ATTEN);
	public static final int _CAT_COMMON = 6;
	public static final eParamCategory CAT_COMMON = new eParamCategory(_CAT_COMMON);
	public static final int _CAT_AMPLI = 7;
	public static final eParamCategory CAT_AMPLI = new eParamCategory(_CAT_AMPLI);
	public static final int _CAT_WXC = 8;
	public static final eParamCategory CAT_WXC = new eParamCategory(_CAT_WXC);
	public static final int _CAT_RAMAN = 9;
	public static final eParamCategory CAT_RAMAN = new eParamCategory(_CAT_RAMAN);
	public int value()
	{
		return value;
	}
	/**
	 * Maps each of the codes 0..9 to its constant. For example, 7 returns CAT_AMPLI. Any other int
	 * throws BAD_PARAM, so a stream never produces an unlisted category.
	 */
	public static eParamCategory from_int(int value)
	{
		switch (value) {
			case _CAT_UNKNOWN: return CAT_UNKNOWN;
			case _CAT_THRESHOLD: return CAT_THRESHOLD;
			case _CAT_POWER: return CAT_POWER;
			case _CAT_GAIN: return CAT_GAIN;
			case _CAT_TILT: return CAT_TILT;
			case _CAT_ATTEN: return CAT_ATTEN;
			case _CAT_COMMON: return CAT_COMMON;
			case _CAT_AMPLI: return CAT_AMPLI;
			case _CAT_WXC: return CAT_WXC;
			case _CAT_RAMAN: return CAT_RAMAN;
			default: throw new org.omg.CORBA.BAD_PARAM();
}
	}
	protected eParamCategory(int value)
	{
		this.value = value;
	}
	// This method is necessary to avoid creating duplicate instances
	// when we extract an object through an InputStream.
	Object readResolve()
		throws java.io.ObjectStreamException
	{
		// A deserialized object with a code outside 0..9 throws BAD_PARAM here instead of being
		// kept.
		return from_int(value());
	}
}
