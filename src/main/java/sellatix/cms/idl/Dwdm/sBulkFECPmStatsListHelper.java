/*
 * Marshals sBulkFECPmStatsList, an unbounded sequence of sBulkFECPmStats, as a signed long count
 * followed by that many structs, each handled by sBulkFECPmStatsHelper. type() wraps the element
 * TypeCode in an alias of a sequence with bound 0, which means no upper limit.
 */
package sellatix.cms.idl.Dwdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sBulkFECPmStatsListHelper {
	public static void insert(Any any, sBulkFECPmStats[] value) {
		OutputStream out = any.create_output_stream();
		any.type(type()); write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	public static sBulkFECPmStats[] extract(Any any) {
		return read(any.create_input_stream());
	}

	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type == null) {
			_type = ORB.init().create_alias_tc(id(),
					"sBulkFECPmStatsList",
					ORB.init().create_sequence_tc(0, sBulkFECPmStatsHelper.type()));
		}
		return _type;
	}

	public static String id() {
		return "IDL:Dwdm/sBulkFECPmStatsList:1.0";
	}

	public static sBulkFECPmStats[] read(InputStream _in) {
		int _len0 = _in.read_long();
		try {
			// Rough sanity check: a count larger than the remaining byte count throws MARSHAL
			// before the array is allocated. If available() reports 0 or throws IOException, the
			// check is skipped.
			int available = _in.available();
			if (available > 0 && _len0 > available) throw new MARSHAL("Sequence length too large. Only " + available + 
				" available and trying to assign " + _len0);
		} catch (IOException ignore) {}

		sBulkFECPmStats _result[] = new sBulkFECPmStats[_len0];
		for (int i = 0; i < _result.length; i++) {
			_result[i] = sBulkFECPmStatsHelper.read(_in);
		}
		return _result;
	}

	public static void write(OutputStream _out, sBulkFECPmStats[] _s) {
		_out.write_long(_s.length);
		for (int i = 0; i < _s.length; i++) {
			sBulkFECPmStatsHelper.write(_out, _s[i]);
		}
	}
}
