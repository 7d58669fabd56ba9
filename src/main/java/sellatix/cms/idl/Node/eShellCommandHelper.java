/*
 * Marshals eShellCommand as a single CORBA long and wraps it in an Any typed by a cached enum
 * TypeCode. read delegates to from_int, so codes beyond 2 raise BAD_PARAM.
 */
package sellatix.cms.idl.Node;

public final class eShellCommandHelper {
	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type() {
		// The names are in code order 0, 1, 2, and they must stay aligned with the constants.
		if (_type == null)
			_type = org.omg.CORBA.ORB.init().create_enum_tc(id(), "eShellCommand",
					new String[] { "ospfDumpNodes", "ospfDumpLSDB", "proxyStatus" });
		return _type;
	}

	public static void insert(org.omg.CORBA.Any a, eShellCommand that) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		// The value is written to a scratch stream, then loaded into the Any.
		a.read_value(out.create_input_stream(), type());
	}

	public static eShellCommand extract(org.omg.CORBA.Any a) {
		return read(a.create_input_stream());
	}

	public static String id() {
		return "IDL:Node/eShellCommand:1.0";
	}

	public static eShellCommand read(org.omg.CORBA.portable.InputStream in) {
		return eShellCommand.from_int(in.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, eShellCommand that) {
		out.write_long(that.value());
	}
}
