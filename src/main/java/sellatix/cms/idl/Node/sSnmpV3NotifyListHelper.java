/*
 * Marshals sSnmpV3Notify arrays as a sequence: a long count, then each element through
 * sSnmpV3NotifyHelper. type() builds the alias-over-sequence TypeCode once and caches it. insert
 * and extract carry arrays in and out of Any values.
 */
package sellatix.cms.idl.Node;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sSnmpV3NotifyListHelper
{

	private static TypeCode _type = null;

	public static void insert (Any a, sSnmpV3Notify[] s)
	{
		OutputStream out = a.create_output_stream();
		a.type(type());
		write(out,s);
		a.read_value(out.create_input_stream(), type());
	}

	public static sSnmpV3Notify[] extract (Any a)
	{
		return read(a.create_input_stream());
	}

	public static TypeCode type ()
	{
		if (_type == null)
		{
			_type = ORB.init().create_alias_tc( sSnmpV3NotifyListHelper.id(), "sSnmpV3NotifyList",
			  ORB.init().create_sequence_tc( 0, sSnmpV3NotifyHelper.type() ) );
		} 
		return _type;
	}

	public static String id()
	{
		return "IDL:Node/sSnmpV3NotifyList:1.0";
	}

	public static sSnmpV3Notify[] read (InputStream istream)
	{
		sSnmpV3Notify[] new_one;
		int _len0 = istream.read_long();
		try
		{
			// With 7 elements claimed but 2 bytes available, MARSHAL is thrown; with available()
			// at 0 or failing, reading continues unchecked.
			int l_opt = istream.available();
			if (l_opt > 0 && _len0 > l_opt)
			throw new MARSHAL("Sequence length too large. Only " + l_opt + " available and trying to assign " + _len0);
		}
		catch (IOException i)
		{
			//OK ignore
		}
		// A negative count raises NegativeArraySizeException.
		new_one = new sSnmpV3Notify[_len0];
		for (int _o1 = 0;_o1 < new_one.length; ++_o1)
			new_one[_o1] = sSnmpV3NotifyHelper.read(istream);

			return new_one;
		}

		public static void write (OutputStream ostream, sSnmpV3Notify[] value)
		{
			ostream.write_long(value.length);
		for (int _i0=0;_i0 < value.length; ++_i0)
		{
			sSnmpV3NotifyHelper.write(ostream,value[_i0]);
		}
	}

}
