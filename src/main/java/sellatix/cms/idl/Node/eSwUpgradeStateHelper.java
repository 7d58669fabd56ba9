/*
 * Marshals eSwUpgradeState as a single CORBA long, and moves it in and out of an Any under a
 * lazily built enum TypeCode. read goes through from_int, so unknown codes raise BAD_PARAM.
 */
package sellatix.cms.idl.Node;

public final class eSwUpgradeStateHelper {
	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type() {
		// The seven names must stay in code order 0..6, since enum members are matched by
		// position.
		if (_type == null)
			_type = org.omg.CORBA.ORB.init().create_enum_tc(id(), "eSwUpgradeState",
					new String[] { "SWUP_IDLE", "SWUP_DOWNLOAD", "SWUP_ACTIVATE", "SWUP_ACTIVATED", "SWUP_REVERT", "SWUP_WAIT", "SWUP_INVALID" });
		return _type;
	}

	public static void insert(org.omg.CORBA.Any a, eSwUpgradeState that) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		// The value is written to a scratch stream before being loaded into the Any.
		a.read_value(out.create_input_stream(), type());
	}

	public static eSwUpgradeState extract(org.omg.CORBA.Any a) {
		return read(a.create_input_stream());
	}

	public static String id() {
		return "IDL:Node/eSwUpgradeState:1.0";
	}

	public static eSwUpgradeState read(org.omg.CORBA.portable.InputStream in) {
		return eSwUpgradeState.from_int(in.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, eSwUpgradeState that) {
		out.write_long(that.value());
	}
}
