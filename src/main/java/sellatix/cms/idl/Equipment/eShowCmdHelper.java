/*
 * Carries eShowCmd over CORBA as its integer code: write emits value(), read turns the code back
 * through from_int, and insert and extract apply these to an Any tagged with type().
 */
package sellatix.cms.idl.Equipment;

//
// Helper class for : eShowCmd
//
public final class eShowCmdHelper {

	public static void insert(org.omg.CORBA.Any any, sellatix.cms.idl.Equipment.eShowCmd s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static sellatix.cms.idl.Equipment.eShowCmd extract(org.omg.CORBA.Any any) {
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type() {
		// Built on the first call and reused afterwards.
		if (_type == null) {
			_type = org.omg.CORBA.ORB.init().create_enum_tc(id(), "eShowCmd",
					new String[] {
							"SHOW_FAILURE"
					});
		}
		return _type;
	}

	public static String id() {
		return "IDL:Equipment/eShowCmd:1.0";
	}

	/**
	 * Any code other than 0 on the wire makes from_int throw BAD_PARAM, so a read never yields
	 * null.
	 */
	public static sellatix.cms.idl.Equipment.eShowCmd read(org.omg.CORBA.portable.InputStream istream) {
		return sellatix.cms.idl.Equipment.eShowCmd.from_int(istream.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.eShowCmd s) {
		ostream.write_long(s.value());
	}

}
