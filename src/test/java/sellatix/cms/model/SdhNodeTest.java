package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Observer;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import node.NodeStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.idl.Ds123Media.eLineCoding;
import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Ds123Media.sConfig;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Equipment.eModuleOp;
import sellatix.cms.idl.Synchronization.eRef;
import sellatix.cms.idl.Synchronization.eTimingMode;
import sellatix.launcher.CtcHttpRetriever;

/**
 * The SDH node of stubs/node/ctc455.properties: a timing reference set reads back; Switch of the
 * cross-connect cards swaps their states; a new alarm profile, a copy of the built-in one, is stored.
 */
public class SdhNodeTest {
    /**
     * Static, so one node and one login serve every test in the class, and state set by one test
     * stays on the node for the others.
     */
    private static NodeStandIn node;
    private static NodeModel model;
    private static NodeModelDelegate delegate;

    @BeforeClass
    public static void logIn() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/ctc455.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // The port is written back so any later node in this JVM binds the same one, as the client
        // reads it only once.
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

    /** Provisioning > Timing > General: BITS-1 as the node's Ref-1, Apply, and read again. */
    @Test
    public void aTimingReferenceSetReadsBack() throws Exception {
        // Entity index 1 is the chassis, which holds the sync model.
        SynchronizationModel sync = ((ChassisModel) delegate.getEntityTableModel().getEntityModelByIndex(1)).getSyncModel();
        // The external timing candidate at position 1 is taken as BITS-1.
        IEntityModel bits = sync.getRefCandidates(eTimingMode.EXT_TIME, eRef.NE)[1];
        sync.setRefSources(eRef.NE, new int[] { bits.getIndex() });
        assertEquals(bits.getIndex(), sync.getRefSources(eRef.NE)[0].line);
    }

    /** Maintenance > Cross-Connect > Cards, Switch: the command goes to the active card. */
    @Test
    public void switchSwapsTheCrossConnectCardsStates() throws Exception {
        // Card indexes are slot << 12 plus 1, e.g. slot 8 gives 32769 and slot 10 gives 40961.
        ModuleModel active = card(8);
        ModuleModel standby = card(10);
        assertEquals(eEqState.ACTIVE, active.getState());
        List<Object> told = new CopyOnWriteArrayList<Object>();
        // Registered before the command so the change notice cannot be missed. A
        // CopyOnWriteArrayList is used because the notice may come on another thread.
        active.addObserver((Observer) (card, change) -> told.add(change));
        active.doCommand(eModuleOp.SWITCH_NORMAL);
        // The state changes with the node's event, so this polls up to 100 times at 100 ms, 10 s
        // in all.
        for (int i = 0; i < 100 && active.getState() != eEqState.STANDBY; i++) {
            Thread.sleep(100);
        }
        assertEquals(eEqState.STANDBY, active.getState());
        assertEquals(eEqState.ACTIVE, standby.getState());
        // the card's page shows its state again when the card tells it
        assertFalse(told.isEmpty());
    }

    /** The Alarm Profile Editor's New Profile (a copy of Default) and Store; its Reload finds it. */
    @Test
    public void aNewAlarmProfileIsStored() throws Exception {
        assertTrue(model.getAlarmableList().length > 0);
        String severities = ((AlarmModel) delegate.getAlarmModel()).getAlarmSeveritiesFromProfile("Default");
        model.setAlarmProfile("sdhprof", severities);
        assertEquals(severities, ((AlarmModel) delegate.getAlarmModel()).getAlarmSeveritiesFromProfile("sdhprof"));
    }

    /** MRC-12's Maintenance > Section Trace: the transmit and expected strings, Apply, read again. */
    @Test
    public void theSectionTraceStringsReadBack() throws Exception {
        // Slot 3 in the bits from 12 up, 1 in the bits from 8 up, and 2 in the low bits: 12288 +
        // 256 + 2 = 12546.
        TdmLineModel line = (TdmLineModel) ((PortModel) entity((3 << 12) + (1 << 8) + 2)).getInterfaceModel();
        line.setSendTrace("EAST-A");
        line.setExpectedTrace("WEST-B");
        assertEquals("EAST-A", new String(line.getSendTraceAsCharArray()));
        assertEquals("WEST-B", new String(line.getExpectedTrace()));
    }

    /**
     * Slot 1's Provisioning > Line: the SF BER set is in the node's list of the card's lines, which
     * a new client reads; slot 12's E1 lines, never set, are framed and coded as E1 lines.
     */
    @Test
    public void theLinesListHoldsWhatIsSetAndAnE1LinesOwnValues() throws Exception {
        ((TdmLineModel) card(1).getLineModels()[0]).setSfBerLevel((short) 5);
        // 1 << 12 = 4096 is slot 1's index. The list is read through the IOR repository, as a new
        // client would read it.
        assertEquals(5, delegate.getIorRepository().getSonetRef().getLineInterfacesOnSlot(1 << 12)[0].sfBerLevel);
        sConfig e1 = ((Ds123LineModel) card(12).getLineModels()[0]).getConfig();
        // Slot 12's lines were never set, so these are the values the node gives an E1 line of its
        // own.
        assertEquals(eLineType.E1_MF, e1.lineType);
        assertEquals(eLineCoding.HDB3, e1.lineCoding);
    }

    /** MRC-12's Provisioning > Pluggable Ports, Delete... of a port: its module holds it no more; Create... of its type puts it back. */
    @Test
    public void aPluggablePortDeletedLeavesItsModuleAndIsCreatedAgain() throws Exception {
        // 12288 + 512 + 1 = 12801 is the module, and its port is the next index, 12802.
        PpmModel module = (PpmModel) entity((3 << 12) + (2 << 8) + 1);
        assertEquals(1, module.getContainedPorts().size());
        module.unprovisionPort((PortModel) entity((3 << 12) + (2 << 8) + 2));
        // The port leaves the module with the node's event, so this polls up to 10 s, as does the
        // loop after the create.
        for (int i = 0; i < 100 && !module.getContainedPorts().isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertTrue(module.getContainedPorts().isEmpty());
        // The port goes in position 1, with the first type the module offers for it.
        module.provisionPort(1, module.getPortTypeList(1)[0]);
        for (int i = 0; i < 100 && module.getContainedPorts().isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals(1, module.getContainedPorts().size());
    }

    private static IEntityModel entity(int index) throws Exception {
        return delegate.getEntityTableModel().getEntityModelByIndex(index);
    }

    private static ModuleModel card(int slot) throws Exception {
        return (ModuleModel) delegate.getEntityTableModel().getEntityModelByIndex((slot << 12) + 1);
    }
}
