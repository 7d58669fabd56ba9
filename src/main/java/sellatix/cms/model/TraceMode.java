/*
 * Follows the CORBA enum pattern: each constant registers itself in a lookup array as it is built,
 * and from_int reads that array back. readResolve uses from_int, so a deserialized copy is
 * replaced by the shared instance. The format methods convert between pane codes and line codes
 * according to the mode.
 */
package sellatix.cms.model;

import sellatix.util.EnumStrings;

/**
 * Which trace a trace pane shows and provisions: the section trace of a line, the path trace of
 * a path, or the trail trace identifier of a G.709 trunk. One shared instance each, so that they
 * compare with ==.
 */
public class TraceMode implements java.io.Serializable {
    private static final int __size = 3;
    /**
     * Declared before the constants so it already exists when their constructors store into it.
     * Moved below them, it would still be null at that point, and class initialization would fail.
     */
    private static final TraceMode[] __array = new TraceMode[__size];

    public static final int _SECTION = 0;
    public static final TraceMode SECTION = new TraceMode(_SECTION);
    public static final int _PATH = 1;
    public static final TraceMode PATH = new TraceMode(_PATH);
    public static final int _TTI = 2;
    public static final TraceMode TTI = new TraceMode(_TTI);

    private final int __value;

    /**
     * A value outside 0 to 2 throws ArrayIndexOutOfBoundsException when it is stored.
     */
    protected TraceMode(int value) {
        __value = value;
        __array[value] = this;
    }

    public int value() {
        return __value;
    }

    /**
     * @throws IllegalArgumentException when no trace mode has that value
     */
    public static TraceMode from_int(int value) {
        if (value >= 0 && value < __size) {
            return __array[value];
        }
        throw new IllegalArgumentException("no trace mode " + value);
    }

    /** Keeps one instance per value across serialization. */
    protected Object readResolve() throws java.io.ObjectStreamException {
        return from_int(__value);
    }

    /**
     * The line's code of a trace format chosen in a trace pane (0: 64 bytes, 1: 16 bytes,
     * 2: 1 byte), or -1 for no such format. Section and path traces code them alike; the trail
     * trace identifier codes them the other way round (0: 1 byte, 2: 64 bytes).
     */
    public int modulateTraceFormat(int paneFormat) {
        if (paneFormat < 0 || paneFormat > 2) {
            return -1;
        }
        // For TTI the code is mirrored: pane 0 becomes 2, 1 stays 1, and 2 becomes 0. Mirroring
        // twice gives back the input, so demodulateTraceFormat can reuse this method.
        return __value == _TTI ? 2 - paneFormat : paneFormat;
    }

    /**
     * The pane's trace format of a line's code, the reverse of modulateTraceFormat.
     */
    public int demodulateTraceFormat(int lineFormat) {
        return modulateTraceFormat(lineFormat);
    }

    public String toString() {
        return EnumStrings.getString(TraceMode.class, __value);
    }
}
