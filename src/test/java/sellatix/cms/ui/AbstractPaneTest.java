package sellatix.cms.ui;

import static org.junit.Assert.assertEquals;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Observable;
import java.util.Properties;

import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.ds1.Ds1BfdlPmPane;

/**
 * A page destroyed observes neither its model nor its node's model any more, also a page whose
 * dispose does not call the base's: the BFDL PM page on the DS3 card of the stand-in node.
 */
public class AbstractPaneTest {

    @Test
    public void aDestroyedPageObservesNeitherItsCardNorItsNode() throws Exception {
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
            NodeModel model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));
            // Entity index is the slot shifted left by 12 bits plus 1; slot 12 gives 49152+1 =
            // 49153.
            final ModuleModel card = (ModuleModel) ((NodeModelDelegate) model.getDelegate()).getEntityTableModel()
                .getEntityModelByIndex((12 << 12) + 1);
            final TabbedView view = new SubTabbedView(card);
            Observable nodeModel = (Observable) card.getNodeModel();
            // These baselines are taken before the page exists, so the later assertions measure
            // only the page's own observers.
            int onCard = card.countObservers();
            int onNode = nodeModel.countObservers();
            InterfaceModel[] lines = card.getLineModels();
            // Copies the card's lines into a Ds123LineModel array; this throws ArrayStoreException
            // if any line is of another type.
            final Ds123LineModel[] ds3s = Arrays.copyOf(lines, lines.length, Ds123LineModel[].class);
            final Ds1BfdlPmPane[] page = new Ds1BfdlPmPane[1];
            // invokeAndWait makes sure the page is fully built before the observers are counted.
            SwingUtilities.invokeAndWait(() -> page[0] = new Ds1BfdlPmPane("BFDL PM", view, ds3s));
            assertEquals(onNode + 1, nodeModel.countObservers());

            SwingUtilities.invokeAndWait(() -> page[0].destroy());
            assertEquals(onCard, card.countObservers());
            assertEquals(onNode, nodeModel.countObservers());
        } finally {
            // Stops the node even when an assertion fails.
            node.stop();
        }
    }
}
