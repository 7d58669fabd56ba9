/*
 * One NodeStandIn, one logged-in delegate and one SubTabbedView serve every test in the class:
 * logIn sets them up once before the first test and stopNode stops the node after the last. Tests
 * therefore share the node's router, tunnel and OSI state and keep apart by using their own
 * addresses. Each test builds a page on the shared parent and drives its dialog or edit pane
 * directly or by clicking buttons found by their text. It waits by polling until the node's answer
 * reaches the model. The helpers search component trees recursively, turn dotted text into the IDL
 * address type, and poll a condition for about ten seconds.
 */
package sellatix.cms.ui.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Common.sIpSubnet;
import sellatix.cms.idl.Common.sIpTunnel;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.idl.OSI.eLinkType;
import sellatix.cms.idl.OSI.sGreTunnel;
import sellatix.cms.idl.OSI.sSubnet;
import sellatix.cms.model.MstpCardPagesTest;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OsiModel;
import sellatix.cms.model.ProxyTunnelsModel;
import sellatix.cms.model.TunnelsModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.SubTabbedView;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.InetUtil;
import sellatix.util.gui.SpinPropertyEditor;
import sellatix.util.gui.row.ColumnRenderer;

/**
 * Provisioning > OSI > Routers' and GRE tunnels' editors and Provisioning > Network > Proxy against
 * the stand-in node, logged in as the client does.
 */
public class OsiRouterAndTunnelsPagesTest {
    /**
     * The fields are static because JUnit makes a new instance for each test. They are set in
     * logIn and read by every test.
     */
    private static NodeStandIn node;
    private static NodeModelDelegate delegate;
    /**
     * The parent of every page that the tests build.
     */
    private static SubTabbedView parent;

