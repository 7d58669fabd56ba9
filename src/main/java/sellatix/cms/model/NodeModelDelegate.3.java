/*
 * Keeps the model of one network node: each node attribute is an inner value object whose
 * getValue/setValue call through getNodeRef() or getEventRef(), and the sub-models it owns are
 * registered with addToChildren. The constructor builds things in a fixed order: debug channels,
 * event and alarm stores, the FSM and connection notifier, the value objects, the child models and
 * providesMap, and finally a Poller. startPollerThread creates at most one PollerThread, and only
 * when a preference allows it. Poller.poll stamps pollerTimestamp and, while the FSM is INITED,
 * calls checkNode and reports whether the FSM stayed INITED. A static initializer sizes the shared
 * "NodeModelDelegate" semaphore from preferences.
 */
package sellatix.cms.model;

import sellatix.cms.INodeModelDelegate;
import sellatix.cms.IPlatform;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.idl.Event.tAuditTrailListHolder;
import sellatix.cms.idl.Node.xConfigError;
import sellatix.cms.idl.Node.xInvalidNodeId;
import sellatix.cms.model.event.ElementAlarmStore;
import sellatix.cms.model.event.ElementEventStore;
import sellatix.cms.model.event.InterfaceUpdateManager;
import sellatix.cms.ui.IUiToolkit;
import sellatix.util.KDebug;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.SemaphoreCollection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import org.omg.CORBA.UserException;

