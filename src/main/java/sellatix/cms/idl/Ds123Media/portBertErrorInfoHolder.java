/*
 * Mutable box for a portBertErrorInfo used as an out or inout argument, delegating its stream and
 * TypeCode work to portBertErrorInfoHelper.
 */
package sellatix.cms.idl.Ds123Media;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class portBertErrorInfoHolder implements Streamable {
	public portBertErrorInfo value;

	public portBertErrorInfoHolder( ) {}

	public portBertErrorInfoHolder(portBertErrorInfo val) {	
		value = val;
	}

	public TypeCode _type() {
		return portBertErrorInfoHelper.type();
	}

	public void _read(InputStream is) {
		value = portBertErrorInfoHelper.read(is);
	}

	public void _write(OutputStream os) {
		portBertErrorInfoHelper.write(os, value);
	}
}
