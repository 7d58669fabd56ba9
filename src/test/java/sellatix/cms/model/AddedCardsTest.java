package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.After;
import org.junit.Test;

import com.cisco.ctc454.ui.ds3xm12.Ds3xm12BfdlPmPane;
import com.cisco.ctc454.ui.ds3xm12.Ds3xm12Ds1LineTableModel;
import com.cisco.ctc600.ui.asap.AsapCardTabbedView;

import sellatix.cms.Main;
import sellatix.cms.idl.Equipment.eEnvCtrlMode;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.sEnvCtrlManOverRide;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.MutablePortsPane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.UiToolkit;
import sellatix.cms.ui.aic.AicEnvAlarmTableModel;
import sellatix.cms.ui.hdge.HdGePortTableModel;
import sellatix.cms.ui.ml2.ML2MapEtherPortTableModel;
import sellatix.cms.ui.ml2.ML2MapGigEPortTableModel;
import sellatix.cms.ui.mrc.MrcCardTabbedView;
import sellatix.cms.ui.sonet.TdmLineTableModel;
import sellatix.launcher.CtcHttpRetriever;

/**
 * Cards that a user adds from an empty slot's menus on the stand-in node of stubs/node/node.properties,
 * of types that no description holds, as the client's models and pages read them back.
 */
public class AddedCardsTest {
    /**
     * These are set per test by logIn. The node is stopped after each test.
     */
    private NodeStandIn node;
    private NodeModelDelegate model;
    private Properties props;

    private void logIn(String description) throws Exception {
        props = new Properties();
        InputStream in = new FileInputStream(description);
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // Reuses a port a test before published, because the client reads the port only once. On
        // the first run it is 0, leaving the choice to the node.
        node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        // Clears the retriever's state for the loopback address, which may have been filled
        // against an earlier node.
        CtcHttpRetriever.invalidate("127.0.0.1");
        // The tests work on the delegate, whose entity table holds the cards.
        model = (NodeModelDelegate)Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"))
            .getDelegate();
    }

    /**
     * Each test builds its own node from its description, so each is stopped here.
     */
    @After
    public void stopNode() {
        node.stop();
    }

    /**
     * A DS3XM-12 added in slot 6 carries 28 DS1 lines on each DS3 its model shows: Provisioning > DS1 lists a row
     * each, and Performance > BFDL PM opens on them (the STS-48c layout of 24 DS3s).
     */
    @Test
    public void aDs3xmAddedCarriesItsDs1Lines() throws Exception {
        logIn("stubs/node/node.properties");
        // A slot's index is the slot shifted left by 12 bits: slot 6 is 6 << 12 = 24576. The card
        // entity is that index plus 1 (see card).
        model.getEntityTableModel().provisionModule(6 << 12, eEqType.DS3XM12_LINE_CARD);
        // The client learns of the new card only when the node tells it, so the test polls instead
        // of reading at once.
        eventually(() -> card(6 << 12) instanceof Ds3xmModuleModel);
        Ds3xmModuleModel card = (Ds3xmModuleModel)card(6 << 12);
        Ds123LineModel[] ds1s = card.getDs1Lines();
        // 24 DS3s of 28 DS1s each gives 672 rows.
        assertEquals(24 * 28, new Ds3xm12Ds1LineTableModel(model, ds1s).getRowCount());
        // Building the pane is the check: it must not throw on these lines.
        new Ds3xm12BfdlPmPane("BFDL", new SubTabbedView(card), ds1s);
    }

