/*
 * Data carrier for a login reply: an eAuthStatus, an int ticket, a challenge string and a short
 * sessId, serialized by sAuthOutputHelper in that order.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL definition of struct "sAuthOutput"
 */

public final class sAuthOutput
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sAuthOutput()
	{
	} // ctor

	public sAuthOutput(eAuthStatus _status, int _ticket, String _challenge, short _sessId)
	{
		status = _status;
		ticket = _ticket;
		challenge = _challenge;
		sessId = _sessId;
	} // ctor

	public eAuthStatus status;

	public int ticket;

	public String challenge = null;

	public short sessId;

} // class sAuthOutput
