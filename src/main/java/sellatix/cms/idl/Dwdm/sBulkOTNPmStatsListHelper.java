/*
 * Reads and writes the sBulkOTNPmStatsList alias, an unbounded sequence (bound 0) of
 * sBulkOTNPmStats. It is sent as a long element count followed by each struct via
 * sBulkOTNPmStatsHelper, and insert and extract wrap the same read and write for Any values.
 */
package sellatix.cms.idl.Dwdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sBulkOTNPmStatsListHelper {
	public static void insert(Any any, sBulkOTNPmStats[] value) {
		OutputStream out = any.create_output_stream();
		any.type(type()); write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	public static sBulkOTNPmStats[] extract(Any any) {
		return read(any.create_input_stream());
	}

	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type == null) {
			_type = ORB.init().create_alias_tc(id(),
					"sBulkOTNPmStatsList",
					ORB.init().create_sequence_tc(0, sBulkOTNPmStatsHelper.type()));
		}
		return _type;
	}

	public static String id() {
		return "IDL:Dwdm/sBulkOTNPmStatsList:1.0";
	}

	public static sBulkOTNPmStats[] read(InputStream _in) {
		int _len0 = _in.read_long();
		try {
			// available() gives bytes remaining, not elements, so this only rejects counts larger
			// than the bytes left. A zero reading or an IOException leaves the count unchecked.
			int available = _in.available();
			if (available > 0 && _len0 > available) throw new MARSHAL("Sequence length too large. Only " + available + 
				" available and trying to assign " + _len0);
		} catch (IOException ignore) {}

		sBulkOTNPmStats _result[] = new sBulkOTNPmStats[_len0];
		for (int i = 0; i < _result.length; i++) {
			_result[i] = sBulkOTNPmStatsHelper.read(_in);
		}
		return _result;
	}

	public static void write(OutputStream _out, sBulkOTNPmStats[] _s) {
		// The count is the Java array length, so an empty array writes only a zero count and read
		// returns an empty array.
		_out.write_long(_s.length);
		for (int i = 0; i < _s.length; i++) {
			sBulkOTNPmStatsHelper.write(_out, _s[i]);
		}
	}
}