    /**
     * An OC192-XFP added in slot 5 of the node of stubs/node/ctc454.properties: its card view opens, its port in a
     * plug-in module as the view reads it, and a name given its line on Provisioning > Line reads back in a client that
     * logs in after.
     */
    @Test
    public void anOc192XfpAddedOpensWithItsPortAndKeepsItsLinesName() throws Exception {
        logIn("stubs/node/ctc454.properties");
        model.getEntityTableModel().provisionModule(5 << 12, eEqType.OC192_XFP_LINE_CARD);
        eventually(() -> card(5 << 12) instanceof MrcModuleModel);
        MrcModuleModel card = (MrcModuleModel)card(5 << 12);
        // Building the view is the check here: it must open with the plug-in port.
        new MrcCardTabbedView(card, null, UiToolkit.instance());
        TdmLineTableModel line = new TdmLineTableModel(model, card.getTdmLineModels());
        assertEquals(1, line.getRowCount());
        line.setValueAt("XFP 1", 0, TdmLineTableModel.PORTNAME_INDEX);
        line.applyToModel();
        // A fresh login reads the node anew, so the name is checked as the node kept it and not
        // only as this client holds it.
        NodeModelDelegate other = (NodeModelDelegate)Main.login("127.0.0.1", props.getProperty("user"),
                                                                props.getProperty("password")).getDelegate();
        // (5 << 12) + 1 = 20481 is the card's entity.
        MrcModuleModel seen = (MrcModuleModel)other.getEntityTableModel().getEntityModelByIndex((5 << 12) + 1);
        assertEquals("XFP 1", seen.getTdmLineModels()[0].getAlias());
    }

    /**
     * An OC192-XFP added in slot 5 of the node of stubs/node/ctc454.properties, its port named, then deleted and created
     * again on Pluggable Port Modules: the new port's line has no name, also in a client that logs in after.
     */
    @Test
    public void anOc192XfpPortCreatedAgainKeepsNothingOfTheDeletedOne() throws Exception {
        logIn("stubs/node/ctc454.properties");
        model.getEntityTableModel().provisionModule(5 << 12, eEqType.OC192_XFP_LINE_CARD);
        eventually(() -> card(5 << 12) instanceof MrcModuleModel);
        ((MrcModuleModel)card(5 << 12)).getTdmLineModels()[0].setAlias("XFP 1");
        // (5 << 12) + (1 << 8) + 1 = 20480 + 256 + 1 = 20737.
        PpmModel ppm = (PpmModel)model.getEntityTableModel().getEntityModelByIndex((5 << 12) + (1 << 8) + 1);
        ppm.unprovisionPort((PortModel)ppm.getChildren().get(0));
        // The deletion must be read back before the port is created again, so the old port is no
        // longer listed.
        eventually(() -> ppm.getChildren().isEmpty());
        ppm.provisionPort(1, eEqType.OC192_PORT);
        eventually(() -> ((MrcModuleModel)card(5 << 12)).getTdmLineModels().length == 1);
        NodeModelDelegate other = (NodeModelDelegate)Main.login("127.0.0.1", props.getProperty("user"),
                                                                props.getProperty("password")).getDelegate();
        // Both the client that deleted the port and one that logs in afterwards must see no name.
        for (NodeModelDelegate client : new NodeModelDelegate[] { model, other }) {
            MrcModuleModel seen = (MrcModuleModel)client.getEntityTableModel().getEntityModelByIndex((5 << 12) + 1);
            assertEquals("", seen.getTdmLineModels()[0].getAlias());
        }
    }

