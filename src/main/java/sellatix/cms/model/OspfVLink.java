/*
 * Holds one virtual link's settings behind getters and setters, built either complete or empty.
 * hasEmptyNeighbor is the one method with logic: it turns the neighbor address into dotted text
 * through InetUtil to detect an unset value.
 */
package sellatix.cms.model;

import sellatix.util.InetUtil;

/**
 * An OSPF virtual link: the neighbor, its delays and intervals, and its authentication (the
 * value of eOspfAuthType and the key).
 */
public class OspfVLink implements IOspfVLink {

    /**
     * With the no-argument constructor this is null until set, the numeric fields start at 0 and
     * authKey starts at null.
     */
    private IIpAddr neighbor;
    /**
     * The three timers here are shorts, which limits them to 32767, while deadInterval is an int.
     */
    private short transitDelay;
    private short retransitInterval;
    private short helloInterval;
    private int deadInterval;
    /**
     * Raw authentication enumeration value, stored without range checks.
     */
    private int authType;
    private String authKey;

    /**
     * An empty virtual link, filled in through the setters.
     */
    public OspfVLink() {
    }

    public OspfVLink(IIpAddr neighbor, short transitDelay, short retransitInterval, short helloInterval, int deadInterval, int authType, String authKey) {
        this.neighbor = neighbor;
        this.transitDelay = transitDelay;
        this.retransitInterval = retransitInterval;
        this.helloInterval = helloInterval;
        this.deadInterval = deadInterval;
        this.authType = authType;
        this.authKey = authKey;
    }

    /**
     * Whether no neighbor is set: none given, or the address 0.0.0.0.
     */
    public boolean hasEmptyNeighbor() {
        return neighbor == null || InetUtil.makeDottedString(neighbor).equals("0.0.0.0");
    }

    public IIpAddr getNeighbor() {
        return neighbor;
    }

    public short getTransitDelay() {
        return transitDelay;
    }

    public short getRetransitInterval() {
        return retransitInterval;
    }

    public short getHelloInterval() {
        return helloInterval;
    }

    public int getDeadInterval() {
        return deadInterval;
    }

    public int getAuthType() {
        return authType;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setNeighbor(IIpAddr neighbor) {
        this.neighbor = neighbor;
    }

    public void setTransitDelay(short transitDelay) {
        this.transitDelay = transitDelay;
    }

    public void setRetransitInterval(short retransitInterval) {
        this.retransitInterval = retransitInterval;
    }

    public void setHelloInterval(short helloInterval) {
        this.helloInterval = helloInterval;
    }

    public void setDeadInterval(int deadInterval) {
        this.deadInterval = deadInterval;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }
}
