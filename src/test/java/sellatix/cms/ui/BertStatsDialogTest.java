/*
 * Starts a NodeStandIn, logs in, and wraps the card's first line in an anonymous Ds123LineModel
 * whose getBERTConfig always reports rate 2. That line is set on a fresh BERTModel, from which a
 * BertStatsDialog is built on the event thread; OK is clicked at once, found by its text through
 * the recursive button search, and getChoice must still be 2. The dialog is disposed on the event
 * thread and the node stopped in finally. Skipped when there is no display.
 */
package sellatix.cms.ui;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.Assume;
import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.idl.Ds123Media.eErrorRate;
import sellatix.cms.idl.Ds123Media.portBertConfig;
import sellatix.cms.model.BERTModel;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.launcher.CtcHttpRetriever;

/**
 * The error injection dialog of the BERT page, on the first line of the DS3 card of the node of
 * stubs/node/node.properties: OK without a change keeps the rate that runs.
 */
public class BertStatsDialogTest {

    @Test(timeout = 60000)
    public void okWithoutAChangeKeepsTheRateThatRuns() throws Exception {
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
            // (12 << 12) + 1 is 49153, the entity index of the card in the node's entity table.
            ModuleModel card = (ModuleModel) delegate.getEntityTableModel().getEntityModelByIndex((12 << 12) + 1);
            // the card's first line injects errors at 1E-3
            Ds123LineModel line = new Ds123LineModel(delegate, card.getLineModels()[0].getIndex()) {
                // A new config on each call, with only rate set, so the dialog sees this rate and
                // not the node's own.
                public portBertConfig getBERTConfig() {
                    portBertConfig config = new portBertConfig();
                    config.rate = eErrorRate.from_int(2);
                    return config;
                }
            };
            BERTModel bert = new BERTModel();
            // The dialog reads the line only through bert, so setting the wrapped line here
            // decides what it shows.
            bert.setBERTPortModel(line);
            BertStatsDialog[] dialog = new BertStatsDialog[1];
            SwingUtilities.invokeAndWait(() -> {
                // Both other constructor arguments are null; bert is the only data the dialog is
                // given.
                dialog[0] = new BertStatsDialog(null, null, bert);
                // Clicked in the same event-thread task that built the dialog, so nothing else
                // runs between construction and OK.
                button(dialog[0], "OK").doClick();
            });
            // 2 is the rate from getBERTConfig, so an unchanged OK kept the running rate instead
            // of a default.
            assertEquals(2, dialog[0].getChoice());
            SwingUtilities.invokeAndWait(() -> dialog[0].dispose());
        } finally {
            node.stop();
        }
    }

    /** The button of the text in the container. */
    private static AbstractButton button(Container c, String text) {
        // Depth first: each child is checked itself, then searched through before the next child,
        // and the first match in that order is returned; null when none matches.
        for (Component child : c.getComponents()) {
            if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
                return (AbstractButton) child;
            }
            AbstractButton b = child instanceof Container ? button((Container) child, text) : null;
            if (b != null) {
                return b;
            }
        }
        return null;
    }
}
