package sellatix.cms.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;
import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.idl.Ds123Media.eBertMode;
import sellatix.cms.idl.Ds123Media.eTrafficPattern;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.sOrderwireConfig;
import sellatix.cms.model.AbstractCtxModuleModel;
import sellatix.cms.model.BbeModuleModel;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IPortContainer;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OrderwireModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.ui.oadm.OadmParametersTableModel;
import sellatix.cms.ui.shelf.GenericPortGraphic;
import sellatix.launcher.CtcHttpRetriever;

/**
 * The cards' pages on the stand-in node's descriptions: the AD-1C card's Optical Line >
 * Parameters (stubs/node/lmp.properties), the ctc310cl CTX card's Line page
 * (stubs/node/ctc310cl.properties), the ctc310ma DS1-28/DS3-EC1-3 card's view and BERT, the
 * DS3-EC1-6 card's Broadband Ports and the shelf's Orderwire (stubs/node/ctc310ma.properties).
 */
public class CardPortsPagesTest {

    @Test
    public void theAd1cCardsOpticalLineParametersListItsLines() throws Exception {
        NodeStandIn node = start("lmp");
        try {
            OpticsModuleModel card = (OpticsModuleModel) card(14);
            assertEquals(4, new OadmParametersTableModel(card.getOpticsLineModels()).getRowCount());
        } finally {
            node.stop();
        }
    }

    /** The rows of the CTX card's Line page: the lines of its two plug-in modules' ports. */
    @Test
    public void theCtc310clCtxCardsLinePageHasItsPluggablePorts() throws Exception {
        NodeStandIn node = start("ctc310cl");
        try {
            assertEquals(2, ((AbstractCtxModuleModel) card(2)).getOpticalLines().length);
        } finally {
            node.stop();
        }
    }

    /** Its 28 DS1 ports in its wideband slot and its 3 DS3 ports in its broadband slot. */
    @Test
    public void theCtc310maSlot1CardDrawsItsPorts() throws Exception {
        NodeStandIn node = start("ctc310ma");
        try {
            final ModuleModel card = card(1);
            final Container[] view = new Container[1];
            SwingUtilities.invokeAndWait(() -> view[0] = new com.cisco.ctc310ma.ui.CardViewPanel(card, null));
            assertEquals(31, count(view[0], GenericPortGraphic.class));
        } finally {
            node.stop();
        }
    }

    /** Maintenance > BERT > DS1 of the slot 1 card: TPGM-B and PRBS23 applied on port 7 read back in a client that logs in after. */
    @Test
    public void theCtc310maBertAppliedReadsBackInAnotherClient() throws Exception {
        NodeStandIn node = start("ctc310ma");
        try {
            line(delegate, (1 << 12) + 8).setBERT(eBertMode.TPGM_B, eTrafficPattern.PRBS23);
            Ds123LineModel read = line(other(), (1 << 12) + 8);
            assertEquals(eBertMode._TPGM_B, read.getBERTConfig().mode.value());
            assertEquals(eTrafficPattern._PRBS23, read.getBERTConfig().pattern.value());
        } finally {
            node.stop();
        }
    }

    /** The shelf's Provisioning > Orderwire: its orderwire's 2-wire levels and buzzer applied read back in a client that logs in after. */
    @Test
    public void theCtc310maOrderwireKeepsItsSettings() throws Exception {
        NodeStandIn node = start("ctc310ma");
        try {
            orderwire(delegate).settings(new sOrderwireConfig((short) 0, (short) 0, (short) 35, (short) -40, true));
            assertEquals(35, orderwire(other()).settings().level2wRcv);
        } finally {
            node.stop();
        }
    }

    /**
     * Broadband Ports of the DS3-EC1-6 card: port 6 deleted and created again as EC1, a type the port slot takes, has
     * its place, where the card's view draws it, and its line.
     */
    @Test
    public void theCtc310maBroadbandPortCreatedAgainTakesItsPlace() throws Exception {
        NodeStandIn node = start("ctc310ma");
        try {
            int port6 = (6 << 12) + 7;
            IPortContainer slot = (IPortContainer) ((BbeModuleModel) card(6)).getBbeSlot();
            delegate.getEntityTableModel().unprovisionPort((PortModel) delegate.getEntityTableModel().getEntityModelByIndex(port6));
            eventually(() -> slot.getContainedPorts().size() == 5);
            assertTrue(Arrays.asList(slot.getPortTypeList(6)).contains(eEqType.EC1_PORT));
            delegate.getEntityTableModel().provisionPort(slot, 6, eEqType.EC1_PORT);
            eventually(() -> slot.getContainedPorts().size() == 6);
            PortModel port = (PortModel) delegate.getEntityTableModel().getEntityModelByIndex(port6);
            assertEquals(6, port.getPositionInParent());
            assertEquals(port6, port.getInterfaceModel().getIndex());
            final ModuleModel card = card(6);
            final Container[] view = new Container[1];
            SwingUtilities.invokeAndWait(() -> view[0] = new com.cisco.ctc310ma.ui.CardViewPanel(card, null));
            assertEquals(6, count(view[0], GenericPortGraphic.class));
        } finally {
            node.stop();
        }
    }

    /** The line of the index among the client's lines of its card in slot 1. */
    private static Ds123LineModel line(NodeModelDelegate client, int index) throws Exception {
        for (Object line : ((ModuleModel) client.getEntityTableModel().getEntityModelByIndex((1 << 12) + 1)).getLineModels()) {
            if (((Ds123LineModel) line).getIndex() == index) {
                return (Ds123LineModel) line;
            }
        }
        throw new AssertionError("No line " + index);
    }

    /** The client's first orderwire of the shelf. */
    private static OrderwireModel orderwire(NodeModelDelegate client) throws Exception {
        return (OrderwireModel) ((EntityModel) client.getEntityTableModel().getEntityModelByIndex(1))
            .getDescendantsOfType(eEqType.ORDER_WIRE).get(0);
    }

    /** A client that logs in after. */
    private static NodeModelDelegate other() throws Exception {
        return (NodeModelDelegate) Main.login("127.0.0.1", "operator", "Secret-1").getDelegate();
    }

    /** Waits up to ten seconds for the client to read what the node tells it. */
    private static void eventually(Callable<Boolean> read) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !read.call(); Thread.sleep(100)) {
            assertTrue("not read in time", System.currentTimeMillis() < end);
        }
    }

    private static NodeModelDelegate delegate;

    /** The stand-in node of the description, the client logged in to it. */
    private static NodeStandIn start(String description) throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/" + description + ".properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // The client reads its node's web server port once; a test before this one may have set it.
        NodeStandIn node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
        delegate = (NodeModelDelegate) Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"))
            .getDelegate();
        return node;
    }

    private static ModuleModel card(int slot) throws Exception {
        return (ModuleModel) delegate.getEntityTableModel().getEntityModelByIndex((slot << 12) + 1);
    }

    private static int count(Container c, Class<?> type) {
        int n = 0;
        for (Component child : c.getComponents()) {
            n += type.isInstance(child) ? 1 : child instanceof Container ? count((Container) child, type) : 0;
        }
        return n;
    }
}
