/*
 * Streamable box for one AmplifiedOpticalLine reference, whose _read and _write go through
 * AmplifiedOpticalLineHelper.
 */
package sellatix.cms.idl.Optics;

public final class AmplifiedOpticalLineHolder implements org.omg.CORBA.portable.Streamable {
	/**
	 * Stays null until the constructor or _read sets it.
	 */
	public AmplifiedOpticalLine value;

	public AmplifiedOpticalLineHolder() {
	}

	public AmplifiedOpticalLineHolder(AmplifiedOpticalLine initial) {
		value = initial;
	}

	public org.omg.CORBA.TypeCode _type() {
		return AmplifiedOpticalLineHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = AmplifiedOpticalLineHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o) {
		AmplifiedOpticalLineHelper.write(o, value);
	}

}
