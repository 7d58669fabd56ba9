package sellatix.cms.model.nedefaults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.model.NodeModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.ProvisionError;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.DebugManager;

/**
 * Provisioning > Defaults on the stand-in node: the node's defaults read as values their lists
 * and ranges accept, a change applied is what a new read shows, and an exported file, changed by
 * hand, imports with its change.
 */
public class NodeDefaultsTest {

    @Test
    public void theNodesDefaultsAreShownChangedExportedAndImported() throws Exception {
        // Each description gets its own node, stopped in the finally block, and its own login.
        for (String description : new String[] { "stubs/node/node.properties", "stubs/node/ctc310ma.properties",
                "stubs/node/ctc310masdh.properties" }) {
            Properties props = load(description);
            NodeStandIn node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
            try {
                DefaultsManager defaults = logIn(props, node);
                IDefaultsNode root = defaults.getDefaultsTree(null);
                List<IDefaultsElement> elements = new ArrayList<IDefaultsElement>();
                elements(root, elements);
                List<String> invalid = new ArrayList<String>();
                // All elements are checked first and the failures gathered, so a failure names
                // every invalid default together with the description.
                for (IDefaultsElement e : elements) {
                    try {
                        e.checkValue();
                    } catch (ProvisionError x) {
                        invalid.add(e.getFullName() + "=" + e.getValue());
                    }
                }
                assertEquals(description, "[]", invalid.toString());

                // an enumerated default and a numeric one, applied, and read anew
                IDefaultsElement ber = element(root, "NODE.general.SDPBER");
                IDefaultsElement cost = element(root, "NODE.osi.subnet.LANISISCost");
                ber.setValue("1E-8");
                ber.setDirty();
                cost.setValue("30");
                cost.setDirty();
                // on the node with a power monitor, two that the node reads back under other names than it sets them
                boolean monitored = description.endsWith("/node.properties");
                if (monitored) {
                    element(root, "NODE.general.AllowServiceAffectingPortChangeToDisabled").setValue("TRUE");
                    element(root, "NODE.general.AllowServiceAffectingPortChangeToDisabled").setDirty();
                    element(root, "NODE.powerMonitor.ELWBATVG").setValue("-42.0");
                    element(root, "NODE.powerMonitor.ELWBATVG").setDirty();
                }
                // on the SDH node, a BITS default from its E1 framings and an E1 port's line type
                boolean sdh = description.endsWith("/ctc310masdh.properties");
                if (sdh) {
                    element(root, "NODE.timing.bits-1.Framing").setValue("FAS+CRC");
                    element(root, "NODE.timing.bits-1.Framing").setDirty();
                    element(root, "E1-21-E3-DS3-3.E1-PORT.config.LineType").setValue("E1_CRCMF");
                    element(root, "E1-21-E3-DS3-3.E1-PORT.config.LineType").setDirty();
                }
                defaults.applyToNode(root);
                // A fresh tree from the node, so the asserts show what the node stored rather than
                // the values set on root.
                IDefaultsNode read = defaults.getDefaultsTree(null);
                assertEquals("1E-8", element(read, "NODE.general.SDPBER").getValue());
                assertEquals("30", element(read, "NODE.osi.subnet.LANISISCost").getValue());
                if (monitored) {
                    assertEquals("TRUE", element(read, "NODE.general.AllowServiceAffectingPortChangeToDisabled").getValue());
                    assertEquals("-42.0", element(read, "NODE.powerMonitor.ELWBATVG").getValue());
                }
                if (sdh) {
                    assertEquals("FAS+CRC", element(read, "NODE.timing.bits-1.Framing").getValue());
                    assertEquals("E1_CRCMF", element(read, "E1-21-E3-DS3-3.E1-PORT.config.LineType").getValue());
                }
                // setValue itself checks the range: 30 was taken but 64 must throw a
                // ProvisionError naming the default.
                try {
                    cost.setValue("64");
                    fail("a cost out of its range was taken");
                } catch (ProvisionError e) {
                    assertTrue(e.getMessage(), e.getMessage().contains("LANISISCost"));
                }

                // the export, changed by hand in one entry, imports with its change
                File file = File.createTempFile("defaults", ".properties");
                file.deleteOnExit();
                assertTrue(defaults.exportDefaults(file));
                Properties exported = load(file.getPath());
                // The export holds the value applied above.
                assertEquals("1E-8", exported.getProperty("NODE.general.SDPBER"));
                exported.setProperty("NODE.general.SDPBER", "1E-6");
                OutputStream out = new FileOutputStream(file);
                try {
                    exported.store(out, null);
                } finally {
                    out.close();
                }
                // The import goes into the tree read, not to the node. The element takes the
                // file's value and the tree is marked dirty for a later apply.
                assertTrue(defaults.importDefaults(file, read, null));
                assertEquals("1E-6", element(read, "NODE.general.SDPBER").getValue());
                assertTrue(read.isDirty());
            } finally {
                node.stop();
            }
        }
    }

