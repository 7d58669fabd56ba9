/*
 * Keeps named registries of per-node singletons. The static map gives one SingletonCollection per
 * name. Within a collection, each node object maps to one instance through an identity map. Every
 * access is synchronized, on the class for the name lookup and on the collection for its entries.
 */
package sellatix.cms.model;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * A named collection of singletons, one for each node: the objects a class keeps once per node
 * (its dispatcher, its managers), found by the node they belong to. Collections are made once per
 * name and shared by all who ask for that name.
 */
public class SingletonCollection {

    /**
     * Maps each name to its collection and is guarded by the class lock in getSCInstanceByName.
     */
    private static final Map collections = new HashMap();

    private final String name;
    /**
     * Identity-based, so two node objects that are equal but distinct get separate entries.
     */
    private final Map instances = new IdentityHashMap();

    protected SingletonCollection(String name) {
        this.name = name;
    }

    /**
     * The collection of the given name, made when first asked for.
     */
    public static synchronized SingletonCollection getSCInstanceByName(String name) {
        // Checking and inserting under one lock means two callers asking for a new name both get
        // the same collection.
        SingletonCollection sc = (SingletonCollection) collections.get(name);
        if (sc == null) {
            sc = new SingletonCollection(name);
            collections.put(name, sc);
        }
        return sc;
    }

    /**
     * Returns null when nothing has been added for that exact node object.
     */
    public synchronized Object get(Object node) {
        return instances.get(node);
    }

    public synchronized void add(Object node, Object instance) {
        // Adding again for the same node replaces the earlier instance.
        instances.put(node, instance);
    }

    public synchronized Object remove(Object node) {
        return instances.remove(node);
    }

    public String toString() {
        return "SingletonCollection[" + name + "]";
    }
}
