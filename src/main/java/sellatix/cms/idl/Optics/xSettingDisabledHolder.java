/*
 * Wraps an xSettingDisabled value for CORBA out and inout parameters. _read and _write go through
 * xSettingDisabledHelper, so the stream holds only the repository id.
 */
package sellatix.cms.idl.Optics;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class xSettingDisabledHolder implements Streamable {
	
	public xSettingDisabled value;
	
	public xSettingDisabledHolder(){
	}
	
	public xSettingDisabledHolder(xSettingDisabled val){
		value=val;
	}
	
	public TypeCode _type(){
		return xSettingDisabledHelper.type();		
	}
	
	public void _read(InputStream ins){
		value=xSettingDisabledHelper.read(ins);
	}
	
	public void _write(OutputStream outs){
		xSettingDisabledHelper.write(outs,value);
	}
	

}
