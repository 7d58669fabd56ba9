/*
 * Mutable box that lets an eErrorRate travel as an out or inout argument; reading, writing and the
 * TypeCode all come from eErrorRateHelper.
 */
package sellatix.cms.idl.Ds123Media;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eErrorRateHolder implements Streamable {
	public eErrorRate value;

	public eErrorRateHolder( ) {}

	public eErrorRateHolder(eErrorRate val) {	
		value = val;
	}

	public TypeCode _type() {
		return eErrorRateHelper.type();
	}

	public void _read(InputStream is) {
		value = eErrorRateHelper.read(is);
	}

	public void _write(OutputStream os) {
		eErrorRateHelper.write(os, value);
	}
}
