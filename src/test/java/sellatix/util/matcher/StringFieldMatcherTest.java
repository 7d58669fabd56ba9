/*
 * Builds a rule from matchers over a two-string row holding the class and then the method. It
 * matches when the method fits get.* and the class equals a.B, or when the class does not start
 * with a. Thus a.C with getX fails both branches, while b.C with setX passes the negated one.
 */
package sellatix.util.matcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringFieldMatcherTest {

  @Test
  public void classAndMethodEntriesCombine() {
    StringFieldMatcher.IAccessor method = o -> ((String[]) o)[1];
    StringFieldMatcher.IAccessor cls = o -> ((String[]) o)[0];
    AbstractMatcher entry = new AndMatcher("", new AbstractMatcher[] {
        new StringFieldMatcher("", "get.*", StringFieldMatcher.REGEX, true, method, null),
        new StringFieldMatcher("", "a.B", StringFieldMatcher.EQUALS, true, cls, null) });
    OrMatcher any = new OrMatcher("", entry);
    any.add(new NotMatcher("", new StringFieldMatcher("", "a.", StringFieldMatcher.STARTS_WITH, true, cls, null)));
    assertTrue(any.doesMatch(new String[] { "a.B", "getX" }));
    assertFalse(any.doesMatch(new String[] { "a.B", "setX" }));
    assertFalse(any.doesMatch(new String[] { "a.C", "getX" }));
    assertTrue(any.doesMatch(new String[] { "b.C", "setX" }));
  }
}
