/*
 * Streamable holder for one sSnmpV3Access; _read overwrites value with a freshly decoded object,
 * and _write sends value, both delegating to sSnmpV3AccessHelper.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sSnmpV3AccessHolder implements Streamable{
	public sSnmpV3Access value;

	public sSnmpV3AccessHolder(){
	}

	public sSnmpV3AccessHolder(sSnmpV3Access value){
		this.value = value;
	}

	public TypeCode _type(){
		return sSnmpV3AccessHelper.type();
	}

	public void _read(InputStream stream){
		value = sSnmpV3AccessHelper.read(stream);
	}

	public void _write(OutputStream stream){
		sSnmpV3AccessHelper.write(stream, value);
	}
}
