/*
 * Marshals sOChEqualizationAttributes arrays as an unbounded sequence: a 32-bit count, then each
 * element through sOChEqualizationAttributesHelper. The alias TypeCode over that sequence is built
 * once and cached. insert and extract wrap write and read for Any values.
 */
package sellatix.cms.idl.Optics;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class sOChEqualizationAttributesListHelper
{
	public static void insert( Any a, sOChEqualizationAttributes[] that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out,that);
		a.read_value(out.create_input_stream(), type());
	}
	public static sOChEqualizationAttributes[] extract( Any a)
	{
		return read(a.create_input_stream());
	}
	private static TypeCode _type = null;
	public static TypeCode type()
	{
		if (_type == null)
		{
			ORB orb = org.omg.CORBA.ORB.init();
			_type = orb.create_alias_tc(
				sOChEqualizationAttributesListHelper.id(),
				"sOChEqualizationAttributesList",
				orb.create_sequence_tc(0, sOChEqualizationAttributesHelper.type()));
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:Optics/sOChEqualizationAttributesList:1.0";
	}
	public static sOChEqualizationAttributes[] read( org.omg.CORBA.portable.InputStream istream)
	{
		sOChEqualizationAttributes value[] = null;
		int _len0 = istream.read_long();
		try {
			int available = istream.available();
			// A count above the remaining byte count, for example 200 elements with 100 bytes
			// left, throws MARSHAL before allocation. When available() gives 0 or throws an
			// IOException, the count is used unchecked.
			if (available > 0 && _len0 > available)
				throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + _len0);
		} catch (java.io.IOException e) {}
		value = new sOChEqualizationAttributes[_len0];
		for (int _o1 = 0; _o1 < value.length; ++_o1)
			value[_o1] = sOChEqualizationAttributesHelper.read(istream);
		return value;
	}
	public static void write( org.omg.CORBA.portable.OutputStream ostream, sOChEqualizationAttributes[] value )
	{
		// An empty array produces just a zero count, which read turns back into an empty array.
		ostream.write_long(value.length);
		for(int _i0 = 0; _i0 < value.length; ++_i0)
			sOChEqualizationAttributesHelper.write(ostream,value[_i0]);
	}
}
