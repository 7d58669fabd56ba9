package sellatix.cms.ui.circuits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Properties;
import java.util.Scanner;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;

import sellatix.cms.Main;
import sellatix.cms.idl.Circuits.CircuitFactoryHelper;
import sellatix.cms.idl.Circuits.CircuitInfo;
import sellatix.cms.idl.Circuits.eCircuitDirection;
import sellatix.cms.idl.Circuits.eCircuitSize;
import sellatix.cms.idl.Circuits.eCircuitType;
import sellatix.cms.idl.Circuits.ePathProtection;
import sellatix.cms.idl.Circuits.eVcatRoutePreference;
import sellatix.cms.idl.Circuits.sCircuitDropInfo;
import sellatix.cms.idl.Circuits.sCircuitEnd;
import sellatix.cms.idl.Circuits.sCircuitInfo;
import sellatix.cms.idl.Vlan.sVlanInfo;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NodeModel;
import sellatix.cms.ncp.INetCircuit;
import sellatix.cms.ncp.NetCircuitManager;
import sellatix.cms.topo.Network;
import sellatix.cms.ui.AbstractViewController;

/**
 * The Circuits page of the node view against the stand-in node: Create... through the circuit
 * creation wizard, which refuses a destination page left empty and shows the node's refusal of a
 * circuit without a name, makes the circuit on the node, and Delete; the circuit manager follows
 * both. The page follows a circuit that another client makes and deletes.
 */
public class CircuitsPaneTest {
    private static NodeStandIn node;
    private static Properties props = new Properties();

    @BeforeClass
    public static void startNode() throws Exception {
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // Port 0 lets the node take any free port, which is then handed to the client through the
        // property.
        node = new NodeStandIn(props, 0);
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
    }

    @AfterClass
    public static void stopNode() {
        node.stop();
    }

