/*
 * Marshals eProtectionState as a 32-bit integer code through write and read, wraps those in insert
 * and extract for Any values, and supplies the enum type code along with id().
 */
package sellatix.cms.idl.Equipment;

//
// Helper class for : eProtectionState
//
public final class eProtectionStateHelper {

	/**
	 * The value is written to a scratch stream first, then loaded into the Any together with the
	 * type code.
	 */
	public static void insert(org.omg.CORBA.Any any, sellatix.cms.idl.Equipment.eProtectionState s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static sellatix.cms.idl.Equipment.eProtectionState extract(org.omg.CORBA.Any any) {
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type() {
		// Built on the first call and cached; the seven names follow code order 0 to 6.
		if (_type == null) {
			_type = org.omg.CORBA.ORB.init().create_enum_tc(id(), "eProtectionState",
					new String[] {
							"NORMAL",
							"LOCKED_ON",
							"LOCKED_OUT",
							"SWITCHED",
							"UPGRADING",
							"LOCKED_DUPLEX",
							"SWITCHING"
					});
		}
		return _type;
	}

	public static String id() {
		return "IDL:Equipment/eProtectionState:1.0";
	}

	public static sellatix.cms.idl.Equipment.eProtectionState read(org.omg.CORBA.portable.InputStream istream) {
		return sellatix.cms.idl.Equipment.eProtectionState.from_int(istream.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.eProtectionState s) {
		ostream.write_long(s.value());
	}

}
