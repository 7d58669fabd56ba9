/*
 * Holds one proxy forwarding entry as eight strings that the constructor stores without any check.
 * The fields are public, so any caller can read or overwrite them, and nothing here keeps them in
 * step with the node.
 */
package sellatix.cms.model;

/**
 * A request forwarding of the node's SNMPv3 proxy as the SNMP panes show it: the proxy's name and
 * context engine id, the address it forwards to, the local user and security level that requests
 * come with, the remote user and security level they go out with, and whether reads or writes
 * are forwarded ("READ", "WRITE").
 */
public class SnmpV3ProxyFwd {

    public String proxyName;
    public String contextEngID;
    public String targetIP;
    public String localUser;
    public String localUserSecLevel;
    public String remoteUser;
    public String remoteUserSecLevel;
    /**
     * Stored as given: the constructor does not check it against READ or WRITE, so any other
     * string, null included, passes through.
     */
    public String proxyType;

    public SnmpV3ProxyFwd(String proxyName, String contextEngID, String targetIP, String localUser,
                          String localUserSecLevel, String remoteUser, String remoteUserSecLevel, String proxyType) {
        this.proxyName = proxyName;
        this.contextEngID = contextEngID;
        this.targetIP = targetIP;
        this.localUser = localUser;
        this.localUserSecLevel = localUserSecLevel;
        this.remoteUser = remoteUser;
        this.remoteUserSecLevel = remoteUserSecLevel;
        this.proxyType = proxyType;
    }
}
