package sellatix.cms.ui;

import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.launcher.CtcHttpRetriever;

/**
 * A card's summary on the stand-in node: the ML2 L2L3 card of stubs/node/ctc310masdh.properties
 * names its ports' link states (the 100 and 101 of its port models) in words.
 */
public class CardVitalStatsPaneTest {

    @Test
    public void theMl2CardsSummaryNamesItsPortsLinkStates() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/ctc310masdh.properties");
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
            // This is the card in slot 5: 5 * 4096 + 1 = 20481.
            ModuleModel card = (ModuleModel) nmd.getEntityTableModel().getEntityModelByIndex((5 << 12) + 1);
            String text = new CardVitalStatsPane(card, null).textArea.getText();
            // The state must appear in words and end its line, so text such as "Downstream" after
            // "Down" would not match.
            assertTrue(text, text.contains("Port 0 (L1P_POS):Down\n"));
        } finally {
            node.stop();
        }
    }
}
