/*
 * Mutable struct for a destination: two sIpAddr values, two strings and three shorts, all
 * marshalled by sSnmpTrapDestinationHelper in declaration order.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sSnmpTrapDestination"
 */

public final class sSnmpTrapDestination
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sSnmpTrapDestination()
	{
	} // ctor

	public sSnmpTrapDestination(sellatix.cms.idl.Common.sIpAddr _ipAddress, String _communityName, short _udpSocketNumber, short _version, short _trapsPerSecond, sellatix.cms.idl.Common.sIpAddr _proxyIpAddress, String _proxyCommunity)
	{
		ipAddress = _ipAddress;
		communityName = _communityName;
		udpSocketNumber = _udpSocketNumber;
		version = _version;
		trapsPerSecond = _trapsPerSecond;
		proxyIpAddress = _proxyIpAddress;
		proxyCommunity = _proxyCommunity;
	} // ctor

	public sellatix.cms.idl.Common.sIpAddr ipAddress;

	/**
	 * Both strings start null unless the full constructor or a read sets them.
	 */
	public String communityName = null;

	/**
	 * Travels as an unsigned short, so values above 32767 appear negative in this Java short.
	 */
	public short udpSocketNumber;

	public short version;

	public short trapsPerSecond;

	public sellatix.cms.idl.Common.sIpAddr proxyIpAddress;

	public String proxyCommunity = null;

} // class sSnmpTrapDestination
