package sellatix.cms.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.ds3.Ds3LineProvPane;

/**
 * A page's cell only clicked (its editor opened and left as it was) is no change, so leaving the
 * page asks nothing; a value chosen in it is one: the Line page of the stand-in node's DS3 card.
 */
public class CellEditingTest {

    @Test
    public void aCellOnlyClickedChangesNothingAndAValueChosenChangesThePage() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        NodeStandIn node = new NodeStandIn(props, 0);
        try {
            System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
            NodeModelDelegate model = (NodeModelDelegate) Main.login("127.0.0.1", props.getProperty("user"),
                                                                     props.getProperty("password")).getDelegate();
            ModuleModel card = (ModuleModel) model.getEntityTableModel().getEntityModelByIndex((12 << 12) + 1);
            TabbedView view = new SubTabbedView(card);
            InterfaceModel[] lines = card.getLineModels();
            Ds123LineModel[] ds3s = Arrays.copyOf(lines, lines.length, Ds123LineModel[].class);
            boolean[] dirty = new boolean[2];
            SwingUtilities.invokeAndWait(() -> {
                try {
                    Ds3LineProvPane page = new Ds3LineProvPane("Line", view, ds3s, CSHelpConst.Ds3LineProvPane);
                    page.setShowing(true);
                    JTable table = page.getTable();
                    // the admin state of the first port, its editor opened as a click opens it
                    table.editCellAt(0, 2);
                    page.stopTableCellEditing();
                    dirty[0] = page.isProvPaneDirty();
                    table.editCellAt(0, 2);
                    JComboBox<?> states = (JComboBox<?>) table.getEditorComponent();
                    states.setSelectedIndex(states.getSelectedIndex() == 0 ? 1 : 0);
                    page.stopTableCellEditing();
                    dirty[1] = page.isProvPaneDirty();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            assertFalse(dirty[0]);
            assertTrue(dirty[1]);
        } finally {
            node.stop();
        }
    }
}
