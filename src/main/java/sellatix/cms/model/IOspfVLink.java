/*
 * Holds one OSPF virtual link's settings as a mutable record: the neighbour, the authentication
 * type and key, and the timing intervals. The dead interval is an int, while the hello, retransit
 * and transit values are shorts and so stop at 32767.
 */
package sellatix.cms.model;

/**
 * The ospf v link as the model and the UI call it.
 */
public interface IOspfVLink {
    public String getAuthKey();

    public int getAuthType();

    public int getDeadInterval();

    public short getHelloInterval();

    public IIpAddr getNeighbor();

    public short getRetransitInterval();

    public short getTransitDelay();

    public void setAuthKey(String authKey);

    public void setAuthType(int authType);

    public void setDeadInterval(int deadInterval);

    public void setHelloInterval(short helloInterval);

    public void setNeighbor(IIpAddr neighbor);

    public void setRetransitInterval(short retransitInterval);

    public void setTransitDelay(short transitDelay);
}
