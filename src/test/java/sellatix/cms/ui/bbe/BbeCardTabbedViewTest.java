package sellatix.cms.ui.bbe;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.BbeModuleModel;
import sellatix.cms.model.ModuleModelUpdate;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.UiToolkit;
import sellatix.launcher.CtcHttpRetriever;

/** The DS3-EC1 card of stubs/node/ctc310ma.properties (slot 6), its view open. */
public class BbeCardTabbedViewTest {

    /**
     * A port of the broadband slot that becomes a DS3XM one: the update for the slot leaves the
     * Provisioning tab's EC1 lines as they are.
     */
    @Test
    public void aNewDs3xmLineLeavesTheEc1LinesAlone() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/ctc310ma.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // The client reads its node's web server port once; a test before this one may have set it.
        NodeStandIn node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        try {
            System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
            CtcHttpRetriever.invalidate("127.0.0.1");
            NodeModelDelegate nmd = (NodeModelDelegate) Main.login("127.0.0.1", props.getProperty("user"),
                                                                   props.getProperty("password")).getDelegate();
            final BbeModuleModel card = (BbeModuleModel) nmd.getEntityTableModel().getEntityModelByIndex((6 << 12) + 1);
            final BbeCardTabbedView[] view = new BbeCardTabbedView[1];
            final BbeProvPane[] prov = new BbeProvPane[1];
            SwingUtilities.invokeAndWait(() -> {
                view[0] = new BbeCardTabbedView(card, null, UiToolkit.instance());
                prov[0] = (BbeProvPane) view[0].getProvTab();
            });
            final List<Object> updates = new ArrayList<Object>();
            view[0].getObservable().addObserver((o, update) -> updates.add(update));
            TdmLineModel[] ec1Lines = prov[0].ec1Lines;

            card.changeBbePortType((PortModel) card.getBbeSlot().getContainedPorts().get(0), eEqType.DS3_TRANS_MUX);
            // the DS3 line gone, then the DS3XM line come
            eventually(() -> updates.size() == 2);
            for (Object update : updates) {
                prov[0].refreshMyLines(update);
                assertSame(card.getBbeSlot(), ((ModuleModelUpdate) update).getContainer());
            }
            assertSame(ec1Lines, prov[0].ec1Lines);
        } finally {
            node.stop();
        }
    }

    private static void eventually(Callable<Boolean> read) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !read.call(); Thread.sleep(100)) {
            assertTrue("not read in time", System.currentTimeMillis() < end);
        }
    }
}
