/*
 * Box for an sCardPeerInfo used as an out or inout CORBA parameter; _read, _write and _type all
 * forward to sCardPeerInfoHelper, so the holder and the helper share one wire form.
 */
package sellatix.cms.idl.Equipment;

//
// Holder class for : sCardPeerInfo
//
public final class sCardPeerInfoHolder implements org.omg.CORBA.portable.Streamable {

	public sellatix.cms.idl.Equipment.sCardPeerInfo value;
	public sCardPeerInfoHolder() {}

	public sCardPeerInfoHolder(sellatix.cms.idl.Equipment.sCardPeerInfo initial) {
		value = initial;
	}

	public org.omg.CORBA.TypeCode _type() {
		return sellatix.cms.idl.Equipment.sCardPeerInfoHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = sellatix.cms.idl.Equipment.sCardPeerInfoHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		sellatix.cms.idl.Equipment.sCardPeerInfoHelper.write(ostream, value);
	}

}
