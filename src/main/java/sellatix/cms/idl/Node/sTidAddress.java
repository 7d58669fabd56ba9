/*
 * Pairs a tid string with a uServiceEndpoint; sTidAddressHelper marshals tid first and ep second.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sTidAddress"
 */

public final class sTidAddress
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sTidAddress()
	{
	} // ctor

	public sTidAddress(String _tid, uServiceEndpoint _ep)
	{
		tid = _tid;
		ep = _ep;
	} // ctor

	public String tid = null;

	public uServiceEndpoint ep;

} // class sTidAddress
