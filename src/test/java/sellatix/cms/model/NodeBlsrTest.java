package sellatix.cms.model;

import static org.junit.Assert.assertEquals;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;
import java.util.Scanner;

import node.NodeStandIn;

import org.junit.After;
import org.junit.Test;
import org.omg.CORBA.ORB;

import sellatix.cms.Main;
import sellatix.cms.idl.Common.eReversionMode;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.SonetTopology.SonetFactoryHelper;
import sellatix.cms.idl.SonetTopology.SonetFactoryOperations;
import sellatix.cms.idl.SonetTopology.eBlsrChannelState;
import sellatix.cms.idl.SonetTopology.eBlsrProtectionOp;
import sellatix.cms.idl.SonetTopology.eElementType;
import sellatix.cms.idl.SonetTopology.sBlsrItem;
import sellatix.cms.idl.SonetTopology.sBlsrProtectionOp;
import sellatix.cms.idl.SonetTopology.sBlsrProvision;
import sellatix.launcher.CtcHttpRetriever;

/**
 * Provisioning > BLSR, Create... on the stand-in node with a second OC48 card whose two ports
 * have SDCC terminations: the OSPF areas that the wizard's OK compares list both terminations'
 * lines, and the ring created on the two ports is kept by the node, which lists it for the
 * page and for a new client, its lines no longer unprotected, and with the switch of its east side
 * that Maintenance > BLSR last gave.
 */
public class NodeBlsrTest {
    private NodeStandIn node;

    @After
    public void stopNode() {
        node.stop();
    }

    @Test
    public void aTwoFiberRingIsMadeOnTwoTerminatedOc48Ports() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // Adds a second OC48 card in slot 13, with one SONET line port, to the shared description.
        props.setProperty("card.13", "OC48_LINE_CARD");
        props.setProperty("ports.13", "OC48_PORT,1,SONET_LINE");
        node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
        NodeModelDelegate model = (NodeModelDelegate)Main.login("127.0.0.1", props.getProperty("user"),
                                                                props.getProperty("password")).getDelegate();
        SdccTermConnectionModel sdcc = (SdccTermConnectionModel)model.getSdccTermConnectionModel();
        IEntityModel[] ports = sdcc.getTermCandidates();
        // Exactly two ports can take an SDCC termination, and exactly two can form a two-fiber
        // BLSR.
        assertEquals(2, ports.length);
        assertEquals(2, model.getElementModelsDelegate().getAvailableEntities(eElementType.BLSR_2_WIRE).size());
        OspfLanConfigModel ospf = (OspfLanConfigModel)model.getOspfLanConfigModel();
        // No OSPF areas exist before any termination is made.
        assertEquals(0, ospf.getDccOspfAreaIdArray().length);

        sdcc.createTermination(ports[0], true, false);
        sdcc.createTermination(ports[1], true, false);
        // the table of areas comes anew with the node's event
        for (long end = System.currentTimeMillis() + 10000; ospf.getDccOspfAreaIdArray().length < 2
                 && System.currentTimeMillis() < end; Thread.sleep(100)) {
        }
        // The loop above ends after ten seconds without failing; the length check here is what
        // fails a late event.
        IDccOspfArea[] areas = ospf.getDccOspfAreaIdArray();
        assertEquals(2, areas.length);
        assertEquals(ports[0].getEntityIndex(), areas[0].getDccIndex());
        assertEquals(ports[1].getEntityIndex(), areas[1].getDccIndex());
        // Both terminations must end up in the same area.
        assertEquals(0, areas[0].getAreaId().compareTo(areas[1].getAreaId()));

