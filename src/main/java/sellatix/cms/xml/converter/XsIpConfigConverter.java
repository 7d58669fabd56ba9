/*
 * Converts node IP configuration between the IDL sIpConfig, whose ports are signed shorts, and the
 * XsIpConfig bean, whose ports are ints in 0..65535. Going to the bean, fields are copied and
 * 65536 is added to negative ports. Going back, 65536 is subtracted from ports above 32768 and the
 * result is cast to short.
 */
package sellatix.cms.xml.converter;

import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Node.sIpConfig;
import sellatix.cms.xml.BaseConverter;

/**
 * <code>XsIpConfigConverter</code> converts from
 * <code>XsIpConfig</code> Struct, to Node.sIpConfig Struct 
 */
public class XsIpConfigConverter extends BaseConverter {
	private static final int CONVERSION_FACTOR = 65536;
	private static final int MAX_SHORT = 32768;
	
	public static class XsIpConfig {
		private static final int CONVERSION_FACTOR = 65536;
		public XsIpConfig() {}
	
		public XsIpConfig(sIpConfig nodeConfig) {
			ipAddress = nodeConfig.ipAddress;
			ipV6Address = nodeConfig.ipV6Address;
			netMaskPrefixLength = nodeConfig.netMaskPrefixLength;
			netMaskV6PrefixLength = nodeConfig.netMaskV6PrefixLength;
			defaultV6Router = nodeConfig.defaultV6Router;
			defaultRouter = nodeConfig.defaultRouter;
			iiopPort = nodeConfig.iiopPort;
			ssliopPort = nodeConfig.ssliopPort;
			nodeIpv6Mode = nodeConfig.nodeIpv6Mode;
			
		    // For example, a port stored as short -1 becomes 65535, while 8080 stays 8080.
		    if (iiopPort < 0) iiopPort += CONVERSION_FACTOR;
			if (ssliopPort < 0) ssliopPort += CONVERSION_FACTOR;
		}
		
		/**
		 * Ports are stored exactly as given here, with no negative-port adjustment, and
		 * nodeIpv6Mode stays false.
		 */
		public XsIpConfig( sIpAddr IP, short mask, sIpAddr gateway, int iiopPort, int ssliopPort, sIpAddr ipV6, short maskV6, sIpAddr gatewayV6 ) {
			ipAddress = IP;
			netMaskPrefixLength = mask;
			defaultRouter = gateway;
			ipV6Address = ipV6;
			netMaskV6PrefixLength = maskV6;
			defaultV6Router = gatewayV6;
			this.iiopPort = iiopPort;
			this.ssliopPort = ssliopPort;
		}
		
		public sIpAddr ipAddress;
		public sIpAddr ipV6Address;
		public short netMaskPrefixLength;
		public short netMaskV6PrefixLength;
		public sIpAddr defaultRouter;
		public sIpAddr defaultV6Router;
		public int iiopPort;
		public int ssliopPort;
		public boolean nodeIpv6Mode;
	}
	
	public static sIpConfig convert(XsIpConfig cmsIpConfig) {
		int iiopPort = cmsIpConfig.iiopPort;
		int ssliopPort = cmsIpConfig.ssliopPort;
		// For example, 65535 becomes -1. 32768 itself is not reduced, and the short cast wraps it
		// to -32768.
		if (iiopPort > MAX_SHORT) iiopPort -=CONVERSION_FACTOR;
		if (ssliopPort > MAX_SHORT) ssliopPort -=CONVERSION_FACTOR;
		// The IPv6 router is passed before the IPv6 prefix length in this argument list.
		return new sIpConfig(cmsIpConfig.ipAddress, cmsIpConfig.netMaskPrefixLength, cmsIpConfig.defaultRouter, (short)iiopPort, (short)ssliopPort, cmsIpConfig.ipV6Address, cmsIpConfig.defaultV6Router, cmsIpConfig.netMaskV6PrefixLength, cmsIpConfig.nodeIpv6Mode  );
	}

	public static XsIpConfig convert(sIpConfig nodeConfig) {
		return new XsIpConfig(nodeConfig);
	}
	
}
