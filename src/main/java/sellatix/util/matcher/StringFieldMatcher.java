/*
 * Takes a string from the tested object and compares it with a fixed criteria string in one of
 * three modes, with or without case. The constructor checks the mode and, for REGEX, compiles the
 * pattern once, so doesMatch only picks the string and applies the stored test. The metadata is
 * kept for the caller and never read here.
 */
package sellatix.util.matcher;

import java.util.regex.Pattern;

/**
 * Compares one string of the object, read by an IAccessor (without one: a class's name or the
 * object's text), with the criteria: EQUALS, REGEX (the whole string must match) or STARTS_WITH.
 * A null string never matches.
 */
public class StringFieldMatcher extends AbstractMatcher {

    /**
     * These three values are the only modes the constructor accepts.
     */
    public static final int EQUALS = 1;
    public static final int REGEX = 4;
    public static final int STARTS_WITH = 6;

    /**
     * Reads the string to compare from an object.
     */
    public interface IAccessor {
        public String getAttribute(Object obj);
    }

    private final String criteria;
    private final boolean caseSensitive;
    private final IAccessor accessor;
    private final Object[] metadata;
    private final Pattern pattern;

    /**
     * @param metadata what the caller keeps with the matcher, or null
     */
    public StringFieldMatcher(String name, String criteria, int mode, boolean caseSensitive,
                              IAccessor accessor, Object[] metadata) {
        super(name, mode);
        if (mode != EQUALS && mode != REGEX && mode != STARTS_WITH) {
            throw new IllegalArgumentException("unknown mode " + mode);
        }
        this.criteria = criteria;
        this.caseSensitive = caseSensitive;
        this.accessor = accessor;
        this.metadata = metadata;
        // An invalid regular expression fails here, with PatternSyntaxException, rather than on
        // the first test.
        pattern = mode == REGEX
            ? Pattern.compile(criteria, caseSensitive ? 0 : Pattern.CASE_INSENSITIVE) : null;
    }

    public boolean doesMatch(Object test) {
        // The accessor wins when one is given. Without it a Class is compared by its name, and a
        // null test yields a null string.
        String s = accessor != null ? accessor.getAttribute(test)
                 : test instanceof Class ? ((Class) test).getName()
                 : test == null ? null : test.toString();
        if (s == null) {
            return false;
        }
        switch (getMode()) {
        case EQUALS:
            return caseSensitive ? s.equals(criteria) : s.equalsIgnoreCase(criteria);
        case REGEX:
            // matches needs the whole string, so criteria "a" fails on "ab".
            return pattern.matcher(s).matches();
        default:
            // STARTS_WITH: regionMatches takes ignoreCase first, hence the negation. Without case,
            // criteria "ab" matches "ABc", and a criteria longer than the string never matches.
            return s.regionMatches(!caseSensitive, 0, criteria, 0, criteria.length());
        }
    }

    public Object getCriteria() {
        return criteria;
    }

    public Object[] getMetadata() {
        return metadata;
    }
}
