/*
 * Combines matchers by logical and, testing them in array order.
 */
package sellatix.util.matcher;

/**
 * Matches when every one of its matchers does; stops at the first that does not.
 */
public class AndMatcher extends AbstractMatcher {

    private final AbstractMatcher[] matchers;

    public AndMatcher(String name, AbstractMatcher[] matchers) {
        super(name, 0);
        this.matchers = matchers;
    }

    /**
     * An empty array matches everything. Once one matcher fails, the later ones are not called.
     */
    public boolean doesMatch(Object test) {
        for (int i = 0; i < matchers.length; i++) {
            if (!matchers[i].doesMatch(test)) {
                return false;
            }
        }
        return true;
    }
}
