/*
 * Runs the DS1/E1 BERT pane on the first two lines of the card at index (12 << 12) + 1, which is
 * 49153, on a node built from node.properties. Each line is an anonymous Ds123LineModel. It
 * reports a fixed BERT configuration and records its own position in written when setBERT is
 * called. The table edits and the apply run on the event thread, and the test then expects both
 * lines to have been written, in order.
 */
package sellatix.cms.ui.ds1e1;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.Assume;
import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.idl.Ds123Media.eBertMode;
import sellatix.cms.idl.Ds123Media.eTrafficPattern;
import sellatix.cms.idl.Ds123Media.portBertConfig;
import sellatix.cms.model.BERTModel;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.SubTabbedView;
import sellatix.launcher.CtcHttpRetriever;

/**
 * The BERT table on the first two lines of the DS3 card of the node of stubs/node/node.properties:
 * apply writes each line the user changed.
 */
public class Ds1E1BertPaneTest {

    @Test(timeout = 60000)
    public void applyWritesEveryChangedLine() throws Exception {
        // Skipped, not failed, when no display is present, because the pane is a Swing component.
        Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // The client reads its node's web server port once; a test before this one may have set it.
        NodeStandIn node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        try {
            System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
            CtcHttpRetriever.invalidate("127.0.0.1");
            NodeModelDelegate delegate = (NodeModelDelegate) Main.login("127.0.0.1", props.getProperty("user"),
                props.getProperty("password")).getDelegate();
            ModuleModel card = (ModuleModel) delegate.getEntityTableModel().getEntityModelByIndex((12 << 12) + 1);
            // the first line runs BERT, the second none; the lines the pane writes are noted
            List<Integer> written = new ArrayList<Integer>();
            Ds123LineModel[] lines = new Ds123LineModel[2];
            for (int i = 0; i < lines.length; i++) {
                final int line = i;
                // Built on the index of the card's own line i; only getBERTConfig,
                // hasCircuitInterfaces and setBERT differ from Ds123LineModel.
                lines[i] = new Ds123LineModel(delegate, card.getLineModels()[i].getIndex()) {
                    public portBertConfig getBERTConfig() {
                        portBertConfig config = new portBertConfig();
                        config.mode = eBertMode.from_int(line == 0 ? 1 : 0);
                        config.pattern = eTrafficPattern.PRBS15;
                        return config;
                    }

                    public boolean hasCircuitInterfaces() {
                        return false;
                    }

                    public void setBERT(eBertMode mode, eTrafficPattern pattern) {
                        // The order of entries follows the order in which apply calls setBERT,
                        // which the assertion checks.
                        written.add(line);
                    }
                };
            }
            // The pane is built, edited and applied in a single event-thread task; a checked
            // exception from applyChangesToModel is wrapped so it can leave the Runnable.
            SwingUtilities.invokeAndWait(() -> {
                Ds1E1BertPane pane = new Ds1E1BertPane("BERT", new SubTabbedView(card), lines, new BERTModel());
                // stop BERT on the first line, start it on the second
                pane.dataModel.setValueAt("None", 0, Ds1E1BertTableModel.TPGM_INDEX);
                pane.dataModel.setValueAt("TPGM-L", 1, Ds1E1BertTableModel.TPGM_INDEX);
                try {
                    pane.applyChangesToModel();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            assertEquals(Arrays.asList(0, 1), written);
        } finally {
            // Runs whether the test passes or fails, so the next test can start its own node.
            node.stop();
        }
    }
}
