/*
 * Builds an anonymous AbstractProvPane on the event thread whose onValidate always fails, marks it
 * dirty, arranges a Yes to the apply prompt, then calls leavingPage on the event thread. Leaving
 * is signalled by leavingPage returning normally; a LeavePageException from the overridden
 * createLeavePageException means the page stayed. Any other exception is rethrown unchecked so it
 * surfaces through invokeAndWait instead of counting as either outcome. Skipped on headless
 * machines.
 */
package sellatix.cms.ui;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.GraphicsEnvironment;

import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import sellatix.cms.model.MstpCardPagesTest;

/**
 * Leaving a provisioning page with unapplied changes: when the user chooses to apply them and
 * the apply does not go through, the page stays, dirty, so the changes are not lost.
 */
public class AbstractProvPaneTest {

    @Test(timeout = 60000)
    public void aPageWhoseApplyOnLeavingFailsIsNotLeft() throws Exception {
        Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
        // One-element arrays let the event-thread lambdas hand results back, since locals used in
        // a lambda must be effectively final.
        AbstractProvPane[] page = new AbstractProvPane[1];
        SwingUtilities.invokeAndWait(() -> {
            page[0] = new AbstractProvPane("Provisioning", null) {
                // Gives the page a concrete exception type to throw when it refuses to be left.
                protected AbstractLeavePageException createLeavePageException(String msg) {
                    return new LeavePageException(msg);
                }

                // the value typed is out of range
                public boolean onValidate() {
                    return false;
                }
            };
            // Without the dirty mark there are no unapplied changes, and leaving would not involve
            // an apply at all.
            page[0].setDirty();
        });
        // Yes to "Apply changes?"
        MstpCardPagesTest.answered();
        boolean[] left = new boolean[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                page[0].leavingPage();
                left[0] = true;
            } catch (AbstractLeavePageException e) {
                left[0] = false;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // fail runs on the test thread, outside the lambda, so the failure reaches JUnit directly.
        if (left[0]) {
            fail("the page was left with its changes unapplied");
        }
        // Staying is not enough: the page must still be dirty, or the unapplied changes would
        // count as gone.
        assertTrue(page[0].isProvPaneDirty());
    }
}
