/*
 * Marshals an int array as the sIndexList sequence: a 32-bit count, then the values as unsigned
 * 32-bit integers, moved in one bulk call each way. type() names an unbounded sequence of the
 * tIndex alias.
 */
package sellatix.cms.idl.Equipment;

//
// Helper class for : sIndexList
//
public final class sIndexListHelper {

	public static void insert(org.omg.CORBA.Any any, int[] s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static int[] extract(org.omg.CORBA.Any any) {
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			_type = org.omg.CORBA.ORB.init().create_alias_tc(sellatix.cms.idl.Equipment.sIndexListHelper.id(), "sIndexList", org.omg.CORBA.ORB.init().create_sequence_tc(0, sellatix.cms.idl.Equipment.tIndexHelper.type()));
		}
		return _type;
	}

	public static String id() {
		return "IDL:Equipment/sIndexList:1.0";
	}

	public static int[] read(org.omg.CORBA.portable.InputStream istream) {
		int value[] = null;
		int _len0 = istream.read_long();
		try {
			int _l = istream.available();
			// A positive available() below the count, for example a count of 8 with 4 reported,
			// raises MARSHAL; 0 reported or an IOException skips the check.
			if (_l > 0 && _len0 > _l) {
				throw new org.omg.CORBA.MARSHAL(
						"Sequence length too large. Only " + _l + 
						" available and trying to assign " + _len0);
			}
		} catch (java.io.IOException e) {}
		value = new int[_len0];
		// Values above 2147483647 on the wire arrive as negative ints.
		istream.read_ulong_array(value, 0, value.length);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, int[] s) {
		ostream.write_long(s.length);
		ostream.write_ulong_array(s, 0, s.length);
	}

}
