/*
 * Converts eOchncRole values to and from CORBA streams and Any containers: write and read carry
 * the value as its 32-bit integer code, insert and extract go through those two, and type()
 * describes the enum to the ORB.
 */
package sellatix.cms.idl.Equipment;

//
// Helper class for : eOchncRole
//
public final class eOchncRoleHelper {

	public static void insert(org.omg.CORBA.Any any, sellatix.cms.idl.Equipment.eOchncRole s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static sellatix.cms.idl.Equipment.eOchncRole extract(org.omg.CORBA.Any any) {
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			// Names are listed in code order, since an enum type code pairs position i with value
			// i; reordering them would mislabel values.
			_type = org.omg.CORBA.ORB.init().create_enum_tc(id(), "eOchncRole",
					new String[] {
							"OCHNC_ADD",
							"OCHNC_DROP",
							"OCHNC_LINE",
							"OCHNC_INTERNAL"
					});
		}
		return _type;
	}

	public static String id() {
		return "IDL:Equipment/eOchncRole:1.0";
	}

	public static sellatix.cms.idl.Equipment.eOchncRole read(org.omg.CORBA.portable.InputStream istream) {
		return sellatix.cms.idl.Equipment.eOchncRole.from_int(istream.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.eOchncRole s) {
		ostream.write_long(s.value());
	}

}
