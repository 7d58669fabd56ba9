package sellatix.util;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A map that many threads read without locking while writers update it; neither keys nor values
 * may be null.
 */
public class ConcurrentReaderMap<K, V> extends ConcurrentHashMap<K, V> {
}
