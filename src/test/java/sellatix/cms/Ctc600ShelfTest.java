/*
 * Three tests against a NodeStandIn node built from a properties file. The first logs in with
 * Main.login, shows the node on the Swing thread and searches the view area for a ShelfViewPanel
 * and an AlarmExtAlarmPane. The other two write backup files to temporary files, log in through
 * logIn and hand the files to the node's DatabaseManagementModel. Before every login, the node's
 * real HTTP port is published as the ctc.http.port system property, and every test stops its node
 * in a finally block.
 */
package sellatix.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.Test;

import com.cisco.ctc600.model.DatabaseManagementModel;

import sellatix.cms.model.NodeModel;
import sellatix.cms.ui.AbstractViewController;
import sellatix.cms.ui.alarmExt.AlarmExtAlarmPane;
import sellatix.cms.ui.shelf.ShelfViewPanel;
import sellatix.launcher.CtcHttpRetriever;

/**
 * The shelf of a node of the com.cisco.ctc600 platform, whose provisioning page holds the alarm extenders'
 * tables with the platform's own lists; and the platform's restore, as it reads the chosen backup file.
 */
public class Ctc600ShelfTest {

    @Test(timeout = 60000)
    public void showsTheShelfWithItsAlarmExtenders() throws Exception {
        // The values from node.properties are loaded first and then overridden with the 15600
        // type, chassis and backplane, so the same file serves for this shelf.
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        props.setProperty("neType", "15600");
        props.setProperty("shelf", "CHASSIS_600");
        props.setProperty("backplane", "BACKPLANE_600");
        // The port given here is 0, while the other tests pass ctc.http.port; in both cases the
        // port used is read back with getHttpPort before the login.
        NodeStandIn node = new NodeStandIn(props, 0);
        try {
            System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
            final NodeModel model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));
            // Main.show builds Swing components, so it runs on the event dispatch thread;
            // invokeAndWait returns only when it has finished, so the assertions below see the
            // finished view.
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    Main.show(model);
                }
            });
            assertEquals(model.getNodeId(), AbstractViewController.getCurrentView().getNodeId());
            // contains searches the whole component tree, so each panel is found however deeply it
            // is nested in the view area.
            assertTrue(contains(AbstractViewController.getViewArea(), ShelfViewPanel.class));
            assertTrue(contains(AbstractViewController.getViewArea(), AlarmExtAlarmPane.class));
            // The window holding the view is hidden on the event thread before the node stops.
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    SwingUtilities.getWindowAncestor(AbstractViewController.getViewArea()).setVisible(false);
                }
            });
        } finally {
            node.stop();
        }
    }

    /**
     * Restore: a backup of the older format read first, then one of the current format, is taken
     * for what it is.
     */
    @Test(timeout = 60000)
    public void aBackupReadAfterOneOfTheOlderFormatIsTakenForItsOwnFormat() throws Exception {
        // A declared size of 10 matches the ten bytes olderBackup writes, so this older backup is
        // whole.
        File older = olderBackup(10);
        File current = File.createTempFile("backup", ".db");
        NodeStandIn node = null;
        try {
            FileOutputStream out = new FileOutputStream(current);
            // The current-format file is a single ISO-8859-1 line of '|'-separated fields,
            // followed by ';' and the same ten digits the zip holds.
            out.write("10.0.0.6|09.10-005|2|1:1,10:|;0123456789".getBytes("ISO-8859-1"));
            out.close();
            node = new NodeStandIn(ctc600(), Integer.getInteger("ctc.http.port", 0));
            DatabaseManagementModel dbm = (DatabaseManagementModel) logIn(node).getDatabaseManagementModel();
            // Both files are validated on the same model, older one first; the second assertion
            // shows the older-format flag set by the first call is not carried over to the
            // current-format file.
            dbm.validateDbBackupFile(older.getPath());
            assertTrue(dbm.isFileFromOlderDB());
            dbm.validateDbBackupFile(current.getPath());
            assertFalse(dbm.isFileFromOlderDB());
        } finally {
            older.delete();
            current.delete();
            if (node != null) {
                node.stop();
            }
        }
    }

    /** Restore from a backup of the older format whose database is shorter than it says: the job ends as corrupt. */
    @Test(timeout = 60000)
    public void aRestoreFromAShortOlderBackupEndsAsCorrupt() throws Exception {
        // DB_SIZE says 100 while only ten bytes are written, so the database is shorter than
        // declared.
        File older = olderBackup(100);
        NodeStandIn node = null;
        try {
            node = new NodeStandIn(ctc600(), Integer.getInteger("ctc.http.port", 0));
            NodeModel model = logIn(node);
            ((DatabaseManagementModel) model.getDatabaseManagementModel()).validateDbBackupFile(older.getPath());
            // A transfer job is created for the short file, with 2, a null argument and the array
            // {1}, and run; the value 2 of its result is the corrupt ending this test expects.
            assertEquals(2, model.createDataTransferJob(older.getPath(), 2, null, new int[] { 1 }).executeJob().value());
        } finally {
            older.delete();
            if (node != null) {
                node.stop();
            }
        }
    }

    /**
     * Reads ctc600.properties afresh on each call; both the node's settings and the login's user
     * and password come from it.
     */
    private static Properties ctc600() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/ctc600.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        return props;
    }

    private static NodeModel logIn(NodeStandIn node) throws Exception {
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
        Properties props = ctc600();
        return Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));
    }

    /**
     * A backup of the older format: a zip of one provisioning database of 10 bytes that says it has
     * the given size. The padded extra field keeps the zip's data out of the header that is read first.
     */
    private static File olderBackup(int size) throws Exception {
        File f = File.createTempFile("backup", ".zip");
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(f));
        ZipEntry entry = new ZipEntry("1");
        // A fixed entry time keeps the written zip the same from run to run.
        entry.setTime(946684800000L);
        // The extra field holds '|'-separated NAME=value pairs, with DB_SIZE taken from the
        // argument; the trailing run of spaces is the padding the comment above describes.
        entry.setExtra(("NODE_ADDR=167772166|SW_VERSION=09.10-005|DB_SIZE=" + size
                + "|                                                                                ").getBytes("ISO-8859-1"));
        zip.putNextEntry(entry);
        zip.write("0123456789".getBytes("ISO-8859-1"));
        zip.closeEntry();
        zip.close();
        return f;
    }

    /**
     * Depth-first search that returns true at the first component of the type at any depth; &&
     * binds tighter than ||, so a child is only searched when it is not itself a match, and an
     * empty container gives false.
     */
    private static boolean contains(Container c, Class<?> type) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child) || child instanceof Container && contains((Container) child, type)) {
                return true;
            }
        }
        return false;
    }
}
