/*
 * A read-only holder for one SNMPv3 proxy entry. The constructor takes all eight values in a fixed
 * order, and each is returned unchanged by a getter whose name keeps the field name's lower-case
 * first letter.
 */
package sellatix.cms.model;

/**
 * An SNMPv3 proxy entry of the node: its name, the context engine id with its length, the
 * context name, the target parameters it takes requests with, the single and multiple targets it
 * forwards to, and its type (value of SnmpV3ProxyType).
 */
public class SnmpV3ProxyContainer {

    private String proxyName;
    private byte[] contextEngID;
    private int contextEngIDLength;
    private String contextName;
    private String targetParamsIn;
    private String singleTargetOut;
    private String multipleTargetOut;
    private int proxyType;

    /**
     * The argument order must match the fields: name, engine id, its length, context name,
     * incoming target parameters, single target, multiple target, then type. Several of these are
     * Strings, so swapping two of them still compiles. The engine id array is kept as passed, not
     * copied.
     */
    public SnmpV3ProxyContainer(String proxyName, byte[] contextEngID, int contextEngIDLength, String contextName, String targetParamsIn, String singleTargetOut, String multipleTargetOut, int proxyType) {
        this.proxyName = proxyName;
        this.contextEngID = contextEngID;
        this.contextEngIDLength = contextEngIDLength;
        this.contextName = contextName;
        this.targetParamsIn = targetParamsIn;
        this.singleTargetOut = singleTargetOut;
        this.multipleTargetOut = multipleTargetOut;
        this.proxyType = proxyType;
    }

    /**
     * These getters are named get plus the field name unchanged, like getproxyName, not
     * getProxyName.
     */
    public String getproxyName() {
        return proxyName;
    }

    public byte[] getcontextEngID() {
        return contextEngID;
    }

    public int getcontextEngIDLength() {
        return contextEngIDLength;
    }

    public String getcontextName() {
        return contextName;
    }

    public String gettargetParamsIn() {
        return targetParamsIn;
    }

    public String getsingleTargetOut() {
        return singleTargetOut;
    }

    public String getmultipleTargetOut() {
        return multipleTargetOut;
    }

    /**
     * Returns the raw int type code.
     */
    public int getproxyType() {
        return proxyType;
    }
}
