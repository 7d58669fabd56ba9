/*
 * Data carrier that pairs an eSecurityLevel with a short timeoutMinutes, serialized by
 * sIdleUserTimeoutHelper in that field order.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL definition of struct "sIdleUserTimeout"
 */

public final class sIdleUserTimeout
	 implements org.omg.CORBA.portable.IDLEntity 
{

	/**
	 * Leaves securityLevel null and timeoutMinutes at 0.
	 */
	public sIdleUserTimeout()
	{
	} // ctor

	public sIdleUserTimeout(eSecurityLevel _securityLevel, short _timeoutMinutes)
	{
		securityLevel = _securityLevel;
		timeoutMinutes = _timeoutMinutes;
	} // ctor

	public eSecurityLevel securityLevel;

	public short timeoutMinutes;

} // class sIdleUserTimeout
