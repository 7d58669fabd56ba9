/*
 * Mutable box for passing a portBertConfig as an out or inout argument, marshalled field by field
 * through portBertConfigHelper.
 */
package sellatix.cms.idl.Ds123Media;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class portBertConfigHolder implements Streamable {
	public portBertConfig value;

	public portBertConfigHolder( ) {}

	public portBertConfigHolder(portBertConfig val) {	
		value = val;
	}

	public TypeCode _type() {
		return portBertConfigHelper.type();
	}

	public void _read(InputStream is) {
		value = portBertConfigHelper.read(is);
	}

	public void _write(OutputStream os) {
		portBertConfigHelper.write(os, value);
	}
}
