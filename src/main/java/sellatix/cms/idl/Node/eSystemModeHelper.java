/*
 * Marshals eSystemMode as a single CORBA long and wraps it in an Any typed by a cached enum
 * TypeCode. read passes the long through from_int, which rejects codes beyond 3.
 */
package sellatix.cms.idl.Node;

public final class eSystemModeHelper {
	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type() {
		// The four names are listed in code order 0..3 and must stay aligned with the constants.
		if (_type == null)
			_type = org.omg.CORBA.ORB.init().create_enum_tc(
					id(),
					"eSystemMode",
					new String[] { "SONET", "SDH_AU4", "SDH_AU3", "SDH_AUX" });
		return _type;
	}

	public static void insert(org.omg.CORBA.Any a, eSystemMode that) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		// The value is written to a scratch stream and then loaded into the Any.
		a.read_value(out.create_input_stream(), type());
	}

	public static eSystemMode extract(org.omg.CORBA.Any a) {
		return read(a.create_input_stream());
	}

	public static String id() {
		return "IDL:Node/eSystemMode:1.0";
	}

	public static eSystemMode read(org.omg.CORBA.portable.InputStream in) {
		return eSystemMode.from_int(in.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, eSystemMode that) {
		out.write_long(that.value());
	}
}
