/*
 * Marshals an array of eCardOperMode as the CORBA sequence alias sCardOperModeList: a 32-bit
 * element count followed by each element through eCardOperModeHelper. insert and extract wrap read
 * and write for Any values, and type() wraps an unbounded sequence type code in the alias name.
 */
package sellatix.cms.idl.Equipment;

//
// Helper class for : sCardOperModeList
//
public final class sCardOperModeListHelper {

	public static void insert(org.omg.CORBA.Any any, sellatix.cms.idl.Equipment.eCardOperMode[] s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static sellatix.cms.idl.Equipment.eCardOperMode[] extract(org.omg.CORBA.Any any) {
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			_type = org.omg.CORBA.ORB.init().create_alias_tc(sellatix.cms.idl.Equipment.sCardOperModeListHelper.id(), "sCardOperModeList", org.omg.CORBA.ORB.init().create_sequence_tc(0, sellatix.cms.idl.Equipment.eCardOperModeHelper.type()));
		}
		return _type;
	}

	public static String id() {
		return "IDL:Equipment/sCardOperModeList:1.0";
	}

	public static sellatix.cms.idl.Equipment.eCardOperMode[] read(org.omg.CORBA.portable.InputStream istream) {
		sellatix.cms.idl.Equipment.eCardOperMode value[] = null;
		// The count is checked against available() only when the stream reports a positive number;
		// for example, a count of 10 with 4 reported raises MARSHAL, while 0 reported or an
		// IOException skips the check.
		int _len0 = istream.read_long();
		try {
			int _l = istream.available();
			if (_l > 0 && _len0 > _l) {
				throw new org.omg.CORBA.MARSHAL(
						"Sequence length too large. Only " + _l + 
						" available and trying to assign " + _len0);
			}
		} catch (java.io.IOException e) {}
		value = new sellatix.cms.idl.Equipment.eCardOperMode[_len0];
		for (int _o1 = 0; _o1 < value.length; ++_o1)
			value[_o1] = sellatix.cms.idl.Equipment.eCardOperModeHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.eCardOperMode[] s) {
		// The length goes first so read knows how many elements follow; an empty array writes only
		// the count 0.
		ostream.write_long(s.length);
		for (int _i0 = 0; _i0 < s.length; ++_i0) {
			sellatix.cms.idl.Equipment.eCardOperModeHelper.write(ostream, s[_i0]);
		}
	}

}
