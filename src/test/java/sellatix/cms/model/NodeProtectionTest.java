package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;
import java.util.Scanner;
import java.util.Vector;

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
    /**
     * Each test starts its own node in group(), and stopNode() stops it after the test.
     */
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
        // A second OC48 card in slot 2 with one SONET port, so the node offers exactly two ports
        // for a 1+1 group: the first card's and this one.
        props.setProperty("card.2", "OC48_LINE_CARD");
        props.setProperty("ports.2", "OC48_PORT,1,SONET_LINE");
        // The first node in the JVM takes port 0. Its port is then written back to the property,
        // so later nodes bind the same port, because the client reads the web server port only
        // once.
        node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
        model = (NodeModelDelegate)Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password")).getDelegate();
        ITdmPortModel[] ports = model.getEntityTableModel().getAvailableOnePlusOnePorts(eOnePlusOneType.ONEPLUSONE_STANDARD);
        assertEquals(2, ports.length);
        make(ports);
        return ports;
    }

    /** Makes the 1+1 group of the ports, the second protecting. */
    private void make(ITdmPortModel[] ports) throws Exception {
        // Port 0 is the working line and port 1 the protect line. The group is non-revertive with
        // 300 as its wait value, all three guard timers are 0, and the name "pg-oc48" is checked
        // against the node.
        model.getElementModelsDelegate().createOnePlusOne(
            new sOnePlusOneProvision(ports[0].getEntityIndex(), ports[1].getEntityIndex(), new sRevertiveBehavior(eReversionMode.NON_REVERTIVE_BEHAVIOR, 300),
                                     false, eOnePlusOneType.ONEPLUSONE_STANDARD, eVerifyGuardTimer.from_int(0),
                                     eRecoveryGuardTimer.from_int(0), eDetectionGuardTimer.from_int(0)), "pg-oc48");
    }

    /** The model of the node's 1+1 group other than the one given, once it has come with the node's event. */
    private OnePlusOneModel onePlusOne(OnePlusOneModel other) throws Exception {
        // The group's model comes with the node's event, not with the create call, so this polls
        // every 100 ms for up to 10 s. Models are compared by identity, and with null the first
        // group found is returned.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            for (Object group : model.getElementModelsDelegate().getElementsOfType(eElementType.ONE_PLUS_ONE)) {
                if (group != other) {
                    return (OnePlusOneModel)group;
                }
            }
        }
        throw new AssertionError("no new 1+1 group");
    }

    @Test
    public void aOnePlusOneGroupIsMadeOnTwoOc48Ports() throws Exception {
        ITdmPortModel[] ports = group();
        // The factory is resolved from the IOR on the node's web server, so the asserts read what
        // the node kept rather than the client's models.
        Scanner ior = new Scanner(new URL("http://127.0.0.1:" + node.getHttpPort() + "/getIORSonetTopology::SonetFactory").openStream());
        SonetFactoryOperations factory = SonetFactoryHelper.narrow(ORB.init(new String[0], null).string_to_object(ior.nextLine()));
        ior.close();
        assertEquals(1, factory.getOnePlusOneList().length);
        assertEquals(ports[1].getEntityIndex(), factory.getOnePlusOneList()[0].provision.protect);
        assertEquals("pg-oc48", factory.getOnePlusOneList()[0].elementData.name);
        // Both lines are now in the group, so the node lists none as unprotected.
        assertEquals(0, factory.getUnprotectedLineList().length);
    }

    /** Maintenance > Protection's Manual on the working line puts the traffic on the protect line, and Clear back. */
    @Test
    public void aSwitchToProtectMakesTheProtectLineActive() throws Exception {
        ITdmPortModel[] ports = group();
        OnePlusOneModel group = onePlusOne(null);
        // The switch is checked right after each call with no wait, so the port states must
        // already have changed when setProtectionOp returns.
        assertTrue(((TdmPortModel)ports[0]).isPortActive());
        group.setProtectionOp(eProtectionOp.MANUAL_SWITCH_TO_PROTECT);
        assertTrue(((TdmPortModel)ports[1]).isPortActive());
        assertFalse(((TdmPortModel)ports[0]).isPortActive());
        group.setProtectionOp(eProtectionOp.CLEAR);
        assertFalse(((TdmPortModel)ports[1]).isPortActive());
    }

    /**
     * A group deleted and made again on the same lines: a switch of the new group is told to its
     * model (the page of the client that gave it), as on the first group.
     */
    @Test
    public void aGroupMadeAgainOnTheSameLinesIsToldOfItsSwitch() throws Exception {
        ITdmPortModel[] ports = group();
        OnePlusOneModel first = onePlusOne(null);
        first.delete();
        // The loop body is empty. It waits up to 10 s until the client has no 1+1 group model
        // left, so the deleted group is gone before one is made on the same lines.
        for (long end = System.currentTimeMillis() + 10000; !model.getElementModelsDelegate().getElementsOfType(eElementType.ONE_PLUS_ONE).isEmpty()
                 && System.currentTimeMillis() < end; Thread.sleep(100)) {
        }
        make(ports);
        // The deleted group's model is passed so that only the new group's model is returned.
        OnePlusOneModel again = onePlusOne(first);
        // A Vector, because the observer may be told on another thread while this thread polls the
        // list.
        final List<Object> told = new Vector<Object>();
        again.addObserver(new Observer() {
            public void update(Observable o, Object arg) {
                told.add(arg);
            }
        });
        again.setProtectionOp(eProtectionOp.MANUAL_SWITCH_TO_PROTECT);
        // The observer is told asynchronously, so this polls for up to 10 s before the assert.
        for (long end = System.currentTimeMillis() + 10000; told.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(100)) {
        }
        assertFalse(told.isEmpty());
    }
}
