/*
 * Marshals eDwdmDpsk as its int code with write_long and unmarshals it through eDwdmDpsk.from_int.
 * It also wraps values in an Any and builds the enum TypeCode once.
 */
package sellatix.cms.idl.Dwdm;

public final class eDwdmDpskHelper {

	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// Names are listed in code order, STRONG at 0 and LIGHT at 1, so each name's position
			// matches its code.
			_type = orb.create_enum_tc(sellatix.cms.idl.Dwdm.eDwdmDpskHelper
					.id(), "eDwdmDpsk", new java.lang.String[] {"STRONG", "LIGHT"});
		}
		return _type;
	}

	public static void insert(org.omg.CORBA.Any a, eDwdmDpsk that) {
		a.type(type());
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		// Decodes the just-written bytes back into the Any, so it carries the value under this
		// TypeCode.
		a.read_value(out.create_input_stream(), type());
	}

	public static eDwdmDpsk extract(
			org.omg.CORBA.Any a) {
		return read(a.create_input_stream());
	}

	public static String id() {
		return "IDL:Dwdm/eDwdmDpsk:1.0";
	}

	public static eDwdmDpsk read(
			org.omg.CORBA.portable.InputStream istream) {
		return sellatix.cms.idl.Dwdm.eDwdmDpsk.from_int(istream.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			eDwdmDpsk value) {
		ostream.write_long(value.value());
	}

}
