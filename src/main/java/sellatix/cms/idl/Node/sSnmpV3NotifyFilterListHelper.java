/*
 * Marshals arrays of sSnmpV3NotifyFilter as a CORBA sequence: first a long element count, then
 * each element through sSnmpV3NotifyFilterHelper. type() wraps the sequence in a named alias
 * TypeCode and caches it. insert and extract route through write and read.
 */
package sellatix.cms.idl.Node;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sSnmpV3NotifyFilterListHelper
{

	private static TypeCode _type = null;

	public static void insert (Any a, sSnmpV3NotifyFilter[] s)
	{
		OutputStream out = a.create_output_stream();
		a.type(type());
		write(out,s);
		a.read_value(out.create_input_stream(), type());
	}

	public static sSnmpV3NotifyFilter[] extract (Any a)
	{
		return read(a.create_input_stream());
	}

	public static TypeCode type ()
	{
		if (_type == null)
		{
			// Bound 0 declares the sequence unbounded.
			_type = ORB.init().create_alias_tc( sSnmpV3NotifyFilterListHelper.id(), "sSnmpV3NotifyFilterList",
			  ORB.init().create_sequence_tc( 0, sSnmpV3NotifyFilterHelper.type() ) );
		} 
		return _type;
	}

	public static String id()
	{
		return "IDL:Node/sSnmpV3NotifyFilterList:1.0";
	}

	public static sSnmpV3NotifyFilter[] read (InputStream istream)
	{
		sSnmpV3NotifyFilter[] new_one;
		int _len0 = istream.read_long();
		try
		{
			// If the count exceeds the bytes still available, for example 5 elements with 3 bytes
			// left, MARSHAL is thrown before any allocation; when available() returns 0 or throws
			// IOException, no check is made.
			int l_opt = istream.available();
			if (l_opt > 0 && _len0 > l_opt)
			throw new MARSHAL("Sequence length too large. Only " + l_opt + " available and trying to assign " + _len0);
		}
		catch (IOException i)
		{
			//OK ignore
		}
		// A negative count makes this allocation throw NegativeArraySizeException; a count of 0
		// yields an empty array.
		new_one = new sSnmpV3NotifyFilter[_len0];
		for (int _o1 = 0;_o1 < new_one.length; ++_o1)
			new_one[_o1] = sSnmpV3NotifyFilterHelper.read(istream);

			return new_one;
		}

		public static void write (OutputStream ostream, sSnmpV3NotifyFilter[] value)
		{
			// A null array fails here on value.length.
			ostream.write_long(value.length);
		for (int _i0=0;_i0 < value.length; ++_i0)
		{
			sSnmpV3NotifyFilterHelper.write(ostream,value[_i0]);
		}
	}

}
