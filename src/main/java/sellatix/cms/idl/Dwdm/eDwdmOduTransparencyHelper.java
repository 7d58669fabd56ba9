/*
 * Marshals eDwdmOduTransparency as its int code with write_long and unmarshals it through
 * eDwdmOduTransparency.from_int. It also wraps values in an Any and supplies the enum TypeCode,
 * which is built on first use and cached in _type.
 */
package sellatix.cms.idl.Dwdm;

public final class eDwdmOduTransparencyHelper {

	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// The member names must stay in code order, so TRASPARENT_STANDARD_USE sits at
			// position 0, matching its code.
			_type = orb.create_enum_tc( 
					id(), 
					"eDwdmOduTransparency",
					new java.lang.String[] { "TRASPARENT_STANDARD_USE", "CISCO_EXTENDED_USE" } );
		}
		return _type;
	}

	public static void insert(org.omg.CORBA.Any a, eDwdmOduTransparency that) {
		a.type(type());
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		// Decodes the written bytes back into the Any, so it holds the value under this TypeCode.
		a.read_value(out.create_input_stream(), type());
	}

	public static eDwdmOduTransparency extract( org.omg.CORBA.Any a) {
		return read(a.create_input_stream());
	}

	public static String id() {
		return "IDL:Dwdm/eDwdmOduTransparency:1.0";
	}

	public static eDwdmOduTransparency read(
			org.omg.CORBA.portable.InputStream istream) {
		// Any code other than 0 or 1 makes from_int throw BAD_PARAM.
		return sellatix.cms.idl.Dwdm.eDwdmOduTransparency.from_int(istream.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			eDwdmOduTransparency value) {
		ostream.write_long(value.value());
	}

}
