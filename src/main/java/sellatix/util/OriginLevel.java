/*
 * A typed constant that says where a supplemental exception came from; its one instance prints as
 * its name.
 */
package sellatix.util;

/**
 * Where a supplemental exception came from.
 */
public final class OriginLevel {
    /** Inside the client's element (node) level. */
    public static final OriginLevel INTERNAL_ELE_LEVEL_TYPE = new OriginLevel("INTERNAL_ELE");

    private final String name;

    private OriginLevel(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
