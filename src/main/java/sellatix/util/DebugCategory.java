/*
 * A closed set of category constants; the private constructor allows no others, so categories can
 * be compared by identity, and toString returns the name.
 */
package sellatix.util;

/**
 * The category a supplemental exception is filed under.
 */
public final class DebugCategory {
    /** Raised by the client's own logic. */
    public static final DebugCategory LOC_CATEGORY_TYPE = new DebugCategory("LOC");

    private final String name;

    private DebugCategory(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
