/*
 * Holds an xProvisioningError for CORBA out and inout parameters. _read and _write call
 * xProvisioningErrorHelper, so the stream uses the same id-then-fields layout.
 */
package sellatix.cms.idl.Optics;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class xProvisioningErrorHolder implements Streamable {
	
	public xProvisioningError value;
	
	public xProvisioningErrorHolder(){
	}
	
	public xProvisioningErrorHolder(xProvisioningError val){
		value=val;
	}
	
	public TypeCode _type(){
		return xProvisioningErrorHelper.type();		
	}
	
	public void _read(InputStream ins){
		value=xProvisioningErrorHelper.read(ins);
	}
	
	public void _write(OutputStream outs){
		xProvisioningErrorHelper.write(outs,value);
	}
	

}
