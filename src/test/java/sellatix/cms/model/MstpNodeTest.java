package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.IntSupplier;

import node.NodeStandIn;

import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Dwdm.eDwdmFecMode;
import sellatix.cms.idl.Dwdm.eMappingType;
import sellatix.cms.idl.Optics.sOpticsTCAThresholds;
import sellatix.cms.idl.Optics.sValThresholds;
import sellatix.cms.model.IRamanModel.ramanSetupTypeEnum;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.functional.FunctDomainGrapher;
import sellatix.cms.ui.functional.FunctionalEditDialog;
import sellatix.cms.ui.network.raman.RamanAttribute;
import sellatix.cms.ui.network.raman.RamanDayZeroInfo;
import sellatix.cms.ui.ppc.PPCHelper;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.ViewManagerToolKit;

/**
 * The MSTP node of stubs/node/mstp.properties: the Raman day-0 wizard offers its transponder on
 * the band of the transponder's wavelength alone; the transponder's and the Raman amplifier's
 * pages find their ports' slot and lines; a circuit from the booster's common in finds the lines
 * of its side; the optics ports are named by their kinds and the transponder's client port carries
 * its payload; a Raman setup cancelled after an accepted one leaves the accepted result and its
 * measures; a run accepted tunes the line and the wizard's recovery ends it; a patch cord and a side
 * created (the node-setup wizard's) are kept until deleted (the pages' Delete); the trunk's OTN, the
 * node's unique SRLG set back to its default and a side's expected span loss read back as applied.
 */
public class MstpNodeTest {
    private static NodeStandIn node;
    private static NodeModel model;
    private static NodeModelDelegate delegate;
    private static Properties props;

