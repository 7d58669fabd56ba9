package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;
import java.util.Scanner;

import node.NodeStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;

import sellatix.cms.Main;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.OSI.GeneralHelper;
import sellatix.cms.idl.OSI.GeneralOperations;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.InetUtil;
import sellatix.util.job.IJobProgressControl;

/**
 * A new node's own settings on the stand-in node: its IP configuration (Network > General), its
 * OSI router and GRE tunnels (OSI) and its database (Maintenance > Database), as the client reads
 * and changes them.
 */
public class NodeOwnSettingsTest {
    private static NodeStandIn node;
    private static NodeModelDelegate model;
    /** The node's OSI settings, as a new client reads them. */
    private static GeneralOperations osi;

    @BeforeClass
    public static void logIn() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        // Writes back the port the node actually serves on, so the login below and any later login
        // reach this node even when the property was unset and 0 was passed.
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
        model = (NodeModelDelegate)Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"))
            .getDelegate();
        // The path answers with the object's stringified reference on its first line, which is
        // turned into an object and narrowed to the OSI General interface.
        Scanner ior = new Scanner(new URL("http://127.0.0.1:" + node.getHttpPort() + "/getIOROSI::General").openStream());
        osi = GeneralHelper.narrow(ORB.init(new String[0], null).string_to_object(ior.nextLine()));
        ior.close();
    }

    @AfterClass
    public static void stopNode() {
        node.stop();
    }

    @Test
    public void theNodeIsNotInSecureModeAndItsSettingsAreOnesTheGeneralPageTakes() throws Exception {
        assertFalse(model.isSecureMode());
        short mask = model.getIpConfig().getNetMaskPrefixLength();
        assertTrue("mask " + mask, mask >= 8 && mask <= 30);
        InetUtil.validateIpConfig(model.getIpConfig(), "Host ");
        assertTrue(model.getProxyPort() > 0);
    }

    @Test
    public void aChangedMaskIsAppliedWithTheGeneralPagesEmptyIpv6Address() throws Exception {
        IIpConfig was = model.getIpConfig();
        // Picks a mask that differs from the current one (24 gives 25, any other gives 24), so the
        // read-back cannot pass by the mask staying unchanged.
        short mask = (short)(was.getNetMaskPrefixLength() == 24 ? 25 : 24);
        // The empty IPv6 field is sent as the all-zero address with prefix length 0.
        IIpAddr none = InetUtil.makeIpAddr("0::0");
        model.setIpConfig(new IpConfig(was.getIpAddress(), mask, was.getDefaultRouter(), was.getIiopPort(),
                                       was.getSsliopPort(), none, (short)0, none, false));
        // Reads the node's own Node General object rather than the client's model, so the
        // assertion shows that the node applied the mask.
        Scanner ior = new Scanner(new URL("http://127.0.0.1:" + node.getHttpPort() + "/getIORNode::General").openStream());
        sellatix.cms.idl.Node.General general = sellatix.cms.idl.Node.GeneralHelper
            .narrow(ORB.init(new String[0], null).string_to_object(ior.nextLine()));
        ior.close();
        assertEquals(mask, general.ipConfig().netMaskPrefixLength);
        // Puts the original mask back so the tests that follow see the node as it started.
        model.setIpConfig(new IpConfig(was.getIpAddress(), was.getNetMaskPrefixLength(), was.getDefaultRouter(),
                                       was.getIiopPort(), was.getSsliopPort(), none, (short)0, none, false));
    }

    @Test
    public void theOsiRouterIsListedAndAGreTunnelOfAValidSelectorIsKept() throws Exception {
        assertNotNull(model.getRouterModel().getRouter(1));
        assertEquals(0x2f, model.getOsiModel().getValidGreNsels()[0]);
        // Counted before the change, since the shared node may already hold tunnels from other
        // tests.
        int before = osi.getGreTunnels().length;
        model.getOsiModel().createGreTunnel(address(10, 20, 30, 40), address(255, 255, 255, 0), nsap(), 110);
        assertEquals(before + 1, osi.getGreTunnels().length);
    }

    @Test
    public void aRestoreOfABackupGivesTheNodeAsItWasAtTheBackup() throws Exception {
        assertTrue(model.getSwVersion(), model.getSwVersion().matches("\\d\\d\\.\\d\\d.*"));
        // Uses a different address than the other tunnel test, so both tunnels can exist on the
        // shared node.
        model.getOsiModel().createGreTunnel(address(10, 20, 31, 40), address(255, 255, 255, 0), nsap(), 110);
        int kept = osi.getGreTunnels().length;
        File file = File.createTempFile("database", ".db");
        // Only the unique name is kept; the backup writes the file itself.
        file.delete();
        try {
            DataReceive backup = new DataReceive(model, 1, file.getPath(), new Progress());
            backup.start();
            assertFalse(backup.getErrorMessage(), backup.failed());
            model.getOsiModel().removeGreTunnel(address(10, 20, 31, 40), address(255, 255, 255, 0), nsap());
            assertEquals(kept - 1, osi.getGreTunnels().length);
            // Operation 2 sends the file back as the node's database; the tunnel removed after the
            // backup must then be listed again, bringing the count back to kept.
            DataTransfer restore = new DataTransfer(model, file.getPath(), 2, new Progress());
            restore.run();
            assertFalse(restore.getErrorMessage(), restore.failed());
            assertEquals(kept, osi.getGreTunnels().length);
        } finally {
            file.delete();
        }
    }

    private static sIpAddr address(int a, int b, int c, int d) {
        // The cast keeps the low eight bits, so 255 is stored as the byte -1 with the same bit
        // pattern.
        return new sIpAddr(new byte[] { (byte)a, (byte)b, (byte)c, (byte)d });
    }

    /** A node's NSAP: an area address, a system id and the GRE selector. */
    private static byte[] nsap() {
        byte[] nsap = new byte[20];
        nsap[0] = 0x39;
        nsap[18] = 2;
        // The last byte is the selector, equal to the first valid GRE selector the client lists;
        // every other byte but 0 and 18 stays zero.
        nsap[19] = 0x2f;
        return nsap;
    }

    /**
     * Takes the jobs' progress reports and discards them; the tests check only failed() and the
     * error message.
     */
    private static class Progress implements IJobProgressControl {
        public void setPercentCompleted(int percent) {
        }

        public void setProgressText(String text) {
        }
    }
}
