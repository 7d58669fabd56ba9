/*
 * Converts IP addresses between dotted or IPv6 text, a 32-bit int with the first byte in the high
 * bits, and 4- or 16-byte IIpAddr values, and checks interface settings built from them. Text is
 * parsed by parseDottedString for IPv4 and by toBytes for either form, which hands text containing
 * a colon to InetAddress. Ints and 4-byte addresses are formatted through dotted. The validators
 * turn prefix lengths into int masks with makeNetMask, compare subnets as masked ints and throw
 * IpConfigError with a readable message at the first failed check. All members are static and keep
 * no state.
 */
package sellatix.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.IIpConfig;
import sellatix.cms.model.ISecureIpConfig;
import sellatix.cms.model.IpAddr;
import sellatix.cms.model.IpConfigError;

/**
 * Conversions between the forms of an IP address (dotted text, a 32-bit int with the first byte
 * in the high bits, an IIpAddr of 4 or 16 bytes) and the checks of an interface's address,
 * netmask and default router.
 */
public class InetUtil {

    /**
     * Matches one octet from 0 to 255 with no leading zero: 250–255, 200–249, 100–199, then 0–99
     * as an optional nonzero tens digit and a units digit.
     */
    private static final String BYTE = "(25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9]?[0-9])";

    private InetUtil() {}

    /**
     * The regular expression of a dotted IPv4 address.
     */
    public static String regEx() {
        return BYTE + "\\." + BYTE + "\\." + BYTE + "\\." + BYTE;
    }

    /**
     * The value of a dotted IPv4 address; an IPv6 literal is checked and gives its last 32 bits.
     *
     * @throws NumberFormatException when s is neither
     */
    public static int parseDottedString(String s) {
        if (s == null) {
            throw new NumberFormatException("no address");
        }
        s = s.trim();
        // Text with a colon is taken as IPv6 and only its last four bytes are returned, for
        // example 0x0A000001 for "2001:db8::a00:1".
        if (s.indexOf(':') >= 0) {
            return makeIpV4(toBytes(s));
        }
        // The -1 limit keeps empty trailing parts, so "1.2.3.4." splits into five parts and fails
        // the count; the default split would drop the empty part and accept it.
        String[] parts = s.split("\\.", -1);
        if (parts.length != 4) {
            throw new NumberFormatException("not a dotted address: " + s);
        }
        int v = 0;
        for (int i = 0; i < 4; i++) {
            // The length limit rejects empty parts and long digit strings before parseInt; a part
            // such as "abc" still throws from parseInt itself.
            if (parts[i].length() == 0 || parts[i].length() > 3) {
                throw new NumberFormatException("not a dotted address: " + s);
            }
            int b = Integer.parseInt(parts[i]);
            if (b < 0 || b > 255) {
                throw new NumberFormatException("not a dotted address: " + s);
            }
            v = v << 8 | b;
        }
        return v;
    }

    public static String makeDottedString(int addr) {
        return dotted(addr);
    }

    static String dotted(int addr) {
        return (addr >>> 24) + "." + (addr >>> 16 & 0xff) + "." + (addr >>> 8 & 0xff) + "."
                + (addr & 0xff);
    }

    public static String makeDottedString(IIpAddr addr) {
        return makeDottedString(addr, true);
    }

    /**
     * The text of an address: dotted for 4 bytes, else IPv6 text, with the longest run of zero
     * groups shortened to "::" when compress is true. A null address gives "".
     */
    public static String makeDottedString(IIpAddr addr, boolean compress) {
        byte[] b = addr == null ? null : addr.getAddr();
        if (b == null) {
            return "";
        }
        // Four bytes go through the int form and print as dotted text; any other length is read as
        // 16-bit IPv6 groups.
        if (b.length == 4) {
            return dotted(makeIpV4(b));
        }
        int[] g = new int[b.length / 2];
        for (int i = 0; i < g.length; i++) {
            // Each group joins two bytes, high byte first, masked so negative bytes don't
            // sign-extend.
            g[i] = (b[2 * i] & 0xff) << 8 | (b[2 * i + 1] & 0xff);
        }
        int runStart = -1;
        int runLen = 0;
        // Finds the first longest run of at least two zero groups; the strict > keeps the earlier
        // run on a tie, and a single zero group is never shortened. After a run, i jumps to its
        // end and the loop's i++ steps past the following group, which is nonzero or past the end.
        for (int i = 0; compress && i < g.length; i++) {
            int j = i;
            while (j < g.length && g[j] == 0) {
                j++;
            }
            if (j - i > runLen && j - i > 1) {
                runStart = i;
                runLen = j - i;
            }
            i = j;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < g.length; i++) {
            // The run becomes "::" when it starts the address, else a single ":" because the
            // previous group already appended its separator; 2001:db8:0:0:0:0:0:1 gives
            // "2001:db8::1", and all zeros give just "::".
            if (i == runStart) {
                sb.append(i == 0 ? "::" : ":");
                i += runLen - 1;
                continue;
            }
            // Groups print in lower-case hex without leading zeros, so 0db8 becomes db8.
            sb.append(Integer.toHexString(g[i]));
            if (i < g.length - 1) {
                sb.append(':');
            }
        }
        return sb.toString();
    }

