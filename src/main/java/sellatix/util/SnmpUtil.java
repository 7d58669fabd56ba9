/*
 * Converts SNMPv3 settings between names, numbers and text. Security levels are looked up by their
 * position in one table, and proxy types by three fixed names. Engine IDs move between bytes and
 * lowercase hexadecimal text, and are padded to whole bytes and a minimum length. UDP ports are
 * range-checked, with InvalidData thrown on failure.
 */
package sellatix.util;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.InvalidData;

/**
 * Conversions for the SNMPv3 settings: security levels, proxy types and engine IDs (shown as
 * hexadecimal text, two digits per byte).
 */
public class SnmpUtil {
    /** Values of the proxy types (SnmpV3ProxyType). */
    public static final int _ProxyType_Read = 1;
    public static final int _ProxyType_Write = 2;
    public static final int _ProxyType_Trap = 3;

    /** The security levels by value (SnmpV3SecurityLevel). */
    public static final Attribute[] securityLevel = {new Attribute("undefined", 0),
        new Attribute("noAuthNoPriv", 1), new Attribute("authNoPriv", 2), new Attribute("authPriv", 3)};

    /** Engine IDs are at least 5 bytes long. */
    private static final int MIN_ENGINE_ID_DIGITS = 10;

    private SnmpUtil() {}

    /**
     * The value of a security level named as in securityLevel (case ignored); 0 when unknown.
     */
    public static int getSecurityLevel(String name) {
        // The loop index is the level's value, so the table must stay in the order 0-3. A padded
        // name is matched after trimming and null is treated as empty. No match gives 0, the same
        // as "undefined".
        for (int i = 0; i < securityLevel.length; i++) {
            if (securityLevel[i].getKey().equalsIgnoreCase(name == null ? "" : name.trim())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The standard spelling of a security level name.
     */
    public static String getSecLevelStdString(String name) {
        // Unknown names fall back to index 0, so this returns "undefined" rather than failing; for
        // example " AUTHPRIV " gives "authPriv".
        return securityLevel[getSecurityLevel(name)].getKey();
    }

    /**
     * The value of a proxy type named READ, WRITE or TRAP (case ignored); 0 when unknown.
     */
    public static int getProxyType(String type) {
        if ("READ".equalsIgnoreCase(type)) {
            return _ProxyType_Read;
        }
        if ("WRITE".equalsIgnoreCase(type)) {
            return _ProxyType_Write;
        }
        // A null type matches none of the names and so gives 0.
        return "TRAP".equalsIgnoreCase(type) ? _ProxyType_Trap : 0;
    }

    /**
     * The first len bytes of an engine ID as hexadecimal text.
     */
    public static String toStringEngineID(byte[] id, int len) {
        StringBuffer sb = new StringBuffer();
        // Stops at the shorter of len and the array, so a large len never reads past the end.
        // Masking after the shift drops the sign bits, so byte -1 gives "ff", high digit first.
        for (int i = 0; i < len && i < id.length; i++) {
            sb.append(Character.forDigit(id[i] >> 4 & 0xf, 16)).append(Character.forDigit(id[i] & 0xf, 16));
        }
        return sb.toString();
    }

    /**
     * The bytes of the first len hexadecimal digits of an engine ID.
     *
     * @throws NumberFormatException when they are not hexadecimal digits
     */
    public static byte[] toBytesEngineID(String hex, int len) {
        // An odd len drops its last digit (len 5 gives 2 bytes), and text shorter than len fails
        // in substring. The cast keeps the low 8 bits, so "ff" becomes -1.
        byte[] b = new byte[len / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    /**
     * The engine ID text padded with zeros at the end to whole bytes and to at least 5 bytes.
     */
    public static String getEngineIDPadded(String hex) {
        StringBuffer sb = new StringBuffer(hex.trim());
        // Padding stops only when both conditions hold: "abc" grows to "abc0000000" (10 digits),
        // and an 11-digit ID gets one zero to reach 12.
        while (sb.length() < MIN_ENGINE_ID_DIGITS || sb.length() % 2 != 0) {
            sb.append('0');
        }
        return sb.toString();
    }

    /**
     * @throws InvalidData when port is not a UDP port number (1-65535)
     */
    public static void validateUdpPort(int port) throws InvalidData {
        // Both ends are inclusive, so 0 is rejected and 65535 accepted.
        if (port < 1 || port > 65535) {
            throw new InvalidData("The UDP port " + port + " is not between 1 and 65535.");
        }
    }
}
