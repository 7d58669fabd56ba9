/*
 * Holds the RIP settings as five plain mutable fields: the constructor sets all of them, and each
 * getter or setter reads or writes one field directly with no checks. Any int or short is
 * therefore kept as given, including an enum value out of range or a null key, and nothing is
 * converted or cached. A caller that changes a setting holds the same object, so changes are seen
 * by every holder of it.
 */
package sellatix.cms.model;

/**
 * The RIP configuration of the node's LAN interface: whether RIP runs on it, its authentication
 * (the value of eOspfAuthType and the key), the RIP version (value of eRipVersionType) and the
 * default metric.
 */
public class LanRipConfig implements ILanRipConfig {

    /**
     * True when RIP is administratively enabled on the interface.
     */
    private boolean ifAdminStat;
    /**
     * Raw int codes, not enum objects, so any mapping to or from the IDL enum types happens
     * outside this class.
     */
    private int authType;
    private String authKey;
    private int ripVersionType;
    /**
     * A short, so values are limited to -32768 through 32767; no narrower range is enforced here.
     */
    private short defaultMetric;

    public LanRipConfig(boolean ifAdminStat, int authType, String authKey, int ripVersionType, short defaultMetric) {
        this.ifAdminStat = ifAdminStat;
        this.authType = authType;
        this.authKey = authKey;
        this.ripVersionType = ripVersionType;
        this.defaultMetric = defaultMetric;
    }

    public boolean getIfAdminStat() {
        return ifAdminStat;
    }

    public int getAuthType() {
        return authType;
    }

    public String getAuthKey() {
        return authKey;
    }

    public int getRipVersionType() {
        return ripVersionType;
    }

    public short getDefaultMetric() {
        return defaultMetric;
    }

    public void setIfAdminStat(boolean ifAdminStat) {
        this.ifAdminStat = ifAdminStat;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public void setRipVersionType(int ripVersionType) {
        this.ripVersionType = ripVersionType;
    }

    public void setDefaultMetric(short defaultMetric) {
        this.defaultMetric = defaultMetric;
    }
}
