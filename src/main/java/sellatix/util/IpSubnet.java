/*
 * Holds an IPv4 subnet as a packed int, first byte in the high bits, with an unchecked prefix
 * length.
 */
package sellatix.util;

/**
 * An IPv4 subnet: its address and prefix length, shown as a.b.c.d/n.
 */
public class IpSubnet {
    private final int address;
    private final int prefixLength;

    /**
     * @param a the first byte of the address, d the last
     */
    public IpSubnet(int a, int b, int c, int d, int prefixLength) {
        this.address = (a & 0xff) << 24 | (b & 0xff) << 16 | (c & 0xff) << 8 | (d & 0xff);
        this.prefixLength = prefixLength;
    }

    public int getAddress() {
        return address;
    }

    public int getPrefixLength() {
        return prefixLength;
    }

    public String toString() {
        return InetUtil.dotted(address) + "/" + prefixLength;
    }
}
