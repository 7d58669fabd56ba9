package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import node.NodeStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.EtherL2Media.eMultiGetProtocolStates;
import sellatix.cms.idl.EtherL2Media.eNiValue;
import sellatix.cms.idl.EtherL2Media.sBasicL2Info;
import sellatix.cms.idl.EtherMedia.sL1Info;
import sellatix.cms.idl.Optics.eFtdcu_comp;
import sellatix.cms.idl.Vlan.sVlanRangeInfo;
import sellatix.cms.ui.UiToolkit;
import sellatix.cms.ui.dwdm.DwdmLineProvTableModel;
import sellatix.cms.ui.muxdemux.MuxDmuxParametersTableModel;
import sellatix.cms.ui.xpl2.XPL2CardTabbedView;
import sellatix.launcher.CtcHttpRetriever;

/**
 * Cards that a user adds from an empty slot's menus on the MSTP node of stubs/node/mstp.properties,
 * as the client's models add them and read them back: the optical cards named by their short menu
 * names, a card's ports as its type has them, an XP card's operating mode, lines (their layer 2 in L2 over DWDM) and
 * learned MAC addresses, the
 * muxponders' payloads, a PSM's mode and ALS line and a TDCU's compensation.
 */
public class MstpAddedCardsTest {
    private static NodeStandIn node;
    private static NodeModelDelegate model;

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
        model = (NodeModelDelegate)Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"))
            .getDelegate();
    }

    @AfterClass
    public static void stopNode() {
        node.stop();
    }

    /** OPT-AMP C, picked from the menus, adds the card of that type. */
    @Test
    public void theOpticalCardsAreAddedByTheirMenuNames() throws Exception {
        String name = EntityModel.eqType2Name(model.getTDMTerminology(), eEqType._OPT_AMP_C);
        model.getEntityTableModel().provisionModule(15 << 12, EntityModel.name2EqType(model, name));
        eventually(() -> card(15) != null && card(15).getEqType() == eEqType._OPT_AMP_C);
    }

    /**
     * Provisioning > Pluggable Port Modules of an XP card added: a PPM deleted and created again, the card's view tells
     * its pages (the RMON ones among them) of the lines' RMON models each time.
     */
    @Test
    public void anXpCardsViewTellsItsPagesOfTheRmonModelsWhenAPpmGoesAndComes() throws Exception {
        XPL2ModuleModel xp = xp(4);
        List<Integer> told = new CopyOnWriteArrayList<Integer>();
        new XPL2CardTabbedView(xp, null, UiToolkit.instance()).getObservable().addObserver((o, update) -> {
            if (update instanceof RmonLineUpdate) {
                told.add(((RmonLineUpdate)update).getRmonModels().length);
            }
        });
        xp.getPpmModels()[2].unprovision();
        eventually(() -> told.contains(21));
        ((PluggableSlotModel)xp.getAvailablePpmSlots().get(0)).provisionPluggable(eEqType.PPM_1_PORT);
        eventually(() -> told.contains(22));
    }

    /** A MUX-40 added, a type that no description holds: its Optical Chn > Parameters page lists its 40 channel ports. */
    @Test
    public void aMux40AddedListsARowPerChannelPort() throws Exception {
        model.getEntityTableModel().provisionModule(2 << 12, eEqType.MUX40_LINE_CARD);
        eventually(() -> card(2) instanceof OpticsModuleModel);
        assertEquals(40, new MuxDmuxParametersTableModel(((OpticsModuleModel)card(2)).getOpticsChannelModels()).getRowCount());
    }

    /** An XP card added starts in its type's default mode, and a mode applied is read back at once. */
    @Test
    public void anXpCardAddedStartsInItsDefaultModeAndTakesOneApplied() throws Exception {
        XPL2ModuleModel xp = xp(4);
        assertEquals(eCardOperMode.OPER_MODE_GEXP_MXP, xp.getCardOperMode());
        xp.setCardOperMode(eCardOperMode.OPER_MODE_GEXP_MXP_L2_SWITCH);
        eventually(() -> xp.getCardOperMode() == eCardOperMode.OPER_MODE_GEXP_MXP_L2_SWITCH);
    }

    /**
     * Ether Ports > Ethernet of an XP card in L2 over DWDM: a line's MAC learning and NI mode applied read back in a client
     * that logs in after.
     */
    @Test
    public void anXpCardInL2OverDwdmKeepsItsLinesLayer2Settings() throws Exception {
        XPL2ModuleModel xp = xp(4);
        xp.setCardOperMode(eCardOperMode.OPER_MODE_GEXP_MXP_L2_SWITCH);
        XPL2LineModel line = xp.getXPL2EtherLines()[0];
        eventually(() -> line.getEtherBasicL2Info() != null);
        sBasicL2Info info = line.getEtherBasicL2Info();
        info.macLearningState = true;
        info.niMode = eNiValue.NNI_MODE;
        line.setEtherBasicL2Info(info);
        NodeModelDelegate other = (NodeModelDelegate)Main.login("127.0.0.1", "operator", "Secret-1").getDelegate();
        sBasicL2Info read = ((XPL2LineModel)other.getIfModels().getInterfaceModel(line.getIndex())).getEtherBasicL2Info();
        assertTrue(read.macLearningState);
        assertEquals(eNiValue._NNI_MODE, read.niMode.value());
    }

    /** Maintenance > MAC Addresses > Learned, Refresh: an XP card added has learned no address, and the list ends. */
    @Test(timeout = 30000)
    public void anXpCardAddedListsNoLearnedAddress() throws Exception {
        assertEquals(0, xp(13).getLearnedMacInfo(new sVlanRangeInfo[] { new sVlanRangeInfo((short)1, (short)4093) },
                                                eMultiGetProtocolStates.MGET_GET_START, 100).length);
    }

    /**
     * Ether Ports of an XP card added: Ports lists its 20 client and 2 trunk lines, Ethernet an Ethernet line a port
     * (one read from each of those lines), and a trunk's MTU applied there reads back in a client that logs in after.
     */
    @Test
    public void anXpCardAddedListsItsPortsAndEthernetLines() throws Exception {
        XPL2ModuleModel xp = xp(13);
        assertEquals(22, xp.getDwdmLineModels().length);
        assertEquals(2, xp.getDwdmTrkLineModels().length);
        XPL2LineModel[] lines = xp.getXPL2EtherLines();
        assertEquals(22, lines.length);
        assertEquals(lines.length, xp.getXPL2EtherPorts().length);
        sL1Info info = lines[21].getEtherL1Info();
        info.mtu = 9700;
        lines[21].setEtherL1Info(info);
        NodeModelDelegate other = (NodeModelDelegate)Main.login("127.0.0.1", "operator", "Secret-1").getDelegate();
        PortModel port = (PortModel)other.getEntityTableModel().getEntityModelByIndex(lines[21].getPortModel().getEntityIndex());
        assertEquals(9700, ((XPL2LineModel)port.getInterfaceModel()).getEtherL1Info().mtu);
    }

    /**
     * A PSM added starts in a mode of its type's (PsmCardMode), as its summary and Provisioning > Card read it, its
     * pages list its lines in the order of its ports, in any client (a TDCU's Card page takes its second), and its
     * Maintenance > ALS page lists the one line that takes automatic laser shutdown.
     */
    @Test
    public void aPsmAddedStartsInItsModeAndListsItsAlsLine() throws Exception {
        model.getEntityTableModel().provisionModule(6 << 12, eEqType.PSM_LINE_CARD);
        eventually(() -> card(6) instanceof PSMModuleModel);
        PSMModuleModel psm = (PSMModuleModel)card(6);
        assertNotNull(ElementDefaults.getAttributeForCardOperMode(psm, "PsmCardMode"));
        OpticsLineModel[] lines = psm.getOpticsLineModels();
        for (int i = 1; i < lines.length; i++) {
            assertTrue(lines[i - 1].getIndex() < lines[i].getIndex());
        }
        assertEquals(1, psm.getALSInterfaces().length);
        assertTrue(psm.getALSInterfaces()[0].isALSSupported());
    }

    /** An FTDCU added: a compensation value applied on Provisioning > Card reads back. */
    @Test
    public void anFtdcuAddedReadsBackItsCompensationValue() throws Exception {
        model.getEntityTableModel().provisionModule(5 << 12, eEqType.FTDCU_CARD);
        eventually(() -> card(5) instanceof TdcuModuleModel);
        OpticsLineModel line = ((TdcuModuleModel)card(5)).getOpticsLineModels()[TdcuModuleModel.TDCU_COMP_MODEL_IDX];
        line.setFTdcuCompensationValue(eFtdcu_comp.FTDCU2);
        assertEquals(eFtdcu_comp.FTDCU2, line.getFTdcuCompensationValue());
    }

    /**
     * Muxponders added from DWDM > Transponder list their client lines with their payloads on Provisioning > Line: the
     * MXP_2.5G_10G's 4 SONET ones, the MXP_MR_2.5G's 8 Ethernet ones, whose optics the page reads; a client's name
     * applied there reads back in a client that logs in after.
     */
    @Test
    public void muxpondersAddedListTheirClientLinesWithTheirPayloads() throws Exception {
        model.getEntityTableModel().provisionModule(17 << 12, eEqType.MXP_MR_2_5G_LINE_CARD);
        model.getEntityTableModel().provisionModule(16 << 12, eEqType.MXP_2_5G_10G_LINE_CARD);
        eventually(() -> card(17) instanceof DwdmModuleModel && card(16) instanceof DwdmModuleModel);
        assertEquals(4, DwdmModuleModel.getTdmLineModels(((DwdmModuleModel)card(16)).getDwdmCliLineModels()).length);
        DwdmCliLineModel[] clients = ((DwdmModuleModel)card(17)).getDwdmCliLineModels();
        OpticsProvExtModel[] optics = new OpticsProvExtModel[clients.length];
        for (int i = 0; i < clients.length; i++) {
            optics[i] = (OpticsProvExtModel)((ISupportsOpticsProvExtModel)clients[i].getPayloadModel()).getOpticsProvExtModel();
        }
        DwdmLineProvTableModel page = new DwdmLineProvTableModel(clients, optics);
        assertEquals(8, page.getRowCount());
        page.setValueAt("to core", 7, DwdmLineProvTableModel.PORTNAME_INDEX);
        page.applyToModel();
        NodeModelDelegate other = (NodeModelDelegate)Main.login("127.0.0.1", "operator", "Secret-1").getDelegate();
        assertEquals("to core", other.getIfModels().getInterfaceModel(clients[7].getIndex()).getAlias());
    }

    /** An XP GE card added in the slot, or the one added there before. */
    private static synchronized XPL2ModuleModel xp(int slot) throws Exception {
        if (card(slot) == null) {
            model.getEntityTableModel().provisionModule(slot << 12, eEqType.XP_GE_LINE_CARD);
        }
        eventually(() -> card(slot) instanceof XPL2ModuleModel);
        return (XPL2ModuleModel)card(slot);
    }

    /** The card in the slot, null until the client holds one. */
    private static ModuleModel card(int slot) throws Exception {
        try {
            return (ModuleModel)model.getEntityTableModel().getEntityModelByIndex((slot << 12) + 1);
        } catch (CmsNoSuchEntityException e) {
            return null;
        }
    }

    /** Waits up to ten seconds for the client to read what the node tells it. */
    private static void eventually(Callable<Boolean> read) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !read.call(); Thread.sleep(100)) {
            assertTrue("not read in time", System.currentTimeMillis() < end);
        }
    }

    /**
     * A payload's admin state is its line's: one set on an XP card's Ethernet line (Ether Ports) reads back in a client
     * that logs in after, and one set on the transponder's client port is read by the open clients in its payload (its
     * card's summary and drawing).
     */
    @Test
    public void aPayloadTakesItsLinesAdminStateInEachClient() throws Exception {
        XPL2LineModel ether = xp(13).getXPL2EtherLines()[0];
        ether.setAdminState(eAdminState.ADMIN_OOS_DSBLD);
        NodeModelDelegate other = (NodeModelDelegate)Main.login("127.0.0.1", "operator", "Secret-1").getDelegate();
        assertEquals(eAdminState.ADMIN_OOS_DSBLD, other.getIfModels().getInterfaceModel(ether.getIndex()).getAdminStateEnum());
        DwdmCliLineModel port = ((DwdmModuleModel)card(3)).getDwdmCliLineModels()[0];
        InterfaceModel payload = other.getIfModels().getInterfaceModel(port.getPayloadModel().getIndex());
        assertEquals(eAdminState.ADMIN_IS, payload.getAdminStateEnum());
        port.setAdminState(eAdminState.ADMIN_OOS_MT);
        eventually(() -> payload.getAdminStateEnum() == eAdminState.ADMIN_OOS_MT);
    }
}