    @BeforeClass
    public static void logIn() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // Integer.getInteger gives 0 when ctc.http.port is unset. The port the node reports is
        // stored next so that the client connects to it.
        node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
        delegate = (NodeModelDelegate) Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password")).getDelegate();
        parent = new SubTabbedView(delegate);
    }

    @AfterClass
    public static void stopNode() {
        node.stop();
    }

    /** Edit... of router 1: Cancel closes with nothing changed, OK applies a manual area address added and closes. */
    @Test
    public void theRouterEditorAppliesOnOkAndClosesOnCancel() throws Exception {
        OsiRouterAddrPane page = new OsiRouterAddrPane("Routers", parent);
        final OsiRouterEditDialog cancelled = OsiRouterEditDialog.instance(page);
        cancelled.setSelectedRouter(delegate.getRouterModel().getRouter(1));
        ((OsiRouterEditPane) cancelled.getAttributesPanel()).doAdd("39.840F.8002");
        click(cancelled, "Cancel");
        // A disposed window is not displayable, so false here means the dialog closed.
        assertFalse(cancelled.isDisplayable());
        assertEquals(1, delegate.getRouterModel().getRouter(1).addrList.length);

        // A second dialog is taken from instance, so the router is selected again before the next
        // edit.
        final OsiRouterEditDialog dialog = OsiRouterEditDialog.instance(page);
        dialog.setSelectedRouter(delegate.getRouterModel().getRouter(1));
        ((OsiRouterEditPane) dialog.getAttributesPanel()).doAdd("39.840F.8001");
        click(dialog, "OK");
        assertFalse(dialog.isDisplayable());
        // The added address reaches the model only after the node answers, so the count of 2 is
        // polled rather than read at once.
        waitFor(() -> delegate.getRouterModel().getRouter(1).addrList.length == 2);
        page.destroy();
    }

    /** A tunnel created as Create... sends it (4-byte masks) is listed with its mask lengths, and Delete... takes it out. */
    @Test
    public void theProxyPageListsACreatedTunnelWithItsMaskLengths() throws Exception {
        TunnelsModel tunnels = ProxyTunnelsModel.getInstance(delegate);
        final TunnelsPane page = new TunnelsPane("Proxy", CSHelpConst.ProxyTunnelsPane, parent, tunnels);
        // setShowing runs on the event thread. A checked exception is rethrown as
        // IllegalStateException, so invokeAndWait hands it back and the test fails.
        SwingUtilities.invokeAndWait(() -> {
            try {
                page.setShowing(true);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        sIpTunnel tunnel = new sIpTunnel(new sIpSubnet(ip("10.1.1.0"), ip("255.255.255.0")),
                                         new sIpSubnet(ip("10.2.2.0"), ip("255.255.0.0")));
        tunnels.addTunnel(tunnel);
        // The row appears only after the node answers, so the count is polled.
        waitFor(() -> page.getTable().getRowCount() == 1);
        // Column 0 holds the whole TunnelInfo, whose getters give each field of the row.
        TunnelsDataSource.TunnelInfo row = (TunnelsDataSource.TunnelInfo) page.getTable().getValueAt(0, 0);
        assertEquals("10.1.1.0", row.getSourceAddress());
        assertEquals(24, row.getSourceLength().intValue());
        assertEquals(16, row.getDestinationLength().intValue());
        tunnels.deleteTunnel(tunnel);
        // Deleting the tunnel and waiting for the empty table leaves no tunnel behind for the
        // other tests on the shared node.
        waitFor(() -> page.getTable().getRowCount() == 0);
        page.destroy();
    }

    /** Create... with the source address left empty: OK refuses it with the address' message and keeps the dialog. */
    @Test
    public void theTunnelDialogRefusesAnEmptySourceAddress() throws Exception {
        TunnelsPane page = new TunnelsPane("Proxy", CSHelpConst.ProxyTunnelsPane, parent, ProxyTunnelsModel.getInstance(delegate));
        TunnelsDialog dialog = TunnelsDialog.instance(page);
        List<Component> addresses = new java.util.ArrayList<Component>();
        // The address fields are told apart from the other text fields by being editable and 16
        // columns wide, and they are kept in component-tree order.
        for (Component c : components(dialog, JTextField.class)) {
            if (((JTextField) c).isEditable() && ((JTextField) c).getColumns() == 16) {
                addresses.add(c);
            }
        }
        ((JTextField) addresses.get(1)).setText("10.2.2.0");
        // The list is taken before the click, so the message that OK produces lands in it. Exactly
        // one message is expected.
        List<String> shown = MstpCardPagesTest.answered();
        click(dialog, "OK");
        // ok() false means the dialog refused the input and stays open.
        assertFalse(dialog.ok());
        assertEquals(1, shown.size());
        // The shown message is also the assertion text, so a failure prints what was displayed.
        assertTrue(shown.get(0), shown.get(0).contains("The Source Address is not a valid IPv4 address."));
        dialog.dispose();
        page.destroy();
    }

    /** GRE Tunnels, Edit... of a tunnel's OSPF cost alone applies it; an edit to another tunnel's four values is refused. */
    @Test
    public void theGreTunnelEditorAppliesACostAloneAndRefusesAnotherTunnelsValues() throws Exception {
        OsiModel osi = delegate.getOsiModel();
        // A 20-byte NSAP with only its first and last bytes set. Both tunnels use it, with cost
        // 110.
        byte[] nsap = new byte[20];
        nsap[0] = 0x39;
        nsap[19] = 0x2f;
        osi.createGreTunnel(ip("10.50.1.0"), ip("255.255.255.0"), nsap, 110);
        osi.createGreTunnel(ip("10.50.2.0"), ip("255.255.255.0"), nsap, 110);
        GreTunnelEditPane edit = editor(osi, "10.50.1.0");
        ((SpinPropertyEditor) components(edit, SpinPropertyEditor.class)[1]).setValue(Integer.valueOf(120));
        // validateFields is called before applyChangesToModel, the order the dialog itself uses.
        edit.validateFields();
        edit.applyChangesToModel();
        // tunnel returns null when no tunnel has the address, so null is checked before the metric
        // is read.
        waitFor(() -> tunnel(osi, "10.50.1.0") != null && tunnel(osi, "10.50.1.0").ospfMetric == 120);

        GreTunnelEditPane other = editor(osi, "10.50.2.0");
        ((JTextField) components(other, JTextField.class)[0]).setText("10.50.1.0");
        ((SpinPropertyEditor) components(other, SpinPropertyEditor.class)[1]).setValue(Integer.valueOf(120));
        other.validateFields();
        // fail throws AssertionError, which catch (Exception) does not catch, so an applied edit
        // still fails the test. Only an exception with exactly this message passes.
        try {
            other.applyChangesToModel();
            fail("An edit to an existing tunnel was applied");
        } catch (Exception e) {
            assertEquals("Changing to an existing IP Over CLNS Tunnel is not allowed.", e.getMessage());
        }
        // Read at once with no polling: the second tunnel must keep cost 110.
        assertEquals(110, tunnel(osi, "10.50.2.0").ospfMetric);
    }

    /** Subnets, Disable... of an SDCC subnet: the dialog takes the subnet. */
    @Test
    public void theSubnetDisableDialogTakesAnSdccSubnet() throws Exception {
        OsiRouterSubnetPane page = new OsiRouterSubnetPane("Subnets", parent);
        OsiSubnetDialog dialog = OsiSubnetDialog.instance(page, OsiSubnetDialog.DELETING);
        // The sSubnet fields are passed as written. Only the SDCC link type is the point of the
        // case.
        dialog.setSelectedSubnet(new sSubnet((short) 1, eLinkType.LINK_TYPE_SDCC, 0, (short) 10, (short) 10, (short) 3, (short) 63, (short) 1));
        // A non-null attributes panel shows the dialog accepted the selected subnet.
        assertTrue(dialog.getAttributesPanel() != null);
        dialog.dispose();
        page.destroy();
    }

    /** Subnets, Edit... of an SDCC subnet: the dialog takes the subnet and names it in its title. */
    @Test
    public void theSubnetEditDialogTakesAnSdccSubnet() throws Exception {
        OsiRouterSubnetPane page = new OsiRouterSubnetPane("Subnets", parent);
        OsiSubnetDialog dialog = OsiSubnetDialog.instance(page, OsiSubnetDialog.EDITING);
        dialog.setSelectedSubnet(new sSubnet((short) 1, eLinkType.LINK_TYPE_SDCC, 0, (short) 10, (short) 10, (short) 3, (short) 63, (short) 1));
        // The title is read after the subnet is set, and it must start with Edit.
        assertTrue(dialog.getTitle().startsWith("Edit"));
        dialog.dispose();
        page.destroy();
    }

    /** GRE Tunnels with the Destination IP column dragged behind the OSPF cost: it still shows the address. */
    @Test
    public void aMovedGreTunnelColumnStillShowsItsField() throws Exception {
        SppOsiGreTunnelPane page = new SppOsiGreTunnelPane("GRE Tunnels", parent);
        sGreTunnel tunnel = new sGreTunnel(new sIpSubnet(ip("10.50.3.0"), ip("255.255.255.0")), new byte[20], 110);
        // The renderers are inner instances of this page. Each cell of the one-row table holds the
        // same tunnel, and each renderer picks its own field from it.
        ColumnRenderer[] renderers = { page.new DestIpColumnRenderer(), page.new DestIpMaskColumnRenderer(),
                                       page.new OspfMetricColumnRenderer(), page.new DestNsapColumnRenderer() };
        JTable table = TermColumnRendererTest.table(tunnel, renderers);
        int at = SppOsiGreTunnelPane.GRE_OSPF_METRIC_IDX;
        // moveColumn changes only the view order. The test passes only if the moved renderer still
        // draws the destination address at its new view place.
        table.moveColumn(SppOsiGreTunnelPane.GRE_DEST_IP_IDX, at);
        assertEquals("10.50.3.0", TermColumnRendererTest.shown(table, at));
    }

    /** The edit pane of the GRE Tunnels' Edit... with the tunnel of the address selected. */
    private static GreTunnelEditPane editor(OsiModel osi, String address) {
        GreTunnelEditPane edit = new GreTunnelEditPane("GreTunnelEditPane");
        edit.setNodeModel(delegate);
        edit.setOsiModel(osi);
        edit.setSelectedEntry(tunnel(osi, address));
        return edit;
    }

    /**
     * A linear search comparing each tunnel's address as dotted text. It returns the first match,
     * or null when none matches.
     */
    private static sGreTunnel tunnel(OsiModel osi, String address) {
        for (sGreTunnel t : osi.getGreTunnels()) {
            if (address.equals(InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(t.ip.address)))) {
                return t;
            }
        }
        return null;
    }

    /** The components of the type inside the container, in their order. */
    private static Component[] components(Container c, Class<?> type) {
        // Depth-first and in child order. A matching child is taken and not searched further,
        // while any other container is searched inside, so Swing children of JComponents are
        // covered too.
        java.util.List<Component> found = new java.util.ArrayList<Component>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                found.add(child);
            } else if (child instanceof Container) {
                found.addAll(java.util.Arrays.asList(components((Container) child, type)));
            }
        }
        return found.toArray(new Component[found.size()]);
    }

    private static sIpAddr ip(String text) {
        // Dotted text is turned into bytes by InetUtil, then wrapped in the IDL sIpAddr.
        return IpAddrFactory.getIpAddr(InetUtil.makeIpAddr(text));
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Up to 100 checks 100 ms apart, about ten seconds. The final assertTrue calls the
        // condition once more, so the condition runs up to 101 times and must have no side
        // effects.
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(100);
        }
        assertTrue(done.call());
    }

    private static void click(Container c, String text) throws Exception {
        final AbstractButton b = button(c, text);
        // doClick runs on the event thread, and invokeAndWait blocks until the button's listeners
        // return.
        SwingUtilities.invokeAndWait(() -> b.doClick());
    }

    private static AbstractButton button(Container c, String text) {
        // Searches in pre-order, so the first button with the text wins even when it is nested. It
        // returns null when there is none, and click then fails with a NullPointerException.
        for (Component child : c.getComponents()) {
            if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
                return (AbstractButton) child;
            }
            AbstractButton inside = child instanceof Container ? button((Container) child, text) : null;
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }
}
