/*
 * The base for matchers. It holds a name, used only by toString, and a mode integer that each
 * subclass gives its meaning; doesMatch is the test itself.
 */
package sellatix.util.matcher;

/**
 * Tells whether an object meets a named test; matchers combine with AndMatcher, OrMatcher and
 * NotMatcher.
 */
public abstract class AbstractMatcher {

    private final String name;
    private final int mode;

    /**
     * @param mode how the matcher compares, as its subclass defines it
     */
    protected AbstractMatcher(String name, int mode) {
        this.name = name;
        this.mode = mode;
    }

    public abstract boolean doesMatch(Object test);

    public int getMode() {
        return mode;
    }

    public String toString() {
        // An AndMatcher named x prints as sellatix.util.matcher.AndMatcher[x].
        return getClass().getName() + "[" + name + "]";
    }
}
