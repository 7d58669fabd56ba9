/*
 * Data carrier for a login request: userId, password, challengeResponse, an sIpAddr from the
 * Common module and a short sessId. sAuthInputHelper writes them to the wire in exactly this field
 * order.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL definition of struct "sAuthInput"
 */

public final class sAuthInput
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sAuthInput()
	{
	} // ctor

	public sAuthInput(String _userId, String _password, String _challengeResponse, sellatix.cms.idl.Common.sIpAddr _ipAddress, short _sessId)
	{
		userId = _userId;
		password = _password;
		challengeResponse = _challengeResponse;
		ipAddress = _ipAddress;
		sessId = _sessId;
	} // ctor

	public String userId = null;

	public String password = null;

	public String challengeResponse = null;

	public sellatix.cms.idl.Common.sIpAddr ipAddress;

	public short sessId;

} // class sAuthInput
