/*
 * Holds one char array; the constructor stores the caller's array itself, not a copy.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sMACAddr"
 */

public final class sMACAddr
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sMACAddr()
	{
	} // ctor

	public sMACAddr(char[] _MACAddr)
	{
		MACAddr = _MACAddr;
	} // ctor

	public char[] MACAddr;

} // class sMACAddr
