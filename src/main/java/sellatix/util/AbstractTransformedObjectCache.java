/*
 * Memoizes transform per key in a HashMap, and getTransformedObject holds the object's lock for
 * the whole lookup, so transform runs at most once per key.
 */
package sellatix.util;

import java.util.HashMap;
import java.util.Map;

/**
 * A cache of the results of transform: each key is transformed once, on first request, and the
 * result (null included) is kept.
 */
public abstract class AbstractTransformedObjectCache {
    private final Map<Object, Object> cache = new HashMap<Object, Object>();

    /** What the cache keeps for key. */
    public abstract Object transform(Object key);

    public synchronized Object getTransformedObject(Object key) {
        // containsKey, not a null check on get, so a key whose transform returned null is answered
        // from the map instead of being transformed again.
        if (cache.containsKey(key)) {
            return cache.get(key);
        }
        Object value = transform(key);
        cache.put(key, value);
        return value;
    }
}
