/*
 * Streamable wrapper that lets an sSnmpOID be passed where a mutable holder is needed; _read
 * replaces value, and _write sends the current value, both through sSnmpOIDHelper.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sSnmpOIDHolder implements Streamable{
	public sSnmpOID value;

	public sSnmpOIDHolder(){
	}

	public sSnmpOIDHolder(sSnmpOID value){
		this.value = value;
	}

	public TypeCode _type(){
		return sSnmpOIDHelper.type();
	}

	public void _read(InputStream stream){
		value = sSnmpOIDHelper.read(stream);
	}

	public void _write(OutputStream stream){
		sSnmpOIDHelper.write(stream, value);
	}
}
