/*
 * A holder for one routing table entry: its five values are set once in the constructor and only
 * read afterwards.
 */
package sellatix.cms.model;

/**
 * One entry of the node's routing table: destination and mask length, gateway, usage and
 * the name of the interface.
 */
public class RouteEntry implements IRouteEntry {

    private IIpAddr destAddr;
    private short maskLength;
    private IIpAddr gateway;
    private int usage;
    private String ifName;

    /**
     * Stores the references and values as given. No setters exist, so they stay fixed after
     * construction.
     */
    public RouteEntry(IIpAddr destAddr, short maskLength, IIpAddr gateway, int usage, String ifName) {
        this.destAddr = destAddr;
        this.maskLength = maskLength;
        this.gateway = gateway;
        this.usage = usage;
        this.ifName = ifName;
    }

    public IIpAddr getDestAddr() {
        return destAddr;
    }

    public short getMaskLength() {
        return maskLength;
    }

    public IIpAddr getGateway() {
        return gateway;
    }

    public int getUsage() {
        return usage;
    }

    public String getIfName() {
        return ifName;
    }
}
