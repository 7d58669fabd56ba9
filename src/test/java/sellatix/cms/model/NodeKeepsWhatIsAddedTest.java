package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.Callable;

import node.NodeStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Common.sIpFtpHost;
import sellatix.cms.idl.Common.eReversionMode;
import sellatix.cms.idl.Common.sIpSubnet;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Node.SnmpV3ViewTreeFamilyType;
import sellatix.cms.idl.Node.sSnmpOID;
import sellatix.cms.idl.Node.sSnmpV3ViewTreeFamily;
import sellatix.cms.idl.Security.eSecurityLevel;
import sellatix.cms.idl.SonetTopology.eDetectionGuardTimer;
import sellatix.cms.idl.SonetTopology.eElementType;
import sellatix.cms.idl.SonetTopology.eOnePlusOneType;
import sellatix.cms.idl.SonetTopology.eRecoveryGuardTimer;
import sellatix.cms.idl.SonetTopology.eVerifyGuardTimer;
import sellatix.cms.idl.SonetTopology.sOnePlusOneProvision;
import sellatix.cms.idl.Synchronization.eManSwitchType;
import sellatix.cms.idl.Synchronization.eRef;
import sellatix.cms.ui.AbstractTabbedView;
import sellatix.cms.ui.shelf.FtpHostTableModel;
import sellatix.cms.ui.shelf.SmpTimingSourcePane;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.InetUtil;
import sellatix.util.gui.SoakTimePropertyEditor;

/**
 * What the provisioning pages add, create or change on the stand-in node, as the client's models
 * send it and read it back: a static route, a RIP address summary, a card's type, the security policy of one level, the
 * TARP tables, the RADIUS servers, the user-defined alarm types, the FTP hosts, an SNMP V3 MIB view, the LAN's OSPF,
 * a 1+1 group's reversion, the timing references and a line's admin state (its service state) and AINS soak time, on a
 * node with a second OC48 card.
 */
public class NodeKeepsWhatIsAddedTest {
    /**
     * One node and one login serve every test of the class, and JUnit 4 sets no order among them,
     * so a test must not rely on another having run first.
     */
    private static NodeStandIn node;
    private static NodeModelDelegate model;

