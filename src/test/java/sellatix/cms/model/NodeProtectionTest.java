package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import sellatix.cms.idl.SonetTopology.eDetectionGuardTimer;
import sellatix.cms.idl.SonetTopology.eElementType;
import sellatix.cms.idl.SonetTopology.eOnePlusOneType;
import sellatix.cms.idl.SonetTopology.eProtectionOp;
import sellatix.cms.idl.SonetTopology.eRecoveryGuardTimer;
import sellatix.cms.idl.SonetTopology.eVerifyGuardTimer;
import sellatix.cms.idl.SonetTopology.sOnePlusOneProvision;
import sellatix.launcher.CtcHttpRetriever;

/**
 * Provisioning > Protection on the stand-in node with two OC48 cards: their ports are offered for
 * a 1+1 group, and the group created is kept, its lines no longer unprotected; Maintenance >
 * Protection's switch puts the traffic on the line it names.
 */
public class NodeProtectionTest {
    private NodeStandIn node;
    private NodeModelDelegate model;

    @After
    public void stopNode() {
        node.stop();
    }

    /** Logs in to a stand-in node with a second OC48 card and makes a 1+1 group of the cards' ports, the second protecting. */
    private ITdmPortModel[] group() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        props.setProperty("card.2", "OC48_LINE_CARD");
        props.setProperty("ports.2", "OC48_PORT,1,SONET_LINE");
        node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
        model = (NodeModelDelegate)Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password")).getDelegate();
        ITdmPortModel[] ports = model.getEntityTableModel().getAvailableOnePlusOnePorts(eOnePlusOneType.ONEPLUSONE_STANDARD);
        assertEquals(2, ports.length);

        model.getElementModelsDelegate().createOnePlusOne(
            new sOnePlusOneProvision(ports[0].getEntityIndex(), ports[1].getEntityIndex(), new sRevertiveBehavior(eReversionMode.NON_REVERTIVE_BEHAVIOR, 300),
                                     false, eOnePlusOneType.ONEPLUSONE_STANDARD, eVerifyGuardTimer.from_int(0),
                                     eRecoveryGuardTimer.from_int(0), eDetectionGuardTimer.from_int(0)), "pg-oc48");
        return ports;
    }

    @Test
    public void aOnePlusOneGroupIsMadeOnTwoOc48Ports() throws Exception {
        ITdmPortModel[] ports = group();
        Scanner ior = new Scanner(new URL("http://127.0.0.1:" + node.getHttpPort() + "/getIORSonetTopology::SonetFactory").openStream());
        SonetFactoryOperations factory = SonetFactoryHelper.narrow(ORB.init(new String[0], null).string_to_object(ior.nextLine()));
        ior.close();
        assertEquals(1, factory.getOnePlusOneList().length);
        assertEquals(ports[1].getEntityIndex(), factory.getOnePlusOneList()[0].provision.protect);
        assertEquals("pg-oc48", factory.getOnePlusOneList()[0].elementData.name);
        assertEquals(0, factory.getUnprotectedLineList().length);
    }

    /** Maintenance > Protection's Manual on the working line puts the traffic on the protect line, and Clear back. */
    @Test
    public void aSwitchToProtectMakesTheProtectLineActive() throws Exception {
        ITdmPortModel[] ports = group();
        // the group's model comes with the node's event
        for (long end = System.currentTimeMillis() + 10000; model.getElementModelsDelegate().getElementsOfType(eElementType.ONE_PLUS_ONE).isEmpty()
                 && System.currentTimeMillis() < end; Thread.sleep(100)) {
        }
        OnePlusOneModel group = (OnePlusOneModel)model.getElementModelsDelegate().getElementsOfType(eElementType.ONE_PLUS_ONE).iterator().next();
        assertTrue(((TdmPortModel)ports[0]).isPortActive());
        group.setProtectionOp(eProtectionOp.MANUAL_SWITCH_TO_PROTECT);
        assertTrue(((TdmPortModel)ports[1]).isPortActive());
        assertFalse(((TdmPortModel)ports[0]).isPortActive());
        group.setProtectionOp(eProtectionOp.CLEAR);
        assertFalse(((TdmPortModel)ports[1]).isPortActive());
    }
}
