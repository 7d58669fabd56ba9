/*
 * Holds one server's address, two port numbers and secret bytes, set once by the constructor and
 * read through getters.
 */
package sellatix.cms.model;

/**
 * One RADIUS server of a node's authentication list: its address, its authentication and
 * accounting ports and its shared secret.
 */
public class RadiusServer {

    private IIpAddr ipAddr;
    private int authPort;
    private int acctPort;
    /**
     * Kept and returned by reference, never copied here.
     */
    private byte[] secret;

    public RadiusServer(IIpAddr ipAddr, int authPort, int acctPort, byte[] secret) {
        this.ipAddr = ipAddr;
        this.authPort = authPort;
        this.acctPort = acctPort;
        this.secret = secret;
    }

    public IIpAddr getIpAddr() {
        return ipAddr;
    }

    public int getAuthPort() {
        return authPort;
    }

    public int getAcctPort() {
        return acctPort;
    }

    public byte[] getSecret() {
        return secret;
    }

    public short getSecretLength() {
        // Requires a non-null secret; the cast to short wraps lengths above 32767.
        return (short) secret.length;
    }
}
