/*
 * Decides whether a piece of equipment can show J1 or J2 path traces, from the features its node
 * provides and, for J1, from whether the circuit is high order. Also renders trace bytes as plain
 * text or as a hex dump. hexFromByte prints only the low 8 bits of a char.
 */
package sellatix.util;

import sellatix.cms.model.CircuitType;
import sellatix.cms.model.Feature;
import sellatix.cms.model.IEntityModel;

/**
 * Path trace helpers: whether equipment carries J1 (high order) and J2 (low order) path traces,
 * and how the trace bytes are shown.
 */
public class PathTraceUtil {

    /** Format of bytesToString: the printable characters only. */
    public static final int CONVERT_TO_TEXT = 0;

    /** Format of bytesToString: rows of 16 bytes, each as characters and as hex. */
    public static final int CONVERT_TO_HEX = 1;

    private PathTraceUtil() {}

    /**
     * J1 path trace is read on the equipment of a node that provides the J1_COMMON feature.
     */
    public static boolean supportsJ1PathTrace(IEntityModel entity) {
        // A null entity gives false rather than failing; a non-null one must return a node model.
        return entity != null && entity.getNodeModel().provides(Feature.J1_COMMON);
    }

    /**
     * J1 is the high order path overhead byte, so only high order circuits carry it.
     */
    public static boolean supportsJ1PathTrace(IEntityModel entity, CircuitType type) {
        // The circuit type is checked first, so a null or low order type gives false without
        // looking at the entity.
        return type != null && type.isHoCircuitType() && supportsJ1PathTrace(entity);
    }

    /**
     * J2 path trace is read on the equipment of a node that provides the J2_COMMON feature.
     */
    public static boolean supportsJ2PathTrace(IEntityModel entity) {
        return entity != null && entity.getNodeModel().provides(Feature.J2_COMMON);
    }

    /**
     * Two-digit lowercase hex of the low 8 bits with a trailing space, for example 0x05 gives "05 ".
     */
    public static String hexFromByte(char c) {
        String s = Integer.toHexString(c & 0xff);
        return (s.length() == 1 ? "0" + s : s) + " ";
    }

    /**
     * Renders raw trace bytes. CONVERT_TO_TEXT keeps the printable characters 0x20..0x7F only;
     * any other format gives, for each row of 16 bytes, a line "OO: " (the row offset in hex)
     * followed by each printable character padded with spaces, then a line of hex values.
     */
    public static String bytesToString(char[] bytes, int format) {
        StringBuffer sb = new StringBuffer();
        // Text mode drops everything outside 0x20..0x7F rather than replacing it, so the result
        // can be shorter than the input.
        if (format == CONVERT_TO_TEXT) {
            for (int i = 0; i < bytes.length; i++) {
                if (bytes[i] >= 0x20 && bytes[i] < 0x80) sb.append(bytes[i]);
            }
            return sb.toString();
        }
        // For example 'A', 'B', 0x01 gives 00 : then  A  B    , a newline and five spaces, then 41
        // 42 01 ; since there is no further row, no newline follows.
        for (int offset = 0; offset < bytes.length; offset += 16) {
            int end = Math.min(offset + 16, bytes.length);
            sb.append(hexFromByte((char) offset)).append(": ");
            for (int i = offset; i < end; i++) {
                // Unlike text mode, the space itself (0x20) is replaced here, though it prints as
                // a blank either way.
                char c = (bytes[i] > 0x20 && bytes[i] < 0x80) ? bytes[i] : ' ';
                sb.append(' ').append(c).append(' ');
            }
            sb.append("\n     ");
            for (int i = offset; i < end; i++) sb.append(hexFromByte(bytes[i]));
            // The newline goes only between rows, never after the last one.
            if (end < bytes.length) sb.append('\n');
        }
        return sb.toString();
    }
}
