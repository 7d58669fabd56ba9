/*
 * Converts strings to space-separated hexadecimal dumps of their UTF-8 bytes, and dumps back to
 * bytes; decode2String turns bytes into a string again. Dumping a string, parsing the dump and
 * decoding the bytes gives back the original string.
 */
package sellatix.util;

import java.nio.charset.StandardCharsets;

/**
 * Looks at the UTF-8 bytes of strings: hex dumps (two hexadecimal digits per byte, separated by
 * spaces) and back.
 */
public class UTF8Utils {

    private UTF8Utils() {}

    /**
     * The hex dump of the UTF-8 bytes of s; null gives null.
     */
    public static String toHexDump(String s) {
        if (s == null) {
            return null;
        }
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            // Masking after the shift drops the sign bits, so é, whose UTF-8 bytes are c3 and a9,
            // dumps as "c3 a9" in lowercase.
            sb.append(Character.forDigit(b[i] >> 4 & 0xf, 16)).append(Character.forDigit(b[i] & 0xf, 16));
        }
        return sb.toString();
    }

    /**
     * The bytes of a hex dump; white space between the digits is ignored.
     *
     * @throws NumberFormatException when dump has an odd number of digits or a non-digit
     */
    public static byte[] fromHexDump(String dump) {
        // All white space is removed first, so "c3a9", "c3 a9" and "c3\ta9" parse alike, and an
        // empty dump gives an empty array.
        String s = dump.replaceAll("\\s", "");
        if (s.length() % 2 != 0) {
            throw new NumberFormatException("odd number of hex digits: " + dump);
        }
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    public static String decode2String(byte[] b) {
        return new String(b, StandardCharsets.UTF_8);
    }
}