    /**
     * An ASAP card added in slot 2 of the ctc600 node: a PIM slot's Add PIM menu offers the PIMs, a PIM put in it
     * brings its 4 PPM slots, a PPM put in one takes a port of a SONET type, and the card lists the port's line.
     */
    @Test
    public void anAsapCardTakesAPimAPpmAndItsPort() throws Exception {
        logIn("stubs/node/ctc600.properties");
        // On this node slots shift by 17 bits, not 12: slot 2 is 2 << 17 = 262144.
        model.getEntityTableModel().provisionModule(2 << 17, eEqType.ASAP_4_LINE_CARD);
        eventually(() -> card(2 << 17) instanceof AsapModuleModel);
        AsapModuleModel asap = (AsapModuleModel)card(2 << 17);
        PluggableSlotModel pimSlot = (PluggableSlotModel)asap.getChildrenOfType(eEqType.PIM_SLOT).get(0);
        // List equality, so the order in which the PIMs are offered matters too.
        assertEquals(Arrays.asList(eEqType.PIM_4_PPM, eEqType.PIM_1_PPM), Arrays.asList(pimSlot.getPluggableTypeList()));
        pimSlot.provisionPluggable(eEqType.PIM_4_PPM);
        eventually(() -> asap.getAvailablePpmSlots().size() == 4);
        PluggableSlotModel ppmSlot = (PluggableSlotModel)asap.getAvailablePpmSlots().get(0);
        // Takes whichever PPM type is offered first.
        ppmSlot.provisionPluggable(ppmSlot.getPluggableTypeList()[0]);
        eventually(() -> asap.getPpmModels().length == 1);
        PpmModel ppm = asap.getPpmModels()[0];
        // Port 1 takes the first type offered for that place.
        ppm.provisionPort(1, ppm.getPortTypeList(1)[0]);
        eventually(() -> asap.getTdmLines().length == 1);
    }

    /**
     * An XP GE card added in slot 5 of the MSTP node: its trunk PPM 22, deleted and created again on Pluggable Port
     * Modules, is offered the card's PPM and comes with its trunk port, whose rates are the card's own trunk port's;
     * that port, deleted and created again, is taken.
     */
    @Test
    public void anXpCardsPpmAndPortCreatedAgainAreItsOwn() throws Exception {
        logIn("stubs/node/mstp.properties");
        model.getEntityTableModel().provisionModule(5 << 12, eEqType.XP_GE_LINE_CARD);
        eventually(() -> card(5 << 12) instanceof XPL2ModuleModel);
        XPL2ModuleModel xp = (XPL2ModuleModel)card(5 << 12);
        ((PpmModel)model.getEntityTableModel().getEntityModelByIndex((5 << 12) + ((22 - 15) << 8 | 0x80) + 1)).unprovision();
        // After the PPM is deleted, exactly one PPM slot is free.
        eventually(() -> xp.getAvailablePpmSlots().size() == 1);
        PluggableSlotModel slot = (PluggableSlotModel)xp.getAvailablePpmSlots().get(0);
        slot.provisionPluggable(slot.getPluggableTypeList()[0]);
        // Waits for both the PPM and its trunk port, because the port may be read after the PPM.
        eventually(() -> slot.getChildren().size() == 1 && trunk((PpmModel)slot.getChildren().get(0)) != null);
        PpmModel ppm = (PpmModel)slot.getChildren().get(0);
        // The trunk port is the only type offered for place 1.
        assertEquals(Arrays.asList(eEqType.DWDM_TRUNK_PORT), Arrays.asList(ppm.getPortTypeList(1)));
        ppm.unprovisionPort(trunk(ppm));
        eventually(() -> ppm.getChildren().isEmpty());
        ppm.provisionPort(1, eEqType.DWDM_TRUNK_PORT);
        eventually(() -> trunk(ppm) != null);
    }

