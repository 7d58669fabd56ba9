/*
 * Marshals eNodeUpdate as one CORBA long and wraps it in an Any typed by a lazily built enum
 * TypeCode. read maps the long back through from_int, which rejects unknown codes with BAD_PARAM.
 */
package sellatix.cms.idl.Node;

public final class eNodeUpdateHelper {
	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type() {
		// The order of the nine names must match codes 0..8, since receivers match enum members by
		// position.
		if (_type == null)
			_type = org.omg.CORBA.ORB.init().create_enum_tc(
					id(),
					"eNodeUpdate",
					new String[] { "GENERAL_UPDATE", "NETWORK_UPDATE", "IP_NAME_UPDATE", "TIME_UPDATE", "POWER_MON_UPDATE",
							"PROXY_TNL_UPDATE", "FIREWALL_TNL_UPDATE", "FTP_HOST_UPDATE", "LMP_UPDATE" });
		return _type;
	}

	public static void insert(org.omg.CORBA.Any a, eNodeUpdate that) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		// The value is written to a scratch stream first, then loaded into the Any under this
		// TypeCode.
		a.read_value(out.create_input_stream(), type());
	}

	public static eNodeUpdate extract(org.omg.CORBA.Any a) {
		return read(a.create_input_stream());
	}

	public static String id() {
		return "IDL:Node/eNodeUpdate:1.0";
	}

	public static eNodeUpdate read(org.omg.CORBA.portable.InputStream in) {
		return eNodeUpdate.from_int(in.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, eNodeUpdate that) {
		out.write_long(that.value());
	}
}
