/*
 * Mutable struct with a server address, two short ports, a byte array and a separate short length.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sRadiusServer"
 */

public final class sRadiusServer
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sRadiusServer()
	{
	} // ctor

	/**
	 * Stores the secret array reference itself rather than a copy, so later changes to the
	 * caller's array show through.
	 */
	public sRadiusServer(sellatix.cms.idl.Common.sIpAddr _serverIp, short _authPort, short _acctPort, byte[] _secret, short _secretLen)
	{
		serverIp = _serverIp;
		authPort = _authPort;
		acctPort = _acctPort;
		secret = _secret;
		secretLen = _secretLen;
	} // ctor

	public sellatix.cms.idl.Common.sIpAddr serverIp;

	public short authPort;

	public short acctPort;

	public byte[] secret;

	public short secretLen;

} // class sRadiusServer
