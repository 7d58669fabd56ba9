/*
 * Holds one OSPF interface setting set as ten public fields, which sOspfLanConfigHelper encodes in
 * declaration order.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sOspfLanConfig"
 */

public final class sOspfLanConfig
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sOspfLanConfig()
	{
	} // ctor

	public sOspfLanConfig(boolean _ifAdminStat, sellatix.cms.idl.Common.sIpAddr _areaId, eOspfAuthType _authType, String _authKey, char _ifRtrPriority, short _ifHelloInterval, int _ifRtrDeadInterval, short _ifTransitDelay, short _ifRetransitInterval, short _ifMetric)
	{
		ifAdminStat = _ifAdminStat;
		areaId = _areaId;
		authType = _authType;
		authKey = _authKey;
		ifRtrPriority = _ifRtrPriority;
		ifHelloInterval = _ifHelloInterval;
		ifRtrDeadInterval = _ifRtrDeadInterval;
		ifTransitDelay = _ifTransitDelay;
		ifRetransitInterval = _ifRetransitInterval;
		ifMetric = _ifMetric;
	} // ctor

	public boolean ifAdminStat;

	public sellatix.cms.idl.Common.sIpAddr areaId;

	public eOspfAuthType authType;

	public String authKey = null;

	public char ifRtrPriority;

	/**
	 * This and the other short interval and metric fields travel as unsigned 16-bit values, so
	 * 40000 reads back as -25536; mask with 0xFFFF to recover it.
	 */
	public short ifHelloInterval;

	/**
	 * Travels as unsigned 32-bit, so values above 2147483647 show as negative here; use
	 * Integer.toUnsignedLong to read them.
	 */
	public int ifRtrDeadInterval;

	public short ifTransitDelay;

	public short ifRetransitInterval;

	public short ifMetric;

} // class sOspfLanConfig
