/*
 * Holds a single eCardFrpHoldOffTime for Streamable marshalling and defers encoding, decoding and
 * the TypeCode to eCardFrpHoldOffTimeHelper.
 */
package sellatix.cms.idl.EtherL2Media;

/** Provides fast RPR configuration function*/
public final class eCardFrpHoldOffTimeHolder implements
		org.omg.CORBA.portable.Streamable {
	/**
	 * Null until it is set; _write needs it non-null because the helper calls value() on it.
	 */
	public sellatix.cms.idl.EtherL2Media.eCardFrpHoldOffTime value = null;

	public eCardFrpHoldOffTimeHolder() {
	}

	public eCardFrpHoldOffTimeHolder(
			sellatix.cms.idl.EtherL2Media.eCardFrpHoldOffTime initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i) {
		// Overwrites the held value with the constant decoded from the stream.
		value = sellatix.cms.idl.EtherL2Media.eCardFrpHoldOffTimeHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o) {
		// Writes the held constant's int code as a long.
		sellatix.cms.idl.EtherL2Media.eCardFrpHoldOffTimeHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return sellatix.cms.idl.EtherL2Media.eCardFrpHoldOffTimeHelper.type();
	}

}
