/*
 * Data carrier holding a proxy switch, a Common sIpAddr address and a 16-bit port. After the
 * no-argument constructor the flag is false, the address is null and the port is 0.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sFttdConnInfo"
 */

public final class sFttdConnInfo
	 implements org.omg.CORBA.portable.IDLEntity 
{

	public sFttdConnInfo()
	{
	} // ctor

	public sFttdConnInfo(boolean _useProxy, sellatix.cms.idl.Common.sIpAddr _proxyIpAddress, short _proxyPort)
	{
		useProxy = _useProxy;
		proxyIpAddress = _proxyIpAddress;
		proxyPort = _proxyPort;
	} // ctor

	public boolean useProxy;

	public sellatix.cms.idl.Common.sIpAddr proxyIpAddress;

	/**
	 * The helper decodes this as an unsigned 16-bit value, so a port of 50000 is held here as
	 * -15536.
	 */
	public short proxyPort;

} // class sFttdConnInfo
