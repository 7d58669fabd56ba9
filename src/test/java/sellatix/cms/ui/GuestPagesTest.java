/*
 * Logs in once per class against a NodeStandIn and builds a SubTabbedView of the first chassis as
 * the parent for every page; the node is stopped after all tests. Each test builds a shelf page,
 * calls enteringPage to load it, then drives it through its table model or private fields and
 * reads values back. The action that raises a message box is posted with later so the test thread
 * stays free, and answer polls the open windows for a JOptionPane with the given title or message
 * and answers it on the event thread. The tests share the node, so a profile or SVLAN one adds is
 * deleted before it ends.
 */
package sellatix.cms.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Window;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

import node.NodeStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.ISvlanPathDefModel;
import sellatix.cms.model.NodeModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SVlanList;
import sellatix.cms.model.SVlanProfile;
import sellatix.cms.model.SvlanPathDefModel;
import sellatix.cms.ui.ether.EtherPortProvPane;
import sellatix.cms.ui.shelf.OspfPane;
import sellatix.cms.ui.shelf.SvlanDbPane;
import sellatix.cms.ui.shelf.VlanSpanningTreePane;
import sellatix.util.EMC;

/**
 * The Alarm Profile Editor, VLAN Spanning Tree, SVLAN DB and OSPF pages of the shelf, through their
 * models, against the stand-in node after the client's login; the VLAN Spanning Tree page as the
 * toolkit's guest dialog 1.
 */
public class GuestPagesTest {
    /**
     * Shared by all tests and set once in logIn; every test runs against the same node and login.
     */
    private static Properties props = new Properties();
    private static NodeStandIn node;
    private static NodeModel model;
    private static TabbedView shelf;

