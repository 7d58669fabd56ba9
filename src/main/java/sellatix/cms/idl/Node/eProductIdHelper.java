/*
 * Marshals eProductId as a single CORBA long and carries it inside an Any under an enum TypeCode.
 * Reading goes through from_int, so codes beyond 9 fail with BAD_PARAM.
 */
package sellatix.cms.idl.Node;

public final class eProductIdHelper {
	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type() {
		// Built once and cached; the ten names are listed in code order 0..9, and that order is
		// how receivers map them.
		if (_type == null)
			_type = org.omg.CORBA.ORB.init().create_enum_tc(
					id(),
					"eProductId",
					new String[] { "PRODUCT_UNKNOWN", "ONS_15454", "ONS_15327", "ONS_15454SDH", "ONS_15600", "ONS_15310_CL",
							"ONS_15310_MA", "ONS_15310_MA_SDH", "ONS_15600SDH", "ONS_CRS1" });
		return _type;
	}

	public static void insert(org.omg.CORBA.Any a, eProductId that) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		// The value passes through a scratch output stream before the Any reads it back under this
		// TypeCode.
		a.read_value(out.create_input_stream(), type());
	}

	public static eProductId extract(org.omg.CORBA.Any a) {
		return read(a.create_input_stream());
	}

	public static String id() {
		return "IDL:Node/eProductId:1.0";
	}

	public static eProductId read(org.omg.CORBA.portable.InputStream in) {
		return eProductId.from_int(in.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, eProductId that) {
		out.write_long(that.value());
	}
}
