package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;
import java.util.Properties;
import java.util.Scanner;

import node.NodeStandIn;

import org.junit.After;
import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

import sellatix.cms.Main;
import sellatix.cms.idl.Alarm.sAlarmMessage;
import sellatix.cms.idl.Callback.EventHandlerPOA;
import sellatix.cms.idl.Circuits.CircuitFactoryHelper;
import sellatix.cms.idl.Circuits.CircuitInfo;
import sellatix.cms.idl.Circuits.eCircuitDirection;
import sellatix.cms.idl.Circuits.eCircuitSize;
import sellatix.cms.idl.Circuits.eCircuitType;
import sellatix.cms.idl.Circuits.ePathProtection;
import sellatix.cms.idl.Circuits.eVcatRoutePreference;
import sellatix.cms.idl.Circuits.sCircuitDropInfo;
import sellatix.cms.idl.Circuits.sCircuitEnd;
import sellatix.cms.idl.Circuits.sCircuitInfo;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Event.EventManagerHelper;
import sellatix.cms.idl.Event.clientId;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.Epos.sSpanningTreeAdminInfo;
import sellatix.cms.idl.Event.sObjectChange;
import sellatix.cms.idl.Security.GeneralHelper;
import sellatix.cms.idl.Security.eSecurityLevel;
import sellatix.cms.idl.Vlan.sVlanInfo;
import sellatix.cms.model.event.EventInfo;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.BusEvent;
import sellatix.util.DetailedLog;
import sellatix.util.EventBus;
import sellatix.util.EventBusServices;

/**
 * The node's events: an alarm that the stand-in node raises after the login reaches the client's
 * event receiver and the node's alarm store behind the Alarms page; a change reaches the client
 * though a client registered before has gone; a circuit that another client makes or deletes
 * reaches the client's circuits; a session logged out from another client's Active
 * Logins page takes the client's forced-logout path; a spanning tree set reaches the client's
 * Spanning Trees tab; the node's boot time is its start.
 */
public class EventReceiverTest {
    /**
     * Each test starts its own node, and it is stopped after each test, so one test's alarms,
     * users and circuits do not carry into the next.
     */
    private NodeStandIn node;

    @After
    public void stopNode() {
        node.stop();
    }

