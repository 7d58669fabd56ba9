package sellatix.cms.ui;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

/**
 * Leaving a provisioning page with unapplied changes: when the user chooses to apply them and
 * the apply does not go through, the page stays, dirty, so the changes are not lost.
 */
public class AbstractProvPaneTest {

    @Test(timeout = 60000)
    public void aPageWhoseApplyOnLeavingFailsIsNotLeft() throws Exception {
        Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
        AbstractProvPane[] page = new AbstractProvPane[1];
        SwingUtilities.invokeAndWait(() -> {
            page[0] = new AbstractProvPane("Provisioning", null) {
                protected AbstractLeavePageException createLeavePageException(String msg) {
                    return new LeavePageException(msg);
                }

                // the value typed is out of range
                public boolean onValidate() {
                    return false;
                }
            };
            page[0].setDirty();
        });
        Thread yes = new Thread(() -> {
            try {
                for (int i = 0; i < 200; i++) {
                    for (Window w : Window.getWindows()) {
                        AbstractButton b = w instanceof JDialog && w.isShowing() ? button(w, "Yes") : null;
                        if (b != null) {
                            SwingUtilities.invokeLater(() -> b.doClick());
                            return;
                        }
                    }
                    Thread.sleep(50);
                }
            } catch (InterruptedException e) {
                // the test ends
            }
        });
        yes.start();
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
        yes.join();
        if (left[0]) {
            fail("the page was left with its changes unapplied");
        }
        assertTrue(page[0].isProvPaneDirty());
    }

    /** The button of the text in the container. */
    private static AbstractButton button(Container c, String text) {
        for (Component child : c.getComponents()) {
            if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
                return (AbstractButton) child;
            }
            AbstractButton b = child instanceof Container ? button((Container) child, text) : null;
            if (b != null) {
                return b;
            }
        }
        return null;
    }
}
