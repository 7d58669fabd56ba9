package sellatix.cms.ui;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.model.AbstractCtxModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.oadm.OadmParametersTableModel;
import sellatix.cms.ui.shelf.GenericPortGraphic;
import sellatix.launcher.CtcHttpRetriever;

/**
 * The cards' pages on the stand-in node's descriptions: the AD-1C card's Optical Line >
 * Parameters (stubs/node/lmp.properties), the ctc310cl CTX card's Line page
 * (stubs/node/ctc310cl.properties), the ctc310ma DS1-28/DS3-EC1-3 card's view
 * (stubs/node/ctc310ma.properties).
 */
public class CardPortsPagesTest {

    @Test
    public void theAd1cCardsOpticalLineParametersListItsLines() throws Exception {
        NodeStandIn node = start("lmp");
        try {
            OpticsModuleModel card = (OpticsModuleModel) card(14);
            // Four rows are expected, one per optics line of the card in slot 14.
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
            // 28 DS1 ports plus 3 DS3 ports give 31 port graphics.
            assertEquals(31, count(view[0], GenericPortGraphic.class));
        } finally {
            node.stop();
        }
    }

    /**
     * start sets this and card reads it. Each test's start replaces the previous test's login.
     */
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
        // The slot sits above bit 12, plus 1. For example, slot 14 gives 14 * 4096 + 1 = 57345.
        return (ModuleModel) delegate.getEntityTableModel().getEntityModelByIndex((slot << 12) + 1);
    }

    private static int count(Container c, Class<?> type) {
        int n = 0;
        for (Component child : c.getComponents()) {
            // A matching component counts once and is not searched further. Any other Container is
            // searched below.
            n += type.isInstance(child) ? 1 : child instanceof Container ? count((Container) child, type) : 0;
        }
        return n;
    }
}
