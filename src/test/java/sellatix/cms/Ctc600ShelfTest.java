package sellatix.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.model.NodeModel;
import sellatix.cms.ui.AbstractViewController;
import sellatix.cms.ui.alarmExt.AlarmExtAlarmPane;
import sellatix.cms.ui.shelf.ShelfViewPanel;

/**
 * The shelf of a node of the com.cisco.ctc600 platform, whose provisioning page holds the alarm extenders'
 * tables with the platform's own lists.
 */
public class Ctc600ShelfTest {

    @Test(timeout = 60000)
    public void showsTheShelfWithItsAlarmExtenders() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // These override the node description before NodeStandIn is built from it, making the node
        // a 600-platform shelf.
        props.setProperty("neType", "15600");
        props.setProperty("shelf", "CHASSIS_600");
        props.setProperty("backplane", "BACKPLANE_600");
        // Port 0 leaves the choice to the node. The client learns the port it took through
        // ctc.http.port.
        NodeStandIn node = new NodeStandIn(props, 0);
        try {
            // The client finds the node's web server through this property, so it has to be set
            // before the login.
            System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
            final NodeModel model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));
            // The view is built on the event dispatch thread. invokeAndWait returns only once the
            // view is up, so the checks below see it.
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    Main.show(model);
                }
            });
            assertEquals(model.getNodeId(), AbstractViewController.getCurrentView().getNodeId());
            assertTrue(contains(AbstractViewController.getViewArea(), ShelfViewPanel.class));
            assertTrue(contains(AbstractViewController.getViewArea(), AlarmExtAlarmPane.class));
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    // The frame is hidden so it does not stay on screen for the tests that follow.
                    SwingUtilities.getWindowAncestor(AbstractViewController.getViewArea()).setVisible(false);
                }
            });
        } finally {
            // Stopping the node in finally frees its port even when an assertion fails.
            node.stop();
        }
    }

    private static boolean contains(Container c, Class<?> type) {
        for (Component child : c.getComponents()) {
            // && binds tighter than ||, so the search recurses only into containers.
            if (type.isInstance(child) || child instanceof Container && contains((Container) child, type)) {
                return true;
            }
        }
        return false;
    }
}
