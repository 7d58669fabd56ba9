/*
 * CORBA user exception that carries the affected DCC identifier in its public field dccId.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.SonetMedia.sDccId;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xDccNotConnected
	extends UserException
{
	/** Generated from IDL exception field */
	
	public sDccId dccId;
	
	/**
	 * dccId remains null in this form.
	 */
	public xDccNotConnected() {
		super(xDccNotConnectedHelper.id());
	}
	
	/**
	 * The message is xDccNotConnectedHelper.id() followed immediately by s.
	 */
	public xDccNotConnected(String s, sDccId _dccId) {
		super(xDccNotConnectedHelper.id() + "" + s);
		dccId = _dccId;
	}
	
	public xDccNotConnected(sDccId _dccId) {
		super(xDccNotConnectedHelper.id());
		dccId = _dccId;
	}
	
}