    /**
     * The addresses' texts separated by commas.
     */
    public static String makeDottedString(IIpAddr[] addrs) {
        StringBuffer sb = new StringBuffer();
        // A null array gives "" and a null element gives an empty entry between the commas.
        for (int i = 0; addrs != null && i < addrs.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(makeDottedString(addrs[i]));
        }
        return sb.toString();
    }

    /**
     * The address written as text (dotted IPv4 or an IPv6 literal).
     *
     * @throws NumberFormatException when s is neither
     */
    public static IIpAddr makeIpAddr(String s) {
        return new IpAddr(toBytes(s));
    }

    public static IIpAddr makeIpAddr(int addr) {
        // Big-endian: 0x0A000001 gives the bytes 10, 0, 0, 1, each cast keeping the low 8 bits of
        // its shift.
        return new IpAddr(new byte[] {(byte) (addr >>> 24), (byte) (addr >>> 16), (byte) (addr >>> 8),
                (byte) addr});
    }

    /**
     * The value of a dotted IPv4 address; 0 when s is not one.
     */
    public static int makeIpV4(String s) {
        try {
            return parseDottedString(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The last 32 bits of an address as an int; 0 for null.
     */
    public static int makeIpV4(IIpAddr addr) {
        return addr == null || addr.getAddr() == null ? 0 : makeIpV4(addr.getAddr());
    }

    private static int makeIpV4(byte[] b) {
        int v = 0;
        // Reads at most the last four bytes, high byte first: a 16-byte address gives bytes 12–15,
        // and a shorter array gives all its bytes.
        for (int i = Math.max(0, b.length - 4); i < b.length; i++) {
            v = v << 8 | (b[i] & 0xff);
        }
        return v;
    }

    /**
     * The IPv4 netmask of a prefix length, for example 0xffffff00 for 24.
     */
    public static int makeNetMask(int prefixLength) {
        // Java masks an int shift count to 5 bits, so -1 << 32 would stay -1; a prefix of 0 or
        // below is therefore handled apart as 0, and 32 or more as all ones. For 20: -1 << 12 =
        // 0xfffff000.
        return prefixLength <= 0 ? 0 : prefixLength >= 32 ? -1 : -1 << (32 - prefixLength);
    }

    /**
     * The number of leading one bits of a netmask.
     */
    public static int maskToPrefix(IIpAddr mask) {
        byte[] b = mask.getAddr();
        int n = 0;
        for (int i = 0; i < b.length; i++) {
            int v = b[i] & 0xff;
            while ((v & 0x80) != 0) {
                n++;
                v = v << 1 & 0xff;
            }
            if ((b[i] & 0xff) != 0xff) {
                break;
            }
        }
        return n;
    }

    public static boolean isIPv6Address(IIpAddr addr) {
        return addr != null && addr.getAddr() != null && addr.getAddr().length == 16;
    }

    /**
     * Whether addr is an IPv6 address other than the unspecified address (all zeros).
     */
    public static boolean validV6IpAddr(IIpAddr addr) {
        if (!isIPv6Address(addr)) {
            return false;
        }
        for (byte b : addr.getAddr()) {
            if (b != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Upper-case hexadecimal digits of the bytes, two per byte.
     */
    public static String toHexString(byte[] b) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            // The & 0xf after the shift removes the sign extension of negative bytes: 0xAB gives
            // A, then B.
            sb.append(Character.toUpperCase(Character.forDigit(b[i] >> 4 & 0xf, 16)));
            sb.append(Character.toUpperCase(Character.forDigit(b[i] & 0xf, 16)));
        }
        return sb.toString();
    }

    /**
     * Checks an IPv4 interface setting: the address is a usable host address (not 0, loopback,
     * multicast or reserved), the netmask (when not 0) has contiguous ones and leaves the host
     * part of the address neither all zeros nor all ones, and a default router (when given and
     * not 0) is a host of the same subnet. An IPv6 address is only checked to be set.
     *
     * @param what names the interface in the messages
     * @throws IpConfigError naming what is wrong
     */
    public static void validateConfig(IIpAddr ip, IIpAddr defRouter, int netmask, String what)
            throws IpConfigError {
        // IPv6 settings skip every IPv4 check below, including those of the netmask and the
        // router.
        if (isIPv6Address(ip)) {
            if (!validV6IpAddr(ip)) {
                throw new IpConfigError(what + ": the IP address is not set.");
            }
            return;
        }
        int a = makeIpV4(ip);
        int first = a >>> 24;
        if (a == 0 || first == 127 || first >= 224) {
            throw new IpConfigError(what + ": " + dotted(a) + " is not a valid host address.");
        }
        if (netmask != 0) {
            if ((~netmask & (~netmask + 1)) != 0) {
                throw new IpConfigError(what + ": " + dotted(netmask) + " is not a valid netmask.");
            }
            int host = a & ~netmask;
            if (netmask != -1 && netmask != -2 && (host == 0 || host == ~netmask)) {
                throw new IpConfigError(what + ": " + dotted(a)
                        + " is a subnet or broadcast address for netmask " + dotted(netmask) + ".");
            }
        }
        int r = makeIpV4(defRouter);
        // A missing router (null or 0) or a zero netmask leaves the router unchecked.
        if (r != 0 && netmask != 0) {
            if ((r & netmask) != (a & netmask)) {
                throw new IpConfigError(what + ": the default router " + dotted(r)
                        + " is not on the subnet of " + dotted(a) + ".");
            }
            if (r == a) {
                throw new IpConfigError(what + ": the default router cannot be the address itself.");
            }
        }
    }

    /**
     * validateConfig on the address, default router and netmask of config.
     */
    public static void validateIpConfig(IIpConfig config, String what) throws IpConfigError {
        validateConfig(config.getIpAddress(), config.getDefaultRouter(),
                makeNetMask(config.getNetMaskPrefixLength()), what);
    }

    /**
     * validateConfig on the secure (backplane) address and netmask of config with the default
     * router of other, and checks that config is not on the subnet of other.
     */
    public static void validateIpConfig(ISecureIpConfig config, IIpConfig other, String what)
            throws IpConfigError {
        int mask = makeNetMask(config.getNetMaskPrefixLength());
        // The secure interface is checked with the other interface's default router first, then
        // against that interface's subnet.
        validateConfig(config.getIpAddress(), other.getDefaultRouter(), mask, what);
        checkForSameSubnet(config.getIpAddress(), mask,
                other.getIpAddress(), makeNetMask(other.getNetMaskPrefixLength()));
    }

    /**
     * @throws IpConfigError when the two addresses' subnets overlap
     */
    public static void checkForSameSubnet(IIpAddr ip1, int mask1, IIpAddr ip2, int mask2)
            throws IpConfigError {
        int mask = mask1 & mask2;
        if ((makeIpV4(ip1) & mask) == (makeIpV4(ip2) & mask)) {
            throw new IpConfigError("The addresses " + makeDottedString(ip1) + " and "
                    + makeDottedString(ip2) + " are on the same subnet.");
        }
    }

    private static byte[] toBytes(String s) {
        if (s == null) {
            throw new NumberFormatException("no address");
        }
        s = s.trim();
        if (s.indexOf(':') < 0) {
            int v = parseDottedString(s);
            return new byte[] {(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
        }
        // Only hex digits, colons and dots reach InetAddress.getByName; its UnknownHostException
        // becomes a NumberFormatException like the dotted errors.
        if (!s.matches("[0-9A-Fa-f:.]+")) {
            throw new NumberFormatException("not an IPv6 address: " + s);
        }
        try {
            return InetAddress.getByName(s).getAddress();
        } catch (UnknownHostException e) {
            throw new NumberFormatException("not an IPv6 address: " + s);
        }
    }
}