public abstract class NodeModelDelegate
  extends Model
  implements INodeModelDelegate, INodeModel, EleNodeShelfModel
{
	/**
	 * Returned by getFvNodeModelDelegate. The constructor never assigns it, so it stays null
	 * unless a subclass sets it.
	 */
	protected IFvNodeModel fvNodeModel = null;

	//================================================================================

	private final static String PREFS_KEY_POLLER = "startPoller";
	private static final String PROP_CTC_PERSIST = "ctc.model.persist";
	private static final String PROP_DELETE_STATE_AT_INIT = "deletestateatinit";
	private static final String PREFS_KEY_XML_TESTSTRING = "teststring";
	private static final String PREFS_KEY_XML_HEX_TESTSTRING = "hexteststring";
	private static final String PREFS_KEY_DBG_NODEID = "debugNodeId";
	private static final String PREFS_KEY_NODEID = "NodeId";
	/**
	 * Being static final, this is assigned exactly once, in the static initializer, to the four
	 * values 0, 2, 3, 4.
	 */
	private static final int[] UPDATE_TYPE;


	private int _nodeId;
	/**
	 * The constructor sets this to false before any value objects exist.
	 */
	private boolean _requestsRestricted;
	private int nodeType = 0;
	private UniqueNodeSRLG uniqueNodeSRLG;
	private AdditionalNodeSRLG additionalNodeSRLG;
	private CoordinatedMaintenance coordinatedMaintenance;
	private AuditTrailArchive auditTrailArchive;
	private AuditTrailList auditTrailList;
	private Contact contact;
	private AisvOnSdp aisvOnSdp;
	private AisvOnSdpBerLevel aisvOnSdpBerLevel;
	private SendPDIP sendPDIP;
	private SystemDescription systemDescription;
	private IsSDH isSdh;
	private SystemMode systemMode;
	private Name name;
	private NodeId nodeId;
	private DefaultsDescription defaultsDescription;
	private TicksSinceBoot ticksSinceBoot;
	private BootTime bootTime;
	private TickRate tickRate;
	private Position position;
	private PositionDescription positionDescription;
	private TimeZone timeZone;
	/**
	 * Separate from timeZone; it is built with its own key "NodeModel.simpleTimeZone".
	 */
	private SimpleTimeZone stimeZone;
	private Time time;
	private CtcTimeZoneFactory myTimeZoneFactory;
	private CtcTimeZone myCurrentTimeZone;
	private UpsrReversion upsrReversion;
	private UpsrStsSdBerLevel upsrStsSdBerLevel;
	private UpsrStsSfBerLevel upsrStsSfBerLevel;
	private UpsrVtSdBerLevel upsrVtSdBerLevel;
	private UpsrVtSfBerLevel upsrVtSfBerLevel;
	private UpsrSwitchOnPdip upsrSwitchOnPdip;


	//--------------------------------------------------------------------------------

	private CardsDeleteDebug dbDelCards;

	private InitDebug dbInit;

	//--------------------------------------------------------------------------------


	private Boolean isXCVTCapable = null;
	/**
	 * Boxed Booleans can be null as well as true or false; they start as null.
	 */
	private Boolean isXCVXCCapable = null;
	private Boolean isLcdIpCapable = null;
	private CraftAccessOnly craftAccessOnly;
	private FirewallEnable firewallEnable;
	private ProxyEnable proxyEnable;
	private ProxyPort proxyPort;
	private SupportedSTSPathWidth supportedStsPathWidth;
	private LcdIpDisplaySuppression lcdIpDisplaySuppression;
	private CtcIpDisplaySuppression ctcIpDisplaySuppression;
	private LopXcMode lopXcMode;
	private OperatorId operatorId;
	private OperatorSpecInfo operatorSpecInfo;
	/**
	 * A child of this.db named "NullifyAttributes". It is created right after super() so that
	 * later construction steps can already use it.
	 */
	private SDebug nullifyDb;
	private MultishelfEnabled multishelfEnabled;


	/**
	 * The constructor sets both of these to null after registering the child models that
	 * getSecurityModel and getSnmpModel return, so they are null when it finishes.
	 */
	private SecurityModel securityModel;
	private SnmpModel snmpModel;
	private EventDispatcher dispatcher;
	private InterfaceUpdateManager interfaceUpdateManager;
	protected IPlatform pci;

	/**
	 * Preference node under which PREFS_KEY_POLLER is read.
	 */
	private static final String PREFS_PATH = "ctc.node";

	/**
	 * The constructor sets securityAuthenticated to true and securityLevel to null. securityTicket
	 * keeps its initial 0.
	 */
	private int securityTicket = 0;
	private boolean securityAuthenticated;
	private SecurityLevel securityLevel;

	/**
	 * numberOfResets is static, so a single count is shared by every delegate in the process, not
	 * kept per node.
	 */
	private static final int MAX_NUM_RESETS = 32;
	private static final int MAX_NUM_CTM_RESETS = 1;
	private static int numberOfResets = 0;

	/**
	 * Null when the node reports "unknown"; otherwise it holds the node's own NE type string.
	 */
	private String neType = null;
	private IUiToolkit toolkit;
	private String userName;
	/**
	 * Copied from the INodeModel passed to the constructor. It does not follow later changes on
	 * that node.
	 */
	private String userPassword;
	private IProgressManager ipm;

	private static final String PROP_CTC = "ctc";
	private static final String PROP_CTM_MODE = "ctmmode";
	/**
	 * Static and shared by all instances. getCtmMode refreshes it from the "ctc"/"ctmmode"
	 * preference.
	 */
	protected static boolean ctcRunningInCtmMode = false;

	static {
		// Limits how many node inits run at once, using NodeInit/MaxSimultaneousNodeInits (default
		// 60). An IllegalArgumentException is swallowed, so class loading continues without that
		// limit.
		try {
			SemaphoreCollection.initialize("NodeModelDelegate",
				Preferences.instance().getInt("NodeInit", "MaxSimultaneousNodeInits", 60));
		} catch (IllegalArgumentException e) {
			// a failed semaphore setup is ignored
		}
		sDebugCtorArgTypes = new Class[]{KDebug.class, String.class};
		// Fills the static final UPDATE_TYPE declared above. This must stay inside the static
		// block for the final field to compile.
		UPDATE_TYPE = new int[]{0, 2, 3, 4};
	}

	private boolean ctcRegistered = false;

	/**
	 * nmdPoller and fsm are created in the constructor. pollerThread is created lazily by
	 * startPollerThread. pollerTimestamp is rewritten on every Poller.poll call.
	 */
	private Poller nmdPoller = null;
	private PollerThread pollerThread = null;
	private FSM fsm = null;
	private long pollerTimestamp;
	private ConnectionNotifier connectionNotifier;
	private Thread curPollerThread;
	/**
	 * The constructor sets connected, loggedIn, incompatNotified and initialized to false.
	 * destroyed relies on the default false.
	 */
	private boolean connected;
	private boolean loggedIn;
	private boolean incompatNotified;
	private boolean initialized;
	private boolean destroyed;

	/**
	 * Gives callers the fvNodeModel field as it stands. It is null unless a subclass has set it.
	 */
	public IFvNodeModel getFvNodeModelDelegate()
	{
		return fvNodeModel;
	}

	/**
	* Starts the PollerThread unless the startPoller preference is set to false.
	* 
	* @see PollerThread
	*/
	public synchronized void startPollerThread()
	{
		// Stays false unless the preference is true. With the default of true, a missing
		// preference starts the poller.
		boolean startPoller = false;
		// start the poller thread only if it is specifed thru the preference
		boolean defaultstartPoller =
			Preferences.instance().getBoolean(PREFS_PATH, PREFS_KEY_POLLER, true); 

		if (defaultstartPoller) {
			startPoller = true;
			db.fine("startPollerThread(): will start default poller thread");
		} else {
			db.fine("startPollerThread(): do not start default poller thread");
		}
		
		if (startPoller) {
			// Only the first call creates a thread; later calls reuse it. Because the method is
			// synchronized, two callers cannot both see null and start two threads.
			if (pollerThread == null) {
				// The thread is tied to the host name this delegate reports at the time of the
				// call.
				pollerThread = new PollerThread(getHostName());
				pollerThread.start();
			}
			if (pollerThread != null)
				db.fine("poller Thread started, is it alive? " + pollerThread.isAlive());
			else
				db.println("poller Thread is Dead");
		}
	}

	
	/**
	 * hostName comes from the constructor argument. The constructor sets localIPAddr to null.
	 */
	private String hostName;
	private String localIPAddr;
	private ElementEventStore eventStore;
	private ElementAlarmStore alarmStore;
	private EventReceiver eventReceiver;
	/**
	 * nodeNameMap is created with the object. propertiesMap has no initializer and
	 * lastConditionList starts null.
	 */
	private HashMap nodeNameMap = new HashMap();
	private ArrayList lastConditionList = null;
	private HashMap propertiesMap;


	/**
	 * Created in the constructor and filled there by initializeProvidesMap.
	 */
	private HashMap providesMap;

	private SVlanProfileModels svlanProfileModels;

	private AuditOpList auditOpList;
	private FeatureList featureList;
	private Property property;
	private RemoveProperty removeProperty;
	private GetOspfStaticRoutes getOspfStaticRoutes;


	//================================================================================


	private class CoordinatedMaintenance
  	extends CachedValue
  	{
  		//------------------------------------------------------------------------

    public CoordinatedMaintenance(final String s)
    {
      // Passes the enclosing delegate and the attribute key to CachedValue.
      super(NodeModelDelegate.this, s);
    }

    //------------------------------------------------------------------------

    @Override
    protected Object getValue(final Object obj)
    throws UserException
    {
      // Casting to int[] makes a list of any other type fail here with ClassCastException, instead
      // of later in the caller.
      final Object val = NodeModelDelegate.this.getNodeRef().getCoordMaintList();
      return (int[])val;
    }

    //------------------------------------------------------------------------

		public Object outer()
		{
			// Exposes the enclosing delegate, which this inner class reaches as
			// NodeModelDelegate.this.
			return NodeModelDelegate.this;
		}

  	}


	//================================================================================


	class UniqueNodeSRLG
	extends CachedValue
	{
		//------------------------------------------------------------------------

		public UniqueNodeSRLG(final String s)
		{
			// Binds this value to the enclosing delegate under key s.
			super(NodeModelDelegate.this, s);
		}

		//------------------------------------------------------------------------

		@Override
		protected void setValue(final Object obj)
		throws  xInvalidNodeId,
           	xConfigError,
           	UserException
		{
			// Expects an Object[] of the form {Integer portId, Long srlg} to set a value. Any
			// other length resets to default, using only objects[0] as the port. For example, {5,
			// 7L} sets port 5 to 7 and {5} resets port 5. An empty array throws
			// ArrayIndexOutOfBoundsException.
			final Object[] objects = (Object[])obj;
			if (objects.length == 2) {
				final int portId = ((Integer)objects[0]).intValue();
				final long srlg = ((Long)objects[1]).longValue();
				NodeModelDelegate.this.getNodeRef().setUniqueNodeSRLG(portId, srlg);
			} else {
				NodeModelDelegate.this.getNodeRef().resetToDefaultUniqueNodeSRLG(((Integer)objects[0]).intValue());
			}
		}

		//------------------------------------------------------------------------

		@Override
		protected Object getValue(final Object obj)
		throws UserException
		{
			// The key must be an Integer port id. The primitive long from the node is boxed into a
			// Long for the cache.
			final int portId = ((Integer)obj).intValue();
			final long srlg = NodeModelDelegate.this.getNodeRef().getUniqueNodeSRLG(portId);
			return new Long(srlg);
		}

		//------------------------------------------------------------------------

		public Object outer()
		{
			return NodeModelDelegate.this;
		}

	}


	//================================================================================


	class AdditionalNodeSRLG
	extends CachedValue
	{
		//-----------------------------------------------------------

		public AdditionalNodeSRLG(final String s)
		{
			super(NodeModelDelegate.this, s);
		}

		//-----------------------------------------------------------

		@Override
		protected void setValue(final Object obj)
		throws  UserException
		{
			// Same shape as UniqueNodeSRLG.setValue, but the second element is a String. Length 2
			// sets the value, and any other length resets the port named by objects[0].
			final Object[] objects = (Object[])obj;
			if (objects.length == 2) {
				final int portId = ((Integer)objects[0]).intValue();
				final String additionalSrlg = (String)objects[1];
				NodeModelDelegate.this.getNodeRef().setAdditionalNodeSRLG(portId, additionalSrlg);
			} else {
				NodeModelDelegate.this.getNodeRef().resetToDefaultAdditionalNodeSRLG(((Integer)objects[0]).intValue());
			}
		}

		//-----------------------------------------------------------

	  @Override
	  protected Object getValue(final Object obj)
		throws	UserException
	  {
    	final int portId = ((Integer)obj).intValue();
    	// Whatever the node returns is passed on unchanged, with no conversion.
    	final Object additionalNodeSRLgs = NodeModelDelegate.this.getNodeRef().getAdditionalNodeSRLG(portId);
    	return additionalNodeSRLgs;
		}

		//-----------------------------------------------------------

		public Object outer()
		{
			return NodeModelDelegate.this;
		}

	}


	//================================================================================


	class AuditTrailList
  	extends NonCachedValue
  	{
  		//------------------------------------------------------------------------

    public AuditTrailList(final String s)
    {
      super(NodeModelDelegate.this, s);
    }

    //------------------------------------------------------------------------

    @Override
    protected Object getValue(final Object obj)
    throws UserException
    {
      // As a NonCachedValue, each read asks the node again. The result is the holder itself, so
      // callers must unwrap it. The key must be an Integer.
      final tAuditTrailListHolder dest = new tAuditTrailListHolder();
      NodeModelDelegate.this.getEventRef().GetAuditTrail(((Integer)obj).intValue(), dest);
      return dest;
    }


    //------------------------------------------------------------------------

		public Object outer()
		{
			return NodeModelDelegate.this;
		}

  	}


	//================================================================================


	class AisvOnSdp
  	extends CachedValue
  	{
  		//------------------------------------------------------------------------

    public AisvOnSdp(final String s)
    {
      super(NodeModelDelegate.this, s);
    }

    //------------------------------------------------------------------------

    @Override
    protected void setValue(final Object obj)
    throws UserException
    {
      // The log line casts obj to Boolean first, so a non-Boolean fails before the node is
      // touched. A null obj fails at booleanValue().
      NodeModelDelegate.this.db.fine("AisvOnSdp.setValue("+(Boolean)obj+")");
      NodeModelDelegate.this.getNodeRef().setAisvOnSdp(((Boolean)obj).booleanValue());
    }

    //------------------------------------------------------------------------

    @Override
    protected Object getValue()
    throws UserException
    {
      // Overrides the no-argument getValue, unlike the SRLG values, which read a port key.
      final Boolean val = Boolean.valueOf(NodeModelDelegate.this.getNodeRef().getAisvOnSdp());
      NodeModelDelegate.this.db.fine("AisvOnSdp.getValue("+val+")");
      return val;
    }

    //------------------------------------------------------------------------

    public Object outer()
    {
      return NodeModelDelegate.this;
    }

  	}


	//================================================================================


	class AisvOnSdpBerLevel
  	extends CachedValue
  	{
  		//------------------------------------------------------------------------

    public AisvOnSdpBerLevel(final String s)
    {
      super(NodeModelDelegate.this, s);
    }

    //------------------------------------------------------------------------  
    @Override
    protected void setValue(final Object obj)
    throws UserException
    {
      // obj must be a Short. It is unboxed to a primitive short for the node call.
      NodeModelDelegate.this.db.fine("AisvOnSdpBerLevel.setValue("+(Short)obj+")");
      NodeModelDelegate.this.getNodeRef().setAisvOnSdpBerLevel(((Short)obj).shortValue());
    }

    //------------------------------------------------------------------------

    @Override
    protected Object getValue()
    throws UserException
    {
      // Short.valueOf boxes the primitive so the value can be cached as an Object.
      final Short val = Short.valueOf(NodeModelDelegate.this.getNodeRef().getAisvOnSdpBerLevel());
      NodeModelDelegate.this.db.fine("AisvOnSdpBerLevel.getValue("+val+")");
      return val;
    }

    //------------------------------------------------------------------------

    public Object outer()
    {
      return NodeModelDelegate.this;
    }


  	}


	//================================================================================


	class Contact
  	extends CachedValue
  	{
  		//------------------------------------------------------------------------

    public Contact(final String s)
    {
      super(NodeModelDelegate.this, s);
    }

    //------------------------------------------------------------------------

    @Override
    protected void setValue(final Object obj)
    throws UserException
    {
      // The one-argument contact(String) on the node writes the value. The no-argument form in
      // getValue reads it.
      NodeModelDelegate.this.db.fine("Contact.setValue("+(String)obj+")");
      NodeModelDelegate.this.getNodeRef().contact((String)obj);
    }

    //------------------------------------------------------------------------    

    @Override
    protected Object getValue()
      throws UserException
    {
      // Reads the current contact string from the node and logs it before returning it to the
      // cache.
      final String val = NodeModelDelegate.this.getNodeRef().contact();
      NodeModelDelegate.this.db.fine("Contact.getValue("+val+")");
      return val;
    }

    //------------------------------------------------------------------------    

		public Object outer()
		{
			return NodeModelDelegate.this;
		}

  	}


	//================================================================================


	private UpdateCircuitIds updateCircuitIds;
	private IpConfig ipConfig;
	private SecureIpConfig secureIpConfig;
	private LcdIpLockout lcdIplockout;
	private MakeSecurityPermanent makeSecurityPermanent;
	private RoutingTable routingTable;
	private SntpHost sntpHost;
	private DhcpServerAddr dhcpServerAddr;
	private QueryCodeVol queryCodeVol;
	private ShellDebugCommand shellDebugCommand;
	private SetOspfStaticRoute setOspfStaticRoute;
	private DeleteOspfStaticRoute deleteOspfStaticRoute;
	private NodeMACAddress nodeMACAddress;
	private SecureMACAddress secureMACAddress;
	private IDelayedUpgradeModel iDelayedUpgradeModel;
  	/**
  	 * Debug channel used by Poller.poll to trace FSM state checks.
  	 */
  	private NodeModelDelegateDebug dbFSM;

	private NMDFeatureDebug dbFeature;

	public NodeModelDelegate(final INodeModel node,
		final KDebug debug, final String hostName, final int nodeId)
  	throws  UnknownHostException,
          	CTCUserException
  	{
    	// The model's debug channel is a new "nmd" child of the caller's KDebug. Every later
    	// this.db use goes through it.
    	super(new SDebug(debug, "nmd", false));
    	nullifyDb = new SDebug(this.db, "NullifyAttributes", false);

    	// getPlatform is abstract and runs here, before any subclass constructor body. Overrides
    	// therefore cannot rely on subclass fields.
    	pci = getPlatform();

    	_requestsRestricted = false;
    	addNode(this);

    	this.hostName = hostName;
    	localIPAddr = null;
    	this.db.fine("Node("+getActualHostName()+", "+nodeId+")");
    	this.neType = node.getNeType();
    	// node.getNeType() must not return null, or equals throws here. "unknown" is normalized to
    	// null.
    	if (this.neType.equals("unknown"))
      	this.neType = null;

    	// The toolkit, credentials and progress manager are copied once from the supplying node.
    	this.toolkit = node.getUiToolkit();
    	this.userName = node.getUserName();
    	this.userPassword = node.getUserPassword();
    	this.ipm = node.getProgressManager();

    	dbFSM = new NodeModelDelegateDebug(this.db, "fsm");
    	dbFeature = new NMDFeatureDebug(this.db, "feature");
    	dbInit = new InitDebug(this.db, "InitDebug");
    	dbDelCards = new CardsDeleteDebug(this.db, "CardsDeleteDebug");

    	// Both stores receive this delegate while it is still being constructed.
    	eventStore = new ElementEventStore(this, "EventStore");
    	alarmStore = new ElementAlarmStore(this, "AlarmStore");

    	securityAuthenticated = true;
    	securityLevel = null;
    	connected = false;
    	loggedIn = false;
    	incompatNotified = false;
    	initialized = false;

    	// The FSM and ConnectionNotifier are created before any value object or child model, so
    	// both exist by the time those are built.
    	fsm = new FSM();
    	connectionNotifier = new ConnectionNotifier();

    	uniqueNodeSRLG = new UniqueNodeSRLG("NodeModel.uniqueNodeSRLG");
    	additionalNodeSRLG = new AdditionalNodeSRLG("NodeModel.additionalNodeSRLG");
    	coordinatedMaintenance = new CoordinatedMaintenance("NodeModel.coordinatedMaintenance");
    	auditTrailArchive = new AuditTrailArchive("NodeModel.auditTrailArchive");
    	auditTrailList = new AuditTrailList("NodeModel.auditTrailList");
    	contact = new Contact("NodeModel.contact");
    	aisvOnSdp = new AisvOnSdp("NodeModel.aisvOnSdp");
    	aisvOnSdpBerLevel = new AisvOnSdpBerLevel("NodeModel.aisvOnSdpBerLevel");
    	sendPDIP = new SendPDIP("NodeModel.sendPDIP");
    	systemDescription = new SystemDescription("NodeModel.systemDescription");
    	defaultsDescription = new DefaultsDescription();
    	isSdh = new IsSDH("NodeModel.isSDH");
    	systemMode = new SystemMode("NodeModel.systemMode");

    	// The node id is set after isSdh and systemMode are built and before name and the
    	// time-related values.
    	setNodeId(nodeId);

    	name = new Name("NodeModel.name");
    	ticksSinceBoot = new TicksSinceBoot("NodeModel.ticksSinceBoot");
    	bootTime = new BootTime("NodeModel.bootTime");
    	tickRate = new TickRate("NodeModel.tickRate");
    	position = new Position("NodeModel.position");
    	positionDescription = new PositionDescription("NodeModel.positionDescription");
    	timeZone = new TimeZone("NodeModel.timeZone");
    	stimeZone = new SimpleTimeZone("NodeModel.simpleTimeZone");
    	time = new Time("NodeModel.time");

    	updateCircuitIds = new UpdateCircuitIds("NodeModel.updateCircuitIds");
    	ipConfig = new IpConfig("NodeModel.ipConfig");
    	secureIpConfig = new SecureIpConfig("NodeModel.secureIpConfig");
    	// RoutingTable receives the delegate explicitly, as do LcdIpLockout, the
    	// display-suppression values and MultishelfEnabled.
    	routingTable = new RoutingTable(this, "NodeModel.routingTable");
    	sntpHost = new SntpHost("NodeModel.sntpHost");
    	dhcpServerAddr = new DhcpServerAddr("NodeModel.dhcpServerAddr");

    	upsrReversion = new UpsrReversion("NodeModel.upsrReversion");
    	upsrStsSdBerLevel = new UpsrStsSdBerLevel("NodeModel.upsrStsSdBerLevel");
    	upsrStsSfBerLevel = new UpsrStsSfBerLevel("NodeModel.upsrStsSfBerLevel");
    	upsrVtSdBerLevel = new UpsrVtSdBerLevel("NodeModel.upsrVtSdBerLevel");
    	upsrVtSfBerLevel = new UpsrVtSfBerLevel("NodeModel.upsrVtSfBerLevel");
    	upsrSwitchOnPdip = new UpsrSwitchOnPdip("NodeModel.upsrSwitchOnPdip");
    	queryCodeVol = new QueryCodeVol("NodeModel.queryCodeVol");
    	shellDebugCommand = new ShellDebugCommand("NodeModel.shellDebugCommand");
    	nodeMACAddress = new NodeMACAddress("NodeModel.nodeMACAddress");
    	secureMACAddress = new SecureMACAddress("NodeModel.secureMACAddress");
    	setOspfStaticRoute= new SetOspfStaticRoute("NodeMode.setOspfStaticRoute");
    	deleteOspfStaticRoute= new DeleteOspfStaticRoute("NodeModel.deleteOspfStaticRoute");
    	getOspfStaticRoutes = new GetOspfStaticRoutes("NodeMode.getOspfStaticRoutes");
    	lcdIplockout = new LcdIpLockout(this, "NodeModel.lcdIpLockout");
    	makeSecurityPermanent = new MakeSecurityPermanent("NodeModel.makeSecurityPermanent");

    	auditOpList = new AuditOpList("NodeModel.auditOpList");
    	featureList  = new FeatureList("NodeModel.featureList");
    	property  = new Property("NodeModel.property");
    	removeProperty  = new RemoveProperty("NodeModel.removeProperty");

    	craftAccessOnly = new CraftAccessOnly("NodeModel.craftAccessOnly");
    	firewallEnable = new FirewallEnable("NodeModel.firewallEnable");
    	proxyEnable = new ProxyEnable("NodeModel.proxyEnable");
    	proxyPort = new ProxyPort("NodeModel.proxyPort");
    	supportedStsPathWidth = new SupportedSTSPathWidth("NodeModel.supportedStsPathWidth");
    	lcdIpDisplaySuppression =
      	new LcdIpDisplaySuppression(this, "NodeModel.lcdIpDisplaySuppression");
    	ctcIpDisplaySuppression =
      	new CtcIpDisplaySuppression(this, "NodeModel.ctcIpDisplaySuppression");
    	lopXcMode = new LopXcMode("NodeModel.lopXcMode");
    	operatorId = new OperatorId("NodeModel.operatorId");
    	operatorSpecInfo = new OperatorSpecInfo("NodeModel.operatorSpecInfo");
    	multishelfEnabled = new MultishelfEnabled(this,"NodeModel.multishelfEnabled");

    	// Each getter result is cast to its concrete class before registration. A getter that
    	// returns another implementation makes construction fail with ClassCastException.
    	addToChildren((EtherBridgeModel)getEtherBridgeModel());
    	addToChildren((RprModel)getRprModel());
    	addToChildren((SecurityModel)getSecurityModel());
    	addToChildren(getEntityTableModel());
    	addToChildren(getIfModels());
    	addToChildren(getProtectionGroupModels());
    	addToChildren(getElementModelsDelegate());
    	addToChildren((OspfLanConfigModel)
		getOspfLanConfigModel());
    	addToChildren((VirtualLinksManager)getVirtualLinksManager());
    	addToChildren(getOsiModel());
    	addToChildren(getTarpModel());
    	addToChildren(getLapdModel());
    	addToChildren(getRouterModel());
    	addToChildren(getSubnetModel());
		// SideModels and RamanModel are obtained through getInstance(this) rather than through
		// getters on this class.
		addToChildren(SideModels.getInstance(this));
		addToChildren(RamanModel.getInstance(this));
    	addToChildren((DelayedUpgradeModel) getDelayedUpgradeModel());
    	addToChildren((SnmpModel)getSnmpModel());

    	this.db.fine("init(): initializing providesMap");
    	// The map is created immediately before it is filled, so initializeProvidesMap always
    	// starts from an empty map.
    	this.providesMap = new HashMap();
    	this.initializeProvidesMap();


    	// These references are cleared only after all child models have been registered.
    	eventReceiver = null;
    	securityModel = null;
    	snmpModel = null;

    	dispatcher = null;
    	this._pollingPeriod = null;

    	// Created last, once every field poll() touches exists. Creating it does not start any
    	// polling.
    	nmdPoller = new Poller();
  	}


  	/**
  	 * Called from the constructor to fill pci.
  	 */
  	public abstract IPlatform getPlatform();

  	//================================================================================

  	public static boolean isCtcInCtmMode()
    {
        // Only as current as the last getCtmMode call, or false if that has never run.
        return ctcRunningInCtmMode;
    }

  	/**
  	 * Reads "ctmmode" under "ctc", defaulting to false. Any exception is logged and the previous
  	 * static value is kept.
  	 */
  	private void getCtmMode()
  	{
    	try {
      	final boolean runningInCtmMode = Preferences.instance().getBoolean(PROP_CTC, PROP_CTM_MODE, false); 

      	// Writes the static only when the value changed. The effect is the same as a plain
      	// assignment.
      	if (runningInCtmMode != ctcRunningInCtmMode) {
        	ctcRunningInCtmMode = runningInCtmMode;
      	}
    	} catch (Exception e) {
      	this.db.fine("Exception will getting ctmmode");
      	this.db.fine("The current value is: " + ctcRunningInCtmMode);
    	}
  	}


  	// =================================================================================

	/**
	* The class corresponds to the Poller of Node.
	*/
	public class Poller implements IPoller
	{

		//------------------------------------------------------------------------

		int lastState = 0;
		boolean bStopRecover = false;

		//------------------------------------------------------------------------
		/**
		* Checks the node while the FSM is INITED.
		* Returns true only if the FSM is still INITED after the check.
		*/

		public boolean poll()
      {
      	// The timestamp is taken before the state check, so polls made while not INITED are
      	// recorded too.
      	pollerTimestamp = System.currentTimeMillis();
			// Reads the state once, so the later check can tell whether checkNode itself moved the
			// FSM away from INITED.
			final Integer curState = fsm.getCurrentState();

			if (curState == IStateTransition.INITED) {
				//Call Check Node here
            	dbFSM.fine("poll(): INITED and about to call checkNode()");
            	// checkNode can change the FSM state, which is why the state is read again right
            	// after it.
            	checkNode();
            	// True only when the state was INITED both before and after checkNode. A change
            	// during the check prints all FSM states.
            	if (fsm.getCurrentState() == IStateTransition.INITED) {
               		dbFSM.fine("poll():FSM still INITED");
               		return true;
            	} else {
            	   	dbFSM.fine("poll(): FSM state changed to NOTINITED");
               		fsm.printStates();
            	}
         	} else {
            	dbFSM.fine("poll(): FSM NOTINITED");
            	dbFSM.fine("        The Current state is: " + fsm.toString(curState));
         	}
			// Reached when the FSM was not INITED at entry, or stopped being INITED during
			// checkNode.
			return false;
		}

    	//------------------------------------------------------------------------

    	private synchronized void pauserecover()
    	{
    		// Waits up to 20 seconds on this Poller's monitor, which synchronized provides. A
    		// notify on the same Poller ends the wait early. An interrupt is swallowed and its
    		// stack trace is printed only at finest level.
    		try {
    			wait(20000);
    		} catch (InterruptedException ex) {
     	 		if (dbFSM.isFinestEnabled())
     	 			dbFSM.printStackTrace(ex);
    		}
    	}

	}

	
}