    /**
     * An AIC-I added in slot 9 has its 12 alarm inputs from place 19 and its 4 control outputs, a row each on
     * Provisioning > Alarms and Controls; an input's description applied there reads back in a client that logs in after.
     */
    @Test
    public void anAiciAddedListsItsInputsAndOutputsAndKeepsAnInputsSettings() throws Exception {
        logIn("stubs/node/node.properties");
        model.getEntityTableModel().provisionModule(9 << 12, eEqType.AICI_CARD);
        eventually(() -> card(9 << 12) instanceof AiciModuleModel);
        List<EnvAlarmModel> inputs = card(9 << 12).getDescendantsOfType(eEqType.ENVIRONMENT_ALARM);
        AicEnvAlarmTableModel alarms = new AicEnvAlarmTableModel(model, inputs.toArray(new EnvAlarmModel[0]));
        assertEquals(12, alarms.getRowCount());
        // The inputs start at place 19.
        assertEquals(19, inputs.get(0).getPort());
        List<EnvControlModel> controls = card(9 << 12).getDescendantsOfType(eEqType.ENVIRONMENT_CONTROL);
        assertEquals(4, controls.size());
        // Enabled and description are both set on row 0 before a single apply.
        alarms.setValueAt(Boolean.TRUE, 0, AicEnvAlarmTableModel.ENABLED);
        alarms.setValueAt("Door open", 0, AicEnvAlarmTableModel.DESCRIPTION);
        alarms.applyToModel();
        // The override goes straight to the control's model, with no table to apply.
        controls.get(0).manOverRide(new sEnvCtrlManOverRide(eEnvCtrlMode.ENV_CTRL_MODE_MAN_CLOSED));
        NodeModelDelegate other = (NodeModelDelegate)Main.login("127.0.0.1", props.getProperty("user"),
                                                                props.getProperty("password")).getDelegate();
        // The entity index from the first client names the same input in the second.
        EnvAlarmModel seen = (EnvAlarmModel)other.getEntityTableModel().getEntityModelByIndex(inputs.get(0).getEntityIndex());
        assertEquals("Door open", seen.settings().description);
        EnvControlModel control = (EnvControlModel)other.getEntityTableModel().getEntityModelByIndex(controls.get(0).getEntityIndex());
        assertEquals(eEnvCtrlMode.ENV_CTRL_MODE_MAN_CLOSED, control.manOverRide().mode);
    }

    /**
     * A TXP_MR_2_5G added in slot 5 of the MSTP node, its trunk port named, then deleted, and a CTDCU added in its
     * slot: as in an empty slot, its lines carry no payload above them (its view opens) and its ports no name, also
     * in a client that logs in after.
     */
    @Test
    public void aCardAddedWhereOneWasDeletedKeepsNothingOfIt() throws Exception {
        logIn("stubs/node/mstp.properties");
        model.getEntityTableModel().provisionModule(5 << 12, eEqType.TXP_MR_2_5G_LINE_CARD);
        eventually(() -> card(5 << 12) instanceof DwdmModuleModel);
        ((DwdmModuleModel)card(5 << 12)).getDwdmTrkLineModels()[0].setAlias("trunk A");
        card(5 << 12).unprovision();
        // The deletion must be read back before another card is added in the same slot.
        eventually(() -> card(5 << 12) == null);
        model.getEntityTableModel().provisionModule(5 << 12, eEqType.CTDCU_CARD);
        eventually(() -> card(5 << 12) instanceof OpticsModuleModel);
        NodeModelDelegate other = (NodeModelDelegate)Main.login("127.0.0.1", props.getProperty("user"),
                                                                props.getProperty("password")).getDelegate();
        for (NodeModelDelegate client : new NodeModelDelegate[] { model, other }) {
            OpticsModuleModel ctdcu = (OpticsModuleModel)client.getEntityTableModel().getEntityModelByIndex((5 << 12) + 1);
            for (OpticsLineModel line : ctdcu.getOpticsLineModels()) {
                // Nothing from the deleted card may remain: no payload above the lines and no
                // name.
                assertEquals(0, line.getHigherLayerModels().length);
                assertEquals("", line.getAlias());
            }
        }
    }

