package sellatix.cms.ui.shelf;

import static org.junit.Assert.assertEquals;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.Main;
import sellatix.launcher.CtcHttpRetriever;

/** Network > Static Routing, Edit...: the edit pane, made without a UI model, asks its question for the node it edits. */
public class StaticRouteEditPaneTest {

    @Test
    public void theEditPaneAsksWhetherToApplyOnTheNodesPlatform() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // Port 0 unless ctc.http.port is given; the property is then set to the port the node
        // took, so the login below reaches this node.
        NodeStandIn node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        try {
            System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
            // Drops what the retriever holds for this address, as a node of an earlier test may
            // have answered there on another port.
            CtcHttpRetriever.invalidate("127.0.0.1");
            StaticRouteEditPane pane = new StaticRouteEditPane("StaticRouteEditPane");
            pane.setNodeModel(Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password")).getDelegate());
            assertEquals("Service may be affected.\n\nIs it OK to apply the changes?", pane.getApplyString());
        } finally {
            // In finally, so a failed assertion still frees the node's ports for the next test.
            node.stop();
        }
    }
}
