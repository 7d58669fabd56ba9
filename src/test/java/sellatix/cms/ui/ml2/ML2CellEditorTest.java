/*
 * Checks two cells of ML2MapEtherPortTableModel against the card's own values on a NodeStandIn
 * node. Each test loads the node file, starts the node and calls login, which points the client at
 * the node's HTTP port and returns the card model in slot 1. The first test builds ML2CellEditor
 * combos for the rate and duplex cells of row 0. The second empties the link integrity timer's
 * text editor. All Swing work runs inside invokeAndWait, and the node is stopped in finally even
 * when an assertion fails.
 */
package sellatix.cms.ui.ml2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.launcher.CtcHttpRetriever;

/**
 * The cells of the Ethernet ports of the card in the expansion slot of the node of
 * stubs/node/ctc310cl.properties: a CE-MR card's Line Rate and Line Duplex editors open on the row's
 * own value, and an ML2 mapper card's link integrity timer cell, cleared, keeps its timer.
 */
public class ML2CellEditorTest {

    @Test(timeout = 30000)
    public void theEditorOpensOnTheRowsValue() throws Exception {
        Properties props = loadProps();
        // Slot 1 is overridden to hold a CE-MR card, so this test reads different port rows than
        // the second test, which keeps the file's card.
        props.setProperty("card.1", "CEMR_310_CARD");
        props.setProperty("ports.1", "L1P_POS_PORT,32,ETHERNET,L1P_ETHER_PORT,10,ETHERNET");
        // The client reads its node's web server port once; a test before this one may have set it.
        NodeStandIn node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        try {
            ML2ModuleModel card = login(node, props);
            ML2MapEtherPortTableModel model = new ML2MapEtherPortTableModel(card, card.getEtherPortModels(),
                                                                            card.getEtherLineModels());
            // The rows are loaded before any getValueAt, so row 0 holds the card's current values.
            model.refreshFromModel();
            // The table and editors are built on the event thread. An assertion error thrown there
            // comes back from invokeAndWait wrapped in an InvocationTargetException and still
            // fails the test.
            SwingUtilities.invokeAndWait(() -> {
                JTable table = new JTable(model);
                for (int col : new int[] {6, 8}) {
                    Object value = model.getValueAt(0, col);
                    // Column 6 gets the speed choices and column 8 the duplex choices. Each combo
                    // is given the full list, so the editor itself must select the row's value.
                    Object[] attrs = col == 6 ? model.getEtherSpeedAttrs() : model.getEtherDuplexAttrs();
                    JComboBox combo = (JComboBox) new ML2CellEditor(card.getEtherLineModels(), new JComboBox(attrs))
                        .getTableCellEditorComponent(table, value, true, 0, col);
                    // This compares the combo's selection with the value read from the model, so
                    // an editor that opens on its first item fails unless that item is the row's
                    // value.
                    assertEquals(value, combo.getSelectedItem());
                }
            });
        } finally {
            node.stop();
        }
    }

    @Test(timeout = 30000)
    public void aClearedTimerCellKeepsItsTimer() throws Exception {
        Properties props = loadProps();
        NodeStandIn node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        try {
            ML2ModuleModel card = login(node, props);
            ML2MapEtherPortTableModel model = new ML2MapEtherPortTableModel(card, card.getEtherPortModels(),
                                                                            card.getEtherLineModels());
            model.refreshFromModel();
            // The timer is read before editing so the final comparison uses the value the node
            // reported.
            Object timer = model.getValueAt(0, ML2MapEtherPortTableModel.LI_TIMER_INDEX);
            SwingUtilities.invokeAndWait(() -> {
                JTable table = new JTable(model);
                table.editCellAt(0, ML2MapEtherPortTableModel.LI_TIMER_INDEX);
                ((JTextField) table.getEditorComponent()).setText("");
                // True means the editor accepted the empty text and ended the edit instead of
                // holding it open.
                assertTrue(table.getCellEditor().stopCellEditing());
            });
            // This runs after invokeAndWait returns, so any setValueAt caused by stopping the edit
            // has already run.
            assertEquals(timer, model.getValueAt(0, ML2MapEtherPortTableModel.LI_TIMER_INDEX));
        } finally {
            node.stop();
        }
    }

    /**
     * The file is read fresh on each call, so one test's setProperty changes never reach the
     * other.
     */
    private static Properties loadProps() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/ctc310cl.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        return props;
    }

    private static ML2ModuleModel login(NodeStandIn node, Properties props) throws Exception {
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
        NodeModelDelegate nmd = (NodeModelDelegate) Main.login("127.0.0.1", props.getProperty("user"),
                                                               props.getProperty("password")).getDelegate();
        // The slot number sits above the low twelve bits: (1 << 12) + 1 is 4097.
        return (ML2ModuleModel) nmd.getEntityTableModel().getEntityModelByIndex((1 << 12) + 1);
    }
}