    /** An SDH node's defaults offer the SDH lists, as its own pages do: the BITS input coding HDB3 and AMI. */
    @Test
    public void anSdhNodesDefaultsOfferTheSdhLists() throws Exception {
        Properties props = load("stubs/node/ctc310masdh.properties");
        NodeStandIn node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        try {
            IDefaultsNode root = logIn(props, node).getDefaultsTree(null);
            // Only HDB3 and AMI, in that order.
            assertEquals("[HDB3, AMI]", Arrays.toString(element(root, "NODE.timing.bits-1.Coding").getValidEnumValues()));
        } finally {
            node.stop();
        }
    }

    /** The ADM-10G card's line, trunk and interlink defaults each go to their own handler. */
    @Test
    public void eachOfTheAdmCardsConfigDefaultsIsReadByItsOwnHandler() throws Exception {
        Properties props = load("stubs/node/node.properties");
        NodeStandIn node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream logStream = new PrintStream(log, true);
        try {
            DefaultsManager defaults = logIn(props, node);
            // The log stream is added after login, so only messages from reading the defaults tree
            // are checked.
            DebugManager.instance().addPrintStream(logStream);
            IDefaultsNode root = defaults.getDefaultsTree(null);
            assertEquals("1E-4", element(root, "ADM-10G.config.oc3.line.SFBER").getValue());
            // Neither handler message may appear while the ADM-10G defaults are read.
            assertFalse(log.toString(), log.toString().contains("handleADMConfig: unknown port"));
            assertFalse(log.toString(), log.toString().contains("Unknown dwdm config value"));
        } finally {
            // Removed in finally, so the stream is not kept on the debug manager after the test.
            DebugManager.instance().removePrintStream(logStream);
            node.stop();
        }
    }

    /** Logs in to the node; the client reads its node's web server port once, so each stand-in takes the same. */
    private static DefaultsManager logIn(Properties props, NodeStandIn node) throws Exception {
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
        NodeModel model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));
        return ((NodeModelDelegate) model.getDelegate()).getDefaultsManager();
    }

    private static Properties load(String file) throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream(file);
        try {
            props.load(in);
        } finally {
            in.close();
        }
        return props;
    }

    /**
     * A depth-first walk that collects only leaf elements and goes down into every other node.
     */
    private static void elements(IDefaultsNode n, List<IDefaultsElement> elements) {
        for (IDefaultsNode c : n.getChildren()) {
            if (c instanceof IDefaultsElement) {
                elements.add((IDefaultsElement) c);
            } else {
                elements(c, elements);
            }
        }
    }

    /**
     * Walks the whole tree on each call and returns the first element whose full name matches. A
     * missing name fails the test.
     */
    private static IDefaultsElement element(IDefaultsNode root, String name) {
        List<IDefaultsElement> elements = new ArrayList<IDefaultsElement>();
        elements(root, elements);
        for (IDefaultsElement e : elements) {
            if (e.getFullName().equals(name)) {
                return e;
            }
        }
        throw new AssertionError("No default " + name);
    }

    /** A client default that the node's description does not give is refused, so its element keeps its built-in value. */
    @Test
    public void aClientDefaultTheNodeLacksIsReadWithoutError() throws Exception {
        // This description gives no NODE.lmp defaults, so the node refuses the client's read of
        // them.
        Properties props = load("stubs/node/ctc455.properties");
        NodeStandIn node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream logStream = new PrintStream(log, true);
        try {
            DefaultsManager defaults = logIn(props, node);
            DebugManager.instance().addPrintStream(logStream);
            defaults.getDefaultsTree(null);
            // The refused read must not log that the default can't be retrieved.
            assertFalse(log.toString(), log.toString().contains("Can't retrieve the default for NODE.lmp."));
        } finally {
            DebugManager.instance().removePrintStream(logStream);
            node.stop();
        }
    }
}
