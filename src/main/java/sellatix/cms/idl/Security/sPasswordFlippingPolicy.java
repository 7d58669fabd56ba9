/*
 * Value holder that pairs an enforce flag with a minimum day count between changes. The
 * no-argument form starts them at false and zero, and sPasswordFlippingPolicyHelper encodes them
 * in that order.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL definition of struct "sPasswordFlippingPolicy"
 */

public final class sPasswordFlippingPolicy
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sPasswordFlippingPolicy()
	{
	} // ctor

	public sPasswordFlippingPolicy(boolean _enforce, short _minDaysBetweenChanges)
	{
		enforce = _enforce;
		minDaysBetweenChanges = _minDaysBetweenChanges;
	} // ctor

	public boolean enforce;

	public short minDaysBetweenChanges;

} // class sPasswordFlippingPolicy
