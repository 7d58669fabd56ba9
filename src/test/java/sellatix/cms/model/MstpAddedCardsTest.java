package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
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
import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.EtherL2Media.eMultiGetProtocolStates;
import sellatix.cms.idl.Vlan.sVlanRangeInfo;
import sellatix.cms.ui.dwdm.DwdmLineProvTableModel;
import sellatix.cms.ui.muxdemux.MuxDmuxParametersTableModel;
import sellatix.launcher.CtcHttpRetriever;

/**
 * Cards that a user adds from an empty slot's menus on the MSTP node of stubs/node/mstp.properties,
 * as the client's models add them and read them back: the optical cards named by their short menu
 * names, a card's ports as its type has them, and an XP card's operating mode and learned MAC addresses.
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

    /** OSCM, OSC-CSM, OPT-AMP C and AD-1C, picked from the menus, add the cards of those types. */
    @Test
    public void theOpticalCardsAreAddedByTheirMenuNames() throws Exception {
        int[][] cards = { { 8, eEqType._OSCM_CARD }, { 13, eEqType._OSC_CSM_CARD }, { 15, eEqType._OPT_AMP_C },
                          { 17, eEqType._AD_1C_CARD } };
        for (int[] c : cards) {
            String name = EntityModel.eqType2Name(model.getTDMTerminology(), c[1]);
            model.getEntityTableModel().provisionModule(c[0] << 12, EntityModel.name2EqType(model, name));
        }
        for (int[] c : cards) {
            eventually(() -> card(c[0]) != null && card(c[0]).getEqType() == c[1]);
        }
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

    /** Maintenance > MAC Addresses > Learned, Refresh: an XP card added has learned no address, and the list ends. */
    @Test(timeout = 30000)
    public void anXpCardAddedListsNoLearnedAddress() throws Exception {
        assertEquals(0, xp(16).getLearnedMacInfo(new sVlanRangeInfo[] { new sVlanRangeInfo((short)1, (short)4093) },
                                                eMultiGetProtocolStates.MGET_GET_START, 100).length);
    }

    /**
     * Muxponders added from DWDM > Transponder list their client lines with their payloads on Provisioning > Line: the
     * MXP_2.5G_10G's 4 SONET ones, the MXP_MR_2.5G's 8 Ethernet ones, whose optics the page reads; a client's name
     * applied there reads back in a client that logs in after.
     */
    @Test
    public void muxpondersAddedListTheirClientLinesWithTheirPayloads() throws Exception {
        model.getEntityTableModel().provisionModule(5 << 12, eEqType.MXP_MR_2_5G_LINE_CARD);
        model.getEntityTableModel().provisionModule(6 << 12, eEqType.MXP_2_5G_10G_LINE_CARD);
        eventually(() -> card(5) instanceof DwdmModuleModel && card(6) instanceof DwdmModuleModel);
        assertEquals(4, DwdmModuleModel.getTdmLineModels(((DwdmModuleModel)card(6)).getDwdmCliLineModels()).length);
        DwdmCliLineModel[] clients = ((DwdmModuleModel)card(5)).getDwdmCliLineModels();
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

    /** An XP GE card added in the slot. */
    private static XPL2ModuleModel xp(int slot) throws Exception {
        model.getEntityTableModel().provisionModule(slot << 12, eEqType.XP_GE_LINE_CARD);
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
}
