/*
 * Starts a NodeStandIn from mstp.properties, logs in, provisions an XP GE line card and waits for
 * its module model. It then builds the card's Ether port table model, a JTable on it and the line
 * cell editor for column 5. The editor is asked twice: first with a null value to get its combo
 * box, then with the combo's second choice, and its value must follow the cell.
 */
package sellatix.cms.ui.xpl2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import javax.swing.JComboBox;
import javax.swing.JTable;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.XPL2LineModel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.launcher.CtcHttpRetriever;

/**
 * Provisioning > Ether Ports of an XP card added on the MSTP node of stubs/node/mstp.properties:
 * the flow control editor opens on the value of the cell, not on the first choice.
 */
public class XPL2LineCellEditorTest {

    @Test(timeout = 30000)
    public void theFlowControlEditorOpensOnTheCellValue() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/mstp.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // Integer.getInteger gives 0 when ctc.http.port is not set; the node's real port is read
        // back below.
        NodeStandIn node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        try {
            // Set to the port the node actually serves, so the login below reaches it.
            System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
            // Called before login for the same address the login uses.
            CtcHttpRetriever.invalidate("127.0.0.1");
            NodeModelDelegate model = (NodeModelDelegate) Main.login("127.0.0.1", props.getProperty("user"),
                                                                     props.getProperty("password")).getDelegate();
            // The card goes to index 16 << 12, which is 65536; its model is then looked up at
            // 65537.
            model.getEntityTableModel().provisionModule(16 << 12, eEqType.XP_GE_LINE_CARD);
            XPL2ModuleModel card = null;
            // The lookup throws AbstractCmsNoSuchEntityException until the card's model exists;
            // there is no retry limit, only the test's 30-second timeout.
            while (card == null) {
                try {
                    card = (XPL2ModuleModel) model.getEntityTableModel().getEntityModelByIndex((16 << 12) + 1);
                } catch (AbstractCmsNoSuchEntityException e) {
                    Thread.sleep(100);
                }
            }
            XPL2LineModel[] lines = card.getXPL2EtherLines();
            XPL2MapEtherPortTableModel tableModel = new XPL2MapEtherPortTableModel(card, card.getXPL2EtherPorts(), lines);
            tableModel.refreshFromModel();
            XPL2LineCellEditor editor = new XPL2LineCellEditor(lines, tableModel,
                    new JComboBox(tableModel.getFlowAttrs()), 5);
            JTable table = new JTable(tableModel);
            JComboBox choices = (JComboBox) editor.getTableCellEditorComponent(table, null, false, 0, 5);
            // At least two choices are needed to tell the cell's value apart from the first
            // choice.
            assertTrue(choices.getItemCount() > 1);
            Object second = choices.getItemAt(1);
            // Same row and column as before, now with the second choice as the cell value.
            editor.getTableCellEditorComponent(table, second, false, 0, 5);
            assertEquals(second, editor.getCellEditorValue());
        } finally {
            node.stop();
        }
    }
}
