/*
 * Converts between the model-side IIpConfig and the sIpConfig structure from the Node IDL package,
 * singly and for whole arrays, converting each address through IpAddrFactory and copying the
 * numeric and mode fields directly.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Node.sIpConfig;

public class IpConfigFactory {

  // Factory methods for getting IpConfig info from the info objects.

  private IpConfigFactory() {}

  public static sIpConfig getIpConfig(IIpConfig ii)
  {
    // sIpConfig takes the IPv6 default router before the IPv6 prefix length, the reverse of the
    // IpConfig constructor, so argument order differs between the two conversions.
    return new sIpConfig(IpAddrFactory.getIpAddr(ii.getIpAddress()),
    					 ii.getNetMaskPrefixLength(),
    					 IpAddrFactory.getIpAddr(ii.getDefaultRouter()),
    					 ii.getIiopPort(),
    					 ii.getSsliopPort(),
    					 IpAddrFactory.getIpAddr(ii.getIpv6Address()),
    					 IpAddrFactory.getIpAddr(ii.getDefaultRouterV6()),
    					 ii.getV6PrefixLength(),
    					 ii.getNodeMode());
  }

  public static IIpConfig getIIpConfig(sIpConfig ii)
  {
    return new IpConfig(IpAddrFactory.getIIpAddr(ii.ipAddress),
    					ii.netMaskPrefixLength,
    					IpAddrFactory.getIIpAddr(ii.defaultRouter),
    					ii.iiopPort,
    					ii.ssliopPort,
    					IpAddrFactory.getIIpAddr(ii.ipV6Address),
    					ii.netMaskV6PrefixLength,
    					IpAddrFactory.getIIpAddr(ii.defaultV6Router),
    					ii.nodeIpv6Mode);
  }

  public static IIpConfig[] getIIpConfigArray(sIpConfig[] s) {
    // Output keeps the input's length and order; a null array throws NullPointerException.
    IIpConfig[] retVal = new IIpConfig[s.length];
    for (int i=0; i< s.length; i++) retVal[i] = IpConfigFactory.getIIpConfig(s[i]);
    return retVal;
  }

  public static sIpConfig[] getIpConfigArray(IIpConfig[] ii) {
    sIpConfig[] retVal = new sIpConfig[ii.length];
    for (int i=0; i< ii.length; i++) retVal[i] = IpConfigFactory.getIpConfig(ii[i]);
    return retVal;
  }
}
