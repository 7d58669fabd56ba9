/*
 * Wraps one eCardFrpState for Streamable marshalling, with eCardFrpStateHelper handling reading,
 * writing and the TypeCode.
 */
package sellatix.cms.idl.EtherL2Media;

/** Provides FRP configurations functionality*/
public final class eCardFrpStateHolder implements
		org.omg.CORBA.portable.Streamable {
	/**
	 * Null until assigned; _write fails on null because the helper calls value() on it.
	 */
	public sellatix.cms.idl.EtherL2Media.eCardFrpState value = null;

	public eCardFrpStateHolder() {
	}

	public eCardFrpStateHolder(
			sellatix.cms.idl.EtherL2Media.eCardFrpState initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i) {
		// Replaces the current state with the one decoded from the stream.
		value = sellatix.cms.idl.EtherL2Media.eCardFrpStateHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o) {
		// Sends the held state's code as a CORBA long.
		sellatix.cms.idl.EtherL2Media.eCardFrpStateHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return sellatix.cms.idl.EtherL2Media.eCardFrpStateHelper.type();
	}

}
