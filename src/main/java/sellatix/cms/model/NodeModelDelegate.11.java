/*
 * Acts as the node-level hub for one managed network element: it hands out per-node sub-models by
 * calling each model class's getInstance with this node, and reads node values such as the id, MAC
 * addresses, features and properties through value holders. It also keeps session state: the
 * security ticket and level, the connection and initialization flags, and the polling period.
 * CORBA requests are gated by isReadyForCorbaRequest. Any thread may pass only when requests are
 * unrestricted and the FSM is INITED; otherwise only the current poller thread may. Failures feed
 * the FSM: communication failures move it to RETRY_INIT and a detected forced logout moves it to
 * LOGOUT. Node id, security level, polling period and properties are cached after their first
 * successful read.
 */
package sellatix.cms.model;

import sellatix.cms.INodeModelDelegate;
import sellatix.cms.idl.Alarm.eService;
import sellatix.cms.idl.Alarm.eSeverity;
import sellatix.cms.idl.Alarm.sAlarmMessage;
import sellatix.cms.idl.Alarm.sObjectIdent;
import sellatix.cms.idl.Alarm.sOneAlarmState;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.sEtherMacAddr;
import sellatix.cms.idl.Node.sMACAddr;
import sellatix.cms.idl.Node.xNoSuchProperty;
import sellatix.cms.idl.Security.eSecurityLevel;
import sellatix.cms.idl.SonetTopology.eVtMode;
import sellatix.cms.model.event.ElementAlarmStore;
import sellatix.cms.model.event.ElementEventStore;
import sellatix.util.IDebugDiag;
import sellatix.util.KDebug;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import org.omg.CORBA.REBIND;
import org.omg.CORBA.UserException;

