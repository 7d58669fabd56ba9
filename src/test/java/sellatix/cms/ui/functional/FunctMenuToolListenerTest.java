/*
 * Sends the User Manuals command to the functional view's menu listener, then reads HelpMgr's
 * broker to check that the help is shown at the FunctionalView topic.
 */
package sellatix.cms.ui.functional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.lang.reflect.Field;

import javax.help.HelpBroker;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

import sellatix.util.HelpMgr;

public class FunctMenuToolListenerTest {

    /** User Manuals opens the help at the functional view's topic. */
    @Test
    public void userManualsOpensTheFunctionalViewsHelp() throws Exception {
        final FunctMenuToolListener listener = new FunctMenuToolListener(new JFrame(), new JPanel());
        // Runs on the event thread; invokeAndWait returns after actionPerformed has finished, so
        // the broker is read after it.
        SwingUtilities.invokeAndWait(() -> listener.actionPerformed(
                new ActionEvent(listener, ActionEvent.ACTION_PERFORMED, "User Manuals")));
        // broker is a private static field of HelpMgr, read by reflection; f.get(null) works
        // because the field is static.
        Field f = HelpMgr.class.getDeclaredField("broker");
        f.setAccessible(true);
        HelpBroker broker = (HelpBroker) f.get(null);
        assertTrue(broker.isDisplayed());
        assertEquals("FunctionalView", broker.getCurrentID().id);
    }
}
