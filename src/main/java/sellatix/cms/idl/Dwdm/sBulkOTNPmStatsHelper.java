/*
 * Encodes and decodes sBulkOTNPmStats, which pairs an unsigned long interface index with four
 * arrays of sOTNLinePmStats: 33 NE entries, 33 FE entries, then 2 NE and 2 FE. read, write and the
 * struct TypeCode from type() all list the fields in that order, so a change to one must be made
 * in all three. Every element goes through sOTNLinePmStatsHelper, so one struct holds 33+33+2+2 =
 * 70 element encodings after the index.
 */
package sellatix.cms.idl.Dwdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sBulkOTNPmStatsHelper {
	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type == null) {
			_type = ORB.init().create_struct_tc(id(),
					"sBulkOTNPmStats",
					new StructMember[]{ 
						new StructMember("ifIndex", sellatix.cms.idl.If.tIndexHelper.type(), null),
						new StructMember("pm15minNE", ORB.init().create_array_tc(33, sOTNLinePmStatsHelper.type()), null),
						new StructMember("pm15minFE", ORB.init().create_array_tc(33, sOTNLinePmStatsHelper.type()), null),
						new StructMember("pm1dayNE", ORB.init().create_array_tc(2, sOTNLinePmStatsHelper.type()), null),
						new StructMember("pm1dayFE", ORB.init().create_array_tc(2, sOTNLinePmStatsHelper.type()), null)});
		}
		return _type;
	}

	public static void insert(Any any, sBulkOTNPmStats value) {
		OutputStream out = any.create_output_stream();
		// The value is written to a fresh stream, and those bytes are loaded back into the Any
		// under type(). The Any therefore ends up holding what write produced, tagged with this
		// TypeCode.
		any.type(type()); write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	public static sBulkOTNPmStats extract(Any any) {
		return read(any.create_input_stream());
	}

	public static String id() {
		return "IDL:Dwdm/sBulkOTNPmStats:1.0";
	}

	public static sBulkOTNPmStats read(InputStream _in) {
		sBulkOTNPmStats _result = new sBulkOTNPmStats();
		_result.ifIndex = _in.read_ulong();
		_result.pm15minNE = new sOTNLinePmStats[33];
		for (int i = 0; i < 33; i++) {
			_result.pm15minNE[i] = sOTNLinePmStatsHelper.read(_in);
		}
		_result.pm15minFE = new sOTNLinePmStats[33];
		for (int i = 0; i < 33; i++) {
			_result.pm15minFE[i] = sOTNLinePmStatsHelper.read(_in);
		}
		_result.pm1dayNE = new sOTNLinePmStats[2];
		for (int i = 0; i < 2; i++) {
			_result.pm1dayNE[i] = sOTNLinePmStatsHelper.read(_in);
		}
		_result.pm1dayFE = new sOTNLinePmStats[2];
		for (int i = 0; i < 2; i++) {
			_result.pm1dayFE[i] = sOTNLinePmStatsHelper.read(_in);
		}
		return _result;
	}

	public static void write(OutputStream _out, sBulkOTNPmStats _s) {
		_out.write_ulong(_s.ifIndex);
		// Each array is length-checked just before it is written. A short later array therefore
		// throws MARSHAL after earlier fields are already on the stream, and a longer array has
		// only its first 33 or 2 entries written.
		if (_s.pm15minNE.length < 33) throw new MARSHAL("Incorrect array size " + _s.pm15minNE.length + ", expecting 33");
		for (int i = 0; i < 33; i++) {
			sOTNLinePmStatsHelper.write(_out, _s.pm15minNE[i]);
		}
		if (_s.pm15minFE.length < 33) throw new MARSHAL("Incorrect array size " + _s.pm15minFE.length + ", expecting 33");
		for (int i = 0; i < 33; i++) {
			sOTNLinePmStatsHelper.write(_out, _s.pm15minFE[i]);
		}
		if (_s.pm1dayNE.length < 2) throw new MARSHAL("Incorrect array size " + _s.pm1dayNE.length + ", expecting 2");
		for (int i = 0; i < 2; i++) {
			sOTNLinePmStatsHelper.write(_out, _s.pm1dayNE[i]);
		}
		if (_s.pm1dayFE.length < 2) throw new MARSHAL("Incorrect array size " + _s.pm1dayFE.length + ", expecting 2");
		for (int i = 0; i < 2; i++) {
			sOTNLinePmStatsHelper.write(_out, _s.pm1dayFE[i]);
		}
	}
}
