/*
 * Static helpers with no state; the int and byte element comparisons widen to compare(long, long),
 * since no int or byte version exists.
 */
package sellatix.util;

/**
 * Three-way comparisons for compareTo methods: negative, zero or positive as the first value is
 * less than, equal to or greater than the second. Arrays compare element by element, then by
 * length; null comes before any array.
 */
public class ComparisonUtil {

    private ComparisonUtil() {}

    public static int compare(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /** false before true. */
    public static int compare(boolean a, boolean b) {
        return a == b ? 0 : a ? 1 : -1;
    }

    public static int compare(int[] a, int[] b) {
        if (a == null || b == null) {
            return compareNulls(a, b);
        }
        // Example: {1, 3} against {1, 2, 9} returns 1 at index 1; {1, 2} against {1, 2, 0} runs
        // out of elements and returns -1 by length.
        for (int i = 0; i < a.length && i < b.length; i++) {
            if (a[i] != b[i]) {
                return compare(a[i], b[i]);
            }
        }
        return compare(a.length, b.length);
    }

    public static int compare(byte[] a, byte[] b) {
        if (a == null || b == null) {
            return compareNulls(a, b);
        }
        for (int i = 0; i < a.length && i < b.length; i++) {
            if (a[i] != b[i]) {
                // Bytes compare signed, so (byte) 0x80, which is -128, sorts before 0.
                return compare(a[i], b[i]);
            }
        }
        return compare(a.length, b.length);
    }

    public static <T extends Comparable<? super T>> int compare(T[] a, T[] b) {
        if (a == null || b == null) {
            return compareNulls(a, b);
        }
        for (int i = 0; i < a.length && i < b.length; i++) {
            // Null elements sort first, just as null arrays do, so elements need not be non-null.
            int c = a[i] == null || b[i] == null ? compareNulls(a[i], b[i]) : a[i].compareTo(b[i]);
            if (c != 0) {
                return c;
            }
        }
        return compare(a.length, b.length);
    }

    private static int compareNulls(Object a, Object b) {
        // The same reference, including both null, gives 0; a lone null gives -1 when first and 1
        // when second.
        return a == b ? 0 : a == null ? -1 : 1;
    }
}
