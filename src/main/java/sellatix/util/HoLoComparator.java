/*
 * Provides one shared comparator that puts null before any value and otherwise defers to the first
 * argument's own compareTo.
 */
package sellatix.util;

import java.util.Comparator;

/**
 * Orders HO numbers, LO numbers and HO/LO pairs by their natural order; null comes first.
 */
public class HoLoComparator implements Comparator {
    private static final HoLoComparator instance = new HoLoComparator();

    private HoLoComparator() {}

    public static HoLoComparator instance() {
        return instance;
    }

    public int compare(Object a, Object b) {
        if (a == null || b == null) {
            // Two nulls are equal and a lone null is smaller, so null against a value gives -1.
            return a == b ? 0 : a == null ? -1 : 1;
        }
        return ((Comparable) a).compareTo(b);
    }

    public boolean isEqual(Object a, Object b) {
        return compare(a, b) == 0;
    }
}
