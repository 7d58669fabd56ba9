/*
 * Gives one IP route: its destination and mask length, gateway, interface name and usage.
 */
package sellatix.cms.model;

/**
 * The route entry as the model and the UI call it.
 */
public interface IRouteEntry {
    public IIpAddr getDestAddr();

    public IIpAddr getGateway();

    public String getIfName();

    public short getMaskLength();

    public int getUsage();
}
