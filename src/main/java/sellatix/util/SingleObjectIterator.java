/*
 * Yields an iterator over exactly one element, taken from a one-element immutable list, so the
 * iterator's remove is unsupported.
 */
package sellatix.util;

import java.util.Collections;
import java.util.Iterator;

/**
 * An iterator over one object.
 */
public class SingleObjectIterator {

    private SingleObjectIterator() {}

    public static Iterator getInstance(Object o) {
        return Collections.singletonList(o).iterator();
    }
}
