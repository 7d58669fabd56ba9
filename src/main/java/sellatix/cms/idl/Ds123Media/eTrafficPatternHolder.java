/*
 * Mutable box so an eTrafficPattern can be returned through an out or inout parameter; _read,
 * _write and _type all forward to eTrafficPatternHelper.
 */
package sellatix.cms.idl.Ds123Media;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eTrafficPatternHolder implements Streamable {
	public eTrafficPattern value;

	public eTrafficPatternHolder( ) {}

	public eTrafficPatternHolder(eTrafficPattern val) {	
		value = val;
	}

	public TypeCode _type() {
		return eTrafficPatternHelper.type();
	}

	public void _read(InputStream is) {
		value = eTrafficPatternHelper.read(is);
	}

	public void _write(OutputStream os) {
		eTrafficPatternHelper.write(os, value);
	}
}
