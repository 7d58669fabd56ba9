/*
 * Marshals sGeneralOpticsAttributes arrays as an unbounded sequence: a 32-bit element count, then
 * each element in order through sGeneralOpticsAttributesHelper. insert and extract wrap write and
 * read for Any values. The alias TypeCode over the sequence is built on first use and cached.
 */
package sellatix.cms.idl.Optics;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class sGeneralOpticsAttributesListHelper
{
	public static void insert( Any a, sGeneralOpticsAttributes[] that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out,that);
		a.read_value(out.create_input_stream(), type());
	}
	public static sGeneralOpticsAttributes[] extract( Any a)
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
				sGeneralOpticsAttributesListHelper.id(),
				"sGeneralOpticsAttributesList",
				orb.create_sequence_tc(0, sGeneralOpticsAttributesHelper.type()));
		}
		return _type;
	}
	public static String id()
	{
		return "IDL:Optics/sGeneralOpticsAttributesList:1.0";
	}
	public static sGeneralOpticsAttributes[] read( org.omg.CORBA.portable.InputStream istream)
	{
		sGeneralOpticsAttributes value[] = null;
		int _len0 = istream.read_long();
		try {
			int available = istream.available();
			// Guards against a count beyond the remaining bytes: 1000 elements with 64 bytes left
			// throws MARSHAL. If available() returns 0 or fails, allocation goes ahead on the
			// count alone.
			if (available > 0 && _len0 > available)
				throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + _len0);
		} catch (java.io.IOException e) {}
		value = new sGeneralOpticsAttributes[_len0];
		for (int _o1 = 0; _o1 < value.length; ++_o1)
			value[_o1] = sGeneralOpticsAttributesHelper.read(istream);
		return value;
	}
	public static void write( org.omg.CORBA.portable.OutputStream ostream, sGeneralOpticsAttributes[] value )
	{
		// An empty array writes only the zero count.
		ostream.write_long(value.length);
		for(int _i0 = 0; _i0 < value.length; ++_i0)
			sGeneralOpticsAttributesHelper.write(ostream,value[_i0]);
	}
}
