/*
 * Stores the octet array as given, without copying it or checking its length.
 */
package sellatix.cms.model;

/**
 * The id of a spanning-tree bridge: its priority and MAC address as octets.
 */
public class BridgeId implements IBridgeId {

    private byte[] octets;

    public BridgeId(byte[] octets) {
        this.octets = octets;
    }

    public byte[] getOctets() {
        return octets;
    }
}
