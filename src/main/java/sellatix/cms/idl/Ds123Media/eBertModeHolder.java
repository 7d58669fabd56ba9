/*
 * Mutable box that lets an eBertMode be passed as an out or inout argument; _read, _write and
 * _type all delegate to eBertModeHelper.
 */
package sellatix.cms.idl.Ds123Media;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eBertModeHolder implements Streamable {
	public eBertMode value;

	public eBertModeHolder( ) {}

	public eBertModeHolder(eBertMode val) {	
		value = val;
	}

	public TypeCode _type() {
		return eBertModeHelper.type();
	}

	public void _read(InputStream is) {
		value = eBertModeHelper.read(is);
	}

	public void _write(OutputStream os) {
		eBertModeHelper.write(os, value);
	}
}
