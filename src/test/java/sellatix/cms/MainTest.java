package sellatix.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import sellatix.cms.model.InvalidUserOrPasswordException;
import sellatix.cms.model.NodeModel;
import sellatix.cms.ui.AbstractViewController;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ViewName;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.cms.ui.shelf.CardPanel;
import sellatix.cms.ui.shelf.ShelfViewPanel;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.DebugConsole;
import sellatix.util.DebugManager;

/**
 * The client's start against the stand-in node: the login, the node's model made through the
 * element factory and the platform factory of its NE type and initialised by its poller, an XML
 * command run on it from the debug console, the node's shelf shown, without a functional view (the
 * node has no internal links), and a card's view opened from it.
 */
public class MainTest {
    /**
     * These are shared by every test of the class and filled once in startNode.
     */
    private static Properties props = new Properties();
    private static NodeStandIn node;

    @BeforeClass
    public static void startNode() throws Exception {
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // The client reads its node's web server port once; a test before this one may have set it.
        node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        // Published again so that whatever port the node took is the one the client reads.
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        // Clears the retriever's state for the loopback address, which a test against another node
        // may have filled.
        CtcHttpRetriever.invalidate("127.0.0.1");
    }

    @AfterClass
    public static void stopNode() {
        // Stopped once, after all tests of the class.
        node.stop();
    }

    @Test
    public void logsInAndInitialisesTheNode() throws Exception {
        try {
            // The wrong password comes first. The rejection must be an
            // InvalidUserOrPasswordException with exactly this message.
            Main.login("127.0.0.1", props.getProperty("user"), "wrong");
            fail("A wrong password was let in");
        } catch (InvalidUserOrPasswordException e) {
            assertEquals("The login did not succeed", e.getMessage());
        }
        // Name and user are checked against the same description the node was built from.
        final NodeModel model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));
        assertTrue(model.isInited());
        assertEquals(props.getProperty("name"), model.getName());
        assertEquals(props.getProperty("user"), model.getUserName());

        // The debug console runs the node's XML command on a file the user wrote: the result file
        // holds the chassis model's values as the node answered them.
        File dir = Files.createTempDirectory("xml").toFile();
        File command = new File(dir, "command.xml");
        // The result file is named after the command file: command.xml answers into
        // Results/command.expected beside it.
        Files.writeString(command.toPath(), "<ChassisModel index=\"1\"><getChassisModel index=\"1\"/></ChassisModel>");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The console reads one command per line from its input. The newline ends the command, and
        // run returns at the end of the input.
        new DebugConsole(new ByteArrayInputStream(("Main.nmd.feature xmlCommand " + command + "\n").getBytes()),
                         new PrintStream(out, true)).run();
        // Nothing may appear on the console's own output, which shows the command ran without
        // complaint.
        assertEquals("", out.toString());
        String result = Files.readString(new File(dir, "Results/command.expected").toPath());
        // The result text is passed as the message, so a failure shows what the node answered.
        assertTrue(result, result.contains("<getShelfId>1</getShelfId>"));
        assertTrue(result, result.contains("<name>shelf 1</name>"));
        // a command that prints on a parent of its channel (the node's) shows what it prints
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream logStream = new PrintStream(log, true);
        // The stream is removed in finally, so a failed run leaves nothing attached to the shared
        // DebugManager.
        DebugManager.instance().addPrintStream(logStream);
        try {
            // The output goes to the same buffer as before. What is checked here is the log.
            new DebugConsole(new ByteArrayInputStream("Main.nmd.feature dumpNodeId\n".getBytes()),
                             new PrintStream(out, true)).run();
        } finally {
            DebugManager.instance().removePrintStream(logStream);
        }
        assertTrue(log.toString(), log.toString().contains("node id: " + model.getNodeId()));

        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // The shelf is shown on the event dispatch thread, and the view is current once
                // invokeAndWait returns.
                Main.show(model);
            }
        });
        assertEquals(model.getNodeId(), AbstractViewController.getCurrentView().getNodeId());
        assertTrue(contains(AbstractViewController.getViewArea(), ShelfViewPanel.class));

        // A node without internal links has no functional view: the shelf view offers no button.
        assertNull(button(AbstractViewController.getViewArea(), "Functional View"));

        // A double click on the card in slot 1 opens its view.
        final CardGraphic card = card(AbstractViewController.getViewArea(), 1);
        // openCard does what the double click does. It runs on the event thread like any user
        // action.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                card.openCard();
            }
        });
        // The card's view is named by the node id, 0 and the slot.
        assertEquals(new ViewName(new int[] { model.getNodeId(), 0, 1 }), AbstractViewController.getCurrentView());
        assertTrue(contains(AbstractViewController.getViewArea(), CardTabbedView.class));
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                SwingUtilities.getWindowAncestor(AbstractViewController.getViewArea()).setVisible(false);
            }
        });
    }

    /**
     * Depth-first search. The card is a CardPanel's icon, not a component of its own. Null when no
     * shown card has the slot.
     */
    private static CardGraphic card(Container c, int slot) {
        for (Component child : c.getComponents()) {
            if (child instanceof CardPanel && ((CardPanel) child).getIcon() instanceof CardGraphic
                && ((CardGraphic) ((CardPanel) child).getIcon()).getSlot() == slot) {
                return (CardGraphic) ((CardPanel) child).getIcon();
            }
            CardGraphic inside = child instanceof Container ? card((Container) child, slot) : null;
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }

    /**
     * Returns the first button, depth-first, whose text equals the given one exactly, or null.
     */
    private static AbstractButton button(Container c, String text) {
        for (Component child : c.getComponents()) {
            if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
                return (AbstractButton) child;
            }
            AbstractButton inside = child instanceof Container ? button((Container) child, text) : null;
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }

    private static boolean contains(Container c, Class<?> type) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child) || child instanceof Container && contains((Container) child, type)) {
                return true;
            }
        }
        return false;
    }
}