    @Test
    public void createsAndDeletesACircuitThroughTheWizard() throws Exception {
        final NodeModel model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));
        // as Main shows the node it logged in to
        final Method show = Main.class.getDeclaredMethod("show", INodeModel.class);
        // show is private. It is invoked on the Swing thread since it builds the view, with its
        // failure rethrown unchecked.
        show.setAccessible(true);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                try {
                    show.invoke(null, model);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        final CircuitsPane pane = find(AbstractViewController.getViewArea(), CircuitsPane.class);
        assertNotNull(pane);
        on(new Runnable() {
            public void run() {
                ((JTabbedPane) SwingUtilities.getAncestorOfClass(JTabbedPane.class, pane)).setSelectedComponent(pane);
            }
        });
        assertEquals(0, pane.getTable().getRowCount());
        // the circuit manager follows the node's circuits from here on
        final NetCircuitManager circuits = NetCircuitManager.instance();
        assertEquals(0, circuits.getCircuits().size());

        // A circuit without a name: the node's refusal is shown without its IDL id.
        CircuitCreationDialog wizard = wizard(pane, "");
        choose(wizard, "1");
        click(wizard, "Next >");
        // Finish on the destination page before anything is chosen there. The wizard refuses it
        // with this message and stays open.
        click(wizard, "Finish");
        answer("Destination: the node, slot and port must be selected.", null);
        choose(wizard, "2");
        click(wizard, "Finish");
        answer("InvalidCircuitName", null);
        // Closes the refused wizard, so that the next Create... finds only the new one among the
        // visible windows.
        click(wizard, "Cancel");

        wizard = wizard(pane, "ckt-1");
        choose(wizard, "1");
        click(wizard, "Next >");
        choose(wizard, "2");
        click(wizard, "Finish");
        // the page is refreshed on the Swing thread once the circuit is made or the node has told of it
        rows(pane, 1);

        assertEquals(1, model.getCircuitFactoryModel().getCircuits().length);
        assertEquals(1, pane.getTable().getRowCount());
        assertEquals("ckt-1", pane.getTable().getValueAt(0, 0));
        assertEquals("OCHNC", pane.getTable().getValueAt(0, 1));
        // as the node tells it, on the network's element of the model the start gave
        assertEquals(1, circuits.getCircuits().size());
        INetCircuit made = (INetCircuit) circuits.getCircuits().get(0);
        assertEquals("ckt-1", made.getCircuitName());
        assertEquals(model.getCircuitFactoryModel().getCircuits()[0].getId(), made.getCircuitId());
        assertSame(model, Network.instance().getNodeModel(model.getNodeId()));

        on(new Runnable() {
            public void run() {
                pane.getTable().setRowSelectionInterval(0, 0);
            }
        });
        click(pane, "Delete");
        answer("Delete circuit ckt-1?", null);
        // An empty task waited for on the Swing thread: when it returns, every task queued before
        // it, the work of Delete among them, has run.
        on(new Runnable() {
            public void run() {
            }
        });
        assertEquals(0, model.getCircuitFactoryModel().getCircuits().length);
        assertEquals(0, pane.getTable().getRowCount());
        assertEquals(0, circuits.getCircuits().size());

        // A circuit that another client makes and then deletes: the page lists it, then drops it.
        ORB orb = ORB.init(new String[0], null);
        // The factory's IOR comes from the node's web server as a single line.
        Scanner ior = new Scanner(new URL("http://127.0.0.1:" + node.getHttpPort() + "/getIORCircuits::CircuitFactory").openStream());
        // (12 << 12) + 2 is 49154: 12 in the bits from 12 up and 2 in the low bits.
        sCircuitEnd end = new sCircuitEnd(model.getNodeId(), (12 << 12) + 2, (short) 0, (short) 0, (short) 0, false);
        CircuitInfo other = CircuitFactoryHelper.narrow(orb.string_to_object(ior.nextLine())).createCircuit(
            new sCircuitInfo((short) 0, new sCircuitEnd[] {end}, new sCircuitDropInfo[] {new sCircuitDropInfo(end, ePathProtection.from_int(0))},
                             false, new sVlanInfo[0], eCircuitSize.from_int(0), eCircuitType.from_int(0),
                             eCircuitDirection.CIRCUIT_TWO_WAY, "ckt-2", (short) 0, (short) 0, (short) 0, eVcatRoutePreference.from_int(0)));
        ior.close();
        other.setCircuitId();
        rows(pane, 1);
        assertEquals("ckt-2", pane.getTable().getValueAt(0, 0));
        other.deleteCircuit();
        rows(pane, 0);
        assertEquals(0, pane.getTable().getRowCount());
        orb.destroy();
    }

    /** Waits until the page shows that many rows, refreshed on the Swing thread, at most ten seconds. */
    private static void rows(CircuitsPane pane, int count) throws Exception {
        // Polls for up to ten seconds and never fails itself; the callers' assertions do. The
        // empty Swing task then lets a refresh already queued finish.
        for (int i = 0; i < 100 && pane.getTable().getRowCount() != count; i++) {
            Thread.sleep(100);
        }
        on(new Runnable() {
            public void run() {
            }
        });
    }

    /** Create... with that circuit name: the wizard shown. */
    private static CircuitCreationDialog wizard(CircuitsPane pane, String name) throws Exception {
        click(pane, "Create...");
        // The name is entered in the input box Create... opens. An empty name is passed as it
        // stands.
        answer("Circuit name:", name);
        // Up to ten seconds. The first visible wizard is taken, so an earlier one must be closed
        // first.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof CircuitCreationDialog && w.isVisible()) {
                    return (CircuitCreationDialog) w;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("No circuit creation wizard");
    }

    /** Chooses the node, slot 12 and that port on the wizard's page shown. */
    private static void choose(final CircuitCreationDialog wizard, final String port) throws Exception {
        on(new Runnable() {
            public void run() {
                AbstractCcdEndpointPanel p = find(wizard.getCurrentPane(), AbstractCcdEndpointPanel.class);
                // The first node, slot "12", and the port whose label starts with the port number
                // followed by a space, so "1" never matches "12 ...". If several match, the last
                // one is kept; if none does, the selection is left as it was.
                p.nodeCB.setSelectedIndex(0);
                p.slotCB.setSelectedItem("12");
                for (int i = 0; i < p.portCB.getItemCount(); i++) {
                    if (p.portCB.getItemAt(i).toString().startsWith(port + " ")) {
                        p.portCB.setSelectedIndex(i);
                    }
                }
            }
        });
    }

    /** Answers the message box that shows the message: OK, with that input where it asks for one. */
    private static void answer(String message, String input) throws Exception {
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                // Only visible windows are searched, since closed message boxes may still be
                // listed.
                final JOptionPane o = w.isVisible() ? find(w, JOptionPane.class) : null;
                if (o != null && message.equals(o.getMessage())) {
                    if (input != null) {
                        // Where the box asks for input, it is set before OK so that the caller
                        // receives it.
                        o.setInputValue(input);
                    }
                    SwingUtilities.invokeAndWait(new Runnable() {
                        public void run() {
                            // Setting the value closes the box and returns the caller's showing
                            // call.
                            o.setValue(JOptionPane.OK_OPTION);
                        }
                    });
                    return;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("No message " + message);
    }

    /** Clicks the button later, as a user would, so that a message box it opens does not hold the test. */
    private static void click(Container c, final String text) throws Exception {
        final AbstractButton b = find(c, AbstractButton.class, text);
        assertNotNull(text, b);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                b.doClick();
            }
        });
    }

    private static void on(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    private static <T> T find(Component[] cs, Class<T> type) {
        for (Component c : cs) {
            T t = find(c, type, null);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    private static <T> T find(Component c, Class<T> type) {
        return find(c, type, null);
    }

    /** The first component of the type, with that text where one is given, in c or below it. */
    private static <T> T find(Component c, Class<T> type, String text) {
        // A text is read as a button's, so one is given only with AbstractButton as the type.
        if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText()))) {
            return type.cast(c);
        }
        return c instanceof Container ? find(((Container) c).getComponents(), type, text) : null;
    }

    private static <T> T find(Component[] cs, Class<T> type, String text) {
        for (Component c : cs) {
            T t = find(c, type, text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }
}
