package sellatix.cms.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.ds123.Ds123LineTableModel;
import sellatix.cms.ui.ds3.Ds3LineProvPane;

/**
 * A page's cell only clicked (its editor opened and left as it was) is no change, so leaving the
 * page asks nothing; a value chosen in it is one: the Line page of the stand-in node's DS3 card.
 */
public class CellEditingTest {
    /**
     * These are shared by both tests. The class logs in once, and each test builds its own page on
     * the same view and lines.
     */
    private static NodeStandIn node;
    private static TabbedView view;
    private static Ds123LineModel[] ds3s;

    @BeforeClass
    public static void logIn() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        node = new NodeStandIn(props, 0);
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        NodeModelDelegate model = (NodeModelDelegate) Main.login("127.0.0.1", props.getProperty("user"),
                                                                 props.getProperty("password")).getDelegate();
        ModuleModel card = (ModuleModel) model.getEntityTableModel().getEntityModelByIndex((12 << 12) + 1);
        view = new SubTabbedView(card);
        InterfaceModel[] lines = card.getLineModels();
        ds3s = Arrays.copyOf(lines, lines.length, Ds123LineModel[].class);
    }

    @AfterClass
    public static void stopNode() {
        // This runs after the last test, so both tests use one node.
        node.stop();
    }

    @Test
    public void aCellOnlyClickedChangesNothingAndAValueChosenChangesThePage() throws Exception {
        // The lambda cannot assign locals, so the results leave the event thread through this
        // array.
        boolean[] dirty = new boolean[2];
        // Runnable cannot throw checked exceptions, so they are wrapped. invokeAndWait then
        // rethrows them as an InvocationTargetException that fails the test.
        SwingUtilities.invokeAndWait(() -> {
            try {
                Ds3LineProvPane page = new Ds3LineProvPane("Line", view, ds3s, CSHelpConst.Ds3LineProvPane);
                page.setShowing(true);
                JTable table = page.getTable();
                // the admin state of the first port, its editor opened as a click opens it
                table.editCellAt(0, 2);
                // The editor is closed with its value untouched, so the page must not count as
                // changed.
                page.stopTableCellEditing();
                dirty[0] = page.isProvPaneDirty();
                table.editCellAt(0, 2);
                JComboBox<?> states = (JComboBox<?>) table.getEditorComponent();
                // This picks an index other than the current one (0 becomes 1, anything else
                // becomes 0), so the value really changes.
                states.setSelectedIndex(states.getSelectedIndex() == 0 ? 1 : 0);
                page.stopTableCellEditing();
                dirty[1] = page.isProvPaneDirty();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertFalse(dirty[0]);
        assertTrue(dirty[1]);
    }

    /** Hours typed in the AINS Soak cell's field are taken on leaving the cell, as Apply leaves it. */
    @Test
    public void aSoakTimeTypedIsTaken() throws Exception {
        Object[] soak = new Object[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                Ds3LineProvPane page = new Ds3LineProvPane("Line", view, ds3s, CSHelpConst.Ds3LineProvPane);
                page.setShowing(true);
                JTable table = page.getTable();
                // The column is found by its header. getColumnIndex gives the view's index, which
                // editCellAt and getValueAt expect.
                int column = table.getColumnModel().getColumnIndex(Ds123LineTableModel.columnNames[12]);
                // port 1's cell opened and left by a click on port 3's, whose hours field takes a typed 5
                table.editCellAt(0, column);
                table.editCellAt(2, column);
                // The cell's editor is a panel whose first component is the hours spinner.
                JSpinner hours = (JSpinner) ((JPanel) table.getEditorComponent()).getComponent(0);
                ((JSpinner.DefaultEditor) hours.getEditor()).getTextField().setText("5");
                page.stopTableCellEditing();
                soak[0] = table.getValueAt(2, column);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The 5 hours typed are read back as "05:00".
        assertEquals("05:00", soak[0]);
    }
}
