/*
 * Holds the MAC octets as given, keeping and returning the same array without copying it.
 */
package sellatix.cms.model;

/**
 * An Ethernet MAC address as its octets.
 */
public class EtherMacAddr implements IEtherMacAddr {

    private byte[] addr;

    public EtherMacAddr(byte[] addr) {
        this.addr = addr;
    }

    public byte[] getAddr() {
        return addr;
    }
}
