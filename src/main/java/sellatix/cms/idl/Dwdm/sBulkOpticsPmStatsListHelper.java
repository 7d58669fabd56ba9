/*
 * Converts the sBulkOpticsPmStatsList alias, an unbounded sequence of sBulkOpticsPmStats, between
 * Java arrays and CORBA streams or Any values. The wire form is a long count, then each element as
 * written by sBulkOpticsPmStatsHelper.
 */
package sellatix.cms.idl.Dwdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sBulkOpticsPmStatsListHelper {
	public static void insert(Any any, sBulkOpticsPmStats[] value) {
		OutputStream out = any.create_output_stream();
		any.type(type()); write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	public static sBulkOpticsPmStats[] extract(Any any) {
		return read(any.create_input_stream());
	}

	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type == null) {
			_type = ORB.init().create_alias_tc(id(),
					"sBulkOpticsPmStatsList",
					ORB.init().create_sequence_tc(0, sBulkOpticsPmStatsHelper.type()));
		}
		return _type;
	}

	public static String id() {
		return "IDL:Dwdm/sBulkOpticsPmStatsList:1.0";
	}

	public static sBulkOpticsPmStats[] read(InputStream _in) {
		int _len0 = _in.read_long();
		try {
			// For example, a count of 500 with 200 bytes available throws MARSHAL. If available()
			// returns 0, the check does not run and read goes on element by element.
			int available = _in.available();
			if (available > 0 && _len0 > available) throw new MARSHAL("Sequence length too large. Only " + available + 
				" available and trying to assign " + _len0);
		} catch (IOException ignore) {}

		sBulkOpticsPmStats _result[] = new sBulkOpticsPmStats[_len0];
		for (int i = 0; i < _result.length; i++) {
			_result[i] = sBulkOpticsPmStatsHelper.read(_in);
		}
		return _result;
	}

	public static void write(OutputStream _out, sBulkOpticsPmStats[] _s) {
		// write_long takes the array length as it is, and read expects this same count before the
		// elements.
		_out.write_long(_s.length);
		for (int i = 0; i < _s.length; i++) {
			sBulkOpticsPmStatsHelper.write(_out, _s[i]);
		}
	}
}
