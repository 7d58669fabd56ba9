/*
 * Starts a node from mstp.properties with slot 3's ports replaced, so the transponder has its
 * client port and no trunk port. The test logs in, opens that card's Line pane on the event
 * thread, and expects the first sub-tab to be titled Ethernet.
 */
package sellatix.cms.ui.dwdm;

import static org.junit.Assert.assertEquals;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.SubTabbedView;
import sellatix.launcher.CtcHttpRetriever;

/**
 * Provisioning > Line of the transponder of stubs/node/mstp.properties.
 */
public class DwdmPayloadLinePaneTest {

    @Test
    public void aCardWithNoTrunkLineShowsItsClientsPayloadTab() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/mstp.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // the transponder's client port and no trunk port
        props.setProperty("ports.3", "DWDM_CLIENT_PORT,1,DWDM_CLIENT_LINE,-,1,DWDM_TRUNK_LINE");
        // props is changed before the node is built from it, so the node is created with the
        // replaced ports.3 entry.
        NodeStandIn node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        try {
            System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
            CtcHttpRetriever.invalidate("127.0.0.1");
            NodeModelDelegate delegate = (NodeModelDelegate) Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password")).getDelegate();
            // (3 << 12) + 1 is 12289, the card of slot 3 whose ports were replaced above.
            DwdmModuleModel card = (DwdmModuleModel) delegate.getEntityTableModel().getEntityModelByIndex((3 << 12) + 1);
            final DwdmPayloadLinePane pane = new DwdmPayloadLinePane("Line", new SubTabbedView(card), card);
            SwingUtilities.invokeAndWait(() -> {
                try {
                    // The sub-tabs are read only after setShowing(true) has finished on the event
                    // thread.
                    pane.setShowing(true);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            assertEquals("Ethernet", pane.getSubTabs().getTitleAt(0));
            // The pane is destroyed on the event thread before the finally stops the node.
            SwingUtilities.invokeAndWait(() -> pane.destroy());
        } finally {
            node.stop();
        }
    }
}
