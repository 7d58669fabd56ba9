/*
 * Plain data holder with public mutable fields, which sLanRipConfigHelper encodes in declaration
 * order. The full constructor stores the given references as they are, so the enum values and key
 * string are shared with the caller.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sLanRipConfig"
 */

public final class sLanRipConfig
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sLanRipConfig()
	{
	} // ctor

	public sLanRipConfig(boolean _ifAdminStat, eOspfAuthType _authType, String _authKey, eRipVersionType _ripVersionType, short _defaultMetric)
	{
		ifAdminStat = _ifAdminStat;
		authType = _authType;
		authKey = _authKey;
		ripVersionType = _ripVersionType;
		defaultMetric = _defaultMetric;
	} // ctor

	public boolean ifAdminStat;

	public eOspfAuthType authType;

	public String authKey = null;

	public eRipVersionType ripVersionType;

	/**
	 * Sent as a signed 16-bit value; nothing here checks its range.
	 */
	public short defaultMetric;

} // class sLanRipConfig
