/*
 * With sorting switched on, keys() and entrySet() return a key-ordered snapshot, built fresh on
 * each call from the unsorted table. With sorting off they return the plain Properties views. The
 * flag starts off.
 */
package sellatix.util;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

/**
 * Properties that, once setSortedKeys(true) is called, list their keys in order, so that store
 * writes a file sorted by key.
 */
public class SortableProperties extends Properties {
    private boolean sortedKeys;

    public SortableProperties(Properties defaults) {
        super(defaults);
    }

    public void setSortedKeys(boolean sorted) {
        sortedKeys = sorted;
    }

    public synchronized Enumeration<Object> keys() {
        if (!sortedKeys) {
            return super.keys();
        }
        // TreeMap orders keys naturally, so a key that is not comparable with the others fails
        // here. The enumeration is over a copy, so later puts do not appear in it.
        return Collections.enumeration(sorted().keySet());
    }

    public Set<Map.Entry<Object, Object>> entrySet() {
        if (!sortedKeys) {
            return super.entrySet();
        }
        // LinkedHashSet keeps the TreeMap's key order, and the wrapper makes the returned snapshot
        // unmodifiable.
        return Collections.unmodifiableSet(new LinkedHashSet<Map.Entry<Object, Object>>(sorted().entrySet()));
    }

    private synchronized TreeMap<Object, Object> sorted() {
        TreeMap<Object, Object> m = new TreeMap<Object, Object>();
        // Calling super.entrySet() rather than entrySet() reads the unsorted table and avoids
        // recursing into the sorted override.
        for (Map.Entry<Object, Object> e : super.entrySet()) {
            m.put(e.getKey(), e.getValue());
        }
        return m;
    }
}
