/*
 * Holds ten interface settings behind matching getters and setters. The ten-argument constructor
 * fills them in one step, and each can then be changed on its own. Nothing here validates a value
 * or relates one field to another.
 */
package sellatix.cms.model;

/**
 * The OSPF configuration of the node's LAN interface: whether OSPF runs on it, its area, its
 * authentication (the value of eOspfAuthType and the key), the router priority, the intervals and
 * delays, and the metric.
 */
public class OspfLanConfig implements IOspfLanConfig {

    /**
     * Admin state is a plain boolean, read through getIfAdminStat rather than an is-form getter.
     */
    private boolean ifAdminStat;
    private IIpAddr areaId;
    /**
     * Authentication type is a raw int enumeration value, and the key is kept as a separate
     * string. Nothing here checks that the key fits the type.
     */
    private int authType;
    private String authKey;
    private int ifRtrPriority;
    /**
     * Hello and dead intervals are ints, while ifTransitDelay and ifRetransitInterval below are
     * shorts, so those two cannot hold values above 32767.
     */
    private int ifHelloInterval;
    private int ifRtrDeadInterval;
    private short ifTransitDelay;
    private short ifRetransitInterval;
    private int ifMetric;

    /**
     * Ten positional arguments in field order; the two shorts and the several neighbouring ints
     * are easy to swap without a compile error.
     */
    public OspfLanConfig(boolean ifAdminStat, IIpAddr areaId, int authType, String authKey, int ifRtrPriority, int ifHelloInterval, int ifRtrDeadInterval, short ifTransitDelay, short ifRetransitInterval, int ifMetric) {
        this.ifAdminStat = ifAdminStat;
        this.areaId = areaId;
        this.authType = authType;
        this.authKey = authKey;
        this.ifRtrPriority = ifRtrPriority;
        this.ifHelloInterval = ifHelloInterval;
        this.ifRtrDeadInterval = ifRtrDeadInterval;
        this.ifTransitDelay = ifTransitDelay;
        this.ifRetransitInterval = ifRetransitInterval;
        this.ifMetric = ifMetric;
    }

    public boolean getIfAdminStat() {
        return ifAdminStat;
    }

    public IIpAddr getAreaId() {
        return areaId;
    }

    public int getAuthType() {
        return authType;
    }

    public String getAuthKey() {
        return authKey;
    }

    public int getIfRtrPriority() {
        return ifRtrPriority;
    }

    public int getIfHelloInterval() {
        return ifHelloInterval;
    }

    public int getIfRtrDeadInterval() {
        return ifRtrDeadInterval;
    }

    public short getIfTransitDelay() {
        return ifTransitDelay;
    }

    public short getIfRetransitInterval() {
        return ifRetransitInterval;
    }

    public int getIfMetric() {
        return ifMetric;
    }

    public void setIfAdminStat(boolean ifAdminStat) {
        this.ifAdminStat = ifAdminStat;
    }

    public void setAreaId(IIpAddr areaId) {
        this.areaId = areaId;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    /**
     * The key string is stored by reference as given, and null is accepted.
     */
    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public void setIfRtrPriority(int ifRtrPriority) {
        this.ifRtrPriority = ifRtrPriority;
    }

    public void setIfHelloInterval(int ifHelloInterval) {
        this.ifHelloInterval = ifHelloInterval;
    }

    public void setIfRtrDeadInterval(int ifRtrDeadInterval) {
        this.ifRtrDeadInterval = ifRtrDeadInterval;
    }

    public void setIfTransitDelay(short ifTransitDelay) {
        this.ifTransitDelay = ifTransitDelay;
    }

    public void setIfRetransitInterval(short ifRetransitInterval) {
        this.ifRetransitInterval = ifRetransitInterval;
    }

    public void setIfMetric(int ifMetric) {
        this.ifMetric = ifMetric;
    }
}
