/*
 * Holds the settings of one OSPF virtual link as public fields, which sOspfVirtualLinkHelper
 * encodes in declaration order. The constructor stores references without copying them.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sOspfVirtualLink"
 */

public final class sOspfVirtualLink
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sOspfVirtualLink()
	{
	} // ctor

	public sOspfVirtualLink(sellatix.cms.idl.Common.sIpAddr _neighbor, short _transitDelay, short _retransitInterval, short _helloInterval, int _deadInterval, eOspfAuthType _authType, String _authKey)
	{
		neighbor = _neighbor;
		transitDelay = _transitDelay;
		retransitInterval = _retransitInterval;
		helloInterval = _helloInterval;
		deadInterval = _deadInterval;
		authType = _authType;
		authKey = _authKey;
	} // ctor

	public sellatix.cms.idl.Common.sIpAddr neighbor;

	/**
	 * This field and the next two go out as unsigned 16-bit values.
	 */
	public short transitDelay;

	public short retransitInterval;

	public short helloInterval;

	/**
	 * Goes out as unsigned 32-bit, so values past 2147483647 show as negative here.
	 */
	public int deadInterval;

	public eOspfAuthType authType;

	public String authKey = null;

} // class sOspfVirtualLink
