/*
 * Holds a static route: destination address, mask given as a prefix length, next hop and cost,
 * each with a getter and a setter.
 */
package sellatix.cms.model;

/**
 * A static route as the model and the UI call it; StaticRoute implements it.
 */
public interface IStaticRoute {
    public short getCost();

    public IIpAddr getIpAddress();

    public short getNetMaskPrefixLength();

    public IIpAddr getNextHop();

    public void setCost(short cost);

    public void setIpAddress(IIpAddr ipAddress);

    public void setNetMaskPrefixLength(short netMaskPrefixLength);

    public void setNextHop(IIpAddr nextHop);
}