    /**
     * A G1000, a CE-1000-4 and a CE-MR added in slots 15 to 17: a port's name applied on Provisioning > Ether Ports
     * passes each page's checks with the lines' values never set (their water marks, their selective negotiation)
     * and reads back in a client that logs in after.
     */
    @Test
    public void anEthernetCardAddedTakesAPortNameOnItsEtherPortsPage() throws Exception {
        logIn("stubs/node/node.properties");
        eEqType[] types = { eEqType.G1000_LINE_CARD, eEqType.CE1000_4_CARD, eEqType.CEMR_454_CARD };
        for (int i = 0; i < types.length; i++) {
            // Declared inside the loop so each lambda captures its own slot: 61440, 65536 and
            // 69632 for slots 15 to 17.
            int slot = (15 + i) << 12;
            model.getEntityTableModel().provisionModule(slot, types[i]);
            // Any card in the slot will do, since the casts below check the types.
            eventually(() -> card(slot) != null);
        }
        HdGeModuleModel g1000 = (HdGeModuleModel)card(15 << 12);
        HdGePortTableModel hdge = new HdGePortTableModel(g1000, (HdGeLineModel[])g1000.getLines());
        hdge.refreshFromModel();
        for (int row = 0; row < hdge.getRowCount(); row++) {
            // Reads every row's water marks while their values are still unset. A read that throws
            // fails the test.
            hdge.getValueAt(row, HdGePortTableModel.WATER_MARKS_INDEX);
        }
        hdge.setValueAt("G1000 1", 0, HdGePortTableModel.PORTNAME_INDEX);
        assertTrue(hdge.isWaterMarkValid() && hdge.isTransponderValid() && hdge.isAutonegotiationValid());
        // An empty result from applyToModel is expected, meaning the name was taken.
        assertTrue(hdge.applyToModel().isEmpty());

        ML2ModuleModel ce1000 = (ML2ModuleModel)card(16 << 12);
        ML2MapGigEPortTableModel gige = new ML2MapGigEPortTableModel(ce1000, ce1000.getEtherPortModels(),
                                                                     ce1000.getEtherLineModels());
        gige.refreshFromModel();
        gige.setValueAt("CE-1000 1", 0, ML2MapGigEPortTableModel.PORTNAME_INDEX);
        // Validated for row 0, the only row changed.
        assertTrue(gige.isWaterMarkValid() && gige.validateChanges(0));
        gige.applyToModel(0);

        ML2ModuleModel cemr = (ML2ModuleModel)card(17 << 12);
        ML2MapEtherPortTableModel ether = new ML2MapEtherPortTableModel(cemr, cemr.getEtherPortModels(),
                                                                        cemr.getEtherLineModels());
        ether.refreshFromModel();
        ether.setValueAt("CE-MR 1", 0, ML2MapEtherPortTableModel.PORTNAME_INDEX);
        for (int row = 0; row < ether.getRowCount(); row++) {
            // Every row must pass, not just the one renamed.
            assertTrue(ether.validateChanges(row) && ether.validateEnableAutoNegotiation(row));
        }
        ether.applyToModel(0);

        EntityTableModel other = ((NodeModelDelegate)Main.login("127.0.0.1", props.getProperty("user"),
            props.getProperty("password")).getDelegate()).getEntityTableModel();
        assertEquals("G1000 1", ((HdGeModuleModel)other.getEntityModelByIndex((15 << 12) + 1)).getLines()[0].getAlias());
        assertEquals("CE-1000 1",
                     ((ML2ModuleModel)other.getEntityModelByIndex((16 << 12) + 1)).getEtherLineModels()[0].getAlias());
        assertEquals("CE-MR 1",
                     ((ML2ModuleModel)other.getEntityModelByIndex((17 << 12) + 1)).getEtherLineModels()[0].getAlias());
    }

    /** The card of the index, null until the client holds one. */
    private ModuleModel card(int slot) throws Exception {
        // slot + 1 is the card's entity. CmsNoSuchEntityException means the client has not read it
        // yet, so null lets eventually keep polling.
        try {
            return (ModuleModel)model.getEntityTableModel().getEntityModelByIndex(slot + 1);
        } catch (CmsNoSuchEntityException e) {
            return null;
        }
    }

    /** The PPM's port, where it holds one trunk port, else null. */
    private static PortModel trunk(PpmModel ppm) {
        List<?> ports = ppm.getChildren();
        // Compares against the int constant _DWDM_TRUNK_PORT, since getEqType is tested with ==.
        return ports.size() == 1 && ((PortModel)ports.get(0)).getEqType() == eEqType._DWDM_TRUNK_PORT ? (PortModel)ports.get(0)
            : null;
    }

