/*
 * Marshals sEntityListElem by delegating its only field to sEntityHelper, so its wire form is
 * exactly that of the wrapped sEntity. type() declares a one-member struct whose member type comes
 * from sEntityHelper, and insert and extract route Any values through write and read.
 */
package sellatix.cms.idl.Equipment;

//
// Helper class for struct : sEntityListElem
//
public final class sEntityListElemHelper {

	public static void insert(org.omg.CORBA.Any any, sellatix.cms.idl.Equipment.sEntityListElem s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static sellatix.cms.idl.Equipment.sEntityListElem extract(org.omg.CORBA.Any any) {
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			// Built on the first call and cached in the static field.
			_type = org.omg.CORBA.ORB.init().create_struct_tc(sellatix.cms.idl.Equipment.sEntityListElemHelper.id(), "sEntityListElem", 
					new org.omg.CORBA.StructMember[] { 
							new org.omg.CORBA.StructMember("entityData", sellatix.cms.idl.Equipment.sEntityHelper.type(), null)
					});
		}
		return _type;
	}

	public static String id() {
		return "IDL:Equipment/sEntityListElem:1.0";
	}

	public static sellatix.cms.idl.Equipment.sEntityListElem read(org.omg.CORBA.portable.InputStream istream) {
		// read builds a new wrapper and sets entityData through sEntityHelper; as that is the sole
		// field, nothing else is read.
		sellatix.cms.idl.Equipment.sEntityListElem s = new sEntityListElem();
		s.entityData = sellatix.cms.idl.Equipment.sEntityHelper.read(istream);
		return s;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.sEntityListElem s) {
		sellatix.cms.idl.Equipment.sEntityHelper.write(ostream, s.entityData);
	}

}
