package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Streamable holder for one sSnmpV3Key; _read replaces value with a new decoded key, and _write
 * encodes the current value, both through sSnmpV3KeyHelper.
 */
public final class sSnmpV3KeyHolder implements Streamable{
	public sSnmpV3Key value;

	public sSnmpV3KeyHolder(){
	}

	public sSnmpV3KeyHolder(sSnmpV3Key value){
		this.value = value;
	}

	public TypeCode _type(){
		return sSnmpV3KeyHelper.type();
	}

	public void _read(InputStream stream){
		value = sSnmpV3KeyHelper.read(stream);
	}

	public void _write(OutputStream stream){
		sSnmpV3KeyHelper.write(stream, value);
	}
}
