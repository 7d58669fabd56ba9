/*
 * Marshals an array of sEntityListElem as the sequence alias sEntityList: a 32-bit count followed
 * by each element through sEntityListElemHelper. insert and extract wrap read and write for Any
 * values, and type() names an unbounded sequence of the element struct type.
 */
package sellatix.cms.idl.Equipment;

//
// Helper class for : sEntityList
//
public final class sEntityListHelper {

	public static void insert(org.omg.CORBA.Any any, sellatix.cms.idl.Equipment.sEntityListElem[] s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static sellatix.cms.idl.Equipment.sEntityListElem[] extract(org.omg.CORBA.Any any) {
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			_type = org.omg.CORBA.ORB.init().create_alias_tc(sellatix.cms.idl.Equipment.sEntityListHelper.id(), "sEntityList", org.omg.CORBA.ORB.init().create_sequence_tc(0, sellatix.cms.idl.Equipment.sEntityListElemHelper.type()));
		}
		return _type;
	}

	public static String id() {
		return "IDL:Equipment/sEntityList:1.0";
	}

	public static sellatix.cms.idl.Equipment.sEntityListElem[] read(org.omg.CORBA.portable.InputStream istream) {
		sellatix.cms.idl.Equipment.sEntityListElem value[] = null;
		// The count is checked against available() only when the stream reports a positive number;
		// for example, a count of 12 with 5 reported raises MARSHAL, while 0 reported or an
		// IOException leaves the count unchecked.
		int _len0 = istream.read_long();
		try {
			int _l = istream.available();
			if (_l > 0 && _len0 > _l) {
				throw new org.omg.CORBA.MARSHAL(
						"Sequence length too large. Only " + _l + 
						" available and trying to assign " + _len0);
			}
		} catch (java.io.IOException e) {}
		value = new sellatix.cms.idl.Equipment.sEntityListElem[_len0];
		// Each element is decoded in turn in the same order write emitted them.
		for (int _o1 = 0; _o1 < value.length; ++_o1)
			value[_o1] = sellatix.cms.idl.Equipment.sEntityListElemHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.sEntityListElem[] s) {
		// The count goes first so read can allocate the array; an empty list writes only 0.
		ostream.write_long(s.length);
		for (int _i0 = 0; _i0 < s.length; ++_i0) {
			sellatix.cms.idl.Equipment.sEntityListElemHelper.write(ostream, s[_i0]);
		}
	}

}
