/*
 * Marshals the two-field sCardFrpInfo struct by delegating each field to its enum helper, frpRole
 * first and frpState second. read and write must keep that order, and so must the member list in
 * type(), since the wire form carries no field names.
 */
package sellatix.cms.idl.Equipment;

//
// Helper class for struct : sCardFrpInfo
//
public final class sCardFrpInfoHelper {

	public static void insert(org.omg.CORBA.Any any, sellatix.cms.idl.Equipment.sCardFrpInfo s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static sellatix.cms.idl.Equipment.sCardFrpInfo extract(org.omg.CORBA.Any any) {
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			// Member type codes come from the two enum helpers, so this describes the struct as
			// role then state; it is built once and cached.
			_type = org.omg.CORBA.ORB.init().create_struct_tc(sellatix.cms.idl.Equipment.sCardFrpInfoHelper.id(), "sCardFrpInfo", 
					new org.omg.CORBA.StructMember[] { 
							new org.omg.CORBA.StructMember("frpRole", sellatix.cms.idl.Equipment.eCardFrpRoleHelper.type(), null),
							new org.omg.CORBA.StructMember("frpState", sellatix.cms.idl.Equipment.eCardFrpStateHelper.type(), null)
					});
		}
		return _type;
	}

	public static String id() {
		return "IDL:Equipment/sCardFrpInfo:1.0";
	}

	public static sellatix.cms.idl.Equipment.sCardFrpInfo read(org.omg.CORBA.portable.InputStream istream) {
		// Fields are read straight into a new instance in declaration order, matching write below.
		sellatix.cms.idl.Equipment.sCardFrpInfo s = new sCardFrpInfo();
		s.frpRole = sellatix.cms.idl.Equipment.eCardFrpRoleHelper.read(istream);
		s.frpState = sellatix.cms.idl.Equipment.eCardFrpStateHelper.read(istream);
		return s;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.sCardFrpInfo s) {
		sellatix.cms.idl.Equipment.eCardFrpRoleHelper.write(ostream, s.frpRole);
		sellatix.cms.idl.Equipment.eCardFrpStateHelper.write(ostream, s.frpState);
	}

}
