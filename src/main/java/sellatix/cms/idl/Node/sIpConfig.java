/*
 * Plain CORBA struct of address, prefix and port values, which sIpConfigHelper reads and writes
 * field by field in the order declared here.
 */
package sellatix.cms.idl.Node;

import sellatix.cms.idl.Common.sIpAddr;

import org.omg.CORBA.portable.IDLEntity;

public final class sIpConfig implements IDLEntity
{
	public sIpAddr ipAddress;
	public short netMaskPrefixLength;
	public sIpAddr defaultRouter;

	/**
	 * Marshalled as an unsigned short, so port numbers above 32767 read back negative in Java; for
	 * example, 40000 becomes -25536.
	 */
	public short iiopPort;
	public short ssliopPort;
	public sIpAddr ipV6Address;

	public sIpAddr defaultV6Router;
	/**
	 * Unlike the other short fields, this one is marshalled as a signed short.
	 */
	public short netMaskV6PrefixLength;
	public boolean nodeIpv6Mode;

	public sIpConfig()
	{
	}

	public sIpConfig(sIpAddr ipAddress, short netMaskPrefixLength, sIpAddr defaultRouter, short iiopPort,
			short ssliopPort, sIpAddr ipV6Address, sIpAddr defaultV6Router, short netMaskV6PrefixLength,
			boolean nodeIpv6Mode)
	{
		this.ipAddress = ipAddress;
		this.netMaskPrefixLength = netMaskPrefixLength;
		this.defaultRouter = defaultRouter;
		this.iiopPort = iiopPort;
		this.ssliopPort = ssliopPort;
		this.ipV6Address = ipV6Address;
		this.defaultV6Router = defaultV6Router;
		this.netMaskV6PrefixLength = netMaskV6PrefixLength;
		this.nodeIpv6Mode = nodeIpv6Mode;
	}
}
