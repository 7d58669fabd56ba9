/*
 * Keeps one ModelSingletonCollection per name in a static map. Each one is created on first
 * request while holding the map's lock, so concurrent callers asking for the same name get the
 * same object.
 */
package sellatix.cms.model;

import java.util.HashMap;
import java.util.Map;

/**
 * A named collection of the singletons that the models keep for each node: per-node models, LRU
 * managers, persistence strategies, XML adapters.
 */
public class ModelSingletonCollection extends SingletonCollection {

    /**
     * Nothing in this class removes entries, so a name keeps mapping to the same collection for as
     * long as the class is loaded.
     */
    private static final Map collections = new HashMap();

    protected ModelSingletonCollection(String name) {
        super(name);
    }

    /**
     * The collection of the given name, made when first asked for.
     */
    public static ModelSingletonCollection getMSCInstanceByName(String name) {
        // Locking the map makes the lookup and the put a single step. Without it, two threads
        // could each create and store a different collection for the same name.
        synchronized (collections) {
            ModelSingletonCollection msc = (ModelSingletonCollection) collections.get(name);
            if (msc == null) {
                msc = new ModelSingletonCollection(name);
                collections.put(name, msc);
            }
            return msc;
        }
    }

}