    @BeforeClass
    public static void logIn() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // Slot 2 gets an OC48 card with one SONET port; the admin-state test's module (2 << 12) +
        // 1 = 8193 and the 1+1 group's member (2 << 12) + 2 = 8194 are on it.
        props.setProperty("card.2", "OC48_LINE_CARD");
        props.setProperty("ports.2", "OC48_PORT,1,SONET_LINE");
        node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
        model = (NodeModelDelegate)Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"))
            .getDelegate();
    }

    @AfterClass
    public static void stopNode() {
        node.stop();
    }

    /** Network > Static Routing: a route created is listed, its Edit changes it, its Delete takes it away. */
    @Test
    public void aStaticRouteIsListedChangedAndDeleted() throws Exception {
        IIpAddr destination = InetUtil.makeIpAddr("10.20.30.0");
        model.setOspfStaticRoute(new StaticRoute(destination, (short)24, InetUtil.makeIpAddr("127.0.0.1"), (short)2));
        model.setOspfStaticRoute(new StaticRoute(InetUtil.makeIpAddr("10.20.40.0"), (short)24,
                                                 InetUtil.makeIpAddr("127.0.0.1"), (short)2));
        // This route has the first route's destination, so it replaces that route's cost of 2 with
        // 5 rather than adding a row; two rows remain.
        model.setOspfStaticRoute(new StaticRoute(destination, (short)24, InetUtil.makeIpAddr("127.0.0.1"), (short)5));
        eventually(() -> model.getOspfStaticRoutes().length == 2 && model.getOspfStaticRoutes()[0].getCost() == 5);
        model.deleteOspfStaticRoute(destination);
        eventually(() -> model.getOspfStaticRoutes().length == 1
                   && "10.20.40.0".equals(InetUtil.makeDottedString(model.getOspfStaticRoutes()[0].getIpAddress())));
    }

    /** Provisioning > Line, Admin State: each state the page offers gives its service state, which another client is told of. */
    @Test
    public void aLinesAdminStateGivesItsServiceState() throws Exception {
        eAdminState[] states = { eAdminState.ADMIN_OOS_DSBLD, eAdminState.ADMIN_IS, eAdminState.ADMIN_IS_AINS, eAdminState.ADMIN_OOS_MT };
        String[] names = { "OOS-MA,DSBLD", "IS-NR", "OOS-AU,AINS", "OOS-MA,MT" };
        // The second client never sets the state itself, so it can only learn of the change from
        // the node.
        NodeModelDelegate other = (NodeModelDelegate)Main.login("127.0.0.1", "operator", "Secret-1").getDelegate();
        // The module is at (2 << 12) + 1 = 8193, and its first line is the one the other client
        // watches.
        TdmLineModel seen = ((TdmModuleModel)other.getEntityTableModel().getEntityModelByIndex((2 << 12) + 1)).getTdmLineModels()[0];
        // Before any change the line reads as in service.
        assertEquals("IS-NR", seen.getServiceSt().toString(other.getTDMTerminology()));
        TdmLineModel line = ((TdmModuleModel)model.getEntityTableModel().getEntityModelByIndex((2 << 12) + 1)).getTdmLineModels()[0];
        for (int n = 0; n < states.length; n++) {
            // Each state is read back at once on the client that set it, in array order; the other
            // client only has to end at the last one, OOS-MA,MT.
            line.setAdminStateNoLpbk(states[n]);
            assertEquals(names[n], line.getServiceSt().toString(model.getTDMTerminology()));
        }
        eventually(() -> "OOS-MA,MT".equals(seen.getServiceSt().toString(other.getTDMTerminology())));
    }

    /** Network > RIP: a summary created is listed, one set again at its address changes it, its Delete takes it away. */
    @Test
    public void aRipAddressSummaryIsListedChangedAndDeleted() throws Exception {
        IRipAddressSummaryModel rip = model.getRipAddressSummaryModel();
        IIpAddr summary = InetUtil.makeIpAddr("10.30.0.0");
        rip.setRipAddressSummary(new RipAddressSummary(summary, (short)16, (short)1));
        rip.setRipAddressSummary(new RipAddressSummary(InetUtil.makeIpAddr("10.31.0.0"), (short)16, (short)1));
        rip.setRipAddressSummary(new RipAddressSummary(summary, (short)16, (short)4));
        eventually(() -> rip.getRipAddressSummaryTable().length == 2 && rip.getRipAddressSummaryTable()[0].getCost() == 4);
        rip.deleteRipAddressSummary(summary);
        eventually(() -> rip.getRipAddressSummaryTable().length == 1
                   && "10.31.0.0".equals(InetUtil.makeDottedString(rip.getRipAddressSummaryTable()[0].getSummaryAddress())));
    }

    /** A card's Change Card...: the slot's card shows its new type. */
    @Test
    public void aChangedCardShowsItsNewType() throws Exception {
        ModuleModel card = null;
        // The loop keeps the last module found in slot 1; if there is none, card stays null and
        // the assert below fails.
        for (Object e : model.getEntityTableModel().getModuleEntities()) {
            if (e instanceof ModuleModel && ((ModuleModel)e).getSlot() == 1) {
                card = (ModuleModel)e;
            }
        }
        // getEqType gives the int value, so it is matched against _OC48_LINE_CARD, while
        // changeCardEqType takes the enum object.
        assertEquals(eEqType._OC48_LINE_CARD, card.getEqType());
        card.changeCardEqType(eEqType.OC12_LINE_CARD, new eEqType[0]);
        eventually(() -> {
            for (Object e : model.getEntityTableModel().getModuleEntities()) {
                if (e instanceof ModuleModel && ((ModuleModel)e).getSlot() == 1) {
                    return ((ModuleModel)e).getEqType() == eEqType._OC12_LINE_CARD;
                }
            }
            return false;
        });
    }

    /** A broadband port's Edit... to another port type: the port shows its new type. */
    @Test
    public void aPortWhoseTypeChangedShowsItsNewType() throws Exception {
        // Port (12 << 12) + 1 + 2 = 49155 belongs to the module at (12 << 12) + 1 = 49153, whose
        // changeBbePortType does the change.
        PortModel port = (PortModel)model.getEntityTableModel().getEntityModelByIndex((12 << 12) + 1 + 2);
        ((Ds123ModuleModel)model.getEntityTableModel().getEntityModelByIndex((12 << 12) + 1)).changeBbePortType(port, eEqType.EC1_PORT);
        eventually(() -> ((PortModel)model.getEntityTableModel().getEntityModelByIndex((12 << 12) + 1 + 2)).getEqType() == eEqType._EC1_PORT);
    }

    /** Security > Policy: the idle timeout and password aging of the level changed; the other levels keep theirs. */
    @Test
    public void thePolicyOfTheLevelChangedIsAppliedAndTheOthersKept() throws Exception {
        SecurityModel security = (SecurityModel)model.getSecurityModel();
        // The RETRIEVE level's aging is read before any change, so it can be shown to be unchanged
        // afterwards.
        int retrieve = security.getPasswordExprAgingPeriod(eSecurityLevel.RETRIEVE);
        security.setIdleUserPolicy(eSecurityLevel.MAINTENANCE, 30);
        security.setIdleUserPolicy(eSecurityLevel.PROVISIONING, 20);
        security.setPasswordExprPolicy(eSecurityLevel.PROVISIONING, 60, 5);
        eventually(() -> security.getIdleUserPolicy(eSecurityLevel.MAINTENANCE) == 30
                   && security.getIdleUserPolicy(eSecurityLevel.PROVISIONING) == 20
                   && security.getPasswordExprAgingPeriod(eSecurityLevel.PROVISIONING) == 60
                   && security.getPasswordExprAgingPeriod(eSecurityLevel.RETRIEVE) == retrieve);
        // A factory value above zero means that matching it shows the level was kept, not that
        // both values are zero.
        assertTrue("factory aging " + retrieve, retrieve > 0);
    }

    /** OSI: a static TARP data cache entry and a manual adjacency are listed. */
    @Test
    public void theTarpTablesListWhatIsAdded() throws Exception {
        TarpModel tarp = model.getTarpModel();
        byte[] nsap = new byte[20];
        nsap[0] = 0x39;
        tarp.addTdcEntry("NODE2", nsap);
        tarp.addMatEntry(1, nsap);
        // Exactly one entry in each table is expected, so both tables must be empty when the test
        // starts.
        eventually(() -> tarp.getTarpDataCache().length == 1 && "NODE2".equals(tarp.getTarpDataCache()[0].tid)
                   && tarp.getTarpAdjacencyTable().length == 1);
    }

    /** Security > RADIUS Server: a server created is listed; the list deleted is empty. */
    @Test
    public void aRadiusServerIsListedAndTheListDeleted() throws Exception {
        RadiusServerModel radius = model.getRadiusServerModel();
        // 1812 and 1813 are the usual RADIUS authentication and accounting ports.
        radius.appendToRadiusServerList(new RadiusServer(InetUtil.makeIpAddr("10.9.9.9"), 1812, 1813, "secret".getBytes()));
        eventually(() -> radius.getRadiusServerList().length == 1);
        // This deletes the whole list, not a single server.
        radius.deleteRadiusServerList();
        eventually(() -> radius.getRadiusServerList().length == 0);
    }

    /** Alarm Extenders > User Defined Alarms, Add...: the alarm type is listed, upper-cased; Delete... takes it away. */
    @Test
    public void aUserDefinedAlarmTypeIsListedAndDeleted() throws Exception {
        AlarmModel alarms = (AlarmModel)model.getAlarmModel();
        // The type is given in lower case, so it is looked for and deleted under its upper-cased
        // name.
        alarms.addUserDefEnvAlrm("dooralm");
        eventually(() -> java.util.Arrays.asList(alarms.getUserdefEnvAlrmList()).contains("DOORALM"));
        alarms.deleteUserDefEnvAlrm("DOORALM");
        eventually(() -> alarms.getUserdefEnvAlrmList().length == 0);
    }

    /** Network > FTP Hosts: a host created is listed with its prefix length, and its row deleted takes it away. */
    @Test
    public void anFtpHostIsListedWithItsPrefixAndDeleted() throws Exception {
        FtpHostsImplModel hosts = FtpHostsImplModel.getInstance(model);
        hosts.addFtpHost(new sIpFtpHost(new sIpSubnet(new sIpAddr(new byte[] { 10, 1, 2, 0 }),
                                                      new sIpAddr(new byte[] { -1, -1, -1, 0 })), false, 0));
        eventually(() -> hosts.getFtpHosts().length == 1);
        // The table is built on the same hosts model, and it has no rows until refreshFromModel is
        // called.
        FtpHostTableModel table = new FtpHostTableModel(model, hosts);
        table.refreshFromModel();
        assertEquals("24", table.getValueAt(0, 1));
        hosts.deleteFtpHost(table.getRowInfo(0));
        eventually(() -> hosts.getFtpHosts().length == 0);
    }

    /** Network > OSPF: the LAN's area reads 0.0.0.0 until set, OSPF on the LAN turned on in it applies, and another area reads back. */
    @Test
    public void theLansOspfAreaReadsAsSet() throws Exception {
        OspfLanConfigModel ospf = (OspfLanConfigModel)model.getOspfLanConfigModel();
        OspfLanConfig lan = ospf.getLanOspfConf();
        // the page parses the area as it reads it
        assertEquals(0, InetUtil.parseDottedString(InetUtil.makeDottedString(lan.getAreaId(), false)));
        // The same lan object is changed and sent twice: first the admin status alone, then the
        // area with the status still on.
        lan.setIfAdminStat(true);
        ospf.setLanOspfConf(lan);
        eventually(() -> ospf.getLanOspfConf().getIfAdminStat());
        lan.setAreaId(InetUtil.makeIpAddr("0.0.0.1"));
        ospf.setLanOspfConf(lan);
        eventually(() -> "0.0.0.1".equals(InetUtil.makeDottedString(ospf.getLanOspfConf().getAreaId(), false)));
    }

    /** Provisioning > Protection, Edit... of a 1+1 group to revertive: the client that changed it reads it at once. */
    @Test
    public void aGroupsChangedReversionIsReadAtOnce() throws Exception {
        // The members are (1 << 12) + 2 = 4098 and (2 << 12) + 2 = 8194; the group starts
        // non-revertive, so the change below is visible.
        model.getElementModelsDelegate().createOnePlusOne(
            new sOnePlusOneProvision((1 << 12) + 2, (2 << 12) + 2, new sRevertiveBehavior(eReversionMode.NON_REVERTIVE_BEHAVIOR, 300),
                                     false, eOnePlusOneType.ONEPLUSONE_STANDARD, eVerifyGuardTimer.from_int(0),
                                     eRecoveryGuardTimer.from_int(0), eDetectionGuardTimer.from_int(0)), "pg-1");
        // The group is read only once the client lists it.
        eventually(() -> !model.getElementModelsDelegate().getElementsOfType(eElementType.ONE_PLUS_ONE).isEmpty());
        OnePlusOneModel group = (OnePlusOneModel)model.getElementModelsDelegate().getElementsOfType(eElementType.ONE_PLUS_ONE)
            .iterator().next();
        assertEquals(group.getReversion().getReversionMode(), eReversionMode._NON_REVERTIVE_BEHAVIOR);
        group.setReversion(RevertiveBehaviorFactory.getIRevertiveBehavior(new sRevertiveBehavior(eReversionMode.REVERTIVE_BEHAVIOR, 300)));
        eventually(() -> group.getReversion().getReversionMode() == eReversionMode._REVERTIVE_BEHAVIOR);
    }

    /** Timing > General: the NE reference's sources BITS-1 and BITS-2 read back as set. */
    @Test
    public void theTimingSourcesBits1AndBits2ReadBack() throws Exception {
        SynchronizationModel sync = model.getChassisModel().getSyncModel();
        // The sources are given by index, and BITS-1 is expected in row 0 because it is given
        // first.
        sync.setRefSources(eRef.NE, new int[] { sync.getBits1Reference().getIndex(), sync.getBits2Reference().getIndex() });
        EntityModel[] sources = sync.getRefEntities(eRef.NE);
        assertEquals("BITS-1", sources[0].toString());
        assertEquals("BITS-2", sources[1].toString());
    }

    /**
     * Maintenance > Timing: a manual switch of the NE reference reads back, its source the active one, until it is cleared;
     * the client that gave it is told, so its page shows it at once.
     */
    @Test
    public void aTimingSwitchReadsBackUntilCleared() throws Exception {
        SynchronizationModel sync = model.getChassisModel().getSyncModel();
        // The sources are set here again because the test cannot count on another test having set
        // them.
        sync.setRefSources(eRef.NE, new int[] { sync.getBits1Reference().getIndex(), sync.getBits2Reference().getIndex() });
        java.util.concurrent.atomic.AtomicInteger told = new java.util.concurrent.atomic.AtomicInteger();
        // The observer is added before the switch so its notice cannot be missed; the count shows
        // that the switching client was told.
        sync.addObserver((java.util.Observer)(o, arg) -> told.incrementAndGet());
        sync.switchRefSource(eRef.NE, sync.getBits2Reference().getIndex(), eManSwitchType.MANUAL);
        eventually(() -> told.get() > 0);
        assertTrue(sync.getManualSwitchStatus(eRef.NE).manualSwitchActive);
        assertEquals(sync.getBits2Reference().getIndex(), sync.getManualSwitchStatus(eRef.NE).manualReference);
        assertEquals(sync.getBits2Reference().getIndex(), sync.getActiveRefSource(eRef.NE));
        // the page of a client that opens it while the switch is in force
        new SmpTimingSourcePane("Source", new AbstractTabbedView(model.getChassisModel()) { }, sync);
        // The release leaves no switch in force for tests that run afterwards.
        sync.releaseRefSource(eRef.NE);
        assertFalse(sync.getManualSwitchStatus(eRef.NE).manualSwitchActive);
    }

    /** Maintenance > Timing: with no switch in force, before a switch and after its Clear, the NE reference's first source is active. */
    @Test
    public void theFirstTimingSourceIsActiveWithoutASwitch() throws Exception {
        SynchronizationModel sync = model.getChassisModel().getSyncModel();
        int bits1 = sync.getBits1Reference().getIndex();
        int bits2 = sync.getBits2Reference().getIndex();
        sync.setRefSources(eRef.NE, new int[] { bits1, bits2 });
        // With no switch in force the first source is active, both before the switch and after its
        // release.
        assertEquals(bits1, sync.getActiveRefSource(eRef.NE));
        sync.switchRefSource(eRef.NE, bits2, eManSwitchType.MANUAL);
        sync.releaseRefSource(eRef.NE);
        assertEquals(bits1, sync.getActiveRefSource(eRef.NE));
    }

    /** SNMP V3 > MIB views, Create...: a view whose mask is shorter than its subtree reads the missing bits as ones. */
    @Test
    public void aMibViewsShortMaskReadsAsExtendedWithOnes() throws Exception {
        SnmpModel snmp = (SnmpModel)model.getSnmpModel();
        // The subtree 1.3.6.1.2.1 is padded with zeros to 32 entries, of which 6 are used.
        int[] oid = java.util.Arrays.copyOf(new int[] { 1, 3, 6, 1, 2, 1 }, 32);
        snmp.setSnmpV3ViewTreeFamily(new sSnmpV3ViewTreeFamily("view1", new sSnmpOID(oid, 6),
                                                               "1011", SnmpV3ViewTreeFamilyType.SnmpV3ViewTreeFamilyType_included));
        // The mask 1011 covers four of the six sub-identifiers, and two ones are added: 101111.
        eventually(() -> snmp.getSnmpV3ViewTreeFamily().length == 1 && "101111".equals(snmp.getSnmpV3ViewTreeFamily()[0].mask));
    }

    /** Provisioning > Line of the DS3 card, port 3, AINS Soak 48:00: the line reads it back, and so does a client started afterwards. */
    @Test
    public void aLinesSoakTimeReadsBack() throws Exception {
        // Port 3 of the module at (12 << 12) + 1 is (12 << 12) + 1 + 3 = 49156.
        int port = (12 << 12) + 1 + 3;
        InterfaceModel line = (InterfaceModel)((PortModel)model.getEntityTableModel().getEntityModelByIndex(port)).getInterfaceModel();
        // 48:00 is turned into the int the line holds and formatted back, so the round trip is
        // checked on the setting client.
        line.setSoakTime(SoakTimePropertyEditor.toIntValue("48:00"));
        assertEquals("48:00", SoakTimePropertyEditor.toStringHHMM(line.getSoakTime()));
        // A client that logs in afterwards can only have the soak time from the node.
        NodeModelDelegate later = (NodeModelDelegate)Main.login("127.0.0.1", "operator", "Secret-1").getDelegate();
        InterfaceModel seen = (InterfaceModel)((PortModel)later.getEntityTableModel().getEntityModelByIndex(port)).getInterfaceModel();
        assertEquals("48:00", SoakTimePropertyEditor.toStringHHMM(seen.getSoakTime()));
    }

    /** Waits up to ten seconds for the client to read what the node tells it. */
    private static void eventually(Callable<Boolean> read) throws Exception {
        // The read is tried before the deadline is checked, so a result that arrives at the last
        // moment still passes; each miss waits 100 ms.
        for (long end = System.currentTimeMillis() + 10000; !read.call(); Thread.sleep(100)) {
            assertTrue("not read in time", System.currentTimeMillis() < end);
        }
    }
}
