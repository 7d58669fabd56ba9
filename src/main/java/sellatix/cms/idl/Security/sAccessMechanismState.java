/*
 * Plain data carrier that pairs an eAccessMechanism with its eAccessState.
 * sAccessMechanismStateHelper reads and writes the two fields in declaration order.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL definition of struct "sAccessMechanismState"
 */

public final class sAccessMechanismState
	 implements org.omg.CORBA.portable.IDLEntity 
{

	/**
	 * Leaves both fields null until a caller or the helper's read sets them.
	 */
	public sAccessMechanismState()
	{
	} // ctor

	public sAccessMechanismState(eAccessMechanism _accessMechanism, eAccessState _accessState)
	{
		accessMechanism = _accessMechanism;
		accessState = _accessState;
	} // ctor

	public eAccessMechanism accessMechanism;

	public eAccessState accessState;

} // class sAccessMechanismState
