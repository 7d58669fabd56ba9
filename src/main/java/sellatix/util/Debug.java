/*
 * Gives a part of the client its own debug channel: each constructor passes its arguments
 * unchanged to the matching SDebug constructor, so all behaviour comes from SDebug.
 */
package sellatix.util;

/**
 * A debug channel of a part of the client; it behaves as SDebug, under the name the part gives.
 */
public class Debug extends SDebug {

    public Debug(String name) {
        super(name);
    }

    /**
     * Creates a channel under the root, switched on at once when on is true.
     */
    public Debug(String name, boolean on) {
        super(name, on);
    }

    public Debug(KDebug parent, String name) {
        super(parent, name);
    }
}
