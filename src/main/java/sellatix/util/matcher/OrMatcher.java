/*
 * Combines matchers by logical or. The list starts with the constructor's matcher and grows with
 * add; it never shrinks.
 */
package sellatix.util.matcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches when any of its matchers does; more are added with add.
 */
public class OrMatcher extends AbstractMatcher {

    private final List<AbstractMatcher> matchers = new ArrayList<AbstractMatcher>();

    public OrMatcher(String name, AbstractMatcher first) {
        super(name, 0);
        matchers.add(first);
    }

    public void add(AbstractMatcher matcher) {
        matchers.add(matcher);
    }

    /**
     * Tested in the order added, stopping at the first match.
     */
    public boolean doesMatch(Object test) {
        for (AbstractMatcher m : matchers) {
            if (m.doesMatch(test)) {
                return true;
            }
        }
        return false;
    }
}
