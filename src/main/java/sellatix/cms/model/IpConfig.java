package sellatix.cms.model;

/**
 * IP configuration of a network interface.
 */
public class IpConfig extends Object implements IIpConfig {

/**
    The IPv4 address of a network interface.
*/
    protected IIpAddr      ipAddress;
	/*
	     The IPv6 address of a network interface.
	 */
	protected IIpAddr    ipv6Address;
	/*
	     The prefix length of the IPv6 address of a network interface.
	 */
	protected short    v6PrefixLength;
	/*
	     The mode of the network interface.
	     'false' => ipv4 interface, 'true' => ipv6 interface
	 */
	protected boolean    nodeMode;
	/*
	     Default IPv6 router address.
	 */
	protected IIpAddr  defaultRouterV6;
/**
    The prefix length of the netmask associated with the ipAddress.
*/
	protected short  netMaskPrefixLength;
/**
This is the default subnet router for this ipAddress and netMask.
*/
    protected IIpAddr defaultRouter;
/**
    The public TCP port on which this node listens for IIOP connections.
*/
    protected short        iiopPort;
/**
    The public TCP port on which this node listens for SSLIIOP connections.
*/
    protected short        ssliopPort;

    /**
     * Leaves every address null, every prefix length and port 0, and nodeMode false, which is the
     * IPv4 mode; callers fill it in through the setters.
     */
    public IpConfig() {}
    /**
     * The parameter order here differs from the one sIpConfig takes: the IPv6 prefix length comes
     * before the IPv6 default router. IpConfigFactory depends on this order, so keep the two in
     * step when changing either.
     */
    public IpConfig(IIpAddr  ipAddress,
    	   short	netMaskPrefixLength, // netMask
    	   IIpAddr  defaultRouter,
    	   short	iiopPort,
    	   short	ssliopPort,
    	   IIpAddr  ipv6Address,
    	   short    v6PrefixLength,
    	   IIpAddr  defaultRouterV6,
    	   boolean  nodeMode) {
        // Every reference is stored as passed. Null addresses are kept and only fail later, where
        // a caller converts or reads them.
        this.ipAddress            = ipAddress;
        this.netMaskPrefixLength  = netMaskPrefixLength;
        this.defaultRouter        = defaultRouter;
        this.iiopPort             = iiopPort;
        this.ssliopPort           = ssliopPort;
        this.ipv6Address          = ipv6Address;
        this.v6PrefixLength       = v6PrefixLength;
        this.defaultRouterV6      = defaultRouterV6;
        // false selects IPv4 and true selects IPv6. This flag alone records the mode; the stored
        // IPv4 and IPv6 addresses are kept either way.
        this.nodeMode             = nodeMode;
    }
/*
     The IPv4 address of a network interface.
 */
    public IIpAddr getIpAddress()
    {
        // Returns the stored reference itself, so changes a caller makes through it are seen by
        // this object.
        return this.ipAddress;
    }
    public void setIpAddress(IIpAddr ipAddress)
    {
        this.ipAddress = ipAddress;
    }
/*
     The IPv6 address of a network interface.
 */
    public IIpAddr getIpv6Address()
    {
        return this.ipv6Address;
    }
    public void setIpv6Address(IIpAddr ipv6Address)
    {
        this.ipv6Address = ipv6Address;
    }
/*
     The prefix length of the IPv6 address of the network interface.
 */
    public short getV6PrefixLength()
    {
        return this.v6PrefixLength;
    }
    /**
     * No range check is made. The setter does not compare the value with the usual 0..128 range of
     * an IPv6 prefix.
     */
    public void setV6PrefixLength(short v6PrefixLength)
    {
        this.v6PrefixLength = v6PrefixLength;
    }
/*
     Default IPv6 router address.
 */
    public IIpAddr getDefaultRouterV6()
    {
        return this.defaultRouterV6;
    }
    public void setDefaultRouterV6(IIpAddr defaultRouterV6)
    {
        this.defaultRouterV6 = defaultRouterV6;
    }
/*
     Mode of the node.
     true => ipv6, false => ipv4.
 */
    public boolean getNodeMode()
    {
        return this.nodeMode;
    }
    /**
     * Changing the mode does not clear or check the addresses of the other family.
     */
    public void setNodeMode(boolean nodeMode)
    {
        this.nodeMode = nodeMode;
    }
/**
    The prefix length of the netmask associated with the ipAddress.
*/
    public short getNetMaskPrefixLength()
    {
        return this.netMaskPrefixLength;
    }
    /**
     * No range check is made against the usual 0..32 range of an IPv4 prefix.
     */
    public void setNetMaskPrefixLength(short netMaskPrefixLength)
    {
        this.netMaskPrefixLength = netMaskPrefixLength;
    }
/**
This is the default subnet router for this ipAddress and netMask.
*/
    public IIpAddr getDefaultRouter()
    {
        return this.defaultRouter;
    }
    public void setDefaultRouter(IIpAddr defaultRouter)
    {
        this.defaultRouter = defaultRouter;
    }
/**
    The public TCP port on which this node listens for IIOP connections.
*/
    public short getIiopPort()
    {
        return this.iiopPort;
    }
    /**
     * Held as a Java short, so ports above 32767 read back as negatives. For example, 40000 is
     * stored as -25536.
     */
    public void setIiopPort(short iiopPort)
    {
        this.iiopPort = iiopPort;
    }
/**
    The public TCP port on which this node listens for SSLIIOP connections.
*/
    public short getSsliopPort()
    {
        return this.ssliopPort;
    }
    public void setSsliopPort(short ssliopPort)
    {
        this.ssliopPort = ssliopPort;
    }
}