    @BeforeClass
    public static void logIn() throws Exception {
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        node = new NodeStandIn(props, 0);
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));
        // The shelf view is the parent every page in this class is built on.
        shelf = new SubTabbedView(model.getChassisModels()[0]);
    }

    @AfterClass
    public static void stopNode() {
        node.stop();
    }

    /** The first component of a dialog shown, else null. */
    private static Component content(Window w) {
        // Only a visible JDialog with content counts, so hidden dialogs and frames are skipped by
        // the polling loops.
        return w instanceof JDialog && w.isVisible() && ((JDialog)w).getContentPane().getComponentCount() > 0
            ? ((JDialog)w).getContentPane().getComponent(0) : null;
    }

    /**
     * Posts without waiting: an action that opens a modal dialog would keep invokeAndWait from
     * returning until the dialog closed, and the test thread must be free to answer it.
     */
    private static void later(Runnable r) {
        SwingUtilities.invokeLater(r);
    }

    /**
     * Answers the message box whose title or message is the text: with the input or option given,
     * else OK.
     */
    private static void answer(String text, final Object input) throws Exception {
        // Up to 100 rounds 100 ms apart, about 10 seconds, before failing.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                if (content(w) instanceof JOptionPane) {
                    final JOptionPane o = (JOptionPane)content(w);
                    if (text.equals(((JDialog)w).getTitle()) || text.equals(o.getMessage())) {
                        SwingUtilities.invokeAndWait(() -> {
                            // An input dialog gets the input as its text and closes with OK; an
                            // option dialog takes the input itself as the chosen value; with no
                            // input both close with OK_OPTION.
                            if (input != null && o.getWantsInput()) {
                                o.setInputValue(input);
                            }
                            o.setValue(input != null && !o.getWantsInput() ? input : Integer.valueOf(JOptionPane.OK_OPTION));
                        });
                        // Only the first matching box is answered per call.
                        return;
                    }
                }
            }
        }
        fail("No message " + text);
    }

    /** The row of the condition in the profile table. */
    private static int row(TableModel t, String condition) {
        // Column 0 holds the condition names; rows are found by name so the checks do not depend
        // on row order.
        for (int r = 0; r < t.getRowCount(); r++) {
            if (condition.equals(t.getValueAt(r, 0))) {
                return r;
            }
        }
        // fail throws, so the -1 after it only satisfies the compiler.
        fail("No condition " + condition);
        return -1;
    }

    @Test
    public void storesANewAlarmProfileAndDeletesIt() throws Exception {
        AlarmProfileEditorPane pane = new AlarmProfileEditorPane("Alarm Profile Editor", shelf);
        pane.enteringPage();
        AlarmProfileEditorPane.ProfileTableModel t = (AlarmProfileEditorPane.ProfileTableModel)pane.getTable().getModel();
        // Column 2 is Default and column 3 the inherited profile, so a new profile becomes column
        // 4.
        assertEquals("Default", t.getColumnName(2));
        assertEquals("Inherited from Node profile", t.getColumnName(3));
        assertEquals("CRITICAL", t.getValueAt(row(t, "LOS"), 2));

        // A new profile under a name in use is refused: Default keeps its severities.
        final AlarmProfileEditorPane first = pane;
        // newProfile asks for a name in a dialog, so it is posted and answered from here: first
        // the name Default, then the refusal.
        later(() -> first.newProfile());
        answer("New Profile", "Default");
        answer("The profile name Default is in use.", null);
        // Still four columns: the refused name added none.
        assertEquals(4, t.getColumnCount());

        // Added straight on the table model, without the name dialog.
        t.add("Quiet", 0);
        t.setValueAt("MINOR", row(t, "LOS"), 4);
        pane.store();

        // A second pane is built so the checks read what store kept, not this pane's own model.
        pane = new AlarmProfileEditorPane("Alarm Profile Editor", shelf);
        pane.enteringPage();
        t = (AlarmProfileEditorPane.ProfileTableModel)pane.getTable().getModel();
        assertEquals("Quiet", t.getColumnName(4));
        assertEquals("MINOR", t.getValueAt(row(t, "LOS"), 4));
        // LOF, left unchanged in Quiet, reads CRITICAL there.
        assertEquals("CRITICAL", t.getValueAt(row(t, "LOF"), 4));

        // Column 4, Quiet, is selected first; deleting it leaves the shared node with the profiles
        // the other tests expect.
        pane.getTable().setColumnSelectionInterval(4, 4);
        pane.deleteProfile();
        assertEquals(4, t.getColumnCount());
    }

    @Test
    public void setsASpanningTreesPriority() throws Exception {
        VlanSpanningTreePane pane = new VlanSpanningTreePane("VLAN Spanning Tree", shelf);
        pane.enteringPage();
        TableModel t = pane.getTable().getModel();
        // One spanning tree; column 3 is its priority, 32768, and column 1 its ID, beginning 8000,
        // which is 32768 in hex.
        assertEquals(1, t.getRowCount());
        assertEquals(32768, t.getValueAt(0, 3));
        assertEquals("8000 000bfc000500", t.getValueAt(0, 1));

        // A setting outside the spanning tree limits is refused.
        later(() -> t.setValueAt(99, 0, 5));
        answer("The value of Hello Time must be between 1 and 10.", null);
        // 4096 is 1000 in hex, which is how column 2 begins after apply.
        t.setValueAt(4096, 0, 3);
        pane.apply();
        assertEquals(4096, t.getValueAt(0, 3));
        // Hello Time is still 2: the refused 99 was not kept.
        assertEquals(2, t.getValueAt(0, 5));
        assertEquals("1000 000bfc000500", t.getValueAt(0, 2));
    }

    /** A spanning tree setting whose cell is emptied is refused with the limits' message and keeps its value. */
    @Test
    public void refusesAnEmptiedSpanningTreeSetting() throws Exception {
        VlanSpanningTreePane pane = new VlanSpanningTreePane("VLAN Spanning Tree", shelf);
        pane.enteringPage();
        TableModel t = pane.getTable().getModel();
        // An emptied cell arrives as null; it gets the same range message, and the cell keeps 2.
        later(() -> t.setValueAt(null, 0, 5));
        answer("The value of Hello Time must be between 1 and 10.", null);
        assertEquals(2, t.getValueAt(0, 5));
    }

    @Test
    public void aVlanSpanningTreeViolationOffersTheNodesSpanningTreeTable() throws Exception {
        final Pane parent = new VlanSpanningTreePane("VLAN Spanning Tree", shelf);
        // displayVlanStpError shows a modal message, so it is posted; answering with View Table
        // picks that option.
        later(() -> EtherPortProvPane.displayVlanStpError(model, parent, EMC.EID_STP_ENABLE_FAILED));
        answer(EMC.EID_STP_ENABLE_FAILED.getMessage(), "View Table");
        VlanSpanningTreePane table = null;
        // Waits up to about 10 seconds for a dialog whose content is a VlanSpanningTreePane,
        // closing each one found.
        for (int i = 0; i < 100 && table == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                if (content(w) instanceof VlanSpanningTreePane) {
                    table = (VlanSpanningTreePane)content(w);
                    w.dispose();
                }
            }
        }
        // The table shown is the node's: its first row has the same ID as on the VLAN Spanning
        // Tree page.
        assertEquals("8000 000bfc000500", table.getTable().getValueAt(0, 1));
    }

    /** Network > OSPF, OSPF on LAN on: a wrong area ID is refused under the error's number; Apply asks with the warning's number and text. */
    @Test
    public void theOspfOnLanQuestionShowsTheWarningsNumberAndText() throws Exception {
        OspfPane pane = new OspfPane("OSPF", shelf);
        pane.enteringPage();
        // The check box and the area ID field are private fields of OspfPane, reached by
        // reflection; renaming either makes getDeclaredField throw here.
        java.lang.reflect.Field[] fields = { OspfPane.class.getDeclaredField("adminCB"), OspfPane.class.getDeclaredField("areaIdTF") };
        java.lang.reflect.AccessibleObject.setAccessible(fields, true);
        JCheckBox lan = (JCheckBox)fields[0].get(pane);
        JTextField area = (JTextField)fields[1].get(pane);
        // Both changed on the event thread: the click turns OSPF on LAN on, and the area ID is
        // made invalid.
        SwingUtilities.invokeAndWait(() -> {
            lan.doClick();
            area.setText("0.0.0.x");
        });
        later(() -> pane.onValidate());
        // The refusal's title carries the error's ID after EID-.
        answer("Error - EID-" + EMC.EID_INVALID_IP_ADDR_PARAM_1.getId(), null);
        SwingUtilities.invokeAndWait(() -> area.setText("0.0.0.0"));
        later(() -> pane.onValidate());
        // The question wraps WID-6145 and the warning's text in HTML; it is answered with
        // NO_OPTION.
        answer("<html>WID-6145: " + EMC.WID_OSPF_ON_LAN.getMessage() + "</html>\nAre you sure you wish to continue?",
               Integer.valueOf(JOptionPane.NO_OPTION));
    }

    @Test
    public void addsRenamesAndDeletesAnSvlanAndAProfile() throws Exception {
        // The node model creates the SVLAN and the profile the page then has to pick up.
        NodeModelDelegate nmd = (NodeModelDelegate)((IChassisModel)shelf.getUiModel()).getNodeModel();
        SvlanDbPane pane = new SvlanDbPane("SVLAN DB", shelf);
        pane.enteringPage();
        TableModel t = pane.getTable().getModel();
        // Two SVLANs at first, so the one added below lands in row 2.
        assertEquals(2, t.getRowCount());
        assertEquals("5/1, 5/2", t.getValueAt(0, 2));

        // (5 << 12) + 1 + 4 is 20485; the table then shows the port as 5/4.
        int port = ((5 << 12) + 1) + 4;
        nmd.getSvlanCircuitModels().createSvlanConnection(
            new ISvlanPathDefModel[] {new SvlanPathDefModel(nmd, (short)30, port, (short)29)}, "Lab", false);
        // The SVLAN was made outside the page, so refresh must read it from the node.
        pane.refresh();
        assertEquals(3, t.getRowCount());
        assertEquals((short)30, t.getValueAt(2, 0));
        assertEquals("5/4", t.getValueAt(2, 2));

        // Column 1 is the name; the renamed value must survive a refresh.
        t.setValueAt("Test lab", 2, 1);
        pane.refresh();
        assertEquals("Test lab", t.getValueAt(2, 1));

        // delete works on the selected row, so row 2 is selected first and the count falls back to
        // 2.
        pane.getTable().setRowSelectionInterval(2, 2);
        pane.delete();
        assertEquals(2, t.getRowCount());

        // The profiles: one added with the profile's defaults, its rate set, then deleted.
        TableModel p = pane.getProfileTable().getModel();
        assertEquals("Gold", p.getValueAt(1, 0));
        assertEquals("BUCKET_SIZE_64K", p.getValueAt(1, 2));
        // Silver is added through the node model with its defaults and appears as row 2 after
        // refresh.
        nmd.getSVlanProfileModels().apply(new SVlanProfile("Silver"));
        pane.refresh();
        // The rate cell takes a short, the type the table reads back.
        p.setValueAt((short)40, 2, 1);
        pane.refresh();
        assertEquals("Silver", p.getValueAt(2, 0));
        assertEquals((short)40, p.getValueAt(2, 1));
        pane.getProfileTable().setRowSelectionInterval(2, 2);
        pane.deleteProfile();
        assertEquals(2, p.getRowCount());

        try {
            // The range 3-b has an end that is not a number, so the constructor throws
            // IllegalArgumentException with that message.
            new SVlanList("1,3-b");
            fail("1,3-b was read");
        } catch (IllegalArgumentException e) {
            assertEquals("Not a number", e.getMessage());
        }
    }
}
