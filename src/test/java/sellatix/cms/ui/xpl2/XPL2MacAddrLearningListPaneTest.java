package sellatix.cms.ui.xpl2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.SubTabbedView;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.CEMC;

/**
 * Maintenance > MAC Addresses > Learned of an XP card added on the MSTP node of
 * stubs/node/mstp.properties: an SVLAN list that is no list (or out of range), empty or all SVLANs
 * is refused with the client's message and nothing is retrieved; a good one retrieves.
 */
public class XPL2MacAddrLearningListPaneTest {

    @Test(timeout = 30000)
    public void aBadSvlanListIsRefusedWithAMessage() throws Exception {
        Properties props = mstp();
        // ctc.http.port, when set, fixes the node's HTTP port; 0 lets the node take any free one,
        // which getHttpPort then reports.
        NodeStandIn node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        try {
            XPL2MacAddrLearningListPane page = learnedPage(node, props);
            // The page's first text field, which the tests take as the SVLAN list.
            JTextField svlans = find(page, JTextField.class, null);
            JButton refresh = find(page, JButton.class, "Refresh");
            JLabel retrieved = find(page, JLabel.class, "Refreshed (never)");
            // A list that is not a number list, an empty list and a range of all SVLANs must each
            // bring the same out-of-range message.
            for (String bad : new String[] {"abc", "", "1-4093"}) {
                SwingUtilities.invokeAndWait(() -> svlans.setText(bad));
                // The click goes with invokeLater, not invokeAndWait: the message dialog is modal,
                // so doClick does not return until it closes, and waiting for it would block this
                // thread.
                SwingUtilities.invokeLater(refresh::doClick);
                JOptionPane message = null;
                // Polls every 50 ms over all windows for a showing dialog that holds an option
                // pane; the loop ends only when one appears or the test times out.
                while (message == null) {
                    Thread.sleep(50);
                    for (Window w : Window.getWindows()) {
                        message = w instanceof JDialog && w.isShowing() ? find(w, JOptionPane.class, null) : message;
                    }
                }
                assertEquals(bad, CEMC.EID_SVLAN_OUT_OF_RANGE.getMessage(), message.getMessage());
                JOptionPane shown = message;
                // Setting the pane's value closes its dialog, which lets the pending click return.
                SwingUtilities.invokeAndWait(() -> shown.setValue(JOptionPane.OK_OPTION));
                // A refused list must leave Refresh usable and the label at its never-refreshed
                // text, so nothing was retrieved.
                assertTrue(bad, refresh.isEnabled());
                assertEquals(bad, "Refreshed (never)", retrieved.getText());
            }
            SwingUtilities.invokeAndWait(() -> svlans.setText("2"));
            // A valid list is clicked with invokeAndWait, as no dialog blocks it; the loop below
            // waits until the label shows a retrieval.
            SwingUtilities.invokeAndWait(refresh::doClick);
            while (!retrieved.getText().startsWith("Retrieved at")) {
                Thread.sleep(50);
            }
        } finally {
            node.stop();
        }
    }

    /**
     * An address learned on an interface that is no port's (here the card's own index) is listed with the
     * port "unknown", beside one learned on port 1, and the retrieval ends.
     */
    @Test(timeout = 30000)
    public void anAddressOfAnUnknownInterfaceIsListedWithAnUnknownPort() throws Exception {
        Properties props = mstp();
        props.setProperty("learnedMacs.XP_GE_LINE_CARD", "00:11:22:33:44:55/2/1,00:11:22:33:44:66/2/0");
        NodeStandIn node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        try {
            XPL2MacAddrLearningListPane page = learnedPage(node, props);
            JLabel retrieved = find(page, JLabel.class, "Refreshed (never)");
            SwingUtilities.invokeAndWait(() -> find(page, JTextField.class, null).setText("2"));
            SwingUtilities.invokeAndWait(find(page, JButton.class, "Refresh")::doClick);
            while (!retrieved.getText().startsWith("Retrieved at")) {
                Thread.sleep(50);
            }
            JTable table = find(page, JTable.class, null);
            assertEquals(2, table.getRowCount());
            // Column 2 holds the port and the rows' order is not fixed, so both are joined and
            // checked for one "unknown" and not two.
            String ports = table.getValueAt(0, 2) + ", " + table.getValueAt(1, 2);
            assertTrue(ports, ports.contains("unknown") && !ports.equals("unknown, unknown"));
        } finally {
            node.stop();
        }
    }

    /** The MSTP node's description. */
    private static Properties mstp() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/mstp.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        return props;
    }

    /** The Learned page, entered, of an XP card added in slot 16 of the node, logged in to. */
    private static XPL2MacAddrLearningListPane learnedPage(NodeStandIn node, Properties props) throws Exception {
        // The client reads ctc.http.port to find the node's HTTP endpoint; invalidate is called
        // for the host before logging in so that the login retrieves from this node.
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
        NodeModelDelegate model = (NodeModelDelegate) Main.login("127.0.0.1", props.getProperty("user"),
                                                                 props.getProperty("password")).getDelegate();
        // 16 << 12 is the index of slot 16's container with a slot shift of 12; the card itself is
        // one above it.
        model.getEntityTableModel().provisionModule(16 << 12, eEqType.XP_GE_LINE_CARD);
        XPL2ModuleModel[] card = new XPL2ModuleModel[1];
        // The card's model may not exist yet after provisioning, so this polls every 100 ms until
        // the entity table has it; the one-element arrays carry values out of the lambdas.
        while (card[0] == null) {
            try {
                card[0] = (XPL2ModuleModel) model.getEntityTableModel().getEntityModelByIndex((16 << 12) + 1);
            } catch (AbstractCmsNoSuchEntityException e) {
                Thread.sleep(100);
            }
        }
        XPL2MacAddrLearningListPane[] page = new XPL2MacAddrLearningListPane[1];
        // The page is made and entered on the Swing thread; enteringPage's checked exception is
        // wrapped because a Runnable cannot throw it, and invokeAndWait hands it back wrapped to
        // the caller.
        SwingUtilities.invokeAndWait(() -> {
            page[0] = new XPL2MacAddrLearningListPane("Learned", new SubTabbedView(card[0]));
            try {
                page[0].enteringPage();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        return page[0];
    }

    /** The first component of the type below c, with the text if one is given. */
    private static <T extends Component> T find(Container c, Class<T> type, String text) {
        // Depth first: a child is checked before its descendants, and the first match in component
        // order wins; null when none. A text is only compared for JLabel and JButton, the two
        // types whose text it reads.
        for (Component child : c.getComponents()) {
            if (type.isInstance(child) && (text == null || text.equals(child instanceof JLabel
                ? ((JLabel) child).getText() : ((JButton) child).getText()))) {
                return type.cast(child);
            }
            T t = child instanceof Container ? find((Container) child, type, text) : null;
            if (t != null) {
                return t;
            }
        }
        return null;
    }
}
