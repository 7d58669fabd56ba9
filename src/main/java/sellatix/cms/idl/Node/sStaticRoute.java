/*
 * Mutable struct of a destination sIpAddr, a prefix length, a next-hop sIpAddr and a cost,
 * marshalled by sStaticRouteHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sStaticRoute"
 */

public final class sStaticRoute
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sStaticRoute()
	{
	} // ctor

	public sStaticRoute(sellatix.cms.idl.Common.sIpAddr _ipAddress, short _netMaskPrefixLength, sellatix.cms.idl.Common.sIpAddr _nextHop, short _cost)
	{
		ipAddress = _ipAddress;
		netMaskPrefixLength = _netMaskPrefixLength;
		nextHop = _nextHop;
		cost = _cost;
	} // ctor

	public sellatix.cms.idl.Common.sIpAddr ipAddress;

	/**
	 * Sent as an unsigned short, so values above 32767 show as negative here.
	 */
	public short netMaskPrefixLength;

	public sellatix.cms.idl.Common.sIpAddr nextHop;

	public short cost;

} // class sStaticRoute
