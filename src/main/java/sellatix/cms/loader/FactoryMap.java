/*
 * Keeps one node factory for each element class loader in a HashMap. Every access is synchronized
 * on the map's owner, so loaders can be added, looked up and dropped from several threads.
 */
package sellatix.cms.loader;

import java.util.HashMap;
import java.util.Map;

/**
 * The node factory of each element class loader.
 */
public class FactoryMap {
    private final Map<ClassLoader, INodeFactory> factories = new HashMap<ClassLoader, INodeFactory>();

    /** The factory of the loader, or null when it has none yet. */
    public synchronized INodeFactory get(ClassLoader cl) {
        return factories.get(cl);
    }

    public synchronized void put(ClassLoader cl, INodeFactory nf) {
        factories.put(cl, nf);
    }

    public synchronized void remove(ClassLoader cl) {
        factories.remove(cl);
    }
}
