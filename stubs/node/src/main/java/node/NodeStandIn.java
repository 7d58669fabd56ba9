package node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.corba.ee.impl.encoding.CodeSetConversion;
import com.sun.corba.ee.impl.encoding.OSFCodeSetRegistry;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.Streamable;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

import sellatix.cms.idl.Alarm.CLEARED;
import sellatix.cms.idl.Alarm.RAISED;
import sellatix.cms.idl.Alarm.eService;
import sellatix.cms.idl.Alarm.eSeverity;
import sellatix.cms.idl.Alarm.sAlarmMessage;
import sellatix.cms.idl.Alarm.sAlarmMessageListHolder;
import sellatix.cms.idl.Alarm.sObjectIdent;
import sellatix.cms.idl.Alarm.sOneAlarmState;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.Common.ePST;
import sellatix.cms.idl.Common.eSST;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Common.sNames;
import sellatix.cms.idl.Common.sTime;
import sellatix.cms.idl.Common.sTimeZone;
import sellatix.cms.idl.Ds123Media.sDs123Attributes;
import sellatix.cms.idl.Common.eOpticalDirection;
import sellatix.cms.idl.Common.eOpticalPortType;
import sellatix.cms.idl.Dwdm.eDataRate;
import sellatix.cms.idl.Dwdm.ePayloadType;
import sellatix.cms.idl.Dwdm.sClientLineAttributes;
import sellatix.cms.idl.Dwdm.sTrunkLineAttributes;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.EtherL2Media.sL2EtherAttributes;
import sellatix.cms.idl.EtherMedia.eMauType;
import sellatix.cms.idl.EtherMedia.sEtherAttributes;
import sellatix.cms.idl.EtherMedia.sGmacLineAdminInfo_4_01;
import sellatix.cms.idl.Equipment.ChassisModuleOperations;
import sellatix.cms.idl.Equipment.EntityTableOperations;
import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eOchncRole;
import sellatix.cms.idl.Equipment.sEntity;
import sellatix.cms.idl.Equipment.xInUse;
import sellatix.cms.idl.Equipment.xInvalidData;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.sEntityListElem;
import sellatix.cms.idl.Equipment.eShelfRole;
import sellatix.cms.idl.Equipment.sMfgData_2_01;
import sellatix.cms.idl.Equipment.sOpticalPortAttributes;
import sellatix.cms.idl.Equipment.sPassiveUnitPosition;
import sellatix.cms.idl.Equipment.sShelfInfo;
import sellatix.cms.idl.Equipment.sShelfInfoSubset;
import sellatix.cms.idl.Equipment.sShelfPosition;
import sellatix.cms.idl.If.eIfType;
import sellatix.cms.idl.If.sIfAttributes;
import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.Node.eChassisVoltageType;
import sellatix.cms.idl.Node.eNodeUpdate;
import sellatix.cms.idl.Node.sIpConfig;
import sellatix.cms.idl.Node.sNamedRef;
import sellatix.cms.idl.Node.sPosition;
import sellatix.cms.idl.Node.sPwrMonVoltage;
import sellatix.cms.idl.Node.sVoltageInfo;
import sellatix.cms.idl.OSI.eTarpTimer;
import sellatix.cms.idl.OSI.sTarpConfig;
import sellatix.cms.idl.OnsError.eProvDataError;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OpticsTopology.eConnectionPortsType;
import sellatix.cms.idl.OpticsTopology.eConnectionType;
import sellatix.cms.idl.OpticsTopology.eCreationType;
import sellatix.cms.idl.OpticsTopology.sOpticalPatchCord;
import sellatix.cms.idl.OpticsTopology.sSideInfo;
import sellatix.cms.idl.OpticsTopology.xDuplicatedPatchCord;
import sellatix.cms.idl.OpticsTopology.xNoSuchPatchCord;
import sellatix.cms.idl.Optics.eBand;
import sellatix.cms.idl.Optics.sGeneralOpticsAttributes;
import sellatix.cms.idl.Optics.sOpticalChannelAttributes;
import sellatix.cms.idl.Optics.sOpticalLineAmplifierAttributes;
import sellatix.cms.idl.Optics.sOpticalMultiplexSectionAttributes;
import sellatix.cms.idl.FCMedia.sFCAttributes;
import sellatix.cms.idl.SonetMedia.eMediumType;
import sellatix.cms.idl.SonetMedia.sLineInfo;
import sellatix.cms.idl.SonetMedia.sSonetLineAttributes;

/**
 * A stand-in for an optical transport node, written for this project to try the client on
 * loopback. It is no node: it serves the node's top objects over CORBA/IIOP and hands out their
 * IOR strings over HTTP, the way the client's CtcHttpRetriever asks for them.
 * <p>
 * Usage: <code>java node.NodeStandIn [httpPort [propertiesFile]]</code> (8080 and
 * stubs/node/node.properties by default). The properties file names the node, its one user and
 * its shelf with the cards in their slots.
 * <p>
 * Each top object is a servant of the idl package's POATie (or, where the idl package holds no
 * POATie, a reflective skeleton) over the interface's Operations. The operations keep what is set
 * and answer what is read: a call with no result stores the argument of the read's result type
 * under the operation's name (less get, set or change) and the read's arguments, or else its last argument
 * under its others; a call with a result answers what is stored under the same name and
 * arguments, or the node's factory default of a default (FactoryDefaults), a line's that of its card and port type
 * (State.byDefault), else an empty value. Log-in, the top objects, client registration, the entity
 * table, the cards' states, the line interfaces of the cards' ports, the clock and time zone, the
 * node's position, the chassis voltages and temperature, the TARP configuration and the alarm
 * profiles are answered from the properties; a card's operating mode is its type's default
 * (getDefaultCardOperMode) until one is set, which the clients are told of. The users and their logins (Users), the software
 * volumes (Software), the clients' events (Changes), the audit trail of the changes made (Audit),
 * the diagnostics files (Diagnostics) and the Layer 2 cards' learned MAC addresses (LearnedMacs) are
 * answered by their own classes.
 */
public class NodeStandIn {

    /** The sender of the node's events, its address 127.0.0.1. */
    private static final int NODE_ADDRESS = 0x7f000001;

    /** The ports of each card type, as a card of a type that no description holds has them (cardKey). */
    private static final String CARDS = "stubs/node/cards.properties";

    /** The top objects the node serves, as Module.Interface of sellatix.cms.idl. */
    private static final String[] INTERFACES = {
        "Alarm.AlarmManager", "Circuits.CircuitFactory", "Ds123Media.General", "Dwdm.Client",
        "Dwdm.Trunk", "Epos.CPP", "Epos.MSTBridge", "Epos.RPR", "Equipment.AiciModule",
        "Equipment.CardModule", "Equipment.ChassisModule", "Equipment.Container", "Equipment.Entity",
        "Equipment.EntityTable", "Equipment.EnvironAlarmInput", "Equipment.EnvironControlOutput",
        "Equipment.IModule", "Equipment.OpticalPort", "Equipment.Orderwire",
        "Equipment.PassiveModule", "Equipment.PluggableModule", "EtherL2Media.EtherL2Module",
        "EtherL2Media.General", "EtherL2Media.SvlanCircuits", "EtherL2Media.SvlanProfile",
        "EtherMedia.General", "Event.EventManager", "FCMedia.General", "If.General",
        "IosConfig.General", "Lmp.General", "Node.Defaults", "Node.General", "Node.NetworkConfig",
        "OSI.General", "OSI.LapdFactory", "OSI.RouterManager", "OSI.SubnetManager", "OSI.TarpConfig",
        "Optics.AmplifiedOpticalLine", "Optics.OchAllocation", "Optics.OpticalChannel",
        "Optics.OpticalLine", "Optics.OpticalMultiplexSection", "OpticsTopology.DwdmOpticalSetup",
        "OpticsTopology.OchncCircuits", "OpticsTopology.OpticalPatchCord",
        "OpticsTopology.VirtualLink", "OspfTopology.OSPFTopo",
        "OverheadCircuits.OverheadCircuitFactory", "Rmon.General", "Security.General",
        "ServerTrail.Trail", "SonetMedia.General", "SonetTopology.OverheadFactory",
        "SonetTopology.SonetFactory", "Synchronization.Sync", "Ucp.Ipcc", "Ucp.UcpInterface",
        "Ucp.UcpNeighbor", "Ucp.UcpNode", "UcpCircuits.CircuitOrigin",
        "UcpCircuits.CircuitTermination"
    };

