/*
 * Box for an sCardFrpInfo passed as an out or inout CORBA parameter; its stream and type methods
 * forward to sCardFrpInfoHelper, so the holder and the helper produce the same bytes.
 */
package sellatix.cms.idl.Equipment;

//
// Holder class for : sCardFrpInfo
//
public final class sCardFrpInfoHolder implements org.omg.CORBA.portable.Streamable {

	public sellatix.cms.idl.Equipment.sCardFrpInfo value;
	public sCardFrpInfoHolder() {}

	public sCardFrpInfoHolder(sellatix.cms.idl.Equipment.sCardFrpInfo initial) {
		value = initial;
	}

	public org.omg.CORBA.TypeCode _type() {
		return sellatix.cms.idl.Equipment.sCardFrpInfoHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = sellatix.cms.idl.Equipment.sCardFrpInfoHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		sellatix.cms.idl.Equipment.sCardFrpInfoHelper.write(ostream, value);
	}

}
