/*
 * Carries a DwdmOpticalSetup reference for out and inout parameters. _read narrows the incoming
 * reference through DwdmOpticalSetupHelper.read, and _write writes it as an object reference.
 */
package sellatix.cms.idl.OpticsTopology;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class DwdmOpticalSetupHolder implements Streamable {
	
	public DwdmOpticalSetup value;
	
	public DwdmOpticalSetupHolder(){
	}
	
	public DwdmOpticalSetupHolder(DwdmOpticalSetup val){
		value=val;
	}
	
	public TypeCode _type(){
		return DwdmOpticalSetupHelper.type();		
	}
	
	public void _read(InputStream ins){
		value=DwdmOpticalSetupHelper.read(ins);
	}
	
	public void _write(OutputStream outs){
		DwdmOpticalSetupHelper.write(outs,value);
	}
	

}
