/*
 * Two tests on the optics PM pages of the DwdmModuleModel of a NodeStandIn started from
 * stubs/node/mstp.properties. The first puts OpticsPmStatPane and OpticsPmHistPane each in its own
 * frame, shows it, resizes the frame to 900, 1300 and 700 pixels wide, and after each size checks
 * the widths of the scroll pane's row header and viewport. The second sets the auto-refresh
 * preferences, shows OpticsPmHistPane, and checks that its refreshTimer runs until destroy. The
 * old preferences are read before the change and put back in finally, where the node is also
 * stopped.
 */
package sellatix.cms.ui.dwdm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.Preferences;
import sellatix.util.gui.IgnorableDialog;

/**
 * Performance > Optics PM of the transponder of stubs/node/mstp.properties: Current Values and
 * Historical PM show the Param column at its width beside the columns of the values, also after
 * the window is resized; a closed page stops its auto-refresh.
 */
public class OpticsPmPagesTest {

    @Test
    public void theParamColumnKeepsItsWidthBesideAColumnPerPort() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/mstp.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // Integer.getInteger gives 0 when ctc.http.port is unset.
        NodeStandIn node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        try {
            System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
            CtcHttpRetriever.invalidate("127.0.0.1");
            NodeModelDelegate delegate = (NodeModelDelegate) Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password")).getDelegate();
            DwdmModuleModel card = (DwdmModuleModel) delegate.getEntityTableModel().getEntityModelByIndex((3 << 12) + 1);
            AbstractDwdmLineModel[] lines = card.getAllDwdmLineModels();
            SubTabbedView tabs = new SubTabbedView(card);
            // Both pages get the same tabs and line array; only the page class differs.
            AbstractPane[] pages = { new OpticsPmStatPane("Current Values", tabs, lines), new OpticsPmHistPane("Historical PM", tabs, lines) };
            for (final AbstractPane page : pages) {
                final JFrame frame = new JFrame();
                // Added, sized and shown on the event thread before setShowing, so the page lays
                // out inside a real frame.
                SwingUtilities.invokeAndWait(() -> {
                    frame.add(page);
                    frame.setSize(900, 400);
                    frame.setVisible(true);
                    try {
                        page.setShowing(true);
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                });
                // The first JScrollPane found in the page; its row header is measured as the Param
                // column and its viewport as the value columns.
                final JScrollPane pane = find(page, JScrollPane.class);
                // 900 first, then wider and narrower, so the header is checked after growing and
                // after shrinking.
                for (int width : new int[] { 900, 1300, 700 }) {
                    final int w = width;
                    // Resize, wait a second, then run an empty task on the event thread, so layout
                    // queued by the resize has run before widths are read.
                    SwingUtilities.invokeAndWait(() -> frame.setSize(w, 400));
                    Thread.sleep(1000);
                    SwingUtilities.invokeAndWait(() -> { });
                    int header = pane.getRowHeader().getWidth();
                    // The header must stay between 100 and 200 pixels at every width, neither
                    // stretching with the frame nor collapsing.
                    assertTrue(page.getName() + " Param column " + header + " wide in " + w, header > 100 && header < 200);
                    // the port columns have the rest of the pane
                    assertTrue(pane.getViewport().getWidth() > w / 2);
                }
                // Each frame is disposed and its page destroyed before the next page is tried.
                SwingUtilities.invokeAndWait(() -> frame.dispose());
                page.destroy();
            }
        } finally {
            node.stop();
        }
    }

    @Test
    public void aClosedPageStopsItsAutoRefresh() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/mstp.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // the user chose an auto-refresh rate of 15 seconds and not to see its notice again
        Preferences prefs = Preferences.instance();
        // The old values are read first, null when unset, so finally can put them back.
        String rate = prefs.getProperty("ctc", "PM-auto-refresh-rate", null);
        String notice = prefs.getProperty(IgnorableDialog.SECTION, "IgnoreAutoRefreshMessage", null);
        // 15000 ms is the 15 seconds of the comment above; the notice flag is set so its dialog
        // stays hidden.
        prefs.setInt("ctc", "PM-auto-refresh-rate", 15000);
        prefs.setBoolean(IgnorableDialog.SECTION, "IgnoreAutoRefreshMessage", true);
        NodeStandIn node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        try {
            System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
            CtcHttpRetriever.invalidate("127.0.0.1");
            NodeModelDelegate delegate = (NodeModelDelegate) Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password")).getDelegate();
            DwdmModuleModel card = (DwdmModuleModel) delegate.getEntityTableModel().getEntityModelByIndex((3 << 12) + 1);
            final OpticsPmHistPane page = new OpticsPmHistPane("Historical PM", new SubTabbedView(card), card.getAllDwdmLineModels());
            SwingUtilities.invokeAndWait(() -> {
                try {
                    page.setShowing(true);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            // refreshTimer is read from the page's field; it must exist and run once the page
            // shows.
            assertNotNull(page.refreshTimer);
            assertTrue(page.refreshTimer.isRunning());
            // destroy runs on the event thread, and the timer must have stopped once it returns.
            SwingUtilities.invokeAndWait(() -> page.destroy());
            assertFalse(page.refreshTimer.isRunning());
        } finally {
            node.stop();
            // Put back after the node stops, even when an assertion failed.
            restore(prefs, "ctc", "PM-auto-refresh-rate", rate);
            restore(prefs, IgnorableDialog.SECTION, "IgnoreAutoRefreshMessage", notice);
        }
    }

    private static void restore(Preferences prefs, String section, String key, String value) {
        // A preference unset before the test is removed rather than stored as null.
        if (value == null) {
            prefs.removeProperty(section, key);
        } else {
            prefs.setProperty(section, key, value);
        }
    }

    private static <T> T find(Container c, Class<T> type) {
        for (Component child : c.getComponents()) {
            // Each child is checked itself before its subtree, and the first hit in that order is
            // returned; a non-matching Container is searched through.
            T inside = type.isInstance(child) ? type.cast(child) : child instanceof Container ? find((Container) child, type) : null;
            if (inside != null) {
                return inside;
            }
        }
        // null when nothing in the tree is of the type.
        return null;
    }
}
