/*
 * Converts the two-byte dotted text form to and from an int, with the first byte in bits 8-15 and
 * the second in bits 0-7. A two-element byte array is the third form. Parsing checks the whole
 * trimmed text against the regular expression first, so only 0-255 without leading zeros reaches
 * Integer.parseInt.
 */
package sellatix.util;

import java.text.ParseException;

/**
 * The text form of a class B subnet address: its two bytes in decimal, separated by a dot, for
 * example 192.168. The address is also handled as an int holding its 16 bits.
 */
public class SubnetAddrFormat {
    /**
     * Matches one decimal byte without a leading zero: 250-255, 200-249, 100-199, then 0-99.
     */
    private static final String BYTE = "(25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9]?[0-9])";

    private SubnetAddrFormat() {}

    /**
     * The regular expression of the text form.
     */
    public static String regEx() {
        return BYTE + "\\." + BYTE;
    }

    public static String format(byte[] addr) {
        return (addr[0] & 0xff) + "." + (addr[1] & 0xff);
    }

    /**
     * @throws ParseException when s is not in the text form
     */
    public static int parseSubnetAddr(String s) throws ParseException {
        if (s == null || !s.trim().matches(regEx())) {
            throw new ParseException("not a class B subnet address: " + s, 0);
        }
        String[] parts = s.trim().split("\\.");
        // For example, "192.168" gives 192 << 8 | 168 = 49320.
        return Integer.parseInt(parts[0]) << 8 | Integer.parseInt(parts[1]);
    }

    public static byte[] toBytes(int addr) {
        // Keeps only the low 16 bits: 49320 gives bytes -64 and -88, which format shows again as
        // 192.168.
        return new byte[] {(byte) (addr >>> 8), (byte) addr};
    }
}
