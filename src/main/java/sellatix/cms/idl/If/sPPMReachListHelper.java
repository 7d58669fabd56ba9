/*
 * Marshals an unbounded sequence of eReach values as a Java array: a 32-bit count, then each
 * element through eReachHelper. sPPMApplicableReachHelper uses it for its reachList member, and
 * insert and extract share the same path.
 */
package sellatix.cms.idl.If;

import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.eReachHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sPPMReachListHelper
{
	public static void insert(Any any, eReach[] s)
	{
		any.type(type());
		OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static eReach[] extract(Any any)
	{
		return read(any.create_input_stream());
	}

	private static TypeCode _type = null;

	public static TypeCode type()
	{
		// Builds and caches an alias over an unbounded eReach sequence.
		if (_type == null)
		    _type = ORB.init().create_alias_tc(id(), "sPPMReachList", ORB.init().create_sequence_tc(0, eReachHelper.type()));
		return _type;
	}

	public static String id()
	{
		return "IDL:If/sPPMReachList:1.0";
	}

	public static eReach[] read(InputStream istream)
	{
		//A sequence can be marshalled using an unsigned long
		int _len0 = istream.read_long();
		// Negative counts raise MARSHAL. Prefixes of 2^31 or more appear negative because they are
		// read as signed.
		if (_len0 < 0) {
			throw new MARSHAL("Sequence length too large: " + _len0);
		}
		//Reject lengths beyond the available data
		try {
			// Compares the element count against available bytes. The check is skipped when the
			// stream reports 0 or throws IOException.
			int _available = istream.available();
			if (_available > 0 && _len0 > _available) {
				throw new MARSHAL("Sequence length too large. " +
				"Only "+_available+" available and trying to assign "+_len0);
			}
		} catch (IOException e) {
			//Do nothing if it fails
		}

		// The list grows with each element read, so the claimed count never drives an up-front
		// allocation.
		List<eReach> _l0 = new ArrayList<eReach>();
		for (int _i0 = 0; _i0 < _len0; _i0++) {
			_l0.add(eReachHelper.read(istream));
		}
		// A count of 0 returns a zero-length array, not null.
		return _l0.toArray(new eReach[_l0.size()]);
	}

	public static void write(OutputStream ostream, eReach[] s)
	{
		//A sequence can be marshalled using an unsigned long
		ostream.write_long(s.length);
		int _len0 = s.length;
		// Elements are written in array order, and read preserves that order.
		for (int _i0 = 0; _i0 < _len0; _i0++) {
			eReachHelper.write(ostream, s[_i0]);
		}
	}
}
