package sellatix.cms.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OptLinkModel;
import sellatix.cms.model.OpticalPatchCordModel;
import sellatix.cms.ui.ans.AnsConnDataSource;
import sellatix.launcher.CtcHttpRetriever;

/**
 * The internal patch cord wizard of the Internal Patchcords page on the MSTP node of
 * stubs/node/mstp.properties: it opens at its type page, and an OTS patch cord between the free
 * ports it offers is made on the node at Finish; Cancel closes it.
 */
public class IntPatchCreationDialogTest {
    private static NodeStandIn node;
    private static NodeModelDelegate delegate;

    @BeforeClass
    public static void logIn() throws Exception {
        // The wizard is a real window shown modal. Without a display the whole class is skipped
        // rather than failed.
        Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/mstp.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // The client reads its node's web server port once; a test before this one may have set it.
        node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        // Called after the property is set, so that what is read for this host afterwards uses
        // this node's port.
        CtcHttpRetriever.invalidate("127.0.0.1");
        delegate = (NodeModelDelegate) Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"))
            .getDelegate();
    }

    @AfterClass
    public static void stopNode() {
        // JUnit still runs this when the class was skipped for want of a display or the node never
        // started, and node is then null.
        if (node != null) {
            node.stop();
        }
    }

    /**
     * A modal wizard left open would hold the test. The timeout fails it after a minute instead.
     */
    @Test(timeout = 60000)
    public void theWizardMakesAnOtsPatchCordPageByPage() throws Exception {
        OpticalPatchCordModel cords = delegate.getOpticalPatchCordModel();
        List<String> before = names(cords);
        IntPatchCreationDialog wizard = open(cords);
        // no patch cord to make before its ports are chosen
        assertFalse(button(wizard, "Finish").isEnabled());
        List<String> pages = new ArrayList<String>();
        // The page is read before each click, so the type page is seen twice, before its choice
        // and before the first Next, and counted once. Every button must be enabled when clicked,
        // so the wizard itself must offer the ports that the three Next clicks pass through.
        for (String click : new String[] {"OTS to OTS", "Next >", "Next >", "Next >", "Finish"}) {
            onEdt(() -> {
                if (!pages.contains(wizard.getCurrentPane().getName())) {
                    pages.add(wizard.getCurrentPane().getName());
                }
                assertTrue(click, button(wizard, click).isEnabled());
                button(wizard, click).doClick();
            });
        }
        assertEquals(List.of(IntPatchCreationDialog.WZPANE_IntPatch_TYPE, IntPatchCreationDialog.WZPANE_IntPatch_OTS_ATTRS,
                             IntPatchCreationDialog.WZPANE_IntPatch_SRC, IntPatchCreationDialog.WZPANE_IntPatch_DST),
                     pages);
        assertFalse(wizard.isVisible());
        // Waits up to five seconds (50 × 100 ms) for the node to report the new cord. Only the
        // count is watched, so any change of it ends the wait.
        for (int i = 0; i < 50 && names(cords).size() == before.size(); i++) {
            Thread.sleep(100);
        }
        List<String> made = names(cords);
        // removeAll drops every name equal to one in before, so a new cord with the same ends as
        // an old one would not be seen.
        made.removeAll(before);
        // the booster's free common out to its free line in, the only free OTS ports of the node
        assertEquals(List.of("Slot 1 (OPT-BST),Port COM-TX > Slot 1 (OPT-BST),Port LINE-RX"), made);

        IntPatchCreationDialog canceled = open(cords);
        onEdt(() -> button(canceled, "Cancel").doClick());
        assertFalse(canceled.isVisible());
    }

    /** The wizard shown as the page's Create... shows it, modal, once it is shown. */
    private static IntPatchCreationDialog open(OpticalPatchCordModel cords) throws Exception {
        List<IntPatchCreationDialog> made = new ArrayList<IntPatchCreationDialog>();
        onEdt(() -> made.add(new IntPatchCreationDialog((Frame) null, delegate, new AnsConnDataSource(cords), cords)));
        // showModal blocks until the wizard closes, so it is posted, not awaited. The test thread
        // then polls for up to five seconds and returns the wizard even if it never showed.
        SwingUtilities.invokeLater(() -> made.get(0).showModal());
        for (int i = 0; i < 50 && !made.get(0).isShowing(); i++) {
            Thread.sleep(100);
        }
        return made.get(0);
    }

    /** The node's patch cords, each by its ends as the Internal Patchcords page names them. */
    private static List<String> names(OpticalPatchCordModel cords) throws Exception {
        List<String> l = new ArrayList<String>();
        for (OptLinkModel cord : cords.getAllOptLinkModel()) {
            l.add(name(cord.getFrom()) + " > " + name(cord.getTo()));
        }
        return l;
    }

    private static String name(int port) throws Exception {
        // The parts of the port's path joined by commas, as in "Slot 1 (OPT-BST),Port COM-TX".
        return String.join(",", new EntityCellRenderer().getFullPortStringPath(
            delegate.getEntityTableModel().getEntityModelByIndex(port), false, false));
    }

    private static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /** The button of the text in the container. */
    private static AbstractButton button(Container c, String text) {
        // Depth first: the first matching button wins, whether it is a direct child or nested in
        // one.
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
