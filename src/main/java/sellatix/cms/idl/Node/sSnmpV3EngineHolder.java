package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Streamable holder for one sSnmpV3Engine; _read and _write delegate to sSnmpV3EngineHelper, and
 * _type reports that helper's cached struct type code.
 */
public final class sSnmpV3EngineHolder implements Streamable{
	public sSnmpV3Engine value;

	public sSnmpV3EngineHolder(){
	}

	public sSnmpV3EngineHolder(sSnmpV3Engine value){
		this.value = value;
	}

	public TypeCode _type(){
		return sSnmpV3EngineHelper.type();
	}

	public void _read(InputStream stream){
		value = sSnmpV3EngineHelper.read(stream);
	}

	public void _write(OutputStream stream){
		sSnmpV3EngineHelper.write(stream, value);
	}
}
