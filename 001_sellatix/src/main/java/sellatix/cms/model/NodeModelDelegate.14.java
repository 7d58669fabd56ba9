package sellatix.cms.model;

import sellatix.cms.INodeModelDelegate;
import sellatix.cms.idl.Node.eSystemMode;
import sellatix.cms.idl.Security.NotAuthenticated;
import sellatix.cms.idl.Security.eAuthStatus;
import sellatix.cms.idl.Security.sAuthOutput;
import sellatix.cms.model.event.AlarmDecoder;
import sellatix.cms.model.event.ElementAlarmStore;
import sellatix.cms.model.event.ElementEventStore;
import sellatix.cms.model.event.IAlarmStore;
import sellatix.cms.model.event.IEventStore;
import sellatix.cms.ui.IUiToolkit;
import sellatix.util.IDebugDiag;
import sellatix.util.IPAddressTranslator;
import sellatix.util.KDebug;
import sellatix.util.Preferences;
import sellatix.util.SDHTDMTerminology;
import sellatix.util.SDebug;
import sellatix.util.SONETTDMTerminology;
import sellatix.util.TDMTerminology;
import sellatix.util.orb.OngORB;
import com.cisco.debug.DeleteInternalPatchCords;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import org.omg.CORBA.UserException;

/**
 * Base node model delegate: holds the attribute models of a node, its login
 * state and its debug entities.
 */
