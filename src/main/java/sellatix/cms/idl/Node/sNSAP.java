/*
 * Holds one byte array that sNSAPHelper encodes as exactly 20 octets.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sNSAP"
 */

public final class sNSAP
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sNSAP()
	{
	} // ctor

	public sNSAP(byte[] _addr)
	{
		addr = _addr;
	} // ctor

	public byte[] addr;

} // class sNSAP
