/*
 * Carries one decoded SVG part from the decoder to the grapher that builds from it. Key and value
 * are fixed at construction. The bag starts null and is only filled by a later setBag.
 */
package sellatix.util.view.fv;

/**
 * An element read from the SVG drawing of a graphic: its key (what the SVG says it is), its value
 * (the graphic drawn for it) and a bag the grapher may hang on it (e.g. the port models it stands for).
 *
 * @param <K> the type of the key
 * @param <V> the type of the value
 * @param <B> the type of the bag
 */
public class ViewAttribute<K, V, B> {

    private final K key;
    private final V value;
    private B bag;

    public ViewAttribute(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }

    public B getBag() {
        return bag;
    }

    public void setBag(B bag) {
        this.bag = bag;
    }
}