public abstract class NodeModelDelegate extends Model 
implements INodeModelDelegate, INodeModel, EleNodeShelfModel
{
	private Exception fsmException;
	private ArrayList childrenArrayList = new ArrayList();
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
	private DefaultsDescription defaultsDescription;
	private IsSDH isSdh;
	private SystemMode systemMode;
	private Name name;
	private NodeId nodeId;
	private TicksSinceBoot ticksSinceBoot;
	private BootTime bootTime;
	private TickRate tickRate;
	private Position position;
	private PositionDescription positionDescription;
	private TimeZone timeZone;
	private Time time;
	private CtcTimeZoneFactory myTimeZoneFactory;
	private UpdateCircuitIds updateCircuitIds;
	private IpConfig ipConfig;
	private SecureIpConfig secureIpConfig;
	private LcdIpLockout lcdIplockout;
	private RoutingTable routingTable;
	private DhcpServerAddr dhcpServerAddr;
	private UpsrReversion upsrReversion;
	private UpsrStsSdBerLevel upsrStsSdBerLevel;
	private UpsrStsSfBerLevel upsrStsSfBerLevel;
	private UpsrVtSdBerLevel upsrVtSdBerLevel;
	private UpsrVtSfBerLevel upsrVtSfBerLevel;
	private UpsrSwitchOnPdip upsrSwitchOnPdip;
	private QueryCodeVol queryCodeVol;
	private ShellDebugCommand shellDebugCommand;
	private SetOspfStaticRoute setOspfStaticRoute;
	private DeleteOspfStaticRoute deleteOspfStaticRoute;
	private GetOspfStaticRoutes getOspfStaticRoutes;
	private NodeMACAddress nodeMACAddress;
	private FeatureList featureList;
	private Property property;
	private RemoveProperty removeProperty;
	private CraftAccessOnly craftAccessOnly;
	private FirewallEnable firewallEnable;
	private ProxyEnable proxyEnable;
	private ProxyPort proxyPort;
	private SupportedSTSPathWidth supportedStsPathWidth;
	private LcdIpDisplaySuppression lcdIpDisplaySuppression;
	private CtcIpDisplaySuppression ctcIpDisplaySuppression;
	private LopXcMode lopXcMode;
	private MultishelfEnabled multishelfEnabled;
	private AuditOpList auditOpList;
	private int securityTicket = 0;
	private SecurityLevel securityLevel;
	private ConnectionNotifier connectionNotifier;
	private boolean loggedIn;
	private String hostName;
	private String localIPAddr;
	private ElementEventStore eventStore;
	private ElementAlarmStore alarmStore;
	private HashMap nodeNameMap = new HashMap();
	private ArrayList lastConditionList = null;
	private String neType = null;
	private HashMap providesMap;
	private String userName;
	private String userPassword;
	private InitDebug dbInit;
	
	private void setAttributesNull() 
	{
		uniqueNodeSRLG = null;
		additionalNodeSRLG = null;
		coordinatedMaintenance = null;

		alarmStore = null;
		aisvOnSdp = null;
		aisvOnSdpBerLevel = null;
		sendPDIP = null;
		auditOpList = null;
		bootTime = null;
		contact = null;
		craftAccessOnly = null;
		deleteOspfStaticRoute = null;
		eventStore = null;
		featureList = null;
		firewallEnable = null;
		getOspfStaticRoutes = null;
		ipConfig = null;
		secureIpConfig = null;
		isSdh = null;
		lcdIplockout = null;
		position = null;
		positionDescription = null;
		proxyEnable = null;
		proxyPort = null;
		systemDescription = null;
		defaultsDescription = null;
		tickRate = null;
		timeZone = null;
		updateCircuitIds = null;
		upsrReversion = null;
		upsrStsSdBerLevel = null;
		upsrStsSfBerLevel = null;
		upsrVtSdBerLevel = null;
		upsrVtSfBerLevel = null;
		upsrSwitchOnPdip = null;
		removeProperty = null;
		property = null;
		setOspfStaticRoute = null;
		nodeMACAddress = null;
		queryCodeVol = null;
		shellDebugCommand = null;
		dhcpServerAddr = null;
		routingTable = null;
		time = null;
		ticksSinceBoot = null;
		nodeId = null;
		auditTrailList = null;
		auditTrailArchive  = null;
		fsmException = null;
		// After this, getChildren and addToChildren throw NullPointerException until the list is
		// assigned again.
		childrenArrayList =null;
		name = null;
		myTimeZoneFactory = null;
        // Clears the time zone through its setter rather than the field, so whatever the setter
        // does on null also happens.
        setCtcTimeZone(null);
        supportedStsPathWidth = null;
        securityLevel = null;
        localIPAddr = null;
        // getNodeName and setNodeNameMap synchronize on this map, so they throw
        // NullPointerException after it is cleared.
        nodeNameMap = null;
        lastConditionList = null;
        neType = null;
        providesMap = null;
        toolkit = null;
        userName = null;
        userPassword = null;
        
        ipm = null;
        dbInit = null;
        connectionNotifier = null;
		lcdIpDisplaySuppression = null;
		ctcIpDisplaySuppression = null;
		lopXcMode = null;
		multishelfEnabled = null; 
	} // setAttributesNull

	/** 
	 * @return the actual host name of this node
	 */
	public String dbName()
	{
		return getActualHostName();
	}
	
	public int cmsPort()
	{
		// This is a fixed port and does not depend on the node.
		return 9500;
	}
	
	/**
	 * @return CL for the jar bundle containing this class
	 */
	public ClassLoader loader()
	{
		return getClass().getClassLoader();
	}

	/**
	 * @return this
	 */
	public INodeModel getDelegate()
	{
		return this;
	}
	
	/**
	 * @return INodeAdapter of this instance.
	 */
	public INodeAdapter getNodeAdapter()
	{
		return NodeAdapter.getInstance(this);
	}

	public IProgressManager getProgressManager()
	{
		return ipm;
	}
	
	private IProgressManager ipm;

	/**
	 * @return the userName
	 */
	public String getUserName()
	{
		return userName;
	}

	/**
	 * @return the userPassword
	 */
	public String getUserPassword()
	{
		return userPassword;
	}

	/** 
	 * Sets the username of this model, the username is used to log into
	 * the model with.
	 */
	public void setUserName( String s )
	{
		db.fine("NodeModelDelegate.setUserName(): setting new username");
		userName = s;
	}

	/** 
	 * Sets the password of this model, the password is used to log into
	 * the model with.
	 */
	public void setUserPassword( String s )
	{
		db.fine("NodeModelDelegate.setUserPassword(): setting new password");
		userPassword = s;
	}

	public Object getOrb()
	{
		return OngORB.instance();
	} // getOrb

	/**
	 * Provided to enable <code>nodeNameMap</code> to be updated externally.
	 * 
	 * @param  nodeNameMap : Map of node element names. Keys are node IP addresses (Integer).
	 * Corresponding item is node name (string).
	 */
	public void setNodeNameMap(HashMap nodeNameMap)
	{
		// The lock is taken on the old map, but the field is then replaced by a copy. Later
		// callers lock the new map, so this write and readers of the old map are not mutually
		// excluded.
		synchronized (this.nodeNameMap)
		{
            // The incoming map is copied, so later changes by the caller do not show up here.
            this.nodeNameMap = new HashMap(nodeNameMap);
        
		} // synchronized (this.nodeNameMap)

	} // setNodeNameMap

	/**
	 * 
	 * @param  nodeId : IP Address of node. (byte --> integer)
	 * 
	 * @return String giving name of remote node.
	 */
	public String getNodeName(int nodeId)
	{
		String remoteNodeName;
		synchronized (nodeNameMap)
		{
			remoteNodeName = (String) nodeNameMap.get(new Integer(nodeId));

	    } // synchronized (nodeNameMap)
	
		/*
		 * Some card-level objects don't know their local node name, so handle
		 * that here ...
		 */

		if (remoteNodeName == null && getNodeIpV4Add() == nodeId)
		{
			remoteNodeName = getName();
		} // if
		
		if (db.on())
		{
			if (remoteNodeName == null)
			{
				db.println("getNodeName( " + Integer.toHexString(nodeId) + " ) not found!\n"
						+     "\tContents of NMD.nodeNameMap:");
				// The dump reads the map outside the lock and assumes every key is an Integer.
				for (Integer key : (Set<Integer>) nodeNameMap.keySet())
				{
					String value = (String) nodeNameMap.get(key);
					db.println("\t" + Integer.toHexString(key.intValue()) + " -> " + value);

				} // for

			} // if
		
		} // if

		return remoteNodeName;

	} // getNodeName 

	public int getNodeIpV4Add()
	{
		// The node address is stored as 16 bytes, and its IPv4 form is taken from the last four.
		return convertIpV6ToV4( getIpConfig().getIpAddress().getAddr());
	}
    
    /**
     * @return the IPv4 address held in the last four bytes of a 16 byte address, or -1
     */
    public int convertIpV6ToV4(byte[] value) {
                    int numv4 = -1;

                    // Only 16-byte addresses are accepted, so a 4-byte IPv4 array returns -1 here
                    // rather than being decoded.
                    if ( value.length != 16) {
                        db.println("Wrong Ip Address size "+value.length);
                        return -1;
                    }
                    else
                    {
                        // Packs the last four bytes big-endian; each byte is masked with 0xFF so a
                        // negative byte does not sign-extend. For example, bytes 10, 0, 0, 1 give
                        // 0x0A000001.
                        numv4 = (value[12]&0x000000FF)<<24 | (value[13]&0x000000FF)<<16 |
                                (value[14]&0x000000FF)<<8 | value[15]&0x000000FF;

                    }
                    return numv4;
    }

    /** 
     * Always throws DeprecatedMethodCalled.
     */
    public int getFramingType()
    {
    	RuntimeException e = new DeprecatedMethodCalled("SDH_AU3 deprecated NodeModelDelegate.getFramingType()");
    	e.printStackTrace();
    	throw e;
    }

	/** 
	 * Always throws DeprecatedMethodCalled.
	 */
	public IFramingType getFramingTypeObj()
	{
		throw new DeprecatedMethodCalled("600SDH deprecated NodeModelDelegate.getFramingTypeObj()");
    }

    /**
     * @return 1 for SDH, 0 for SONET
     */
    public int getTdmProtocolType() 
	{
		return isSdh()? 1: 0;
	}
	
	public ITdmProtocolType getTdmProtocolTypeObj() 
	{
		return TdmProtocolType.getTdmProtocolType(getTdmProtocolType());
	}
	
	/**
	 * @return the framing types supported by the system mode of this node:
	 * 0 = SONET, 1 = SDH AU4, 2 = SDH AU3
	 */
	public int[] getSupportedFramingTypes() {
    	  	// An empty array is returned for an unknown mode, so every isXxxSupported check then
    	  	// returns false.
    	  	int[] supportedTypes= new int[0];
    	    try
    		{
    			eSystemMode framType = (eSystemMode)systemMode.get();
    			db.fine("eSystemMode="+ framType.value());
    			// The system mode value selects the framing list: 0 gives SONET only, 1 gives AU4
    			// only, 2 gives AU3 only, and 3 gives both AU4 and AU3. Any other value leaves the
    			// list empty.
    			switch ( framType.value() )
    			{
    				case 0:
    				{
    					supportedTypes= new int[]{0};
    					break;
    				}
    				case 1:
    				{
    					supportedTypes= new int[]{1};
    					break;
    				}
    				case 2:
    				{
    					supportedTypes= new int[]{2};
    					break;
    				}
    				case 3:
    				{
    					supportedTypes= new int[]{1, 2};
    					break;
    				}
    				default:
    					break;
    			}
    		} catch (UserException e)
    		{
                // A failed read of the system mode is rethrown unchecked rather than treated as
                // "no framing supported".
                throw doUnknown("systemMode", e);
    		}
			return supportedTypes;
	}
	
    /**
     * @return true, if this type of node supports SDH_AU4 framing, regardless if the current framing 
     * is SDH_AU3 or SDH_AU4.
     */
    public boolean isSdhAu4Supported()
    {
        int[] supported = getSupportedFramingTypes();
        boolean result=false;
        for (int i=0; i < supported.length; i++)
        {
        	if (supported[i] == 1)
        	{
        		result = true;  	
        		break;
        	}        		
        }
        return(result);
    }
    /**
     * @return true, if this type of node supports SDH_AU3 framing, regardless if the current framing 
     * is SDH_AU4 or SDH_AU3.
     */
    public boolean isSdhAu3Supported()
    {
        int[] supported = getSupportedFramingTypes();
        boolean result = false;
        for (int i=0; i < supported.length; i++)
        {
        	if (supported[i] == 2)
        	{
                result=true;  	
        		break;
        	}        		
        }
         return(result);
    }
    /**
     * @return true, if this type of node supports SONET framing, regardless if the current framing 
     * is SDH_AU4 or SDH_AU3.
     */
    public boolean isSonetSupported()
    {
        int[] supported = getSupportedFramingTypes();
        boolean result = false;
        for (int i=0; i<supported.length; i++)
        {
        	if (supported[i] == 0)
        	{
        		result=true;
        		break;
        	}        		
        }
        return(result);
    }
   
	
    /** 
     * @return TDMTerminology based on current framing-type
     */
    public TDMTerminology getTDMTerminology()
    {    	
        return getTdmProtocolTypeObj().isSonet()? 
                SONETTDMTerminology.instance(): SDHTDMTerminology.instance();
    }

    /**
     * Does nothing.
     * @param isCmsHost
     */
	public void setCmsHost( boolean isCmsHost )
	{
	} // setCmsHost

	public IUiToolkit getUiToolkit()
	{
		return toolkit;
	}
	
	private IUiToolkit toolkit;
    
	public IAlarmStore getElementAlarmStore()
	{
		return alarmStore;
	}

	public IEventStore getElementEventStore()
	{
		return eventStore;
	}
	
	public short getTl1TcpPort()
	{    
		int port = 3083;
		
		if ( doesTl1UseSsh() )
		{
			// Secure TL1 uses the plain port plus 1000, so 3083 becomes 4083.
			port = port + 1000;
		} // if/else() 
		
		// Both possible values, 3083 and 4083, fit in a short.
		return (short)port;
		
	} // getTl1TcpPort
	
	public boolean doesTl1UseSsh()
	{
		SecurityModel sh = (SecurityModel)getSecurityModel();
		Integer state = sh.getAccessState( AccessMechanism.TL1_ACCESS );
		// The state is unboxed here, so a null access state throws NullPointerException.
		return ( state.intValue() == AccessState.SECURE.intValue() ); 
    } // doesTl1UseSsh

    public boolean isTl1Enabled()
    {
        SecurityModel sh = (SecurityModel)getSecurityModel();
        Integer state = sh.getAccessState( AccessMechanism.TL1_ACCESS );
        return ( state.intValue() != AccessState.DISABLED.intValue() );

    } // isTl1Enabled

	public AlarmDecoder getAlarmDecoder()
	{
		return AlarmDecoder.getInstance( this );
	}
	
    private void setLoginState( boolean inState )
    {
        if ( loggedIn != inState )
        {
            db.fine( "setLoginState: state changed from "+loggedIn+" to "+inState );
            loggedIn = inState;
        } // if
        else
        {
            db.fine( "setLoginState: state remains "+loggedIn );
        } // else
    } // setLoginState
    
    /**
     * @return true if the node has been logged into
     */
    public boolean getLoginState()
    {
        return loggedIn;
    } // getLoginState
    
	/**
	 * Logout of this node
	 * @throws SecurityUnknownUser
	 */
    protected synchronized void logout() throws SecurityUnknownUser
    {
        // A zero ticket means not logged in, so logout does nothing in that case.
        if ( securityTicket != 0 )
        {
            setLoginState(false);
            // unregister the security ticket
            try {
            	((SecurityModel)getSecurityModel()).logout();
            }
            finally {
            	// The context id must match the one used in authSucceeded, so the same context is
            	// removed as was added.
            	OngORB.instance().removeServiceContext( 123456789, getSecurityTicket(), getCorbaHost());
                securityTicket = 0;
            }
        } // if
                
    } // logout

    /**
     * Override to provide a response to the login challenge.
     * @param  inChallenge passed in from successful authentication with a challenge response.
     * @return the response, null here
     */
    public String getUserResponse(String inChallenge)
    {
        return null;
    }
    
	/**
	 * Login to this node
     * @throws NotAuthenticated 
	 * @throws SecurityUnknownUser
	 */
    protected synchronized void login() throws NotAuthenticated, SecurityUnknownUser
    {
        try
         {
            // Any earlier session is ended first so its ticket is not left registered in the ORB.
            logout();
        } // try
        catch (AbstractCmsIOException e)
        {
        	// the logout failed for some reason... proceed with caution...
            db.fine("login(): ignored logout exception: "+e);	
            // After a failed logout, the IOR repository is reset so the new login does not reuse
            // stale object references.
            disposeModel(getIorRepository()); // be sure the IOR repository is reset
        } // catch
        
        db.fine( "login(): sec.login()" );
        
        // SECURITY
        sAuthOutput result = ((SecurityModel)getSecurityModel()).authenticate( getUserName(),
                getUserPassword() );

        // A plain AUTH_AUTH takes the ticket directly. AUTH_CHAL needs a second authenticate call
        // with the challenge response and session id. Any other status than these three falls
        // through with no ticket and no exception.
        if (result.status.equals(eAuthStatus.AUTH_AUTH))
        {
            authSucceeded(result.ticket);
        }
        else if (result.status.equals(eAuthStatus.AUTH_CHAL))
        {
            // In this class the response is null, so a challenge is answered only when a subclass
            // overrides getUserResponse.
            String response = getUserResponse(result.challenge);
            short sessId = result.sessId;       
            sAuthOutput result2 = ((SecurityModel)getSecurityModel()).authenticate(
                    getUserName(), getUserPassword(), response, sessId );
            if (result2.status.equals(eAuthStatus.AUTH_AUTH))
            {
                authSucceeded(result2.ticket);
            }
            else
            {
                authFailed();
            }
        }
        else if (result.status.equals(eAuthStatus.AUTH_REJ))
        {            
            authFailed();
        }
        
    } // login()

    /**
     *  Handle a failed authorization attempt.  Set state accordingly.
     */
    private void authFailed() throws NotAuthenticated 
    {
        db.fine("authorization failed");
        // The ticket is cleared before throwing, so a later logout sees the model as not logged
        // in.
        securityTicket = 0;
        // need to login
        throw new NotAuthenticated("Authentication Failure");
    }

    /** 
     * Handle a successful authorization attempt.  Set state accordingly..
     * 
     * @param ticket the ticket to register/append to the ORB to the client.
     */
    private void authSucceeded(int ticket ) 
    {
        // The ticket is stored before addServiceContext because that call reads it back through
        // getSecurityTicket.
        this.securityTicket = ticket;
        OngORB.instance().addServiceContext(123456789, getSecurityTicket(), getCorbaHost());
        setLoginState(true);
    }

    /**
	 * This method allows the actual hostname of this model, which is used to connect to the node CORBA objects, to be
	 * changed.
	 * @param hostName the new node hostname to connect to
	 */
	public void setHostName( String hostName )
	{
		// If the current host name is null, this throws NullPointerException. The repository is
		// updated only when the name actually changes.
		if ( !this.hostName.equals(hostName) )
		{
			db.fine( "hostname change: "+this.hostName+"->"+hostName ); 
			this.hostName = hostName;
            getIorRepository().setHostName(this.hostName);
		} // if
	} // setHostName

    /**
     * This method updates the IPv6 hostname if it has changed
     *
     * @param hostName the new node IPv6 hostname to connect to
     *
     */
    public void setIPv6HostName( String hostName )
    {
        try {
            InetAddress ia = IPAddressTranslator.instance().findVirtualAddress(getNodeId());
            InetAddress nodeIA = IPAddressTranslator.instance().getIPv6Address(ia);
            String tempHostName = null;

            if(nodeIA != null)
               tempHostName = nodeIA.getHostName();

            // When no IPv6 name is resolved, the change is only logged and the host name is left
            // as it is.
            if (tempHostName == null && hostName != null)
            {
                if (db.on())
                    db.println("IPv6 Address change: "+tempHostName+"->"+hostName);
            }
            else if ( ! tempHostName.equals(hostName) && IPAddressTranslator.instance().getActualAddress(ia).getAddress().length==16)
            {
                if (db.on())
                    db.println("IPv6 hostname change: "+this.hostName+"->"+hostName);
                this.hostName = hostName;
                getIorRepository().setHostName(this.hostName);
            }
        } catch (UnknownHostException e) {
            if (db.on())
                db.println("Caught an exception while updating the IPv6 Address");
        }

    } // setIPv6HostName

    /**
     * The local field holds either an IPv4 or an IPv6 address.
     * @return the host name used to reach this node
     */
	public String getHostName()
	{
		return hostName;
	} // getHostName

	public String getActualHostName() {
          return  IPAddressTranslator.instance().getActualAddressDisplay(hostName);
    }
	
	/**
	 * @return the host name of this node
	 */
	public String getNodeIPAddress()
	{
		return getHostName();	
	} // getNodeIPAddress

	private String getEventReceiverName()
	{
		try {
			return getLocalIPAddr() + ":EventReceiver";
		} catch (UnknownHostException e) {
			return "EventReceiver";
		}
	} // getEventReceiverName

	public Model[] getChildren()
	{
		return (Model[]) (Model[])childrenArrayList.toArray(new Model[0]);
	}

	public void addToChildren(Model child)
	{
		// This check is always true for a non-null Model argument, so the else branch is reached
		// only for null, where getClass would throw.
		if (child instanceof Model)
		{
			childrenArrayList.add(child);
			db.fine(child.getClass().getName() + " is added to Children ArrayList" );
		} // if
		else
			db.println("ERROR: " + child.getClass().getName() + " is not an instance of Model");
      
	} // addToChildren

	/**
	 * Debug entity for the initialization of this node.
	 */
	public class InitDebug extends SDebug implements IDebugDiag
	{
		public InitDebug(KDebug parent, String name)
		{
			super(parent, name);			
		}
		
		public void dumpDiag()
		{
		}
	} // class InitDebug 
	
	/**
	 * Debug entity that deletes the internal patch cords of this node.
	 */
	public class CardsDeleteDebug extends SDebug 
	{
		public CardsDeleteDebug(KDebug parent, String name)
		{
			super(parent, name);			
		}
		
		public final void deleteAllCards()
		{
			new DeleteInternalPatchCords(NodeModelDelegate.this, this);
		}
	} // class CardsDeleteDebug 
	
	/**
	 * Debug entity for the features, xml command files and memory use of this node.
	 */
	public class NMDFeatureDebug extends SDebug implements IDebugDiag
	{
		private static final String PREFS_XML_DIR = "dir";

		public NMDFeatureDebug(KDebug parent, String name)
		{
			super(parent, name);			
		}

		public final void mapFeature(String name)
		{
			Feature feature = Feature.nameToFeature(name);
			if (feature != null) 
			{
				println(name + " maps to " + feature);
			} // if
			else
			{
				println(name + " doesn't map to any feature.");
			} // else
			
		} // mapFeature

		public static final String HmapFeature = "Determines if the specified feature name maps to a Feature instance";

		public final void provides(String name)
		{
			Feature feature = Feature.nameToFeature(name);
			
			// Output is produced only when debugging is on for this node, so with it off this call
			// does nothing.
			if (NodeModelDelegate.this.db.on())
			{
				if (NodeModelDelegate.this.provides(feature))
				{
					NodeModelDelegate.this.db.println(NodeModelDelegate.this.getActualHostName() + " provides " + name);
				} // if
				else
				{
					NodeModelDelegate.this.db.println(NodeModelDelegate.this.getActualHostName() + " does NOT provide " + name);
				}// else
				
			} // if
			
		} // provides

		public static final String Hprovides = "Determines whether or not the NMD provides the specified feature";

		public final void dumpMap()
		{
			println("Contents of providesMap:");
			// Assumes providesMap is set. It is null after setAttributesNull.
			for (Feature feature : (Set<Feature>) NodeModelDelegate.this.providesMap.keySet())
			{
				Method method = (Method)NodeModelDelegate.this.providesMap.get(feature);
				println("\t" + feature.toString() + ":" + method.getName());
			}
			
		} // dumpMap
		
		public void dumpDiag()
		{
			dumpMap();
		}
		
		public static final String HdumpMap = "Dumps the providesMap";
		
		private String ENCODING = "UTF8";

		/**
		 * get the path to the final destination directory for xml files from debug settings
		 * @return the directory, ending with '/' unless empty
		 */
		String getXmlCommandDir ()
		{
			Preferences pref = Preferences.instance();
			String dotXml = "ctc.xml";
			String dirOption = "dir";
			String defaultDir = "";
			
			String xmlDir = pref.getProperty(dotXml, dirOption, defaultDir);
			
			// Adds a trailing '/' so a file name can be appended directly; an empty setting stays
			// empty and means the current directory.
			if (xmlDir.length() > 0 && !xmlDir.endsWith("/"))
				xmlDir += "/";
			
			return xmlDir;
		} // getXmlCommandDir
		
		/**
		 *  get the url for the file
		 * @param fileName
		 * @return url to file
		 */
		URL convertToUrl (String fileName)
		{
			URL retval = null;
			try
			{
				// Names that are already http: or file: URLs are used as they are. Anything else
				// becomes a file URL under the configured xml directory. Backslashes are turned
				// into '/' in both cases.
				if (fileName.startsWith("http:") || fileName.startsWith("file:"))
					retval = new URL(fileName.replace('\\', '/'));
				else
					retval = new URL("file", "", getXmlCommandDir() + fileName.replace('\\', '/'));
				
			} // try
			catch (MalformedURLException e)
			{
				println("malformed URL: " + fileName);
			} // catch
			// Null is returned when the URL is malformed.
			return retval;
		} // convertToUrl
		
		
		/**
		 * make sure the directory for this file exists
		 * @param url
		 */
		void insureDirectoryExists (URL url)
		{
			String filename = url.getFile();
			int slashIdx = filename.lastIndexOf("/");
			// Keeps the trailing '/'. A name with no '/' gives "", and creating an empty File path
			// does nothing useful.
			String dirname = (slashIdx < 0)? "": filename.substring(0, slashIdx + 1);
			File dir = new File(dirname);
			if (! dir.isDirectory())
				dir.mkdir();
		} // insureDirectoryExists
		
		/**
		 * build the url of the results file in the 'Results' subdirectory of the given file;
		 * the name ends in ".expected", or ".actual" if the expected file is read-only
		 * @param argFileName
		 * @return url of the results file, or null
		 */
		URL createResultUrl (URL argFileName)
		{
			URL retval = null;
			
			if (argFileName != null)
			{
				String protocal = argFileName.getProtocol();
				String host = argFileName.getHost();
				// The port is -1 when none is given, and the URL constructor takes -1 to mean the
				// protocol's default.
				int port = argFileName.getPort(); // default is -1
				String filename = argFileName.getFile();
				
				int slashIdx = filename.lastIndexOf("/");
				String dirname = (slashIdx < 0)? "": filename.substring(0, slashIdx + 1);
				String onlyFilename = (slashIdx < 0)? filename: filename.substring(slashIdx + 1);
				
				dirname += "Results/";
				
				int dotIdx = onlyFilename.lastIndexOf(".");
				// The extension is removed only when the dot is not the first character, so ".foo"
				// keeps its full name.
				String coreName = (dotIdx > 0)? onlyFilename.substring(0, dotIdx): onlyFilename;
				
				String expectedName = coreName + ".expected";
				File xxx = new File(dirname + expectedName);
				// A read-only existing .expected file is kept as the reference, and the results go
				// to .actual instead. For example, a/t.xml gives a/Results/t.expected, or
				// a/Results/t.actual when that file is read-only.
				if (xxx.exists() && ! xxx.canWrite())
					expectedName = coreName + ".actual";
				
				filename = dirname + expectedName;
				
				try
				{
					retval = new URL(protocal, host, port, filename);
				} // try
				catch (MalformedURLException e)
				{
					println("malformed URL: " + argFileName);
				} // catch
				
			} // if

			return retval;
		} // createResultUrl
		
		///////////////////////////////////////////////////////////////////////////
		
		/**
		 * 
		 * @param includeClasses should class instances be included in count
		 * @param is64Bit is this jvm 64 bit ?
		 * @throws ClassNotFoundException 
		 */
		public final void reportMemorySize(boolean includeClasses, boolean is64Bit) throws ClassNotFoundException
		{
			reportMemorySize(null, includeClasses, is64Bit);
		} // reportMemorySize
		
		
		/**
		 * 
		 * @param classnamePointer starting point for hierarchy count
		 * @param includeClasses should class instances be included in count
		 * @param is64Bit is this jvm 64 bit ?
		 * @throws ClassNotFoundException 
		 */
		public final void reportMemorySize(String classnamePointer, boolean includeClasses, boolean is64Bit) throws ClassNotFoundException
		{
			Class startPoint = null;
			
			// A null or empty class name leaves the start point null.
			if ( !(classnamePointer == null || classnamePointer.length() == 0) )
				startPoint = Class.forName(classnamePointer);
			
			NodeModelDelegate.this.db.display("It may take up to 60 seconds for this operation to complete. Please be patient");
			
			// References are counted as 8 bytes on a 64-bit JVM and 4 bytes otherwise.
			EleModelMemorySizer counter = new EleModelMemorySizer(startPoint, this, (is64Bit? 8: 4), false,includeClasses);
			counter.enableCleanupState(false);
			
			NodeModelDelegate delegate = NodeModelDelegate.this;
			int totalSize = counter.sizeOf(delegate);
			
			// add the models returned by the public no-argument getters
			try
			{
				Method[] methods = NodeModelDelegate.class.getMethods();
				for (int i = 0; i < methods.length; i++)
				{
					Method method = methods[i];
					// Only public no-argument getters that return a model are invoked. Getters
					// that fail or are abstract are skipped silently, and their models are left
					// out of the total.
					if (method.getParameterTypes().length == 0)
					{
						Class returnType = method.getReturnType();
						if (IModel.class.isAssignableFrom(returnType))
						{
							try
							{
								// A model reachable both from this object and from a getter may be
								// counted twice, depending on the sizer.
								totalSize += counter.sizeOf(method.invoke(delegate, (Object[]) null));
							}
							catch (IllegalAccessException | InvocationTargetException | AbstractMethodError e)
							{
							}
						}
					}
				}
			}
			catch (SecurityException e)
			{
				SDebug.printStackTrace(e);
			}
			
			counter.reportClassCount(includeClasses);
			// The sizer's cleanup is turned off during sizing and run once at the end, so state is
			// kept across all the sizeOf calls.
			counter.cleanupState(true);
			
			println("*** total size: " + totalSize);
		} // reportMemorySize
		
		/**
		 * Report the amount of memory used by this node's model and optionally
		 * break down the space used by each class.
		 * 
		 * @throws ClassNotFoundException
		 */
		public final void reportMemorySize() throws ClassNotFoundException
		{
			reportMemorySize(true, false);
		} // reportMemorySize
		
		public final void reportMemoryCounts()
		{
			Model.dumpCounts(NodeModelDelegate.this, NodeModelDelegate.this.db);
		} // reportMemoryCounts
		
		public final void loadxml()
		{
			try {
				((NodeAdapter)NodeModelDelegate.this.getNodeAdapter()).loadxml();
			} catch (CTCUserException e) {
				display(e.getMessage());
			} // catch
		} // loadxml
		
	} // class NMDFeatureDebug
	
} // class NodeModelDelegate
