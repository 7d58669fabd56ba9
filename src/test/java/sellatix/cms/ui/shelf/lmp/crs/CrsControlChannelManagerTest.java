package sellatix.cms.ui.shelf.lmp.crs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import router.RouterStandIn;
import com.cisco.crs.model.AlarmStore;
import com.cisco.crs.model.EntityTableModel;
import com.cisco.crs.model.PlimPortId;
import sellatix.cms.Main;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Lmp.eDataLinkType;
import sellatix.cms.idl.Lmp.eMuxCap;
import sellatix.cms.idl.Lmp.sControlChannelAttrsEx;
import sellatix.cms.idl.Lmp.sDataLinkAttrsEx;
import sellatix.cms.idl.Lmp.sTELinkAttrs;
import sellatix.cms.idl.Node.eProductId;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.LmpCtrlChannelModel;
import sellatix.cms.model.LmpDataLinkModel;
import sellatix.cms.model.LmpTeLinkModel;
import sellatix.cms.model.LmpTeLinkModels;
import sellatix.cms.model.NodeModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.event.ElementAlarmStore;
import sellatix.cms.model.event.NetworkAlarmStore;
import sellatix.cms.topo.INetElement;
import sellatix.cms.topo.Network;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.UiToolkit;
import sellatix.cms.ui.shelf.lmp.CtrlChannelPane;
import sellatix.cms.ui.shelf.lmp.DataLinkPane;
import sellatix.cms.ui.shelf.lmp.TeLinkCreationDialog;
import sellatix.cms.ui.shelf.lmp.TeLinkPane;
import sellatix.util.EMC;
import sellatix.util.DebugConsole;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;

