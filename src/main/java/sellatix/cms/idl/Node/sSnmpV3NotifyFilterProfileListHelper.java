/*
 * Marshals sSnmpV3NotifyFilterProfile arrays as an unbounded sequence: a long count followed by
 * each element, written and read in turn by sSnmpV3NotifyFilterProfileHelper. type() caches an
 * alias TypeCode over the sequence type. insert and extract move arrays through Any values using
 * write and read.
 */
package sellatix.cms.idl.Node;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sSnmpV3NotifyFilterProfileListHelper
{

	private static TypeCode _type = null;

	public static void insert (Any a, sSnmpV3NotifyFilterProfile[] s)
	{
		OutputStream out = a.create_output_stream();
		a.type(type());
		write(out,s);
		a.read_value(out.create_input_stream(), type());
	}

	public static sSnmpV3NotifyFilterProfile[] extract (Any a)
	{
		return read(a.create_input_stream());
	}

	public static TypeCode type ()
	{
		if (_type == null)
		{
			_type = ORB.init().create_alias_tc( sSnmpV3NotifyFilterProfileListHelper.id(), "sSnmpV3NotifyFilterProfileList",
			  ORB.init().create_sequence_tc( 0, sSnmpV3NotifyFilterProfileHelper.type() ) );
		} 
		return _type;
	}

	public static String id()
	{
		return "IDL:Node/sSnmpV3NotifyFilterProfileList:1.0";
	}

	public static sSnmpV3NotifyFilterProfile[] read (InputStream istream)
	{
		sSnmpV3NotifyFilterProfile[] new_one;
		int _len0 = istream.read_long();
		try
		{
			// Compares the element count with the bytes left: 10 elements with 4 bytes available
			// raises MARSHAL. If available() returns 0 or throws IOException, the count is trusted
			// as read.
			int l_opt = istream.available();
			if (l_opt > 0 && _len0 > l_opt)
			throw new MARSHAL("Sequence length too large. Only " + l_opt + " available and trying to assign " + _len0);
		}
		catch (IOException i)
		{
			//OK ignore
		}
		// A negative count throws NegativeArraySizeException here.
		new_one = new sSnmpV3NotifyFilterProfile[_len0];
		for (int _o1 = 0;_o1 < new_one.length; ++_o1)
			new_one[_o1] = sSnmpV3NotifyFilterProfileHelper.read(istream);

			return new_one;
		}

		public static void write (OutputStream ostream, sSnmpV3NotifyFilterProfile[] value)
		{
			// The count is written before the elements so read can size its array.
			ostream.write_long(value.length);
		for (int _i0=0;_i0 < value.length; ++_i0)
		{
			sSnmpV3NotifyFilterProfileHelper.write(ostream,value[_i0]);
		}
	}

}
