/*
 * Data carrier for a lockout policy: a short maxBadLogins, a durationForever flag and a short
 * lockoutSeconds, serialized by sLockoutPolicyHelper in that order.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL definition of struct "sLockoutPolicy"
 */

public final class sLockoutPolicy
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sLockoutPolicy()
	{
	} // ctor

	public sLockoutPolicy(short _maxBadLogins, boolean _durationForever, short _lockoutSeconds)
	{
		maxBadLogins = _maxBadLogins;
		durationForever = _durationForever;
		lockoutSeconds = _lockoutSeconds;
	} // ctor

	public short maxBadLogins;

	public boolean durationForever;

	public short lockoutSeconds;

} // class sLockoutPolicy
