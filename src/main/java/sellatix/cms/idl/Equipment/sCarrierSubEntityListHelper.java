/*
 * Marshals an array of eEqType as the CORBA sequence alias sCarrierSubEntityList: a 32-bit count,
 * then each element written by eEqTypeHelper. insert and extract wrap read and write for Any
 * values, and type() names an unbounded sequence of the eEqType type code.
 */
package sellatix.cms.idl.Equipment;

//
// Helper class for : sCarrierSubEntityList
//
public final class sCarrierSubEntityListHelper {

	public static void insert(org.omg.CORBA.Any any, sellatix.cms.idl.Equipment.eEqType[] s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static sellatix.cms.idl.Equipment.eEqType[] extract(org.omg.CORBA.Any any) {
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			_type = org.omg.CORBA.ORB.init().create_alias_tc(sellatix.cms.idl.Equipment.sCarrierSubEntityListHelper.id(), "sCarrierSubEntityList", org.omg.CORBA.ORB.init().create_sequence_tc(0, sellatix.cms.idl.Equipment.eEqTypeHelper.type()));
		}
		return _type;
	}

	public static String id() {
		return "IDL:Equipment/sCarrierSubEntityList:1.0";
	}

	public static sellatix.cms.idl.Equipment.eEqType[] read(org.omg.CORBA.portable.InputStream istream) {
		sellatix.cms.idl.Equipment.eEqType value[] = null;
		// The count is checked against available() only when the stream reports a positive number;
		// for example, a count of 6 with 3 reported raises MARSHAL, while 0 reported or an
		// IOException lets reading proceed.
		int _len0 = istream.read_long();
		try {
			int _l = istream.available();
			if (_l > 0 && _len0 > _l) {
				throw new org.omg.CORBA.MARSHAL(
						"Sequence length too large. Only " + _l + 
						" available and trying to assign " + _len0);
			}
		} catch (java.io.IOException e) {}
		value = new sellatix.cms.idl.Equipment.eEqType[_len0];
		// Elements are read one by one in the order write emitted them.
		for (int _o1 = 0; _o1 < value.length; ++_o1)
			value[_o1] = sellatix.cms.idl.Equipment.eEqTypeHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.eEqType[] s) {
		// The count precedes the elements so read can size its array; an empty array writes just
		// 0.
		ostream.write_long(s.length);
		for (int _i0 = 0; _i0 < s.length; ++_i0) {
			sellatix.cms.idl.Equipment.eEqTypeHelper.write(ostream, s[_i0]);
		}
	}

}
