/*
 * Mutable box for an eOchncRole, used where CORBA passes a value as an out or inout parameter; its
 * stream methods delegate to eOchncRoleHelper, so the wire form is the same.
 */
package sellatix.cms.idl.Equipment;

//
// Holder class for : eOchncRole
//
public final class eOchncRoleHolder implements org.omg.CORBA.portable.Streamable {

	public sellatix.cms.idl.Equipment.eOchncRole value;
	public eOchncRoleHolder() {}

	public eOchncRoleHolder(sellatix.cms.idl.Equipment.eOchncRole initial) {
		value = initial;
	}

	public org.omg.CORBA.TypeCode _type() {
		return sellatix.cms.idl.Equipment.eOchncRoleHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = sellatix.cms.idl.Equipment.eOchncRoleHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		sellatix.cms.idl.Equipment.eOchncRoleHelper.write(ostream, value);
	}

}
