/*
 * Defines twenty-seven parameter types, codes 0 through 26, each as one shared instance. value()
 * gives the code that goes on the wire, and from_int turns a code back into the same object, so
 * values compare with ==. readResolve keeps this after Java deserialization. eParamTypeHelper
 * reads and writes the codes as longs, and its TypeCode lists the names in the same order.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eParamType implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Assigned once by the constructor and never changed afterward, so each instance keeps its
	 * code for life.
	 */
	private int value = -1;
	public static final int _TY_UNKNOWN = 0;
	public static final eParamType TY_UNKNOWN = new eParamType(_TY_UNKNOWN);
	public static final int _TY_DROP = 1;
	public static final eParamType TY_DROP = new eParamType(_TY_DROP);
	public static final int _TY_ADD = 2;
	public static final eParamType TY_ADD = new eParamType(_TY_ADD);
	public static final int _TY_PIN = 3;
	public static final eParamType TY_PIN = new eParamType(_TY_PIN);
	public static final int _TY_POUT = 4;
	public static final eParamType TY_POUT = new eParamType(_TY_POUT);
	public static final int _TY_PEXP = 5;
	public static final eParamType TY_PEXP = new eParamType(_TY_PEXP);
	/**
	 * The DUMMY entries at codes 6, 7 and 9 are ordinary members. from_int and the helper's name
	 * list accept them like any other, and removing one would break the index match between codes
	 * and TypeCode names.
	 */
	public static final int _TY_DUMMY1 = 6;
	public static final eParamType TY_DUMMY1 = new eParamType(_TY_DUMMY1);
	public static final int _TY_DUMMY2 = 7;
	public static final eParamType TY_DUMMY2 = new eParamType(_TY_DUMMY2);
	public static final int _TY_VOA = 8;
	public static final eParamType TY_VOA = new eParamType(_TY_VOA);
	public static final int _TY_DUMMY3 = 9;
	public static final eParamType TY_DUMMY3 = new eParamType(_TY_DUMMY3);
	public static final int _TY_NETWORKTYPE = 10;
	public static final eParamType TY_NETWORKTYPE = new eParamType(_TY_NETWORKTYPE);
	public static final int _TY_EXPSPANLOSS = 11;
	public static final eParamType TY_EXPSPANLOSS = new eParamType(_TY_EXPSPANLOSS);
	public static final int _TY_MINEXPSPANLOSS = 12;
	public static final eParamType TY_MINEXPSPANLOSS = new eParamType(_TY_MINEXPSPANLOSS);
	public static final int _TY_MAXEXPSPANLOSS = 13;
	public static final eParamType TY_MAXEXPSPANLOSS = new eParamType(_TY_MAXEXPSPANLOSS);
	public static final int _TY_OSC = 14;
	public static final eParamType TY_OSC = new eParamType(_TY_OSC);
	public static final int _TY_CHLOSS = 15;
	public static final eParamType TY_CHLOSS = new eParamType(_TY_CHLOSS);
	public static final int _TY_GAIN = 16;
	public static final eParamType TY_GAIN = new eParamType(_TY_GAIN);
	public static final int _TY_TILT = 17;
	public static final eParamType TY_TILT = new eParamType(_TY_TILT);
	public static final int _TY_CHPWR = 18;
	public static final eParamType TY_CHPWR = new eParamType(_TY_CHPWR);
	public static final int _TY_WRKMODE = 19;
	public static final eParamType TY_WRKMODE = new eParamType(_TY_WRKMODE);
	public static final int _TY_PBYPASS = 20;
	public static final eParamType TY_PBYPASS = new eParamType(_TY_PBYPASS);
	public static final int _TY_SIDE_PWR = 21;
	public static final eParamType TY_SIDE_PWR = new eParamType(_TY_SIDE_PWR);
	public static final int _TY_PPMESH_DEGREE = 22;
	public static final eParamType TY_PPMESH_DEGREE = new eParamType(_TY_PPMESH_DEGREE);
	public static final int _TY_WXC_DITHER_VALUE = 23;
	public static final eParamType TY_WXC_DITHER_VALUE = new eParamType(_TY_WXC_DITHER_VALUE);
	public static final int _TY_RATIO = 24;
	public static final eParamType TY_RATIO = new eParamType(_TY_RATIO);
	public static final int _TY_OSCLOSS = 25;
	public static final eParamType TY_OSCLOSS = new eParamType(_TY_OSCLOSS);
	public static final int _TY_TOTAL_PWR = 26;
	public static final eParamType TY_TOTAL_PWR = new eParamType(_TY_TOTAL_PWR);
	public int value()
	{
		return value;
	}
	/**
	 * Looks up the singleton for a code. For example, a long 17 read from a stream returns
	 * TY_TILT, and 9 returns TY_DUMMY3.
	 */
	public static eParamType from_int(int value)
	{
		switch (value) {
			case _TY_UNKNOWN: return TY_UNKNOWN;
			case _TY_DROP: return TY_DROP;
			case _TY_ADD: return TY_ADD;
			case _TY_PIN: return TY_PIN;
			case _TY_POUT: return TY_POUT;
			case _TY_PEXP: return TY_PEXP;
			case _TY_DUMMY1: return TY_DUMMY1;
			case _TY_DUMMY2: return TY_DUMMY2;
			case _TY_VOA: return TY_VOA;
			case _TY_DUMMY3: return TY_DUMMY3;
			case _TY_NETWORKTYPE: return TY_NETWORKTYPE;
			case _TY_EXPSPANLOSS: return TY_EXPSPANLOSS;
			case _TY_MINEXPSPANLOSS: return TY_MINEXPSPANLOSS;
			case _TY_MAXEXPSPANLOSS: return TY_MAXEXPSPANLOSS;
			case _TY_OSC: return TY_OSC;
			case _TY_CHLOSS: return TY_CHLOSS;
			case _TY_GAIN: return TY_GAIN;
			case _TY_TILT: return TY_TILT;
			case _TY_CHPWR: return TY_CHPWR;
			case _TY_WRKMODE: return TY_WRKMODE;
			case _TY_PBYPASS: return TY_PBYPASS;
			case _TY_SIDE_PWR: return TY_SIDE_PWR;
			case _TY_PPMESH_DEGREE: return TY_PPMESH_DEGREE;
			case _TY_WXC_DITHER_VALUE: return TY_WXC_DITHER_VALUE;
			case _TY_RATIO: return TY_RATIO;
			case _TY_OSCLOSS: return TY_OSCLOSS;
			case _TY_TOTAL_PWR: return TY_TOTAL_PWR;
			// Codes below 0 or above 26 reach this branch, so a value added on the other side of
			// the wire fails here until a constant and case are added.
			default: throw new org.omg.CORBA.BAD_PARAM();
}
	}
	/**
	 * Not public, so the twenty-seven constants stay the only instances this class makes.
	 */
	protected eParamType(int value)
	{
		this.value = value;
	}
	// This method is necessary to avoid creating duplicate instances
	// when we extract an object through an InputStream.
	Object readResolve()
		throws java.io.ObjectStreamException
	{
		// Swaps a freshly deserialized copy for the shared constant with the same code. An
		// out-of-range code throws BAD_PARAM here.
		return from_int(value());
	}
}
