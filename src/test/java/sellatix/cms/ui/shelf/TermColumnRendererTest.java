/*
 * Starts a node, logs in, creates an SDCC termination on the first candidate port and wraps the
 * first termination model in a TermRowObject. The static table and shown helpers, also used by
 * OsiRouterAndTunnelsPagesTest, build a one-row JTable whose every cell holds one row object and
 * read the text a cell's renderer draws. The test reads the text at view column 0, moves the Port
 * column to the LAPD place, and checks that the same text shows there. The node is stopped in
 * finally.
 */
package sellatix.cms.ui.shelf;

import static org.junit.Assert.assertEquals;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SdccTermConnectionModel;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.gui.row.ColumnRenderer;

/**
 * Comm Channels > SDCC on the stand-in node's OC48 port, with the Port column dragged to another
 * place in the table: it still shows the port.
 */
public class TermColumnRendererTest {

    @Test(timeout = 30000)
    public void aMovedPortColumnStillShowsThePort() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        NodeStandIn node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        try {
            System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
            CtcHttpRetriever.invalidate("127.0.0.1");
            NodeModelDelegate model = (NodeModelDelegate) Main.login("127.0.0.1", props.getProperty("user"),
                                                                     props.getProperty("password")).getDelegate();
            SdccTermConnectionModel sdcc = (SdccTermConnectionModel) model.getSdccTermConnectionModel();
            IEntityModel[] ports = sdcc.getTermCandidates();
            // ports[0] needs at least one candidate; an empty array would throw here. The two true
            // flags are passed as written.
            sdcc.createTermination(ports[0], true, true);
            TermRowObject row = new TermRowObject(sdcc.getTermModels()[0]);

            // null and NORMAL are passed as written, giving one renderer for each column of the
            // table below.
            ColumnRenderer[] renderers = TermColumnRenderer.createColumnRenderers(
                            null, TermColumnRenderer.eTCRendererType.NORMAL);
            JTable table = table(row, renderers);
            // Read before the move, so this is the port text at its home place.
            String port = shown(table, 0);

            // Every cell holds the same row object, so the text at LAPD_INDEX equals port only if
            // the renderer that moved with the column still draws the port.
            table.moveColumn(TermColumnRenderer.PORT_INDEX, TermColumnRenderer.LAPD_INDEX);
            assertEquals(port, shown(table, TermColumnRenderer.LAPD_INDEX));
        } finally {
            node.stop();
        }
    }

    /** A table of one row, each of whose cells holds the row object and is drawn by the column's renderer. */
    static JTable table(Object row, ColumnRenderer[] renderers) {
        // One row and renderers.length columns, with every cell null until the loop fills it.
        DefaultTableModel cells = new DefaultTableModel(1, renderers.length);
        JTable table = new JTable(cells);
        for (int col = 0; col < renderers.length; col++) {
            cells.setValueAt(row, 0, col);
            // The renderer is attached to the TableColumn, not to a view position, so it moves
            // with the column when the view order changes.
            table.getColumnModel().getColumn(col).setCellRenderer(renderers[col]);
        }
        return table;
    }

    /** The text the table shows in the row's cell of the column at the view place. */
    static String shown(JTable table, int col) {
        // getCellRenderer and prepareRenderer take the view column, so this reads whatever column
        // now sits there. The cast needs the renderer's component to be a JLabel.
        return ((JLabel) table.prepareRenderer(table.getCellRenderer(0, col), 0, col)).getText();
    }
}
