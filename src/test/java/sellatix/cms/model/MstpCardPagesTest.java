package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.pm.PmLayerOptics;
import sellatix.cms.ui.xpl2.XPL2MvrProvPane;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;

/**
 * The card pages of the MSTP node of stubs/node/mstp.properties: the amplifiers' Performance pages
 * list their lines' optical power; the transponder's trunk tunes to its wavelengths and is on the
 * OTN pages; Restore from Fiber Cut ends with its success; the loopback confirmation names the
 * line taken out of service by its port; an XP_GE card's MVR page applies a multicast address.
 */
public class MstpCardPagesTest {
    private static NodeStandIn node;
    private static NodeModel model;
    private static NodeModelDelegate delegate;

    @BeforeClass
    public static void logIn() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/mstp.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
        model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));
        delegate = (NodeModelDelegate) model.getDelegate();
    }

    @AfterClass
    public static void stopNode() {
        node.stop();
    }

    /** The Optical Line, Opt.Ampli.Line and Opt.Raman.Line pages: the lines with PM, each with its power's rows. */
    @Test
    public void theAmplifiersPerformancePagesListTheirLinesPower() throws Exception {
        OpticsModuleModel pre = (OpticsModuleModel) entity(12, 0);
        RamanModuleModel raman = (RamanModuleModel) entity(14, 0);
        AbstractOpticsLineModel[][] pages = { pre.getOTSSupportingPM(), pre.getAOTSSupportingPM(),
                                              raman.getOpticsRamanLineModels(true) };
        for (AbstractOpticsLineModel[] lines : pages) {
            PmLayerOptics rows = new PmLayerOptics(new PmTableModel(lines, delegate), lines[0], 33,
                                                   lines[0].getOptIfType().value());
            assertEquals(3, rows.parmCount());
        }
    }

    @Test
    public void theTrunkTunesToTheTranspondersWavelengthsAndCarriesOtn() throws Exception {
        DwdmModuleModel transponder = (DwdmModuleModel) entity(3, 0);
        DwdmTrkLineModel trunk = transponder.getDwdmTrkLineModels()[0];
        assertEquals(4, trunk.getTunableWavelengthList().length);
        trunk.setWavelengthEnum(eWavelength.WV_1530_33);
        assertEquals(eWavelength._WV_1530_33, trunk.getWavelength());
        assertEquals(trunk, transponder.getDwdmOTNSupportedTrkLineModels()[0]);
    }

    @Test
    public void aRestoreFromFiberCutEndsWithItsSuccess() throws Exception {
        List<Integer> told = new CopyOnWriteArrayList<Integer>();
        ((RamanModel) model.getRamanModels()).restoreFiberCut(entity(14, 5).getIndex(), 0, new IRamanDayZeroOperation() {
            public void objChanged(int type, String node) {
                told.add(type);
            }

            public void timeOut(String node) {
                told.add(-1);
            }
        });
        for (int i = 0; i < 100 && told.isEmpty(); i++) {
            Thread.sleep(100);
        }
        // the end RamanAPCPane shows as the restore's success
        assertEquals("[2]", told.toString());
    }

    @Test
    public void theLoopbackConfirmationNamesTheLineByItsPort() throws Exception {
        DwdmTrkLineModel trunk = ((DwdmModuleModel) entity(3, 0)).getDwdmTrkLineModels()[0];
        String message = AdminState.getSevWarningMsg(new AdminStateTest.Table(eAdminState.ADMIN_OOS_MT),
                                                     new Object[] { trunk }, false, true);
        assertTrue(message, message.endsWith("Lines taken out of service:\n  2 (DWDM_TRUNK)"));
    }

    /**
     * An XP_GE card added in slot 5, Provisioning > MVR, Enabled, count 1, Apply: 10.1.1.1 is refused with the
     * range message, 239.1.1.1 is applied and the page reads it back.
     */
    @Test(timeout = 60000)
    public void theMvrPageAppliesAMulticastAddressAndRefusesOneOutOfRange() throws Exception {
        XPL2MvrProvPane page = mvrPage(5);
        List<Component> fields = components(page, new ArrayList<Component>());
        JTextField address = (JTextField) fields.get(1);
        List<String> shown = answered();
        onEdt(() -> {
            address.setText("10.1.1.1");
            ((JTextField) fields.get(2)).setText("1");
            ((JCheckBox) fields.get(0)).doClick();
            page.apply();
        });
        assertEquals(1, shown.size());
        assertTrue(shown.get(0), shown.get(0).startsWith(ErrorMsg.getString(EMC.EID_MCAST_IP_OUT_OF_RANGE)));
        onEdt(() -> {
            address.setText("239.1.1.1");
            page.apply();
        });
        assertEquals(2, shown.size());
        assertTrue(shown.get(1), shown.get(1).endsWith("Is it OK to apply the changes?"));
        onEdt(page::refreshFromModel);
        assertEquals("239.1.1.1", address.getText());
    }

    /**
     * An XP_GE card added in slot 6, Provisioning > MVR, count empty, Enabled, Apply: refused with the count's range
     * message, nothing applied.
     */
    @Test(timeout = 60000)
    public void theMvrPageRefusesAnEmptyCount() throws Exception {
        XPL2MvrProvPane page = mvrPage(6);
        List<Component> fields = components(page, new ArrayList<Component>());
        List<String> shown = answered();
        onEdt(() -> {
            ((JTextField) fields.get(1)).setText("239.1.1.1");
            ((JTextField) fields.get(2)).setText("");
            ((JCheckBox) fields.get(0)).doClick();
            page.apply();
        });
        assertEquals(1, shown.size());
        assertTrue(shown.get(0), shown.get(0).startsWith(ErrorMsg.getString(EMC.EID_MCAST_COUNT_OUT_OF_RANGE)));
        assertFalse(((XPL2ModuleModel) entity(6, 0)).getMvrInfo().mvrState);
    }

    /** The MVR page, made and entered on the event thread as the client does, of an XP_GE card added in the slot. */
    private static XPL2MvrProvPane mvrPage(int slot) throws Exception {
        delegate.getEntityTableModel().provisionModule(slot << 12, eEqType.XP_GE_LINE_CARD);
        XPL2ModuleModel card = null;
        while (card == null) {
            try {
                card = (XPL2ModuleModel) entity(slot, 0);
            } catch (AbstractCmsNoSuchEntityException e) {
                Thread.sleep(100);
            }
        }
        XPL2MvrProvPane[] page = new XPL2MvrProvPane[1];
        XPL2ModuleModel xpGe = card;
        onEdt(() -> {
            page[0] = new XPL2MvrProvPane("MVR", new SubTabbedView(xpGe));
            page[0].enteringPage();
        });
        return page[0];
    }

    /** Runs the step on the event thread and waits for it. */
    private static void onEdt(Step step) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                step.run();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private interface Step {
        void run() throws Exception;
    }

    /** The check box and text fields of the page, in their order. */
    private static List<Component> components(Container c, List<Component> found) {
        for (Component child : c.getComponents()) {
            if (child instanceof JCheckBox || child instanceof JTextField) {
                found.add(child);
            } else if (child instanceof Container) {
                components((Container) child, found);
            }
        }
        return found;
    }

    private static Thread answerer;

    /**
     * The messages of the message boxes shown from now on, each answered yes (or OK); the answerer
     * of an earlier call stops, so that no box goes to its list.
     */
    public static synchronized List<String> answered() throws InterruptedException {
        if (answerer != null) {
            answerer.interrupt();
            answerer.join();
        }
        List<String> shown = new CopyOnWriteArrayList<String>();
        answerer = new Thread(() -> {
            try {
                for (;; Thread.sleep(100)) {
                    for (Window w : Window.getWindows()) {
                        Container c = w instanceof JDialog && w.isShowing() ? ((JDialog) w).getContentPane() : null;
                        if (c != null && c.getComponentCount() > 0 && c.getComponent(0) instanceof JOptionPane) {
                            JOptionPane o = (JOptionPane) c.getComponent(0);
                            shown.add(String.valueOf(o.getMessage()));
                            SwingUtilities.invokeAndWait(() -> o.setValue(Integer.valueOf(JOptionPane.YES_OPTION)));
                        }
                    }
                }
            } catch (Exception e) {
                // the test is over
            }
        });
        answerer.setDaemon(true);
        answerer.start();
        return shown;
    }

    /** The card in the slot (port 0), or its port, numbered as the stand-in numbers them. */
    private static IEntityModel entity(int slot, int port) throws Exception {
        return delegate.getEntityTableModel().getEntityModelByIndex((slot << 12) + 1 + port);
    }
}