abstract public class NodeModelDelegate extends Model 
	implements INodeModel, INodeModelDelegate, EleNodeShelfModel {

	/**
	 * Each accessor like this returns whatever the named model class's getInstance yields for this
	 * node; getElementModels is only an alias for getElementModelsDelegate.
	 */
	public ElementModelsDelegate getElementModels() { return getElementModelsDelegate(); }
	public ElementModelsDelegate getElementModelsDelegate() { return ElementModelsDelegate.getInstance( this ); }
	
	public IVirtualLinksManager getVirtualLinksManager() { return VirtualLinksManager.getInstance( this ); }
	public ISideModels getSideModels() { return SideModels.getInstance( this ); }
	
	public IRamanModel getRamanModels() { return RamanModel.getInstance( this ); }
    public IServerTrailsManager getServerTrailsManager(){ return ServerTrailsManager.getInstance( this ); }
    
	/**
	 * Casts the SDCC termination model, so this throws ClassCastException if that instance does
	 * not implement IDccConnectionTableModel.
	 */
	public IDccConnectionTableModel getIDccConnectionTableModel() { return (IDccConnectionTableModel)getSdccTermConnectionModel(); }
	
	/**
	 * Plain DCC requests are served by the SDCC termination model.
	 */
	public ITermConnectionModel getDccTermConnectionModel() { return getSdccTermConnectionModel(); }
	public ITermConnectionModel getSdccTermConnectionModel() { return SdccTermConnectionModel.getInstance( this ); }
	public ITermConnectionModel getLdccTermConnectionModel() { return LdccTermConnectionModel.getInstance( this ); }
	public ITermConnectionModel getGccTermConnectionModel() { return GccTermConnectionModel.getInstance( this ); }
    /**
     * Throws DeprecatedMethodCalled for any argument, as do the next two methods.
     */
    public int getNodeInputEntityIdx(int endpointSigId) throws NoSuchEquipment {
        throw new DeprecatedMethodCalled("getNodeInputEntityIdx");
    }
    public int getNodeOutputEntityIdx(int endpointSigId) throws NoSuchEquipment {
        throw new DeprecatedMethodCalled("getNodeOutputEntityIdx");
    }
	public boolean getOchncPathAvailability(int inputIndex, int outputIndex, int sigId) {
	        throw new DeprecatedMethodCalled("getOchncPathAvailability");
	}
    /**
     * Returns -1 when no DWDM node type model is available; otherwise returns the numeric value of
     * that model's optical type enum.
     */
    public int getNodeOpticalType() {
        DwdmNodeTypeModel dnt = getDwdmNodeTypeModel();

        if (dnt != null) {	    
            return dnt.getNodeOpticalType().value();
        } else {
            return -1;
        }
    }
	
	public String[] getSpanLoss(int spanSigIndex) { return getSpanCheckModels().getSpanLoss(spanSigIndex); }
	
    public OpticalPatchCordModel getOpticalPatchCordModel() {
    	return OpticalPatchCordModel.getInstance(this);
    }
	public DwdmOpticalSetupModel getDwdmOpticalSetupModel() {
		return DwdmOpticalSetupModel.getInstance(this);
	}
	public SideModels getSideModelsModel() {
		return SideModels.getInstance( this ); 
	}

	public int getNodeType() {
	    return nodeType;
	}

	/**
	 * True only for node types 1 and 2; the initial nodeType of 0 counts as non-DWDM.
	 */
	public boolean isDwdmNodeType() { 
	    return getNodeType() == 2 || getNodeType() == 1;
	}
	
	/**
	 * Maps the optical type to a label by array index. If the lookup throws, the error is logged
	 * and entry 0 of NODE_OPT_TYPES is returned. For example, -1 from getNodeOpticalType causes an
	 * out-of-bounds index and falls back to entry 0.
	 */
	public String getNodeTypeStr() {
	    String nodeTypeStr = null;
	    try {
	        nodeTypeStr = INodeType.NODE_OPT_TYPES[getNodeOpticalType()];
	    } catch (Exception ex) {
	        db.severe("Caught "+ex+", please ensure that INodeType.NODE_OPT_TYPES is consistent with the return values from getNodeOpticalType");
	        nodeTypeStr = INodeType.NODE_OPT_TYPES[0];
	    }
	    db.fine("nodeTypeStr="+nodeTypeStr);
	    return nodeTypeStr;
	}
	
	public ITermConnectionModel getOscTermConnectionModel() { return OscTermConnectionModel.getInstance( this ); }
	public ISecurityModel getSecurityModel() { return SecurityModel.getInstance( this ); }
	public ISnmpModel getSnmpModel() { return SnmpModel.getInstance( this );  }
	public ISvlanCircuitModels getSvlanCircuitModels() { return SvlanCircuitModelsDelegate.getInstance( this ); }
	public IEtherBridgeModel getEtherBridge() { return getEtherBridgeModel(); }
	public IRprModel getRprModel() { return RprModel.getInstance(this); }
	public IEtherBridgeModel getEtherBridgeModel() { return EtherBridgeModel.getInstance( this ); }
	public RmonThresholdManager getRmonThresholdMgr() { return RmonThresholdManager.getInstance( this ); }
	public DwdmNodeTypeModel getDwdmNodeTypeModel() { return DwdmNodeTypeModel.getInstance( this ); }
    	public SpanCheckModels getSpanCheckModels() { return SpanCheckModels.getInstance( this ); }
    	public InstWoMpModels getInstWoMpModels() { return InstWoMpModels.getInstance( this ); }
    	public OchsPwrMonitoringModel getOchsPwrMonitoringModel() { return OchsPwrMonitoringModel.getInstance( this ); }
    	public DwdmApcModels getDwdmApcModels() { return DwdmApcModels.getInstance( this ); }
    	public NodeOpticsTopologyModel getNodeOpticsTopologyModel() { return NodeOpticsTopologyModel.getInstance( this ); }
	public ICircuitFactoryModel getCircuitFactoryModel() { return CircuitFactoryModelDelegate.getInstance( this ); }
	public IOhCircuitFactoryModel getOhCircuitFactoryModel() { return OhCircuitFactoryModelDelegate.getInstance( this ); }
	
	public IAlarmModel getAlarm() { return getAlarmModel(); }
	public IAlarmModel getAlarmModel() { return AlarmModel.getInstance( this ); }
	
	public IPoolModels getPoolModels() { return PoolModelsDelegate.getInstance( this ); }
	
    public INodeModel.AbstractConnectionNotifier getConnectionNotifier() { return connectionNotifier; }
	
	/**
	 * Node id value holder: getValue asks the node reference on every call, and setValue ignores
	 * its input, so the id cannot be written through it.
	 */
	class NodeId extends NonCachedValue {
		public NodeId( String name ) {
			super( NodeModelDelegate.this, name );
		}
		protected void setValue( Object val ) {
		}
		protected Object getValue() throws UserException {
			return new Integer( NodeModelDelegate.this.getNodeRef().nodeId() );
		}
        /**
         * Exposes the enclosing NodeModelDelegate.
         */
        public Object outer() { return NodeModelDelegate.this; }
	}
	private NodeId nodeId;
	
	private NodeMACAddress nodeMACAddress;
    	private SecureMACAddress secureMACAddress;
        private FeatureList featureList;
    	private Property property;
    	private RemoveProperty removeProperty;
	private Boolean isXCVTCapable = null;
        private Boolean isXCVXCCapable = null;
    	private SupportedSTSPathWidth supportedStsPathWidth;
    	private LopXcMode lopXcMode;

	/**
	 * Session ticket passed to the security model; it starts at 0 and getSecurityTicket hands it
	 * out as four bytes.
	 */
	private int securityTicket = 0;
	private boolean securityAuthenticated;
	/**
	 * Cached session level. Null means it has not been fetched yet or was reset, and
	 * getSecurityLevel then fetches it again.
	 */
	private SecurityLevel securityLevel;
	
	
	private PollerThread pollerThread = null;
	private FSM fsm = null;
	private ConnectionNotifier connectionNotifier;
	/**
	 * Thread that may still issue CORBA requests while requests are restricted or the FSM is not
	 * INITED.
	 */
	private Thread curPollerThread;
	
	//the connection state with CMS
	private boolean connected;
	//the initialization state
	private boolean initialized;
	
    private ElementEventStore eventStore;
    private ElementAlarmStore alarmStore;
    private java.util.HashMap propertiesMap;
    private int _nodeId;
    
    private boolean _requestsRestricted;
    
    	private int nodeType = 0;
    	
	private SecurityModel securityModel;

	/**
	 * Default polling period in milliseconds (two minutes); getPollingPeriod may shorten it based
	 * on the idle-user policy.
	 */
	private static final int POLLING_PERIOD = 120 * 1000;
	/**
	 * Stays null until getPollingPeriod computes a period without an exception.
	 */
	private Long _pollingPeriod;
	
    private NodeModelDelegateDebug dbFSM;
    private InitDebug dbInit;
	
    
	public class InitDebug extends SDebug implements IDebugDiag {
		public InitDebug( KDebug db_parent, String debug_name ) {
			super( db_parent, debug_name );
		}
		public void dumpDiag() {
		}
	}

    /**
     * Once this flag is set, isReadyForCorbaRequest rejects other threads even in the INITED
     * state.
     */
    private void restrictCorbaRequests() {
    	_requestsRestricted = true;
    }

    /**
     * Two cases pass. Any thread passes if requests are unrestricted and the FSM is INITED.
     * Otherwise the caller passes only if it is curPollerThread. Requires fsm and dbInit to be set
     * before the first call.
     */
    public boolean isReadyForCorbaRequest() {
    	if ( !_requestsRestricted && fsm.getCurrentState() == IStateTransition.INITED ) {
    		return true;
    	}
    	// otherwise only the current poller thread may issue requests
    	Thread curThread = Thread.currentThread();
    	// Diagnostics only: logs and prints a stack trace for a rejected thread, and does not
    	// affect the result.
    	if ( dbInit.on() && curPollerThread != curThread ) {
    		dbInit.fine( "No Corba request allowed: Thread = " + curThread );
    		dbInit.printStackTrace( new Exception().fillInStackTrace() );
    	}
    	return ( curPollerThread == curThread );
    }
    
     /**
      * 0 and -1 mark an unknown id, so each call queries the node again until a real id arrives.
      * An IO error or other failure leaves the sentinel in place and returns it.
      */
     public int getNodeId() { 
	if (_nodeId == 0 || _nodeId == -1) {
	    try {
		_nodeId = ((Integer) nodeId.get()).intValue();
	    }	catch (AbstractCmsIOException aciox) {
			db.fine( "NMD.getNodeId(): IO error, often normal, while querying the NE for its NodeId." );
		} catch (Exception e) {
		db.printStackTrace(e);
		db.println("NMD.getNodeId(): Cannot get nodeId, returning " + _nodeId );
	    }
	}
	return _nodeId;
    }

    /**
     * The persistence key is the node id, so it can be 0 or -1 while the id is still unknown.
     */
    public int getPersistenceId() { return getNodeId(); }

     /**
      * Stores the new id and installs a fresh NodeId value holder.
      */
     private void setNodeId(int nodeId) {
	db.fine("setNodeId(): OldNodeId =" + _nodeId + ",NewNodeId =" + nodeId);
	_nodeId = nodeId;
	if (_nodeId == 0 || _nodeId == -1) {
	    this.nodeId = new NodeId("NodeModel.nodeId");
	} else {
	    this.nodeId = new NodeId("NodeModel.nodeId");
	}
    }

     /**
      * Reports a change only when a known id differs from the newly read one, and then stores the
      * new id. Example: with _nodeId 5 and the node reporting 7, _nodeId becomes 7 and true is
      * returned. With _nodeId 0, the node value is read but neither stored nor reported. If the id
      * is known and the debugNodeId preference is on, the preference NodeId replaces the node
      * query entirely.
      */
     private boolean hasNodeIdChanged() throws UserException {
		// bypass nodeId used in debug
	if (!(_nodeId == 0 || _nodeId == -1)) {
	    boolean debugNodeId = Preferences.instance().getBoolean( "ctc.node", "debugNodeId", false );
	    if (debugNodeId) {
		int debugNodeIdValue =
		    Preferences.instance().getInt("ctc.node","NodeId",0);
		if (debugNodeIdValue != _nodeId) {
		    _nodeId = debugNodeIdValue;
		    db.fine("hasNodeIdChanged(): changed from debug ");
		    return true;
		} else {
		    return false;
		}
	    }
	}
	int newNodeId = ((Integer) nodeId.get()).intValue();
	if ((_nodeId == 0 || _nodeId == -1) || newNodeId == _nodeId) {
	    return false;
	} else {
	    db.fine("hasNodeIdChanged(): currentNodeId ="
		    + _nodeId + ", newNodeId =" + newNodeId);
	    _nodeId = newNodeId;
	    return true;
	}
    }

     /**
      * A UserException from the value holder is rethrown as the exception that doUnknown builds.
      */
     private sMACAddr getNodeMACAddress() throws AbstractCmsIOException {
    	try {
    		return (sMACAddr)nodeMACAddress.get();
    	} catch ( UserException e ) { throw doUnknown( "getNodeMACAddress", e );
    	}
    }
    
    public sMACAddr getSecureMACAddress() throws AbstractCmsIOException {
    	try {
    		return (sMACAddr)secureMACAddress.get();
    	} catch ( UserException e ) { throw doUnknown( "getSecureMACAddress", e );
    	}
    }
    
    /**
     * Requires MACAddr to hold at least six entries. Only the first six are copied, each narrowed
     * to a byte.
     */
    public IEtherMacAddr getNodeEtherMACAddress() throws AbstractCmsIOException {
    	byte [] b = new byte[ 6 ];
    	sEtherMacAddr mac = 
    		new sEtherMacAddr( b );
    	sMACAddr sMac = getNodeMACAddress();
    	for ( int i = 0; i < 6; i++ ) {
    		mac.addr[ i ] = (byte)sMac.MACAddr[ i ];
    	}
    	return EtherMacAddrFactory.getIEtherMacAddr( mac );
    }
    
    /**
     * Same six-byte conversion, applied to the secure MAC address.
     */
    public IEtherMacAddr getSecureEtherMACAddress() throws AbstractCmsIOException {
    	byte [] b = new byte[ 6 ];
    	sEtherMacAddr mac = 
    		new sEtherMacAddr( b );
    	sMACAddr sMac = getSecureMACAddress();
    	for ( int i = 0; i < 6; i++ ) {
    		mac.addr[ i ] = (byte)sMac.MACAddr[ i ];
    	}
    	return EtherMacAddrFactory.getIEtherMacAddr( mac );
    }
    
    
    
   	/**
   	 * Splits the ticket big-endian, most significant byte first: 0x01020304 yields {1, 2, 3, 4}.
   	 * The top byte's shift may sign-extend, but the byte cast keeps only the low 8 bits, so the
   	 * result still holds.
   	 */
   	public byte[] getSecurityTicket() {
	byte[] id = new byte[4];
	id[0] = (byte)((securityTicket & 0xFF000000) >> 24);
	id[1] = (byte)((securityTicket & 0x00FF0000) >> 16);
	id[2] = (byte)((securityTicket & 0x0000FF00) >> 8);
	id[3] = (byte)((securityTicket & 0x000000FF));
	return id;
    }
    
       /**
        * Assigns the flag only when it differs; nothing else happens.
        */
       private void setSecurityAuthenticated(boolean isAuthenticated) {
	if (isAuthenticated != securityAuthenticated) {
	    securityAuthenticated = isAuthenticated;
	}
    }
    
    
    /**
     * Compares by reference and logs only real changes.
     */
    private void setSecurityLevel( SecurityLevel level ) {
		if ( level != securityLevel ) {
			db.fine( "setSecurityLevel old=" + securityLevel + " new=" + level );
			securityLevel = level;
		}
	}
	/**
	 * After this, the next getSecurityLevel call fetches the level again once the node is inited.
	 */
	private void resetSecurityLevel() {
		db.fine( "resetSecurityLevel" );
		securityLevel = null;
	}
	
    /**
     * Takes the idle-user policy for the session's level, in minutes. When that timeout is at most
     * the default, the period is half the timeout. Example: policy 1 gives 60000 ms, which is at
     * most 120000, so the period is 30000. Policy 5 gives 300000, so the default stays. A policy
     * of 0 or less keeps the default. On an exception the default is returned uncached, so the
     * next call tries again.
     */
    private long getPollingPeriod() {
    	long pp = POLLING_PERIOD;
    	if ( _pollingPeriod == null )
    		try {
    			SecurityModel sm = (SecurityModel)getSecurityModel();
    			int idlePolicy = sm.getIdleUserPolicy( sm.getSessionSecurityLevel( securityTicket ) );
    			if ( idlePolicy > 0 ) {
    				// The multiplication is done in int before being widened to long.
    				long  idle = idlePolicy * 60 * 1000;
    				if ( idle <= pp )
    					pp = ( idle / 2 );
    			}
    			_pollingPeriod = new Long( pp );
    			dbFSM.fine( "Set polling period to " + pp );
    		} catch ( Exception e ) {
    			dbFSM.fine( "Tried to set polling period and couldn't" );
    			if ( dbFSM.isFinestEnabled() )
    				dbFSM.printStackTrace( e );
    		}
    	else
    		pp =  _pollingPeriod.longValue();
    	return pp;
    }
	/**
	 * Converts the IDL enum to a SecurityLevel through its int value.
	 */
	private void setSecurityLevel( eSecurityLevel level ) {
		setSecurityLevel( SecurityLevel.from_int( level.value() ) );
	}
    
	/**
	 * Before initialization this returns RETRIEVE without caching. Otherwise it fetches the
	 * session level for the ticket and caches it. Any failure logs, returns RETRIEVE and leaves
	 * the cache null, so a later call retries.
	 */
	public SecurityLevel getSecurityLevel() {
    	if ( securityLevel == null ) {
    	if ( !isInited() ) {
    		db.fine( "getSecurityLevel cache invalid and not inited->RETRIEVE" );
    		return SecurityLevel.RETRIEVE;
    	}
	    	try {
	    		setSecurityLevel( ((SecurityModel)getSecurityModel()).getSessionSecurityLevel( securityTicket ) );
	    	} catch ( SessionNotFound snf  ) {
			db.println("NMD.getSecurityLevel(): Caught unexpected SessionNotFound exception");
	    		db.printStackTrace( snf );
	    		return SecurityLevel.RETRIEVE;
	    	} catch ( CmsCommFailException ccfe  ) {
			db.println("NMD.getSecurityLevel(): Caught CmsCommFailException");
	    	db.printStackTrace( ccfe );
	    		return SecurityLevel.RETRIEVE;
	    	} catch ( Exception e ) {
			db.println("NMD.getSecurityLevel(): Caught unknown and unexpected Exception");
	    		db.printStackTrace( e );
	    		return SecurityLevel.RETRIEVE;
	    	}
    	}
    	return securityLevel;
    }
    
    /**
     * The holder's value must be a HashMap; a UserException is rethrown through doUnknown.
     */
    public HashMap getFeatureList() {
		try {
			return (HashMap)featureList.get();
		} catch ( UserException e ) { throw doUnknown( "getFeatureList", e );
		}
    }
    
    /**
     * Throws DeprecatedMethodCalled for any code; callers must pass a size code as well.
     */
    public boolean canSupportCircuitSize(int typeCode) {
       throw new DeprecatedMethodCalled("SDH_AU3 deprecated NodeModelDelegate.canSupportCircuitSize(int)");
    }      
	
	/**
	 * LO and LO VCAT types need VT or VC cross-connect capability plus a matching LOP
	 * cross-connect mode. HO types must have their path width in the node's supported width set.
	 */
	public boolean canSupportCircuitSize( int typeCode, int sizeCode ) {
		boolean canSupport = false;

		try {
			Set supportedSizes = 
				(Set)supportedStsPathWidth.get();
			ICircuitType ctype = CircuitType.getCircuitType( typeCode );
			ICircuitSize csize = CircuitSize.getCircuitSize( sizeCode );

			// LO circuit types are not checked against the supported path widths
			if ( ctype.isLoCircuitType() || ctype.isLoVcatCircuitType() ) {
    				    canSupport = isXCVXCCapable() || isXCVTCapable(); 
                                // the LopXcMode further restricts the supported sizes
                                if ( canSupport ) canSupport = xcModeSupportsCircuitSize( sizeCode );
			} else {
				short hoSigTypeSize = csize.size2widthOfHoCircuit();
                                
				canSupport = 
					supportedSizes.contains( new Short( hoSigTypeSize ) );
				// On an SDH node a width of 1 is rejected unless the supported framing types
				// include AU3, even when the width set contains it.
				if ( canSupport && hoSigTypeSize == 1
						&& getTdmProtocolTypeObj().isSdh() && !FramingType.hasAu3( getSupportedFramingTypes()) ) {
					canSupport = false;
				}
			}
			
		} catch ( Exception e ) {
			db.printStackTrace( e );
		}
		
		return canSupport;
	}
    
	/**
	 * In VT1 mode size codes 30 and 10 are rejected, and in VT2 mode codes 0 and 9. Other modes
	 * accept every size. A failure to read the mode returns false.
	 */
	private boolean xcModeSupportsCircuitSize( int sizeCode ) {
        	try {
			eVtMode vtMode = getLopXcMode();
			if ( vtMode == eVtMode.VT1_MODE ) {
				if ( sizeCode == 30 ||
					sizeCode == 10 )
					return false;
			} else if ( vtMode == eVtMode.VT2_MODE ) {
				if ( sizeCode == 0 ||
					sizeCode == 9 )
					return false;
			}
                } catch ( Exception e ) {
                        db.printStackTrace( e );
                        return false;
                }

                return true;
	}
	
	/**
	 * Creates the property cache lazily, on first use by any property method.
	 */
	private void initPropertyMapIfNeeded() {
		if ( propertiesMap == null )
			propertiesMap = new java.util.HashMap();
	}
	/**
	 * Serves from the local cache when it holds a non-null value; otherwise it asks the node and
	 * caches the answer. Changes made outside setProperty and removeProperty are not seen once a
	 * value is cached.
	 */
	public String getProperty( String name ) throws NoSuchProperty, AbstractCmsIOException {
		initPropertyMapIfNeeded();
		String propValue = (String) propertiesMap.get( name );
		try {
			if ( propValue != null )
				return propValue;
		
			propValue = (String)property.get( name );
			propertiesMap.put( name, propValue );
			return propValue;
		} catch ( xNoSuchProperty nsp ) { throw new NoSuchProperty( nsp );
		} catch ( UserException e ) { throw doUnknown( "getProperty", e ); }
	}

	/**
	 * Sets a property, using <code>name</code> and <code>value</code>.
	 * @param name name of property to set
	 * @param value value of property to set
     * @throws AbstractCmsIOException if a communication failure occurs with the node
	 */
	public void setProperty( String name, String value ) throws AbstractCmsIOException {
		try {
			Object[] nv = new Object[ 2 ];
			nv[ 0 ] = name;
			nv[ 1 ] = value;
			// The node is updated first, so a failed set leaves the cache unchanged.
			property.set( nv );
			initPropertyMapIfNeeded();
			propertiesMap.put( name, value );
		} catch ( UserException e ) { throw doUnknown( "setProperty", e ); }
	}

	/**
	 * Removes a property, using <code>name</code>.
	 * @param name name of property to remove
     * @throws NoSuchProperty if the property does not exist on the node.
     * @throws AbstractCmsIOException if a communication failure occurs with the node
	 */
	public void removeProperty( String name ) throws NoSuchProperty, AbstractCmsIOException {
		try {
			db.fine( "removeProperty:" + name );
			// The cache entry is dropped only after the node accepts the removal.
			removeProperty.set( name );
			initPropertyMapIfNeeded();
			propertiesMap.remove( name );
		} catch ( xNoSuchProperty nsp ) { throw new NoSuchProperty( nsp );
		} catch ( UserException e ) { throw doUnknown( "removeProperty", e ); }
	}

    /**
     * Levels rank RETRIEVE, MAINTENANCE, PROVISIONING, SUPERUSER, and a request passes when the
     * cached level is the same or higher. Example: a MAINTENANCE request with PROVISIONING cached
     * passes. This reads the field directly, so a null level passes only RETRIEVE, and any other
     * requested level yields false.
     */
    public boolean isUserAuthorized( SecurityLevel level ) {
    	boolean isAuthorized = false;
    	if ( level == SecurityLevel.RETRIEVE )
    		isAuthorized = true;
    	else if ( level == SecurityLevel.MAINTENANCE )
    		isAuthorized = ( (securityLevel) == (SecurityLevel.MAINTENANCE) 
                                || (securityLevel) == (SecurityLevel.PROVISIONING) 
                                || (securityLevel) == (SecurityLevel.SUPERUSER) );
    	else if ( level == SecurityLevel.PROVISIONING )
    		isAuthorized = ( (securityLevel) == (SecurityLevel.PROVISIONING) 
	     || (securityLevel) == (SecurityLevel.SUPERUSER) );
    	else if( level == SecurityLevel.SUPERUSER )
    		isAuthorized = ( (securityLevel) == (SecurityLevel.SUPERUSER) );
    	return isAuthorized;
    }

	/**
	 * Builds one non-service-affecting alarm on the object named SYSTEM, converts it to event info
	 * stamped with the current time, and adds the same list to both the alarm store and the event
	 * store.
	 */
	public void postNodeAlarm( short alarmType, eSeverity severity, char ntfCode )
    {
	// A notification code of 1 is logged as C and any other value as R.
	db.fine("Posting Node Alarm: condition=" + alarmType + " severity=" + severity + " state=" + ( ntfCode == 1 ? "C" : "R" ) );  

	    String nodename = "SYSTEM";
        sAlarmMessage alarmMessage = new sAlarmMessage(new sObjectIdent(ObjectType.ObjectNone, 0, 0,
        	nodename.toCharArray(), (short)0, (short)0, (short)0,
                (short)0, new String().toCharArray()),
        	new sOneAlarmState( alarmType, severity, eService.NonServiceAffecting, 
                                             ntfCode, 0, 0, 0, 'n', "", "" ), 
                                                0, (short)0, (short)0);
        sAlarmMessage[] alarmMessages = new sAlarmMessage[1];

        alarmMessages[0] = alarmMessage;
	    ArrayList aimsgs = new ArrayList();
	    getEventUtilites().convertAlarmsToEventInfo(aimsgs,
                alarmMessages, System.currentTimeMillis(), false, true);
	    alarmStore.addEvents(aimsgs);
	    eventStore.addEvents(aimsgs);
    }
	        
    /**
     * Wakes the poller thread if one exists; does nothing otherwise.
     */
    void setPermissionFailure() {
    	if ( pollerThread != null )
    		pollerThread.unpause();
	}

	/**
	 * Probes registration with isCtcRegistered. Any exception, not only permission or
	 * communication errors, counts as logged off and moves the FSM to LOGOUT. Returns true in that
	 * case.
	 */
	boolean forcedLogout() {
		db.fine( "NMD.forcedLogout(): Entry" );
		boolean loggedOff = false;
		try {
			isCtcRegistered();
			db.fine( "NMD.forcedLogout(): CTC is still registered." );
		} catch ( CmsNoPermissionException e ) {
			db.fine( "NMD.forcedLogout(): Caught CmsNoPermissionException: " + e );
			loggedOff = true;
		} catch ( CmsCommFailException e ) {
			db.fine( "NMD.forcedLogout(): Caught CmsCommFailException: " + e );
			loggedOff = true;
		} catch ( Exception e ) {
			db.fine( "NMD.forcedLogout(): Caught Exception: " + e );
			loggedOff = true;
		}
		if ( loggedOff ) {
			db.fine( "NMD.forcedLogout():  Set FSM state to LOGOUT" );
			fsm.setState( IStateTransition.LOGOUT, IStateTransition.SUCCESS, IStateTransition.NO_EXCEPTION );
		}
		db.fine( "NMD.forcedLogout():  Exit, return=" + loggedOff );
		return loggedOff;
	}
	
	/**
	 * A null exception is replaced by the shared COMM_FAILURE_EXCEPTION. A REBIND is reported with
	 * the RUN_TIME_FAILURE code instead of COMM_FAILURE. Either way the FSM goes to RETRY_INIT.
	 */
	public void setCommunicationFailure( Exception e ) {
		db.fine( "setCommunicationFailure for node : " + getActualHostName( ) );
		if ( db.isFinestEnabled() ) db.printStackTrace( e );
		Integer exceptionCode = IStateTransition.COMM_FAILURE;
		if ( e == null ) {
			e = IStateTransition.COMM_FAILURE_EXCEPTION;
		} else if (e instanceof REBIND) {
			exceptionCode = IStateTransition.RUN_TIME_FAILURE;
		}
		fsm.setState( IStateTransition.RETRY_INIT, exceptionCode, e );
	}
	
	/**
	 * Each change to connected clears incompatNotified; an unchanged state is only logged.
	 */
	private  void setConnectionState( boolean connection ) {
	if ( connected != connection ) {
	    db.fine( "setConnectionState: state changed from " + connected + " to " + connection );
	    connected = connection;
	    if ( connected ) incompatNotified = false;
	} else {
	    db.fine( "setConnectionState: state remains " + connection );
	}
    }
	public boolean getConnectionState() { return connected; }
	private boolean incompatNotified;
	
	/**
	 * Assigns only when the value differs.
	 */
	private void setInitializationState( boolean currentlyInitialized  ) {
	if ( currentlyInitialized != initialized )
	    initialized = currentlyInitialized;
    }
    
	/**
	 * Answers from isInited() rather than the initialized field.
	 */
	public boolean getInitializationState() { return isInited(); }
}
