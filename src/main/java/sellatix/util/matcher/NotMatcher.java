/*
 * Inverts one matcher. Its mode is unused and set to 0, as in the other combinators.
 */
package sellatix.util.matcher;

/**
 * Matches what its matcher does not.
 */
public class NotMatcher extends AbstractMatcher {

    private final AbstractMatcher matcher;

    public NotMatcher(String name, AbstractMatcher matcher) {
        super(name, 0);
        this.matcher = matcher;
    }

    public boolean doesMatch(Object test) {
        return !matcher.doesMatch(test);
    }
}