    private final Properties props;
    private final ORB orb;
    private final HttpServer http;
    /** The HTTP endpoint on the node's own address (NetworkSettings), where it is not loopback. */
    private final HttpServer ownHttp;
    /** IOR strings by "Module::Interface", the key of the HTTP request getIOR&lt;key&gt;. */
    private final Map<String, String> iors = new LinkedHashMap<String, String>();
    private final List<sNamedRef> topLevel = new ArrayList<sNamedRef>();
    /** The node's entities: chassis, backplane, slots, cards and their ports. */
    private final List<sEntity> entities = new CopyOnWriteArrayList<sEntity>();
    /** The line interface of each port, by its index (the port's entity index). */
    private final Map<Integer, sInterface> interfaces = new ConcurrentSkipListMap<Integer, sInterface>();
    private final Payloads payloads = new Payloads(interfaces, entities, this::isLayer2);
    /** The wavelengths of the lines, as they are set. */
    private final Map<Integer, eWavelength> lambdas = new HashMap<Integer, eWavelength>();
    /** The cards' operating modes, by the card's index, each its type's default (EntityTable.defaultMode) until one is set. */
    private final Map<Integer, eCardOperMode> modes = new HashMap<Integer, eCardOperMode>();
    /** The slot of the description's card that each slot's card was made from, by the slot's index. */
    private final Map<Integer, Integer> madeFrom = new ConcurrentSkipListMap<Integer, Integer>();
    /** The stores of the node's interfaces (State), each of which forgets a deleted card's or port's entities and lines. */
    private final List<State> states = new CopyOnWriteArrayList<State>();
    /** The thread that raises and clears the timed alarms. */
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "node alarms");
        t.setDaemon(true);
        return t;
    });
    private final Events events;
    private final Alarms alarms;
    private final EntityTable tables = new EntityTable();
    private final Users users;
    private final Software software;
    private final FactoryDefaults defaults;
    private final Database database;
    private final OsiRouters osi;
    private final CardStates cardStates;
    private final Protection protection;
    private final OverheadTerms overheadTerms;
    private final Audit audit;
    private Raman raman;

    public static void main(String[] args) throws Exception {
        Properties p = new Properties();
        InputStream in = new FileInputStream(args.length > 1 ? args[1] : "stubs/node/node.properties");
        try {
            p.load(in);
        } finally {
            in.close();
        }
        NodeStandIn node = new NodeStandIn(p, args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in node " + p.getProperty("name") + " serves its IORs at http://127.0.0.1:"
                           + node.getHttpPort() + "/getIORNode::Root");
        node.orb.run();
    }

    /**
     * Starts the node's ORB, and its HTTP endpoint on the port (0 for any free one) of the loopback
     * address and of the node's own (NetworkSettings), which the client takes as its host.
     */
    public NodeStandIn(Properties props, int httpPort) throws Exception {
        this.props = props;
        try (InputStream in = new FileInputStream(CARDS)) {
            Properties cards = new Properties();
            cards.load(in);
            String medium = props.getProperty("medium", "SONET") + ".";
            for (String key : cards.stringPropertyNames()) {
                if (key.startsWith(medium)) {
                    props.putIfAbsent(key.substring(medium.length()), cards.getProperty(key));
                }
            }
            cards.forEach(props::putIfAbsent);
        }
        alarms = new Alarms();
        System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
        Properties orbProps = new Properties();
        orbProps.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
        orbProps.setProperty("org.omg.PortableInterceptor.ORBInitializerClass." + Users.Caller.class.getName(), "");
        orb = ORB.init(new String[0], orbProps);
        events = new Events();
        users = new Users(props, events);
        software = new Software(props, events);
        defaults = new FactoryDefaults(props, this::empty);
        database = new Database(software, events);
        osi = new OsiRouters(Integer.parseInt(props.getProperty("id")), events, database);
        cardStates = new CardStates(props, entities, events);
        POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        poa.the_POAManager().activate();
        buildEntities();
        database.keep("entities", entities);
        database.keep("interfaces", interfaces);
        database.keep("madeFrom", madeFrom);
        database.keep("modes", modes);
        Protection.Server serve = (name, impl) -> poa.servant_to_reference(servant(name, impl));
        protection = new Protection(interfaces, events, database, serve, this::empty);
        audit = new Audit(INTERFACES, users, serve);
        overheadTerms = new OverheadTerms(interfaces, Integer.parseInt(props.getProperty("id")), events, database, serve, osi);
        raman = new Raman(props, events, where -> object(where).index, users::caller);
        for (String name : INTERFACES) {
            org.omg.CORBA.Object ref = poa.servant_to_reference(servant(name, special(name)));
            iors.put(name.replace(".", "::"), orb.object_to_string(ref));
            topLevel.add(new sNamedRef(name, ref));
        }
        iors.put("Node::Root", orb.object_to_string(poa.servant_to_reference(servant("Node.Root", new Root()))));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
        InetAddress own = NetworkSettings.ownAddress(props);
        ownHttp = own.isLoopbackAddress() ? null : HttpServer.create(new InetSocketAddress(own, getHttpPort()), 0);
        Diagnostics diagnostics = new Diagnostics(props, entities, cardStates, alarms, users, database.part("Node.General"));
        for (HttpServer server : ownHttp == null ? new HttpServer[] { http } : new HttpServer[] { http, ownHttp }) {
            server.createContext("/", this::answer);
            server.createContext("/software/", software);
            server.createContext("/activate/", software);
            server.createContext("/revert/", software);
            server.createContext("/database/", database);
            server.createContext("/getSwVersion", database);
            server.createContext("/getApiVersion", database);
            server.createContext("/diagnostics/", diagnostics);
            server.createContext("/nvdiags/", diagnostics);
            server.start();
        }
        alarms.start();
    }

    public int getHttpPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        timer.shutdownNow();
        http.stop(0);
        if (ownHttp != null) {
            ownHttp.stop(0);
        }
        orb.shutdown(false);
        orb.destroy();
    }

    /** Answers GET /getIOR&lt;Module&gt;::&lt;Interface&gt;, /getNeType and /getNodeId; 404 else. */
    private void answer(HttpExchange ex) throws IOException {
        String request = ex.getRequestURI().getPath().substring(1);
        String value = request.startsWith("getIOR") ? iors.get(request.substring(6))
            : request.equals("getNeType") ? props.getProperty("neType")
            : request.equals("getNodeId") ? Integer.toHexString(Integer.parseInt(props.getProperty("id")))
            : null;
        byte[] body = (value == null ? "" : value + "\n").getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "text/plain");
        ex.sendResponseHeaders(value == null ? 404 : 200, value == null ? -1 : body.length);
        if (value != null) {
            ex.getResponseBody().write(body);
        }
        ex.close();
    }

    /**
     * Each shelf s (1 up to the property shelves; the keys of shelf s > 1 begin with "shelf&lt;s&gt;.")
     * numbered from (s-1)&lt;&lt;24: its chassis 1, its backplane 2, and as on a node, the container
     * of slot n n&lt;&lt;shift and the card in it (n&lt;&lt;shift)+1, where shift is the platform's
     * (property slotShift: 12, or 17 on com.cisco.ctc600, see each platform's cross-connect indexes); port p
     * of the card (n&lt;&lt;shift)+1+p, whose line interface has the port's index, its first ports in
     * the card's port slot (n&lt;&lt;shift)+0xff where portSlot.&lt;n&gt;=&lt;slot type&gt;,&lt;count&gt;
     * gives one, the next count ports in its next port slot (n&lt;&lt;shift)+0xfe where a further
     * &lt;slot type&gt;,&lt;count&gt; follows, and so on, each port numbered from 1 in its port slot; a
     * plug-in module's sub-slot k of the card (n&lt;&lt;shift)+(k&lt;&lt;8) (from the 16th on
     * (n&lt;&lt;shift)+((k-15)&lt;&lt;8)+0x80), its module +1 and its port +2.
     */
    private void buildEntities() throws Exception {
        for (int s = 1; s <= Integer.parseInt(props.getProperty("shelves", "1")); s++) {
            shelf(s);
        }
    }

    /** Shelf s, its chassis, backplane, slots and cards, as buildEntities numbers them. */
    private void shelf(int s) throws Exception {
        String key = s == 1 ? "" : "shelf" + s + ".";
        int shelf = (s - 1) << 24;
        entities.add(new sEntity(shelf + 1, "shelf " + s, eqType(props.getProperty(key + "shelf")), eClass.CHASSIS, 0, s));
        entities.add(new sEntity(shelf + 2, "backplane", eqType(props.getProperty(key + "backplane")), eClass.BACKPLANE,
                                 shelf + 1, 1));
        // the chassis' own entities as those of a slot 0 (ports.0, in the places after its backplane's: an orderwire)
        ports(s, 0, shelf + 1, 0, props.getProperty(key + "ports.0", "").split(","));
        String[] slots = props.getProperty(key + "slots").split(",");
        for (int n = 1; n <= slots.length; n++) {
            int slot = index(s, n);
            entities.add(new sEntity(slot, "slot " + n, eqType(slots[n - 1].trim()), eClass.CONTAINER, shelf + 2, n));
            String card = props.getProperty(key + "card." + n);
            if (card != null) {
                card(s, n, card, n);
            }
        }
    }

    /**
     * The card of the type in slot n of shelf s, with the ports, port slot and plug-in modules
     * that the description gives the card of slot d, or where d is 0, that its type has (cardKey).
     */
    private void card(int s, int n, String card, int d) throws Exception {
        int slot = index(s, n);
        madeFrom.put(slot, d);
        entities.add(new sEntity(slot + 1, card, eqType(card.trim()), eClass.E_MODULE, slot, 1));
        String[] c = props.getProperty(cardKey(slot, "portSlot"), "").split(",");
        for (int k = 0; c.length % 2 == 0 && k < c.length; k += 2) {
            entities.add(new sEntity(slot + 0xff - k / 2, "port slot", eqType(c[k].trim()), eClass.CONTAINER, slot + 1,
                                     1 + k / 2));
        }
        subSlots(slot + 1, card.trim(), 8);
        int modules = moduleCount(slot);
        // the card's own ports numbered on from its plug-in modules' (a transponder's trunks after its clients)
        ports(s, n, slot + 1, 1 + modules, props.getProperty(cardKey(slot, "ports"), "").split(","));
        for (int k = 0, first = 0; c.length % 2 == 0 && k < c.length; first += Integer.parseInt(c[k + 1].trim()), k += 2) {
            for (sEntity e : entities) {
                if (e.parent == slot + 1 && e.genericClass == eClass.PORT && e.posInParent > first
                    && e.posInParent <= first + Integer.parseInt(c[k + 1].trim())) {
                    e.parent = slot + 0xff - k / 2;
                    e.posInParent -= first;
                }
            }
        }
        for (int k = 1; k <= modules; k++) {
            String[] g = tables.modules(slot + 1, k);
            // sub-slots past the 15th (an XP card's 22) go between those, as (k << 8) would reach the next slot
            int sub = slot + (k < 16 ? k << 8 : (k - 15) << 8 | 0x80);
            entities.add(new sEntity(sub, "sub-slot " + k, eqType(g[0].trim()), eClass.CONTAINER, slot + 1, k));
            entities.add(new sEntity(sub + 1, g[1].trim(), eqType(g[1].trim()), eClass.E_MODULE, sub, 1));
            ports(s, n, sub + 1, k, new String[] { g[3], "1", g[4] });
        }
    }

    /** The number of the plug-in modules that the description gives the card in the slot of the index (modules). */
    private int moduleCount(int slot) {
        String[] m = props.getProperty(cardKey(slot, "modules"), "").split(",");
        int modules = 0;
        for (int g = 2; m.length % 3 == 2 && g < m.length; g += 3) {
            modules += Integer.parseInt(m[g].trim());
        }
        return modules;
    }

    /**
     * The empty sub-slots that a card or plug-in module of the index has by its type (subSlots.&lt;type&gt;=&lt;slot
     * type&gt;,&lt;count&gt;): sub-slot k at the index - 1 + (k &lt;&lt; shift), a card's by 8, a module's by 4.
     */
    private void subSlots(int index, String type, int shift) throws Exception {
        String[] c = props.getProperty("subSlots." + type, "").split(",");
        for (int k = 1; c.length == 2 && k <= Integer.parseInt(c[1].trim()); k++) {
            entities.add(new sEntity(index - 1 + (k << shift), "sub-slot " + k, eqType(c[0].trim()), eClass.CONTAINER, index, k));
        }
    }

    /** Whether the description puts a card of the type in slot d of shelf s. */
    private boolean isDescribed(int s, int d, eEqType type) throws Exception {
        String card = props.getProperty(slotKey(s, "card", d));
        return card != null && eqType(card.trim()).value() == type.value();
    }

    /** The name of the value of an IDL enumeration (an equipment type, a state), as the description writes it. */
    static String name(Object type) throws Exception {
        Method value = type.getClass().getMethod("value");
        for (Field f : type.getClass().getFields()) {
            if (f.getType() == type.getClass() && value.invoke(f.get(null)).equals(value.invoke(type))) {
                return f.getName();
            }
        }
        throw new xProvisionError("No " + type.getClass().getSimpleName() + " " + value.invoke(type), eProvDataError.from_int(0));
    }

    /** The wavelength of a line: its card's (property wavelength.&lt;slot&gt;) until one is set. */
    private synchronized eWavelength wavelength(int line) throws Exception {
        if (!lambdas.containsKey(line)) {
            sInterface i = new Interfaces().getInfo(line);
            String key = cardKey(i, "wavelength");
            lambdas.put(line, (eWavelength)eWavelength.class.getField(props.getProperty(key, "WV_FIRST_TUNABLE")).get(null));
        }
        return lambdas.get(line);
    }

    private synchronized void setWavelength(int line, eWavelength wavelength) {
        lambdas.put(line, wavelength);
    }

    /** Whether the card of the line is in a layer 2 mode (one whose name has the word L2, an XP card's L2 switch). */
    private boolean isLayer2(sInterface line) {
        try {
            return name(new Modules().getCardOperMode(index(line.shelfId, line.slotNumber) + 1)).contains("_L2_");
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Forgets the wavelengths of the deleted entities and lines of the indexes, and what each store (State) kept of them. */
    private void forget(List<Integer> gone) {
        synchronized (this) {
            lambdas.keySet().removeAll(gone);
        }
        for (State s : states) {
            s.forget(gone);
        }
    }

    /** The property key &lt;name&gt;.&lt;slot&gt; of a slot's setting, begun with "shelf&lt;s&gt;." on a shelf s &gt; 1. */
    private String slotKey(int shelf, String name, int slot) {
        return (shelf == 1 ? "" : "shelf" + shelf + ".") + name + "." + slot;
    }

    /** The property key of a setting of the port's card (cardKey of its slot). */
    private String cardKey(sInterface port, String name) {
        return cardKey(index(port.shelfId, port.slotNumber), name);
    }

    /**
     * The property key of a setting of the card in the slot of the index: that of the description's
     * card it was made from, else, for a card of a type that no description holds, that of its type
     * (&lt;name&gt;.&lt;type&gt;, as stubs/node/cards.properties gives the types' ports).
     */
    private String cardKey(int slot, String name) {
        int d = madeFrom.getOrDefault(slot, slotOf(slot));
        for (sEntity e : d == 0 ? entities : Collections.<sEntity>emptyList()) {
            if (e.index == slot + 1) {
                return name + "." + e.name.trim();
            }
        }
        return slotKey((slot >>> 24) + 1, name, d);
    }

    /** The index of the slot's container on the shelf. */
    private int index(int shelf, int slot) {
        return ((shelf - 1) << 24) + (slot << Integer.parseInt(props.getProperty("slotShift", "12")));
    }

    /** The number of the slot of an index on its shelf (the inverse of index). */
    private int slotOf(int index) {
        return (index & 0xffffff) >> Integer.parseInt(props.getProperty("slotShift", "12"));
    }

    /**
     * A card's or module's ports, at 1 up in it, numbered on the card from first: &lt;port type&gt;,&lt;count&gt;,&lt;line
     * interface type&gt;, and the same for each further type of its ports; a port type - leaves count places empty.
     * An entity class in place of the line interface type (an AIC card's sensors and outputs) gives entities of that
     * class and no line. A port that the card's ds1Lines list (a DS3XM's DS3) carries its DS1 lines, a line of a card
     * whose payloads are given the interface of its payload (Payloads).
     */
    private void ports(int shelf, int slot, int module, int first, String[] ports) throws Exception {
        List<String> ds1Lines = Arrays.asList(props.getProperty(cardKey(index(shelf, slot), "ds1Lines"), "").split(","));
        for (int g = 0, p = 0; ports.length % 3 == 0 && g < ports.length; g += 3) {
            if (ports[g].trim().equals("-")) {
                p += Integer.parseInt(ports[g + 1].trim());
                continue;
            }
            for (int n = Integer.parseInt(ports[g + 1].trim()); n > 0; n--, p++) {
                int index = module + 1 + p;
                eClass kind = entityClass(ports[g + 2].trim());
                entities.add(new sEntity(index, "port " + (first + p), eqType(ports[g].trim()), kind == null ? eClass.PORT : kind,
                                         module, 1 + p));
                if (kind != null) {
                    continue;
                }
                sInterface info = (sInterface)empty(sInterface.class);
                info.ifType = (eIfType)eIfType.class.getField(ports[g + 2].trim()).get(null);
                info.portIndex = index;
                info.slotNumber = (short)slot;
                info.portNumber = (short)(first + p);
                info.shelfId = (short)shelf;
                // a transponder line's trace characters need a string written before them (see mfgData_2_01)
                if (info.ifType == eIfType.DWDM_TRUNK_LINE || info.ifType == eIfType.DWDM_CLIENT_LINE) {
                    info.descr = "port " + info.portNumber;
                }
                interfaces.put(index, info);
                if (props.getProperty(cardKey(index(shelf, slot), "payloads")) != null) {
                    payloads.add(info, (ePayloadType)described(index, "payloads", 0, ePayloadType.class),
                                 (eDataRate)described(index, "payloads", 1, eDataRate.class));
                }
                if (ds1Lines.contains(String.valueOf(info.portNumber))) {
                    payloads.addDs1s(info);
                }
            }
        }
    }

    /** The entity class of the name (PORT, E_SENSOR, SENSOR_OUTPUT ...), else null (a line interface type). */
    private static eClass entityClass(String name) {
        try {
            return (eClass)eClass.class.getField(name).get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * The object of an alarm: 0 the node, else the card in the slot ([shelf/]slot) or its port
     * ([shelf/]slot.port), named as the node names them; a port's carries its type as port type.
     */
    private sObjectIdent object(String where) {
        if (where.equals("0")) {
            return new sObjectIdent(ObjectType.ObjectNone, 0, 0, "SYSTEM".toCharArray(), (short)0, (short)0, (short)0,
                                    (short)0, new char[0]);
        }
        String[] s = where.contains("/") ? where.split("/") : new String[] { "1", where };
        String[] n = s[1].split("\\.");
        int port = n.length > 1 ? Integer.parseInt(n[1]) : 0;
        int index = index(Integer.parseInt(s[0]), Integer.parseInt(n[0])) + 1;
        for (sInterface i : interfaces.values()) {
            if (i.shelfId == Integer.parseInt(s[0]) && i.slotNumber == Integer.parseInt(n[0]) && i.portNumber == port) {
                index = i.portIndex;
            }
        }
        for (sEntity e : entities) {
            if (e.index == index) {
                String name = (port > 0 ? "FAC-" : "SLOT-") + where.replace('/', '-').replace('.', '-');
                return new sObjectIdent(ObjectType.ObjectEntity, index, e.genericClass.value(), name.toCharArray(),
                                        (short)e.eqType.value(), (short)port, (short)0,
                                        (short)(port > 0 ? e.eqType.value() : 0), new char[0]);
            }
        }
        throw new IllegalArgumentException("No entity " + where);
    }

    private static eEqType eqType(String name) throws Exception {
        return (eEqType)eEqType.class.getField(name).get(null);
    }

    /** The servant of the interface: its POATie, or a skeleton where the idl package holds none. */
    private Servant servant(String name, Object special) throws Exception {
        String type = "sellatix.cms.idl." + name;
        Class<?> ops = Class.forName(type + "Operations");
        State state = new State(ops, "Node.General".equals(name) ? eNodeUpdate._GENERAL_UPDATE
                                : "Node.NetworkConfig".equals(name) ? eNodeUpdate._NETWORK_UPDATE : -1, special, more(name));
        if (special instanceof Lines) {
            ((Lines)special).state = state;
        }
        if ("Equipment.EntityTable".equals(name)) {
            tables.state = state;
        }
        if ("Node.General".equals(name)) {
            state.values.put("name[]", props.getProperty("name"));
            state.values.put("nodeId[]", Integer.valueOf(props.getProperty("id")));
            state.values.put("tickRate[]", Short.valueOf(props.getProperty("tickRate")));
            state.values.put("timeZone[]", timeZone(TimeZone.getTimeZone(props.getProperty("timeZone"))));
            state.values.put("isMultishelfEnabled[]", Boolean.valueOf(props.getProperty("multishelf", "false")));
            state.values.put("position[]", new sPosition(props.getProperty("latitude"), props.getProperty("longitude"), ""));
        }
        database.keep(name, state.values);
        Object impl = Proxy.newProxyInstance(ops.getClassLoader(), new Class<?>[] { ops }, state);
        try {
            return (Servant)Class.forName(type + "POATie").getConstructor(ops).newInstance(impl);
        } catch (ClassNotFoundException e) {
            return new Skeleton(ops, impl, (String)Class.forName(type + "Helper").getMethod("id").invoke(null));
        }
    }

    /** The zone as the node reports it, seconds behind UTC, daylight time in use where the zone has it. */
    private static sTimeZone timeZone(TimeZone tz) {
        return new sTimeZone(-tz.getRawOffset() / 1000, tz.getDSTSavings() / 1000,
                             tz.getDisplayName(false, TimeZone.SHORT, Locale.US),
                             tz.getDisplayName(tz.useDaylightTime(), TimeZone.SHORT, Locale.US), tz.getID(), "", "",
                             tz.useDaylightTime());
    }

    /** The property's comma-separated numbers. */
    private short[] shorts(String key) {
        String[] v = props.getProperty(key).split(",");
        short[] a = new short[v.length];
        for (int i = 0; i < v.length; i++) {
            a[i] = Short.parseShort(v[i].trim());
        }
        return a;
    }

    /** The object that answers the interface's operations that a plain store cannot. */
    private Object special(String name) {
        return "Event.EventManager".equals(name) ? events
            : "Equipment.EntityTable".equals(name) || "Equipment.Container".equals(name) ? tables
            : "Equipment.ChassisModule".equals(name) ? new Chassis()
            : "Equipment.Entity".equals(name) ? new Entity()
            : "Node.General".equals(name) ? new Clock()
            : "OSI.TarpConfig".equals(name) ? new Tarp()
            : "Alarm.AlarmManager".equals(name) ? alarms
            : "OpticsTopology.DwdmOpticalSetup".equals(name) ? raman
            : "Optics.OpticalLine".equals(name) ? new Lines(sGeneralOpticsAttributes.class, eIfType.OTS)
            : "Optics.AmplifiedOpticalLine".equals(name) ? new Lines(sOpticalLineAmplifierAttributes.class, eIfType.AOTS)
            : "Optics.OpticalChannel".equals(name) ? new Lines(sOpticalChannelAttributes.class, eIfType.OCH)
            : "Optics.OpticalMultiplexSection".equals(name) ? new Lines(sOpticalMultiplexSectionAttributes.class, eIfType.OMS)
            : "FCMedia.General".equals(name) ? new Lines(sFCAttributes.class, eIfType.FC)
            : "OpticsTopology.OpticalPatchCord".equals(name) ? new PatchCords()
            : "Dwdm.Trunk".equals(name) ? new Lines(sTrunkLineAttributes.class, eIfType.DWDM_TRUNK_LINE)
            : "Dwdm.Client".equals(name) ? new Lines(sClientLineAttributes.class, eIfType.DWDM_CLIENT_LINE)
            : "Equipment.IModule".equals(name) ? new Modules()
            : "Equipment.CardModule".equals(name) ? new Modules()
            : "Equipment.OpticalPort".equals(name) ? new OpticalPorts()
            : "If.General".equals(name) ? new Interfaces()
            : "SonetMedia.General".equals(name) ? new Lines(sSonetLineAttributes.class, eIfType.SONET_LINE)
            : "EtherMedia.General".equals(name) ? new Lines(sEtherAttributes.class, eIfType.ETHERNET)
            : "EtherL2Media.General".equals(name) ? new Lines(sL2EtherAttributes.class, eIfType.ETHERNET_L2)
            : "Ds123Media.General".equals(name)
                ? new Lines(sDs123Attributes.class, eIfType.DS1, eIfType.DS3, eIfType.E1, eIfType.E3, eIfType.DS3I)
            : null;
    }

    /**
     * Further objects that answer the interface's operations, each in its own file of this
     * package; the first that has a method of the operation's signature answers it.
     */
    private Object[] more(String name) {
        return "Event.EventManager".equals(name) ? new Object[] { audit }
            : "Security.General".equals(name) ? new Object[] { users, new SecurityAlarm(alarms::clear), new SecurityPolicy(defaults, events) }
            : "Node.General".equals(name)
                ? new Object[] { software, new TrapDestinations(events),
                                 new NetworkSettings(props, (sIpConfig)empty(sIpConfig.class), events, database) }
            : "OSI.TarpConfig".equals(name) ? new Object[] { new TarpTables(events) }
            : "Node.NetworkConfig".equals(name) ? new Object[] { new RadiusServers(events), overheadTerms }
            : "Lmp.General".equals(name) ? new Object[] { new Lmp(events) }
            : name.matches("SonetTopology\\.SonetFactory|SonetMedia\\.General") ? new Object[] { protection, protection.rings }
            : name.matches("OSI\\.(General|RouterManager|SubnetManager)") ? new Object[] { osi }
            : "SonetTopology.OverheadFactory".equals(name) ? new Object[] { overheadTerms }
            : "If.General".equals(name) ? new Object[] { payloads, protection }
            : "Ds123Media.General".equals(name) ? new Object[] { tables }
            : "Optics.OpticalLine".equals(name) ? new Object[] { raman }
            : "OpticsTopology.DwdmOpticalSetup".equals(name) ? new Object[] { new Interfaces(), new AnsParameters(props, where -> object(where).index, raman::getSideList, events), new SideEditor(raman) }
            : "Node.Defaults".equals(name) ? new Object[] { new ClientDefaults(defaults.data) }
            : "Synchronization.Sync".equals(name) ? new Object[] { new Timing(props, events) }
            : "Equipment.CardModule".equals(name) ? new Object[] { cardStates }
            : "Alarm.AlarmManager".equals(name) ? new Object[] { new AlarmProfiles(props), new UserAlarmTypes(events) }
            : "Epos.MSTBridge".equals(name) ? new Object[] { new EtherBridge(props, where -> object(where).index, events) }
            : "EtherL2Media.SvlanCircuits".equals(name) ? new Object[] { new Svlans(props) }
            : "EtherL2Media.SvlanProfile".equals(name) ? new Object[] { new SvlanProfiles(props) }
            : "EtherL2Media.EtherL2Module".equals(name)
                ? new Object[] { new LearnedMacs(card -> props.getProperty(cardKey(card - 1, "learnedMacs"), ""),
                                                 (card, port) -> object(((card - 1 >>> 24) + 1) + "/" + slotOf(card - 1) + "." + port).index) }
            : "Rmon.General".equals(name) ? new Object[] { new Rmon(index -> new Interfaces().getInfo(index), events) }
            : "Circuits.CircuitFactory".equals(name)
                ? new Object[] { new Circuits(orb, Integer.parseInt(props.getProperty("id")), events) }
            : new Object[0];
    }

    public class Root {
        public sNamedRef[] topLevelObjects() {
            return topLevel.toArray(new sNamedRef[topLevel.size()]);
        }
    }

    /**
     * The node's event manager (Changes), which also sends its alarms to the registered clients'
     * event handlers (a client's locator is its handler's IOR), each in its turn with its changes.
     */
    public class Events extends Changes {
        Events() {
            super(orb);
        }

        /** Sends the alarm message to every client; one that no longer answers is dropped. */
        void send(sAlarmMessage message) {
            send(handler -> handler.updateAlarms(NODE_ADDRESS, new sAlarmMessage[] { message }));
        }
    }

    public class EntityTable {
        /** Each chassis' place: rack 1, its shelf's number, until the layout is set. */
        private sShelfInfoSubset[] layout;
        /** The store of Equipment.EntityTable, which keeps the node's defaults as they are set. */
        private State state;

        /** The node's default operating mode of a card type (getDefaultCardOperMode), as it is set. */
        eCardOperMode defaultMode(eEqType type) throws Throwable {
            return (eCardOperMode)state.invoke(null, EntityTableOperations.class.getMethod("getDefaultCardOperMode", eEqType.class),
                                               new Object[] { type });
        }

        /**
         * Puts a card of the type in the empty slot whose container comes just before the card's
         * index, as a card of that type in the description has it (its own slot's first, else any
         * other's, else as its type has them, cardKey), and tells the clients that the slot gained
         * it; an invalid type is refused.
         */
        public boolean provisionModule(int card, eEqType type) throws Exception {
            synchronized (entities) {
                sEntity slot = null;
                for (sEntity e : entities) {
                    if (e.index == card) {
                        throw new xInUse("Slot " + e.posInParent + " holds a card");
                    }
                    slot = e.index == card - 1 && e.parent == (card >>> 24 << 24) + 2 ? e : slot;
                }
                if (slot == null || type.value() == eEqType._INVALID) {
                    throw new xProvisionError(slot == null ? "No slot for card " + Integer.toHexString(card)
                                              : "Invalid equipment type", eProvDataError.from_int(0));
                }
                int s = (card >>> 24) + 1;
                int described = isDescribed(s, slot.posInParent, type) ? slot.posInParent : 0;
                int count = props.getProperty((s == 1 ? "" : "shelf" + s + ".") + "slots").split(",").length;
                for (int d = 1; described == 0 && d <= count; d++) {
                    described = isDescribed(s, d, type) ? d : 0;
                }
                card(s, slot.posInParent, name(type), described);
            }
            events.changed(eUpdateType.ObjectAddedMsg, ObjectType.ObjectEntity, card - 1, ObjectType.ObjectEntity, card);
            protection.linesChanged();
            return true;
        }

        /**
         * Puts a passive module of the type in shelf 1's chassis as passive unit n, the first free
         * from 1 (at 32 + n in it, numbered as a card in slot 32 + n), named by the client's
         * description, and tells the clients that the chassis gained it.
         */
        public boolean provisionPassiveModule(int index, eEqType type, String name, sPassiveUnitPosition position)
            throws Exception {
            int unit = 33;
            synchronized (entities) {
                for (sEntity e : entities) {
                    unit = e.parent == 1 && e.posInParent >= unit ? e.posInParent + 1 : unit;
                }
                entities.add(new sEntity(index(1, unit) + 1, name, type, eClass.E_MODULE, 1, unit));
            }
            events.changed(eUpdateType.ObjectAddedMsg, ObjectType.ObjectEntity, 1, ObjectType.ObjectEntity, index(1, unit) + 1);
            return true;
        }

        /**
         * Puts a plug-in module of the type in the empty sub-slot of the index, with the ports that
         * the description gives its card's module of that type (none for another type), and tells
         * the clients that the sub-slot gained it and that its card changed; an invalid type is
         * refused.
         */
        public boolean provisionPluggable(int sub, eEqType type) throws Exception {
            sEntity slot = null;
            synchronized (entities) {
                for (sEntity e : entities) {
                    if (e.parent == sub) {
                        throw new xInUse("Sub-slot " + Integer.toHexString(sub) + " holds a module");
                    }
                    slot = e.index == sub && e.genericClass == eClass.CONTAINER ? e : slot;
                }
                if (slot == null || type.value() == eEqType._INVALID) {
                    throw new xProvisionError(slot == null ? "No sub-slot " + Integer.toHexString(sub)
                                              : "Invalid equipment type", eProvDataError.from_int(0));
                }
                entities.add(new sEntity(sub + 1, name(type), type, eClass.E_MODULE, sub, 1));
                int s = (sub >>> 24) + 1;
                int n = slotOf(slot.parent);
                String[] m = modules(slot.parent, slot.posInParent);
                if (m.length == 5 && eqType(m[1].trim()).value() == type.value()) {
                    ports(s, n, sub + 1, slot.posInParent, new String[] { m[3], "1", m[4] });
                } else {
                    subSlots(sub + 1, name(type), 4);
                }
            }
            events.changed(eUpdateType.ObjectAddedMsg, ObjectType.ObjectEntity, sub, ObjectType.ObjectEntity, sub + 1);
            events.changed(ObjectType.ObjectEntity, slot.parent);
            cardChanged(sub, slot.parent);
            return true;
        }

        /** Tells the clients that the card in the slot of the index changed, where it is not the module already told (an ASAP card's PIM). */
        private void cardChanged(int index, int told) {
            int card = index((index >>> 24) + 1, slotOf(index)) + 1;
            if (card != told) {
                events.changed(ObjectType.ObjectEntity, card);
            }
        }

        /**
         * Takes the port, with its line and its payload's port (a transponder's), out of its card (or
         * the card's plug-in module), with what was set of them and their wavelength (State.forget), so
         * that a port created again starts anew, and tells the clients that it was deleted and that its
         * module and card changed.
         */
        public boolean unprovisionPort(int port) throws Exception {
            sInterface i = portLine(port);
            sEntity e = entityListElement(port).entityData;
            List<Integer> gone = new ArrayList<Integer>();
            entities.removeIf(x -> (x == e || x.parent == port) && gone.add(x.index));
            interfaces.remove(port);
            forget(gone);
            events.changed(eUpdateType.ObjectDeletedMsg, ObjectType.ObjectEntity, port);
            events.changed(ObjectType.ObjectEntity, e.parent);
            events.changed(ObjectType.ObjectEntity, index(i.shelfId, i.slotNumber) + 1);
            protection.linesChanged();
            return true;
        }

        /** The line of the port; an index that is no port, or a port with no line, is refused. */
        private sInterface portLine(int port) throws xProvisionError {
            sInterface i = interfaces.get(port);
            if (entityListElement(port).entityData.genericClass != eClass.PORT || i == null) {
                throw new xProvisionError("No port " + Integer.toHexString(port), eProvDataError.from_int(0));
            }
            return i;
        }

        /**
         * The types a port of the plug-in module may take: the port type its card's described module of that type has,
         * else those its type takes (portTypes); a card's port slot's, those its type takes.
         */
        public eEqType[] getPortTypeList(int module, int port) throws Exception {
            sEntity e = entityListElement(module).entityData;
            sEntity sub = entityListElement(e.parent).entityData;
            String[] m = e.genericClass == eClass.CONTAINER ? new String[0] : modules(sub.parent, sub.posInParent);
            if (m.length == 5 && eqType(m[1].trim()).value() == e.eqType.value()) {
                return new eEqType[] { eqType(m[3].trim()) };
            }
            List<eEqType> types = new ArrayList<eEqType>();
            for (String t : portTypes(e.eqType).keySet()) {
                types.add(eqType(t));
            }
            return types.toArray(new eEqType[types.size()]);
        }

        /**
         * Puts a port of the type in the plug-in module, as the description gives its card's module
         * of that kind (a type of getPortTypeList), and tells the clients that the module gained
         * it and that its card changed; a type the module does not take is refused, a port in use too.
         */
        public boolean provisionPort(int module, int port, eEqType type) throws Exception {
            sEntity sub = entityListElement(entityListElement(module).entityData.parent).entityData;
            if (entityListElement(module).entityData.genericClass == eClass.CONTAINER) {
                return provisionSlotPort(module, port, type);
            }
            String[] m = modules(sub.parent, sub.posInParent);
            synchronized (entities) {
                if (entityListElement(module + port).entityData.index == module + port) {
                    throw new xInUse("Port " + port + " of " + Integer.toHexString(module) + " is provisioned");
                }
                if (!Arrays.asList(getPortTypeList(module, port)).contains(type)) {
                    throw new xProvisionError("The module takes no port of type " + type.value(), eProvDataError.from_int(0));
                }
                String line = m.length == 5 ? m[4] : portTypes(entityListElement(module).entityData.eqType).get(name(type));
                ports((module >>> 24) + 1, slotOf(sub.parent), module, sub.posInParent, new String[] { name(type), "1", line });
            }
            events.changed(eUpdateType.ObjectAddedMsg, ObjectType.ObjectEntity, module, ObjectType.ObjectEntity, module + port);
            events.changed(ObjectType.ObjectEntity, sub.parent);
            cardChanged(module, sub.parent);
            protection.linesChanged();
            return true;
        }

        /**
         * Puts a port of the type at the place in the card's port slot of the index, as the card was made with it
         * (card: its index and number those of the card's port there, numbered on from its modules' and its earlier
         * port slots' ports), with the line of the type (portTypes of the port slot's type), and tells the clients that
         * the port slot gained it and that its card changed; a type the port slot does not take is refused, a port in
         * use too.
         */
        private boolean provisionSlotPort(int portSlot, int place, eEqType type) throws Exception {
            sEntity container = entityListElement(portSlot).entityData;
            int slot = container.parent - 1;
            String[] c = props.getProperty(cardKey(slot, "portSlot"), "").split(",");
            int before = 0;
            for (int k = 0; k < 2 * (slot + 0xff - portSlot) && k + 1 < c.length; k += 2) {
                before += Integer.parseInt(c[k + 1].trim());
            }
            int index = slot + 1 + before + place;
            synchronized (entities) {
                if (entityListElement(index).entityData.index == index) {
                    throw new xInUse("Port " + place + " of " + Integer.toHexString(portSlot) + " is provisioned");
                }
                if (!Arrays.asList(getPortTypeList(portSlot, place)).contains(type)) {
                    throw new xProvisionError("The port slot takes no port of type " + type.value(), eProvDataError.from_int(0));
                }
                String line = portTypes(container.eqType).get(name(type));
                ports((slot >>> 24) + 1, slotOf(slot), slot + 1, 1 + moduleCount(slot),
                      new String[] { "-", String.valueOf(before + place - 1), "-", name(type), "1", line });
                sEntity port = entityListElement(index).entityData;
                port.parent = portSlot;
                port.posInParent = place;
            }
            events.changed(eUpdateType.ObjectAddedMsg, ObjectType.ObjectEntity, portSlot, ObjectType.ObjectEntity, index);
            events.changed(ObjectType.ObjectEntity, container.parent);
            protection.linesChanged();
            return true;
        }

        /**
         * Ds123Media's change of an electrical port's type: the port takes the type, its line the
         * interface type of that name (less _PORT: E3_PORT E3, DS3 DS3), and the clients are told
         * that the port and its card changed.
         */
        public boolean changeElectricalPortType(int port, eEqType type) throws Exception {
            sInterface i = portLine(port);
            sEntity e = entityListElement(port).entityData;
            e.eqType = type;
            for (Field f : eIfType.class.getFields()) {
                i.ifType = f.getName().equals(name(type).replaceFirst("_PORT$", "")) ? (eIfType)f.get(null) : i.ifType;
            }
            events.changed(ObjectType.ObjectEntity, port);
            events.changed(ObjectType.ObjectEntity, index(i.shelfId, i.slotNumber) + 1);
            return true;
        }

        /**
         * Equipment.Container's module types for a sub-slot: its card's described module, where the sub-slot is of
         * its kind, else those its type takes (pluggables.&lt;slot type&gt;).
         */
        public eEqType[] getPluggableTypeList(int sub) throws Exception {
            synchronized (entities) {
                for (sEntity e : entities) {
                    String[] m = e.index == sub ? modules(e.parent, e.posInParent) : new String[0];
                    if (m.length == 5 && eqType(m[0].trim()).value() == e.eqType.value()) {
                        return new eEqType[] { eqType(m[1].trim()) };
                    }
                    String[] types = e.index == sub ? props.getProperty("pluggables." + name(e.eqType), "").split(",") : new String[0];
                    if (types.length > 0 && !types[0].isEmpty()) {
                        eEqType[] a = new eEqType[types.length];
                        for (int n = 0; n < a.length; n++) {
                            a[n] = eqType(types[n].trim());
                        }
                        return a;
                    }
                }
            }
            return new eEqType[0];
        }

        /** The port types, with their lines' interface types, that a module of the type takes where no description says (portTypes.&lt;type&gt;). */
        private Map<String, String> portTypes(eEqType module) throws Exception {
            Map<String, String> types = new LinkedHashMap<String, String>();
            for (String t : props.getProperty("portTypes." + name(module), "").split(",")) {
                if (t.contains(":")) {
                    types.put(t.split(":")[0].trim(), t.split(":")[1].trim());
                }
            }
            return types;
        }

        /**
         * The description's plug-in modules (property modules.&lt;slot&gt;) of the card of the index that module k is of:
         * slot type, module type, and the group of &lt;count&gt;,&lt;port type&gt;,&lt;line interface type&gt; that numbers
         * it (a module past them the last group's); none where the card has no modules.
         */
        private String[] modules(int card, int k) {
            String[] m = props.getProperty(cardKey(card - 1, "modules"), "").split(",");
            for (int g = 2; m.length % 3 == 2 && g < m.length; k -= Integer.parseInt(m[g].trim()), g += 3) {
                if (k <= Integer.parseInt(m[g].trim()) || g + 3 == m.length) {
                    return new String[] { m[0], m[1], m[g], m[g + 1], m[g + 2] };
                }
            }
            return new String[0];
        }

        public synchronized sShelfInfoSubset[] getShelfInfo() {
            if (layout == null) {
                List<sShelfInfoSubset> l = new ArrayList<sShelfInfoSubset>();
                for (sEntity e : entities) {
                    if (e.genericClass == eClass.CHASSIS) {
                        l.add(new sShelfInfoSubset(e.index, new sShelfPosition((short)1, (short)e.posInParent)));
                    }
                }
                layout = l.toArray(new sShelfInfoSubset[l.size()]);
            }
            return layout;
        }

        /** Sets each chassis' place, and tells the clients that the shelves' layout changed. */
        public void setShelfInfo(sShelfInfoSubset[] layout) {
            synchronized (this) {
                this.layout = layout;
            }
            events.changed(ObjectType.ObjectChassisList, 1);
        }

        /**
         * Adds shelf shelfId at the position, with the chassis, backplane and empty slots of the
         * description's shelf 1 (its keys given to the new shelf), and tells the clients that the
         * shelf was added and the layout changed; a shelf id below 1 or in use is refused.
         */
        public boolean provisionShelf(short shelfId, sShelfPosition position) throws Exception {
            int chassis = ((shelfId - 1) << 24) + 1;
            synchronized (entities) {
                for (sEntity e : entities) {
                    if (shelfId < 1 || e.index == chassis) {
                        throw new xInvalidData("Shelf " + shelfId + " cannot be added");
                    }
                }
                for (String name : new String[] { "shelf", "backplane", "slots" }) {
                    props.setProperty("shelf" + shelfId + "." + name, props.getProperty(name));
                }
                shelf(shelfId);
            }
            synchronized (this) {
                List<sShelfInfoSubset> l = new ArrayList<sShelfInfoSubset>(Arrays.asList(getShelfInfo()));
                l.add(new sShelfInfoSubset(chassis, position));
                layout = l.toArray(new sShelfInfoSubset[l.size()]);
            }
            events.changed(eUpdateType.ObjectAddedMsg, ObjectType.ObjectChassisList, 1, ObjectType.ObjectEntity, chassis);
            events.changed(ObjectType.ObjectChassisList, 1);
            return true;
        }

        public sEntityListElem[] entityList() {
            return list(-1);
        }

        public sEntityListElem[] getShelfEntities() {
            return list(eClass._CHASSIS);
        }

        /** The entities of the chassis of the index: those numbered from the same shelf. */
        public sEntityListElem[] getEntitiesByIndex(int index) {
            List<sEntityListElem> l = new ArrayList<sEntityListElem>();
            for (sEntity e : entities) {
                if (e.index >>> 24 == index >>> 24) {
                    l.add(new sEntityListElem(e));
                }
            }
            return l.toArray(new sEntityListElem[l.size()]);
        }

        public sEntityListElem entityListElement(int index) {
            for (sEntity e : entities) {
                if (e.index == index) {
                    return new sEntityListElem(e);
                }
            }
            return new sEntityListElem((sEntity)empty(sEntity.class));
        }

        private sEntityListElem[] list(int genericClass) {
            List<sEntityListElem> l = new ArrayList<sEntityListElem>();
            for (sEntity e : entities) {
                if (genericClass < 0 || e.genericClass.value() == genericClass) {
                    l.add(new sEntityListElem(e));
                }
            }
            return l.toArray(new sEntityListElem[l.size()]);
        }
    }

    public class Chassis {
        private final Map<eChassisVoltageType, sPwrMonVoltage> pwrMon = new HashMap<eChassisVoltageType, sPwrMonVoltage>();

        /** The chassis' shelf: the node controller shelf 1 of a multishelf node, else a subtending one. */
        public sShelfInfo getShelfInfo(int index) throws Exception {
            sShelfInfo info = (sShelfInfo)empty(sShelfInfo.class);
            for (sShelfInfoSubset s : tables.getShelfInfo()) {
                if (s.chassisIndex == index) {
                    info.shelfId = (short)((index >>> 24) + 1);
                    info.position = s.position;
                }
            }
            info.role = !Boolean.parseBoolean(props.getProperty("multishelf")) ? eShelfRole.SHELF_ROLE_SINGLE
                : info.shelfId == 1 ? eShelfRole.SHELF_ROLE_NC : eShelfRole.SHELF_ROLE_SC;
            return info;
        }

        /**
         * Takes the chassis' shelf out of the node, with its backplane and slots, and out of the
         * shelves' layout, and tells the clients that it was deleted and that the layout changed;
         * the node controller shelf (shelf 1) is refused, a shelf that holds a card too.
         */
        public void unprovision(int index) throws Exception {
            synchronized (entities) {
                for (sEntity e : entities) {
                    if (index >>> 24 == 0 || e.index >>> 24 == index >>> 24 && e.genericClass == eClass.E_MODULE) {
                        throw index >>> 24 == 0 ? new xProvisionError("The node controller shelf cannot be deleted",
                                                                      eProvDataError.from_int(0))
                            : new xInUse("Shelf " + ((index >>> 24) + 1) + " holds a card");
                    }
                }
                if (!entities.removeIf(e -> e.index >>> 24 == index >>> 24)) {
                    throw new xNoSuchEquipment("No shelf " + Integer.toHexString(index));
                }
            }
            synchronized (tables) {
                tables.layout = Arrays.stream(tables.getShelfInfo()).filter(s -> s.chassisIndex != index)
                    .toArray(sShelfInfoSubset[]::new);
            }
            events.changed(eUpdateType.ObjectDeletedMsg, ObjectType.ObjectEntity, index);
            events.changed(ObjectType.ObjectChassisList, 1);
        }

        /** The chassis' power feeds in mV, as the properties give them. */
        public sVoltageInfo[] getPowerVoltage(int index) {
            String[] mV = props.getProperty("voltages").split(",");
            sVoltageInfo[] v = new sVoltageInfo[mV.length];
            for (int i = 0; i < v.length; i++) {
                v[i] = new sVoltageInfo(i, Integer.parseInt(mV[i].trim()));
            }
            return v;
        }

        public int getTemp(int index) {
            return Integer.parseInt(props.getProperty("temperature"));
        }

        /** The power monitor's default thresholds of a voltage type: the factory's until a set names the type. */
        public synchronized sPwrMonVoltage getDefaultPwrMonValues(eChassisVoltageType type) throws Exception {
            if (!pwrMon.containsKey(type)) {
                Method read = ChassisModuleOperations.class.getMethod("getDefaultPwrMonValues", eChassisVoltageType.class);
                sPwrMonVoltage v = (sPwrMonVoltage)defaults.read(read, new Object[] { type });
                v.voltage_type = type;
                pwrMon.put(type, v);
            }
            return pwrMon.get(type);
        }

        public synchronized void setDefaultPwrMonValues(sPwrMonVoltage updates) {
            pwrMon.put(updates.voltage_type, updates);
        }
    }

    /**
     * The ports' reverse ports, the pairs of the property reverse, &lt;RX port&gt;:&lt;TX port&gt;
     * ([shelf/]slot.port), and the node's internal patch cords, those of the property patchcords,
     * &lt;from port&gt;:&lt;to port&gt;, numbered from 1 in their order, and those added, numbered on,
     * kept until removed; the clients are told of each patch cord added or removed.
     */
    public class PatchCords {
        private final List<sOpticalPatchCord> cords = new ArrayList<sOpticalPatchCord>();
        private int last;

        PatchCords() {
            for (String cord : props.getProperty("patchcords", "").split(",")) {
                String[] p = cord.split(":");
                if (p.length == 2) {
                    keep(object(p[0].trim()).index, object(p[1].trim()).index);
                }
            }
        }

        public synchronized sOpticalPatchCord[] getAllOpticalLinks() {
            return cords.toArray(new sOpticalPatchCord[cords.size()]);
        }

        /**
         * A new patch cord from src to dst, its end named first as the client's callers name it;
         * one between the same ports is refused.
         */
        public sOpticalPatchCord add(int dst, int src, eConnectionPortsType type) throws xDuplicatedPatchCord {
            sOpticalPatchCord c;
            synchronized (this) {
                if (cord(0, src, dst) != null) {
                    throw new xDuplicatedPatchCord("Patch cord " + cord(0, src, dst).index + " joins the ports");
                }
                c = keep(src, dst);
            }
            events.changed(eUpdateType.ObjectAddedMsg, ObjectType.ObjectOpticalPatchCordList, 0);
            return c;
        }

        private sOpticalPatchCord keep(int src, int dst) {
            sOpticalPatchCord c = new sOpticalPatchCord(0, ++last, src, dst, eConnectionType.CONN_TRANSPORT,
                                                        eCreationType.PROVISIONED, eBand.from_int(0), eWavelength.from_int(0));
            cords.add(c);
            return c;
        }

        public void remove(int src, int dst) throws xNoSuchPatchCord {
            removeByIndex(find(0, src, dst).index);
        }

        public void removeByIndex(int index) throws xNoSuchPatchCord {
            synchronized (this) {
                cords.remove(find(index, 0, 0));
            }
            events.changed(eUpdateType.ObjectDeletedMsg, ObjectType.ObjectOpticalPatchCord, index);
        }

        public sOpticalPatchCord getByIndex(int index) throws xNoSuchPatchCord {
            return find(index, 0, 0);
        }

        public sOpticalPatchCord get(int src, int dst) throws xNoSuchPatchCord {
            return find(0, src, dst);
        }

        /** The patch cords with an end on a port of the card of the index. */
        public sOpticalPatchCord[] getOpticalLinksByCard(int card) {
            List<sOpticalPatchCord> l = new ArrayList<sOpticalPatchCord>();
            for (sOpticalPatchCord c : getAllOpticalLinks()) {
                sInterface from = new Interfaces().getInfo(c.from);
                sInterface to = new Interfaces().getInfo(c.to);
                if (index(from.shelfId, from.slotNumber) + 1 == card || index(to.shelfId, to.slotNumber) + 1 == card) {
                    l.add(c);
                }
            }
            return l.toArray(new sOpticalPatchCord[l.size()]);
        }

        private sOpticalPatchCord find(int index, int src, int dst) throws xNoSuchPatchCord {
            sOpticalPatchCord c = cord(index, src, dst);
            if (c == null) {
                throw new xNoSuchPatchCord("No patch cord " + (index != 0 ? index : src + ":" + dst));
            }
            return c;
        }

        /** The patch cord of the index, or else between src and dst (either way, as the client may name them); null for none. */
        private synchronized sOpticalPatchCord cord(int index, int src, int dst) {
            for (sOpticalPatchCord c : cords) {
                if (c.index == index || index == 0 && (c.from == src && c.to == dst || c.from == dst && c.to == src)) {
                    return c;
                }
            }
            return null;
        }

        public int[] getReversePort(int entity) {
            for (String pair : props.getProperty("reverse", "").split(",")) {
                String[] p = pair.split(":");
                for (int i = 0; p.length == 2 && i < 2; i++) {
                    if (object(p[i].trim()).index == entity) {
                        return new int[] { object(p[1 - i].trim()).index };
                    }
                }
            }
            return new int[0];
        }
    }

    /** The entities, and their alarm profiles: the chassis has the first built-in one, the others inherit it. */
    public class Entity {
        private final Map<Integer, String> profiles = new HashMap<Integer, String>();

        /** The entity of the index, as the entity table lists it (a client reads a changed entity's type anew). */
        public sEntity entityInfo(int index) {
            return tables.entityListElement(index).entityData;
        }

        public void setAlarmProfileName(int index, String name) {
            profiles.put(index, name);
        }

        public String getAlarmProfileName(int index) {
            return profiles.containsKey(index) ? profiles.get(index)
                : index == 1 ? props.getProperty("alarmProfiles").split(",")[0].trim() : "Inherited";
        }
    }

    /** The node's clock, in its time zone, its ticks since it started, and its two SNTP hosts, none (0.0.0.0) until set. */
    public class Clock {
        private sIpAddr[] hosts = { new sIpAddr(new byte[4]), new sIpAddr(new byte[4]) };
        private final long started = System.currentTimeMillis();

        /** The ticks since the stand-in started, at the description's tick rate (a second's ticks). */
        public long ticksSinceBoot() {
            return (System.currentTimeMillis() - started) * Long.parseLong(props.getProperty("tickRate")) / 1000;
        }

        public sTime time() {
            ZonedDateTime t = ZonedDateTime.now(ZoneId.of(props.getProperty("timeZone")));
            return new sTime((short)t.getSecond(), (short)t.getMinute(), (short)t.getHour(), (short)t.getDayOfMonth(),
                             (short)t.getMonthValue(), (short)t.getYear(), t.getZone().getRules().isDaylightSavings(t.toInstant()));
        }

        public void setSntpHost(sIpAddr[] hosts) {
            this.hosts = hosts;
        }

        public sIpAddr[] getSntpHostList() {
            return hosts;
        }
    }

    /** The TARP configuration, from the properties' tarp values, kept as it is set. */
    public class Tarp {
        private final sTarpConfig config;

        Tarp() {
            short[] v = shorts("tarp");
            config = new sTarpConfig(v[0], v[1], v[2], v[3], Arrays.copyOfRange(v, 4, 8));
        }

        public sTarpConfig getConfig() {
            return config;
        }

        public short getType4PduOnStartup() {
            return config.type4PduOnStartup;
        }

        public void setTarpFu(short fu) {
            config.tarpFu = fu;
        }

        public void setLdbEntryTimer(short minutes) {
            config.ldbEntryTimer = minutes;
        }

        public void setLdbFlushTimer(short minutes) {
            config.ldbFlushTimer = minutes;
        }

        public void setType4PduOnStartup(short seconds) {
            config.type4PduOnStartup = seconds;
        }

        public void setTarpTimer(eTarpTimer timer, short seconds) {
            config.timers[timer.value()] = seconds;
        }
    }

    /**
     * The node's alarms and conditions, as the properties describe them: the standing ones are
     * raised at the start, a timed one is raised and cleared in turn; each raise and clear is sent
     * to the registered clients and kept in the history.
     */
    public class Alarms {
        private final String[] conditions = props.getProperty("conditions", "").split(",");
        /** The raised alarms and conditions, by entity and condition. */
        private final Map<String, sAlarmMessage> raised = new LinkedHashMap<String, sAlarmMessage>();
        private final List<sAlarmMessage> history = new ArrayList<sAlarmMessage>();
        private short seq = 0;

        /** Raises the standing alarms and starts the timed ones. */
        void start() throws Exception {
            for (int n = 1; props.getProperty("alarm." + n) != null; n++) {
                String[] a = props.getProperty("alarm." + n).split(",");
                sObjectIdent object = object(a[0].trim());
                short condition = condition(a[1].trim());
                eSeverity severity = (eSeverity)eSeverity.class.getField(a[2].trim()).get(null);
                eService service = "SA".equals(a[3].trim()) ? eService.ServiceAffecting : eService.NonServiceAffecting;
                if (a.length < 6) {
                    report(object, condition, severity, service, RAISED.value);
                } else {
                    long off = Long.parseLong(a[4].trim());
                    long on = Long.parseLong(a[5].trim());
                    timer.scheduleAtFixedRate(() -> report(object, condition, severity, service, RAISED.value),
                                              off, off + on, TimeUnit.SECONDS);
                    timer.scheduleAtFixedRate(() -> report(object, condition, severity, service, CLEARED.value),
                                              off + on, off + on, TimeUnit.SECONDS);
                }
            }
        }

        /** The condition's number: its place in the properties' conditions. */
        private short condition(String code) {
            for (short i = 0; i < conditions.length; i++) {
                if (conditions[i].split(":")[0].trim().equals(code)) {
                    return i;
                }
            }
            throw new IllegalArgumentException("No condition " + code);
        }

        private synchronized void report(sObjectIdent object, short condition, eSeverity severity, eService service,
                                         char state) {
            String key = object.index + "/" + condition;
            if (state == CLEARED.value && raised.remove(key) == null) {
                return;
            }
            sAlarmMessage m = new sAlarmMessage(object, new sOneAlarmState(condition, severity, service, state, 0, 0, 0,
                                                                           (char)0, "", ""),
                                                (int)(System.currentTimeMillis() / 1000), ++seq, seq);
            if (state == RAISED.value) {
                raised.put(key, m);
            }
            history.add(m);
            events.send(m);
        }

        /** Clears the raised alarms of the condition, telling the clients (the user's clear of a security alarm). */
        synchronized void clear(String code) {
            for (sAlarmMessage m : new ArrayList<sAlarmMessage>(raised.values())) {
                if (conditions[m.alarmState.condition].split(":")[0].trim().equals(code)) {
                    report(m.objectIdent, m.alarmState.condition, m.alarmState.severity, m.alarmState.service, CLEARED.value);
                }
            }
        }

        /** Clears the raised alarms of the entities (a card deleted and its ports), telling the clients. */
        synchronized void clearOf(List<Integer> gone) {
            for (sAlarmMessage m : new ArrayList<sAlarmMessage>(raised.values())) {
                if (gone.contains(m.objectIdent.index)) {
                    report(m.objectIdent, m.alarmState.condition, m.alarmState.severity, m.alarmState.service, CLEARED.value);
                }
            }
        }

        public sNames[] alarmCondList() {
            sNames[] l = new sNames[conditions.length];
            for (int i = 0; i < l.length; i++) {
                String[] c = conditions[i].split(":");
                l[i] = new sNames(c[0].trim(), c[1].trim());
            }
            return l;
        }

        /** The raised alarms: the raised conditions of a severity from minor up. */
        public void getAllReportedAlarms(sAlarmMessageListHolder list) {
            list.value = list(-1, eSeverity._MINOR);
        }

        public void getAllReportedConditions(sAlarmMessageListHolder list) {
            getAllReportedAlarms(list);
        }

        /** All raised conditions, the oldest first where ascending. */
        public void getAllConditions(boolean ascending, sAlarmMessageListHolder list) {
            list.value = list(-1, eSeverity._NOT_REPORTED);
            if (!ascending) {
                Collections.reverse(Arrays.asList(list.value));
            }
        }

        public void getObjectReportedAlarms(ObjectType type, int index, sAlarmMessageListHolder list) {
            list.value = list(index, eSeverity._MINOR);
        }

        public void getObjectReportedConditions(ObjectType type, int index, sAlarmMessageListHolder list) {
            list.value = list(index, eSeverity._NOT_REPORTED);
        }

        /** Every raise and clear of a severity from the threshold up, the oldest first. */
        public synchronized void GetAlarmHistory(eSeverity threshold, sAlarmMessageListHolder list) {
            List<sAlarmMessage> l = new ArrayList<sAlarmMessage>();
            for (sAlarmMessage m : history) {
                if (m.alarmState.severity.value() >= threshold.value()) {
                    l.add(m);
                }
            }
            list.value = l.toArray(new sAlarmMessage[l.size()]);
        }

        public synchronized void ClearAlarmHistory(int index) {
            history.clear();
        }

        /** The raised conditions of the entity (all where index is -1) of a severity from the least up. */
        synchronized sAlarmMessage[] list(int index, int least) {
            List<sAlarmMessage> l = new ArrayList<sAlarmMessage>();
            for (sAlarmMessage m : raised.values()) {
                if ((index < 0 || m.objectIdent.index == index) && m.alarmState.severity.value() >= least) {
                    l.add(m);
                }
            }
            return l.toArray(new sAlarmMessage[l.size()]);
        }
    }

    public class Modules {
        /**
         * The entity's manufacturing data: its equipment type and name, and a card's extra
         * information (FPGAID=&lt;revision&gt;;...), that of the description's card it was made from
         * (property extraInfo.&lt;slot&gt;). (The ORB fails to write a char after only empty strings,
         * so the data is never all empty.)
         */
        public sMfgData_2_01 mfgData_2_01(int index) {
            sMfgData_2_01 data = (sMfgData_2_01)empty(sMfgData_2_01.class);
            for (sEntity e : entities) {
                if (e.index == index) {
                    data.eqType = e.eqType.value();
                    data.name = e.name;
                }
            }
            if (madeFrom.containsKey(index - 1)) {
                data.extraInfo = props.getProperty(cardKey(index - 1, "extraInfo"), "");
            }
            return data;
        }

        /**
         * Takes the card (or a card's plug-in module) of the index out of its slot, with all that
         * is in it and all that was kept of them (their lines' payloads and DS1 lines, wavelengths
         * and what was set of them, State.forget), so that a card added in the slot starts as one
         * in an empty slot; clears their raised alarms, and tells the clients that it was deleted,
         * and that the card of a module changed.
         */
        public void unprovision(int card) throws Exception {
            List<Integer> gone = new ArrayList<Integer>();
            int carrier = 0;
            synchronized (entities) {
                for (sEntity e : entities) {
                    if (e.index == card && e.genericClass == eClass.E_MODULE || gone.contains(e.parent)) {
                        gone.add(e.index);
                    }
                }
                if (gone.isEmpty()) {
                    throw new xNoSuchEquipment("No card " + Integer.toHexString(card));
                }
                for (sEntity e : entities) {
                    carrier = e.index == card - 1 ? e.parent : carrier;
                }
                for (sEntity e : entities) {
                    carrier = e.index == carrier && e.genericClass != eClass.E_MODULE ? 0 : carrier;
                }
                gone.addAll(payloads.remove(gone));
                entities.removeIf(e -> gone.contains(e.index));
                interfaces.keySet().removeAll(gone);
                synchronized (modes) {
                    modes.keySet().removeAll(gone);
                }
            }
            forget(gone);
            alarms.clearOf(gone);
            events.changed(eUpdateType.ObjectDeletedMsg, ObjectType.ObjectEntity, card);
            protection.linesChanged();
            if (carrier != 0) {
                events.changed(ObjectType.ObjectEntity, carrier);
            }
        }

        /** Changes the card to one of the type: it leaves its slot, and a card of the type is provisioned there. */
        public void changeCardEqType(int card, eEqType type, eEqType[] modules) throws Exception {
            synchronized (entities) {
                unprovision(card);
                tables.provisionModule(card, type);
            }
        }

        /** A card's state (CardStates). */
        public eEqState state(int index) throws Exception {
            return cardStates.state(index);
        }

        /** Equipment.CardModule's operating mode of a card: the one set, else the node's default of its type when first read. */
        public eCardOperMode getCardOperMode(int card) throws Throwable {
            synchronized (modes) {
                if (!modes.containsKey(card)) {
                    modes.put(card, tables.defaultMode(tables.entityListElement(card).entityData.eqType));
                }
                return modes.get(card);
            }
        }

        /**
         * Sets a card's operating mode, and tells the clients that the card changed, and its Ethernet payloads, whose
         * layer 2 interface comes and goes with a layer 2 mode (Payloads).
         */
        public void setCardOperMode(int card, eCardOperMode mode) {
            synchronized (modes) {
                modes.put(card, mode);
            }
            events.changed(ObjectType.ObjectEntity, card);
            for (sInterface i : payloads.with(interfaces.values())) {
                if (i.ifType == eIfType.ETHERNET && payloads.line(i.portIndex) != i.portIndex && index(i.shelfId, i.slotNumber) + 1 == card) {
                    events.changed(ObjectType.ObjectInterface, i.portIndex);
                }
            }
        }
    }

    /**
     * The value that the property &lt;key&gt;.&lt;slot&gt; gives a port of the slot's card, whose ports it
     * lists in turn apart by commas, each as its values apart by colons: the port's n-th value, the
     * type's value of that name; the type's empty value where the property gives none.
     */
    private Object described(int port, String key, int n, Class<?> type) throws Exception {
        sInterface i = new Interfaces().getInfo(port);
        String[] v = props.getProperty(cardKey(i, key), "").split(",");
        String[] values = i.portNumber > 0 && i.portNumber <= v.length ? v[i.portNumber - 1].split(":") : new String[0];
        return n < values.length && !values[n].trim().isEmpty() ? type.getField(values[n].trim()).get(null) : empty(type);
    }

    /** An optics port's optical port type and direction (property opticalPorts.&lt;slot&gt;=&lt;type&gt;:&lt;direction&gt;,...). */
    public class OpticalPorts {
        public sOpticalPortAttributes getAttributes(int port) throws Exception {
            sOpticalPortAttributes a = (sOpticalPortAttributes)empty(sOpticalPortAttributes.class);
            a.opticalPortType = (eOpticalPortType)described(port, "opticalPorts", 0, eOpticalPortType.class);
            a.opticalPortDirection = (eOpticalDirection)described(port, "opticalPorts", 1, eOpticalDirection.class);
            a.ochncRole = (eOchncRole)described(port, "opticalPorts", 2, eOchncRole.class);
            return a;
        }
    }

    public class Interfaces {
        public sInterface getInfo(int index) {
            sInterface payload = payloads.getInfo(index);
            return interfaces.containsKey(index) ? interfaces.get(index)
                : payload != null ? payload : (sInterface)empty(sInterface.class);
        }

        /**
         * The AINS soak time that getInfo then answers, as the client sends it (in quarter hours); the clients are told
         * of it as the line's change.
         */
        public void setAinsSoakTime(int index, short soakTime) {
            getInfo(index).ainsSoakTime = soakTime;
            events.changed(ObjectType.ObjectInterface, index);
        }

        /**
         * Whether a line takes automatic laser shutdown (an optics line's feature 2): a side's line in or out, and a
         * protection switch's protect line out, the one line of its ALS page, whose changes fall on the standby port
         * (PsmAlsPane, AmpliAlsTableModel).
         */
        public boolean isALSSupported(int index) throws Exception {
            for (sSideInfo side : raman.getSideList()) {
                if (side.portIn == index || side.portOut == index) {
                    return true;
                }
            }
            return new OpticalPorts().getAttributes(index).opticalPortType == eOpticalPortType.OUT_PROT;
        }

        /** OpticsTopology.DwdmOpticalSetup's ports for a new side: those of optics lines that no side takes. */
        public int[] getPortsAvailableForSide() {
            List<Integer> free = new ArrayList<Integer>();
            for (sInterface i : interfaces.values()) {
                if (i.ifType == eIfType.OTS || i.ifType == eIfType.AOTS) {
                    free.add(i.portIndex);
                }
            }
            for (sSideInfo side : raman.getSideList()) {
                free.remove(Integer.valueOf(side.portIn));
                free.remove(Integer.valueOf(side.portOut));
            }
            return free.stream().mapToInt(Integer::intValue).toArray();
        }

        /**
         * The admin state that getInfo and the media's line interfaces then answer, with the service state that goes with it:
         * IS-NR of IS, OOS-MA,DSBLD of OOS,DSBLD, OOS-MA,MT of OOS,MT, OOS-AU,AINS of IS,AINS (in eAdminState's order);
         * a payload's is its line's. The clients are told of it as the line's change and its payload's, which they read again.
         */
        public void setAdminState(int index, eAdminState adminState, eEdAdminStateCmd provisionCommand) {
            ePST[] psts = { ePST.PST_IS_NR, ePST.PST_OOS_MA, ePST.PST_OOS_MA, ePST.PST_OOS_AU };
            eSST[] ssts = { eSST.SST_NONE, eSST.SST_DSBLD, eSST.SST_MT, eSST.SST_AINS };
            int line = payloads.line(index);
            sInterface i = getInfo(line);
            i.adminState = adminState;
            i.serviceState = new sServiceState(psts[adminState.value()], new eSST[] { ssts[adminState.value()] });
            events.changed(ObjectType.ObjectInterface, line);
            if (payloads.line(line + Payloads.PAYLOAD) == line) {
                events.changed(ObjectType.ObjectInterface, line + Payloads.PAYLOAD);
            }
        }

        /** If.General's wavelength of a line (a transponder's trunk). */
        public eWavelength getLineWavelength(int index) throws Exception {
            return wavelength(index);
        }

        public void setLineWavelength(int index, eWavelength wavelength) {
            setWavelength(index, wavelength);
        }

        /** The reaches of a port of the card's plug-in modules (property reaches.&lt;slot&gt;), all of which its module takes. */
        public eReach[] getAllPPMReachList(int index) throws Exception {
            return listed(index, "reaches", eReach.class);
        }

        public eReach[] getPPMReachList(int index) throws Exception {
            return listed(index, "reaches", eReach.class);
        }

        /** The wavelengths of a port of the card's plug-in modules (property wavelengths.&lt;slot&gt;), all of which its module takes. */
        public eWavelength[] getAllPPMWavelengthList(int index) throws Exception {
            return listed(index, "wavelengths", eWavelength.class);
        }

        public eWavelength[] getWavelengthList(int index) throws Exception {
            return listed(index, "wavelengths", eWavelength.class);
        }

        /** The values named in the property &lt;key&gt;.&lt;slot&gt; of the port's card, none where it has none. */
        private <T> T[] listed(int index, String key, Class<T> type) throws Exception {
            sInterface i = getInfo(index);
            String[] v = props.getProperty(cardKey(i, key), "").split(",");
            @SuppressWarnings("unchecked")
            T[] a = (T[])Array.newInstance(type, v[0].trim().isEmpty() ? 0 : v.length);
            for (int n = 0; n < a.length; n++) {
                a[n] = type.cast(type.getField(v[n].trim()).get(null));
            }
            return a;
        }
    }

    /**
     * The line interfaces of one media: the ports' interfaces of its types, each as the media's
     * attribute struct, of the values that the media's reads and sets of the line give its fields.
     */
    public class Lines {
        /** The store of the media's interface, which keeps what is set of its lines. */
        private State state;
        private final Class<?> type;
        private final List<eIfType> ifTypes;
        private final Map<Integer, eMediumType> media = new HashMap<Integer, eMediumType>();

        Lines(Class<?> type, eIfType... ifTypes) {
            this.type = type;
            this.ifTypes = Arrays.asList(ifTypes);
        }

        /** SonetMedia's lines of the card in the slot container of the index. */
        public Object[] getLineInterfacesOnSlot(int slot) throws Throwable {
            return getInterfacesOnSlot(slot);
        }

        /** EtherL2Media's layer 2 interfaces of the card in the slot container of the index. */
        public Object[] getL2InterfacesOnSlot(int slot) throws Throwable {
            return getInterfacesOnSlot(slot);
        }

        /** Optics.OpticalLine's lines of the card in the slot container of the index. */
        public Object[] getOpticsInterfacesOnSlot(int slot) throws Throwable {
            return getInterfacesOnSlot(slot);
        }

        public Object[] getInterfacesOnSlot(int slot) throws Throwable {
            List<Object> l = new ArrayList<Object>();
            for (sInterface info : payloads.with(interfaces.values())) {
                if (index(info.shelfId, info.slotNumber) == slot && ifTypes.contains(info.ifType)) {
                    l.add(attributes(info.portIndex));
                }
            }
            return l.toArray((Object[])Array.newInstance(type, l.size()));
        }

        /** Optics.AmplifiedOpticalLine's attributes of a line. */
        public Object getOpticsAttributes(int line) throws Throwable {
            return attributes(line);
        }

        /** Optics' general attributes of a line (an OCH's or an amplified line's, those in its attributes). */
        public sGeneralOpticsAttributes getGeneralOpticsAttributes(int line) throws Throwable {
            Object a = attributes(line);
            return a instanceof sGeneralOpticsAttributes ? (sGeneralOpticsAttributes)a
                : (sGeneralOpticsAttributes)a.getClass().getField("general").get(a);
        }

        /**
         * The line's attributes: each field the line's value of it (State.field), its base (a Dwdm
         * line's or an OCH's in its general attributes), an optics line's side and features (0x8000 of a Raman line, 2, automatic
         * laser shutdown, of a line that takes it (Interfaces.isALSSupported); 8 and 0x100, performance monitoring of the optical power,
         * of every line), and an OCH's wavelength.
         */
        private Object attributes(int line) throws Throwable {
            Object attrs = empty(type);
            Object general = attrs;
            for (Field f : type.getFields()) {
                general = f.getName().equals("general") ? f.get(attrs) : general;
            }
            for (Object struct : new Object[] { general, attrs }) {
                for (Field f : struct.getClass().getFields()) {
                    Object v = Modifier.isStatic(f.getModifiers()) ? null : state.field(f, line);
                    if (v != null) {
                        f.set(struct, v);
                    }
                }
            }
            general.getClass().getField("base").set(general, new sIfAttributes(line, new Interfaces().getInfo(line)));
            if (general instanceof sGeneralOpticsAttributes) {
                sGeneralOpticsAttributes optics = (sGeneralOpticsAttributes)general;
                optics.side = getSide(line);
                optics.features = (raman.isRamanLine(line) ? 0x8000 : 0) | 0x108 | (new Interfaces().isALSSupported(line) ? 2 : 0);
            }
            if (attrs instanceof sOpticalChannelAttributes) {
                ((sOpticalChannelAttributes)attrs).expectedLambda = getExpectedWavelength(line);
                ((sOpticalChannelAttributes)attrs).actualLambda = getExpectedWavelength(line);
            }
            return attrs;
        }

        /** Optics' side of a line: the side whose line in or out is on the line's card, 0 for none. */
        public int getSide(int line) {
            sInterface i = new Interfaces().getInfo(line);
            for (sSideInfo side : raman.getSideList()) {
                for (int port : new int[] { side.portIn, side.portOut }) {
                    sInterface p = new Interfaces().getInfo(port);
                    if (p.shelfId == i.shelfId && p.slotNumber == i.slotNumber) {
                        return side.side;
                    }
                }
            }
            return 0;
        }

        /** Optics.OpticalChannel's wavelength of a line. */
        public eWavelength getExpectedWavelength(int line) throws Exception {
            return wavelength(line);
        }

        public eWavelength getActualWavelength(int line) throws Exception {
            return wavelength(line);
        }

        public void setExpectedWavelength(int line, eWavelength wavelength) {
            setWavelength(line, wavelength);
        }

        /** Dwdm's payload type of a line: its port's (property payloads.&lt;slot&gt;=&lt;payload type&gt;:&lt;data rate&gt;,...). */
        public ePayloadType getPayloadType(int line) throws Exception {
            return (ePayloadType)described(line, "payloads", 0, ePayloadType.class);
        }

        public eDataRate getDataRate(int line) throws Exception {
            return (eDataRate)described(line, "payloads", 1, eDataRate.class);
        }

        /** Dwdm's OTN of a line: where its card's property otn.&lt;slot&gt; lists its port's number. */
        public boolean isOTNConfigurable(int line) {
            sInterface i = new Interfaces().getInfo(line);
            return Arrays.asList(props.getProperty(cardKey(i, "otn"), "").split(",")).contains(String.valueOf(i.portNumber));
        }

        /** SonetMedia's medium of a line: the node's (property medium) until one is set. */
        public sLineInfo getLineInfo(int line) {
            eMediumType medium = media.get(line);
            if (medium == null) {
                medium = "SDH".equals(props.getProperty("medium")) ? eMediumType.SDH : eMediumType.SONET;
            }
            return new sLineInfo(medium, (eMauType)empty(eMauType.class));
        }

        public void setMediumType(int line, eMediumType medium) {
            media.put(line, medium);
        }
    }

    /**
     * The Operations of one interface: the special object's method of the same signature where it
     * has one and answers the operation's type (not another media's getLineInfo), else a map keyed by the operation's name (less get, set or change) and its leading arguments.
     */
    private class State implements InvocationHandler {
        final Map<String, Object> values = Collections.synchronizedMap(new HashMap<String, Object>());
        private final List<Object> specials = new ArrayList<Object>();
        /**
         * The node's update (the index of its system) that a set is, which the node sends its
         * clients: of its own attributes, or of its network configuration; -1 for none.
         */
        private final int system;
        /** The interface's Operations. */
        private final Class<?> ops;

        State(Class<?> ops, int system, Object special, Object[] more) {
            this.ops = ops;
            this.system = system;
            if (special != null) {
                specials.add(special);
            }
            specials.addAll(Arrays.asList(more));
            states.add(this);
        }

        /**
         * Forgets what is kept of the entities and lines of the indexes (a deleted card's or port's): the sets whose
         * first argument is one of them, and the medium of a media's lines and the alarm profile of entities. The sets
         * are dropped under the values' own lock, not the store's: a card and a plug-in module deleted at once each
         * hold the lock of the store that deletes them. The media and profiles are dropped under the store's lock, which
         * its reads and sets of them take; their stores (a media's, Equipment.Entity) delete nothing.
         */
        void forget(List<Integer> gone) {
            List<String> indexes = new ArrayList<String>();
            for (int i : gone) {
                indexes.add(String.valueOf(i));
            }
            synchronized (values) {
                values.keySet().removeIf(k -> indexes.contains(k.replaceFirst("^[^\\[]*\\[([^,\\]]*).*$", "$1")));
            }
            for (Object special : specials) {
                if (special instanceof Lines || special instanceof Entity) {
                    synchronized (this) {
                        (special instanceof Lines ? ((Lines)special).media : ((Entity)special).profiles).keySet().removeAll(gone);
                    }
                }
            }
        }

        public synchronized Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            Object[] a = args == null ? new Object[0] : args;
            if (m.getDeclaringClass() == Object.class) {
                return m.invoke(this, a);
            }
            users.admit(m.getName());
            boolean succeeded = false;
            try {
                Object v = answer(m, a);
                succeeded = true;
                return v;
            } finally {
                audit.record(ops, m, a, succeeded);
            }
        }

        /** The operation's answer, as the special objects give it or the store keeps it. */
        private Object answer(Method m, Object[] a) throws Throwable {
            readyCharConverters();
            for (Object arg : a) {
                if (arg instanceof Streamable && arg.getClass().getField("value").get(arg) == null) {
                    ((Streamable)arg)._read(zeros());
                }
            }
            for (Object special : specials) {
                try {
                    Object v = special.getClass().getMethod(m.getName(), m.getParameterTypes()).invoke(special, a);
                    if (v == null || box(m.getReturnType()).isInstance(v)) {
                        return v;
                    }
                } catch (NoSuchMethodException e) {
                    // a plain operation
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            String name = stored(m);
            Class<?> type = m.getReturnType();
            int holder = holder(m);
            if (type == void.class && holder >= 0) {
                // a read through holders: each answers the value a set of the same name gave in its place
                Object kept = values.get(name + Arrays.deepToString(Arrays.copyOf(a, holder)));
                for (int i = holder; kept instanceof Object[] && i < a.length; i++) {
                    Field value = a[i].getClass().getField("value");
                    Object v = ((Object[])kept)[i - holder];
                    if (box(value.getType()).isInstance(v)) {
                        value.set(a[i], v);
                    }
                }
                return null;
            }
            // a set with a flag for its result (Ds123Media's setBert) is a set that succeeds
            boolean set = type == boolean.class && a.length > 0 && m.getName().matches("set[A-Z].*");
            if (type == void.class || set) {
                if (!Lists.keep(m, a, values, defaults, NodeStandIn::stored) && a.length > 0) {
                    set(m, name, a);
                }
                if (system >= 0) {
                    // the FTP hosts' and the proxy and firewall tunnels' lists are updates of their own
                    events.changed(ObjectType.ObjectSystem, m.getName().endsWith("FtpHost") ? eNodeUpdate._FTP_HOST_UPDATE
                                   : m.getName().endsWith("ProxyTunnel") ? eNodeUpdate._PROXY_TNL_UPDATE
                                   : m.getName().endsWith("FirewallTunnel") ? eNodeUpdate._FIREWALL_TNL_UPDATE : system);
                } else if (a.length > 0 && a[0] instanceof Integer && interfaces.containsKey(a[0]) && !specials.isEmpty() && specials.get(0) instanceof Lines) {
                    // a media's set of a line, which the node tells its clients as the line's change
                    events.changed(ObjectType.ObjectInterface, (Integer)a[0]);
                }
                return set ? Boolean.TRUE : null;
            }
            Object v = values.get(name + Arrays.deepToString(a));
            return box(type).isInstance(v) ? v : byDefault(m, a);
        }

        /**
         * The default of a read: of a line's read getX(line), where the interface has getDefaultX
         * of an equipment type and subtype, the node's default of the line's card and port type
         * (its factory default until it is set), a payload's (an XP card's Ethernet line) that of its port; else the
         * read's factory default, a G1000 line's transponding with its own interface (its page's None).
         */
        private Object byDefault(Method m, Object[] a) throws Throwable {
            sInterface i = a.length == 1 && a[0] instanceof Integer ? interfaces.get(a[0]) : null;
            sInterface payload = i == null && a.length == 1 && a[0] instanceof Integer ? payloads.getInfo((Integer)a[0]) : null;
            i = payload != null && payload.ifType != eIfType.DS1 ? payload : i;
            for (Method d : i == null ? new Method[0] : m.getDeclaringClass().getMethods()) {
                if (d.getName().equals(m.getName().replaceFirst("^get", "getDefault")) && d.getReturnType() == m.getReturnType()
                    && Arrays.equals(d.getParameterTypes(), new Class<?>[] { eEqType.class, eEqType.class })) {
                    return invoke(null, d, new Object[] { tables.entityListElement(index(i.shelfId, i.slotNumber) + 1).entityData.eqType,
                                                           tables.entityListElement(i.portIndex).entityData.eqType });
                }
            }
            Object v = defaults.read(m, a);
            if (v instanceof sGmacLineAdminInfo_4_01) {
                ((sGmacLineAdminInfo_4_01)v).transpondingInterface = (Integer)a[0];
            }
            return v;
        }

        /**
         * A line's value for a field of its attributes: what the interface's read of the line, of
         * the field's type, answers, else what its set of the line keeps, whose name ends in the
         * field's words in any order, each word by its first six letters (the shortest such name:
         * getLineDeclareSfBerLevel for sfBerLevel, setTiltCalibration for calibratedTilt); null for none.
         */
        Object field(Field f, int line) throws Throwable {
            List<String> words = words(f.getName(), Integer.MAX_VALUE);
            for (Class<?>[] form : new Class<?>[][] { { int.class }, { int.class, f.getType() } }) {
                Method found = null;
                for (Method r : ops.getMethods()) {
                    if (Arrays.equals(r.getParameterTypes(), form) && r.getReturnType() == (form.length == 1 ? f.getType() : void.class)
                        && words(stored(r), words.size()).equals(words)
                        && (found == null || r.getName().length() < found.getName().length())) {
                        found = r;
                    }
                }
                if (found != null) {
                    return form.length == 1 ? invoke(null, found, new Object[] { line }) : values.get(stored(found) + "[" + line + "]");
                }
            }
            return null;
        }

        /**
         * The name a set's value is kept under: its own where a read has it, else that of the read
         * of its value (as) whose name ends its own (settings of setEnvAlmSettings, tdcuCfg of
         * setFTdcuCfg), else that of the only read of its value's own type, no number, flag or text,
         * from the others' types whose name ends in the same word (manOverRide of setEnvCtrlOvrRide); that of a read
         * whose name begins with its own, of a struct that takes its further arguments (bertConfig of setBert, struct).
         */
        private String readName(Method m, String name, Object[] a) throws Exception {
            String end = name;
            Class<?>[] types = m.getParameterTypes();
            Class<?> type = types[types.length - 1];
            List<String> same = new ArrayList<String>();
            for (Method r : m.getDeclaringClass().getMethods()) {
                String s = stored(r);
                if ((r.getReturnType() != void.class || holder(r) >= 0) && s.equals(name) && !r.equals(m)) {
                    return name;
                }
                if (r.getReturnType() != void.class && s.startsWith(name)
                    && struct(r.getReturnType(), a, r.getParameterTypes().length) != null) {
                    end = s;
                }
                if (r.getReturnType() != void.class && r.getParameterTypes().length == a.length - 1
                    && as(r.getReturnType(), a[a.length - 1]) != null
                    && name.endsWith(Character.toUpperCase(s.charAt(0)) + s.substring(1))) {
                    end = s;
                }
                if (r.getReturnType() == type && !type.isPrimitive() && type != String.class
                    && Arrays.equals(r.getParameterTypes(), Arrays.copyOf(types, types.length - 1)) && words(s, 1).equals(words(name, 1))) {
                    same.add(s);
                }
            }
            return end.equals(name) && same.size() == 1 ? same.get(0) : end;
        }

        /**
         * Stores a set call where the read of the same name finds it: its value, the further arguments
         * after the read's leading ones where there are two or more, each of a field of the read's
         * struct (struct), else the first further argument after them (else the nearest before them) of the read's
         * result type or of a field of it (then kept in that field of an empty result), under the
         * others, as many as the read takes; for a read through holders, the arguments from its
         * first holder's place on, under those before it; else the last argument under all the others.
         * An enable X is kept where its reads find it (enabled); a reset to default X keeps what the read of X's default
         * answers (resetToDefaultUniqueNodeSRLG that of getDefaultUniqueNodeSRLG) where the read of X finds it.
         */
        private void set(Method m, String name, Object[] a) throws Throwable {
            if (m.getName().matches("enable[A-Z].*") && enabled(m, a)) {
                return;
            }
            for (Method d : m.getName().matches("resetToDefault[A-Z].*") ? m.getDeclaringClass().getMethods() : new Method[0]) {
                if (d.getName().equals(m.getName().replaceFirst("^resetTo", "get"))
                    && Arrays.equals(d.getParameterTypes(), m.getParameterTypes())) {
                    String x = m.getName().substring("resetToDefault".length());
                    values.put(Character.toLowerCase(x.charAt(0)) + x.substring(1) + Arrays.deepToString(a), answer(d, a));
                    return;
                }
            }
            name = readName(m, name, a);
            for (Method read : m.getDeclaringClass().getMethods()) {
                int n = read.getParameterTypes().length;
                if (read.getReturnType() == void.class && n == a.length && holder(read) >= 0 && stored(read).equals(name)) {
                    values.put(name + Arrays.deepToString(Arrays.copyOf(a, holder(read))), Arrays.copyOfRange(a, holder(read), n));
                    return;
                }
                if (read.getReturnType() == void.class || n >= a.length || !stored(read).equals(name)) {
                    continue;
                }
                Object struct = struct(read.getReturnType(), a, n);
                if (struct != null) {
                    values.put(name + Arrays.deepToString(Arrays.copyOf(a, n)), struct);
                    return;
                }
                // the arguments after the read's leading ones in turn, then those before them from the nearest
                for (int i = n; i < a.length + n; i++) {
                    int at = i < a.length ? i : a.length + n - 1 - i;
                    Object v = as(read.getReturnType(), a[at]);
                    if (v != null) {
                        List<Object> key = new ArrayList<Object>(Arrays.asList(a));
                        key.remove(at);
                        values.put(name + Arrays.deepToString(key.subList(0, n).toArray()), v);
                        return;
                    }
                }
            }
            values.put(name + Arrays.deepToString(Arrays.copyOf(a, a.length - 1)), a[a.length - 1]);
        }

        /**
         * Keeps an enable X (enableOTN, enableMlse) where its reads find it: its flag by X's status or whether X is
         * enabled (getOTNStatus, isMlseEnabled), each further value by the only read of its type (getFECMode), each
         * under the leading arguments that its read takes; false, keeping nothing, where a value has no such read.
         */
        private boolean enabled(Method m, Object[] a) {
            String x = m.getName().substring("enable".length());
            Class<?>[] types = m.getParameterTypes();
            Map<String, Object> kept = new HashMap<String, Object>();
            for (int i = 1; i < a.length; i++) {
                List<Method> found = new ArrayList<Method>();
                for (Method r : m.getDeclaringClass().getMethods()) {
                    int n = r.getParameterTypes().length;
                    if (r.getReturnType() == types[i] && n <= i && Arrays.equals(r.getParameterTypes(), Arrays.copyOf(types, n))
                        && (types[i] != boolean.class || r.getName().matches("get" + x + "Status|is" + x + "Enabled"))) {
                        found.add(r);
                    }
                }
                if (found.size() != 1) {
                    return false;
                }
                Method read = found.get(0);
                kept.put(stored(read) + Arrays.deepToString(Arrays.copyOf(a, read.getParameterTypes().length)), a[i]);
            }
            values.putAll(kept);
            return true;
        }
    }

    /**
     * The value as one of the type: itself, an enumeration value's number as an int, or an empty
     * struct of the type with it in its first field of its type; null for none.
     */
    private Object as(Class<?> type, Object v) throws Exception {
        if (box(type).isInstance(v)) {
            return v;
        }
        for (Method from : type == int.class && v != null ? v.getClass().getMethods() : new Method[0]) {
            if (from.getName().equals("from_int")) {
                return v.getClass().getMethod("value").invoke(v);
            }
        }
        for (Field f : type.isPrimitive() || type.isArray() ? new Field[0] : type.getFields()) {
            if (!Modifier.isStatic(f.getModifiers()) && box(f.getType()).isInstance(v)) {
                Object struct = empty(type);
                f.set(struct, v);
                return struct;
            }
        }
        return null;
    }

    /**
     * An empty struct of the type with the arguments from the place on, two or more, each in its first field of its
     * type not taken before (setBert's mode and pattern in a portBertConfig); null where one has none.
     */
    private Object struct(Class<?> type, Object[] a, int from) throws Exception {
        List<Field> taken = new ArrayList<Field>();
        for (int i = from; !type.isPrimitive() && !type.isArray() && i < a.length && taken.size() == i - from; i++) {
            for (Field f : type.getFields()) {
                if (taken.size() == i - from && !Modifier.isStatic(f.getModifiers()) && !taken.contains(f)
                    && box(f.getType()).isInstance(a[i])) {
                    taken.add(f);
                }
            }
        }
        if (from >= a.length - 1 || taken.size() < a.length - from) {
            return null;
        }
        Object struct = empty(type);
        for (int i = 0; i < taken.size(); i++) {
            taken.get(i).set(struct, a[from + i]);
        }
        return struct;
    }

    /** The last n words of a name in lower camel case (all where it has fewer), each by its first six letters, sorted. */
    private static List<String> words(String name, int n) {
        List<String> w = new ArrayList<String>();
        for (String word : name.split("(?=[A-Z])")) {
            w.add(word.substring(0, Math.min(6, word.length())).toLowerCase());
        }
        w = new ArrayList<String>(w.subList(Math.max(0, w.size() - n), w.size()));
        Collections.sort(w);
        return w;
    }

    /** The place of an operation's first holder (out argument), -1 where it has none. */
    private static int holder(Method m) {
        Class<?>[] types = m.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            if (Streamable.class.isAssignableFrom(types[i])) {
                return i;
            }
        }
        return -1;
    }

    /** The name a value is stored under: the operation's, less get, set or change, in lower camel case. */
    private static String stored(Method m) {
        String name = m.getName().replaceFirst("^([gs]et|change)(?=[A-Z])", "");
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    /**
     * Readies this thread's converters of the char code sets to write a character: the glassfish
     * ORB keeps one a thread and code set, and one whose first text was "" holds no room for a
     * character until a longer text has passed it, so a reply that begins with characters (the
     * conditions') failed on a thread whose first reply began with an empty string. A converter
     * stays ready, so each thread readies its converters once.
     */
    private static void readyCharConverters() throws Exception {
        if (CHARS_READY.get()) {
            return;
        }
        Method converter = CodeSetConversion.class.getDeclaredMethod("getCTBConverter", OSFCodeSetRegistry.Entry.class,
                                                                     boolean.class, boolean.class);
        converter.setAccessible(true);
        for (OSFCodeSetRegistry.Entry set : new OSFCodeSetRegistry.Entry[] { OSFCodeSetRegistry.ISO_8859_1, OSFCodeSetRegistry.UTF_8 }) {
            ((CodeSetConversion.CTBConverter)converter.invoke(CodeSetConversion.impl(), set, false, false)).convert(" ");
        }
        CHARS_READY.set(true);
    }

    /** Whether this thread's character converters are ready (readyCharConverters). */
    private static final ThreadLocal<Boolean> CHARS_READY = ThreadLocal.withInitial(() -> false);

    private static Class<?> box(Class<?> type) {
        return type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0).getClass() : type;
    }

    /**
     * An empty value of the IDL type that its Helper can write: zero, "", an empty sequence, a
     * nil reference, or what the type's Helper reads from zeros (the first enum value, a struct
     * or union of empty values, fixed arrays at their size).
     */
    private Object empty(Class<?> type) {
        try {
            if (type == void.class || type.isInterface() || type == org.omg.CORBA.Object.class) {
                return null;
            } else if (type.isPrimitive()) {
                return Array.get(Array.newInstance(type, 1), 0);
            } else if (type == String.class) {
                return "";
            } else if (type.isArray()) {
                return Array.newInstance(type.getComponentType(), 0);
            } else if (type == Any.class) {
                return orb.create_any();
            }
            return Class.forName(type.getName() + "Helper")
                .getMethod("read", org.omg.CORBA.portable.InputStream.class).invoke(null, zeros());
        } catch (Exception e) {
            throw new IllegalStateException("No empty " + type.getName(), e);
        }
    }

    /** A stream of zero octets, which reads as empty values. */
    private org.omg.CORBA.portable.InputStream zeros() {
        org.omg.CORBA.portable.OutputStream out = orb.create_output_stream();
        out.write_octet_array(new byte[1 << 16], 0, 1 << 16);
        return out.create_input_stream();
    }

    /**
     * The servant of an interface whose idl package holds no POA: it reads each argument and
     * writes the result, the out arguments (holders) and user exceptions by their Java types,
     * through the types' Helpers; a system exception (a refused session's) goes back as it is.
     */
    private static class Skeleton extends Servant implements InvokeHandler {
        private final Class<?> ops;
        private final Object impl;
        private final String id;

        Skeleton(Class<?> ops, Object impl, String id) {
            this.ops = ops;
            this.impl = impl;
            this.id = id;
        }

        public String[] _all_interfaces(POA poa, byte[] objectId) {
            return new String[] { id };
        }

        public org.omg.CORBA.portable.OutputStream _invoke(String op, org.omg.CORBA.portable.InputStream in,
                                                           ResponseHandler rh) {
            boolean attribute = op.startsWith("_get_") || op.startsWith("_set_");
            String name = attribute ? op.substring(5) : op;
            int count = op.startsWith("_get_") ? 0 : 1;
            try {
                for (Method m : ops.getMethods()) {
                    if (m.getName().equals(name) && (!attribute || m.getParameterTypes().length == count)) {
                        return call(m, in, rh);
                    }
                }
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof org.omg.CORBA.SystemException) {
                    throw (org.omg.CORBA.SystemException)e.getCause();
                }
                throw new org.omg.CORBA.UNKNOWN(op + ": " + e);
            } catch (Exception e) {
                throw new org.omg.CORBA.UNKNOWN(op + ": " + e);
            }
            throw new BAD_OPERATION(op);
        }

        private org.omg.CORBA.portable.OutputStream call(Method m, org.omg.CORBA.portable.InputStream in,
                                                         ResponseHandler rh) throws Exception {
            Class<?>[] types = m.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                args[i] = Streamable.class.isAssignableFrom(types[i]) ? types[i].getConstructor().newInstance() : read(in, types[i]);
            }
            Object result;
            try {
                result = m.invoke(impl, args);
            } catch (InvocationTargetException e) {
                if (!(e.getCause() instanceof UserException)) {
                    throw e;
                }
                org.omg.CORBA.portable.OutputStream out = rh.createExceptionReply();
                write(out, e.getCause().getClass(), e.getCause());
                return out;
            }
            org.omg.CORBA.portable.OutputStream out = rh.createReply();
            if (m.getReturnType() != void.class) {
                write(out, m.getReturnType(), result);
            }
            for (Object arg : args) {
                if (arg instanceof Streamable) {
                    ((Streamable)arg)._write(out);
                }
            }
            return out;
        }

        private static Object read(org.omg.CORBA.portable.InputStream in, Class<?> type) throws Exception {
            switch (type.getName()) {
            case "boolean": return in.read_boolean();
            case "byte": return in.read_octet();
            case "char": return in.read_char();
            case "short": return in.read_short();
            case "int": return in.read_long();
            case "long": return in.read_longlong();
            case "float": return in.read_float();
            case "double": return in.read_double();
            case "java.lang.String": return in.read_string();
            case "org.omg.CORBA.Any": return in.read_any();
            case "org.omg.CORBA.Object": return in.read_Object();
            default:
                if (type.isArray()) {
                    Object a = Array.newInstance(type.getComponentType(), in.read_ulong());
                    for (int i = 0; i < Array.getLength(a); i++) {
                        Array.set(a, i, read(in, type.getComponentType()));
                    }
                    return a;
                }
                return helper(type).getMethod("read", org.omg.CORBA.portable.InputStream.class).invoke(null, in);
            }
        }

        private static void write(org.omg.CORBA.portable.OutputStream out, Class<?> type, Object v) throws Exception {
            switch (type.getName()) {
            case "boolean": out.write_boolean((Boolean)v); break;
            case "byte": out.write_octet((Byte)v); break;
            case "char": out.write_char((Character)v); break;
            case "short": out.write_short((Short)v); break;
            case "int": out.write_long((Integer)v); break;
            case "long": out.write_longlong((Long)v); break;
            case "float": out.write_float((Float)v); break;
            case "double": out.write_double((Double)v); break;
            case "java.lang.String": out.write_string((String)v); break;
            case "org.omg.CORBA.Any": out.write_any((Any)v); break;
            case "org.omg.CORBA.Object": out.write_Object((org.omg.CORBA.Object)v); break;
            default:
                if (type.isArray()) {
                    out.write_ulong(Array.getLength(v));
                    for (int i = 0; i < Array.getLength(v); i++) {
                        write(out, type.getComponentType(), Array.get(v, i));
                    }
                } else {
                    Class<?> h = helper(type);
                    h.getMethod("write", org.omg.CORBA.portable.OutputStream.class, type).invoke(null, out, v);
                }
            }
        }

        private static Class<?> helper(Class<?> type) throws ClassNotFoundException {
            return Class.forName(type.getName() + "Helper");
        }
    }
}