    @BeforeClass
    public static void logIn() throws Exception {
        props = new Properties();
        InputStream in = new FileInputStream("stubs/node/mstp.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // The client reads its node's web server port once; a test before this one may have set it.
        node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
        model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));
        delegate = (NodeModelDelegate) model.getDelegate();
        // the cards' lines, as the shelf view reads them
        for (int slot : new int[] { 1, 3, 12, 14 }) {
            ((ModuleModel) entity(slot, 0)).getLineModels();
        }
    }

    @AfterClass
    public static void stopNode() {
        node.stop();
    }

    @Test
    public void theWizardOffersTheTransponderOnItsBandAlone() throws Exception {
        RamanDayZeroInfo info = new RamanDayZeroInfo(new RamanAttribute[2]);
        assertEquals(1, PPCHelper.getBidiPorts(model, info.lambdas[0][0].getIntValue()).length);
        assertEquals(0, PPCHelper.getBidiPorts(model, info.lambdas[1][0].getIntValue()).length);
        assertEquals(0, PPCHelper.getBidiPorts(model, info.lambdas[1][1].getIntValue()).length);
    }

    /** The transponder's Provisioning page reads its multi-rate slot, the ALS page the amplifier's lines. */
    @Test
    public void theTransponderAndTheRamanAmplifierFindTheirPortsSlotAndLines() throws Exception {
        assertNotNull(((DwdmModuleModel) entity(3, 0)).getMrSlot());
        OpticsModuleModel raman = (OpticsModuleModel) entity(14, 0);
        assertEquals(2, raman.getALSInterfaces().length);
        assertNotNull(raman.getAmpliRole());
    }

    @Test
    public void aCircuitFromTheBoostersCommonInFindsTheLinesOfItsSide() throws Exception {
        IEntityModel in = entity(1, 1);
        assertEquals(OpticalPortType.IN_COM, ((OpticsPortModel) in).getOptPortType());
        assertEquals(entity(1, 6), OchncHelper.getOutLinePort(0, in));
        assertEquals(entity(12, 1), OchncHelper.getInLinePort(0, in));
    }

    /** The port names of the circuit wizard's port list and of the card views' pages. */
    @Test
    public void eachOpticsPortIsNamedByItsKind() throws Exception {
        List<String> names = new ArrayList<String>();
        for (OpticsPortModel port : ((OpticsModuleModel) entity(14, 0)).getOpticsChildren()) {
            names.add(new EntityCellRenderer().getPortString(port, false, false));
        }
        assertEquals(Arrays.asList("COM-RX", "COM-TX", "OSC-RX", "OSC-TX", "LINE-RX", "LINE-TX", "DC-RX", "DC-TX",
                                   "RAMAN-RX", "RAMAN-TX"), names);
    }

    /**
     * The transponder's Line page takes the client port's payload from its type and data rate, and
     * reads the Ethernet settings of the payload's interface; its Line Thresholds page the RMON
     * models of its lines' payloads.
     */
    @Test
    public void theTranspondersClientPortCarriesItsPayload() throws Exception {
        DwdmModuleModel txp = (DwdmModuleModel) entity(3, 0);
        DwdmCliLineModel client = txp.getDwdmCliLineModels()[0];
        assertFalse(client.isSonetSdhPayload());
        assertEquals("10G Ethernet LAN Phy", EntityCellRenderer.getPayloadTypeStr(client));
        assertEquals(1548, client.getMaxFrame());
        assertEquals(2, txp.getRmonModels().length);
    }

    /** The booster's Opt.Ampli.Line page reads its amplified line, its line out. */
    @Test
    public void theBoostersLineOutIsItsAmplifiedLine() throws Exception {
        OpticsAmplifiedLineModel[] amplified = ((OpticsModuleModel) entity(1, 0)).getOpticsAmplifiedLineModels();
        assertEquals(1, amplified.length);
        assertEquals(entity(1, 6), amplified[0].getPortModel());
    }

    /**
     * The node's functional view (the Functional View button's) joins each side's fiber to the
     * line ports of its cards, the side's line out and line in, as the card drawings hold them.
     */
    @Test
    public void theFunctionalViewJoinsEachSideToItsCards() throws Exception {
        final FunctionalEditDialog[] dialog = new FunctionalEditDialog[1];
        SwingUtilities.invokeAndWait(() -> dialog[0] = FunctionalEditDialog.instance(null, delegate));
        try {
            ViewManagerToolKit view = view(dialog[0].getContentPane());
            List<Integer> links = new ArrayList<Integer>();
            for (IViewGraph g : view.getViewManager().getGraphDomain(view).values()) {
                if (g instanceof FunctDomainGrapher) {
                    links.addAll(((FunctDomainGrapher) g).getSideGraphLinks().keySet());
                }
            }
            Collections.sort(links);
            // a side's link from its card (256 + side) and to its card (512 + side), sides A and B
            assertEquals(Arrays.asList(256 + 1, 256 + 2, 512 + 1, 512 + 2), links);
        } finally {
            SwingUtilities.invokeAndWait(() -> dialog[0].dispose());
        }
    }

    /** The functional view's window, closed, no longer listens to the node's connection. */
    @Test
    public void theFunctionalViewClosedLeavesTheConnectionsObservers() throws Exception {
        int observers = delegate.getConnectionNotifier().countObservers();
        final FunctionalEditDialog[] dialog = new FunctionalEditDialog[1];
        SwingUtilities.invokeAndWait(() -> dialog[0] = FunctionalEditDialog.instance(null, delegate));
        SwingUtilities.invokeAndWait(() -> dialog[0].dispose());
        assertEquals(observers, delegate.getConnectionNotifier().countObservers());
    }

    /** The view of the functional view's window. */
    private static ViewManagerToolKit view(Container c) {
        for (Component child : c.getComponents()) {
            ViewManagerToolKit v = child instanceof ViewManagerToolKit ? (ViewManagerToolKit) child
                : child instanceof Container ? view((Container) child) : null;
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void aCancelledRamanSetupLeavesTheAcceptedResult() throws Exception {
        RamanModel setup = (RamanModel) model.getRamanModels();
        int line = entity(14, 5).getIndex();
        int lambda = new RamanDayZeroInfo(new RamanAttribute[2]).lambdas[0][0].getIntValue();
        setup.ramanReset(line, 0);
        setup.startTest(line, 0, lambda, ramanSetupTypeEnum._ST_RAMAN_MEASURE_NODE, 0);
        setup.ramanMeasure(line, 0);
        setup.ramanMeasure(line, 1);
        setup.calculation(line);
        setup.acceptTuningParams(line);
        setup.restoreRaman(line, 0, lambda);
        RamanOpticsLineModel raman = new RamanOpticsLineModel((OpticsLineModel) ((PortModel) entity(14, 5)).getInterfaceModel());
        String accepted = raman.getRatio();
        assertNotEquals("0.0%", accepted);
        int s2 = setup.getRamanParams(line, 1).powerMaxRamanLevel;
        assertNotEquals(0, s2);

        setup.ramanReset(line, 0);
        setup.startTest(line, 0, lambda, ramanSetupTypeEnum._ST_RAMAN_MEASURE_NODE, 0);
        setup.restoreRaman(line, 0, lambda);
        assertEquals(accepted, raman.getRatio());
        // the measures that the Installation page's S1 and S2 read
        assertEquals(s2, setup.getRamanParams(line, 1).powerMaxRamanLevel);
    }

    /**
     * The Installation page reads the gain, tilt and user of the line tuned; the wizard's recovery
     * (RamanDayZeroDialog.restoreRaman) sends the start's transponder trunk, here none, with its Raman line.
     */
    @Test
    public void aRunAcceptedTunesTheLineAndTheRecoveryEndsIt() throws Exception {
        RamanModel setup = (RamanModel) model.getRamanModels();
        IEntityModel raman = port(props.getProperty("raman"));
        int line = raman.getIndex();
        int lambda = new RamanDayZeroInfo(new RamanAttribute[2]).lambdas[0][0].getIntValue();
        setup.ramanReset(line, 0);
        setup.startTest(line, 0, lambda, ramanSetupTypeEnum._ST_RAMAN_MEASURE_NODE, 0);
        setup.ramanMeasure(line, 0);
        setup.ramanMeasure(line, 1);
        setup.calculation(line);
        setup.acceptTuningParams(line);
        OpticsLineModel tuned = (OpticsLineModel) ((PortModel) raman).getInterfaceModel();
        assertEquals(10.0, tuned.getActualGain(), 0);
        assertEquals(1.0, tuned.getActualTilt(), 0);
        assertEquals("operator", new RamanOpticsLineModel(tuned).getUserName());

        List<Integer> told = new CopyOnWriteArrayList<Integer>();
        setup.restoreRaman(0, line, lambda, new IRamanDayZeroOperation() {
            public void objChanged(int error, String node) {
                told.add(error);
            }

            public void timeOut(String node) {
                told.add(-1);
            }
        });
        waitFor(() -> told.size(), 1);
        assertEquals("[0]", told.toString());
    }

    @Test
    public void aPatchCordAndASideCreatedAreKeptUntilDeleted() throws Exception {
        OpticalPatchCordModel cords = delegate.getOpticalPatchCordModel();
        ISideModels sides = delegate.getSideModels();
        int cordCount = cords.getAllOptLinkModel().length;
        int sideCount = sides.getSides().length;
        // the Optical Side page's Create offers the ports that no side takes
        List<IEntityModel> free = Arrays.asList(sides.getAvailablePorts());
        assertTrue(free.contains(entity(14, 9)));
        assertFalse(free.contains(port(props.getProperty("side.1").split(",")[0])));
        // ports of the Raman amplifier that no side or patch cord of the description takes
        // from the DC out to the DC in, the end named first as the client's callers do
        cords.addOpticalLink(entity(14, 7).getIndex(), entity(14, 8).getIndex());
        sides.addSide(3, entity(14, 9).getIndex(), entity(14, 10).getIndex());
        waitFor(() -> cords.getAllOptLinkModel().length, cordCount + 1);
        waitFor(() -> sides.getSides().length, sideCount + 1);
        assertEquals(cordCount + 1, delegate.getIorRepository().getOpticalPatchCordRef().getAllOpticalLinks().length);

        OptLinkModel[] all = cords.getAllOptLinkModel();
        for (OptLinkModel cord : all) {
            if (cord.getFrom() == entity(14, 8).getIndex()) {
                cords.deleteOpticalLink(cords.getOptLinkByIndex(cord.getIndex()));
            }
        }
        sides.deleteSide(3, entity(14, 9).getIndex());
        waitFor(() -> cords.getAllOptLinkModel().length, cordCount);
        waitFor(() -> sides.getSides().length, sideCount);
    }

    /** The preamplifier's Optics Thresholds: port 3's 15-minute thresholds, Apply, read again. */
    @Test
    public void anOpticsLinesThresholdsReadBackAsSet() throws Exception {
        AbstractOpticsLineModel line = null;
        for (OpticsLineModel l : ((OpticsModuleModel) entity(12, 0)).getOpticsLineModels()) {
            line = l.getIndex() == entity(12, 3).getIndex() ? l : line;
        }
        line.getOpticsTCAThresholds(eIntervalType.INTERVAL_15_MIN);
        line.setOpticsTCAThresholds(new sOpticsTCAThresholds(line.getIndex(), new sValThresholds(0, -200), new sValThresholds(0, 0)),
                                    eIntervalType.INTERVAL_15_MIN);
        assertEquals(-200, line.getOpticsTCAThresholds(eIntervalType.INTERVAL_15_MIN).opticalPowerPMTh.low);
    }

    /** The preamplifier's Opt.Ampli.Line > Parameters: Tilt Calibration, Apply; the line's calibrated tilt shows it. */
    @Test
    public void theTiltCalibrationIsTheAmplifiedLinesCalibratedTilt() throws Exception {
        OpticsAmplifiedLineModel amplified = ((OpticsModuleModel) entity(12, 0)).getOpticsAmplifiedLineModels()[0];
        amplified.getCalibratedTilt();
        amplified.setTiltCalibration(15);
        waitFor(() -> {
            try {
                return amplified.getCalibratedTilt();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 15);
    }

    /** The transponder's Provisioning > OTN: G.709 OTN enabled with enhanced FEC, Apply; a client that logs in after reads both. */
    @Test
    public void theTrunksOtnEnabledReadsBackInAnotherClient() throws Exception {
        DwdmTrkLineModel trunk = ((DwdmModuleModel) entity(3, 0)).getDwdmTrkLineModels()[0];
        trunk.setOTNData(true, eDwdmFecMode.ENHANCED_FEC, eMappingType.MAP_NOTUSED);
        DwdmTrkLineModel read = (DwdmTrkLineModel) other().getIfModels().getInterfaceModel(trunk.getIndex());
        assertTrue(read.getOTNStatus());
        assertEquals(eDwdmFecMode._ENHANCED_FEC, read.getFECMode().value());
    }

    /** Tools > Consolidated SRLG Report: the node's unique SRLG set to 77, then Set Default, reads its default again. */
    @Test
    public void theUniqueSrlgSetGoesBackToItsDefault() throws Exception {
        long before = other().getUniqueNodeSRLG();
        delegate.setUniqueNodeSRLG(77);
        assertEquals(77, other().getUniqueNodeSRLG());
        delegate.setDefaultUniqueNodeSRLG();
        assertEquals(before, other().getUniqueNodeSRLG());
    }

    /** Maintenance > DWDM > WDM Span Check: a side's minimum expected span loss, the node's ANS parameter, applied reads back. */
    @Test
    public void aSidesExpectedSpanLossAppliedReadsBack() throws Exception {
        SpanCheckModel side = spanCheck(delegate, 0);
        assertTrue(side.hasMinValuebyAns() && side.hasMaxValuebyAns());
        side.setMinExpectedSpanLoss("19.5");
        assertEquals("19.5", spanCheck(other(), side.getIndex()).getMinExpectedSpanLoss());
    }

    /** The span check row of the side of the index (any side's for 0), as the WDM Span Check page lists them. */
    private static SpanCheckModel spanCheck(NodeModelDelegate client, int index) {
        client.getSpanCheckModels().init();
        for (ISpanCheckModel m : client.getSpanCheckModels().getSpanCheckModel()) {
            if (m.getClass() == SpanCheckModel.class && (index == 0 || m.getIndex() == index)) {
                return (SpanCheckModel) m;
            }
        }
        throw new AssertionError("No span check of side " + index);
    }

    /** A client that logs in after. */
    private static NodeModelDelegate other() throws Exception {
        return (NodeModelDelegate) Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password")).getDelegate();
    }

    /** Waits up to ten seconds for the count to come to the value, which it then asserts. */
    private static void waitFor(IntSupplier count, int value) throws Exception {
        for (int i = 0; i < 100 && count.getAsInt() != value; i++) {
            Thread.sleep(100);
        }
        assertEquals(value, count.getAsInt());
    }

    /** The port of the description's slot.port. */
    private static IEntityModel port(String where) throws Exception {
        String[] n = where.trim().split("\\.");
        return entity(Integer.parseInt(n[0]), Integer.parseInt(n[1]));
    }

    /** The card in the slot (port 0), or its port, numbered as the stand-in numbers them. */
    private static IEntityModel entity(int slot, int port) throws Exception {
        return delegate.getEntityTableModel().getEntityModelByIndex((slot << 12) + 1 + port);
    }
}
