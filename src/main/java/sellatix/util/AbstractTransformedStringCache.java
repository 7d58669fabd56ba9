/*
 * Memoizes the String-to-String transform in a HashMap; getTransformedString runs transform at
 * most once per key, under the cache's lock, so first requests for other keys wait meanwhile.
 */
package sellatix.util;

import java.util.HashMap;
import java.util.Map;

/**
 * A cache of the results of transform on strings: each key is transformed once, on first
 * request, and the result is kept.
 */
public abstract class AbstractTransformedStringCache {
    private final Map<String, String> cache = new HashMap<String, String>();

    /** What the cache keeps for key. */
    public abstract String transform(String key);

    public synchronized String getTransformedString(String key) {
        // Tested with containsKey so that a stored null result, or a null key, still counts as
        // cached.
        if (cache.containsKey(key)) {
            return cache.get(key);
        }
        String value = transform(key);
        cache.put(key, value);
        return value;
    }
}
