package sellatix.cms.ui.shelf.snmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.Callable;

import javax.swing.JList;
import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Node.sSnmpTrapDestination;
import sellatix.cms.model.IModel;
import sellatix.cms.model.InvalidData;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SnmpModel;
import sellatix.cms.ui.SubTabbedView;
import sellatix.launcher.CtcHttpRetriever;

/**
 * SNMP > V1/V2 against the stand-in node: a trap destination with empty relays is changed, a relay
 * of invalid characters is refused.
 */
public class SnmpTrapDestinationEditTest {

    @Test
    public void aDestinationWithEmptyRelaysIsChangedAndABadRelayRefused() throws Exception {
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
            // Clears what the retriever holds for the loopback host before logging in, because
            // CtcHttpRetrieverTest shows that cached IORs stay until invalidated.
            CtcHttpRetriever.invalidate("127.0.0.1");
            NodeModelDelegate delegate = (NodeModelDelegate) Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password")).getDelegate();
            final SnmpModel snmp = (SnmpModel) delegate.getSnmpModel();
            final SnmpTrapPane page = new SnmpTrapPane("SNMP", new SubTabbedView(
                (IModel) delegate.getEntityTableModel().getEntityModelByIndex(1)));
            // setShowing throws checked exceptions, which a Runnable lambda cannot pass on, so
            // they are wrapped and rethrown unchecked.
            SwingUtilities.invokeAndWait(() -> {
                try {
                    page.setShowing(true);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            snmp.setSnmpTrapDestination(new sSnmpTrapDestination(new sIpAddr(new byte[] { (byte) 192, 0, 2, 70 }), "public",
                                                                  (short) 162, (short) 1, (short) 0, new sIpAddr(new byte[4]), ""));
            final JList list = find(page, JList.class);
            // The new destination reaches the page's list asynchronously, so the test polls until
            // it holds exactly one row.
            waitFor(() -> list.getModel().getSize() == 1);
            SwingUtilities.invokeAndWait(() -> list.setSelectedIndex(0));
            final SnmpEditPane edit = page.editPane;
            SwingUtilities.invokeAndWait(() -> {
                edit.getDestination().commName.setText("private2");
                edit.udpPortTF.setText("1162");
            });
            edit.validateFields();
            edit.applyChangesToModel();
            // The applied change also reaches the model asynchronously, so the community is polled
            // before the port is asserted directly.
            waitFor(() -> "private2".equals(((sSnmpTrapDestination) snmp.getSnmpTrapDestinations().get(0)).communityName));
            assertEquals(1162, ((sSnmpTrapDestination) snmp.getSnmpTrapDestinations().get(0)).udpSocketNumber);

            // typed and checked in one turn of the event thread, so the page's refresh on the node's news of the change
            // above cannot put the fields back in between
            final String[] refused = new String[1];
            // The refusal message is carried out of the lambda through a one-element array, since
            // a lambda can only capture effectively final variables.
            SwingUtilities.invokeAndWait(() -> {
                edit.proxies[0].ipAddr.setText("1.2.x.4");
                edit.proxies[0].commName.setText("pub");
                try {
                    edit.validateFields();
                } catch (InvalidData e) {
                    refused[0] = e.getMessage();
                }
            });
            // The expected message begins with a space, and assertEquals needs an exact match, so
            // that space must stay.
            assertEquals("A relay of invalid characters was taken", " The IP address for Relay A contains invalid characters.", refused[0]);
            // The page is destroyed only when every assertion passed, while the node is stopped in
            // every case.
            page.destroy();
        } finally {
            node.stop();
        }
    }

    /**
     * Polls at most 100 times with 100 ms sleeps, about ten seconds, then asserts one last call,
     * so a condition that never comes true fails the test instead of hanging it.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(100);
        }
        assertTrue(done.call());
    }

    /**
     * Depth-first search in component order that returns the first match or null. A matching
     * container is returned without looking inside it.
     */
    private static <T> T find(Container c, Class<T> type) {
        for (Component child : c.getComponents()) {
            T inside = type.isInstance(child) ? type.cast(child) : child instanceof Container ? find((Container) child, type) : null;
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }
}
