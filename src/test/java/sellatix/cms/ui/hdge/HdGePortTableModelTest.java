/*
 * Starts a NodeStandIn from the node properties, logs the client in against it, provisions a G1000
 * card and waits until its entity model can be fetched. It then drives an HdGePortTableModel the
 * way the port page does. Row 0 gets a flow control edit and a link integrity check edit, and both
 * are applied together. applyToModel must answer with row 0 alone, the line must keep its old flow
 * control and take the new link integrity timer, and the node is stopped in the finally block
 * whatever fails.
 */
package sellatix.cms.ui.hdge;

import static org.junit.Assert.assertEquals;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.HdGeLineModel;
import sellatix.cms.model.HdGeModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.launcher.CtcHttpRetriever;

/**
 * Provisioning of a G1000 card added on the node of stubs/node/node.properties: on an in-service
 * port, a flow control change is refused while a link integrity change made with it is applied.
 */
public class HdGePortTableModelTest {

    @Test(timeout = 30000)
    public void aRefusedChangeIsNotSentWithTheLinkIntegrityChange() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/node.properties");
        // try/finally closes the stream even when load throws.
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // The client reads its node's web server port once; a test before this one may have set it.
        NodeStandIn node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        try {
            // The port the node reports is stored so that the client connects to this node.
            System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
            CtcHttpRetriever.invalidate("127.0.0.1");
            NodeModelDelegate model = (NodeModelDelegate) Main.login("127.0.0.1", props.getProperty("user"),
                                                                     props.getProperty("password")).getDelegate();
            // 2 << 12 is 8192, and the card's own entity model is looked up below at 8192 + 1,
            // that is 8193.
            model.getEntityTableModel().provisionModule(2 << 12, eEqType.G1000_LINE_CARD);
            HdGeModuleModel card = null;
            // The entity may not exist yet right after provisionModule returns, so the lookup is
            // retried every 100 ms until it stops throwing; only the 30 s test timeout bounds the
            // loop.
            while (card == null) {
                try {
                    card = (HdGeModuleModel) model.getEntityTableModel().getEntityModelByIndex((2 << 12) + 1);
                } catch (AbstractCmsNoSuchEntityException e) {
                    Thread.sleep(100);
                }
            }
            HdGeLineModel[] lines = (HdGeLineModel[]) card.getLines();
            // Set before the table is built and refreshed, so row 0 is read as an in-service port,
            // which is the case where a flow control change is refused.
            lines[0].setAdminStateNoLpbk(eAdminState.ADMIN_IS);
            // Captured before any edit so the second assertion can check that the value did not
            // change.
            boolean flowControl = lines[0].getGmacLineAdminInfo_4_01().flowControl;
            HdGePortTableModel table = new HdGePortTableModel(card, lines);
            table.refreshFromModel();
            // the page shows its cells before they are edited
            for (int col = 0; col < table.getColumnCount(); col++) {
                table.getValueAt(0, col);
            }
            table.setValueAt(Boolean.valueOf(!flowControl), 0, HdGePortTableModel.FLOW_CTRL_INDEX);
            // the link integrity check turned the other way, which sets its timer (200 when off, 0 when on)
            boolean check = ((Boolean) table.getValueAt(0, HdGePortTableModel.LI_CHECK)).booleanValue();
            table.setValueAt(Boolean.valueOf(!check), 0, HdGePortTableModel.LI_CHECK);

            // The result must equal a list holding only row 0.
            assertEquals(Arrays.asList(0), table.applyToModel());
            assertEquals(flowControl, lines[0].getGmacLineAdminInfo_4_01().flowControl);
            // Trace: if check was true, the cell is now false (off) and liTimer must be 200; if
            // check was false, the cell is now on and liTimer must be 0.
            assertEquals(check ? 200 : 0, lines[0].getGmacLineAdminInfo_4_01().liTimer);
        } finally {
            node.stop();
        }
    }
}