/**
 * The LMP page's control channel to a router: created through the router's command line (the
 * stand-in router on loopback) and on the optical node (the stand-in node); a router that
 * refuses the node's login stops it with the code's message. The refused login goes first, so
 * that no session of the client's pool is logged in yet. A TE link made with the TE Links page's
 * Create..., and on it a data link from the node's OCH port (stubs/node/lmp.properties), are made
 * on the router and the node, and the network's alarms then take the node beside the router.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CrsControlChannelManagerTest {
    private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();
    private static Properties routerProps = new Properties();
    private static NodeStandIn node;
    private static NodeModelDelegate nmd;
    private static int http;

    @BeforeClass
    public static void logIn() throws Exception {
        Properties props = load("stubs/node/lmp.properties");
        props.setProperty("alarm.1", "1,EQPT,MAJOR,NSA"); // a standing alarm for the network's alarms
        routerProps = load("stubs/router/router.properties");
        // The node and the router of the last test answer on one HTTP port, the client's
        // ctc.http.port, at two addresses.
        ServerSocket free = new ServerSocket(0, 1, LOOPBACK);
        http = free.getLocalPort();
        free.close();
        System.setProperty("ctc.http.port", String.valueOf(http));
        node = new NodeStandIn(props, http);
        NodeModel model = Main.login(LOOPBACK.getHostAddress(), props.getProperty("user"), props.getProperty("password"));
        nmd = (NodeModelDelegate)model.getDelegate();
    }

    @AfterClass
    public static void stopNode() {
        node.stop();
    }

    @Test
    public void createsTheChannelOnTheRouterAndTheNode() throws Exception {
        RouterStandIn router = start(routerProps);
        try {
            String nodeIp = sellatix.util.InetUtil.makeDottedString(nmd.getIpConfig().getIpAddress());
            run(channel());
            assertTrue(router.getConfiguration().contains("mpls traffic-eng lmp neighbor " + nodeIp
                + " ipcc interface " + routerProps.getProperty("mgmtInterface")));
            LmpCtrlChannelModel[] channels = nmd.getLmpCtrlChannelModels().getCtrlChannels();
            for (int i = 0; i < 100 && channels.length == 0; i++) {
                Thread.sleep(100);
                channels = nmd.getLmpCtrlChannelModels().getCtrlChannels();
            }
            assertEquals(1, channels.length);
            assertTrue(channels[0].isRemoteCrs());
        } finally {
            router.stop();
        }
    }

    @Test
    public void aRouterThatRefusesTheLoginStopsTheCreate() throws Exception {
        Properties other = (Properties)routerProps.clone();
        other.setProperty("user." + nmd.getUserName(), "Other-1");
        RouterStandIn router = start(other);
        try {
            final String[] shown = new String[1];
            Thread closer = new Thread() {
                public void run() {
                    while (shown[0] == null) {
                        for (Window w : Window.getWindows()) {
                            java.awt.Container c = w instanceof JDialog && w.isShowing() ? ((JDialog)w).getContentPane() : null;
                            if (c != null && c.getComponentCount() > 0 && c.getComponent(0) instanceof JOptionPane) {
                                shown[0] = String.valueOf(((JOptionPane)c.getComponent(0)).getMessage());
                                w.dispose();
                            }
                        }
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
            };
            closer.start();
            run(channel());
            closer.join(10000);
            assertEquals(ErrorMsg.getString(EMC.EID_CRS_IO_ERROR), shown[0]);
            assertEquals(routerStart(), router.getConfiguration());
        } finally {
            router.stop();
        }
    }

    /** A TE link deleted on the node leaves the node's TE links, and their list tells its observers. */
    @Test
    public void deletingATeLinkTellsTheListsObservers() throws Exception {
        LmpTeLinkModels te = nmd.getLmpTeLinkModels();
        int id = te.createTeLink(new sTELinkAttrs(eAdminState.ADMIN_IS, new sIpAddr(new byte[] { 127, 0, 0, 3 }),
                                                  te.getTempIdForCrsTe(), eMuxCap.MUX_CAP_FIBER_SWCH));
        for (int i = 0; i < 100 && !holds(te, id); i++) {
            Thread.sleep(100);
        }
        assertTrue(holds(te, id));
        final int[] told = new int[1];
        te.addObserver(new java.util.Observer() {
            public void update(java.util.Observable o, Object arg) {
                told[0]++;
            }
        });
        te.deleteTeLink(id);
        for (int i = 0; i < 100 && (holds(te, id) || told[0] == 0); i++) {
            Thread.sleep(100);
        }
        assertFalse(holds(te, id));
        assertTrue(told[0] > 0);
    }

    private static boolean holds(LmpTeLinkModels te, int id) throws Exception {
        for (LmpTeLinkModel link : te.getTeLinks()) {
            if (link.getIndex() == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * A data link from the node's OCH add port to the router's first port, made as the LMP page
     * makes it, on a TE link made with Create..., on a router at its own address (the node helper
     * makes its model at the first ask); the network's alarms then take the node's alarms beside
     * the router.
     */
    @Test
    public void makesADataLinkOnTheRouterAndTheNode() throws Exception {
        InetAddress address = InetAddress.getByName("127.0.0.2");
        RouterStandIn router = new RouterStandIn(routerProps, address, 0, http);
        System.setProperty("ctc.telnet.port", String.valueOf(router.getPort()));
        try {
            run(channel(address));
            int teLink = createTeLink(address);
            EntityTableModel crs = (EntityTableModel)UiToolkit.instance().getNodeHelper()
                .getEntityTableModel(address.getHostAddress());
            PlimPortId port = crs.getPlimPortIndices().get(0);
            // the Local Port list: the node's OCH add ports, the AD-1C's add port (slot 14, port 1) alone
            int[] candidates = nmd.getLmpDataLinkModels().getCandidates();
            assertEquals(Arrays.toString(new int[] { (14 << 12) + 2 }), Arrays.toString(candidates));
            int local = candidates[0];
            final CountDownLatch done = new CountDownLatch(1);
            new CrsDataLinkManager(null, nmd, UiToolkit.instance().getNodeHelper(), stopped(done), new SDebug("CrsControlChannelManagerTest"))
                .create(address.getHostAddress(), new sDataLinkAttrsEx(eDataLinkType.DL_TYPE_PORT, teLink, local, 0, true,
                                                                       port.getPortId()));
            assertTrue(done.await(60, TimeUnit.SECONDS));
            String nodeIp = sellatix.util.InetUtil.makeDottedString(nmd.getIpConfig().getIpAddress());
            assertTrue(router.getConfiguration().contains("mpls traffic-eng interface " + port.getPlimType() + port
                + " lmp data-link adjacency neighbor " + nodeIp));
            LmpDataLinkModel[] links = nmd.getLmpDataLinkModels().getDataLinks();
            for (int i = 0; i < 100 && links.length == 0; i++) {
                Thread.sleep(100);
                links = nmd.getLmpDataLinkModels().getDataLinks();
            }
            assertEquals(1, links.length);
            assertEquals(local, links[0].getLocalPortId());

            // The network's alarms take the node beside the router made above, whose alarm rows
            // are no alarm events, and tell their observers when the node's alarms are read again.
            NetworkAlarmStore alarms = new NetworkAlarmStore("CrsControlChannelManagerTest");
            boolean routerSeen = false;
            for (Object e : Network.instance().getAllElements()) {
                INodeModel n = ((INetElement)e).getNodeModel();
                for (int i = 0; i < 100 && n.getElementAlarmStore().getRowCount() == 0; i++) {
                    Thread.sleep(100);
                }
                routerSeen |= n.getElementAlarmStore() instanceof AlarmStore;
                alarms.addNode(n);
            }
            assertTrue(routerSeen);
            int nodeAlarms = nmd.getElementAlarmStore().getRowCount();
            assertTrue(nodeAlarms > 0);
            assertEquals(nodeAlarms, alarms.getRowCount());
            final int[] told = new int[1];
            alarms.addObserver(new java.util.Observer() {
                public void update(java.util.Observable o, Object arg) {
                    told[0]++;
                }
            });
            ((ElementAlarmStore)nmd.getElementAlarmStore()).flushAlarmStore();
            assertTrue(told[0] > 0);
            assertEquals(0, alarms.getRowCount());
        } finally {
            router.stop();
        }
    }

    /** The LMP page's Control Channels, TE Links and Data Links tabs are made while the panes' debug channel traces. */
    @Test
    public void theLmpTabsAreMadeWhileTracing() throws Exception {
        DebugConsole console = new DebugConsole(System.in, System.out);
        console.execute("AbstractPane set true");
        try {
            SubTabbedView tabs = new SubTabbedView(nmd);
            new CtrlChannelPane("Control Channels", nmd.getLmpCtrlChannelModels(), tabs,
                                UiToolkit.instance().getNodeHelper()).destroy();
            new TeLinkPane("TE Links", nmd.getLmpTeLinkModels(), tabs).destroy();
            new DataLinkPane("Data Links", nmd.getLmpDataLinkModels(), tabs,
                             UiToolkit.instance().getNodeHelper()).destroy();
        } finally {
            console.execute("AbstractPane set false");
        }
    }

    /**
     * Create... of the TE Links page, the router chosen as remote node (a router's link takes no
     * Remote TE Link Id), OK: the TE link made on the node.
     */
    private static int createTeLink(InetAddress address) throws Exception {
        LmpTeLinkModels te = nmd.getLmpTeLinkModels();
        TeLinkPane page = new TeLinkPane("TE Links", te, new SubTabbedView(nmd));
        SwingUtilities.invokeAndWait(() -> {
            try {
                page.setShowing(true);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        SwingUtilities.invokeLater(() -> button(page, "Create...").doClick());
        TeLinkCreationDialog dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                dialog = w instanceof TeLinkCreationDialog && w.isShowing() ? (TeLinkCreationDialog)w : dialog;
            }
        }
        assertTrue("no TE link dialog", dialog != null);
        Container form = dialog.getContentPane();
        SwingUtilities.invokeAndWait(() -> {
            JComboBox<?> remoteNode = all(form, JComboBox.class).get(1);
            for (int i = 0; i < remoteNode.getItemCount(); i++) {
                if (remoteNode.getItemAt(i).toString().equals(address.getHostAddress())) {
                    remoteNode.setSelectedIndex(i);
                }
            }
            assertFalse(all(form, JTextField.class).get(1).isEnabled());
            button(form, "OK").doClick();
        });
        for (int i = 0; i < 100; i++) {
            for (LmpTeLinkModel link : te.getTeLinks()) {
                if (Arrays.equals(address.getAddress(), link.getRemoteNodeId().addr)) {
                    page.destroy();
                    return link.getIndex();
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no TE link to " + address);
    }

    /** The components of the class in the container, in their order. */
    private static <T> List<T> all(Container c, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            } else if (child instanceof Container) {
                found.addAll(all((Container)child, type));
            }
        }
        return found;
    }

    private static AbstractButton button(Container c, String text) {
        return all(c, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().get();
    }

    private static Properties load(String file) throws Exception {
        Properties p = new Properties();
        InputStream in = new FileInputStream(file);
        try {
            p.load(in);
        } finally {
            in.close();
        }
        return p;
    }

    private static RouterStandIn start(Properties props) throws Exception {
        RouterStandIn router = new RouterStandIn(props, LOOPBACK, 0, -1);
        System.setProperty("ctc.telnet.port", String.valueOf(router.getPort()));
        return router;
    }

    private static java.util.List<String> routerStart() {
        java.util.List<String> lines = new java.util.ArrayList<String>();
        for (int n = 1; routerProps.getProperty("config." + n) != null; n++) {
            lines.add(routerProps.getProperty("config." + n));
        }
        return lines;
    }

    /** A control channel in service to the router on loopback. */
    private static sControlChannelAttrsEx channel() {
        return channel(LOOPBACK);
    }

    private static sControlChannelAttrsEx channel(InetAddress address) {
        sIpAddr router = new sIpAddr(address.getAddress());
        return new sControlChannelAttrsEx(eAdminState.ADMIN_IS, 0, router, router, (short)500, (short)300, (short)2000,
                                          (short)12000, (short)2000, (short)20000, eProductId.from_int(9));
    }

    /** Creates the channel as the LMP page does and waits until the manager is done. */
    private static void run(sControlChannelAttrsEx attrs) throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        CrsControlChannelManager mgr = new CrsControlChannelManager(null, nmd, UiToolkit.instance().getNodeHelper(),
            stopped(done), new SDebug("CrsControlChannelManagerTest"));
        mgr.create(attrs);
        assertTrue(done.await(60, TimeUnit.SECONDS));
    }

    /** A callback that counts the latch down when the manager is done. */
    private static ICrsLmpCallback stopped(final CountDownLatch done) {
        return new ICrsLmpCallback() {
            public void operationStarted(String operation) {
            }

            public void operationStopped() {
                done.countDown();
            }
        };
    }
}
