/*
 * Data carrier for an inactivity policy: an enforce flag and a short maxInactiveDays, read and
 * written by sDisableInactiveUserPolicyHelper in that order.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL definition of struct "sDisableInactiveUserPolicy"
 */

public final class sDisableInactiveUserPolicy
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sDisableInactiveUserPolicy()
	{
	} // ctor

	public sDisableInactiveUserPolicy(boolean _enforce, short _maxInactiveDays)
	{
		enforce = _enforce;
		maxInactiveDays = _maxInactiveDays;
	} // ctor

	public boolean enforce;

	public short maxInactiveDays;

} // class sDisableInactiveUserPolicy
