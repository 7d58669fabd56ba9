/*
 * Value holder for one user: a name, a security level, lockout and disabled flags, a failed-login
 * count, a last login time and a force-password-change flag. The no-argument form leaves the name,
 * level and time null, the flags false and the count zero.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL definition of struct "userInfo"
 */

public final class userInfo
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public userInfo()
	{
	} // ctor

	public userInfo(String _name, eSecurityLevel _securityLevel, boolean _lockedOut, short _failedLoginCount, sellatix.cms.idl.Common.sTime _lastLoginTime, boolean _disabled, boolean _forcePasswordChange)
	{
		name = _name;
		securityLevel = _securityLevel;
		lockedOut = _lockedOut;
		failedLoginCount = _failedLoginCount;
		lastLoginTime = _lastLoginTime;
		disabled = _disabled;
		forcePasswordChange = _forcePasswordChange;
	} // ctor

	public String name = null;

	public eSecurityLevel securityLevel;

	public boolean lockedOut;

	public short failedLoginCount;

	public sellatix.cms.idl.Common.sTime lastLoginTime;

	public boolean disabled;

	public boolean forcePasswordChange;

} // class userInfo
