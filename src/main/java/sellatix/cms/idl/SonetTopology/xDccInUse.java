/*
 * CORBA user exception that reports a DCC identifier in its public field dccId.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.SonetMedia.sDccId;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xDccInUse
	extends UserException
{
	/** Generated from IDL exception field */
	
	public sDccId dccId;
	
	/**
	 * dccId is left null.
	 */
	public xDccInUse() {
		super(xDccInUseHelper.id());
	}
	
	/**
	 * The message is xDccInUseHelper.id() joined directly to s.
	 */
	public xDccInUse(String s, sDccId _dccId) {
		super(xDccInUseHelper.id() + "" + s);
		dccId = _dccId;
	}
	
	public xDccInUse(sDccId _dccId) {
		super(xDccInUseHelper.id());
		dccId = _dccId;
	}
	
}
