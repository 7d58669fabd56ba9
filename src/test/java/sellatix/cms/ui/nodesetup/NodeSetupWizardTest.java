/*
 * Logs in once to a NodeStandIn built from the MSTP properties and fills the wizard's input from
 * the setup XML. It opens NodeSetupDialog and, on each page, clicks Apply, waits, and then clicks
 * Next, noting each page's name until Next stays disabled. It then checks what the node was given:
 * the slot-2 preamplifier's port names and a patch cord from its second port to the slot-17
 * booster's first port. Last, it checks that Finish shows the end message and hides the wizard.
 * onEdt runs a Callable on the event dispatch thread and returns its result.
 */
package sellatix.cms.ui.nodesetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OptLinkModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsPortModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.SDebug;

/**
 * The node-setup wizard on the MSTP node of stubs/node/mstp.properties, with the node-setup file
 * that the README gives for it: each page's Apply provisions what the file says, Next goes to the
 * next page, and Finish shows the wizard's end message.
 */
public class NodeSetupWizardTest {
    private static NodeStandIn node;
    private static NodeModelDelegate delegate;

    @BeforeClass
    public static void logIn() throws Exception {
        // Without a display the class is skipped before the node starts, so node stays null for
        // stopNode.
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
        CtcHttpRetriever.invalidate("127.0.0.1");
        delegate = (NodeModelDelegate) Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"))
            .getDelegate();
    }

    @AfterClass
    public static void stopNode() {
        if (node != null) {
            node.stop();
        }
    }

    @Test
    public void theWizardProvisionsTheFilePageByPageAndEnds() throws Exception {
        File log = File.createTempFile("nodesetup", ".log");
        // The wizard writes its log here, and the file is removed when the JVM exits.
        log.deleteOnExit();
        NsdWizardInfo info = new NsdWizardInfo(log);
        info.setNodeName(delegate.getName());
        info.setNmd(delegate);
        NodeSetupParser parser = new NodeSetupParser(delegate, new SDebug("NodeSetupWizardTest"));
        org.w3c.dom.Node root = parser.parse(new File("stubs/node/mstp-setup.xml"));
        // Fills the info from the first node description in the file; extractNodeInfo's return
        // value replaces the old reference.
        info = parser.extractNodeInfo(parser.extractNodeDescriptions(root, info).getNodesArray()[0], root, info);
        info.setAnpSelected(true);
        info.setParamSelected(true);
        info.setPatchcordsSelected(true);
        info.setSidesSelected(true);
        info.setAnsSelected(true);
        // A final copy for the lambda, because info was reassigned.
        final NsdWizardInfo wizardInfo = info;
        final NodeSetupDialog dialog = onEdt(() -> {
            NodeSetupDialog d = new NodeSetupDialog(null, wizardInfo, null, false);
            d.setVisible(true);
            return d;
        });

        List<String> pages = new ArrayList<String>();
        // Both buttons are looked up once and polled on every page, so they must remain the same
        // components from page to page.
        AbstractButton next = button(dialog, "Next >");
        AbstractButton finish = button(dialog, "Finish");
        while (true) {
            pages.add(dialog.getCurrentPane().getName());
            onEdt(() -> {
                button(dialog, "Apply").doClick();
                return null;
            });
            // Apply finishes in the background. The loop waits up to 200 × 100 ms, about 20
            // seconds, until Next or Finish becomes enabled.
            for (int i = 0; i < 200 && !next.isEnabled() && !finish.isEnabled(); i++) {
                Thread.sleep(100);
            }
            // Next stays disabled on the last page, which ends the loop after that page is
            // applied. A timeout also ends it, and the page check or the Finish check then fails.
            if (!next.isEnabled()) {
                break;
            }
            onEdt(() -> {
                next.doClick();
                return null;
            });
        }
        assertEquals(Arrays.asList("Node Layout", "Card Parameters", "Internal Patchcords", "Optical Sides", "ANS Parameters"),
                     pages);
        // the preamplifier put in slot 2 names its ports as the description's preamplifier does
        List<String> ports = new ArrayList<String>();
        // The first child of the slot-2 entity is an optics module, and its optics children are
        // its ports in order.
        OpticsPortModel[] pre = ((OpticsModuleModel) delegate.getEntityTableModel().getEntityModelBySlot(1, 2)
            .getChildren().get(0)).getOpticsChildren();
        for (OpticsPortModel port : pre) {
            ports.add(new EntityCellRenderer().getPortString(port, false, false));
        }
        assertEquals(Arrays.asList("COM-RX", "COM-TX", "DC-RX", "DC-TX"), ports);
        // its patch cord runs from the preamplifier's port 2 to the booster's port 1, as the file gives it
        OpticsPortModel booster = ((OpticsModuleModel) delegate.getEntityTableModel().getEntityModelBySlot(1, 17)
            .getChildren().get(0)).getOpticsChildren()[0];
        List<String> cords = new ArrayList<String>();
        for (OptLinkModel cord : delegate.getOpticalPatchCordModel().getAllOptLinkModel()) {
            // Each cord is recorded as from>to of entity indices, so a cord that runs the other
            // way does not match.
            cords.add(cord.getFrom() + ">" + cord.getTo());
        }
        assertTrue(cords.toString(), cords.contains(pre[1].getIndex() + ">" + booster.getIndex()));

        assertTrue(finish.isEnabled());
        // invokeLater because the end message is modal and would hold an invokeAndWait call until
        // it closes.
        SwingUtilities.invokeLater(() -> finish.doClick());
        JDialog end = null;
        for (int i = 0; i < 100 && end == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                // A window that does not match keeps end unchanged, so a dialog already found is
                // never lost by a later scan.
                end = w.isShowing() && w instanceof JDialog && "Wizard End".equals(((JDialog) w).getTitle()) ? (JDialog) w : end;
            }
        }
        assertNotNull(end);
        JOptionPane message = (JOptionPane) ((Container) end.getContentPane()).getComponent(0);
        String text = String.valueOf(message.getMessage());
        final JDialog shown = end;
        onEdt(() -> {
            shown.dispose();
            return null;
        });
        // The log's contents are the failure message, so a failed import prints what the wizard
        // wrote.
        assertEquals(new String(Files.readAllBytes(log.toPath())), "The wizard successfully completed the import.", text);
        assertFalse(dialog.isVisible());
    }

    private static <T> T onEdt(Callable<T> call) throws Exception {
        List<T> result = new ArrayList<T>();
        // The list carries the result out of the lambda. A checked exception is rethrown
        // unchecked, and invokeAndWait reports it as an InvocationTargetException, so get(0) runs
        // only after call returned.
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.add(call.call());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        return result.get(0);
    }

    /** The button of the text in the container. */
    private static AbstractButton button(Container c, String text) {
        // Searches depth first in component order and returns the first button with the exact
        // text, or null if there is none.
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
