/*
 * Marshals sBulkOpticsPmStats: an unsigned long interface index, then 33 and 2 sOpticsPmStats
 * entries handled by sOpticsPmStatsHelper. write and read keep that order, which matches the
 * members in the struct TypeCode that type() builds once and caches. insert writes the value to a
 * scratch stream and reads it back into the Any, and extract reads from the Any's stream.
 */
package sellatix.cms.idl.Dwdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sBulkOpticsPmStatsHelper {
	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type == null) {
			_type = ORB.init().create_struct_tc(id(),
					"sBulkOpticsPmStats",
					new StructMember[]{ 
						new StructMember("ifIndex", sellatix.cms.idl.If.tIndexHelper.type(), null),
						new StructMember("pm15min", ORB.init().create_array_tc(33, sOpticsPmStatsHelper.type()), null),
						new StructMember("pm1day", ORB.init().create_array_tc(2, sOpticsPmStatsHelper.type()), null)});
		}
		return _type;
	}

	public static void insert(Any any, sBulkOpticsPmStats value) {
		OutputStream out = any.create_output_stream();
		any.type(type()); write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	public static sBulkOpticsPmStats extract(Any any) {
		return read(any.create_input_stream());
	}

	public static String id() {
		return "IDL:Dwdm/sBulkOpticsPmStats:1.0";
	}

	public static sBulkOpticsPmStats read(InputStream _in) {
		sBulkOpticsPmStats _result = new sBulkOpticsPmStats();
		_result.ifIndex = _in.read_ulong();
		// read allocates fixed arrays of 33 and 2 whatever the input, so the decoded struct always
		// has those lengths.
		_result.pm15min = new sOpticsPmStats[33];
		for (int i = 0; i < 33; i++) {
			_result.pm15min[i] = sOpticsPmStatsHelper.read(_in);
		}
		_result.pm1day = new sOpticsPmStats[2];
		for (int i = 0; i < 2; i++) {
			_result.pm1day[i] = sOpticsPmStatsHelper.read(_in);
		}
		return _result;
	}

	public static void write(OutputStream _out, sBulkOpticsPmStats _s) {
		_out.write_ulong(_s.ifIndex);
		// Arrays shorter than expected throw MARSHAL, and extra trailing entries are ignored. For
		// example, a 35-entry array writes entries 0 through 32.
		if (_s.pm15min.length < 33) throw new MARSHAL("Incorrect array size " + _s.pm15min.length + ", expecting 33");
		for (int i = 0; i < 33; i++) {
			sOpticsPmStatsHelper.write(_out, _s.pm15min[i]);
		}
		if (_s.pm1day.length < 2) throw new MARSHAL("Incorrect array size " + _s.pm1day.length + ", expecting 2");
		for (int i = 0; i < 2; i++) {
			sOpticsPmStatsHelper.write(_out, _s.pm1day[i]);
		}
	}
}
