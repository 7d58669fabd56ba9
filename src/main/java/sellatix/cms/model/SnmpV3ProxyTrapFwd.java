/*
 * Holds one proxy trap forwarding entry as five public strings that the constructor stores
 * unchecked; callers read and may overwrite them directly.
 */
package sellatix.cms.model;

/**
 * A trap forwarding of the node's SNMPv3 proxy as the SNMP panes show it: the proxy's name and
 * context engine id, the tag of the targets the traps go to, and the user and security level the
 * traps come with.
 */
public class SnmpV3ProxyTrapFwd {

    public String proxyName;
    public String contextEngID;
    /**
     * Stored as given, so it may be null or empty; the class keeps no link to the targets it
     * names.
     */
    public String targetTag;
    public String incomingUser;
    public String secLevel;

    public SnmpV3ProxyTrapFwd(String proxyName, String contextEngID, String targetTag, String incomingUser,
                              String secLevel) {
        this.proxyName = proxyName;
        this.contextEngID = contextEngID;
        this.targetTag = targetTag;
        this.incomingUser = incomingUser;
        this.secLevel = secLevel;
    }
}
