package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Streamable holder for an sSnmpV3Access array; _read replaces the whole array from the stream,
 * and _write encodes the current array, both through sSnmpV3AccessListHelper.
 */
public final class sSnmpV3AccessListHolder implements Streamable{
	public sSnmpV3Access[] value;

	public sSnmpV3AccessListHolder(){
	}

	public sSnmpV3AccessListHolder(sSnmpV3Access[] value){
		this.value = value;
	}

	public TypeCode _type(){
		return sSnmpV3AccessListHelper.type();
	}

	public void _read(InputStream stream){
		value = sSnmpV3AccessListHelper.read(stream);
	}

	public void _write(OutputStream stream){
		sSnmpV3AccessListHelper.write(stream, value);
	}
}
