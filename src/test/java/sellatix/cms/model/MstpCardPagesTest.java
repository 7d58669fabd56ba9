package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import node.NodeStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.pm.PmLayerOptics;
import sellatix.launcher.CtcHttpRetriever;

/**
 * The card pages of the MSTP node of stubs/node/mstp.properties: the amplifiers' Performance pages
 * list their lines' optical power; the transponder's trunk tunes to its wavelengths and is on the
 * OTN pages; Restore from Fiber Cut ends with its success; the loopback confirmation names the
 * line taken out of service by its port.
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

    /** The card in the slot (port 0), or its port, numbered as the stand-in numbers them. */
    private static IEntityModel entity(int slot, int port) throws Exception {
        return delegate.getEntityTableModel().getEntityModelByIndex((slot << 12) + 1 + port);
    }
}
