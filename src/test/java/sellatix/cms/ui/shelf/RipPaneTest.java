/*
 * Opens RipPane against a NodeStandIn node after a client login, then fires the page's
 * actionPerformed for authButton on the event thread. The test thread polls showing dialogs every
 * 100 ms. In AuthEditDialog it picks the second authentication type, types a key that begins with
 * a digit and answers OK. Any other JOptionPane dialog has its message recorded and is closed with
 * OK_OPTION. The test then requires exactly one recorded message, containing the digit rule, and
 * the page's button text, type and key at their starting values.
 */
package sellatix.cms.ui.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.SubTabbedView;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.gui.IOSPasswordField;

/** Provisioning > Network > RIP against the stand-in node, logged in as the client does. */
public class RipPaneTest {

    /**
     * Authentication Type..., Simple Password with a key that starts with a digit, OK: the key is
     * refused and the page keeps its type, key and button text.
     */
    @Test
    public void aRefusedKeyLeavesTheAuthenticationAsItWas() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        NodeStandIn node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        try {
            System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
            CtcHttpRetriever.invalidate("127.0.0.1");
            NodeModelDelegate delegate = (NodeModelDelegate) Main.login("127.0.0.1", props.getProperty("user"),
                                                                        props.getProperty("password")).getDelegate();
            final RipPane page = new RipPane("RIP", new SubTabbedView(delegate));
            page.enteringPage();
            List<String> shown = new CopyOnWriteArrayList<String>();
            // invokeLater, not invokeAndWait, because the action opens dialogs that this thread
            // must answer while the action is still running.
            SwingUtilities.invokeLater(() -> page.actionPerformed(
                new ActionEvent(page.authButton, ActionEvent.ACTION_PERFORMED, page.authButton.getActionCommand())));
            // The loop ends at the first recorded message or after 100 times 100 ms, ten seconds.
            for (int i = 0; i < 100 && shown.isEmpty(); i++) {
                Thread.sleep(100);
                for (Window w : Window.getWindows()) {
                    Container c = w instanceof JDialog && w.isShowing() ? ((JDialog) w).getContentPane() : null;
                    // Windows that are not showing dialogs wrapping a JOptionPane are passed over.
                    if (c == null || c.getComponentCount() == 0 || !(c.getComponent(0) instanceof JOptionPane)) {
                        continue;
                    }
                    JOptionPane o = (JOptionPane) c.getComponent(0);
                    if (w instanceof AuthEditDialog) {
                        SwingUtilities.invokeAndWait(() -> {
                            for (Object part : (Object[]) o.getMessage()) {
                                // Index 1 of the type list and the key "1abc", which begins with a
                                // digit, are what the page must refuse.
                                if (part instanceof JComboBox) {
                                    ((JComboBox) part).setSelectedIndex(1);
                                } else if (part instanceof IOSPasswordField) {
                                    ((IOSPasswordField) part).setText("1abc");
                                }
                            }
                            o.setValue("OK");
                        });
                    } else {
                        shown.add(String.valueOf(o.getMessage()));
                        // Closing the refusal message lets the page finish its action and return
                        // to its earlier state.
                        SwingUtilities.invokeAndWait(() -> o.setValue(Integer.valueOf(JOptionPane.OK_OPTION)));
                    }
                }
            }
            // This flushes the event queue, so the page's updates after the dialogs have run
            // before its fields are read.
            SwingUtilities.invokeAndWait(() -> { });
            assertEquals(1, shown.size());
            assertTrue(shown.get(0), shown.get(0).contains("The key cannot start with a digit."));
            assertEquals(RipPane.NO_AUTHENTICATION, page.authButton.getText());
            // Type 0, an empty key and the NO_AUTHENTICATION text are the values the page held
            // before the dialog.
            assertEquals(0, page.authTypeInt);
            assertEquals("", page.authKeyStr);
            page.destroy();
        } finally {
            node.stop();
        }
    }
}
