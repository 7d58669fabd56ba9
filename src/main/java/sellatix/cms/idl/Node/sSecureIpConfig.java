/*
 * Mutable struct of two boolean flags, an sIpAddr and a short prefix length, marshalled by
 * sSecureIpConfigHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sSecureIpConfig"
 */

public final class sSecureIpConfig
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sSecureIpConfig()
	{
	} // ctor

	public sSecureIpConfig(boolean _repeaterMode, boolean _makePermanent, sellatix.cms.idl.Common.sIpAddr _ipAddress, short _netMaskPrefixLength)
	{
		repeaterMode = _repeaterMode;
		makePermanent = _makePermanent;
		ipAddress = _ipAddress;
		netMaskPrefixLength = _netMaskPrefixLength;
	} // ctor

	public boolean repeaterMode;

	public boolean makePermanent;

	public sellatix.cms.idl.Common.sIpAddr ipAddress;

	/**
	 * Sent as an unsigned short, so values above 32767 read back into this Java short as
	 * negatives; for example 65535 reads as -1.
	 */
	public short netMaskPrefixLength;

} // class sSecureIpConfig
