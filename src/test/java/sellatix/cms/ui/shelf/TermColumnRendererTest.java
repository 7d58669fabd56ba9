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
            sdcc.createTermination(ports[0], true, true);
            TermRowObject row = new TermRowObject(sdcc.getTermModels()[0]);

            ColumnRenderer[] renderers = TermColumnRenderer.createColumnRenderers(
                            null, TermColumnRenderer.eTCRendererType.NORMAL);
            DefaultTableModel cells = new DefaultTableModel(1, renderers.length);
            for (int col = 0; col < renderers.length; col++) {
                cells.setValueAt(row, 0, col);
            }
            JTable table = new JTable(cells);
            for (int col = 0; col < renderers.length; col++) {
                table.getColumnModel().getColumn(col).setCellRenderer(renderers[col]);
            }
            String port = ((JLabel) table.prepareRenderer(table.getCellRenderer(0, 0), 0, 0)).getText();

            table.moveColumn(TermColumnRenderer.PORT_INDEX, TermColumnRenderer.LAPD_INDEX);
            int at = TermColumnRenderer.LAPD_INDEX;
            assertEquals(port, ((JLabel) table.prepareRenderer(table.getCellRenderer(0, at), 0, at)).getText());
        } finally {
            node.stop();
        }
    }
}
