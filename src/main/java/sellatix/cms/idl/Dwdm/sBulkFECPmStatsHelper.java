/*
 * Converts an sBulkFECPmStats struct to and from CORBA streams and Any values, and describes it
 * with a TypeCode. On the wire it is an unsigned long interface index, then 33 sDwdmFECPmStats
 * entries, then 2 more, each encoded by sDwdmFECPmStatsHelper. read and write must keep this field
 * order. insert and extract are built on write and read, and insert tags the Any with the TypeCode
 * from type().
 */
package sellatix.cms.idl.Dwdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sBulkFECPmStatsHelper {
	/**
	 * Cached TypeCode, built on the first call to type() and reused after that.
	 */
	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type == null) {
			_type = ORB.init().create_struct_tc(id(),
					"sBulkFECPmStats",
					new StructMember[]{ 
						new StructMember("ifIndex", sellatix.cms.idl.If.tIndexHelper.type(), null),
						new StructMember("pm15min", ORB.init().create_array_tc(33, sDwdmFECPmStatsHelper.type()), null),
						new StructMember("pm1day", ORB.init().create_array_tc(2, sDwdmFECPmStatsHelper.type()), null)});
		}
		return _type;
	}

	public static void insert(Any any, sBulkFECPmStats value) {
		OutputStream out = any.create_output_stream();
		any.type(type()); write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	public static sBulkFECPmStats extract(Any any) {
		return read(any.create_input_stream());
	}

	public static String id() {
		return "IDL:Dwdm/sBulkFECPmStats:1.0";
	}

	public static sBulkFECPmStats read(InputStream _in) {
		sBulkFECPmStats _result = new sBulkFECPmStats();
		_result.ifIndex = _in.read_ulong();
		_result.pm15min = new sDwdmFECPmStats[33];
		for (int i = 0; i < 33; i++) {
			_result.pm15min[i] = sDwdmFECPmStatsHelper.read(_in);
		}
		_result.pm1day = new sDwdmFECPmStats[2];
		for (int i = 0; i < 2; i++) {
			_result.pm1day[i] = sDwdmFECPmStatsHelper.read(_in);
		}
		return _result;
	}

	public static void write(OutputStream _out, sBulkFECPmStats _s) {
		_out.write_ulong(_s.ifIndex);
		// Only arrays shorter than 33 are rejected. A longer array passes and only its first 33
		// entries are written, so read always returns exactly 33.
		if (_s.pm15min.length < 33) throw new MARSHAL("Incorrect array size " + _s.pm15min.length + ", expecting 33");
		for (int i = 0; i < 33; i++) {
			sDwdmFECPmStatsHelper.write(_out, _s.pm15min[i]);
		}
		if (_s.pm1day.length < 2) throw new MARSHAL("Incorrect array size " + _s.pm1day.length + ", expecting 2");
		for (int i = 0; i < 2; i++) {
			sDwdmFECPmStatsHelper.write(_out, _s.pm1day[i]);
		}
	}
}