        sRevertiveBehavior never = new sRevertiveBehavior(eReversionMode.NON_REVERTIVE_BEHAVIOR, 300);
        // ports[1] is passed before ports[0]. The node's list below reports ports[0] as west and
        // ports[1] as east.
        model.getElementModelsDelegate().createBlsr(
            new sBlsrProvision(ports[1].getEntityIndex(), ports[0].getEntityIndex(), 0, 0, 0, "RING1", true, false, (short)0,
                               never, never), eElementType.BLSR_2_WIRE, "BLSR Ring");
        // the ring's model comes with the node's event, as the page lists it
        for (long end = System.currentTimeMillis() + 10000; model.getElementModelsDelegate().getBlsrElements().isEmpty()
                 && System.currentTimeMillis() < end; Thread.sleep(100)) {
        }
        // If the wait timed out the set is empty, and next() throws instead of asserting.
        BlsrModel ring = (BlsrModel)model.getElementModelsDelegate().getBlsrElements().iterator().next();
        assertEquals("RING1", ring.getProvision().ringName);
        // Once the ring is made, neither port is offered for a BLSR.
        assertEquals(0, model.getElementModelsDelegate().getAvailableEntities(eElementType.BLSR_2_WIRE).size());
        // a side's protect channels read idle with no switch, so Maintenance > BLSR warns of none, and active under one
        assertEquals(eBlsrChannelState._BLSR_CHANNEL_IDLE, ring.getEastProtState().intValue());
        ring.setWestProtectionOp(new sBlsrProtectionOp(eBlsrProtectionOp.BLSR_CMD_FORCE_RING, false, false, false));
        for (long end = System.currentTimeMillis() + 10000; ring.getWestProtState() == eBlsrChannelState._BLSR_CHANNEL_IDLE
                 && System.currentTimeMillis() < end; Thread.sleep(100)) {
        }
        // The forced switch changes only the west side; the east side stays idle.
        assertEquals(0, ring.getWestProtState().intValue());
        assertEquals(eBlsrChannelState._BLSR_CHANNEL_IDLE, ring.getEastProtState().intValue());
        // Cleared so the ring has no switch in force when the node's own lists are read.
        ring.setWestProtectionOp(new sBlsrProtectionOp(eBlsrProtectionOp.BLSR_CMD_CLEAR, false, false, false));

        // The factory's reference is read from the node's HTTP server and used through a separate
        // ORB. What it returns comes straight from the node, not from the client's models.
        Scanner ior = new Scanner(new URL("http://127.0.0.1:" + node.getHttpPort() + "/getIORSonetTopology::SonetFactory").openStream());
        SonetFactoryOperations factory = SonetFactoryHelper.narrow(ORB.init(new String[0], null).string_to_object(ior.nextLine()));
        ior.close();
        sBlsrItem[] rings = factory.getBlsrList();
        assertEquals(1, rings.length);
        assertEquals(ports[0].getEntityIndex(), rings[0].provision.westPort);
        assertEquals(ports[1].getEntityIndex(), rings[0].provision.eastPort);
        assertEquals(eElementType.BLSR_2_WIRE, rings[0].elementData.type);
        // Both ring lines are now protected, so the node lists no unprotected line.
        assertEquals(0, factory.getUnprotectedLineList().length);

        ring.setEastProtectionOp(new sBlsrProtectionOp(eBlsrProtectionOp.BLSR_CMD_FORCE_RING, false, false, false));
        // the ring as Maintenance > BLSR lists it in a client that logs in while the switch is in force
        NodeModelDelegate other = (NodeModelDelegate)Main.login("127.0.0.1", props.getProperty("user"),
                                                                props.getProperty("password")).getDelegate();
        BlsrModel seen = (BlsrModel)other.getElementModelsDelegate().getBlsrElements().iterator().next();
        assertEquals(eBlsrProtectionOp._BLSR_CMD_FORCE_RING, seen.getEastProtectionOp().kOp.value());
        ring.setEastProtectionOp(new sBlsrProtectionOp(eBlsrProtectionOp.BLSR_CMD_CLEAR, false, false, false));
        // Checked right after the clear with no wait, so the first client's model must already
        // read CLEAR when the call returns.
        assertEquals(eBlsrProtectionOp._BLSR_CMD_CLEAR, ring.getEastProtectionOp().kOp.value());
    }
}
