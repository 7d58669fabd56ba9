/*
 * Converts MAC addresses between dashed hex text, byte arrays and a long whose low 48 bits hold
 * the address, first byte highest. Parsing and toBytes go through the long form; format works on
 * byte arrays of any length.
 */
package sellatix.util;

/**
 * The text form of a 6-byte MAC address: two hexadecimal digits per byte, separated by dashes,
 * for example 00-0E-D7-12-34-56. A MAC address is also handled as a long holding its 48 bits.
 */
public class MacAddrFormat {
    private static final String HEX = "[0-9A-Fa-f]{2}";

    private MacAddrFormat() {}

    /**
     * The regular expression of the text form.
     */
    public static String regEx() {
        return HEX + "-" + HEX + "-" + HEX + "-" + HEX + "-" + HEX + "-" + HEX;
    }

    public static String format(byte[] addr) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < addr.length; i++) {
            if (i > 0) {
                sb.append('-');
            }
            // The & 0xf after the shift drops the sign extension of negative bytes; digits are
            // upper case, so 0x0e prints as 0E.
            sb.append(Character.toUpperCase(Character.forDigit(addr[i] >> 4 & 0xf, 16)));
            sb.append(Character.toUpperCase(Character.forDigit(addr[i] & 0xf, 16)));
        }
        return sb.toString();
    }

    public static String formatMacAddr(long addr) {
        return format(toBytes(addr));
    }

    /**
     * The 48 bits of a MAC address in the text form (dashes or colons between the bytes).
     *
     * @throws NumberFormatException when s is not one
     */
    public static long parseMacAddr(String s) {
        // Dashes and colons may be mixed; the -1 limit keeps an empty trailing part, so a trailing
        // separator gives seven parts and fails.
        String[] parts = s.trim().split("[-:]", -1);
        if (parts.length != 6) {
            throw new NumberFormatException("not a MAC address: " + s);
        }
        long v = 0;
        for (int i = 0; i < 6; i++) {
            // Each part must be exactly two hex digits, so a part such as "0" or "+1" never
            // reaches parseInt.
            if (!parts[i].matches(HEX)) {
                throw new NumberFormatException("not a MAC address: " + s);
            }
            v = v << 8 | Integer.parseInt(parts[i], 16);
        }
        return v;
    }

    public static byte[] toBytes(long addr) {
        byte[] b = new byte[6];
        // Fills from the last byte, so bits above the low 48 are dropped: 0x000ED7123456 gives 00
        // 0E D7 12 34 56.
        for (int i = 5; i >= 0; i--) {
            b[i] = (byte) addr;
            addr >>>= 8;
        }
        return b;
    }

    public static long toLong(byte[] addr) {
        long v = 0;
        for (int i = 0; i < addr.length; i++) {
            v = v << 8 | (addr[i] & 0xff);
        }
        return v;
    }

    /**
     * Orders MAC addresses by their value.
     */
    public static int compareMacAddr(byte[] a, byte[] b) {
        // For 6-byte arrays both longs are nonnegative, so the order follows the bytes read as one
        // unsigned number.
        return ComparisonUtil.compare(toLong(a), toLong(b));
    }
}
