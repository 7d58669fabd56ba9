/*
 * Starts a node from the node properties, logs in, and builds the Spanning Trees table on the
 * delegate's EtherBridgeModel. The table is refreshed with -1, then update(bridge, null) is called
 * directly on the test thread, without waiting for any change from the node. It must still show
 * one row whose priority cell holds 32768, and the node is stopped in finally.
 */
package sellatix.cms.ui.shelf;

import static org.junit.Assert.assertEquals;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.model.EtherBridgeModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.launcher.CtcHttpRetriever;

/**
 * Provisioning > Ether Bridge > Spanning Trees on the stand-in node of stubs/node/node.properties,
 * whose Ethernet card has one tree of priority 32768: after the bridge tells of a change, the table
 * still shows that tree.
 */
public class ProvSpTreeTableModelTest {

    @Test(timeout = 30000)
    public void theTreesAreShownAfterTheBridgeChanges() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // Integer.getInteger gives 0 when ctc.http.port is unset. The port the node reports is
        // stored next so the client connects to it.
        NodeStandIn node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        try {
            System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
            CtcHttpRetriever.invalidate("127.0.0.1");
            NodeModelDelegate model = (NodeModelDelegate) Main.login("127.0.0.1", props.getProperty("user"),
                                                                     props.getProperty("password")).getDelegate();
            EtherBridgeModel bridge = (EtherBridgeModel) model.getEtherBridgeModel();
            ProvSpTreeTableModel table = new ProvSpTreeTableModel(bridge);
            // the page entered for the first time
            table.refreshFromModel(-1);

            // The table must rebuild its rows from the bridge here rather than lose them.
            table.update(bridge, null);

            assertEquals(1, table.getRowCount());
            // The cell is compared with an Integer, so a value of another type, such as a string,
            // would fail even if it read 32768.
            assertEquals(new Integer(32768), table.getValueAt(0, ProvSpTreeTableModel.PRIO_INDEX));
        } finally {
            node.stop();
        }
    }
}
