/*
 * CORBA user exception with no fields. The default constructor passes the repository id as the
 * reason.
 */
package sellatix.cms.idl.Optics;

import org.omg.CORBA.UserException;

public final class xSettingDisabled extends UserException {
	public xSettingDisabled (){
		super(xSettingDisabledHelper.id());
	}
	
	public xSettingDisabled (String reason){
		super(reason);
	}
	
}
