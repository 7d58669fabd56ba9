/*
 * Marshals the sDataLinkList sequence as a Java int array, sending a length prefix and then the
 * unsigned long elements. Its TypeCode is an alias over an unbounded sequence of data link
 * indexes, built once and cached.
 */
package sellatix.cms.idl.Lmp;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sDataLinkListHelper
{
	private static TypeCode _type = null;

	public static void insert(Any any, int[] val)
	{
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	public static int[] extract(Any any)
	{
		return read(any.create_input_stream());
	}

	public static TypeCode type()
	{
		if (_type == null) {
			ORB orb;

			orb = ORB.init();
			_type = orb.create_alias_tc(
				id(),
				"sDataLinkList", 
				orb.create_sequence_tc(0, tDataLinkIndexHelper.type())
			);
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:Lmp/sDataLinkList:1.0";
	}

	public static int[] read(InputStream istream)
	{
		int[] value;
		int len;

		len = istream.read_long();
		try {
			int rem;

			// The length is checked against available bytes only when available reports a positive
			// count; with 8 bytes left, len 9 throws MARSHAL while len 8 passes.
			rem = istream.available();
			if (rem > 0 && len > rem) {
				throw new MARSHAL(
					"Sequence length too large. Only " + 
					rem + 
					" available and trying to assign " + 
					len
				);
			}
		} catch (IOException ex) {
		}
		value = new int[len];
		istream.read_ulong_array(value, 0, len);
		return value;
	}

	public static void write(OutputStream ostream, int[] val)
	{
		// An empty array writes only the zero length prefix.
		ostream.write_long(val.length);
		ostream.write_ulong_array(val, 0, val.length);
	}

} // class sDataLinkListHelper
