/*
 * Streamable box holding one General reference; _read replaces value with what GeneralHelper
 * decodes, and _write encodes the current value.
 */
package sellatix.cms.idl.Optics;

public final class GeneralHolder implements org.omg.CORBA.portable.Streamable {
	public General value;

	public GeneralHolder() {
	}

	public GeneralHolder(General initial) {
		value = initial;
	}

	public org.omg.CORBA.TypeCode _type() {
		return GeneralHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = GeneralHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o) {
		GeneralHelper.write(o, value);
	}

}
