/*
 * Holds an eShowCmd for out and inout CORBA parameters; _read and _write hand the stream to
 * eShowCmdHelper, and _type reports the helper's type code.
 */
package sellatix.cms.idl.Equipment;

//
// Holder class for : eShowCmd
//
public final class eShowCmdHolder implements org.omg.CORBA.portable.Streamable {

	/**
	 * Stays null after the no-argument constructor until assigned or filled by _read.
	 */
	public sellatix.cms.idl.Equipment.eShowCmd value;
	public eShowCmdHolder() {}

	public eShowCmdHolder(sellatix.cms.idl.Equipment.eShowCmd initial) {
		value = initial;
	}

	public org.omg.CORBA.TypeCode _type() {
		return sellatix.cms.idl.Equipment.eShowCmdHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = sellatix.cms.idl.Equipment.eShowCmdHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		sellatix.cms.idl.Equipment.eShowCmdHelper.write(ostream, value);
	}

}
