package sellatix.cms.ui.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.model.StaticRoute;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.InetUtil;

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
        NodeStandIn node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        try {
            System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
            CtcHttpRetriever.invalidate("127.0.0.1");
            StaticRouteEditPane pane = new StaticRouteEditPane("StaticRouteEditPane");
            // setNodeModel is the pane's only link to a node here, so the question text comes from
            // the node it was given.
            pane.setNodeModel(Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password")).getDelegate());
            assertEquals("Service may be affected.\n\nIs it OK to apply the changes?", pane.getApplyString());
        } finally {
            node.stop();
        }
    }

    /** Edit... of a default route whose next hop is not the node's default router: OK keeps the route's next hop. */
    @Test
    public void theEditPaneKeepsTheNextHopOfADefaultRoute() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        props.setProperty("defaultRouter", "10.0.0.1");
        NodeStandIn node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        try {
            System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
            CtcHttpRetriever.invalidate("127.0.0.1");
            StaticRouteEditPane pane = new StaticRouteEditPane("StaticRouteEditPane");
            pane.setNodeModel(Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password")).getDelegate());
            pane.setStaticRoute(new StaticRoute(InetUtil.makeIpAddr("0.0.0.0"), (short)0, InetUtil.makeIpAddr("10.0.0.9"), (short)2));
            assertTrue(pane.onValidate());
            // The route is read after onValidate, so the check sees anything validation wrote back
            // into it.
            assertEquals("10.0.0.9", InetUtil.makeDottedString(pane.getStaticRoute().getNextHop()));
        } finally {
            node.stop();
        }
    }
}
