/*
 * Marshals arrays of sApcEstimationInfo as a length-prefixed sequence: a 32-bit count, then each
 * element written by sApcEstimationInfoHelper. The TypeCode is an alias over an unbounded sequence
 * of the struct type, built once and cached. insert and extract wrap read and write for Any
 * values.
 */
package sellatix.cms.idl.Optics;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class sApcEstimationInfoListHelper
{
	public static void insert(Any a, sApcEstimationInfo[] that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out,that);
		a.read_value(out.create_input_stream(), type());
	}
	public static sApcEstimationInfo[] extract(Any a)
	{
		return read(a.create_input_stream());
	}
	private static TypeCode _type = null;
	public static TypeCode type()
	{
		if (_type == null)
		{
			ORB orb = ORB.init();
			_type = orb.create_alias_tc(
				id(),
				"sApcEstimationInfoList",
				orb.create_sequence_tc(0, sApcEstimationInfoHelper.type()));
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:Optics/sApcEstimationInfoList:1.0";
	}
	public static sApcEstimationInfo[] read( org.omg.CORBA.portable.InputStream istream)
	{
		sApcEstimationInfo[] value = null;
		int _len0 = istream.read_long();
		try {
			int available = istream.available();
			// Rejects a count larger than the stream's remaining bytes, for example 500 elements
			// with 40 bytes left. When available() reports 0 or throws, no check is made.
			if (available > 0 && _len0 > available)
				throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + _len0);
		} catch (java.io.IOException e) {}
		value = new sApcEstimationInfo[_len0];
		for (int _o1 = 0; _o1 < value.length; ++_o1)
			value[_o1] = sApcEstimationInfoHelper.read(istream);
		return value;
	}
	public static void write( org.omg.CORBA.portable.OutputStream ostream, sApcEstimationInfo[] value )
	{
		ostream.write_long(value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0)
			sApcEstimationInfoHelper.write(ostream,value[_i0]);
	}
}