    @Test
    public void anAlarmRaisedByTheNodeReachesItsAlarmStore() throws Exception {
        // props() has removed every alarm.* key of the shared file, so only the alarms a test sets
        // here are raised.
        Properties props = props();
        // the card in slot 12 fails two seconds after the start, for ten minutes
        props.setProperty("alarm.1", "12,EQPT,MAJOR,NSA,2,600");
        start(props);
        NodeModel model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));

        // The alarm store is keyed by the decoder's condition number, not by the code string.
        int condition = ((NodeModelDelegate)model.getDelegate()).getAlarmDecoder().getCondition("EQPT", 0);
        ArrayList alarms = model.getElementAlarmStore().getAlarmByCondition(condition);
        // The alarm rises two seconds after the node's start, so this polls for up to 20 seconds
        // (200 × 100 ms).
        for (int i = 0; i < 200 && alarms.isEmpty(); i++) {
            Thread.sleep(100);
            alarms = model.getElementAlarmStore().getAlarmByCondition(condition);
        }
        assertEquals(1, alarms.size());
        EventInfo alarm = (EventInfo)alarms.get(0);
        // 'R' is the raised state; raisedOfSlot12 counts alarms in the same state.
        assertEquals('R', alarm.getState());
        assertEquals(12, alarm.getSlot());
    }

    /** Delete Card of the card in slot 12, its own and a port's alarms raised: the node clears both, and the Alarms page shows none. */
    @Test
    public void theAlarmsOfACardDeletedAreCleared() throws Exception {
        Properties props = props();
        props.setProperty("alarm.1", "12,EQPT,MAJOR,NSA");
        props.setProperty("alarm.2", "12.3,AIS-L,MINOR,NSA");
        start(props);
        NodeModel model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));
        // Both alarms must arrive before the card is deleted, or the clearing is not what empties
        // the store.
        for (int i = 0; i < 100 && raisedOfSlot12(model) < 2; i++) {
            Thread.sleep(100);
        }
        assertEquals(2, raisedOfSlot12(model));
        ((ModuleModel)((NodeModelDelegate)model.getDelegate()).getEntityTableModel().getEntityModelByIndex((12 << 12) + 1)).unprovision();
        for (int i = 0; i < 100 && raisedOfSlot12(model) > 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(0, raisedOfSlot12(model));
    }

    /** The alarms of slot 12 raised in the client's alarm store, of the conditions EQPT and AIS-L. */
    private static int raisedOfSlot12(NodeModel model) {
        int n = 0;
        for (String code : new String[] { "EQPT", "AIS-L" }) {
            for (Object alarm : model.getElementAlarmStore().getAlarmByCondition(
                     ((NodeModelDelegate)model.getDelegate()).getAlarmDecoder().getCondition(code, 0))) {
                // Only raised alarms of slot 12 are counted, so a cleared entry left in the store
                // does not keep the count above zero.
                n += ((EventInfo)alarm).getSlot() == 12 && ((EventInfo)alarm).getState() == 'R' ? 1 : 0;
            }
        }
        return n;
    }

    /** The LMP page's lists and the Raman wizard wait for such changes of the node. */
    @Test
    public void aChangeReachesTheClientThoughAClientBeforeHasGone() throws Exception {
        Properties props = props();
        start(props);
        // A separate ORB acts as the other client, apart from the connection the login opens.
        ORB orb = ORB.init(new String[0], null);
        // The client is registered before the login, so the node's list already holds a client it
        // cannot reach when the change is sent.
        registerGoneClient(orb);
        NodeModel model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));
        SecurityModel security = SecurityModel.getInstance((NodeModelDelegate)model.getDelegate());
        // Only the login user exists at the start; a second user can come only from the node's
        // event.
        assertEquals(1, security.users().length);

        // another client creates a user: the node tells its clients of the change
        GeneralHelper.narrow(orb.string_to_object(ior("Security::General"))).createUser("tester", "Pass-2",
                                                                                        eSecurityLevel.PROVISIONING);
        for (int i = 0; i < 100 && security.users().length < 2; i++) {
            Thread.sleep(100);
        }
        assertEquals(2, security.users().length);
        orb.destroy();
    }

    /** The Circuits page and the network view list the circuits of the client's circuit factory. */
    @Test
    public void aCircuitMadeAndDeletedByAnotherClientReachesTheClient() throws Exception {
        Properties props = props();
        start(props);
        NodeModel model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));
        ICircuitFactoryModel circuits = model.getCircuitFactoryModel();
        assertEquals(0, circuits.getCircuits().length);

        ORB orb = ORB.init(new String[0], null);
        // The circuit's end names the node by the id from the properties file.
        int id = Integer.parseInt(props.getProperty("id"));
        // One past the card's own index in slot 12, that is 49154.
        sCircuitEnd end = new sCircuitEnd(id, (12 << 12) + 2, (short)0, (short)0, (short)0, false);
        sCircuitDropInfo drop = new sCircuitDropInfo(end, ePathProtection.from_int(0));
        CircuitInfo made = CircuitFactoryHelper.narrow(orb.string_to_object(ior("Circuits::CircuitFactory"))).createCircuit(
            new sCircuitInfo((short)0, new sCircuitEnd[] { end }, new sCircuitDropInfo[] { drop }, false, new sVlanInfo[0],
                             eCircuitSize.from_int(0), eCircuitType.from_int(0), eCircuitDirection.CIRCUIT_TWO_WAY, "ckt-2",
                             (short)0, (short)0, (short)0, eVcatRoutePreference.from_int(0)));
        made.setCircuitId();
        // The circuit was made through another connection, so this client learns of it only
        // through the node's event.
        for (int i = 0; i < 100 && circuits.getCircuits().length == 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(1, circuits.getCircuits().length);
        made.deleteCircuit();
        // Waits for the delete in the same way, for up to 10 seconds.
        for (int i = 0; i < 100 && circuits.getCircuits().length == 1; i++) {
            Thread.sleep(100);
        }
        assertEquals(0, circuits.getCircuits().length);
        orb.destroy();
    }

    @Test
    public void aSessionLoggedOutElsewhereIsTold() throws Exception {
        Properties props = props();
        start(props);
        NodeModel model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));
        final List<String> status = new ArrayList<String>();
        // The log-out notice arrives on the bus as a DetailedLog; only its description is kept.
        Observer collector = (bus, event) -> status.add(((DetailedLog)((BusEvent)event).getEvent()).getDesc());
        EventBus.instance().addObserver(collector, EventBusServices.BG_STATUS_COLLECTOR);

        SecurityModel security = SecurityModel.getInstance((NodeModelDelegate)model.getDelegate());
        assertEquals(1, security.getActiveUsers().length);
        // The only active session is this client's own, logged out through the Active Logins call
        // as another client would.
        security.logoutSession(((ActiveUserInfoModel)security.getActiveUsers()[0]).getSessionId(), false);
        for (int i = 0; i < 100 && status.isEmpty(); i++) {
            Thread.sleep(100);
        }
        // The observer is removed before the assert, so a failure does not leave it on the shared
        // bus.
        EventBus.instance().deleteObserver(collector);
        assertTrue(status.toString(), status.contains("You were logged out from " + model.getHostName() + "."));
    }

    /** The Spanning Trees tab (MaintSpTreeDataSource) rebuilds on the tree's change. */
    @Test
    public void aSpanningTreeSetReachesTheClient() throws Exception {
        Properties props = props();
        start(props);
        NodeModel model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));
        SpanningTreeModel tree = ((EtherBridgeModel)((NodeModelDelegate)model.getDelegate()).getEtherBridgeModel())
            .getSpanningTreeList()[0];
        final List<Object> told = new ArrayList<Object>();
        // Every update the tree sends is recorded, so the assert message shows what came instead
        // of CHANGED.
        Observer collector = (o, what) -> told.add(what);
        tree.addObserver(collector);
        sSpanningTreeAdminInfo info = tree.getSpanningTreeAdminInfo();
        info.priority = 4096;
        info.bridgeHelloTime = 4;
        tree.setSpanningTreeAdminInfo(info);
        for (int i = 0; i < 100 && told.isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertTrue(told.toString(), told.contains(ModelUpdateType.CHANGED));
    }

    /** The shelf view's Booted stays the same across logins to one run of the node. */
    @Test
    public void theBootTimeIsTheNodesStart() throws Exception {
        Properties props = props();
        start(props);
        // Taken after the node's start. With the 3-second sleep, a boot time taken at login would
        // be at least started + 3000 and fail the bound of started + 2000.
        long started = System.currentTimeMillis();
        Thread.sleep(3000);
        NodeModel model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));
        long booted = ((NodeModelDelegate)model.getDelegate()).getBootTime().getTime();
        assertTrue(booted + " booted, started " + started, booted < started + 2000);
    }

    /** Starts the node on the port the client reads (once: a test before may have set it). */
    private void start(Properties props) throws Exception {
        // Reuses a port an earlier test set, so ctc.http.port keeps one value for the whole run.
        node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
    }

    private static Properties props() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // Removing keys inside the loop is allowed: stringPropertyNames returns a set that the
        // properties do not back.
        for (String key : props.stringPropertyNames()) {
            if (key.startsWith("alarm.")) {
                props.remove(key);
            }
        }
        return props;
    }

    /** Registers with the node's event manager a client whose process has then ended. */
    private void registerGoneClient(ORB orb) throws Exception {
        // The handler lives in its own ORB, so shutting that ORB down leaves the node a reference
        // that no process answers.
        ORB gone = ORB.init(new String[0], null);
        POA poa = POAHelper.narrow(gone.resolve_initial_references("RootPOA"));
        poa.the_POAManager().activate();
        // The handler does nothing; only its reference is registered.
        String locator = gone.object_to_string(poa.servant_to_reference(new EventHandlerPOA() {
            public void updateAlarms(int client, sAlarmMessage[] alarms) {
            }

            public void updateObjects(int client, sObjectChange[] changes) {
            }

            public void update(int client, ObjectType type, int id, eUpdateType what) {
            }
        }));
        // Shut down before the registration, so the node holds a client that is gone from the
        // start.
        gone.shutdown(true);
        gone.destroy();
        EventManagerHelper.narrow(orb.string_to_object(ior("Event::EventManager"))).RegisterClient(new clientId("gone", locator));
    }

    /** The node's IOR of the object, as its web server hands it out. */
    private String ior(String object) throws Exception {
        // The object name is appended to the path as given, e.g. /getIORSecurity::General; the IOR
        // is the first line of the reply.
        Scanner in = new Scanner(new URL("http://127.0.0.1:" + node.getHttpPort() + "/getIOR" + object).openStream());
        try {
            return in.nextLine();
        } finally {
            in.close();
        }
    }
}
