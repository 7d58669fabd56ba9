/*
 * Before each test starts a NodeStandIn from stubs/node/mstp.properties, logs in and looks up the
 * DwdmModuleModel card; after each it stops the node. The test shows a DwdmPerfPane on the event
 * thread, counts the observers on each of the card's SONET lines and RMON models, sends three
 * updates through changeMessage, and checks every count is unchanged.
 */
package sellatix.cms.ui.dwdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Properties;

import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.SubTabbedView;
import sellatix.launcher.CtcHttpRetriever;

/**
 * Performance of the transponder of stubs/node/mstp.properties: the pages that a model update
 * replaces let go of the card's lines.
 */
public class DwdmPerfPaneTest {

    /**
     * Set in login for each test and released in stopNode.
     */
    private NodeStandIn node;
    private DwdmModuleModel card;

    @Before
    public void login() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/mstp.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // Integer.getInteger gives 0 when ctc.http.port is unset.
        node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
        NodeModelDelegate delegate = (NodeModelDelegate) Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password")).getDelegate();
        // (3 << 12) + 1 is 12289; the entity there is cast to DwdmModuleModel.
        card = (DwdmModuleModel) delegate.getEntityTableModel().getEntityModelByIndex((3 << 12) + 1);
    }

    @After
    public void stopNode() {
        node.stop();
    }

    @Test
    public void updatesLeaveTheCardsLinesWithTheirObservers() throws Exception {
        final DwdmPerfPane pane = new DwdmPerfPane("Performance", new SubTabbedView(card));
        SwingUtilities.invokeAndWait(() -> {
            try {
                // setShowing throws checked exceptions, rethrown unchecked so they fail the test
                // through invokeAndWait.
                pane.setShowing(true);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Counts are taken after the pane shows, so its own observers are part of the baseline.
        List<Observable> lines = new ArrayList<Observable>();
        for (Object line : card.getSonetLines()) {
            lines.add((Observable) line);
        }
        for (Object line : card.getRmonModels()) {
            lines.add((Observable) line);
        }
        // With no lines the comparison below would pass trivially.
        assertFalse(lines.isEmpty());
        int[] before = new int[lines.size()];
        for (int i = 0; i < before.length; i++) {
            before[i] = lines.get(i).countObservers();
        }
        SwingUtilities.invokeAndWait(() -> {
            // Three updates in one event-thread task; any observer a replaced page leaves behind
            // raises a count.
            for (int i = 0; i < 3; i++) {
                pane.changeMessage(card, null);
            }
        });
        for (int i = 0; i < before.length; i++) {
            assertEquals("observers of line " + i, before[i], lines.get(i).countObservers());
        }
        pane.destroy();
    }
}
