/*
 * Data carrier pairing a Common sIpAddr address with a 16-bit port. The no-argument constructor
 * leaves the address null and the port 0.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sIpServiceEndpoint"
 */

public final class sIpServiceEndpoint
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sIpServiceEndpoint()
	{
	} // ctor

	public sIpServiceEndpoint(sellatix.cms.idl.Common.sIpAddr _ipAddress, short _port)
	{
		ipAddress = _ipAddress;
		port = _port;
	} // ctor

	public sellatix.cms.idl.Common.sIpAddr ipAddress;

	public short port;

} // class sIpServiceEndpoint
