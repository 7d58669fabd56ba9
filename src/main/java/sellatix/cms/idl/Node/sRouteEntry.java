/*
 * Mutable struct for one route: destination and gateway addresses, a short mask length, an int
 * usage and an interface name string.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sRouteEntry"
 */

public final class sRouteEntry
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sRouteEntry()
	{
	} // ctor

	public sRouteEntry(sellatix.cms.idl.Common.sIpAddr _destAddr, short _maskLength, sellatix.cms.idl.Common.sIpAddr _gateway, int _usage, String _ifName)
	{
		destAddr = _destAddr;
		maskLength = _maskLength;
		gateway = _gateway;
		usage = _usage;
		ifName = _ifName;
	} // ctor

	public sellatix.cms.idl.Common.sIpAddr destAddr;

	public short maskLength;

	public sellatix.cms.idl.Common.sIpAddr gateway;

	public int usage;

	/**
	 * Starts null unless the full constructor or a read sets it.
	 */
	public String ifName = null;

} // class sRouteEntry
