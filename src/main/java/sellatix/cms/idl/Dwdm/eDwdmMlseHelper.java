/*
 * Marshals eDwdmMlse as its int code with write_long and unmarshals it through eDwdmMlse.from_int.
 * It also wraps values in an Any and lazily builds the enum TypeCode, caching it in _type.
 */
package sellatix.cms.idl.Dwdm;

public final class eDwdmMlseHelper {

	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// Names are listed in code order, so NOT_APPLICABLE is position 0, matching its code.
			_type = orb.create_enum_tc(sellatix.cms.idl.Dwdm.eDwdmMlseHelper
					.id(), "eDwdmMlse", new java.lang.String[] {"NOT_APPLICABLE", "DISABLED", "ENABLED"});
		}
		return _type;
	}

	public static void insert(org.omg.CORBA.Any a, eDwdmMlse that) {
		a.type(type());
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		// Decodes the written bytes back into the Any, so it holds the value under this TypeCode.
		a.read_value(out.create_input_stream(), type());
	}

	public static eDwdmMlse extract(
			org.omg.CORBA.Any a) {
		return read(a.create_input_stream());
	}

	public static String id() {
		return "IDL:Dwdm/eDwdmMlse:1.0";
	}

	public static eDwdmMlse read(
			org.omg.CORBA.portable.InputStream istream) {
		return sellatix.cms.idl.Dwdm.eDwdmMlse.from_int(istream.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			eDwdmMlse value) {
		ostream.write_long(value.value());
	}

}
