/*
 * CORBA user exception that carries a text field, message, separate from the Throwable message.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.UserException;

/** Generated from IDL exception */

public final class xInvalidProtectionOp
	extends UserException
{
	/**
	 * The message field keeps its initializer, an empty string.
	 */
	public xInvalidProtectionOp() {
		super(xInvalidProtectionOpHelper.id());
	}
	
	/** Generated from IDL exception field */
	
	public String message = "";
	
	/**
	 * The Throwable message is the helper id followed directly by s, while _message goes only into
	 * the field.
	 */
	public xInvalidProtectionOp(String s, String _message) {
		super(xInvalidProtectionOpHelper.id() + "" + s);
		message = _message;
	}
	
	public xInvalidProtectionOp(String _message) {
		super(xInvalidProtectionOpHelper.id());
		message = _message;
	}
	
}
