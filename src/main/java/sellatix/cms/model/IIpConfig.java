/*
 * A node's IP settings as getters and setters: IPv4 address, prefix length and default router;
 * IPv6 address, prefix length and default router; the IIOP and SSLIOP ports; and node mode. Ports
 * and prefix lengths are Java shorts, so a port number above 32767 fits only when wrapped to a
 * negative value.
 */
package sellatix.cms.model;

/**
 * The IP configuration of a node as the model and the UI call it; IpConfig implements it.
 */
public interface IIpConfig {
    public IIpAddr getDefaultRouter();

    public IIpAddr getDefaultRouterV6();

    public short getIiopPort();

    public IIpAddr getIpAddress();

    public IIpAddr getIpv6Address();

    public short getNetMaskPrefixLength();

    public boolean getNodeMode();

    public short getSsliopPort();

    public short getV6PrefixLength();

    public void setDefaultRouter(IIpAddr defaultRouter);

    public void setDefaultRouterV6(IIpAddr defaultRouterV6);

    public void setIiopPort(short iiopPort);

    public void setIpAddress(IIpAddr ipAddress);

    public void setIpv6Address(IIpAddr ipv6Address);

    public void setNetMaskPrefixLength(short netMaskPrefixLength);

    public void setNodeMode(boolean nodeMode);

    public void setSsliopPort(short ssliopPort);

    public void setV6PrefixLength(short v6PrefixLength);
}
