/*
 * Marshals an unbounded IDL sequence of indexes as a Java int array: a length prefix, then each
 * element as an unsigned 32-bit value. insert and extract route through the same read and write
 * under the alias TypeCode.
 */
package sellatix.cms.idl.If;

import java.io.IOException;
import java.util.Arrays;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sIndexListHelper
{
	public static void insert(Any any, int[] s)
	{
		any.type(type());
		OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static int[] extract(Any any)
	{
		return read(any.create_input_stream());
	}

	private static TypeCode _type = null;

	public static TypeCode type()
	{
		// An alias over an unbounded (bound 0) sequence of tIndexHelper's type, cached after the
		// first call.
		if (_type == null)
		    _type = ORB.init().create_alias_tc(id(), "sIndexList", ORB.init().create_sequence_tc(0, tIndexHelper.type()));
		return _type;
	}

	public static String id()
	{
		return "IDL:If/sIndexList:1.0";
	}

	public static int[] read(InputStream istream)
	{
		//A sequence can be marshalled using an unsigned long
		int _len0 = istream.read_long();
		// The length is read as signed, so a prefix of 2^31 or more arrives negative and is
		// rejected here.
		if (_len0 < 0) {
			throw new MARSHAL("Sequence length too large: " + _len0);
		}
		//Reject lengths beyond the available data
		try {
			// Compares the element count with the stream's reported byte count. A report of 0, or
			// an IOException, skips the check.
			int _available = istream.available();
			if (_available > 0 && _len0 > _available) {
				throw new MARSHAL("Sequence length too large. " +
				"Only "+_available+" available and trying to assign "+_len0);
			}
		} catch (IOException e) {
			//Do nothing if it fails
		}

		//Grow the array as elements arrive
		int _l0[] = new  int[Math.min(_len0, 64)];
		// Example with a length of 200: the array starts at 64 slots, grows to 128 at index 64 and
		// to 200 at index 128. The result always has exactly _len0 slots, and a length of 0 yields
		// an empty array.
		for (int _i0 = 0; _i0 < _len0; _i0++) {
			if (_i0 == _l0.length) {
				// The long arithmetic keeps the doubled size from overflowing int before it is
				// capped at _len0.
				_l0 = Arrays.copyOf(_l0, (int) Math.min((long) _len0, (long) _l0.length * 2));
			}
			// Unsigned values of 2^31 or more come back as negative Java ints with the same bits.
			_l0[_i0] = istream.read_ulong();
		}
		return _l0;
	}

	public static void write(OutputStream ostream, int[] s)
	{
		//A sequence can be marshalled using an unsigned long
		ostream.write_long(s.length);
		int _len0 = s.length;
		// Sends the whole array in one call after the length prefix, matching the per-element
		// read_ulong loop in read.
		ostream.write_ulong_array(s, 0, _len0);
	}
}
