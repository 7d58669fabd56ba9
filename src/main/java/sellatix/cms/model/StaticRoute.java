/*
 * Holds one route as four fields that stay null or zero until they are set. They are set either
 * all at once by the full constructor or one at a time through the setters, and no setter checks
 * its value or the others.
 */
package sellatix.cms.model;

/**
 * A static route of the node: destination address and mask prefix length, next hop and cost.
 */
public class StaticRoute implements IStaticRoute {

    private IIpAddr ipAddress;
    private short netMaskPrefixLength;
    private IIpAddr nextHop;
    /**
     * Zero on a route made by the empty constructor until setCost is called.
     */
    private short cost;

    /** An empty route for the user to fill in. */
    public StaticRoute() {
    }


    public StaticRoute(IIpAddr ipAddress, short netMaskPrefixLength, IIpAddr nextHop, short cost) {
        this.ipAddress = ipAddress;
        this.netMaskPrefixLength = netMaskPrefixLength;
        this.nextHop = nextHop;
        this.cost = cost;
    }

    public IIpAddr getIpAddress() {
        return ipAddress;
    }

    public short getNetMaskPrefixLength() {
        return netMaskPrefixLength;
    }

    public IIpAddr getNextHop() {
        return nextHop;
    }

    public short getCost() {
        return cost;
    }

    public void setIpAddress(IIpAddr ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setNetMaskPrefixLength(short netMaskPrefixLength) {
        this.netMaskPrefixLength = netMaskPrefixLength;
    }

    public void setNextHop(IIpAddr nextHop) {
        this.nextHop = nextHop;
    }

    public void setCost(short cost) {
        this.cost = cost;
    }
}
