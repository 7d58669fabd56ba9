/*
 * Logs in once to a NodeStandIn built from the ctc454 properties and drives
 * DefaultsTableCellEditor on one default. A value inside the range is accepted by stopCellEditing
 * and read back through getCellEditorValue. A value outside it opens a modal refusal dialog; the
 * test reads that dialog's message, closes it, and only then collects stopCellEditing's false
 * answer. Every Swing step runs on the event dispatch thread.
 */
package sellatix.cms.ui.nedefaults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.FutureTask;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.nedefaults.IDefaultsElement;
import sellatix.cms.model.nedefaults.IDefaultsNode;
import sellatix.launcher.CtcHttpRetriever;

/**
 * The Defaults page's editor on the node of stubs/node/ctc454.properties: a default whose range is
 * named by other defaults (HelloInterval, 300 .. 5000 within MinHelloInterval and MaxHelloInterval)
 * is typed, and a value out of its range is refused with the range.
 */
public class DefaultsTableCellEditorTest {
    private static NodeStandIn node;
    private static NodeModelDelegate delegate;

    @BeforeClass
    public static void logIn() throws Exception {
        // Without a display the class is skipped before the node starts, which leaves node null;
        // stopNode checks for that.
        Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/ctc454.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // The client reads its node's web server port once; a test before this one may have set it.
        node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
        delegate = (NodeModelDelegate) Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"))
            .getDelegate();
    }

    @AfterClass
    public static void stopNode() {
        if (node != null) {
            node.stop();
        }
    }

    @Test(timeout = 60000)
    public void aRangeNamedByOtherDefaultsIsTypedAndCheckedAgainstIt() throws Exception {
        IDefaultsNode n = delegate.getDefaultsManager().getDefaultsTree(null);
        // split takes a regular expression, so the dot is escaped; each part moves one level down
        // the tree from its root.
        for (String name : "NODE.lmp.controlChannel.HelloInterval".split("\\.")) {
            n = n.getChild(name);
        }
        final IDefaultsElement hello = (IDefaultsElement) n;
        final DefaultsTableCellEditor editor = new DefaultsTableCellEditor(null);
        final JTextField[] field = new JTextField[1];
        SwingUtilities.invokeAndWait(() -> {
            // Row 0, column 1, selected. Only a text field lets the test type, so any other
            // component leaves field[0] null and fails the next assertion.
            Object c = editor.getTableCellEditorComponent(new JTable(), new DefaultsDataSource.DefaultsInfo(hello), true, 0, 1);
            field[0] = c instanceof JTextField ? (JTextField) c : null;
        });
        assertNotNull("a text field to type in", field[0]);

        SwingUtilities.invokeAndWait(() -> {
            field[0].setText("1000");
            // 1000 lies inside the range, so the editor accepts it.
            assertTrue(editor.stopCellEditing());
        });
        assertEquals("1000", editor.getCellEditorValue());

        SwingUtilities.invokeAndWait(() -> field[0].setText("99999"));
        // invokeLater, not invokeAndWait: the refusal dialog is modal and holds the call until it
        // closes, and the FutureTask keeps the answer for later.
        FutureTask<Boolean> stop = new FutureTask<Boolean>(() -> editor.stopCellEditing());
        SwingUtilities.invokeLater(stop);
        JDialog refusal = null;
        // Polls up to 100 times at 100 ms, about 10 seconds, for a showing dialog with the refusal
        // title.
        for (int i = 0; i < 100 && refusal == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && w instanceof JDialog && "Invalid Default Value".equals(((JDialog) w).getTitle())) {
                    refusal = (JDialog) w;
                }
            }
        }
        assertNotNull(refusal);
        String text = String.valueOf(((JOptionPane) ((Container) refusal.getContentPane()).getComponent(0)).getMessage());
        final JDialog shown = refusal;
        SwingUtilities.invokeAndWait(() -> shown.dispose());
        // The answer can only arrive after the dialog is disposed; false means the value was
        // refused.
        assertFalse(stop.get());
        assertEquals("NODE.lmp.controlChannel.HelloInterval: Value \"99999\" out of range [300 .. 2000]", text);
    }
}
