/*
 * Static big-endian decoders that read only the leading bytes of the array and ignore any after
 * them.
 */
package sellatix.util;

/**
 * Reads numbers from bytes in network (big-endian) order.
 */
public class ByteArrayUtil {

    private ByteArrayUtil() {}

    /** The first two bytes as a short. */
    public static short toShort(byte[] b) {
        // The & 0xff stops sign extension: bytes 0xFF 0xFE give (short) 0xFFFE, which is -2.
        return (short) ((b[0] & 0xff) << 8 | (b[1] & 0xff));
    }

    /** The first four bytes as an int. */
    public static int toInt(byte[] b) {
        return (b[0] & 0xff) << 24 | (b[1] & 0xff) << 16 | (b[2] & 0xff) << 8 | (b[3] & 0xff);
    }
}
