/*
 * Starts a node from the ctc310cl properties, logs in, and builds the maintenance table of the ML2
 * card at entity index 4097, that is (1 << 12) + 1. Three edits go to row 0 before a single
 * applyToModel: out of service for maintenance, then a line loopback, then back in service. After
 * the apply, the card's first line model must report no loopback, and the node is stopped in
 * finally.
 */
package sellatix.cms.ui.ml2;

import static org.junit.Assert.assertEquals;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.enumeration.IfEnumStrings;
import sellatix.launcher.CtcHttpRetriever;

/**
 * Maintenance of the ML2 mapper card of stubs/node/ctc310cl.properties: a port put in loopback
 * and then back in service is applied without its loopback.
 */
public class ML2LineMaintTableModelTest {

    @Test(timeout = 30000)
    public void aPortPutBackInServiceLosesItsLoopback() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/ctc310cl.properties");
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
            ML2ModuleModel card = (ML2ModuleModel) nmd.getEntityTableModel().getEntityModelByIndex((1 << 12) + 1);
            ML2LineMaintTableModel table = new ML2LineMaintTableModel(card, card.getEtherPortModels(),
                                                                      card.getEtherLineModels());
            // The refresh comes first so the edits start from the card's current values.
            table.refreshFromModel();
            // The order of the three edits is the point of the test: the loopback is set only
            // while the row is OOS_MT.
            table.setValueAt(AdminState.OOS_MT, 0, ML2LineMaintTableModel.STATE_INDEX);
            // The loopback cell takes the display value that IfEnumStrings gives for
            // _LINE_LOOPBACK, not the enum constant itself.
            table.setValueAt(IfEnumStrings.get(eLoopback.class, eLoopback._LINE_LOOPBACK), 0,
                             ML2LineMaintTableModel.LOOPBACK_INDEX);
            table.setValueAt(AdminState.IS, 0, ML2LineMaintTableModel.STATE_INDEX);
            // One apply sends the row's final state. The loopback set in between must not be sent
            // with the in-service state.
            table.applyToModel();
            // The check reads back through the card's line models and compares the loopback's int
            // value with _NO_LOOPBACK.
            assertEquals(eLoopback._NO_LOOPBACK, card.getEtherLineModels()[0].getLoopback().value());
        } finally {
            node.stop();
        }
    }
}
