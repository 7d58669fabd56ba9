/*
 * Logs in to a NodeStandIn started from the node description and checks the Ethernet card in slot
 * 5. The card must give 12 line models, each an EtherLineModel whose info reports port numbers 1
 * to 12 in array order.
 */
package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.Main;

/**
 * The Ethernet card of the stand-in node: its card view's line models, each made from its
 * interface index alone, find their interfaces and ports.
 */
public class EtherCardLinesTest {

    /**
     * The timeout fails the test after 60 seconds if the login or the node traffic stalls.
     */
    @Test(timeout = 60000)
    public void theEthernetCardHasALineOnEachPort() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        NodeStandIn node = new NodeStandIn(props, 0);
        try {
            System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
            NodeModel model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));
            NodeModelDelegate delegate = (NodeModelDelegate) model.getDelegate();
            // (5 << 12) + 1 = 20481 addresses the card in slot 5.
            ModuleModel card = (ModuleModel) delegate.getEntityTableModel().getEntityModelByIndex((5 << 12) + 1);
            InterfaceModel[] lines = card.getLineModels();
            // Exactly 12 lines are expected, one for each port of the card.
            assertEquals(12, lines.length);
            for (int i = 0; i < lines.length; i++) {
                assertTrue(lines[i] instanceof EtherLineModel);
                // Ports are numbered from 1, so index i must hold port i + 1; a missing or
                // reordered line fails here.
                assertEquals(i + 1, ((EtherLineModel) lines[i]).getInfo().portNumber);
            }
        } finally {
            node.stop();
        }
    }
}