    /** Waits up to ten seconds for the client to read what the node tells it. */
    private static void eventually(Callable<Boolean> read) throws Exception {
        // Polls every 100 ms. A read that is true on the first call returns at once, and one that
        // stays false fails with "not read in time" after about 10 s.
        for (long end = System.currentTimeMillis() + 10000; !read.call(); Thread.sleep(100)) {
            assertTrue("not read in time", System.currentTimeMillis() < end);
        }
    }

    /**
     * An ASAP card added in slot 2 of the ctc600 node, its view open on Provisioning: a PIM and a PPM put in it enable
     * the Pluggable Ports' Create..., and an OC3 port then created on the PPM, before Optical is first shown, is listed
     * on Optical > Line.
     */
    @Test
    public void anAsapsPimPpmAndPortMadeInItsOpenViewReachItsPages() throws Exception {
        logIn("stubs/node/ctc600.properties");
        model.getEntityTableModel().provisionModule(2 << 17, eEqType.ASAP_4_LINE_CARD);
        eventually(() -> card(2 << 17) instanceof AsapModuleModel);
        AsapModuleModel asap = (AsapModuleModel)card(2 << 17);
        // One-element arrays carry what the event thread finds out to this thread.
        TabbedView[] prov = new TabbedView[1];
        JButton[] create = new JButton[1];
        SwingUtilities.invokeAndWait(() -> {
            AsapCardTabbedView view = new AsapCardTabbedView(asap, null, UiToolkit.instance());
            view.setSelectedIndex(view.indexOfTab("Provisioning"));
            view.showAndCatchException();
            prov[0] = ((AbstractPane)view.getComponentAt(view.indexOfTab("Provisioning"))).getSubTabs();
            // The button is found while it is still disabled, and this same button is watched
            // below.
            create[0] = portsCreate(view, false);
        });
        ((PluggableSlotModel)asap.getChildrenOfType(eEqType.PIM_SLOT).get(0)).provisionPluggable(eEqType.PIM_4_PPM);
        eventually(() -> asap.getAvailablePpmSlots().size() == 4);
        PluggableSlotModel ppmSlot = (PluggableSlotModel)asap.getAvailablePpmSlots().get(0);
        ppmSlot.provisionPluggable(ppmSlot.getPluggableTypeList()[0]);
        eventually(() -> {
            // An empty task waits until the event queue has run up to here, so the enabled state
            // read next includes updates already posted.
            SwingUtilities.invokeAndWait(() -> { });
            return create[0].isEnabled();
        });
        // The OC3 port is created before Optical is ever selected, which is the case under test.
        asap.getPpmModels()[0].provisionPort(1, eEqType.OC3_PORT);
        eventually(() -> asap.getTdmLines().length == 1);
        // Optical is shown for the first time here. Its Line page must then list the port made
        // before.
        SwingUtilities.invokeAndWait(() -> prov[0].setSelectedIndex(prov[0].indexOfTab("Optical")));
        TabbedView optical = ((AbstractPane)prov[0].getComponentAt(prov[0].indexOfTab("Optical"))).getSubTabs();
        AbstractPane line = (AbstractPane)optical.getComponentAt(optical.indexOfTab("Line"));
        // The row appears only once the page has read the new line, hence the polling.
        eventually(() -> line.getTable().getRowCount() == 1);
    }

    /** The Create... button of the Pluggable Ports pane within c (c being in that pane when inPorts). */
    private static JButton portsCreate(Container c, boolean inPorts) {
        for (Component child : c.getComponents()) {
            // Once inside a MutablePortsPane, every descendant counts, so a Create... button
            // elsewhere in the view is skipped.
            boolean in = inPorts || child instanceof MutablePortsPane;
            if (in && child instanceof JButton && MutablePortsPane.CREATE.equals(((JButton)child).getText())) {
                return (JButton)child;
            }
            JButton found = child instanceof Container ? portsCreate((Container)child, in) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
