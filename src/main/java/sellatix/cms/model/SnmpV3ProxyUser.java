/*
 * Carries one SNMPv3 user as seven values set by the constructor, with getters only and no
 * setters, so a user cannot be changed once it is built. The protocols are plain ints, and the
 * keys and the engine are kept as the objects that were passed in.
 */
package sellatix.cms.model;

/**
 * An SNMPv3 user of the node: its authentication key and protocol, its group, its privacy key
 * and protocol (values of SnmpV3AuthProtocol and SnmpV3PrivProtocol), its name and its engine.
 */
public class SnmpV3ProxyUser {

    private SnmpV3PassKey authKey;
    /**
     * An int code that is not checked here; a value outside SnmpV3AuthProtocol passes through
     * unchanged.
     */
    private int authProtocol;
    private String group;
    private SnmpV3PassKey privKey;
    /**
     * Like authProtocol, an unchecked int code that is returned exactly as it was given.
     */
    private int privProtocol;
    private String userName;
    private SnmpV3EngineContainer engine;

    public SnmpV3ProxyUser(SnmpV3PassKey authKey, int authProtocol, String group, SnmpV3PassKey privKey, int privProtocol, String userName, SnmpV3EngineContainer engine) {
        this.authKey = authKey;
        this.authProtocol = authProtocol;
        this.group = group;
        this.privKey = privKey;
        this.privProtocol = privProtocol;
        this.userName = userName;
        this.engine = engine;
    }

    public SnmpV3PassKey getAuthKey() {
        return authKey;
    }

    public int getauthProtocol() {
        return authProtocol;
    }

    public String getGroup() {
        return group;
    }

    public SnmpV3PassKey getPrivKey() {
        return privKey;
    }

    public int getprivProtocol() {
        return privProtocol;
    }

    public String getuserName() {
        return userName;
    }

    public SnmpV3EngineContainer getEngine() {
        return engine;
    }
}
