/*
 * Starts one node from stubs/node/mstp.properties for the whole class and publishes its HTTP port
 * in ctc.http.port. The client's Swing UI is then driven on the event thread with invokeAndWait.
 * The first test logs in and clicks a Tools menu item by its text. It then follows the opened map
 * through a right-click, a double click on the node's graph, and Open Card on a card, checking the
 * result between the event-thread blocks. The second test checks that the view delegate gives a
 * new instance once its current one is disposed.
 */
package sellatix.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import sellatix.cms.model.NodeModel;
import sellatix.cms.ui.AbstractViewController;
import sellatix.cms.ui.UiToolkit;
import sellatix.cms.ui.ViewName;
import sellatix.cms.ui.functional.FunctCardGrapher;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.ViewDomainGrapher;
import sellatix.util.view.fv.ViewManagerToolKit;

import com.cisco.fv.FunctViewManagerDelegate;
import com.cisco.fv.grapher.FunctNetMapNode;
import com.cisco.fv.grapher.FvNetworkMap;
import com.cisco.fv.grapher.util.FvMapGraph;
import com.cisco.fv.gui.FunctionalNetworkDialog;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

/**
 * The main window's Tools menu against the stand-in MSTP node: the network functional view opens
 * with the logged-in node in its map, whose right-click shows the node's menu and whose double
 * click opens the node's functional view there, where a card's Open Card shows the card's view.
 */
public class NetworkToolsTest {
    /**
     * Filled once in startNode; later read for the user and password to log in with.
     */
    private static Properties props = new Properties();
    private static NodeStandIn node;

    @BeforeClass
    public static void startNode() throws Exception {
        InputStream in = new FileInputStream("stubs/node/mstp.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // Started with port argument 0; the HTTP port it reports is what the client is told
        // through ctc.http.port.
        node = new NodeStandIn(props, 0);
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
    }

    @AfterClass
    public static void stopNode() {
        node.stop();
    }

    @Test
    public void opensTheNetworkFunctionalViewWithTheNode() throws Exception {
        // Login runs on the test thread; only showing and clicking run inside invokeAndWait.
        final NodeModel model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                Main.show(model);
                JFrame frame = UiToolkit.instance().getApplicationFrame();
                // Menu 0 of the bar is taken as Tools, and items are matched by their text.
                // JMenu.getItem returns null for separators, hence the null check.
                JMenu tools = frame.getJMenuBar().getMenu(0);
                for (int i = 0; i < tools.getItemCount(); i++) {
                    JMenuItem item = tools.getItem(i);
                    if (item != null && "DWDM Network Functional View".equals(item.getText())) {
                        // The loop does not stop at a match, so any item with this text is
                        // clicked.
                        item.doClick();
                    }
                }
            }
        });
        // Read after invokeAndWait has returned, so the work the click started on the event thread
        // has finished.
        FunctionalNetworkDialog fv = FunctionalNetworkDialog.instance();
        assertNotNull(fv);
        assertTrue(fv.isVisible());
        assertNotNull(FunctViewManagerDelegate.getInstance().getNetworkMap().getMapNode(model));

        // The map's interactor hands a right-click on the node to its graph, which shows its menu.
        final FvNetworkMap map = FunctViewManagerDelegate.getInstance().getNetworkMap();
        // Takes the first object in the map's manager and expects it to be the node's graph, so
        // the map must hold that graph first.
        final IlvGraphic graph = map.getManager().getObjects().nextElement();
        assertTrue(graph instanceof FvMapGraph);
        // The bounding box in view coordinates, through the map's transformer; its center is where
        // both mouse events are aimed.
        final IlvRect r = graph.boundingBox(map.getTransformer());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // A press with button 3 and popupTrigger set to true, answered by the graph
                // showing its popup menu.
                map.dispatchEvent(new MouseEvent(map, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK,
                                                 (int) r.getCenterX(), (int) r.getCenterY(), 1, true, MouseEvent.BUTTON3));
            }
        });
        JPopupMenu menu = null;
        // Keeps the last JPopupMenu on the selected menu path, which holds entries only while a
        // menu is showing.
        for (MenuElement e : MenuSelectionManager.defaultManager().getSelectedPath()) {
            menu = e instanceof JPopupMenu ? (JPopupMenu) e : menu;
        }
        assertNotNull(menu);
        assertEquals(FvMapGraph.CMD_GOTO_NODE_FV, ((JMenuItem) menu.getComponent(0)).getText());

        // A double click opens the node's functional view in the map: its two sides, with the
        // links of its internal patch cords.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Clears the selected path first, so the right-click's menu is closed before the
                // double click.
                MenuSelectionManager.defaultManager().clearSelectedPath();
                // A click count of 2 with button 1 makes this a double click. MOUSE_CLICKED is
                // sent on its own, with no press or release.
                map.dispatchEvent(new MouseEvent(map, MouseEvent.MOUSE_CLICKED, 0, InputEvent.BUTTON1_DOWN_MASK,
                                                 (int) r.getCenterX(), (int) r.getCenterY(), 2, false, MouseEvent.BUTTON1));
            }
        });
        assertFalse(((FvMapGraph) graph).isCollapsed());
        ViewManagerToolKit view = ((FunctNetMapNode) map.getMapNode(model)).getNodeFv();
        int sides = 0;
        int links = 0;
        // Counts each ViewDomainGrapher as a side and sums its links; graphs of other kinds add
        // nothing.
        for (IViewGraph g : view.getViewManager().getGraphDomain(view).values()) {
            sides += g instanceof ViewDomainGrapher ? 1 : 0;
            links += g instanceof ViewDomainGrapher ? ((ViewDomainGrapher) g).getGraphLinks().size() : 0;
        }
        assertEquals(2, sides);
        assertTrue(links > 0);

        // Open Card on a card there shows the card's view in the main window.
        FunctCardGrapher card = null;
        // Keeps the last FunctCardGrapher found; if there is none, card stays null and the next
        // step fails.
        for (IViewGraph g : view.getViewManager().getGraphDomain(view).values()) {
            card = g instanceof FunctCardGrapher ? (FunctCardGrapher) g : card;
        }
        final FunctCardGrapher opened = card;
        SwingUtilities.invokeAndWait(() -> opened.actionPerformed(new ActionEvent(opened, 0, "Open Card")));
        // The expected view name is built from the opened card's node, shelf and slot ids, in that
        // order.
        assertEquals(new ViewName(new int[] { opened.getNodeId(), opened.getShelfIdForOpenCard(), opened.getSlotId() }),
                     AbstractViewController.getCurrentView());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Disposes the dialog and hides the main window, so no later test starts with them
                // open.
                FunctionalNetworkDialog.instance().dispose();
                UiToolkit.instance().getApplicationFrame().setVisible(false);
            }
        });
    }

    /** A session of the network functional view that never fetched its alarms is disposed, and the next one is new. */
    @Test
    public void aSessionWithNoAlarmsFetchedIsDisposed() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Disposes any session an earlier test left, before a new one is taken.
                FunctViewManagerDelegate.getInstance().dispose();
                FunctViewManagerDelegate session = FunctViewManagerDelegate.getInstance();
                session.dispose();
                // A disposed session is not handed out again; getInstance makes another.
                assertNotSame(session, FunctViewManagerDelegate.getInstance());
            }
        });
    }
}
