/*
 * Exercises RmonPmStatPane and RmonPmHistPane on the Ethernet card of a NodeStandIn node.
 * etherCard logs in and returns the card, rmonModels gathers one IRmonModel per line, and table
 * and button search the component tree depth-first. The statistics test waits for the table to
 * fill and sets a baseline on row 0. It then clicks Baseline... while a second thread presses the
 * dialog's OK, and compares the private lineZero array before and after by reflection. The history
 * test listens on the table model, repeats a refresh until one completes, and records the thread
 * each event arrives on.
 */
package sellatix.cms.ui.rmon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.IRmonModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.job.JobStatus;

/**
 * Performance > Statistics of the stand-in node's Ethernet card: Baseline... with no column
 * chosen (the dialog offers "Port -1") and OK leaves the statistics' baseline as it was; and its
 * History page's table.
 */
public class RmonPmStatPaneTest {

    @Test
    public void aBaselineWithNoColumnChosenDoesNothing() throws Exception {
        Properties props = properties();
        NodeStandIn node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        try {
            ModuleModel card = etherCard(node, props);
            TabbedView view = new SubTabbedView(card);
            IRmonModel[] rmon = rmonModels(card);
            // This is a one-element array, so the lambda run by invokeAndWait can hand the page
            // back to the test thread.
            RmonPmStatPane[] page = new RmonPmStatPane[1];
            SwingUtilities.invokeAndWait(() -> {
                page[0] = new RmonPmStatPane("Statistics", view, rmon);
                try {
                    // The catch turns any checked exception from setShowing into an unchecked one,
                    // which a Runnable may throw.
                    page[0].setShowing(true);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            RmonPmStatTableModel stats = (RmonPmStatTableModel) table(page[0]).getModel();
            // This polls for up to 200 times 50 ms, ten seconds, until the last row's column 1 is
            // non-null, which is taken as the sign that every row is filled.
            for (int i = 0; i < 200 && stats.getValueAt(stats.getRowCount() - 1, 1) == null; i++) {
                Thread.sleep(50);
            }
            // port 1 has a baseline, the others none
            SwingUtilities.invokeAndWait(() -> stats.setBaseline(0));
            Field baseline = RmonPmStatTableModel.class.getDeclaredField("lineZero");
            baseline.setAccessible(true);
            // lineZero is private, so reflection reads it. The clone keeps a snapshot, so a change
            // made in place to the same array still shows up in the comparison.
            Object[] before = ((Object[]) baseline.get(stats)).clone();
            AtomicBoolean answered = new AtomicBoolean();
            // If the dialog opened by the click is modal, invokeAndWait below does not return
            // until it closes. That is why OK is pressed from this separate thread, which scans
            // showing dialogs for up to 200 times 50 ms.
            Thread ok = new Thread(() -> {
                try {
                    for (int i = 0; i < 200; i++) {
                        for (Window w : Window.getWindows()) {
                            AbstractButton b = w instanceof JDialog && w.isShowing() ? button(w, "OK") : null;
                            if (b != null) {
                                // The flag is set on the event thread right after doClick, so it
                                // is true only once the click has been made.
                                SwingUtilities.invokeLater(() -> {
                                    b.doClick();
                                    answered.set(true);
                                });
                                // The scan stops at the first OK found, so only one click is
                                // queued.
                                return;
                            }
                        }
                        Thread.sleep(50);
                    }
                } catch (InterruptedException e) {
                    // the test ends
                }
            });
            ok.start();
            SwingUtilities.invokeAndWait(() -> button(page[0], "Baseline...").doClick());
            ok.join();
            // If the scanner gave up, answered is still false here and the test fails before
            // comparing the baselines.
            assertTrue(answered.get());
            // The arrays are compared element by element, so every entry held before the click,
            // row 0's included, must be unchanged.
            assertArrayEquals(before, (Object[]) baseline.get(stats));
        } finally {
            node.stop();
        }
    }

    /**
     * History: a second retrieval of the same interval, which changes no column, tells the table
     * of its new data on the event thread, as Swing needs, and names each interval it reads by the
     * header of its column.
     */
    @Test(timeout = 60000)
    public void theHistorysDataEventComesOnTheEventThread() throws Exception {
        Properties props = properties();
        NodeStandIn node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        try {
            ModuleModel card = etherCard(node, props);
            IRmonModel[] rmon = rmonModels(card);
            RmonPmHistPane[] page = new RmonPmHistPane[1];
            SwingUtilities.invokeAndWait(() -> {
                page[0] = new RmonPmHistPane("History", new SubTabbedView(card), card, rmon);
                // enteringPage runs on the event thread and starts the page's own first retrieval.
                page[0].enteringPage();
            });
            RmonPmHistTableModel hist = (RmonPmHistTableModel) table(page[0]).getModel();
            List<Boolean> onEventThread = Collections.synchronizedList(new ArrayList<Boolean>());
            // The list is synchronized because events may come from any thread. Each entry records
            // whether that event ran on the event dispatch thread.
            hist.addTableModelListener(e -> onEventThread.add(SwingUtilities.isEventDispatchThread()));
            // the page's own first retrieval refuses this one until it has ended
            CountDownLatch done = new CountDownLatch(1);
            List<Object> labels = Collections.synchronizedList(new ArrayList<Object>());
            // Each round asks for a refresh and waits up to 200 ms for completion. A refused
            // refresh never completes, so the loop asks again, for at most 100 rounds, about 20
            // seconds.
            for (int i = 0; i < 100 && !done.await(200, TimeUnit.MILLISECONDS); i++) {
                // The callback receives a value and a JobStatus. Every value is kept, and
                // JOB_COMPLETE releases the latch.
                hist.refresh(rmon[0], 0, (v, s) -> {
                    labels.add(v);
                    if (s == JobStatus.JOB_COMPLETE) {
                        done.countDown();
                    }
                });
            }
            // This empty task is queued behind any pending events, so once it returns every event
            // already posted has run and been recorded.
            SwingUtilities.invokeAndWait(() -> { });
            // The recorded list is the failure message. An empty list also passes, as long as the
            // refresh completed.
            assertTrue(onEventThread.toString(), done.getCount() == 0 && !onEventThread.contains(false));
            // Null values are dropped, so the first remaining label is checked. A column 1 header
            // of X must give "data for interval X of 15 min".
            labels.removeIf(v -> v == null);
            assertEquals("data for interval " + hist.getColumnName(1) + " of 15 min", labels.get(0));
        } finally {
            node.stop();
        }
    }

    private static Properties properties() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        return props;
    }

    /** Logs in to the stand-in and gives its Ethernet card, in slot 5. */
    private static ModuleModel etherCard(NodeStandIn node, Properties props) throws Exception {
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
        NodeModelDelegate model = (NodeModelDelegate) Main.login("127.0.0.1", props.getProperty("user"),
                                                                 props.getProperty("password")).getDelegate();
        // (5 << 12) + 1 is 20481: the slot above the low twelve bits, plus one.
        return (ModuleModel) model.getEntityTableModel().getEntityModelByIndex((5 << 12) + 1);
    }

    /**
     * The cast requires every line model of the card to be an EtherLineModel. The array keeps
     * getLineModels' order, so rmon[0] is the first line.
     */
    private static IRmonModel[] rmonModels(ModuleModel card) throws Exception {
        InterfaceModel[] lines = card.getLineModels();
        IRmonModel[] rmon = new IRmonModel[lines.length];
        for (int i = 0; i < lines.length; i++) {
            rmon[i] = ((EtherLineModel) lines[i]).getRmonModel();
        }
        return rmon;
    }

    /**
     * The first JTable in depth-first component order, or null if none.
     */
    private static JTable table(Container c) {
        for (Component child : c.getComponents()) {
            JTable t = child instanceof JTable ? (JTable) child : child instanceof Container ? table((Container) child) : null;
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /**
     * The first button whose text equals the given text exactly, searched depth-first; null if
     * none.
     */
    private static AbstractButton button(Container c, String text) {
        for (Component child : c.getComponents()) {
            AbstractButton b = child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())
                ? (AbstractButton) child : child instanceof Container ? button((Container) child, text) : null;
            if (b != null) {
                return b;
            }
        }
        return null;
    }
}
