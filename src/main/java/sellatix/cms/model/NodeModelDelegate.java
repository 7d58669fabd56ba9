package sellatix.cms.model;

import sellatix.cms.INodeModelDelegate;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Common.sTime;
import sellatix.cms.idl.Common.sTimeZone;
import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.Event.AuditTrailArchiveSession;
import sellatix.cms.idl.Event.tAuditTrailListHolder;
import sellatix.cms.idl.Node.sMACAddr;
import sellatix.cms.idl.Node.sPosition;
import sellatix.cms.idl.Node.xConfigError;
import sellatix.cms.idl.Node.xInvalidNodeId;
import sellatix.cms.idl.Node.xInvalidOperation;
import sellatix.cms.idl.Node.xSntpHostInUse;
import sellatix.cms.idl.OnsError.xProvisionError;
import java.util.Date;
import org.omg.CORBA.UserException;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Node.eCircuitOrder;
import sellatix.cms.idl.Node.eShellCommand;
import sellatix.cms.idl.Node.sIpConfig;
import sellatix.cms.idl.Node.sSecureIpConfig;
import sellatix.cms.idl.Node.xDefaultGreTunnelExists;
import sellatix.cms.idl.Node.xDefaultRouterConflict;
import sellatix.cms.idl.Node.xInvalidMask;
import sellatix.cms.idl.Node.xInvalidNextHop;
import sellatix.cms.idl.Node.xInvalidStaticDefaultRouteMask;
import sellatix.cms.idl.Node.xInvalidStaticRouteToAllOnes;
import sellatix.cms.idl.Node.xInvalidStaticRouteToBroadcast;
import sellatix.cms.idl.Node.xInvalidStaticRouteToClassA;
import sellatix.cms.idl.Node.xInvalidStaticRouteToClassB;
import sellatix.cms.idl.Node.xInvalidStaticRouteToClassC;
import sellatix.cms.idl.Node.xInvalidStaticRouteToClassDE;
import sellatix.cms.idl.Node.xInvalidStaticRouteToInternalNet;
import sellatix.cms.idl.Node.xInvalidStaticRouteToLocalNet;
import sellatix.cms.idl.Node.xInvalidStaticRouteToSelf;
import sellatix.cms.idl.Node.xInvalidStaticRouteToSelfSubnet;
import sellatix.cms.idl.Node.xMaxStaticRoutes;
import sellatix.cms.idl.SonetTopology.eVtMode;
import com.cisco.ctc.core.CoreVersionUtil;
import com.cisco.ctc.core.ICoreVersionUtil;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import sellatix.cms.IPlatform;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.model.event.ElementAlarmStore;
import sellatix.cms.model.event.ElementEventStore;
import sellatix.cms.model.event.InterfaceUpdateManager;
import sellatix.cms.ui.IUiToolkit;
import sellatix.util.KDebug;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.SemaphoreCollection;
import java.net.UnknownHostException;
import java.util.HashMap;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.EnumStrings;
import sellatix.util.InetUtil;
import java.io.IOException;
import org.omg.CORBA.IntHolder;
import sellatix.util.IPAddressTranslator;
import java.lang.reflect.Method;
import java.util.Iterator;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.util.DebugCategory;
import sellatix.util.EventBus;
import sellatix.util.EventBusServices;
import sellatix.util.OriginLevel;
import sellatix.util.SupplementalException;
import sellatix.cms.idl.Security.NotAuthenticated;
import sellatix.cms.model.ucp.UcpCircuits;
import sellatix.cms.model.ucp.UcpInterfaces;
import sellatix.util.id.ModelIdentityFactory;
import sellatix.util.ior.IiopProfile;
import sellatix.util.ior.Ior;
import sellatix.util.ior.IorFactory;
import sellatix.util.orb.OngORB;
import sellatix.version.EleInterfaceVersion;
import sellatix.version.NeProxyInterfaceVersion;
import java.lang.reflect.InvocationTargetException;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.INTERNAL;
import sellatix.cms.idl.Alarm.sAlarmMessage;
import sellatix.cms.idl.Alarm.xInvalidData;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Event.xOperationInProgress;
import sellatix.cms.idl.Node.General;
import sellatix.cms.idl.Node.NetworkConfig;
import sellatix.cms.idl.OpticsTopology.DwdmOpticalSetup;
import sellatix.cms.idl.SonetTopology.SonetFactory;
import sellatix.cms.model.ANS.ANSManager;
import sellatix.util.SystemTime;
import sellatix.util.UTF8Utils;
import java.util.List;
import org.omg.CORBA.NO_IMPLEMENT;
import sellatix.cms.idl.Node.sRouteEntry;
import sellatix.cms.idl.Node.xActiveOrStandbyTccPortMismatch;
import sellatix.cms.idl.Node.xProxyPortError;
import sellatix.cms.idl.Node.xStandbyTccNotReady;
import org.omg.CORBA.SystemException;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.loader.NodeFactory;
import sellatix.cms.model.nedefaults.DefaultsManager;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.cms.model.ucp.IUcpCircuits;
import sellatix.cms.model.ucp.IUcpLinks;
import sellatix.cms.model.ucp.UcpNodeModel;
import sellatix.cms.model.vf.AbstractVersionedFeature;
import sellatix.util.StringHolder;
import sellatix.util.job.IJobControl;
import sellatix.util.job.IJobProgressControl;
import sellatix.cms.idl.Alarm.eService;
import sellatix.cms.idl.Alarm.eSeverity;
import sellatix.cms.idl.Alarm.sObjectIdent;
import sellatix.cms.idl.Alarm.sOneAlarmState;
import sellatix.cms.idl.Common.sEtherMacAddr;
import sellatix.cms.idl.Node.xNoSuchProperty;
import sellatix.cms.idl.Security.eSecurityLevel;
import sellatix.util.IDebugDiag;
import org.omg.CORBA.REBIND;
import sellatix.cms.idl.Alarm.sOneNodeStatus;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.cms.ui.helper.PluggableHelper;
import sellatix.cms.idl.Node.eSystemMode;
import sellatix.cms.idl.Security.eAuthStatus;
import sellatix.cms.idl.Security.sAuthOutput;
import sellatix.cms.model.event.AlarmDecoder;
import sellatix.cms.model.event.IAlarmStore;
import sellatix.cms.model.event.IEventStore;
import sellatix.util.SDHTDMTerminology;
import sellatix.util.SONETTDMTerminology;
import sellatix.util.TDMTerminology;
import com.cisco.debug.DeleteInternalPatchCords;
import java.io.File;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import sellatix.launcher.CmsClassLoader;
import sellatix.util.xml.DOMUtil;
import java.io.FileOutputStream;
import sellatix.cms.idl.Event.EventManager;
import sellatix.cms.idl.SonetTopology.xBusy;
import sellatix.cms.idl.SonetTopology.xUnableSwitchMode;
import sellatix.cms.idl.Synchronization.eRef;
import sellatix.util.Pair;
import java.lang.reflect.Constructor;
import java.util.Arrays;
import javax.naming.OperationNotSupportedException;
import org.omg.CORBA.UNKNOWN;

/**
 * Per-node model that owns the cached node attributes, child models, poller and connection FSM for
 * one network element identified by host name and node id.
 *
 * Abstract base for a node's model: it owns the node's property objects, tracks the connection
 * state machine, and reacts to updates from the security, SNMP, entity and node event sources.
 *
 * Base node model delegate: holds the attribute models of a node, its login
 * state and its debug entities.
 *
 * This model object is also responsible for monitoring the node's communication
 * and CTC registration.
 *
 * The model object has an FSM which manages the node's process of initialization and
 * also takes track of many run-time conditions/errors that could occur.
 */
public abstract class

NodeModelDelegate

    extends Model

    implements INodeModelDelegate, INodeModel, EleNodeShelfModel {

/*
 * MODEL VALUE HOLDERS
 */

	// contact provides a means to get and set an arbitrary string associated
	// with this node. The string is opaque to this machine.
	private Contact							contact;

	// system description
	private SystemDescription				systemDescription;
	
	// The system mode
	private SystemMode						systemMode;
	
	// name contains the name that is associated with the node
	private Name							name;
	
	// nodeId contains the id of the node
	private NodeId							nodeId;

    // ticks since boot
    private TicksSinceBoot                  ticksSinceBoot;

    // system tick rates
    private TickRate                        tickRate;

	// position contains the geographic position of the node
	private Position						position;
	
	// positionDescription contains the description of the node's position
	private PositionDescription				positionDescription;

	// timeZone contains the node's time zone
	private TimeZone						timeZone;

	// time contains the node's current time
	private Time							time;

    private CtcTimeZoneFactory              myTimeZoneFactory; //TZ

    // Hook up updateCircuitIds
    private UpdateCircuitIds updateCircuitIds;

	// routingTable gives the node's routing table
	private RoutingTable					routingTable;

	// tblShow - dhcpServerAddr contains the ip address of the DHCP server
	private DhcpServerAddr					dhcpServerAddr;
	
	// tblShow - nodeMACAddress
	private	NodeMACAddress					nodeMACAddress;
	
	// tblShow - secureMACAddress
	private	SecureMACAddress					secureMACAddress;
	
	// tblShow - operatorId
	private OperatorId						operatorId;
	
	// tblShow - operatorSpecInfo
	private OperatorSpecInfo				operatorSpecInfo;
	
	// The exception that caused the derived FSM to enter a failed state
	private	Exception						fsmException;		// This is a state- set on Transition.
	
	// The CMS port used to access the board
	private	static	final	int				CMS_PORT			=	9500;
	
	// The graph polling period for tblshow values
	private	static	final	long			POLLING_PERIOD		=	2*60*1000;
	
	// polling period in use
	private	Long							_pollingPeriod;
	
	// The pausing period for retries
	private	static	final long				PAUSING_PERIOD		=	20*1000;

	// The node init preference
	private	static	final String			NODEINIT_PREFERENCE_KEY	=	"NodeInit";

	// The token preference
	private	static	final String			TOKEN_PREFERENCE_KEY	=	"MaxSimultaneousNodeInits";

	/**
	 * The number of simultaneous node inits used when no MaxSimultaneousNodeInits preference is
	 * given.
	 */
	private static final int				TOKEN_DEFAULT			=	60;
	
	private static final String				SEMAPHORE_ID			=	"NodeModelDelegate";

    public static final String              PREFS_XML               =   "ctc.xml";

//	********************************************************
//	Holder classes for the node's attributes
//	********************************************************

    private class 
    
    CoordinatedMaintenance

        extends CachedValue  {
        
       public CoordinatedMaintenance(
            String  id) {
            
            super(NodeModelDelegate.this, id);
        }
        
        // Get the coordinated maintenance list from the node
        protected Object
        
        getValue(
            Object  o) throws UserException {
            
            return  getNodeRef().getCoordMaintList();
                    
        }
        
        public Object outer() { return NodeModelDelegate.this; }
    }
    
    
	// Unique node SRLG setters and getters
	class
    
    UniqueNodeSRLG

		extends CachedValue { 
		
		public UniqueNodeSRLG(
			String	id) {
			
			super(NodeModelDelegate.this, id);
		}
		
	    protected void
        
	    setValue(
	        Object  o) throws xInvalidNodeId, xConfigError, UserException {
	    
	        // Extract the parameters from the array
	    	    
	        Object[] objectParameters = (Object[])o;
	    
	        // Is this two parameters or one?        
	        if (objectParameters.length == 2)
	        {
                // The first element must be an Integer and the second a Long, otherwise the cast
                // fails before the node is called.
                int     associatedPort  = ((Integer)objectParameters[0]).intValue();
                long    srlgValue       = ((Long)objectParameters[1]).longValue();
                	        
    	        // Set it
    	        getNodeRef().setUniqueNodeSRLG(associatedPort, srlgValue);
	        }
	        else
	        {
                int     associatedPort  = ((Integer)objectParameters[0]).intValue();

                // Reset it to the default
                getNodeRef().resetToDefaultUniqueNodeSRLG(associatedPort);
	        }
                    
	    }

		
		protected Object
		
		getValue(
			Object	o) throws UserException {
		    
		    // The port must be passed as an Integer; other types fail with a ClassCastException.
		    int     associatedPort  = ((Integer)o).intValue();
            
			return new Long(getNodeRef().getUniqueNodeSRLG(associatedPort));
		}

        public Object outer() { return NodeModelDelegate.this; }
	}
	
    class
    
    AdditionalNodeSRLG

        extends CachedValue { 
        
        public AdditionalNodeSRLG(
            String  id) {
            
            super(NodeModelDelegate.this, id);
        }
        
        protected void
        
        setValue(
            Object  o) throws UserException {
        
            // Extract the parameters from the array
            
            Object[] objectParameters = (Object[])o;
        
            // Is this two parameters or one?        
            if (objectParameters.length == 2)
            {
                int     associatedPort  = ((Integer)objectParameters[0]).intValue();
                String  userSRLGValue   = (String)objectParameters[1];
                            
                // Set it
                getNodeRef().setAdditionalNodeSRLG(associatedPort, userSRLGValue);
            }
            else
            {
                int     associatedPort  = ((Integer)objectParameters[0]).intValue();
                
                // Reset it to the default
                getNodeRef().resetToDefaultAdditionalNodeSRLG(associatedPort);
            }
                        
        }

        
        protected Object
        
        getValue(
            Object  o) throws UserException {
            
            // The port must be passed as an Integer; other types fail with a ClassCastException.
            int     associatedPort  = ((Integer)o).intValue();
            
            return getNodeRef().getAdditionalNodeSRLG(associatedPort);
        }
 
        public Object outer() { return NodeModelDelegate.this; }
   }
	
	class
	
	AuditTrailArchive
	
		extends NonCachedValue { 
		
		// must be one-and-only in order to complete it.
		private AuditTrailArchiveSession auditTrailArchiveSession = null;
		
		public AuditTrailArchive(String id) {
			super(NodeModelDelegate.this, id);
		}
		
		@Override
		protected Object getValue() throws UserException {

			// Starting a new archive drops any earlier session without completing it, so only the
			// most recent session can be completed.
			if(auditTrailArchiveSession != null) {
		    	auditTrailArchiveSession = null;
		    }

			tAuditTrailListHolder ticketAuditTrail = new tAuditTrailListHolder();

			// The holder is filled by the call, and the session it returns is kept so a later
			// setValue can complete it.
			auditTrailArchiveSession =
				getEventRef().getAuditTrailArchiveSession(ticketAuditTrail);

			return ticketAuditTrail;
		}
		
		@Override
		protected void setValue(Object o) throws UserException {
	    	// The session is cleared in every case, so a session can be completed at most once and
	    	// a failed completion cannot be retried.
	    	try {
		    	if(auditTrailArchiveSession == null)
		    	{
			        db.fine("Tried to complete an archive when auditTrailArchiveSession == null");
		    		throw new CmsObjectNotExistException("The archive was never started.");
		    	}
		    	// The Boolean argument is unboxed here, so a null argument fails after the session
		    	// check but still clears the session.
		    	auditTrailArchiveSession.complete((Boolean)o);
	    	} finally {
		    	auditTrailArchiveSession = null;
	    	}
		}

        public Object outer() { return NodeModelDelegate.this; }
    }
	
	class
	
	AuditTrailList
	
		extends NonCachedValue { 
		
		public AuditTrailList(
			String id) {
			super(NodeModelDelegate.this, id);
		}
		
		@Override
		protected Object
		
		getValue(
			Object	o) throws UserException {
			
			tAuditTrailListHolder ticketAuditTrail = new tAuditTrailListHolder();
			
			// The argument must be an Integer; it is passed unchanged to the event reference and
			// the filled holder is returned.
			getEventRef().GetAuditTrail((((Integer)o).intValue()), ticketAuditTrail);
			
			return ticketAuditTrail;
		}

        public Object outer() { return NodeModelDelegate.this; }
	}

    class
    
    AisvOnSdp

        extends CachedValue { 
        
        public AisvOnSdp(
            String  id) {
            
            super(NodeModelDelegate.this, id);
        }
        
        protected void
        
        setValue(
            Object  o) throws UserException {
            db.fine("AisvOnSdp.setValue(" + (Boolean) o + ")");
            getNodeRef().setAisvOnSdp(((Boolean)o).booleanValue());
        }

        @Override
        protected Object
        
        getValue() throws UserException {
            Boolean ret = new Boolean(getNodeRef().getAisvOnSdp());
            db.fine("AisvOnSdp.getValue(" + ret + ")");
            return ret;
        }

        public Object outer() { return NodeModelDelegate.this; }
   }

    class
    
    AisvOnSdpBerLevel

        extends CachedValue { 
        
        public AisvOnSdpBerLevel(
            String  id) {
            
            super(NodeModelDelegate.this, id);
        }
        
        protected void
        
        setValue(
            Object  o) throws UserException {
            db.fine("AisvOnSdpBerLevel.setValue(" + (Short) o + ")");
            getNodeRef().setAisvOnSdpBerLevel(((Short)o).shortValue());
        }

        @Override
        protected Object
        
        getValue() throws UserException {
            Short ret = new Short(getNodeRef().getAisvOnSdpBerLevel());
            db.fine("AisvOnSdpBerLevel.getValue(" + ret + ")");
            return ret;
        }

        public Object outer() { return NodeModelDelegate.this; }
   }

    class
    
    SendPDIP

        extends CachedValue { 
        
        public SendPDIP(
            String  id) {
            
            super(NodeModelDelegate.this, id);
        }
        
        protected void
        
        setValue(
            Object  o) throws xInvalidOperation, UserException {
            
            Boolean p = (Boolean) o;
            
            getNodeRef().setSendPDIP(p.booleanValue());
        }

        @Override
        protected Object
        
        getValue() throws UserException {
        
            return new Boolean(getNodeRef().getSendPDIP());
                    
        }

        public Object outer() { return NodeModelDelegate.this; }
   }

    // contact provides a means to get and set an arbitrary string associated
	// with this node. The string is opaque to this machine.
	class
	
	Contact

		extends CachedValue { 
		
		public Contact(
			String	id) {
			
			super(NodeModelDelegate.this, id);
		}
		
		protected void
		
		setValue(
			Object	o) throws UserException {
			db.fine("Contact.setValue(" + (String) o + ")");
			getNodeRef().contact((String)o);
		}

		@Override
		protected Object
		
		getValue() throws UserException {
			String ret = getNodeRef().contact();
			db.fine("Contact.getValue(" + ret + ")");
			return ret;
		}

        public Object outer() { return NodeModelDelegate.this; }
	}

    // System description code
	class
	
	SystemDescription

		extends CachedValue { 
		
		public SystemDescription(
			String	id) {
			
			super(NodeModelDelegate.this, id);
		}
		
		protected void
		
		setValue(
			Object	o) throws UserException {
		}
		
		@Override
		protected Object
		
		getValue() throws UserException {
			return getNodeRef().systemDescription();
		}

        public Object outer() { return NodeModelDelegate.this; }
	}
	
	// defaults description
	private class

	DefaultsDescription

		extends CachedValue { 
		
		public DefaultsDescription() {
			// The id is passed only because the base constructor requires one.
			super(NodeModelDelegate.this, "Required But Ignored");
		}
		
		@Override
		protected Object
		
		getValue() {
			return getNodeRef().getDefaultsDescription();
		}
		
		@Override
		protected void
		
		setValue(
			Object	o) throws xInvalidUpperBound {
			
			getNodeRef().setDefaultsDescription((String)o);
		}


        public Object outer() { return NodeModelDelegate.this; }
	}
	
	// operatorId
	class
	
	OperatorId

		extends CachedValue { 
		
		public OperatorId(
			String	id) {
			
			super(NodeModelDelegate.this, id);
		}
		
		protected void
		
		setValue(
			Object	o) throws UserException {
			db.fine("OperatorId.setValue(" + (String) o + ")");
			getNodeRef().operatorId((String)o);
		}

		@Override
		protected Object
		
		getValue() throws UserException {
			String ret = getNodeRef().operatorId();
			db.fine("OperatorId.getValue(" + ret + ")");
			return ret;
		}

        public Object outer() { return NodeModelDelegate.this; }
	}

	// operatorSpecInfo
	class
	
	OperatorSpecInfo

		extends CachedValue { 
		
		public OperatorSpecInfo(
			String	id) {
			
			super(NodeModelDelegate.this, id);
		}
		
		protected void
		
		setValue(
			Object	o) throws UserException {
			db.fine("OperatorSpecInfo.setValue(" + (String) o + ")");
			getNodeRef().operatorSpecInfo((String)o);
		}

		@Override
		protected Object
		
		getValue() throws UserException {
			String ret = getNodeRef().operatorSpecInfo();
			db.fine("OperatorSpecInfo.getValue(" + ret + ")");
			return ret;
		}

        public Object outer() { return NodeModelDelegate.this; }
	}
	
	// isSdh
	class
	
	IsSDH

		extends CachedValue { 
		
		public IsSDH(
			String	id) {
			
			super(NodeModelDelegate.this, id);
		}
		
		protected void
		
		setValue(
			Object	o) throws UserException {
		}
		
		@Override
		protected Object
		
		getValue() throws UserException {
			return new Boolean(getNodeRef().isSDH());
		}

        /**
         * Lifecycle hooks are overridden with empty bodies, so the base class's init, update and
         * dispose behaviour does not run for this value.
         */
        @Override
        public void init() {
        }

        @Override
        public void update() {
        }

        @Override
        public void dispose() {
        }

        public Object outer() { return NodeModelDelegate.this; }
	}

	// systemMode
	class
	
	SystemMode

		extends CachedValue { 
		
		public SystemMode(
			String	id) {
			
			super(NodeModelDelegate.this, id);
		}
		
		@Override
		protected Object
		
		getValue() throws UserException {
			return getNodeRef().systemMode();
		}

        /**
         * Lifecycle hooks are overridden with empty bodies, so the base class's init, update and
         * dispose behaviour does not run for this value.
         */
        @Override
        public void init() {
            
        }

        @Override
        public void update() {
        }

        @Override
        public void dispose() {
        }

        public Object outer() { return NodeModelDelegate.this; }
	}

	// The getter for the attribute name
	class
	
	Name

		extends CachedValue {
		
		public Name(
			String	id) {
			
			super(NodeModelDelegate.this, id);
		}

		protected void
		
		setValue(
			Object	o) throws UserException {
			getNodeRef().name((String)o);
		}

		@Override
		protected Object
		
		getValue() throws UserException {
			return getNodeRef().name();
		}

        public Object outer() { return NodeModelDelegate.this; }
	}

	// The getter for the attribute nodeId
	class
	
	NodeId

		extends NonCachedValue {
		
		public NodeId(
			String	id) {

			super(NodeModelDelegate.this, id);
		}

		// ID is immutable - discard new value
		protected void
		
		setValue(
			Object	o) {
		}

		// Call CORBA
		@Override
		protected Object
		
		getValue() throws UserException {
			return new Integer(getNodeRef().nodeId());
		}

        public Object outer() { return NodeModelDelegate.this; }
	}

	class
	
	NodeMACAddress

		extends CachedValue {
		
		public NodeMACAddress(
			String	id) {
			
			super(NodeModelDelegate.this, id);
		}

		// MAC addresses are immutable
		protected void
		
		setValue(
			Object	o) throws UserException {
		}

		// Get the MAC address from CORBA
		@Override
		protected Object
		
		getValue() throws UserException {		
			return getNodeRef().nodeMACAddress();
		}
		
		@Override
		protected Object cloneValue()
		{

			// The character array is copied so a caller modifying the returned address cannot
			// change the cached one.
			char[]		addr	=	new char[((sMACAddr)value).MACAddr.length];
			System.arraycopy(((sMACAddr)value).MACAddr, 0, addr, 0, ((sMACAddr)value).MACAddr.length);
			return new sMACAddr(addr);
		}

        public Object outer() { return NodeModelDelegate.this; }
	}

	class
	
	SecureMACAddress

		extends CachedValue {
		
		public SecureMACAddress(
			String	id) {
			
			super(NodeModelDelegate.this, id);
		}

		// MAC addresses are immutable
		protected void
		
		setValue(
			Object	o) throws UserException {
		}

		// Get the MAC address from CORBA
		@Override
		protected Object
		
		getValue() throws UserException {		
			return getNodeRef().secureMACAddress();		
		}
		
		@Override
		protected Object cloneValue()
		{

			// The character array is copied so a caller modifying the returned address cannot
			// change the cached one.
			char[]		addr	=	new char[((sMACAddr)value).MACAddr.length];
			System.arraycopy(((sMACAddr)value).MACAddr, 0, addr, 0, ((sMACAddr)value).MACAddr.length);
			return new sMACAddr(addr);
		}

        public Object outer() { return NodeModelDelegate.this; }
	}

	// The getter for the attribute 'RoutingTable'
	class
	
	RoutingTable

		extends NonCachedValue {
		
		public RoutingTable(
			NodeModelDelegate	nmd,
			String				id) {
			
			// Unlike the other holders, the owning model is passed in rather than taken from the
			// enclosing instance, and the value is read through the network reference.
			super(nmd, id);
		}

		@Override
		protected Object
		
		getValue() throws UserException {
			
			return getNodeNetRef().routingTable();
		}

        public Object outer() { return NodeModelDelegate.this; }
	}

    // returns the number of ticks since the boot of this card
    class
    
    TicksSinceBoot

        extends NonCachedValue {
        
        public TicksSinceBoot(
            String  id) {

            super(NodeModelDelegate.this, id);
        }

        @Override
        protected Object
        
        getValue() throws UserException {
            return new Long(getNodeRef().ticksSinceBoot());
        }

        public Object outer() { return NodeModelDelegate.this; }
    }

    class
    
    BootTime

        extends CachedValue {
        
        public BootTime(
            String  id) {
            
            super(NodeModelDelegate.this, id);
        }

        // Boot Time immutable
        protected void
        
        setValue(
            Object  o) throws UserException {
        }
        
        @Override
        protected Object
        
        getValue() throws UserException {

            long numSecondsToCurrTime = 0;
            // Seconds elapsed since boot
            try {
                // Integer division truncates, so a node with 12345 ticks at a rate of 100 gives
                // 123 seconds; the fraction of a second is dropped.
                numSecondsToCurrTime = getTicksSinceBoot() / getTickRate();                
            } catch (AbstractCmsIOException e) {
                // If either tick value cannot be read, the elapsed time stays 0 and the returned
                // boot time is simply the current local time.
                db.fine("NodeModelDelegate::BootTime::getValue() " + e);
            }

            // Get the current time
            Date currentTime = new Date();

            // subtract the number of seconds since boot time
            currentTime.setTime(currentTime.getTime() - numSecondsToCurrTime * 1000);           
            
            return currentTime;

        }

        public Object outer() { return NodeModelDelegate.this; }
    }

    class
    
    TickRate

        extends CachedValue {
        
        public TickRate(
            String  id) {
            
            super(NodeModelDelegate.this, id);
        }

        // Tick rate immutable
        protected void
        
        setValue(
            Object  o) throws UserException {
        }
        
        @Override
        protected Object
        
        getValue() throws UserException {
            return new Short(getNodeRef().tickRate());
        }

        public Object outer() { return NodeModelDelegate.this; }
    }

	class
	
	Position

		extends CachedValue {
		
		public Position(
			String	id) {
			
			super(NodeModelDelegate.this, id);
		}

		protected void
		
		setValue(
			Object	o) throws UserException {
			getNodeRef().position((sPosition)o);
		}

		@Override
		protected Object
		
		getValue() throws UserException {
			return getNodeRef().position();		
		}
		
		@Override
		protected Object cloneValue()
		{
			// The position fields are copied into a new object so the cached value is not shared
			// with callers.
			return new sPosition(
				((sPosition)value).latitude, 
				((sPosition)value).longitude, 
				((sPosition)value).elevation);
		}

        public Object outer() { return NodeModelDelegate.this; }
	}
	
	// The getter for the attribute 'positionDescription'
	class
	
	PositionDescription

		extends CachedValue {
		
		public PositionDescription(
				String	id) {
				
			super(NodeModelDelegate.this, id);
		}

		protected void
		
		setValue(
			Object	o) throws UserException {		
			getNodeRef().positionDescription((String)o);
		}

		@Override
		protected Object
		
		getValue() throws UserException {
			return getNodeRef().positionDescription();
		}

        public Object outer() { return NodeModelDelegate.this; }
	}

	// The getter for the attribute 'TimeZone'
	class
	
	TimeZone

		extends CachedValue {
		
		public TimeZone(
			String	id) {

			super(NodeModelDelegate.this, id);
		}

		protected void
		
		setValue(
			Object	o) {
			
			getNodeRef().timeZone((sTimeZone)o);
		}

		@Override
		protected Object
		
		getValue() {
			return getNodeRef().timeZone();
		}
		
		@Override
		protected Object cloneValue()
		{
			// A field-by-field copy, so callers changing the returned zone do not alter the cached
			// value; array or object fields are shared with the cached one, not copied.
			return new sTimeZone(
				((sTimeZone)value).secondsBehindUtc, 
				((sTimeZone)value).secondsDstBehindUtc, 
				((sTimeZone)value).standardTzName, 
				((sTimeZone)value).dstTzName, 
				((sTimeZone)value).timeZoneID,
				((sTimeZone)value).dstStart, 
				((sTimeZone)value).dstEnd,
				((sTimeZone)value).usingDst
			);
		}
		
        /**
         * Each path that can change the zone value clears the cached CtcTimeZone first, so the
         * next use rebuilds it from the new value instead of the stale one.
         */
        @Override
		/** {@inheritDoc} */
		public void init() {
			// Clear the cached CtcTimeZone so that it is re-created from the updated value
			setCtcTimeZone(null);
			super.init();
		}

		/** {@inheritDoc} */
		@Override
		public void dispose() {
			// The cached zone is released along with the value so it is not reused after disposal.
			setCtcTimeZone(null);
			super.dispose();
		}

		/** {@inheritDoc} */
		@Override
		public void update() {
			// Clear the cached CtcTimeZone so that it is re-created from the updated value
			setCtcTimeZone(null);
			super.update();
		}

		/** {@inheritDoc} */
		@Override
		public void setValueExternally(Object parameterValue) {
			// Clear the cached CtcTimeZone so that it is re-created from the updated value
			setCtcTimeZone(null);
			super.setValueExternally(parameterValue);
		}

		/** {@inheritDoc} */
		@Override
		public void setValueExternally(Object parameterValue, long timestamp) {
			// Clear the cached CtcTimeZone so that it is re-created from the updated value
			setCtcTimeZone(null);
			super.setValueExternally(parameterValue, timestamp);
		}
    
        public Object outer() { return NodeModelDelegate.this; }
    }
	
	class
	
	SimpleTimeZone

		extends NonCachedValue {
		
		public SimpleTimeZone(
			String id) {
			
			super(NodeModelDelegate.this, id);
		}

		protected void setValue(Object arg) throws UserException
		{
			if (arg instanceof String)
			{
				final String dst = (String)arg;
	    		// An abbreviation is first matched as a standard-time name; only if that fails is
	    		// it retried as a daylight-saving name, and the match that succeeds decides the
	    		// DST flag passed to setTimeZone.
	    		CtcTimeZone ctz = NodeModelDelegate.this.myTimeZoneFactory.getCtcTimeZoneFromAbbrev(dst, false);
	    		boolean usingDST = false;
	    		if (ctz == null)
	    		{
	    			ctz = NodeModelDelegate.this.myTimeZoneFactory.getCtcTimeZoneFromAbbrev(dst, true);
	    			usingDST = true;
	    		}
	    		
	    		// Neither the standard nor the daylight-saving lookup matched, so the abbreviation
	    		// is rejected rather than leaving the zone unchanged silently.
	    		if (ctz == null)
				{
					throw new InvalidName();
				}
		    		
	    		setTimeZone(ctz, usingDST);
				return;
	    	}
			// Any argument that is not a String, including null, is rejected the same way as an
			// unknown abbreviation.
			throw new InvalidName();
		}

		@Override
		protected Object

		getValue() throws UserException
		{
			// Reads back only the daylight-saving name of the current zone, so a value set through
			// its standard abbreviation need not read back identically.
			sTimeZone sTz= getTimeZone();
			return sTz.dstTzName;
		}
		
        public Object outer() { return NodeModelDelegate.this; }
	}

	class
	
	Time

		extends NonCachedValue {
		
		public Time(
			String	id) {
			
			super(NodeModelDelegate.this, id);
		}

		protected void
		
		setValue(
			Object	o) throws UserException, xSntpHostInUse, xConfigError {
			
			// xSntpHostInUse is rethrown unchanged; it and every other exception reach the caller
			// just as without the catch.
			try {
				getNodeRef().setTime((sTime)o);
			}
			catch (xSntpHostInUse e) {
		        throw e;
			}
		}

		@Override
		protected Object
		
		getValue() throws UserException {
			return getNodeRef().time();
		}

        public Object outer() { return NodeModelDelegate.this; }
	}

	class
	
	DhcpServerAddr

		extends CachedValue {
		
		public DhcpServerAddr(
			String	id) {
			
			super(NodeModelDelegate.this, id);
		}

		// Set the DHCP server address
		protected void
		
		setValue(
			Object	o) throws xProvisionError, UserException {
			
			getNodeNetRef().setDhcpServerAddr((sIpAddr)o);
		}

		
		// Call CORBA
		@Override
		protected Object
		
		getValue() throws UserException {
			
			return getNodeNetRef().dhcpServerAddr();
		}
		
		@Override
		protected Object cloneValue()
		{

			// The address bytes are copied so a caller modifying the returned address cannot
			// change the cached one.
			byte[]		addr	=	new byte[((sIpAddr)value).addr.length];
			System.arraycopy(((sIpAddr)value).addr, 0, addr, 0, ((sIpAddr)value).addr.length);
			return new sIpAddr(addr);
		}

        public Object outer() { return NodeModelDelegate.this; }
	}

	// nonCachedValue
	class
	
	UpdateCircuitIds

		extends NonCachedValue {
		
		public UpdateCircuitIds(
			String	id) {
			
			super(NodeModelDelegate.this, id);
		}

		/** The setter for the key value */
		protected void
		
		setValue(
			Object	o) throws UserException {
			
			if (o == null) {
				db.println("Null passed to setValue for UpdateCircuitIds");
			}
			else if (o instanceof int[]) {
				// Only a two-element int array is forwarded; nulls, other types and other lengths
				// are logged and otherwise ignored.
				int[]	agsiRef	=	(int[])o;
				if (agsiRef.length == 2) {
					getNodeRef().updateCircuitIds(agsiRef[0], agsiRef[1]);
				}
				else {
					db.fine("Unexpected array size for updateCircuitId " + agsiRef.length);
				}
			}
			else {
				db.println("Unexpected class for parameter in updateCircuitId " + o.getClass().getName());
			}
		}

        public Object outer() { return NodeModelDelegate.this; }
	}

    private IpConfig ipConfig;
    private SecureIpConfig secureIpConfig;
    private MakeSecurityPermanent makeSecurityPermanent;
    private UpsrReversion upsrReversion;
    private UpsrSwitchOnPdip upsrSwitchOnPdip;
    private QueryCodeVol queryCodeVol;
    private SetOspfStaticRoute setOspfStaticRoute;
    private DeleteOspfStaticRoute deleteOspfStaticRoute;
    private GetOspfStaticRoutes getOspfStaticRoutes;
    private FeatureList featureList;
    private RemoveProperty removeProperty;
    private CraftAccessOnly craftAccessOnly;
    private FirewallEnable firewallEnable;
    private ProxyEnable proxyEnable;
    private ProxyPort proxyPort;
    private AuditOpList auditOpList;

    private FSM fsm = null;

    class IpConfig extends CachedValue {
        public IpConfig( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            // Applying the config reboots the node, so a set here ends the current session with
            // it.
            getNodeRef().setIpConfigAndReboot( (sIpConfig) value );
        }

        protected Object getValue() throws UserException {
            return getNodeRef().ipConfig();
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class SecureIpConfig extends CachedValue {
        public SecureIpConfig( String name ) {
            super( NodeModelDelegate.this, name );
        }

        /**
         * The array must hold the plain IP config at index 0 and the secure config at index 1;
         * both go in one remote call, and the node reboots to apply them.
         */
        protected void setValue( Object value[] ) throws UserException {
            getNodeRef().setLanSecurityConfigAndReboot( (sIpConfig) value[0], (sSecureIpConfig) value[1] );
        }

        protected Object getValue() throws UserException {
            return getNodeRef().secureIpConfig();
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class MakeSecurityPermanent extends NonCachedValue {

        public MakeSecurityPermanent( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue() throws UserException {
            getNodeRef().makeSecurityPermanent();
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class LcdIpLockout extends NonCachedValue {

        public LcdIpLockout( NodeModelDelegate nodeModel, String name ) {
            super( nodeModel, name );
        }

        protected Object getValue( Object parms ) throws UserException {
            // parms must be a non-null Boolean; any other type throws ClassCastException.
            return new Boolean( getNodeRef().getLcdIpLockout( ( (Boolean) parms ).booleanValue() ) );
        }

        protected void setValue( Object parms ) throws UserException {
            // Anything other than a Boolean[] is ignored without error. A Boolean[] needs at least
            // two non-null entries; they are passed in order as the two flags of the remote
            // setter.
            if ( !( parms instanceof Boolean[] ) )
                return;

            Boolean[] p = (Boolean[]) parms;
            getNodeRef().setLcdIpLockout( p[0].booleanValue(), p[1].booleanValue() );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class SntpHost extends CachedValue {

        public SntpHost( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws xConfigError, UserException {
            getNodeRef().setSntpHost( (sIpAddr[]) value );
        }

        protected Object getValue() throws UserException {
            return getNodeRef().getSntpHostList();
        }

        protected Object cloneValue() {
            // Deep copy of the two-entry host array, so edits to the clone do not change the
            // cached value. It assumes value holds at least two non-null sIpAddr entries; fewer
            // throws ArrayIndexOutOfBoundsException, and a null entry throws NullPointerException.
            // Entries beyond the second are dropped.
            sIpAddr hosts[] = (sIpAddr[]) value;
            byte data0[] = new byte[hosts[0].addr.length];
            byte data1[] = new byte[hosts[1].addr.length];
            System.arraycopy( hosts[0].addr, 0, data0, 0, hosts[0].addr.length );
            System.arraycopy( hosts[1].addr, 0, data1, 0, hosts[1].addr.length );
            sIpAddr re[] = new sIpAddr[2];
            re[0] = new sIpAddr( data0 );
            re[1] = new sIpAddr( data1 );
            return re;
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }
    
    class FirewallEnable extends CachedValue {

        public FirewallEnable( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            getNodeRef().firewallEnable( ( (Boolean) value ).booleanValue() );
        }

        protected Object getValue() throws UserException {
            return new Boolean( getNodeRef().firewallEnable() );
        }
    }
    
    class ProxyEnable extends CachedValue {

        public ProxyEnable( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            getNodeRef().proxyEnable( ( (Boolean) value ).booleanValue() );
        }

        protected Object getValue() throws UserException {
            return new Boolean( getNodeRef().proxyEnable() );
        }
    }
    
    class ProxyPort extends CachedValue {

        public ProxyPort( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            getNodeRef().proxyPort( ( (Integer) value ).intValue() );
        }

        protected Object getValue() throws UserException {
            return new Integer( getNodeRef().proxyPort() );
        }
    }

    class CraftAccessOnly extends CachedValue {

        public CraftAccessOnly( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            getNodeRef().craftAccessOnly( ( (Boolean) value ).booleanValue() );
        }

        protected Object getValue() throws UserException {
            return new Boolean( getNodeRef().craftAccessOnly() );
        }
    }

    class UpsrReversion extends CachedValue {

        public UpsrReversion( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            getNodeRef().upsrReversion( (sRevertiveBehavior) value );
        }

        protected Object getValue() throws UserException {
            return getNodeRef().upsrReversion();
        }

        protected Object cloneValue() {
            sRevertiveBehavior revertiveBehavior = (sRevertiveBehavior) value;
            // Builds a new instance from the two fields, so edits to the clone leave the cached
            // value unchanged.
            return new sRevertiveBehavior( revertiveBehavior.reversionMode, revertiveBehavior.reversionTime );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }
    
    class UpsrStsSdBerLevel extends CachedValue {

        public UpsrStsSdBerLevel( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            // STS levels use the high-order circuit setting; the VT classes below use LO_ORDER for
            // the same calls.
            getNodeRef().setUpsrSdBerLevel( eCircuitOrder.HI_ORDER, ( (Short) value ).shortValue() );
        }

        protected Object getValue() throws UserException {
            return new Short( getNodeRef().getUpsrSdBerLevel( eCircuitOrder.HI_ORDER ) );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class UpsrStsSfBerLevel extends CachedValue {

        public UpsrStsSfBerLevel( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            getNodeRef().setUpsrSfBerLevel( eCircuitOrder.HI_ORDER, ( (Short) value ).shortValue() );
        }

        protected Object getValue() throws UserException {
            return new Short( getNodeRef().getUpsrSfBerLevel( eCircuitOrder.HI_ORDER ) );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class UpsrVtSdBerLevel extends CachedValue {

        public UpsrVtSdBerLevel( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            // VT levels use the low-order circuit setting, unlike the STS classes, which use
            // HI_ORDER.
            getNodeRef().setUpsrSdBerLevel( eCircuitOrder.LO_ORDER, ( (Short) value ).shortValue() );
        }

        protected Object getValue() throws UserException {
            return new Short( getNodeRef().getUpsrSdBerLevel( eCircuitOrder.LO_ORDER ) );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class UpsrVtSfBerLevel extends CachedValue {

        public UpsrVtSfBerLevel( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            getNodeRef().setUpsrSfBerLevel( eCircuitOrder.LO_ORDER, ( (Short) value ).shortValue() );
        }

        protected Object getValue() throws UserException {
            return new Short( getNodeRef().getUpsrSfBerLevel( eCircuitOrder.LO_ORDER ) );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class UpsrSwitchOnPdip extends CachedValue {

        public UpsrSwitchOnPdip( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            getNodeRef().upsrSwitchOnPdip( ( (Boolean) value ).booleanValue() );
        }

        protected Object getValue() throws UserException {
            return new Boolean( getNodeRef().upsrSwitchOnPdip() );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class QueryCodeVol extends NonCachedValue {

        public QueryCodeVol( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected Object getValue( Object parms ) throws UserException {
            // parms must be an Object[] whose first two entries are StringHolder instances; the
            // remote call fills them in, so callers read the results from the holders as well as
            // from the returned Short.
            Object[] parray = (Object[]) parms;
            return new Short( getNodeRef()
                    .queryCodeVol( (org.omg.CORBA.StringHolder) parray[0], (org.omg.CORBA.StringHolder) parray[1] ) );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class ShellDebugCommand extends NonCachedValue {

        private eShellCommand cmd = eShellCommand.ospfDumpNodes; // just a
                                                                 // default, in
                                                                 // case user
                                                                 // doesn't
                                                                 // call
                                                                 // setCmd()

        public ShellDebugCommand( String name ) {
            super( NodeModelDelegate.this, name );
        }

        public void setCmd( eShellCommand newCmd ) {
            cmd = newCmd;
        }

        // Only xInvalidOperation is handled here; other errors propagate.
        protected Object getValue( Object parms ) throws UserException {
            db.fine( "nmd: getValue start" );

            // Stays false when the command is skipped or the node rejects it with
            // xInvalidOperation, so callers can tell failure from success.
            boolean ret = false;
            // data in parms is used to return data
            try {
                // Only these two commands are sent to the node. For any other cmd nothing is
                // called, the holder is left untouched and false is returned.
                if ( cmd == eShellCommand.ospfDumpNodes || cmd == eShellCommand.proxyStatus ) {
                    // parms must be a StringHolder; the command output comes back through it, and
                    // the Boolean result only reports the call outcome.
                    ret = getNodeRef().getShellDebugCommand( cmd, (org.omg.CORBA.StringHolder) parms );
                    db.fine( "nmd: called Node.getShellDebugCommand data = " + parms );

                }

            } catch ( xInvalidOperation ex ) {
                db.fine( "NodeModelDelegate::getShellDebugCommand::getValue() " + ex );
            }

            db.fine( "nmd:getValue end" );
            return new Boolean( ret );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }
    
    class AuditOpList extends CachedValue {

        public AuditOpList( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected Object getValue() throws UserException {
            return StringTag.getStringTagMap( getEventRef().auditOpList() );
        }

        /**
         * Setting is a no-op, so this value is read-only and only refreshed from the event
         * reference.
         */
        protected void setValue( Object value ) throws UserException {
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class SetOspfStaticRoute extends NonCachedValue {

        public SetOspfStaticRoute( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws xInvalidStaticRouteToSelf, xInvalidStaticRouteToSelfSubnet,
                xInvalidStaticRouteToAllOnes, xInvalidStaticRouteToLocalNet, xInvalidMask, xInvalidStaticDefaultRouteMask,
                xInvalidStaticRouteToInternalNet, xInvalidStaticRouteToClassDE, xInvalidStaticRouteToClassA,
                xInvalidStaticRouteToClassB, xInvalidStaticRouteToClassC, xInvalidStaticRouteToBroadcast,
                xInvalidNextHop, xDefaultRouterConflict, xMaxStaticRoutes, xConfigError, xDefaultGreTunnelExists,
                xProvisionError {
            // The model-side route is converted to the wire form first; each rejection the node
            // can make is declared as its own exception so callers can report the exact reason.
            getNodeRef().setOspfStaticRoute( StaticRouteFactory.getStaticRoute( (IStaticRoute) value ) );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class DeleteOspfStaticRoute extends NonCachedValue {

        public DeleteOspfStaticRoute( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            getNodeRef().deleteOspfStaticRoute( (sIpAddr) value );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class GetOspfStaticRoutes extends CachedValue {

        public GetOspfStaticRoutes( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected Object getValue() throws UserException {
            return StaticRouteFactory.getIStaticRouteArray( getNodeRef().getOspfStaticRoutes() );
        }

        /**
         * Read-only; routes change only through SetOspfStaticRoute and DeleteOspfStaticRoute.
         */
        protected void setValue( Object value ) throws UserException {
        }

        protected Object cloneValue() {
            // A non-array value, null included, yields a null clone instead of failing. Each route
            // is cloned one by one, so the copy shares no route objects with the cache.
            if ( value instanceof IStaticRoute[] ) {
                IStaticRoute[] routes = (IStaticRoute[]) value;
                IStaticRoute[] clones = new IStaticRoute[routes.length];
                for ( int i = 0; i < routes.length; ++i )
                    clones[i] = CloneHelper.clone( routes[i] );
                return clones;
            } else {
                db.fine( "Static Routes are null" );
                return null;
            }
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class FeatureList extends CachedValue {

        public FeatureList( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected Object getValue() throws UserException {
            return StringTag.getStringTagMap_KeyString( getNodeRef().featureList() );
        }

        /**
         * Read-only; the feature list is only read from the node.
         */
        protected void setValue( Object value ) throws UserException {
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class Property extends NonCachedValue {

        public Property( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            // value must be an Object[] holding the key at index 0 and the new value at index 1,
            // both Strings.
            getNodeRef().setProperty( (String) ( (Object[]) value )[0], (String) ( (Object[]) value )[1] );
        }

        protected Object getValue( Object parms ) throws UserException {
            return getNodeRef().getProperty( (String) parms );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class RemoveProperty extends NonCachedValue {

        public RemoveProperty( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object key ) throws UserException {
            getNodeRef().removeProperty( (String) key );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    public class ConnectionNotifier extends INodeModel.AbstractConnectionNotifier implements Observer {

        public ConnectionNotifier() {
            // fsm starts as null, so it must be assigned before a notifier is built, or this
            // throws NullPointerException. Each notifier must later be disposed to unregister.
            fsm.addObserver( this );
        }

        public void dispose() {
            fsm.deleteObserver( this );
        }

        public void changed() {
            this.setChanged();
        }

        public void update( Observable from, Object arg ) {
            // from and arg are dereferenced here, so a null arg throws NullPointerException before
            // the state check.
            db.fine( "NMD.CN.update(Obs,Obj): Entry. from=" + from.toString() + "; arg=" + arg.toString() );
            db.fine( "NMD.CN.update(): Notifying observers" );
            // Only state transitions are forwarded
            if ( from instanceof IStateTransition ) {
                changed();
                notifyObservers( arg );
            }
            db.fine( "NMD.CN.update(): Exit" );
        }
    }
    
    class SupportedSTSPathWidth extends CachedValue {

        public SupportedSTSPathWidth( String name ) {
            super( NodeModelDelegate.this, name );
        }

        /**
         * Read-only; widths come from the SONET factory and cannot be set.
         */
        protected void setValue( Object value ) throws UserException {
            //read only
        }

        protected Object getValue() throws UserException {
            // A Set drops duplicate widths and keeps no order; each short is boxed to Short, so
            // lookups must use Short keys. An empty array gives an empty set.
            short[] data = getSonetFactoryRef().getSupportedStsPathWidths();
            Set dataSet = new HashSet();
            for (int index = 0; index < data.length; index++) {
                Short value = new Short( data[index] );
                dataSet.add( value );
            }
            return dataSet;
        }
    }
    
    class LcdIpDisplaySuppression extends NonCachedValue {

        public LcdIpDisplaySuppression( NodeModelDelegate nodeModel, String name ) {
            super( nodeModel, name );
        }

        protected Object getValue( Object parms ) throws UserException {
            return new Boolean( getNodeRef().getLcdIpDisplaySuppression( ( (Boolean) parms ).booleanValue() ) );
        }

        protected void setValue( Object parms ) throws UserException {
            // Anything other than a Boolean[] is ignored. A Boolean[] needs at least two non-null
            // entries, which are passed in order as the two flags.
            if ( !( parms instanceof Boolean[] ) )
                return;

            Boolean[] p = (Boolean[]) parms;
            getNodeRef().setLcdIpDisplaySuppression( p[0].booleanValue(), p[1].booleanValue() );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class CtcIpDisplaySuppression extends NonCachedValue {

        public CtcIpDisplaySuppression( NodeModelDelegate nodeModel, String name ) {
            super( nodeModel, name );
        }

        protected Object getValue( Object parms ) throws UserException {
            return new Boolean( getNodeRef().getCtcIpDisplaySuppression( ( (Boolean) parms ).booleanValue() ) );
        }

        protected void setValue( Object parms ) throws UserException {
            // Anything other than a Boolean[] is ignored. A Boolean[] needs at least two non-null
            // entries, which are passed in order as the two flags.
            if ( !( parms instanceof Boolean[] ) )
                return;

            Boolean[] p = (Boolean[]) parms;
            getNodeRef().setCtcIpDisplaySuppression( p[0].booleanValue(), p[1].booleanValue() );
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }
    
    class LopXcMode extends CachedValue {

        public LopXcMode( String name ) {
            super( NodeModelDelegate.this, name );
        }

        protected void setValue( Object value ) throws UserException {
            // The mode is written through the SONET factory reference, not the node reference;
            // value must be an eVtMode.
            getSonetFactoryRef().setVtMode( (eVtMode)value );
        }

        protected Object getValue( ) {
            return getSonetFactoryRef().getVtMode();
        }

        public Object outer() {
            return NodeModelDelegate.this;
        }
    }

    class MultishelfEnabled extends CachedValue {

        public MultishelfEnabled( NodeModelDelegate nodeModel, String name ) {
            super( nodeModel, name );
        }

        protected Object getValue() throws UserException {
            // No setter is defined here, so this value is only read from the node.
            return new Boolean( getNodeRef().isMultishelfEnabled() );
        }
    }

    private static final ICoreVersionUtil cvu = CoreVersionUtil.instance();

    private static final Class[] sDebugCtorArgTypes;

    private ArrayList childrenArrayList = new ArrayList();

    private String swVersion = null;
	protected IFvNodeModel fvNodeModel = null;

	//================================================================================

	private final static String PREFS_KEY_POLLER = "startPoller";
	private static final String PROP_CTC_PERSIST = "ctc.model.persist";
	private static final String PROP_DELETE_STATE_AT_INIT = "deletestateatinit";
	private static final String PREFS_KEY_XML_TESTSTRING = "teststring";
	private static final String PREFS_KEY_XML_HEX_TESTSTRING = "hexteststring";
	private static final String PREFS_KEY_DBG_NODEID = "debugNodeId";
	private static final String PREFS_KEY_NODEID = "NodeId";
	private static final int[] UPDATE_TYPE;


	private int _nodeId;
	private boolean _requestsRestricted;
    /**
     * Last node type from evaluateNodeType; observers are notified only when a re-evaluation
     * differs from this value.
     */
    private int     nodeType              = 0; //cached value for node type
	private UniqueNodeSRLG uniqueNodeSRLG;
	private AdditionalNodeSRLG additionalNodeSRLG;
	private CoordinatedMaintenance coordinatedMaintenance;
  
  
  //
  // instance variables
  //

  private AuditTrailArchive          auditTrailArchive;
	private AuditTrailList auditTrailList;
	private AisvOnSdp aisvOnSdp;
	private AisvOnSdpBerLevel aisvOnSdpBerLevel;
	private SendPDIP sendPDIP;
	private IsSDH isSdh;
	private DefaultsDescription defaultsDescription;
	private BootTime bootTime;
	private SimpleTimeZone stimeZone;
  private CtcTimeZone myCurrentTimeZone;    //TZ
	private UpsrStsSdBerLevel upsrStsSdBerLevel;
	private UpsrStsSfBerLevel upsrStsSfBerLevel;
	private UpsrVtSdBerLevel upsrVtSdBerLevel;
	private UpsrVtSfBerLevel upsrVtSfBerLevel;


	//--------------------------------------------------------------------------------

	private CardsDeleteDebug dbDelCards;

	private InitDebug dbInit;
    /**
     * Cached cross-connect capabilities; null until first evaluated, then refreshed only from
     * notifyChangesToXCStatus when a card in slot 8 or 10 changes.
     */
    private Boolean isXCVTCapable = null;
	private Boolean isXCVXCCapable = null;
	private Boolean isLcdIpCapable = null;
	private SupportedSTSPathWidth supportedStsPathWidth;
	private LcdIpDisplaySuppression lcdIpDisplaySuppression;
	private CtcIpDisplaySuppression ctcIpDisplaySuppression;
	private LopXcMode lopXcMode;
	private SDebug nullifyDb;
	private MultishelfEnabled multishelfEnabled;


	private SecurityModel securityModel;
	private SnmpModel snmpModel;
	private EventDispatcher dispatcher;
	private InterfaceUpdateManager interfaceUpdateManager;
	protected IPlatform pci;

	private static final String PREFS_PATH = "ctc.node";

    /**
     * 0 means that no login has been done. init() logs in only while the ticket still holds this
     * value.
     */
    private int securityTicket = 0; // invalid value
	private boolean securityAuthenticated;
	private SecurityLevel securityLevel;

	private static final int MAX_NUM_RESETS = 32;
	private static final int MAX_NUM_CTM_RESETS = 1;
	private static int numberOfResets = 0;

    //Holds the NE Type.
    private String neType = null;
	private IUiToolkit toolkit;
	private String userName;
	private String userPassword;
	private IProgressManager ipm;

	private static final String PROP_CTC = "ctc";
	private static final String PROP_CTM_MODE = "ctmmode";
	protected static boolean ctcRunningInCtmMode = false;

	static {
		try {
			// The limit on concurrent node initialisations is read once per class load from the
			// NodeInit/MaxSimultaneousNodeInits preference, 60 by default; an
			// IllegalArgumentException here is swallowed so class loading still succeeds.
			SemaphoreCollection.initialize("NodeModelDelegate",
				Preferences.instance().getInt("NodeInit", "MaxSimultaneousNodeInits", 60));
		} catch (IllegalArgumentException e) {
			// a failed semaphore setup is ignored
		}
		sDebugCtorArgTypes = new Class[]{KDebug.class, String.class};
		// UPDATE_TYPE is assigned here rather than at its declaration because it is a static final
		// array filled in the static initialiser.
		UPDATE_TYPE = new int[]{0, 2, 3, 4};
	}

	private boolean ctcRegistered = false;

	private Poller nmdPoller = null; // the poller instance
	private PollerThread pollerThread = null;
	private long pollerTimestamp;
	private ConnectionNotifier connectionNotifier;
	private Thread curPollerThread;
	
	//the connection state with CMS
	private boolean connected;
	private boolean loggedIn;
	private boolean incompatNotified;
	//the initialization state
	private boolean initialized;
	private boolean destroyed;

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
		// startPoller only ever follows the startPoller preference, which defaults to true when it
		// is absent.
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
			// The thread is created at most once per instance, so repeated calls are harmless and
			// never start a second poller.
			if (pollerThread == null) {
				pollerThread = new PollerThread(getHostName());
				pollerThread.start();
			}
			// pollerThread is never null at this point, so the else branch cannot be reached.
			if (pollerThread != null)
				db.fine("poller Thread started, is it alive? " + pollerThread.isAlive());
			else
				db.println("poller Thread is Dead");
		}
	}

	
	private String hostName;
	private String localIPAddr;
	private ElementEventStore eventStore;
	private ElementAlarmStore alarmStore;
	private EventReceiver eventReceiver;
	private HashMap nodeNameMap = new HashMap();
	private ArrayList lastConditionList = null;
	private HashMap propertiesMap;


	private HashMap providesMap;

	private SVlanProfileModels svlanProfileModels;
	private Property property;
	private LcdIpLockout lcdIplockout;
	private SntpHost sntpHost;
	private ShellDebugCommand shellDebugCommand;
	private IDelayedUpgradeModel iDelayedUpgradeModel;
  	private NodeModelDelegateDebug dbFSM;

	private NMDFeatureDebug dbFeature;

	public NodeModelDelegate(final INodeModel node,
		final KDebug debug, final String hostName, final int nodeId)
  	throws  UnknownHostException,
          	CTCUserException
  	{
    	// The debug channel must exist before anything else, since every later step in the
    	// constructor logs through this.db.
    	super(new SDebug(debug, "nmd", false));
    	nullifyDb = new SDebug(this.db, "NullifyAttributes", false);

    	pci = getPlatform();

    	_requestsRestricted = false;
    	// The node is registered before its attributes and child models are built, so the registry
    	// can hold a partly constructed instance while the constructor runs.
    	addNode(this);

    	this.hostName = hostName;
    	localIPAddr = null;
    	this.db.fine("Node("+getActualHostName()+", "+nodeId+")");
    	this.neType = node.getNeType();
    	// The literal "unknown" NE type is normalised to null, so callers test only for null
    	// rather than for both forms.
    	if (this.neType.equals("unknown"))
      	this.neType = null;

    	this.toolkit = node.getUiToolkit();
    	this.userName = node.getUserName();
    	this.userPassword = node.getUserPassword();
    	this.ipm = node.getProgressManager();

    	dbFSM = new NodeModelDelegateDebug(this.db, "fsm");
    	dbFeature = new NMDFeatureDebug(this.db, "feature");
    	dbInit = new InitDebug(this.db, "InitDebug");
    	dbDelCards = new CardsDeleteDebug(this.db, "CardsDeleteDebug");

    	eventStore = new ElementEventStore(this, "EventStore");
    	alarmStore = new ElementAlarmStore(this, "AlarmStore");

    	securityAuthenticated = true;
    	securityLevel = null;
    	connected = false;
    	loggedIn = false;
    	incompatNotified = false;
    	initialized = false;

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

    	// The node id is set after the SRLG, audit and system attributes are created and before
    	// name and time attributes, which keeps it available to anything built later that reads
    	// it.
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

    	// The casts require the getters to return these concrete model classes; any other
    	// implementation fails here with a ClassCastException during construction.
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
		addToChildren(SideModels.getInstance(this));
		addToChildren(RamanModel.getInstance(this));
    	addToChildren((DelayedUpgradeModel) getDelayedUpgradeModel());
    	addToChildren((SnmpModel)getSnmpModel());

    	this.db.fine("init(): initializing providesMap");
    	// providesMap must be allocated before initializeProvidesMap runs, because that call fills
    	// this map.
    	this.providesMap = new HashMap();
    	this.initializeProvidesMap();


    	// These references start out null and are only set once the node is connected, so any code
    	// reading them before then must handle null.
    	eventReceiver = null;
    	securityModel = null;
    	snmpModel = null;

    	dispatcher = null;
    	this._pollingPeriod = null;

    	// The poller object is created here but does no work until startPollerThread is called.
    	nmdPoller = new Poller();
  	}


  	public abstract IPlatform getPlatform();

  	//================================================================================

  	public static boolean isCtcInCtmMode()
    {
        return ctcRunningInCtmMode;
    }

  	private void getCtmMode()
  	{
    	try {
      	// A missing preference yields false, so CTM mode is off unless it is explicitly enabled.
      	final boolean runningInCtmMode = Preferences.instance().getBoolean(PROP_CTC, PROP_CTM_MODE, false); 

      	// The shared static flag is updated only when the preference has changed, and it is kept
      	// at its previous value if reading fails.
      	if (runningInCtmMode != ctcRunningInCtmMode) {
        	ctcRunningInCtmMode = runningInCtmMode;
      	}
    	} catch (Exception e) {
      	this.db.fine("Exception will getting ctmmode");
      	this.db.fine("The current value is: " + ctcRunningInCtmMode);
    	}
  	}


    /**
     * Poller that drives the node's state machine.
     */
    public class Poller implements IPoller {

		//------------------------------------------------------------------------

		int lastState = 0;
		/**
		 * Along with lastState, this flag is never read within this class.
		 */
		boolean bStopRecover = false;

		//------------------------------------------------------------------------
		/**
		* Checks the node while the FSM is INITED.
		* Returns true only if the FSM is still INITED after the check.
		*/

		public boolean poll()
      {
      	// The timestamp is recorded on every poll, even when the FSM is not INITED, so it shows
      	// when polling last ran rather than when it last succeeded.
      	pollerTimestamp = System.currentTimeMillis();
			final Integer curState = fsm.getCurrentState();

			// This compares Integer objects by reference, so it matches only when getCurrentState
			// returns the same instance as the INITED constant.
			if (curState == IStateTransition.INITED) {
				//Call Check Node here
            	dbFSM.fine("poll(): INITED and about to call checkNode()");
            	// checkNode can move the FSM out of INITED, which is why the state is read a
            	// second time afterwards.
            	checkNode();
            	if (fsm.getCurrentState() == IStateTransition.INITED) {
               		dbFSM.fine("poll():FSM still INITED");
               		// Returning true keeps polling going; a false result means the node has left,
               		// or was never in, INITED.
               		return true;
            	} else {
            	   	dbFSM.fine("poll(): FSM state changed to NOTINITED");
               		fsm.printStates();
            	}
         	} else {
            	dbFSM.fine("poll(): FSM NOTINITED");
            	dbFSM.fine("        The Current state is: " + fsm.toString(curState));
         	}
			return false;
		}

    	//------------------------------------------------------------------------

    	private synchronized void pauserecover()
    	{
    		try {
    			// The wait blocks for up to 20 s on this Poller's monitor and ends early on
    			// notify; an interrupt ends the pause and is only logged.
    			wait(20000);
    		} catch (InterruptedException ex) {
     	 		if (dbFSM.isFinestEnabled())
     	 			dbFSM.printStackTrace(ex);
    		}
    	}

        /**
         * Runs the handler for the given state. bStateChanged is true only on the first call after
         * the state differs from the last one handled, so handlers notify listeners once per
         * transition rather than on every retry.
         */
        private void checkState(Integer state, int retries)
        throws IOException {
            boolean bStateChanged;

            // lastState is read and written under the poller's lock so that concurrent checks
            // agree on whether the state changed.
            synchronized (this) {
                bStateChanged = (state.intValue() != lastState);
                if (bStateChanged) {
                    dbFSM.fine("checkState: lastState " +
                     EnumStrings.getString(IStateTransition.class,lastState) + " newState "+EnumStrings.getString(IStateTransition.class,state.intValue()));
                    lastState = state.intValue();
                }
            }
            try {
                switch (state.intValue()) {
                        case IStateTransition.UNINITIALIZED:
                            doUninitialized(bStateChanged);
                            break;
                        case IStateTransition.LITE_INITED:
                            doLiteInited(bStateChanged);
                            break;
                        case IStateTransition.INITED:
                            doInited(bStateChanged);
                            break;
                        case IStateTransition.RETRY_INIT:
                            // pause only after the first two tries.
                            if (retries > 1) {
                                pauserecover();
                            }
                            doRetryInit(bStateChanged);
                            break;
                        case IStateTransition.RESETTING:
                            // pause only after the first two tries.
                            if (retries > 1) {
                                pauserecover();
                            }
                            doResetting(bStateChanged);
                            break;
                        case IStateTransition.INCOMPATIBLE:
                            doIncompatible(bStateChanged);
                            break;
                        case IStateTransition.NOT_AUTHENTICATED:
                            doNotAuthenticated(bStateChanged);
                            break;
                        case IStateTransition.DESTROYED:
                            doDestroyed(bStateChanged);
                            break;
                        case IStateTransition.LOGOUT:
                            doLogout(bStateChanged);
                        break;
                    default:
                        fsm.printStates();
                        dbFSM.fine("checkState(): state(" +
                             state.intValue() + ") is not valid");
                        break;
                }
            } catch (Throwable t) {
                // For debugging purposes
                if (dbFSM.on()) {
                    dbFSM.fine("checkState(): Throwable Exception in poller");
                    dbFSM.printStackTrace(t);
                }
                if (isCtcInCtmMode()) {
                    if (t instanceof IOException)
                        throw (IOException) t;
                    else
                        throw new IOException(t.getMessage());
                }
            }
        }

        /**
         * Check the number of times the node has been in a state.
         */
        private int checkCountFor(Integer state, HashMap retryCount) {
            int numberOfRetries = 0;
            IntHolder holder = (IntHolder) retryCount.get(state);

            if (holder != null)
                numberOfRetries = holder.value++;
            else
                retryCount.put(state, new IntHolder(1));

            return numberOfRetries;
        }

        public void recover(int retry) throws NodePollerException {
            int status = recoverWithStatus(retry);
            db.fine("recover() called recoverWithStatus and it returned " + status);
        }


        /**
         * Runs the state machine until it reaches INITED and returns 1, or 2 if RESETTING was seen
         * on the way, which means a resync is required. It throws NodePollerException when the FSM
         * is DESTROYED, when an IOException escapes checkState, or when the retry budget runs out.
         * With retry <= 0 nothing is run and 1 is returned.
         */
        public int recoverWithStatus(int retry) throws NodePollerException {
            Integer currentState;
            int numberOfRetries;

            db.fine("recover(): started");
            fsm.printStates();

            // 2 means a resync is required
            int status = 1;

            if (retry > 0) {
                HashMap retryCountDown = new HashMap();
                currentState = fsm.getCurrentState();

                // Remember the thread doing the recovery.
                curPollerThread = Thread.currentThread();
                numberOfRetries = checkCountFor(currentState,retryCountDown);
                try {

                    // The budget is counted per state, not in total. The loop ends once the state
                    // about to be handled has already been handled retry times. With retry = 3, a
                    // node alternating between RETRY_INIT and RESETTING may run up to six handler
                    // calls.
                    while (numberOfRetries < retry) {
                        dbFSM.fine("recovery(): FSM " + fsm.toString(lastState) +
                                   " -> " + fsm.toString(currentState) +
                                   " tries=" + numberOfRetries);

                        // Error mechanism
                        if (status != 2 && currentState == IStateTransition.RESETTING) {
                            db.fine("recovery(): Status: RESYNC REQUIRED");
                            status = 2;
                        }

                        // The switch below tests the state captured before the handler ran, so
                        // INITED returns only after doInited has run. The next state is read fresh
                        // from the FSM afterwards because the handler may have moved it.
                        checkState(currentState, numberOfRetries);
                        switch (currentState.intValue()) {
                            case IStateTransition.INITED:
                                dbFSM.fine("recovery(): FSM INITED, returning status");
                                fsm.printStates();
                                return status;
                            case IStateTransition.DESTROYED:
                                dbFSM.fine("recovery(): FSM DESTROYED");
                                dbFSM.fine("throwing NodePollerException with msg \"NMD destroyed\".");
                                fsm.printStates();
                                throw new NodePollerException("The NMD was destroyed.");
                        }


                        // The count is looked up again for the new state, so bouncing between
                        // states does not exhaust another state's budget.
                        currentState = fsm.getCurrentState();
                        numberOfRetries = checkCountFor(currentState, retryCountDown);
                    }

                } catch (IOException t) {
                    // If we get an IO exception..
                    dbFSM.fine("recovery(): Caught a Thrawable exceptions throwing:");
                    dbFSM.fine("  NodePollerException with msg \"Exception:" + t.getMessage() + "\".");
                    throw new NodePollerException("Exception:" + t.getMessage());
                }

                dbFSM.fine("recovery(): retry count over, FSM NOT inited");
                dbFSM.fine("throwing NodePollerException with msg \"Retrycount over\".");
                throw new NodePollerException("The retry count has ended.");
            } else {
                dbFSM.fine("recover(): retry <= 0 " + retry);
            }
            return status;
        }

        public void stoprecover() throws NodePollerException {
            bStopRecover = true;
        }

        /**
         * doDestroyed(boolean bStateChanged)
         *
         * The state of the NMD is destroyed. All we do here is free memory.
         *  
         */
        private void doDestroyed(boolean bStateChanged) {

            // Listeners are notified before any resources are released.
            if (bStateChanged) {
                fsm.doNotification();
            }

            if (connectionNotifier != null) {
                connectionNotifier.dispose();
                connectionNotifier = null;
            }

            dbFSM.fine("doDestroyed():DESTROYED and about to break the switch");

            if(nullifyDb.on()){
                setAttributesNull();
            }     
            // This node is removed from the model registry before the lingering-model dump, so the
            // dump lists only models still held elsewhere.
            Model.removeNode(NodeModelDelegate.this);
            if (db.on()) {
                try {
                    dumpLingeringModels();
                } catch (Exception e) {
                    db.println("[doDestroyed] dumpLingeringModels(): " + e);
                    db.printStackTrace(e);
                }
            }

            db.fine("[doDestroyed] disposing the fsm class.");
            // The FSM is disposed before the debuggers because the steps in between still log
            // through db. db and dbFSM must stay last since nothing can log after them.
            fsm.dispose();

            if (nmdPoller != null) {
                db.fine("[doDestroyed] setting nmdPoller to null.");
                nmdPoller = null;
            }

            if (pollerThread != null) {
                db.fine("[doDestroyed] setting pollerThread to null.");
                pollerThread = null;
            }
            if (db.on()) {
                db.fine("[doDestroyed] disposing the db debugger class.");
            }
            db.dispose();

            if (dbFSM.on()) {
                dbFSM.fine("[doDestroyed] disposing the FSM Debbugger classs.");
            } 
            dbFSM.dispose();


            return;
        }

        private void doLogout(boolean bStateChanged) {

        
            if (bStateChanged) {
               fsm.doNotification();
            } 
            
            
            dbFSM.fine("doLogout(): logged out");
            return;
        }

        /**
         * doIncompatible(boolean bStateChanged)
         *
         * The NMD is incompatible to some degree.
         */
        private void doIncompatible(boolean bStateChanged) {
            dbFSM.fine("doIncompatible():INCOMPATIBLE and about to unregister");

            // Remove the node that failed from the registry
            unregisterCTC();

            dbFSM.fine("doIncompatible():INCOMPATIBLE and about to " + (bStateChanged ?
                       "" :
                       "not ") + "notify");

            // before we notify that the node is incompatible, make
            // sure we have notified that the connection has gone bad.
            setConnectionState(false);

            // we only notify on a state change.
            if (bStateChanged && !incompatNotified) {
                incompatNotified = true;
                db.fine("about to send INCOMPAT notification");
                fsm.doNotification();
            }

            dbFSM.fine("doIncompatible():INCOMPATIBLE and about to pause");
        }

        /**
         * doInited(boolean bStateChanged)
         *
         * This method deals with the FSM in the INITED state.
         */
        private void doInited(boolean bStateChanged) {

            dbFSM.fine("doInited(): INITED and about to notify");
            fsm.printStates();
            setConnectionState(true);

            setInitializationState(true);
            setSecurityAuthenticated(true);

            // return the number of resets to 0
            numberOfResets = 0;
            if (bStateChanged) {
                // the node's pending alarms, which its events keep up to date from here on
                try {
                    synchronizeAlarm();
                } catch (AbstractCmsIOException e) {
                    dbFSM.fine("doInited(): pending alarms failed: " + e);
                }
                fsm.doNotification();
            }

            return;
        }

        /**
         * doLiteInited(boolean bStateChanged)
         *
         * This method deals with the FSM in the LITE_INITED state.
         */

        private void doLiteInited(boolean bStateChanged) {

            dbFSM.fine("doLiteInited():LITE_INITED and about to notify");
            fsm.printStates();

            // Full init runs only when LITE_INITED was entered directly from UNINITIALIZED.
            if (fsm.getOldState() == IStateTransition.UNINITIALIZED) {
                init();
            }

            dbFSM.fine("doLiteInited():LITE_INITED and about to call checkNode()");

            checkNode();
            setConnectionState(true);

            if (bStateChanged) {
                fsm.doNotification();
            }

            return;
        }

        private void doNotAuthenticated(boolean bStateChanged) {

            dbFSM.fine("doNotAuthenticated():NOT_AUTHENTICATED and about to notify");
            setSecurityAuthenticated(false);
            setConnectionState(false);

            if (bStateChanged) {
                fsm.doNotification();
            }
            dbFSM.fine("doNotAuthenticated():NOT_AUTHENTICATED and about to pause");

            return;
        }

        private void doResetting(boolean bStateChanged) {

            dbFSM.fine("doResetting():RESETTING and about to notify");
            fsm.printStates();
            // The reset counter is advanced before the reason is examined, so every pass through
            // RESETTING counts toward the maximum.
            fsm.updateNumberOfResets();

            Integer reasonForStateTransition = fsm.getReasonForStateTransition();

            if (reasonForStateTransition == IStateTransition.RUN_TIME_FAILURE) {
                // if we've gone from retry_init to run_time_failure then
                // unregister this node.
                dbFSM.fine("doResetting(): RUN_TIME_FAILURE and about to unregister and disposModel");
                unregisterCTC();
                disposeModel(getIorRepository());
            } else if (reasonForStateTransition == IStateTransition.NODE_REBOOT) {
                dbFSM.fine("doResetting(): NODE_REBOOT and about to unregister");
                // Cached HTTP entries are dropped for the secure IP, the plain IP and the host
                // name. Each lookup is guarded separately so that a failure on one does not stop
                // the others.
                try {
                    ISecureIpConfig sip = getSecureIpConfig();
                    if (sip != null && sip.isSecureMode()) {
                        CtcHttpRetriever.invalidate(InetUtil.makeDottedString(sip.getIpAddress()));
                    }
                } catch (AbstractCmsIOException ex1) {
                    dbFSM.fine("doResetting(): Caught " + ex1 + " when invaliding the secure IP");
                }

                try {
                    IIpConfig ip = getIpConfig();
                    if (ip != null)
                        CtcHttpRetriever.invalidate(InetUtil.makeDottedString(ip.getIpAddress())); 
                } catch (AbstractCmsIOException ex1) {
                    dbFSM.fine("doResetting(): Caught " + ex1 + " when invaliding the IP");
                }
                CtcHttpRetriever.invalidate(getHostName());
                unregisterCTC();
                updatePollerName();
                try {
                   logout();

                } catch (CmsNoPermissionException ex) {
	                 // A logout refused for permission sets the state to RESETTING again with
	                 // AUTHENTICATION_FAILURE as the reason; an unknown user is only logged.
	                 dbFSM.fine("doResetting(): logout failed: " + ex);
                     fsm.setState(IStateTransition.RESETTING,IStateTransition.AUTHENTICATION_FAILURE,ex);
                } catch (SecurityUnknownUser ex) {
	                 dbFSM.fine("doResetting(): logout failed: " + ex);
	            }


            }

            // In any case we set the connection failure
            setConnectionState(false);

            if (bStateChanged) {
                fsm.doNotification();
            }

            // If the number of resets has reached the maximum,
            // the node is bad and we log out.
            if (fsm.isMaxNumberOfResets()) {
                fsm.setState(IStateTransition.LOGOUT, IStateTransition.CONNECTION_FAILURE , IStateTransition.CONNECTION_FAILURE_EXCEPTION);

            } else {
                // After a reboot, wait and then make one request to the node before init. Failures
                // of that request are only logged; init still runs.
                if (reasonForStateTransition == IStateTransition.NODE_REBOOT) {
                    pauserecover();    
                    //Now contact the node
                    try {
                        nodeId.get();
                        
                    } catch (CmsNoPermissionException ex) {
                        dbFSM.fine("no permission testing connection");
                    } catch (CmsCommFailException ex) {
                        dbFSM.fine("comm fail testing connection");
                    } catch (UserException ex) {
                        dbFSM.fine("user exception testing connection");
                    }
                }
                dbFSM.fine("doResetting():RESETTING and about to call NMD.init()");
                fsm.printStates();
                init();
            }
        }

        /**
         * doRetryInit(boolean bStateChanged)
         *
         * This method deals with the FSM in the RETRY_INIT state.
         */

        private void doRetryInit(boolean bStateChanged)
        throws IOException {

            dbFSM.fine("doRetryInit():RETRY_INIT and about to notify");
            fsm.printStates();

            try {

                // In CTM mode the connection state is left untouched here and no notification is
                // sent.
                if (!isCtcInCtmMode()) {
                    setConnectionState(false);
                    if (bStateChanged) {
                        fsm.doNotification();
                    }
                }


                Integer reasonForStateTransition = fsm.getReasonForStateTransition();
                Integer currentState = fsm.getCurrentState();


                dbFSM.fine("doRetryInit(): reason for state transition:" +
                           fsm.toString(reasonForStateTransition));

                if (reasonForStateTransition == IStateTransition.COMM_FAILURE) {
                    dbFSM.fine("doRetryInit():RETRY_INIT and about to pause");
                    // checkCommunication may change the FSM state and reason, so both are read
                    // again afterwards.
                    checkCommunication(bStateChanged);
                    currentState = fsm.getCurrentState();
                    reasonForStateTransition = fsm.getReasonForStateTransition();
                }


                if (reasonForStateTransition == IStateTransition.RUN_TIME_FAILURE) {
   	 				dbFSM.fine("doRetryInit(): RUN_TIME_FAILURE and about to unregister and disposeModels.");					
                    setConnectionState(false); 
                    unregisterCTC();
                    reset();
                    if (bStateChanged) {
                        fsm.doNotification();
            		}
				}

                // liteInit is attempted only if the FSM is still in RETRY_INIT. Its own exceptions
                // are only logged and do not reach the outer handler.
                if (currentState == IStateTransition.RETRY_INIT) {

                    dbFSM.fine("doRetryInit():RETRY_INIT and about to call liteInit()");

                    try {
                        liteInit();
                    } catch (Exception t) {
                        if (dbFSM.on()) {
                            dbFSM.fine("doRetryInit():Caught exception in liteInit");
                            dbFSM.printStackTrace(t);
                        }
                    }

                } else {

                    dbFSM.fine("doRetryInit():RETRY_INIT state changed during by checkCommunication");
                }
            } catch (Exception t) {
                dbFSM.fine("doRetryInit(): an exception occured: " + t);
                fsm.setState(IStateTransition.RETRY_INIT,IStateTransition.RUN_TIME_FAILURE,t);
                throw new IOException(t.getMessage());
            } finally  {
                dbFSM.fine("checkCommunication(): exit");
            }
        }

        /**
         * doUnInitalized(boolean bStateChanged)
         *
         * This method deals with the FSM in the UNINITIALIZED state.
         */
        private void doUninitialized(boolean bStateChanged) {

            // Listeners are notified before liteInit is attempted. liteInit failures are only
            // logged, and the next recovery pass handles the resulting state.
            if (bStateChanged) {
                fsm.doNotification();
            }

            dbFSM.fine("doUninitialized():UNINITIALIZED and about to call liteInit()");
            fsm.printStates();

            try {
                liteInit();
            } catch (Exception t) {
                if (dbFSM.on()) {
                    dbFSM.fine("doUninitialized():poller caught exception in liteInit");
                    dbFSM.printStackTrace(t);
                }
            }
            return;
        }

	}

    /**
     * Renames the poller thread of this NMD after its host name.
     */
    private void updatePollerName() {
        // Does nothing once doDestroyed has cleared pollerThread.
        if (pollerThread != null)
            pollerThread.setName(getPollerName(hostName)); 
    }
    
    /** Records Features this object will provide.
     * 
     * This method uses reflection to look up the capability methods of this
     * object and of the PCI.
     */
    @SuppressWarnings("unchecked")
    protected void initializeProvidesMap() throws AbstractCmsIOException
    {
        // Class.getMethod finds only public methods, inherited ones included, so a subclass can
        // supply a feature just by declaring a public no-argument method with the listed name. A
        // method that is missing or not public leaves its feature out of providesMap rather than
        // failing the whole call.
        Class classInfo = this.getClass();
        Method method;
        
        try
        {
            // The null argument stands for an empty parameter list, so only the no-argument
            // overload matches.
            method = classInfo.getMethod("isLcdIpCapable",null);
            this.providesMap.put(Feature.IDL_LCDIp,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isLcdIpCapable is missing!"); 
            
            // The stack trace is passed on whether or not dbFeature is on; only the summary line
            // is gated by on().
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isXCVTCapable",null);
            this.providesMap.put(Feature.XCVT,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isXCVTCapable is missing!"); 
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isXCVXCCapable",null);
            this.providesMap.put(Feature.XCVXC,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isXCVXCCapable is missing!"); 
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("needsVtsFixed",null);
            this.providesMap.put(Feature.FIX_VTS,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.needsVtsFixed is missing!"); 
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("getSystemIsSdh",null);
            this.providesMap.put(Feature.SDH,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate. getSystemIsSdh is missing!"); 
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isPortGroupingCapable",null);
            this.providesMap.put(Feature.PORT_GROUPING,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isPortGroupingCapable is missing!"); 
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            // A later put with the same Feature key replaces the earlier Method, so the order of
            // these blocks decides which method wins for any repeated key.
            method = classInfo.getMethod("isCapable",null);
            this.providesMap.put(Feature.J1_COMMON, method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isCapable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            // J2_COMMON and J1_COMMON both map to isCapable, so one lookup failure drops both
            // features and a single method has to answer for either key.
            method = classInfo.getMethod("isCapable",null);
            this.providesMap.put(Feature.J2_COMMON,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isCapable is missing!"); 
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isExtendedESMCapable",null);
            this.providesMap.put(Feature.EXTENDED_ESM,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isExtendedESMCapable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("suppressJ1AutoMode",null);
            this.providesMap.put(Feature.NO_J1_AUTOMODE,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.suppressJ1AutoMode is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        
        try
        {
            method = classInfo.getMethod("supportSuperGrantsPermissionToProv",null);
            this.providesMap.put(Feature.SUPER_GRANT_PERMISSION_PROV,method);

        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.supportSuperGrantsPermissionToProv is missing!");
            dbFeature.printStackTrace(errNSM);
        }

        
        // From here on the lookups are made on the PCI's class, not this delegate's, so these
        // capability methods must be declared public on the IPlatform implementation; a method
        // with the same name on a NodeModelDelegate subclass is not found.
        classInfo = this.pci.getClass();
        
        try
        {
            method = classInfo.getMethod("supportsSRLGAndCoM",null);
            this.providesMap.put(Feature.SRLG_COMT_SUPPORT,method);

        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.supportsSRLGAndCoM is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isBridgeAndRollCapable",null);
            this.providesMap.put(Feature.BRIDGE_AND_ROLL,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isBridgeAndRollCapable is missing!"); 
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("suppressMonitorCkt",null);
            this.providesMap.put(Feature.NO_MONITORS,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.suppressMonitorCkt is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isMaxMultiCastDropsCapable",null);
            this.providesMap.put(Feature.MAX_MULTICAST_DROPS,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isMaxMultiCastDropsCapable is missing!"); 
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isESMCapable",null);
            this.providesMap.put(Feature.ENHANCED_STATE_MODEL,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isESMCapable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isCAPCapable",null);
            this.providesMap.put(Feature.CUSTOMER_ACCESS_PANEL,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isCAPCapable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isBackupRestoreWithOptions",null);
            this.providesMap.put(Feature.BACKUP_RESTORE_WITH_OPTIONS,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isBackupRestoreWithOptions is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isAICICapable",null);
            this.providesMap.put(Feature.AICI,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isAICICapable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isUcpUnicCapable",null);
            this.providesMap.put(Feature.UCP_UNIC,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.is_UCP_UNIC_Capable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isSpanUpgradeCapable",null);
            this.providesMap.put(Feature.SPAN_UPGRADE,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isSpanUpgradeCapable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isEnhancedCircuitRepairCapable",null);
            this.providesMap.put(Feature.ENHANCED_CIRCUIT_REPAIR,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isEnhancedCircuitRepairCapable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isUpsrDriCapable",null);
            this.providesMap.put(Feature.UPSR_DRI,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.is_UPSR_DRI_Capable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isHoldOffTimerCapable",null);
            this.providesMap.put(Feature.HOLDOFF_TIMER,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isHoldOffTimerCapable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isScreenEntitiesCapable",null);
            this.providesMap.put(Feature.SCREEN_ENTITIES,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.is_SCREEN_ENTITIES_Capable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isISTUCapable",null);
            this.providesMap.put(Feature.ISTU,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isISTUCapable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isDiagGeneratorCapable",null);
            this.providesMap.put(Feature.DIAGNOSTIC_CONNECTION,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isDiagGeneratorCapable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isVCATCapable",null);
            this.providesMap.put(Feature.VCAT,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isVCATCapable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("isLCASCapable",null);
            this.providesMap.put(Feature.VCAT_LCAS,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isLCASCapable is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("canSendPdip",null);
            this.providesMap.put(Feature.SEND_PDIP,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.canSendPdip is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("supportsDetailedSwUpgradeInfo",null);
            this.providesMap.put(Feature.DETAILED_SW_UPGRADE,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.supportsDetailedSwUpgradeInfo is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            method = classInfo.getMethod("supportsDelayedUpgrade",null);
            this.providesMap.put(Feature.ML_VERSION_UP,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.supportsDelayedUpgrade is missing!");
            dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
            // ML_VERSION_UP_ENH is keyed to the same supportsDelayedUpgrade method as
            // ML_VERSION_UP, so both features are reported together; giving the enhanced feature
            // its own answer needs a separate method name here.
            method = classInfo.getMethod("supportsDelayedUpgrade",null);
        	this.providesMap.put(Feature.ML_VERSION_UP_ENH,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
           if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.supportsDelayedUpgrade is missing!");
           dbFeature.printStackTrace(errNSM);
        }
        try
        {
        	method = classInfo.getMethod("supportsServerTrail",null);
        	this.providesMap.put(Feature.SERVER_TRAIL,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
           if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.supportsServerTrail is missing!");
           dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
        	method = classInfo.getMethod("suppressPortGroupingCkt",null);
        	this.providesMap.put(Feature.NO_PORT_GROUPING,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
           if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.suppressPortGroupingCkt is missing!");
           dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
        	method = classInfo.getMethod("supportsPseudoCLI",null);
        	this.providesMap.put(Feature.PSEUDO_CLI,method);
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
           if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.supportsPseudoCLI is missing!");
           dbFeature.printStackTrace(errNSM);
        }
        
        try
        {
        	method = classInfo.getMethod("supportsEthernetDropAndContinueOnCE2",null);
        	this.providesMap.put(Feature.ETHERNET_DC_CE2, method);
        }
        catch (NoSuchMethodException err)
        {
            // this class does not implement this feature
           if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.supportsEthernetDropAndContinueOnCE2 is missing!");
           dbFeature.printStackTrace(err);
        }
        try
        {
            // check if the PCI supports SVlan features
        	method = classInfo.getMethod("supportsGzSvlan",null);
        	// One capability method backs two features: SVLAN_CKT and SVLAN_PROFILE are always
        	// present or absent together.
        	this.providesMap.put(Feature.SVLAN_CKT, method);
        	this.providesMap.put(Feature.SVLAN_PROFILE, method);
        }
        catch (NoSuchMethodException err)
        {
            // this class does not implement this feature
           if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.supportsGzSvlan is missing!");
           dbFeature.printStackTrace(err);
        }
    }
    
    
    /**
     * Adds features reported by CORBA to the features map.
     * <p>
     * This function gets a list of Strings which have the names of
     * indivual features the system reports. This is added to the 
     * list of feautres the NodeModelDelegate or PCI reports. If
     * a feature is reported by the system which the CMS is not
     * aware of, then a CmsMissingFeatureException will be thrown.
     * 
     */
    @SuppressWarnings( "unchecked" )
    private void addCorbaFeatures() throws AbstractCmsIOException, CmsMissingFeatureException
    {
        // use getFeatureList to get a hash where the keys are our list of 
        //  features
        
        Set featureNames = this.getFeatureList().keySet();
        // Every feature reported through getFeatureList is mapped to this class's isCapable
        // method, so that method has to work out which feature it was asked about from its own
        // state or arguments.
        Class classInfo = this.getClass();
        Method method = null;
        String curFeature;
        Feature ourFeature;
        
        try
        {
            // If isCapable is not found, the whole loop is skipped and none of the reported
            // features are added, yet the method returns normally.
            method = classInfo.getMethod("isCapable",null);
            
            Iterator featureItor = featureNames.iterator();
            while(featureItor.hasNext())
            {
                curFeature = (String)featureItor.next();
                // nameToFeature returning null means the reported name has no Feature constant.
                // The throw then stops the loop, so features after the unknown one are not added,
                // while those already put stay in providesMap.
                ourFeature = Feature.nameToFeature(curFeature);
                
                // A reported feature that is already in providesMap from initializeProvidesMap has
                // its Method replaced by isCapable here.
                if( ourFeature != null )
                {
                	// allow duplicate defintions
                    this.providesMap.put(ourFeature,method);
                }
                else
                {
                	// log an error
                    this.db.println("Feature.java needs to be updated with the new feature '" + curFeature + "'!");
                    // throw exception
                    throw new CmsMissingFeatureException("CORBA has reported an \"Unimplemented Feature!\"");
                }
            }
        }
        catch (NoSuchMethodException errNSM)
        {
            // this class does not implement this feature
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isCapable is missing!"); 
            
            dbFeature.printStackTrace(errNSM);
        }
        catch (SecurityException secErr)
        {
            if( this.dbFeature.on() )
                this.dbFeature.println("NodeModelDelegate.isCapable is missing!"); 
            
            dbFeature.printStackTrace(secErr);
        }
    }
    
    
    
    /**
     * Gets a String for the name of this poller. 
     * <p>
     * This method uses the IPAddressTranslator.
     * @param ipaddress the IP address of the node being polled.
     * @return a simple String for a poller with an IP address tacked at the end.
     */
    private static String getPollerName(String ipaddress)
    {
        // The name shows the address after translation, so two pollers for different virtual
        // addresses can end up with the same thread name if they translate to the same actual
        // address.
        return "Poller for " + IPAddressTranslator.instance().translateIPsVirtualToActual(ipaddress);  
    }
    
    
    
    /** A thread for executing a Poller.
     * 
     * This thread runs the poll() and recover() methods of the nmdPoller
     * and handles the exceptions they throw.
     */
    public class PollerThread extends Thread
    {
        /** Initializes the base class with a description.
         */
        public PollerThread(String name)
        {
            // The argument is an IP address, not a finished name; getPollerName builds the thread
            // name from it.
            super(getPollerName(name));
        }
        
        /** A synchronized zzzzzz zzzzzzzzzz . . . .
         * <p>
         * Some polling involves talking to the node so we don't
         * want to do that all the time. Really we wait (sleep)
         * here for the polling period before continuing on.
         */
        private synchronized void pause( )
        {
            try
            {
                // The wait is done on this PollerThread's own monitor, which is why pause and
                // unpause are both synchronized on the same object; wait would throw
                // IllegalMonitorStateException without holding it.
                this.wait(getPollingPeriod());
            }
            catch (InterruptedException err)
            {
                if( db.isFinestEnabled() )
                    db.printStackTrace(err);
            }
        }
        
        /** Let the thread go.
         * 
         * Wakes up a thread waiting in pause().
         */
        public synchronized void unpause()
        {
            // notify wakes at most one thread waiting on this object, which here is the poller
            // thread itself in pause. A notify sent while the thread is not waiting is lost, and
            // the next pause sleeps the full period.
            notify();
        }
    
        /** Default run implementation of Thread.
         * 
         * This implementation runs the poll and recover methods of a Poller instance, and handles
         * exceptions which are thrown during this execution.
         * 
         * @see Poller#poll()
         */
        @Override
        public void run()
        {
            dbFSM.fine("PollerThread.run(): Default Poller run()");
            
            // our stopping criteria is if the nmdPoller gets cleared
            while (nmdPoller != null)
            {
                try
                {
                    // A true result from poll means the node answered, and the thread sleeps for
                    // one polling period. A false result goes straight to recovery with no pause
                    // first.
                    if (nmdPoller.poll() == true)
                        this.pause();
                    else
                    {
                        try
                        {
                            if (nmdPoller != null) // could have been cleaned up
                                nmdPoller.recover(2);
                        }
                        catch (NodePollerException pollErr)
                        {
                            // "NMD destroyed" is the one message that ends the thread. Any other
                            // NodePollerException, or a null message, which throws a
                            // NullPointerException here that the outer catch takes, keeps the loop
                            // running.
                            if (pollErr.getMessage().equals("NMD destroyed"))
                                break; // give up
                            else
                            {
                                dbFSM.fine(pollErr.getMessage());
                                if (nmdPoller != null) // could have been cleaned up
                                    nmdPoller.pauserecover();
                            }
                        }
                        catch (Throwable err)
                        {
                            dbFSM.fine("Caught an Exception in the poller thread");
                            if (dbFSM.isFinestEnabled())
                            	dbFSM.printStackTrace(err);
                            if (nmdPoller != null) // could have been cleaned up
                                nmdPoller.pauserecover();
                        }
                    }
                }
                catch (Throwable err)
                {
                    // unplanned exceptions will get here
                    dbFSM.fine("Caught an Exception in the poller thread");
                    if (dbFSM.isFinestEnabled())
                    	dbFSM.printStackTrace(err);
                }
            }
            
            // The FSM states are printed whether the loop ended because nmdPoller was cleared or
            // because the poller was destroyed.
            dbFSM.fine("PollerThread.run():pollerThread exiting, w FSM state:");
            fsm.printStates();
        }
    }
    class FSM extends CmsObservable implements IStateTransition
    {
        private Integer oldState;
        private Integer currentState;
        private Integer reasonForTransition;
        private Integer reasonForInternalTransition;

        public FSM()
        {
            oldState = UNINITIALIZED;
            currentState = UNINITIALIZED;
            reasonForTransition = UNINITIALIZED;
            reasonForInternalTransition = UNINITIALIZED;
            fsmException = NO_EXCEPTION;
            dbFSM.fine("FSM.FSM(): state=UNINITIALIZED");
        }
        
        public void dispose()
		{
            dbFSM.fine("FSM.dispose(): state=" + null);
		}

        /**
         * This method returns the currentState of the node.
         *
         * @return Integer - The currentState of the Node's FSM
         */
        public Integer getCurrentState() { return currentState; }

        /**
         * This method returns the oldState of the node.
         *
         * @return Integer - The old state the Node transitioned from
         */
        public Integer getOldState() { return oldState; }

        /**
         * This method returns an exception associated with an error occurred on the agent-
         * else the NO_EXCEPTION constant.
         *
         * @return Exception - The exception associated with the current state transition.
         */
        public Exception getException() { return fsmException; }

        /**
         * This method returns the reason why the Node transitioned to a new state,
         * all defined in IStateTransition
         *
         * @return Integer - The reason why the Node transitioned to a new state
         * @see IStateTransition
         */
        public Integer getReasonForStateTransition() { return reasonForTransition; }

        /**
         * This method returns the reason why the Node transitioned to an intermediate state,
         * all defined in IStateTransition
         *
         * @return Integer - The reason why the Node transitioned to an intermediate state
         * @see IStateTransition
         */
        public Integer getReasonForInternalTransition() { return reasonForInternalTransition; }

        /**
         * numberOfResets is static, so every node model shares this one counter. The lock is this
         * FSM's monitor only, so it does not order updates made from other nodes.
         */
        public synchronized void updateNumberOfResets() 
		{
			numberOfResets ++;
			dbFSM.fine("Number Of Resets is: "+numberOfResets);
		}

        public int getNumberOfResets() { return NodeModelDelegate.numberOfResets; }

        public boolean isMaxNumberOfResets()
		{
			int maxNumberOfResets = 0;
			boolean answer = false;
			// The limit is 1 in CTM mode and 32 otherwise, and the check is strictly greater than.
			// For example, with 32 resets outside CTM mode the answer is false; with 33 it is
			// true.
			if ((maxNumberOfResets = (isCtcInCtmMode())? 1 : 32) < numberOfResets)
				answer = true;
			else
				answer = false;
			return answer;
		}

		public void toggleNumberOfResets()
		{
			// This must be read together with isMaxNumberOfResets. If the limit is already passed,
			// the counter becomes 1; otherwise it becomes 42, which is above both limits, so the
			// next check reports the maximum.
			numberOfResets = (isMaxNumberOfResets())? 1 : 42;
			dbFSM.fine("Number Of Resets is: "+numberOfResets);
		}

        /**
         * This method notifies the observers of the FSM about the current state.
         */
        public void doNotification()
        {
            try
            {
                dbFSM.fine("FSM.doNotification(): oldState=" + toString(oldState) + " newState=" + toString(currentState) + " reason=" + toString(reasonForTransition) + ((fsmException.equals(NO_EXCEPTION))? " (No except'n)" : " exception=" + fsmException.toString()));
                // setChanged must come before notifyObservers, or the observable sends nothing.
                setChanged();

                // The update type passed to observers comes from the state alone: LOGOUT, then
                // DESTROYED, and CHANGED for every other state.
                if (currentState == LOGOUT)
                    notifyObservers(ModelUpdateType.LOGOUT);
				else
                if (currentState == DESTROYED)
                    notifyObservers(ModelUpdateType.DELETED);
                else
                    notifyObservers(ModelUpdateType.CHANGED);
            }
            finally { dbFSM.fine("FSM.doNotification exit."); }
        }

        /**
         * This method changes the state the FSM transitions to, plus other
         * state related info
         *
         * @param newState Integer  - The value representing a state defined in IStateTransition
         * @param reason Integer  - The value representing a state Transition defined in IStateTransition
         * @see IStateTransition
         */
        public synchronized void setState(Integer newState, Integer reason, Exception ex)
        {
            // A request for the current state is not a transition: only the reasons and exception
            // are refreshed, oldState is kept, and the poller is not unpaused.
            if (newState == currentState)
            {
                reasonForInternalTransition = reason;
                reasonForTransition = reason;
                fsmException = ex;
            }

            if (newState != currentState)
            {
				// Leaving INITED is reported as severe and published on the EventBus before the
				// guards below run. Because INITED is none of the guarded states, such a
				// transition always completes. ex must be non-null here, since equals is called on
				// it.
				if (currentState == INITED)
				{
					String errorMsg = "setState(): State changed from INITED, NewState=" + toString(newState) + ",ReasonForTransition=" + toString(reason);
					SupplementalException se = new SupplementalException(errorMsg, ex,
														DebugCategory.LOC_CATEGORY_TYPE,
														OriginLevel.INTERNAL_ELE_LEVEL_TYPE,
														getNodeId());
					EventBus.instance().notifyEvent(
										EventBusServices.SUPPLEMENTAL_EXCEPTION_PROCESSING,
										se);

					if (ex.equals(NO_EXCEPTION))
						dbFSM.severe(errorMsg + "(No except'n)");
					else
						dbFSM.severe(errorMsg+" and corresponding Exception is -"+ex);

					// Leaving INITED clears the shared reset counter, so the reset limit counts
					// only resets made since the node last left INITED.
					numberOfResets = 0;

					if (dbFSM.on())
					{
						if (ex.equals(NO_EXCEPTION))
							dbFSM.fine("(No except'n)");
						else
						{
							dbFSM.fine("Exception: "+ex+" Printing Stack Trace:");
							if (dbFSM.isFinestEnabled())
								NodeModelDelegateDebug.printStackTrace(ex);
						}
					}
				}
				else
					dbFSM.fine("FSM.setState(): NewState=" + toString(newState) + ",ReasonForTransition=" + toString(reason));
			}


            if (newState != currentState)
            {
                // DESTROYED is terminal: any later request to move elsewhere is dropped here, so
                // callers cannot revive a disposed node through setState.
                if (currentState == DESTROYED)
                    return;	// once an objects state is "DESTROYED" it no longer changes states.

                // INCOMPATIBLE, NOT_AUTHENTICATED and LOGOUT only accept DESTROYED, so retry paths
                // that ask for RESETTING or RETRY_INIT leave these states unchanged and do not
                // wake the poller.
                if (newState != DESTROYED
                        && (currentState == INCOMPATIBLE
                        || currentState == NOT_AUTHENTICATED
                        || currentState == LOGOUT))
                    return;	// INCOMPATIBLE, NOT_AUTHENTICATED and LOGOUT can only change to DESTROYED.

						oldState = currentState;
						currentState = newState;
						reasonForTransition = reason;
						// The internal reason belongs to the previous state, so it is cleared on
						// every real transition and is set again only by a same-state call.
						reasonForInternalTransition = null;	// When the set reason is a non-internal state- reset.
						fsmException = ex;

                // The poller is woken only after the new state is stored, so it sees the new state
                // when it resumes.
                if (pollerThread != null)
                    pollerThread.unpause();
            }
        }

        public void printStates()
        {
            dbFSM.fine(" FSM State info:");
            dbFSM.fine("    newState = " + fsm.toString(fsm.getCurrentState()));
            dbFSM.fine("    oldState = " + fsm.toString(fsm.getOldState()));
            dbFSM.fine("    reason = " + fsm.toString(fsm.getReasonForStateTransition()));
            if (fsmException.equals(NO_EXCEPTION))
                dbFSM.fine("    (No except'n)");
            else
                dbFSM.fine("    exception = " + fsmException);
            dbFSM.fine("    reasonForInternalTransition = " + fsm.toString(fsm.getReasonForInternalTransition()));
            if (pollerThread != null)
                dbFSM.fine("    Is poller thread alive? " + pollerThread.isAlive());
            else
                dbFSM.fine("    The poller thread is NULL!!");
        }
        
        public String toString()
		{
            StringBuilder sb = new StringBuilder("FSM State info:");
            sb.append(" newState = " + fsm.getCurrentState());
            sb.append("; oldState = " + fsm.getOldState());
            sb.append("; reason = " + fsm.getReasonForStateTransition());
            if (fsmException.equals(NO_EXCEPTION))
                sb.append("; (No except'n)");
            else
                sb.append("; exception = " + fsmException);
            sb.append("; reasonForInternalTransition = " + fsm.getReasonForInternalTransition());
            if (pollerThread != null)
                sb.append("; Is poller thread alive? " + pollerThread.isAlive());
            else
                sb.append("; The poller thread is NULL!!");
			return sb.toString();
		}
        
        /**
         * A null state, such as a cleared internal reason, prints as null instead of throwing on
         * unboxing.
         */
        public String toString(Integer state)
		{
			if (state == null)
				return null;
            else
				return toString(state.intValue());
		}
        
        /**
         * These cases mirror the state values (0 to 8) and the reason values (100 to 109), so the
         * same method can name either kind. Any value outside them prints as "Invalid Value".
         */
        public String toString(int state)
        {
            String stateLiteral = "Invalid Value";

            // values of the state and transition constants in IStateTransition
            switch (state)
            {
                case 0:
                    stateLiteral = "UNINITIALIZED";
                    break;
                case 1:
                    stateLiteral = "LITE_INITED";
                    break;
                case 2:
                    stateLiteral = "INITED";
                    break;
                case 3:
                    stateLiteral = "RETRY_INIT";
                    break;
                case 4:
                    stateLiteral = "RESETTING";
                    break;
                case 5:
                    stateLiteral = "INCOMPATIBLE";
                    break;
				case 6:
					stateLiteral = "NOT_AUTHENTICATED";
					break;
                case 7:
                    stateLiteral = "DESTROYED";
                    break;
                case 8:
                    stateLiteral = "LOGOUT";
                    break;
                case 100:
                    stateLiteral = "COMM_FAILURE";
                    break;
                case 101:
                    stateLiteral = "AUTHENTICATION_FAILURE";
                    break;
                case 102:
                    stateLiteral = "CONNECTION_FAILURE";
                    break;
                case 103:
                    stateLiteral = "INCOMPATIBLE_SW_VERSION";
                    break;
                case 104:
                    stateLiteral = "CTC_NOT_REGISTERED";
                    break;
                case 105:
                    stateLiteral = "RUN_TIME_FAILURE";
                    break;
                case 106:
                    stateLiteral = "NODE_REBOOT";
                    break;
                case 107:
                    stateLiteral = "CTC_REGISTERED";
                    break;
				case 108:
					stateLiteral = "DISPOSE";
					break;
				case 109:
					stateLiteral = "SUCCESS";
					break;
				default:
                    stateLiteral = "Invalid Value";
                    break;
            }
            return stateLiteral;
        }
    }

	public INodeModel getNodeModel() { return this; }
	public NodeModelDelegate getNodeModelDelegate() { return this; }

    /**
     * Re-checks the CTC registration of the node and sets the FSM state accordingly.
     */
    private void checkNode()
    {
        dbFSM.fine("checkNode(): entry");
        fsm.printStates();

        try
        {
            Integer currentState = fsm.getCurrentState();
            // CTC registration is queried only when the node is already INITED or LITE_INITED. In
            // every other state the node goes straight to RESETTING without checking registration.
            if ((currentState == IStateTransition.INITED || currentState == IStateTransition.LITE_INITED) && isCtcRegistered())
                fsm.setState(IStateTransition.INITED, IStateTransition.CTC_REGISTERED, IStateTransition.NO_EXCEPTION);
            else
                fsm.setState(IStateTransition.RESETTING, IStateTransition.CTC_NOT_REGISTERED, IStateTransition.CTC_NOT_REGISTERED_EXCEPTION);
        }
        catch (CmsNoPermissionException e)
        {
            dbFSM.fine("checkNode(): CmsNoPermissionException: " + e);
            fsm.setState(IStateTransition.RESETTING, IStateTransition.AUTHENTICATION_FAILURE, e);
        }
        catch (CmsCommFailException e)
        {
            dbFSM.fine("checkNode(): CmsCommFailException: " + e);
            fsm.setState(IStateTransition.RETRY_INIT, IStateTransition.COMM_FAILURE, e);
        }
        catch (Exception e)
        {
            dbFSM.fine("checkNode(): Go to RETRY_INIT, because Exception : " + e);
            fsm.setState(IStateTransition.RETRY_INIT, IStateTransition.RUN_TIME_FAILURE, e);
        }
        finally { dbFSM.fine("checkNode(): exit"); fsm.printStates(); }
    }

	private void observeDispatcher()
	{
        dispatcher = getDispatcher();
        if (dispatcher != null )
        {
            dispatcher.start();
            db.fine("init(): eventDispatcher.addObserver()");

            // Each update type is registered separately. ignoreDispatcher removes them with the
            // same loop, so both must use the same UPDATE_TYPE array.
            for (int i = 0; i < UPDATE_TYPE.length; i++)
                dispatcher.addObserver(ObjectType.ObjectSystem, UPDATE_TYPE[i], this);
		}
	}

	private void ignoreDispatcher()
	{
        // If observeDispatcher found no dispatcher, there is nothing to unregister and this method
        // does nothing.
        if (dispatcher != null)
        {
            for (int i = 0; i < UPDATE_TYPE.length; i++)
            {
                dispatcher.deleteObserver(ObjectType.ObjectSystem, UPDATE_TYPE[i], this);
                fsm.printStates();
            }
        }
	}

    private void checkCommunication(boolean doNotification) throws IOException
    {
        dbFSM.fine("checkCommunication(): entry");
		// Set to 1 only in CTM mode. It decides whether failures are passed on to the caller as
		// IOException, after the FSM state has already been updated.
		int skipSetState = 0;
		
        try
        {
            // In CTM mode the software version is read before registration. Its failures fall into
            // the same handlers below, so they also drive the FSM to RETRY_INIT.
            if (isCtcInCtmMode())
			{
                dbFSM.fine("CTC is in CTM Mode, calling activeSwVersion() first.");
				skipSetState = 1;
                activeSwVersion();
			}

            if (isCtcRegistered())
            {
                dbFSM.fine("isCtcRegistered");
                // The state is set on every call, but observers are notified only when the
                // connection flag actually flips. This avoids repeated CHANGED events while the
                // link is stable.
                fsm.setState(IStateTransition.INITED, IStateTransition.CTC_REGISTERED, IStateTransition.NO_EXCEPTION);
                if (!getConnectionState())
                {
                    setConnectionState(true);
                    if (doNotification)
                        fsm.doNotification();
                }
            }
            else
            {
                fsm.setState(IStateTransition.RESETTING, IStateTransition.CTC_NOT_REGISTERED, IStateTransition.CTC_NOT_REGISTERED_EXCEPTION);
                if (getConnectionState())
                {
                    setConnectionState(false);
                    if (doNotification)
                        fsm.doNotification();
                }
            }
        }
        catch (CmsNoPermissionException e)
        {
            dbFSM.fine("checkCommunication(): no permission: " + e);
            fsm.setState(IStateTransition.RESETTING, IStateTransition.AUTHENTICATION_FAILURE, e);
        }
        catch (CmsCommFailException e)
        {
            dbFSM.fine("checkCommunication(): CmsCommFailException: " + e);
            // This catch notifies observers even without a flip in connection state, when
            // doNotification is set. The generic catch below clears the connection flag but never
            // notifies.
            fsm.setState(IStateTransition.RETRY_INIT, IStateTransition.RUN_TIME_FAILURE, e);
            if (doNotification)
            {
                dbFSM.fine("checkCommunication(): about to notify CTM");
                fsm.doNotification();
            }
			// Outside CTM mode the failure is absorbed once the state is recorded. In CTM mode the
			// caller also gets it, as an IOException that keeps the message but not the cause.
			if (skipSetState == 1)
				throw new IOException(e.getMessage());
        }
        catch (Exception e)
        {
            dbFSM.fine("checkCommunication(): an exception occured: " + e);
            setConnectionState(false);
            fsm.setState(IStateTransition.RETRY_INIT, IStateTransition.RUN_TIME_FAILURE, e);
			if (skipSetState == 1)
				throw new IOException(e.getMessage());
        }
        finally { dbFSM.fine("checkCommunication(): exit"); }
    }

    public void init() {
        db.fine("init(): entry");
        try {
            index = 0;
            db.fine("init():is about to go to reset");
            // Reset runs before the token is taken, so a failing reset() is only logged and cannot
            // stop init. Only an interrupt while waiting for the "NodeModelDelegate" semaphore
            // aborts, and then the finally block still releases a token that was never acquired.
            resetWithToken();
            if (!isCompatible()) {
                db.fine("init(): exit");
                return;
            }
            IModelPersistenceStrategy persistStrategy =
                    getModelPersistenceStrategyFactory().createStrategy(
                            this, InterfaceModel.class);

            // Delete persistent state if requested by preference
            if (Preferences.instance().getBoolean("ctc.model.persist","deletestateatinit",false)) {
            	db.fine("deletestateatinit pref enabled. Persistent state for node: "+getNodeId() + " deleted at start of init");
				persistStrategy.delete( ModelIdentityFactory.instance().createNetwideNodeIdentity( getNodeId() ) );
				db.fine("deletestateatinit pref enabled. Persistent state for node: " + getNodeId() + " deleted at start of init");
            }
            ipm.startStep(getHostName(), "IOR Repository Initialization");

            db.fine("init(): sec.init()");
            securityModel = (SecurityModel) getSecurityModel();
            if (securityModel != null) {
                securityModel.init();
                db.fine("init(): sec.addObserver()");
                securityModel.addObserver(this);
            }

            try {
                // A ticket of 0 marks that no login has happened yet. A ticket left over from an
                // earlier session is reused, and a stale one surfaces later as
                // CmsNoPermissionException or SessionNotFound.
                if (securityTicket == 0) { // if no login done yet
                    login();
                }
            } catch (NotAuthenticated e) {
                setConnectionState(false);
                resetSecurityLevel();
                fsm.setState(IStateTransition.NOT_AUTHENTICATED, 
                            IStateTransition.AUTHENTICATION_FAILURE, 
                            new InvalidUserOrPasswordException("The login did not succeed"));

                return;
            } catch (SecurityUnknownUser e) {
                setConnectionState(false);
                resetSecurityLevel();
                fsm.setState(IStateTransition.NOT_AUTHENTICATED, 
                            IStateTransition.AUTHENTICATION_FAILURE, 
                            new InvalidUserOrPasswordException("The login did not succeed"));
                return;
            }
            setConnectionState(true);

            db.fine("init(): IorRepository");

            IorRepository ior = getIorRepository();
            ior.init();

            // The result is ignored. The call is made so the node id is read before
            // hasNodeIdChanged() compares it.
            getNodeId();
            // check if the node id was modified
            if (hasNodeIdChanged()) {
                db.fine("init(): NodeId has changed, will destroy");

                // A changed node id is reported as CORBA INTERNAL, so the catch below moves the
                // model to INCOMPATIBLE instead of RESETTING.
                throw new org.omg.CORBA.INTERNAL();
            }
            db.fine("init(): after getNodeId");

            getBootTime();
            db.fine("init(): after getBootTime");
            getPosition();
            db.fine("init(): after getPosition");

            db.fine("init(): alarmDecoder.getNeConditionLabels");
            AlarmDecoder alarmDecoder = getAlarmDecoder();
            alarmDecoder.getNeConditionLabels();
            ipm.startStep(getHostName(), "User Authentication");

            try {
            	db.fine("init(): setSecurityLevel()");
            	SecurityModel secModel = (SecurityModel)getSecurityModel();
            	// Needs the ticket obtained above. If the device no longer knows the session, the
            	// model goes back to RESETTING instead of continuing with no security level.
            	setSecurityLevel(secModel.getSessionSecurityLevel(securityTicket));
            } catch (SessionNotFound ex) {
            	db.fine("init(): setSecurityLevel() failed");
                 if (db.isFinestEnabled()) {
                    SDebug.printStackTrace(ex);
                 }
                 fsm.setState(IStateTransition.RESETTING, 
                             IStateTransition.AUTHENTICATION_FAILURE, 
                             ex);
                 return;
            }
            
            // ready to add all CORBA stuff
            db.fine("init(): addCorbaFeatures");
            // The CORBA features are added only after login and the security level are in place,
            // and before any child model is initialised.
            addCorbaFeatures();

            db.fine("init(): registerCTC()");
            registerCTC();

            db.fine("init(): interfaceModels.init()");
            IfModels interfaceModels = getIfModels();
            interfaceModels.init();
            ChassisModels chassisModels = getChassisModelsInstance();
            chassisModels.init();
            db.fine("init(): chassisModels.init()");
            db.fine("init(): entityTableModel.init()");
            ipm.startStep(getHostName(), "Entity Discovery");
            // The entity table has to be populated before the slot observers are attached and
            // before the protection, pool, element and circuit models are initialised, because
            // these come later in the sequence.
            getEntityTableModel().init();
            db.fine("init(): isXCVTCapable");
            isXCVTCapable();
            db.fine("init(): isXCVXCCapable");
            isXCVXCCapable();
            db.fine("init(): addObserverToAllSlots");
            addObserversToAllSlots();

           
            ipm.startStep(getHostName(), "Protection Group Discovery");
            db.fine("init(): protectionGroupModels.init()");

            ProtectionGroupModels protectionGroupModels =
                    getProtectionGroupModels();
            protectionGroupModels.init();

            db.fine("init(): poolModels.init()");
            PoolModels poolModels = getPoolModels();

            ((PoolModelsDelegate) poolModels).init();
            db.fine("init(): elementModels.init()");
            ElementModelsDelegate elementModels = getElementModelsDelegate();
            elementModels.init();
            ipm.startStep(getHostName(), "Circuits Initialization");
            db.fine("init(): connectionModels.init()");
            ConnectionModels connectionModels = getConnectionModels();
            ((ConnectionModelsDelegate) connectionModels).init();
            db.fine("init(): vcatTermModels.init()");

            VcatTermModels vcatTermModels = getVcatTermModels();
            ((VcatTermModelsDelegate) vcatTermModels).init();

            // These models are skipped on a platform where is600() is true. The same check guards
            // the OSC, DWDM setup, patch cord, ether bridge and RMON block further down.
            if (! pci.is600()) {
				db.fine("init(): UcpCircuits.init()");
				UcpCircuits ucpCircuits = (UcpCircuits) getUcpCircuits();
				ucpCircuits.init();
				db.fine("init(): UcpInterfaces.init()");
				UcpInterfaces ucpInterfaces = (UcpInterfaces) getUcpLinks();

				ucpInterfaces.init();
				db.fine("init(): UcpNodeModel.init()");
				UcpNodeModel ucpNodeModel = getUcpNodeModel();
				ucpNodeModel.init();
            }
			db.fine("init(): ohConnectionModels.init()");
            
            OhConnectionModels ohConnectionModels = getOhConnectionModels();
            ((OhConnectionModelsDelegate) ohConnectionModels).init();
            db.fine("init(): sdccTermConnectionModel.init()");
            SdccTermConnectionModel sdccTermConnectionModel =
                        (SdccTermConnectionModel) getSdccTermConnectionModel();
            sdccTermConnectionModel.init();
            db.fine("init(): ldccTermConnectionModel.init()");
            LdccTermConnectionModel ldccTermConnectionModel =
                        (LdccTermConnectionModel) getLdccTermConnectionModel();
            ldccTermConnectionModel.init();

            db.fine("init(): gccTermConnectionModel.init()");
            GccTermConnectionModel gccTermConnectionModel =
                        (GccTermConnectionModel)getGccTermConnectionModel();
            gccTermConnectionModel.init();

            db.fine("init(): ServerTrailsManager.init()");
            ServerTrailsManager serverTrailsManager =
                        (ServerTrailsManager)getServerTrailsManager();
            serverTrailsManager.init();
            
            if (! pci.is600()) {
				db.fine("init(): oscTermConnectionModel.init()");
				OscTermConnectionModel oscTermConnectionModel =
							(OscTermConnectionModel)getOscTermConnectionModel();
				oscTermConnectionModel.init();

				db.fine("init(): DwdmOpticalSetupModel.init()");
				DwdmOpticalSetupModel dwdmOpticalSetupModel =
							getDwdmOpticalSetupModel();
				dwdmOpticalSetupModel.init();

				db.fine("init(): OpticalPatchCordModel.init()");
				OpticalPatchCordModel opatchCord = getOpticalPatchCordModel();
				opatchCord.init();

				db.fine("init(): etherBridgeModel.init()");
				EtherBridgeModel etherBridgeModel =
							(EtherBridgeModel)getEtherBridgeModel();
				etherBridgeModel.init();


                db.fine("init(): RmonThresholdMgr.init()");
	        	getRmonThresholdMgr().init();

            }
			if (pci.supportsDelayedUpgrade()) {
				db.fine("init(): DelayedUpgradeModel.init()");
				DelayedUpgradeModel delayedUpgradeModel =
							(DelayedUpgradeModel)getDelayedUpgradeModel();
				delayedUpgradeModel.init();
			}
			
            db.fine("init(): tapModels.init()");
            TapModelCollection tapModels = getTapModels();
            tapModels.init();
            
            db.fine("init(): RprModel.init()");
            RprModel rprModel = (RprModel) getRprModel();
            rprModel.init();

            db.fine("init(): dhcpServerAddr.init()");
            dhcpServerAddr.init();

            db.fine("init(): circuitFactoryModel.init()");
            CircuitFactoryModelDelegate circuitFactoryModel =
                        (CircuitFactoryModelDelegate)getCircuitFactoryModel();
            circuitFactoryModel.init();

            db.fine("init(): ohCircuitFactoryModel.init()");
            OhCircuitFactoryModelDelegate ohCircuitFactoryModel =
                        (OhCircuitFactoryModelDelegate)getOhCircuitFactoryModel();
            ohCircuitFactoryModel.init();

            db.fine("init(): alarmModel.init()");
            AlarmModel alarmModel = (AlarmModel)getAlarmModel();
            alarmModel.init();
            db.fine("init(): ospfLanConfigModel.init()");
             OspfLanConfigModel ospfLanConfigModel =
                        (OspfLanConfigModel)getOspfLanConfigModel();
            ospfLanConfigModel.init();


            db.fine("init(): VirtualLinksManager.init()");
            VirtualLinksManager virtualLinksManager =
                        (VirtualLinksManager)getVirtualLinksManager();
            virtualLinksManager.init();

            // The whole optical block runs only when the platform supports DWDM. The node model
            // also observes the node-type model here, so it sees changes to the DWDM node type.
            if (pci.supportsDWDM()) {
                db.fine("init(): LmpModel.init()");
	            LmpModel lmpModel= getLmpModel();
				lmpModel.init();

				db.fine("init(): LmpCtrlChannelModels.init()");
	            LmpCtrlChannelModels lmpCtrlChannelModels =
	                        getLmpCtrlChannelModels();
				lmpCtrlChannelModels.init();

	            db.fine("init(): LmpTeLinkModels.init()");
	            LmpTeLinkModels lmpTeLinkModels = getLmpTeLinkModels();
	            lmpTeLinkModels.init();

				db.fine("init(): LmpDataLinkModels.init()");
	            LmpDataLinkModels lmpDataLinkModels =
	            			getLmpDataLinkModels();
				lmpDataLinkModels.init();

				db.fine("init(): SideModels.init()");
				SideModels sideModels = SideModels.getInstance( this );
				sideModels.init();
									
				db.fine("init(): DwdmApcModels.init()");
	            DwdmApcModels dwdmApcModels=getDwdmApcModels();
				dwdmApcModels.init();

				db.fine("init(): RamanModel.init()");
                RamanModel ramanModel = RamanModel.getInstance( this );
                ramanModel.init();


                db.fine("init(): dwdmNodeTypeModel.init()");
                DwdmNodeTypeModel dwdmNodeTypeModel =
                            getDwdmNodeTypeModel();
                dwdmNodeTypeModel.init();
                dwdmNodeTypeModel.addObserver(this);

                db.fine("init(): ANSManager.init()");
                ANSManager ansManager = getANSManager();
                ansManager.init();

                // init SpanCheckModels
                db.fine("init(): SpanCheckModels.init()");
                SpanCheckModels spanCheckModels = getSpanCheckModels();
                spanCheckModels.init();

                db.fine("init(): InstWoMpModels.init()");
                InstWoMpModels instWoMpModels = getInstWoMpModels();
                instWoMpModels.init();

                db.fine("init(): OchsPwrMonitoringModel.init()");
                OchsPwrMonitoringModel ochsPwrMonitoringModel =
                            getOchsPwrMonitoringModel();
                ochsPwrMonitoringModel.init();

                db.fine("init(): NodeOpticsTopologyModel.init()");
                getNodeOpticsTopologyModel().init();
                
                db.fine("init(): SvlanCircuitModels.init()");
                SvlanCircuitModelsDelegate svlanCircuitModels = 
                        (SvlanCircuitModelsDelegate) getSvlanCircuitModels();
                svlanCircuitModels.init();
                db.fine("init(): svlanProfileModels.init()");
                getSVlanProfileModels().init();
            }
            db.fine("init(): osiModel.init()");
            getOsiModel().init();

            db.fine("init(): tarpModel.init()");
            getTarpModel().init();

            db.fine("init(): lapdModel.init()");
            getLapdModel().init();

            db.fine("init(): routerModel.init()");
            getRouterModel().init();

            db.fine("init(): subnetModel.init()");
            getSubnetModel().init();
            
            db.fine("init(): lanRipConfigModel.init()");
            LanRipConfigModel lanRipConfigModel = (LanRipConfigModel)getLanRipConfigModel();
            lanRipConfigModel.init();
            
            db.fine("init(): ripAddressSummaryModel.init()");
            RipAddressSummaryModel ripAddressSummaryModel = (RipAddressSummaryModel)getRipAddressSummaryModel();
            ripAddressSummaryModel.init();
            
            db.fine("init(): RadiusServerModel.init()");
            getRadiusServerModel().init();
            
            // Proxy Tunnels Model
            db.fine("init(): proxyTunnelsModel.init()");
            ProxyTunnelsModel proxyTunnelsModel = ProxyTunnelsModel.getInstance(this);
            proxyTunnelsModel.init();
            
            // Firewall Tunnels Model
            db.fine("init(): firewallTunnelsModel.init()");
            FirewallTunnelsModel firewallTunnelsModel = 
					FirewallTunnelsModel.getInstance(this);
            firewallTunnelsModel.init();
            
            // FTP Hosts Model
            db.fine("init(): FtpHostsImplModel.init()");
            FtpHostsImplModel ftpHostsImplModel = FtpHostsImplModel.getInstance(this);
            ftpHostsImplModel.init();

            //init NE Defaults model
            db.fine("init(): ne defaults model.init()");
            NeDefaultsModel neDefaultsModel = getNeDefaultsModel();
            neDefaultsModel.init();

            //init NE Defaults Manager
            db.fine("init(): ne defaults manager.init()");
            DefaultsManager defaultsManager = getDefaultsManager();
            defaultsManager.init();

            db.fine("init(): OspfTopologyModel.init()");
            getOspfTopologyModel().init();

            db.fine("init(): snmp.init()");
			snmpModel = (SnmpModel)getSnmpModel();
			if (snmpModel != null) {
				snmpModel.init();
		        db.fine("init(): snmp.addObserver()");
				snmpModel.addObserver( this );
			}
			
			localInit();
            ipm.startStep(getHostName(), "Event Dispatcher Initialization");
            db.fine("init(): eventDispatcher.start()");
            // The event dispatcher starts only after every child model is initialised, so no event
            // reaches a model that is still half set up.
            observeDispatcher();
            
            //Persistence related
            getEntityTableModel().removePersistentStateInEmptySlots();

            interfaceUpdateManager = getInterfaceUpdateManager(); // manager for interface updates
            if (interfaceUpdateManager != null)
            	interfaceUpdateManager.init();

            // The base-class init and the move to INITED come last, so observers never see INITED
            // while a child model has not finished.
            super.init0();
            fsm.setState(IStateTransition.INITED, 
                        IStateTransition.SUCCESS, 
                        IStateTransition.NO_EXCEPTION);
            
            // Computed only on the success path. After any failure, nodeType keeps its earlier
            // value, which starts at 0.
            nodeType = evaluateNodeType();
        } catch (BAD_PARAM ex) {

            db.fine("=== init(): exception: " + ex);
            if (db.isFinestEnabled()) {
                SDebug.printStackTrace(ex);
            }
            fsm.setState(IStateTransition.INCOMPATIBLE, 
                        IStateTransition.RUN_TIME_FAILURE, 
                        ex);
        } catch (INTERNAL ex) {
            db.fine("=== init(): exception: " + ex);
            if (db.isFinestEnabled()) {
                SDebug.printStackTrace(ex);
            }
            fsm.setState(IStateTransition.INCOMPATIBLE, 
                        IStateTransition.RUN_TIME_FAILURE, 
                        ex);
        } catch (CmsNoPermissionException ex) {

            db.fine("=== init(): security ticket is bad: " + ex);
            
            try {
                logout();
            } catch (CmsNoPermissionException ex1) {
                db.fine("=== init(): logout failed: " + ex1);
                fsm.setState(IStateTransition.RESETTING, 
                            IStateTransition.AUTHENTICATION_FAILURE, 
                            ex1);
            } catch (SecurityUnknownUser ex1) {
                db.fine("=== init(): logout failed: " + ex1);
            }
                
        } catch (Exception ex) {
            db.fine("=== init(): exception: " + ex);
            if (db.isFinestEnabled()) {
                SDebug.printStackTrace(ex);
            }

            fsm.setState(IStateTransition.RESETTING, 
                        IStateTransition.RUN_TIME_FAILURE, 
                        ex);
            ipm.allCompleted(ex);
        } finally {
            // Runs on every exit from the try, including the early returns for incompatibility,
            // failed login and a missing session. The semaphore is therefore released exactly once
            // for each init() call that gets past resetWithToken().
            releaseToken();
        }
        
        // Runs after the token is released, whatever the outcome of init, including the early
        // returns.
        getCtmMode();
        
        db.fine("init(): exit");
    }

    /**
     * Lightweight initialization: logs in and reads only the basic node data.
     */
    public void liteInit() throws Exception {
        db.fine("liteInit(): Entry");
        fsm.printStates();
        try {
            
            // If CTC is in CTM mode, call activeSwVersion() before the compatibility check
            if (isCtcInCtmMode()) {
                dbFSM.fine("CTC is in CTM Mode, calling activeSwVersion()");
                activeSwVersion();
            }

            if (!isCompatible()) {
                db.fine("liteInit(): exited, isCompatible failed");
                return;
            }

            db.fine("liteInit(): sec.init()");
            securityModel = (SecurityModel)getSecurityModel();
            if (securityModel != null) {
                securityModel.init();
                securityModel.addObserver( this );
            }
            
            try {
                // Unlike init(), this always logs in, even if a ticket already exists.
                login();
            } catch (NotAuthenticated e) {
                setConnectionState(false);
                resetSecurityLevel();
                fsm.setState(IStateTransition.NOT_AUTHENTICATED, 
                            IStateTransition.AUTHENTICATION_FAILURE, 
                            new InvalidUserOrPasswordException("The login did not succeed"));

                return;
            } catch (SecurityUnknownUser e) {
                setConnectionState(false);
                resetSecurityLevel();
                fsm.setState(IStateTransition.NOT_AUTHENTICATED, 
                            IStateTransition.AUTHENTICATION_FAILURE, 
                            new InvalidUserOrPasswordException("The login did not succeed"));
                return;
            }
            setConnectionState(true);
            
            IorRepository ior = getIorRepository();
            ior.init();

            db.fine("liteInit(): getNodeId");
            int nodeId = getNodeId();
            db.fine("liteInit(): current NodeId value = " + nodeId);

            if (hasNodeIdChanged()) {
                db.fine("liteinit(): NodeId has changed, will destroy");
                throw new org.omg.CORBA.INTERNAL();
            }

            db.fine("liteInit(): getBootTime");
            getBootTime();
            db.fine("liteInit(): getPosition");
            getPosition();

            db.fine("liteInit(): alarmDecoder.getNeConditionLabels");
            AlarmDecoder alarmDecoder = getAlarmDecoder();
            alarmDecoder.getNeConditionLabels();

            db.fine("liteInit(): Set state to LITE INITED");
            // Only the login, IOR repository, node id, boot time, position and alarm labels are
            // loaded. None of the child models are initialised here.
            fsm.setState(IStateTransition.LITE_INITED, 
                        IStateTransition.SUCCESS, 
                        IStateTransition.NO_EXCEPTION);

        } catch (BAD_PARAM ex) {

            db.fine("=== liteInit(): exception " + ex);
            if (db.isFinestEnabled()) {
                SDebug.printStackTrace(ex);
            }
            fsm.setState(IStateTransition.INCOMPATIBLE, 
                        IStateTransition.RUN_TIME_FAILURE, 
                        ex);
        } catch (INTERNAL ex) {
            db.fine("=== liteInit(): exception " + ex);
            if (db.isFinestEnabled()) {
                SDebug.printStackTrace(ex);
            }
            fsm.setState(IStateTransition.INCOMPATIBLE, 
                        IStateTransition.RUN_TIME_FAILURE, 
                        ex);
        } catch (CmsNoPermissionException ex) {
            
            db.fine("=== liteInit(): security ticket is bad: " + ex);
            if (db.isFinestEnabled()) {
                SDebug.printStackTrace(ex);
            }
            
            try {
                logout();
            } catch (CmsNoPermissionException ex1) {
                db.fine("=== liteInit(): logout failed: " + ex1);
                fsm.setState(IStateTransition.RESETTING, 
                            IStateTransition.AUTHENTICATION_FAILURE, 
                            ex1);
            } catch (SecurityUnknownUser ex1) {
                db.fine("=== liteInit(): logout failed: " + ex1);
            }
                
         } catch (InvocationTargetException ex) {
             db.fine("=== liteInit(): login from invalid session: " + ex);
             if (db.isFinestEnabled()) {
                 SDebug.printStackTrace(ex);
             }
             fsm.setState(IStateTransition.INCOMPATIBLE, 
                         IStateTransition.RUN_TIME_FAILURE, 
                         ex);
         } catch (CmsCommFailException ex) {
             db.fine("=== liteInit(): CmsCommFailException " + ex);
             fsm.setState(IStateTransition.RETRY_INIT, 
                         IStateTransition.RUN_TIME_FAILURE, 
                         ex);
         } catch (Exception ex) {
             db.fine("=== liteInit(): exception " + ex);
             if (db.isFinestEnabled()) {
                 SDebug.printStackTrace(ex);
             }
             fsm.setState(IStateTransition.RETRY_INIT, 
                         IStateTransition.RUN_TIME_FAILURE, 
                         ex);
         }

         fsm.printStates();
         db.fine("liteInit(): exit");
    }
    
    /**
     * Returns the host of the first IIOP profile in the security object's IOR. If there is no IIOP
     * profile, or parsing fails, it falls back to getHostName().
     */
    String getCorbaHost() {
        try {
            String sec_ref = 
                    OngORB.instance().object_to_string(getIorRepository().getSecurityRef());
            Ior ior1 = IorFactory.parse(sec_ref);
            for (int i = 0; i < ior1.getNumProfiles(); i++) {
                if (ior1.getProfileAt(i).isIiopProfile()) {
                    IiopProfile iiopProfile =
                         (IiopProfile)ior1.getProfileAt(i).getProfile();

                    return iiopProfile.getHost();
                }
            }
        } catch (Exception e) {
            db.fine("getCorbaHost() failed: " + e);
            if (db.isFinestEnabled()) {
                SDebug.printStackTrace(e);
            }
        }

        return getHostName();
    }

    /**
     * An unusable NE version counts as compatible, so the check passes when the NE version cannot
     * be read. On a mismatch it sets INCOMPATIBLE itself, so callers only need to return.
     */
    private boolean isCompatible() {
        NeProxyInterfaceVersion neVersion =
                new NeProxyInterfaceVersion(getHostName());
        EleInterfaceVersion ctcVersion = new EleInterfaceVersion();
        boolean isCompatible = neVersion.isUnusable()
                                || ctcVersion.isCompatibleWith(neVersion);

        if (!isCompatible) {
            String neSwVersion = neVersion.getSwVersion();
            fsm.setState(IStateTransition.INCOMPATIBLE, 
                        IStateTransition.INCOMPATIBLE_SW_VERSION, 
                        new IncompatibleException("CTC software version " 
                        + ctcVersion.getSwVersion()
                        + " is incompatible with " + pci.getControlCardName()
                        + " software version " + neSwVersion + ".",
                        cvu.createNeVersionOrdinal(neSwVersion)));
        }
        return isCompatible;
    }

    private void resetWithToken() throws Exception {
        db.fine("resetWithToken(): entry calling reset()");
        try {
            reset();
        } catch (Exception ex) {
            db.fine("exception during reset/" + ex);
            if (db.isFinestEnabled()) {
                SDebug.printStackTrace(ex);
            }
        }
        try {
            getToken();
        } catch (InterruptedException ex) {
            db.fine("exception during reset/" + ex);
            if (db.isFinestEnabled()) {
                SDebug.printStackTrace(ex);
            }
            throw ex;
        }
    }

    /**
     * An IllegalArgumentException from the semaphore collection is only logged, so the caller goes
     * on without holding the token.
     */
    private void getToken() throws InterruptedException {
        try {
            SemaphoreCollection.acquire("NodeModelDelegate");
        } catch (IllegalArgumentException ex) {
            db.println("Exception: " + ex + " Printing Stack Trace:");
            SDebug.printStackTrace(ex);
        }
    }

    /**
     * Must pair with getToken(). It uses the same key, and an IllegalArgumentException is logged,
     * not thrown.
     */
    private void releaseToken() {
        try {
            SemaphoreCollection.release("NodeModelDelegate");
        } catch (IllegalArgumentException ex) {
            db.println("releaseToken() Exception: " + ex + " Printing Stack Trace:");
            SDebug.printStackTrace(ex);
        }

    }
    public IOspfLanConfigModel getOspfLanConfigModel() {
        return OspfLanConfigModel.getInstance(this);
    }

    public IDatabaseManagementModel getDatabaseManagementModel() {
        return null;
    }
    
    public OsiModel getOsiModel() {
        return OsiModel.getInstance(this);
    }
    
    public TarpModel getTarpModel() {
        return TarpModel.getInstance(this);
    }

    public LapdTermModel getLapdModel() {
        return LapdTermModel.getInstance(this);
    }
    
    public SubnetModel getSubnetModel() {
        return SubnetModel.getInstance(this);
    }

    public RouterModel getRouterModel() {
        return RouterModel.getInstance(this);
    }
    
    /**
     * @return The ILanRipConfigModel
     */
    public ILanRipConfigModel getLanRipConfigModel() {
        return LanRipConfigModel.getInstance(this);
    }
    
    /**
	 * @return The IRipAddressSummaryModel
	 */
	public IRipAddressSummaryModel getRipAddressSummaryModel() {
		return RipAddressSummaryModel.getInstance(this);
	}
	
    /**
	 * @return The RadiusServerModel
	 */
	public RadiusServerModel getRadiusServerModel() {
		return RadiusServerModel.getInstance(this);
	}

    public void handleEventQueue(int queueId, boolean enable) {
        // nothing to do for this model
    }

  
  //
  // methods
  //
  public sAlarmMessage[] getNodeAlarm(int alarmOptions) throws AbstractCmsIOException {
    return ((AlarmModel) getAlarmModel()).getNodeAlarm(alarmOptions);
  }

  /**
  * @return the offset, in milliseconds, which one should add to this nodes system time to get to Greenwich Mean Time (GMT).
  */
  public long getTimeZoneOffsetMillisec() {
      long timeDelta = getTimeZone().secondsBehindUtc;
      long millis = getEventUtilites().convertSecondsToMilliSeconds(timeDelta);
      return millis;
  }

  public ArrayList getNodeAlarmList(){
    return getNodeConditionList(false);
  }

  public ArrayList getNodeConditionList() throws AbstractCmsIOException {
    return getNodeConditionList(false);
  }

  /**
  * Gets a list of events and alarms on the currently logged in node.
  * Events and alarms are represented in generic TL1 format, inside of EventInfo objects.
  *
  * @param historyAlso - when 'false' means just current alarms. When 'true means current-plus-history.
  */
  public ArrayList getNodeConditionList(boolean historyAlso) throws AbstractCmsIOException {

    Date date = new Date();
    ArrayList resultList = new ArrayList();
    long curTime = System.currentTimeMillis();

    int options;
    if(historyAlso) {
      options = 0;
    } else {
      options = -1;
    }

    // Options are -1 for current alarms only and 0 for current plus history. The negated history
    // flag is passed so the conversion treats the list as current-only exactly when history is
    // excluded.
    getEventUtilites().convertAlarmsToEventInfo(resultList, getNodeAlarm(options), curTime, true, true, true, !historyAlso, false);

    // Cache the result (date, history flag, list) for 'getCachedConditionList'
    lastConditionList = new ArrayList();
    lastConditionList.add(date);
    lastConditionList.add(new Boolean(historyAlso));
    lastConditionList.add(resultList);

    return resultList;
  }

  /**
  * Gets a list of conditions on the currently-loggedin node delegate.
  * Conditions are represented in generic TL1 format, inside of EventInfo objects.
  *
  * @param flags - the alarm options passed to getNodeAlarm.
  * @return a list of EventInfo objects.
  */
  public List getNodeAlarms(int flags){
      ArrayList resultList = new ArrayList();
      EventUtilities utils = getEventUtilites();
      long curTime = System.currentTimeMillis();
      utils.convertAlarmsToEventInfo(resultList, getNodeAlarm(flags), curTime, true, true, true, false, false);
      return resultList;
  }

  /**
  * Gets a list of Node Alarm History on the currently logged in node.
  * Uses getAlarmHistory()
  */
  public ArrayList getNodeAlarmHistory() throws AbstractCmsIOException {
      // A start and end time of 0 and 0 are passed as the time window for the full history
      // request.
      return getNodeAlarmHistory(0, 0);
  }

  /**
  * Gets a list of Node Alarm History on the currently logged in node.
  * Uses getAlarmHistory()
  */
  public ArrayList getNodeAlarmHistory(long startTime, long endTime) throws AbstractCmsIOException {

      Date date = new Date();
      ArrayList resultList = new ArrayList();
      sAlarmMessage[] history;
      long curTime = System.currentTimeMillis();

      try {
          boolean historyAlso = true;
          history = getAlarmHistory();

          getEventUtilites().convertAlarmsToEventInfo(resultList, history, curTime, true, true, true, historyAlso, false, startTime, endTime);

      } catch(xInvalidData id) {
          db.fine("xInvalidData Exception caught in get NodeAlarmHistory");
      }

      return resultList;
  }

  public ArrayList getCachedConditionList(){
     ArrayList result = null;
     // Returns null until getNodeConditionList(boolean) has run at least once. The caller gets the
     // cache object itself, not a copy.
     if(lastConditionList!=null && lastConditionList.size()==3)
          result = lastConditionList;
     return result;
  }

  public ArrayList getAlarms(){
      ArrayList resultList = new ArrayList();
      EventUtilities utils = getEventUtilites();
      long curTime = System.currentTimeMillis();
      utils.convertAlarmsToEventInfo(resultList, getNodeAlarm(1), curTime, true, true, true, false, false);
      return resultList;
  }

  public void synchronizeAlarm() throws AbstractCmsIOException {
        // When the client and node are incompatible or authentication failed, nothing is fetched
        // and the alarm store is left unchanged. The messages are only logged when debug is on.
        if(isIncompatible() || isAuthenticationFailed()){
            if (db.on()) {
                if (isIncompatible()) {
                    db.println("CTC and NE are not compatible versions.");
                }

                if (isAuthenticationFailed()) {
                    db.println("The CTC does not Authenticated.");
                }
            }
        } else {
            ArrayList resultList = this.getAlarms();
            this.alarmStore.addEvents(resultList);
        }
  }
  
  public sAlarmMessage[] getAlarmHistory() throws xInvalidData, AbstractCmsIOException {
    return ((AlarmModel)getAlarmModel()).getAlarmHistory();
  }

  public IStringTag[] getAlarmableList() {
      return getAlarmModel().getAlarmableList();
   }

  public IStringTag[] getAlarmProfileList() {
    return getAlarmModel().getAlarmProfileList();
  }

  public ArrayList getAlarmConditionList(){
    return getAlarmDecoder().getAlarmConditionList();
  }

  public String getAlarmSeveritiesFromProfile(String alarmProfile) {
    return getAlarmModel().getAlarmSeveritiesFromProfile(alarmProfile);
  }


  public void setAlarmProfile(String oldAlarmProfile, String newAlarmProfile) throws InvalidData, ObjNotFound, InvalidUpperBound {
    try {
        getAlarmModel().setAlarmProfile(oldAlarmProfile, newAlarmProfile);

        // When the new profile name is empty, reset the models that still use the old profile.
        if (newAlarmProfile.equals("")) {
            IEntityModel[] models = getChassisModels();

            for (int i = 0; i < models.length; i++) {
                if (models[i] != null) {

                    // Check the alarm profile of chassis
                    if(oldAlarmProfile.equals(models[i].getAlarmProfileName()))
                        models[i].setAlarmProfileName("Default");

                    // Check the class-6 descendants of the first class-1 descendant
                    Object[] candidates = ((IEntityModel)models[i].getDescendantsOfClassType(1).get(0))
                                                           .getDescendantsOfClassType(6).toArray();
                    for (int j = 0; j < candidates.length; j++) {
                      IEntityModel candidate = (IEntityModel)candidates[j];
                      if (oldAlarmProfile.equals(candidate.getAlarmProfileName())) {
                          candidate.setAlarmProfileName("None");
                      }
                    }
                }
            }
        }
    } catch (ObjNotFound ex) {
        throw ex;
    } catch (InvalidData nd) {
        throw nd;
    }
  }

//Audit trail methods////////////////////////////////////////////////////////////////////////////////////
public AuditTrail[] startAuditTrailArchive() throws OperationInProgress, InvalidData {
    try {
        db.fine("startAuditTrailArchive()");
        tAuditTrailListHolder holder = (tAuditTrailListHolder)auditTrailArchive.get();
        return AuditTrailFactory.getAuditTrailArray(this, holder.value);
    }catch(xOperationInProgress op){
        throw new OperationInProgress(op);
    }catch(xInvalidData id){
        throw new InvalidData(id);
    }catch(UserException ex){
        throw doUnknown("startAuditTrailArchive", ex);
    }
}
public String getXmlTestString() throws IOException
{
    Preferences p = Preferences.instance();

    String action = "getXmlTestString";

    // A non-empty hex preference takes precedence and is decoded as UTF-8. If it is empty, or
    // decodes to an empty string, the plain "teststring" preference and then its built-in default
    // are used instead.
    String teststring = p.getProperty("ctc.xml", "hexteststring", "");
    if(teststring.length() != 0)
    {
        byte b[] = UTF8Utils.fromHexDump(teststring);
        teststring = UTF8Utils.decode2String(b);
    }
    if(teststring.length() == 0)
    {
        teststring = p.getProperty("ctc.xml", "teststring", "(default) hello world&&\"\"<<>>\'\'");
    }

    db.display(action + " returned: \"" + teststring + "\"");
       db.display(action + " hex returned: \"" + UTF8Utils.toHexDump(teststring) + "\"");

       return teststring;
}

public void setXmlTestString(String xmlTestString) 
{
    // Only logs the input as text and hex; nothing is sent to the node.
    db.display("setXmlTestString input: \"" + xmlTestString + "\"");
    db.display("setXmlTestString hex: \"" + UTF8Utils.toHexDump(xmlTestString) + "\"");
}

public void completeAuditTrailArchive(boolean archive) throws OperationInProgress {
    try {
        db.fine("completeAuditTrailArchive("+archive+")");
        auditTrailArchive.set(new Boolean(archive));
    }catch(CmsObjectNotExistException ex){
        throw new OperationInProgress("This archive operation has been preempted by another. Please try again.");
    }catch(UserException ex){
        throw doUnknown("completeAuditTrailArchive", ex);
    }
}

public AuditTrail[] getAuditTrailList(int lastSequenceNumber) throws InvalidData, AbstractCmsIOException {
    try {
        tAuditTrailListHolder holder = (tAuditTrailListHolder)auditTrailList.get(new Integer(lastSequenceNumber));
        return AuditTrailFactory.getAuditTrailArray(this, holder.value);
    }catch(xInvalidData nd){
        db.fine("exception during getAuditTrailList/"+nd);
        if(db.isFinestEnabled())SDebug.printStackTrace(nd);
        throw new InvalidData(nd);
    }catch(UserException ex){
        throw doUnknown("getAuditTrailList", ex);
    }
}
//end audit trail methods/////////////////////////////////////////////////////////////////////////////////

public NetworkConfig getNodeNetRef(){
    return getIorRepository().getNodeNetRef();
}

public General getNodeRef(){
    return getIorRepository().getNodeRef();
}

public SonetFactory getSonetFactoryRef(){
  return getIorRepository().getSonetFactoryRef();
}

public String getSystemDescription() throws AbstractCmsIOException {
  String result = null;
  try {
    result = (String) systemDescription.get();
  } catch (UserException ex) {
    throw doUnknown("getSystemDescription", ex);
  }
  return result;
}

public String getDefaultsDescription() throws AbstractCmsIOException {
  String result = null;
  try {
    result = (String) defaultsDescription.get();
  } catch (UserException ex) {
    throw doUnknown("getDefaultsDescription", ex);
  }
  return result;
}

public void setDefaultsDescription(String description) throws InvalidUpperBound, AbstractCmsIOException {
  try {
    defaultsDescription.set(description);
  } catch (xInvalidUpperBound iub) {
    throw new InvalidUpperBound(iub);
  } catch (UserException e) {
    throw doUnknown("setDefaultsDescription", e);
  }  
}

private DwdmOpticalSetup getDwdmOpticalSetupRef(){
    return getIorRepository().getDwdmOpticalSetupRef();
}

public ANSManager getANSManager() {
    ANSManager m = ANSManager.getInstance(this);
    return m;
}

public boolean getSystemIsSdh() throws AbstractCmsIOException {
  return isSdh();
}

public boolean isSdh() throws AbstractCmsIOException {
  Boolean result = null;
    try {
      result = (Boolean)isSdh.get();
    } catch (UserException ex) {
      throw doUnknown("isSdh", ex);
    }
    // A null value from the attribute would throw here, as would the same unboxing in the other
    // Boolean and Short getters.
    return result.booleanValue();
}

public int getBiggestStitchedEtherPath(){
    return pci.getBiggestStitchedEtherPath();
}

public boolean getAisvOnSdp() throws AbstractCmsIOException {
  Boolean result = null;
  try {
    result = (Boolean)aisvOnSdp.get();
  } catch (UserException ex) {
    throw doUnknown("getAisvOnSdp", ex);
  } 
  return result.booleanValue();
}

public void setAisvOnSdp(boolean aAisvOnSdp) throws AbstractCmsIOException {
  try {
      aisvOnSdp.set(new Boolean(aAisvOnSdp));
  } catch (UserException ex) {
      throw doUnknown("setAisvOnSdp", ex);
  } 
}

public short getAisvOnSdpBerLevel() throws AbstractCmsIOException {
    Short result = null;
    try {
      result = (Short)aisvOnSdpBerLevel.get();
    } catch (UserException ex) {
      throw doUnknown("getAisvOnSdpBerLevel", ex);
    } 
   return result.shortValue();    
}

public void setAisvOnSdpBerLevel(short level) throws AbstractCmsIOException {
    try {
      aisvOnSdpBerLevel.set(new Short(level));
    } catch (UserException ex) {
      throw doUnknown("setAisvOnSdpBerLevel", ex);
    } 
}

public boolean getSendPDIP() throws AbstractCmsIOException {
  Boolean result = null;
  try {
    result = (Boolean)sendPDIP.get();
  } catch (UserException ex) {
    throw doUnknown("getSendPDIP", ex);
  }
  return result.booleanValue();
}

public void setSendPDIP(boolean aSendPDIP) throws InvalidOperation, AbstractCmsIOException {
  try {
     sendPDIP.set(new Boolean(aSendPDIP));
  } catch (xInvalidOperation ei) {
    throw new InvalidOperation(ei);
  } catch (UserException ex) {
    throw doUnknown("setSendPDIP", ex);
  }
}

public String getContact() throws AbstractCmsIOException {
  String result = null;
  try {
    result = (String)contact.get();
  } catch (UserException ex) {
    throw doUnknown("getContact", ex);
  }
  return result;
}

public void setContact(String contact) throws AbstractCmsIOException {
  try {
    this.contact.set(contact);
  } catch (UserException ex) {
    throw doUnknown("setContact", ex);
  }
}

public String getName(){
  try {
    // Never throws. Permission, communication and any other failure all fall back to the host
    // name.
    return (String)name.get();
  } catch (CmsNoPermissionException ex) {
    db.finer("Caught " + ex.toString() + " in getName");
    if(db.isFinestEnabled()) SDebug.printStackTrace(ex);
  } catch (CmsCommFailException ex) {
    db.finer("NMD.getName(): CmsCommFailException caught.");
  } catch (Exception ex) {
    db.fine("NMD.getName(): Caught unexpected exception.");
    SDebug.printStackTrace(ex);
  }
  return getHostName();
}

public void setName(String name) throws AbstractCmsIOException {
  try {
    this.name.set(name);
  } catch (UserException ex) {
    throw doUnknown("setName", ex);
  }
}

public String getNameNoCV() {
    String result;
    // The stored name is used only when the attribute is clean. Otherwise the host name is
    // returned without reading the attribute.
    if(this.name.isClean())
        result = this.getName();
    else
        result = this.getHostName();
    return result;    

}

public String getOperatorId() throws AbstractCmsIOException {
    // Starts as "" so a node that does not implement the operation yields an empty string instead
    // of an error.
    String result = "";
    try {
      result = (String)operatorId.get();
    } catch (NO_IMPLEMENT no){
        db.fine("The Network Element does not support the getOperatorId function.");
    } catch (UserException ex) {
      throw doUnknown("getOperatorId", ex);
    }
    return result;
}

public void setOperatorId(String operatorIdString) throws AbstractCmsIOException {
  try {
    operatorId.set(operatorIdString);
  } catch (UserException ex) {
    throw doUnknown("setOperatorId", ex);
  }
}

public String getOperatorSpecInfo() throws AbstractCmsIOException {
    // Defaults to "" when the node does not implement this operation, as in getOperatorId.
    String result = "";
    try {
      result = (String)operatorSpecInfo.get();
    } catch (NO_IMPLEMENT no){
        db.fine("The Network Element does not support the getOperatorSpecInfo function.");
    } catch (UserException ex) {
      throw doUnknown("getOperatorSpecInfo", ex);
    }
    return result;
}

public void setOperatorSpecInfo(String operatorSpecString) throws AbstractCmsIOException {
  try {
    operatorSpecInfo.set(operatorSpecString);
  } catch (UserException ex) {
    throw doUnknown("setOperatorSpecInfo", ex);
  }
}

private long getTicksSinceBoot() throws AbstractCmsIOException {
  Long result = null;
  try {
    result =  (Long)ticksSinceBoot.get();
  } catch (UserException ex) {
    throw doUnknown("getTicksSinceBoot", ex);
  }
  return result.longValue();
}

/** Returns the date of the last reboot of the node. */
public Date getBootTime() throws AbstractCmsIOException {
  Date result = null;
  try {
    result = (Date)bootTime.get();
  } catch (UserException ex) {
    throw doUnknown("getBootTime", ex);
  }
  return result;
}

private short getTickRate() throws AbstractCmsIOException {
  Short result = null;
  try {
    result = (Short)tickRate.get();
  } catch (UserException ex) {
    throw doUnknown("getTickRate", ex);
  }
  return result.shortValue();
}

public IPosition getPosition() throws AbstractCmsIOException {
  sPosition pos = null;
  IPosition ret = null;
  try {
    pos =(sPosition)position.get();
    ret = PositionFactory.getIPosition(pos);
  } catch (UserException ex) {
    throw doUnknown("getPosition", ex);
  }
  return ret;
}

public void setPosition(IPosition pos) throws AbstractCmsIOException {
  try {
    sPosition p = PositionFactory.getPosition(pos);
    position.set(p);
  } catch (UserException ex) {
    throw doUnknown("setPosition", ex);
  }
}

public String getLatitude() throws AbstractCmsIOException {
  return getPosition().getLatitude();
}

public String getLongitude() throws AbstractCmsIOException {
  return getPosition().getLongitude();
}

public String getPositionDescription() throws AbstractCmsIOException {
  String result = null;
  try {
    result = (String)positionDescription.get();
  } catch (UserException ex) {
    throw doUnknown("getPositionDescription", ex);
  }
  return result;
}

public void setPositionDescription(String description) throws AbstractCmsIOException {
  try {
    positionDescription.set(description);
  } catch (UserException ex) {
    throw doUnknown("setPositionDescription", ex);
  }
}

public sTimeZone getTimeZone() throws AbstractCmsIOException {     
  sTimeZone result = null;
  try {
    result = (sTimeZone)timeZone.get();
    // Logs fields of the result before returning it; a null result would throw here.
    db.fine("Std Timezone Name is " + (result).standardTzName);
    db.fine("Dst Timezone Name is " + (result).dstTzName);
    db.fine("Timezone ID is " + (result).timeZoneID);
  } catch (UserException ex) {
    throw doUnknown("getTimeZone", ex);
  }
  return result;
}

public void setTimeZone(sTimeZone tz) throws AbstractCmsIOException {
  try {
    timeZone.set(tz);
  } catch (UserException ex) {
    throw doUnknown("setTimeZone", ex);
  }
}

public void setTimeZone(CtcTimeZone tz, boolean enableDst) throws AbstractCmsIOException{
  sTimeZone timeZone = getTimeZone();

  // reflect what is in the backend plus set 'usingDst' flag properly
  timeZone.timeZoneID = tz.getTimeZoneID();
  // Stored as seconds behind UTC, so the sign flips: a raw offset of -18000000 ms (UTC-5) becomes
  // secondsBehindUtc = 18000. The DST start and end strings are always cleared, whichever branch
  // runs below.
  timeZone.secondsBehindUtc = -(tz.getRawOffset() / 1000); //note the negative!
  timeZone.dstStart = "";
  timeZone.dstEnd = "";

  // handle enable dst case
  if (enableDst && !tz.getStandTzName().equals(tz.getDstTzName())) {
      timeZone.standardTzName = tz.getStandTzName();
      timeZone.dstTzName = tz.getDstTzName();
      timeZone.usingDst = true;
      // DST savings are passed on as whole seconds; 3600000 ms becomes 3600.
      timeZone.secondsDstBehindUtc = tz.getDSTSavings() / 1000;
      tz.DisableDST(false);

  }
  // handle force dst off case
  else {
      timeZone.dstTzName = timeZone.standardTzName = tz.getStandTzName();
      timeZone.usingDst = false;
      timeZone.secondsDstBehindUtc = 0;
      // disable dst on the timezone
      tz.DisableDST(true);
      }
  // Everything not assigned here is written back as read from the node, because the struct starts
  // from getTimeZone().
  setTimeZone(timeZone);
}

public CtcTimeZone getCtcTimeZone() {
      // lazy init the myCurrentTimeZone
      if (myCurrentTimeZone == null) {
          sTimeZone timeZone = getTimeZone();
          CtcTimeZoneFactory timeZoneFactory = getCtcTimeZoneFactory();

          // first, try to get an exact timezone match from timezone id.
          String id = timeZone.timeZoneID;

          // "unknown" is treated as no ID, so lookup falls through to the standard-zone
          // abbreviation.
          if (id != null && !id.equals("unknown")) {
              myCurrentTimeZone = timeZoneFactory.getCtcTimeZoneFromID(id);
          }

          // if that fails, try to get the time zone from the abbreviation 
          if (myCurrentTimeZone == null)
          {
              myCurrentTimeZone = timeZoneFactory.getCtcTimeZoneFromAbbrev(timeZone.standardTzName);
              }

          // disable timezone dst if the standard and dst names are the same
          if (myCurrentTimeZone.useDaylightTime() && timeZone.standardTzName.equals(timeZone.dstTzName)) {
                  myCurrentTimeZone.DisableDST(true);
                  }
          }

      return myCurrentTimeZone;
      }

public void setCtcTimeZone(CtcTimeZone timeZone) {
      myCurrentTimeZone = timeZone;
          }

public CtcTimeZoneFactory getCtcTimeZoneFactory() {
      // lazy init the factory
      if (myTimeZoneFactory == null)
          myTimeZoneFactory = new CtcTimeZoneFactory();
      return myTimeZoneFactory;
        }

public sTime getTime() throws AbstractCmsIOException {
  sTime nodeTime = null;
  try {
    nodeTime = (sTime)time.get();
  } catch (UserException ex) {
    throw doUnknown("getTime", ex);
  }
  return nodeTime;
}

public SystemTime getSystemTime() {
      sTime nodeTime = getTime();
      // sTime months are 1-based and SystemTime takes a 0-based month, so March (3) is passed as
      // 2. The node's dstInEffect flag is carried through rather than recomputed from the zone.
      return new SystemTime(nodeTime.year,nodeTime.month-1,nodeTime.day,nodeTime.hour, nodeTime.minute, nodeTime.second, getCtcTimeZone(),nodeTime.dstInEffect);
        }

public void setTime(sTime time) throws AbstractCmsIOException, NumberFormatException {
  try {
    this.time.set(time);
  } catch (xConfigError bt) {
      // The node rejected the date or time
      throw new NumberFormatException("The date or time entered is invalid.");
  } catch (UserException ex) {
    throw doUnknown("setTime", ex);
  }
}

public IIpConfig getIpConfig() throws AbstractCmsIOException {
  sIpConfig c = null;
  IIpConfig ret = null;
  try {
    c = (sIpConfig)ipConfig.get();
    ret = IpConfigFactory.getIIpConfig(c);
  } catch (UserException ex) {
    throw doUnknown("getIpConfig", ex);
  }
  return ret;
}

public boolean isSecureMode() throws AbstractCmsIOException{
    boolean ret = false;
    ISecureIpConfig config = getSecureIpConfig();
    // A missing secure configuration means not secure and not locked.
    if(config!= null)
      ret = config.isSecureMode();
    return ret;
}

public boolean isSecureModeLocked() throws AbstractCmsIOException{
    boolean ret = false;
    ISecureIpConfig config = getSecureIpConfig();
    if(config!= null)
       ret = getSecureIpConfig().isPermanentSecureMode();
    return ret;
}

public boolean supportSuperGrantsPermissionToProv() {
    return true;
}

public boolean supportsSecureMode() {

    boolean ret = false;

    // On 454 and 455 platforms, secure mode needs an active TCC2P. When a standby TCC controller
    // is present, that must be a TCC2P as well. 310ma variants always support it, and every other
    // platform never does.
    if (pci.is454() || pci.is455()) {
        EntityTableModel entityTableModel = getEntityTableModel();
        if (entityTableModel != null) {
            ret = hasActiveTCC2P();
            if(entityTableModel.hasStandbyControllerCard(eEqType.TCC_CARD))
                ret = ret && hasStandbyTCC2P();
        }
    }
    else if (pci.is310ma() || pci.is310maSDH())
        ret = true;

    return ret;
}

public ISecureIpConfig getSecureIpConfig() throws AbstractCmsIOException{
        sSecureIpConfig config = getSecureModeConfig();
        ISecureIpConfig ret = SecureIpConfigFactory.getISecureIpConfig(config);
        return ret;
}

		public sSecureIpConfig getSecureModeConfig() throws AbstractCmsIOException
			{
			try
				{
				return (sSecureIpConfig)secureIpConfig.get();
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getSecureIpConfig", e);
				}
			}

		/**
		 * Returns false when there is no entity table. The argument 1 is passed to the table as it
		 * stands.
		 */
		public boolean hasActiveTCC2P()
			{
			boolean hasTcc2p = false;
			EntityTableModel entityTableModel = getEntityTableModel();

			if (entityTableModel != null)
				{
				hasTcc2p = entityTableModel.hasActiveTCC2P(1);
				}
			return hasTcc2p;
			}

		/**
		 * Same as hasActiveTCC2P, but for the standby card. It also returns false when there is no
		 * entity table.
		 */
		public boolean hasStandbyTCC2P()
			{
			boolean hasTcc2p = false;
			EntityTableModel entityTableModel = getEntityTableModel();

			if (entityTableModel != null)
				{
				hasTcc2p = entityTableModel.hasStandbyTCC2P(1);
				}
			return hasTcc2p;
			}

		public void updateCircuitIds(int firstId, int secondId)
			{
			try
				{
				// The element order is fixed: the first id, then the second id.
				int[] args = new int[2];
				args[0] = firstId;
				args[1] = secondId;
				updateCircuitIds.set(args);
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("updateCircuitIds", e);
				}
			}

		/**
		 * The remote set must succeed before the cached value and host names change. On any
		 * exception they keep their old values.
		 */
		public void setIpConfig(IIpConfig ipConfig)
				throws AbstractCmsIOException, IpConfigError, StandbyTccNotReady,
					DefaultGreTunnelExists, xProvisionError
			{
			sIpConfig sIpConfig = IpConfigFactory.getIpConfig(ipConfig);

			try
				{
				this.ipConfig.set(sIpConfig);
				}
			catch (xConfigError e)
				{
				throw new IpConfigError(
						"An IP configuration error occurred.  Please verify that the IP address,"
								+ "\n" + "netmask length, and default router values are valid and that the IIOP port selected is not restricted.");
				}
			catch (xStandbyTccNotReady e)
				{
				throw new StandbyTccNotReady("The standby " + pci.getControlCardName()
						+ " is not ready.");
				}
			catch (xDefaultGreTunnelExists ex)
				{
				throw new DefaultGreTunnelExists(ex);
				}
			catch (xProvisionError p)
				{
				throw p;
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setIpConfig", e);
				}

			db.fine("saving new IP config in CachedValue");
			// The cache is seeded with the value just written, so the next read does not need a
			// round trip.
			this.ipConfig.setValueExternally(sIpConfig);

			// The host names are switched to the new addresses only after the node has accepted
			// them, so later calls reach the node at its new address.
			setHostName(InetUtil.makeDottedString(ipConfig.getIpAddress()));
			setIPv6HostName(InetUtil.makeDottedString(ipConfig.getIpv6Address()));
			}


		/**
		 * The plain and secure configs are sent together in one call, in that order. Only the
		 * secure config is cached afterwards; the plain IP cache and the host names are left
		 * unchanged.
		 */
		public void setSecureModeConfig(sIpConfig ipConfig, sSecureIpConfig secureIpConfig) 
			throws AbstractCmsIOException, IpConfigError, StandbyTccNotReady, ActiveOrStandbyTccPortMismatch
			{
			Object[] args = new Object[2];
			args[0] = ipConfig;
			args[1] = secureIpConfig;

			try
				{
				this.secureIpConfig.setValue(args);
				}
			catch (xConfigError e)
				{
				// The node reports the multishelf case with the same xConfigError, so the message
				// depends on the local multishelf check.
				if (isMultishelf())
					{
					throw new IpConfigError(
						"Secure mode is not supported in multishelf systems.");
					}
				else 
					{
					throw new IpConfigError(
						"An IP configuration error occurred.  Please verify that the IP address,"
									+ "\n" + "netmask length, and default router values are valid and that the IIOP port selected is not restricted.");
					}
				}
			catch (xStandbyTccNotReady e)
				{
				throw new StandbyTccNotReady("The standby " + pci.getControlCardName()
						+ " is not ready.");
				}
			catch (xActiveOrStandbyTccPortMismatch e)
				{
				throw new ActiveOrStandbyTccPortMismatch("The active or standby TCC port is mismatched.");
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setIpConfig", e);
				}

			db.fine("saving new IP config in CachedValue");
			this.secureIpConfig.setValueExternally(secureIpConfig);
			}


		/**
		 * The failures from setSecureModeConfig are thrown again with shorter messages that name
		 * the control card. The original exception is not chained to the new one.
		 */
		public void setSecureIpConfig(IIpConfig ipConfig, ISecureIpConfig secureIpConfig) 
			throws AbstractCmsIOException, IpConfigError, StandbyTccNotReady, 
					ActiveOrStandbyTccPortMismatch
			{
			sSecureIpConfig sSecureIpConfig = SecureIpConfigFactory.getSecureIpConfig(secureIpConfig);
			sIpConfig sIpConfig = IpConfigFactory.getIpConfig(ipConfig);
			// These two addresses are only logged. Nothing else uses them.
			String oldIp = InetUtil.makeDottedString(ipConfig.getIpAddress());
			String newIp = InetUtil.makeDottedString(secureIpConfig.getIpAddress());
			db.fine("old: "+ oldIp + " sec: " + newIp);
			
			try
				{
				setSecureModeConfig(sIpConfig, sSecureIpConfig);
				}
			catch (IpConfigError e)
				{
				if (isMultishelf())
					{
					throw new IpConfigError(
						"Secure mode is not supported on multishelf systems.");
					}
				else 
					{
					throw new IpConfigError(
						"An IP configuration error occurred.  Please verify that the IP address,"
									+ "\n" + "netmask length, and default router values are valid and that the IIOP port selected is not restricted.");
					}
				}
			catch (StandbyTccNotReady e)
				{
				throw new StandbyTccNotReady("Standby " + pci.getControlCardName()
						+ " not ready");
				}
			catch (ActiveOrStandbyTccPortMismatch e)
				{
				throw new ActiveOrStandbyTccPortMismatch("Active Or Standby " + pci.getControlCardName()
						+ " port mismatch");
				}
			}

		/**
		 * Returns 0, 1 or 2 because each of the two LCD flags that is on adds one. For example,
		 * suppression on and lockout off gives 1, and both on gives 2.
		 */
		public int getLcdIpSetting(boolean isEffective) throws AbstractCmsIOException
			{
			// each active flag adds one to the setting value
			int n = (getLcdIpDisplaySuppression(isEffective) ? 1 : 0)
				+ (getLcdIpLockout(isEffective) ? 1 : 0);

			return n;
			}
			
		public ILcdIpSetting getLcdIpSetting0(boolean isEffective) throws AbstractCmsIOException
			{
			int n = getLcdIpSetting(isEffective);

			return ILcdIpSetting.from_int(n);
			}

		/**
		 * Display suppression forces lockout on, so a setting that suppresses is always written as
		 * suppressed and locked. Each flag is written only when it differs from the current value,
		 * so a setting equal to the current one makes no remote call.
		 */
		public void setLcdIpSetting(int setting, boolean isImmediate) throws AbstractCmsIOException
			{
			boolean isSuppressed = isLcdIpDisplaySuppressed(setting);
			boolean isLocked = isSuppressed ? true : isLcdIpLockout(setting);

			// Suppression is written before lockout. If the lockout write fails, the suppression
			// change has already been applied.
			if (getLcdIpDisplaySuppression(isImmediate) != isSuppressed)
				{
				setLcdIpDisplaySuppression(isImmediate, isSuppressed);
				}

			if (getLcdIpLockout(isImmediate) != isLocked)
				{
				setLcdIpLockout(isImmediate, isLocked);
				}
			}

		public void setLcdIpSetting0(ILcdIpSetting setting, boolean isImmediate) throws AbstractCmsIOException
			{
			setLcdIpSetting(setting.value(), isImmediate);
			}

		/**
		 * A superuser may always see the IP, and the suppression flag is not read for one. If
		 * reading the flag fails, the IP is treated as hidden.
		 */
		public boolean allowIpDisplayed(boolean isEffective)
			{
			try
				{
				return isUserAuthorized(SecurityLevel.SUPERUSER)
							|| !getCtcIpDisplaySuppression(isEffective);
				}
			catch (AbstractCmsIOException e)
				{
				db.fine("catch exception in allowIpDisplayed " + e);
				return false;
				}
			}

		/**
		 * The answer is cached after the first call that gets an answer. Later calls never probe
		 * the node again, even if it changes.
		 */
		public boolean isLcdIpCapable()
			{
			if (isLcdIpCapable == null)
				{
				// The platform is checked first, so nodes that cannot be capable are never probed.
				if (!pci.isPotentiallyLcdIpCapable())
					{
					isLcdIpCapable = new Boolean(false);
					}
				else
					{
					// Reading the lockout flag serves as the probe. A CORBA SystemException means
					// the node lacks the attribute, so the result is cached as false. Any other
					// exception leaves the cache null, so the next call probes again.
					try
						{
						getLcdIpLockout(false);
						isLcdIpCapable = new Boolean(true);
						}
					catch (SystemException e)
						{
						isLcdIpCapable = new Boolean(false);
						}
					}
				}

			return isLcdIpCapable.booleanValue();
			}

		public void makeSecurityPermanent() throws AbstractCmsIOException
			{
			try
				{
				this.makeSecurityPermanent.set();
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("makeSecurityPermanent", e);
				}
			}

		public boolean getCtcIpDisplaySuppression(boolean isImmediate)
			throws AbstractCmsIOException
			{
			// The effective/immediate choice is passed to the cached getter as its argument.
			Boolean isEffective = new Boolean(isImmediate);

			try
				{
				return ((Boolean)this.ctcIpDisplaySuppression.get(isEffective)).booleanValue();
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getCtcIpDisplaySuppression", e);
				}
			}

		public void setCtcIpDisplaySuppression(boolean isEnabled,
				boolean isImmediate) throws AbstractCmsIOException
			{
			// The element order is fixed: the enabled flag first, then the immediate flag.
			Boolean[] args = new Boolean[2];

			args[0] = new Boolean(isEnabled);
			args[1] = new Boolean(isImmediate);

			try
				{
				this.ctcIpDisplaySuppression.set(args);
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setCtcIpDisplaySuppression", e);
				}
			}

		public void setProxyEnable(boolean enable)
			{
			try
				{
				proxyEnable.set(new Boolean(enable));
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setProxyEnable", e);
				}
			}

		public void setProxyPort(int port) throws ProxyPortError
			{
			try
				{
				proxyPort.set(new Integer(port));
				}
			catch (xProxyPortError e)
				{
				throw new ProxyPortError(e);
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setProxyPort", e);
				}
			}

		public void setFirewallEnable(boolean enable)
			{
			try
				{
				firewallEnable.set(new Boolean(enable));
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setFirewallEnable", e);
				}
			}

		public void setCraftAccessOnly(boolean enable)
			{
			try
				{
				craftAccessOnly.set(new Boolean(enable));
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setCraftAccessOnly", e);
				}
			}

		public boolean getProxyEnable()
			{
			try
				{
				return ((Boolean)proxyEnable.get()).booleanValue();
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getProxyEnable", e);
				}

			}

		/**
		 * The proxy mode is derived from this model's settings by ProxyXlator.
		 */
		public int getProxyConfiguration()
			{
			return ProxyXlator.getProxy(this);
			}

		public int getProxyPort()
			{
			try
				{
				return ((Integer)proxyPort.get()).intValue();
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getProxyPort", e);
				}

			}

		public boolean getFirewallEnable()
			{
			try
				{
				return ((Boolean)firewallEnable.get()).booleanValue();
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getFirewallEnable", e);
				}
			}

		public boolean getCraftAccessOnly()
			{
			try
				{
				return ((Boolean)craftAccessOnly.get()).booleanValue();
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getCraftAccessOnly", e);
				}
			}

		/**
		 * Each node-side route exception is mapped to its client-side counterpart, which wraps the
		 * original. The general UserException catch must stay last so that none of the specific
		 * catches are shadowed.
		 */
		public void setOspfStaticRoute(IStaticRoute route)
			throws InvalidStaticRouteToSelf, InvalidStaticRouteToSelfSubnet,
					InvalidStaticRouteToAllOnes, InvalidStaticRouteToLocalNet,
					InvalidMask, InvalidStaticDefaultRouteMask,
					InvalidStaticRouteToInternalNet, InvalidStaticRouteToClassDE,
					InvalidStaticRouteToClassA, InvalidStaticRouteToClassB,
					InvalidStaticRouteToClassC, InvalidStaticRouteToBroadcast,
					InvalidNextHop, DefaultRouterConflict, MaxStaticRoutes,
					DefaultGreTunnelExists
			{
			try
				{
				this.setOspfStaticRoute.set(route);
				}
			catch (xInvalidStaticRouteToSelf e)
				{
				throw new InvalidStaticRouteToSelf(e);
				}
			catch (xInvalidStaticRouteToSelfSubnet e)
				{
				throw new InvalidStaticRouteToSelfSubnet(e);
				}
			catch (xInvalidStaticRouteToAllOnes e)
				{
				throw new InvalidStaticRouteToAllOnes(e);
				}
			catch (xInvalidStaticRouteToLocalNet e)
				{
				throw new InvalidStaticRouteToLocalNet(e);
				}
			catch (xInvalidMask e)
				{
				throw new InvalidMask(e);
				}
			catch (xInvalidStaticDefaultRouteMask e)
				{
				throw new InvalidStaticDefaultRouteMask(e);
				}
			catch (xInvalidStaticRouteToInternalNet e)
				{
				throw new InvalidStaticRouteToInternalNet(e);
				}
			catch (xInvalidStaticRouteToClassDE e)
				{
				throw new InvalidStaticRouteToClassDE(e);
				}
			catch (xInvalidStaticRouteToClassA e)
				{
				throw new InvalidStaticRouteToClassA(e);
				}
			catch (xInvalidStaticRouteToClassB e)
				{
				throw new InvalidStaticRouteToClassB(e);
				}
			catch (xInvalidStaticRouteToClassC e)
				{
				throw new InvalidStaticRouteToClassC(e);
				}
			catch (xInvalidStaticRouteToBroadcast e)
				{
				throw new InvalidStaticRouteToBroadcast(e);
				}
			catch (xInvalidNextHop e)
				{
				throw new InvalidNextHop(e);
				}
			catch (xDefaultRouterConflict e)
				{
				throw new DefaultRouterConflict(e);
				}
			catch (xMaxStaticRoutes e)
				{
				throw new MaxStaticRoutes(e);
				}
			catch (xDefaultGreTunnelExists e) 
				{
				throw new DefaultGreTunnelExists(e);
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setOspfStaticRoute", e);
				}
			}

		/**
		 * Only the destination address is sent to identify the route to delete.
		 */
		public void deleteOspfStaticRoute(IIpAddr destAddr)
			{
			try
				{
				this.deleteOspfStaticRoute.set(IpAddrFactory.getIpAddr(destAddr));
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("deleteOspfStaticRoute", e);
				}
			}

		public IStaticRoute[] getOspfStaticRoutes()
			{
			try
				{
				return (IStaticRoute[])this.getOspfStaticRoutes.get();
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getOspfStaticRoute", e);
				}
			}

		/**
		 * A null array from the node is returned as null, not as an empty array. Callers must
		 * check for null.
		 */
		public IRouteEntry[] getRoutingTable() throws AbstractCmsIOException
			{
			try
				{
				sRouteEntry[] sRouteEntryArray = (sRouteEntry[])routingTable
						.get();

				// The interface names are listed only when debug is on, so the string building
				// costs nothing otherwise.
				if (db.on() && sRouteEntryArray != null)
					{
					db.println("getRoutingTable():" + "\n    length = "
							+ sRouteEntryArray.length);
					String str = "";

					for (int i = 0; i < sRouteEntryArray.length; i++)
						{
						if (i > 0)
							{
							str += ", ";
							}
						str += sRouteEntryArray[i].ifName;
						}

					db.println(str);
					}

				if (sRouteEntryArray != null)
					{
					return RouteEntryFactory.getIRouteEntryArray(sRouteEntryArray);
					}
				else
					{
					return null;
					}
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getRoutingTable", e);
				}
			}

		public sIpAddr[] getSntpHosts() throws AbstractCmsIOException
			{
			try
				{
				return (sIpAddr[])sntpHost.get();
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getSntpHost", e);
				}
			}

		/**
		 * A rejected host list comes back as ConfigError. The cached value is not updated here.
		 */
		public void setSntpHost(sIpAddr[] ipAddrArray)
			throws ConfigError, AbstractCmsIOException
			{
			try
				{
				sntpHost.set(ipAddrArray);
				}
			catch (xConfigError ce)
				{
				throw new ConfigError(ce);
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setSntpHost", e);
				}
			}

		public IIpAddr getDhcpServerAddr() throws AbstractCmsIOException
			{
			try
				{
				return IpAddrFactory.getIIpAddr((sIpAddr)dhcpServerAddr.get());
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getDhcpServerAddr", e);
				}
			}

		public void setDhcpServerAddr(IIpAddr ipAddr)
			throws xProvisionError, AbstractCmsIOException
			{
			try
				{
				dhcpServerAddr.set(IpAddrFactory.getIpAddr(ipAddr));
				}
			catch (xProvisionError p)
				{
				throw p;
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setDhcpServerAddr", e);
				}
			}

		public IRevertiveBehavior getUpsrReversion() throws AbstractCmsIOException
			{
			try
				{
				return RevertiveBehaviorFactory
						.getIRevertiveBehavior((sRevertiveBehavior)upsrReversion.get());
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getUpsrReversion", e);
				}
			}

		public void setUpsrReversion(IRevertiveBehavior b) throws AbstractCmsIOException
			{
			try
				{
				upsrReversion.set(RevertiveBehaviorFactory.getRevertiveBehavior(b));
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setUpsrReversion", e);
				}
			}

		/**
		 * This form without a path rate always throws. The pathRate overloads are the ones in use.
		 */
		public short getUpsrSdBerLevel() throws AbstractCmsIOException
			{
			throw doUnknown("getUpsrSdBerLevel", new xInvalidOperation(
					"Obsolete Method"));
			}

		public void setUpsrSdBerLevel(short lvl) throws AbstractCmsIOException
			{
			throw doUnknown("setUpsrSdBerLevel", new xInvalidOperation(
					"Obsolete Method"));
			}

		public short getUpsrSfBerLevel() throws AbstractCmsIOException
			{
			throw doUnknown("getUpsrSfBerLevel", new xInvalidOperation(
					"Obsolete Method"));
			}

		public void setUpsrSfBerLevel(short lvl) throws AbstractCmsIOException
			{
			throw doUnknown("setUpsrSfBerLevel", new xInvalidOperation(
					"Obsolete Method"));
			}

		// a path rate of 1 selects the VT level, any other the STS level
		public short getUpsrSdBerLevel(int pathRate) throws AbstractCmsIOException,
			InvalidOperation
			{
			// Both reads widen to short from a boxed Short. A ClassCastException follows if the
			// node returns another type.
			try
				{
				return ((pathRate == 1) ? ((Short)this.upsrVtSdBerLevel
						.get()).shortValue() : ((Short)upsrStsSdBerLevel.get()).shortValue());
				}
			catch (xInvalidOperation e)
				{
				throw new InvalidOperation(e);
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getUpsrSdBerLevel", e);
				}
			}

		/**
		 * As with the getter, a path rate of 1 writes the VT level and any other value writes the
		 * STS level. A rejected level comes back as ConfigError.
		 */
		public void setUpsrSdBerLevel(int pathRate, short lvl)
			throws AbstractCmsIOException, InvalidOperation, ConfigError
			{
			Short val = new Short(lvl);

			try
				{
				if (pathRate == 1)
					{
					upsrVtSdBerLevel.set(val);
					}
				else
					{
					upsrStsSdBerLevel.set(val);
					}
				}
			catch (xInvalidOperation e)
				{
				throw new InvalidOperation(e);
				}
			catch (xConfigError ce)
				{
				throw new ConfigError(ce);
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setUpsrSdBerLevel", e);
				}
			}

		public short getUpsrSfBerLevel(int pathRate) throws AbstractCmsIOException,
			InvalidOperation
			{
			try
				{
				return ((pathRate == 1) ? ((Short)this.upsrVtSfBerLevel
						.get()).shortValue() : ((Short)this.upsrStsSfBerLevel.get())
						.shortValue());
				}
			catch (xInvalidOperation e)
				{
				throw new InvalidOperation(e);
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getUpsrSfBerLevel", e);
				}
			}

		/**
		 * Uses the same path rate rule as setUpsrSdBerLevel, but for the SF thresholds.
		 */
		public void setUpsrSfBerLevel(int pathRate, short lvl)
			throws AbstractCmsIOException, InvalidOperation, ConfigError
			{
			Short val = new Short(lvl);

			try
				{
				if (pathRate == 1)
					{
					this.upsrVtSfBerLevel.set(val);
					}
				else
					{
					this.upsrStsSfBerLevel.set(val);
					}
				}
			catch (xInvalidOperation e)
				{
				throw new InvalidOperation(e);
				}
			catch (xConfigError ce)
				{
				throw new ConfigError(ce);
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setUpsrSfBerLevel", e);
				}
			}

		public boolean getUpsrSwitchOnPdip() throws AbstractCmsIOException
			{
			try
				{
				return ((Boolean)upsrSwitchOnPdip.get()).booleanValue();
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("getUpsrSwitchOnPdip", e);
				}
			}

		public void setUpsrSwitchOnPdip(boolean pdip) throws AbstractCmsIOException
			{
			try
				{
				upsrSwitchOnPdip.set(new Boolean(pdip));
				}
			catch (org.omg.CORBA.UserException e)
				{
				throw doUnknown("setUpsrSwitchOnPdip", e);
				}
			}

		/**
		 * Any failure, whether network or parse, becomes CmsCommFailException naming the host.
		 */
		private String activeSwVersion() throws AbstractCmsIOException
			{
			try
				{
				return CtcHttpRetriever.getSwVersion(getHostName());
				}
			catch (java.lang.Exception ex) 
				{
				throw new CmsCommFailException(getHostName() + " " + ex);
				}
			}

		/**
		 * The version is fetched over HTTP from the current host on first use and then kept. A
		 * failed fetch caches nothing, so the next call tries again. The cached value is not
		 * cleared when the host name changes.
		 */
		public String getSwVersion()
			{
			if (swVersion == null) 
				{
				swVersion = activeSwVersion();
				}
			return swVersion;
			}

		/**
		 * Always true for this class.
		 */
		public boolean is2_01()
			{
			return true;
			}

    /**
     * Port grouping is tied to SDH; if the protocol query fails, the node is reported as not
     * capable.
     */
    public boolean isPortGroupingCapable()
    {
        try {
            return isSdh();
        } catch (AbstractCmsIOException ace)
        {
            db.fine("Exception: " + ace + " Printing Stack Trace:");
            if (db.isFinestEnabled())
                db.printStackTrace(ace);
            return false;
        }
    }

    public AbstractVersionedFeature getVersionedFeature( Feature  feat )
    { return pci.getVersionedFeature(feat); }

    public boolean provides(String feature)
    {
        return provides(Feature.nameToFeature(feature));
    }

    /**
     * An int that maps to no feature is logged and reported as not provided rather than thrown.
     */
    public boolean provides(int feature)
    {
        boolean b = false;
        try {
            b = provides(Feature.from_int(feature));
        } catch (CmsMissingFeatureException e) {
            db.fine("Exception: " + e + " Printing Stack Trace:");
            if (db.isFinestEnabled())
                db.printStackTrace(e);
        }
        return b;
    }


    public boolean provides(Feature feature)
    {
        if (dbFeature.on())
            dbFeature.println( "provides( " +
              ( feature != null ? feature.toString() : "NULL") + " )");

        boolean result = false;
        // Features with an entry in providesMap are answered per node by reflection; any other
        // feature falls through to the NodeFactory check further down.
        Method m = (Method) providesMap.get(feature);
        // If the reflective call throws, the trace is printed and result stays false; the
        // version-wide check is not tried as a fallback for a mapped feature.
        if (m != null) try {
            // A mapped method declared on IPlatform is invoked on the platform object; any other
            // mapped method is invoked on this delegate. Either way it must take no arguments and
            // return a Boolean, or the cast throws.
            if ( IPlatform.class.isAssignableFrom( m.getDeclaringClass() ) )
                result = ((Boolean)m.invoke( pci, null )).booleanValue();
            else
                result = ((Boolean)m.invoke( this, null )).booleanValue();
        } catch (IllegalAccessException e)
        { SDebug.printStackTrace( e ); }
          catch (IllegalArgumentException e)
        { SDebug.printStackTrace( e ); }
          catch (InvocationTargetException e)
        { SDebug.printStackTrace( e ); }


        else
        {
            // A null feature gets past the lookup to this branch, and feature.toString() here or
            // in the trace below then throws a NullPointerException; only the first trace guards
            // against null.
            if (dbFeature.on())
                dbFeature.println("Feature '" + feature.toString() +
                    "' is not NE specific, checking version specific.");
            result = NodeFactory.instance().provides(feature);
        }

        if (dbFeature.on())
            dbFeature.println("----provides( " + feature.toString() +
                              " ) -> " + result);

        return result;
    }

    /**
     * True only for features answered per node through providesMap, false for those settled by
     * version alone.
     */
    public boolean isDynamic(Feature feature)
    {
        return providesMap.get(feature) != null;
    }

    public boolean needsVtsFixed()
    { return false; }

    public boolean isCapable() { return true; }

    public boolean isExtendedESMCapable()
    { return true; }

    public boolean suppressJ1AutoMode() { return false; }

    public boolean isXCVTCapable()
    {
        try
        {
            // The capability is computed once and cached under the object lock, so concurrent
            // first calls do not each scan the chassis tree.
            synchronized(this)
            {
               if ( isXCVTCapable == null )
                   isXCVTCapable = new Boolean(getXCVTCapability());
            }
            return isXCVTCapable.booleanValue();
        }
        catch(Exception e)
        {
            db.fine("isXCVTCapable(): Exception in getXCVTCapability" + e );
            if(db.isFinestEnabled())
            {
                db.printStackTrace(e);
            }
            return false;
        }
    }

    public boolean isXCVXCCapable()
    {
        try
        {
            synchronized(this)
            {
               if ( isXCVXCCapable == null )
                   isXCVXCCapable = new Boolean(getXCVXCCapability());
            }
            return isXCVXCCapable.booleanValue();
        }
        catch(Exception e)
        {
            db.fine("isXCVXCCapable(): Exception in getXCVXCCapability" + e );
            if(db.isFinestEnabled())
            {
                db.printStackTrace(e);
            }
            return false;
        }
    }

    /**
     * Scans chassis until one holds a qualifying cross-connect card; SONET nodes accept a wider
     * set of card types than SDH nodes. With no chassis the answer is false.
     */
    public boolean getXCVTCapability()
    {
        int i;
        boolean b = false;

        IEntityModel[] chassisModels = getChassisModels();
        for (i=0; i < chassisModels.length && b == false; i++)
        {

            EntityModel chassis = (EntityModel) chassisModels[i];
            // A null chassis is only logged; the getDescendantsOfType call just after then throws
            // a NullPointerException, which isXCVTCapable catches and reports as false.
            if(null == chassis)
            {
                db.fine("getXCVTCapability- chassis is not present");
             }
            try
            {
                if (getTdmProtocolTypeObj().isSonet())
                    b =   chassis.getDescendantsOfType(eEqType.XCVT_CARD).size() > 0
                        ||chassis.getDescendantsOfType(eEqType.XC192_CARD).size() > 0
                        ||chassis.getDescendantsOfType(eEqType.XCVXL_CARD).size() > 0
                        ||chassis.getDescendantsOfType(eEqType.XCVXL25G_CARD).size() > 0
                        ||chassis.getDescendantsOfType(eEqType.XTC_CARD).size() > 0
                        ||chassis.getDescendantsOfType(eEqType.CTX_CARD).size() > 0
                        ||chassis.getDescendantsOfType(eEqType.CTX_2500_CARD).size() > 0;
                else  // SDH case
                    b =chassis.getDescendantsOfType(eEqType.XCVXL_CARD).size() > 0
                       ||chassis.getDescendantsOfType(eEqType.XCVXL25G_CARD).size() > 0
                       ||chassis.getDescendantsOfType(eEqType.CTX_CARD).size() > 0
                       ||chassis.getDescendantsOfType(eEqType.CTX_2500_CARD).size() > 0;
            }
            catch(AbstractCmsIOException e)
            {
                db.fine("cc(): Exception in chassis.getDescendantsOfType - " + e );
                if(db.isFinestEnabled())
                {
                    db.printStackTrace(e);
                }
                // The exception is rethrown after logging so that the caching caller does not
                // store a false result.
                throw e;
            }
        }
        return b;
    }

    /**
     * Stops at the first chassis that holds an XCVXC card. A null chassis is only logged before it
     * is dereferenced.
     */
    public boolean getXCVXCCapability()
    {
        int i;
        boolean b = false;
        IEntityModel[] chassisModels = getChassisModels();
        for (i=0; i < chassisModels.length && b == false; i++)
        {
            EntityModel chassis = (EntityModel) chassisModels[i];
            if(null == chassis)
            {
                db.fine("getXCVXCCapability- chassis is not present");
            }
            b =chassis.getDescendantsOfType(eEqType.XCVXC_CARD).size() > 0;
        }
        return b;
    }

    /**
     * Registers this delegate as an observer of every XC, XTC, CXC and IO slot on all chassis and
     * of each slot's direct children. A slot type that fails to load is skipped so the other types
     * still get observers.
     */
    private void addObserversToAllSlots()
    {
        List sl = new ArrayList();
        List slots; //temporary slot list
        EntityModel chassis;

        IEntityModel[] chassisModels = getChassisModels();
        for (int i = 0; i < chassisModels.length; i++)
        {
            chassis = (EntityModel)chassisModels[i];
            try {
                slots = chassis.getDescendantsOfType(eEqType.XC_SLOT);
                if (slots != null)
                    sl.addAll(slots);
            } catch (AbstractCmsIOException e) {
                db.fine("addObserverToAllSlots(): exception in " + "getDescendantsOfType()-" + e);
                if (db.isFinestEnabled())
                    db.printStackTrace(e);
            }

            try {
                slots = chassis.getDescendantsOfType(eEqType.XTC_SLOT);
                if (slots != null)
                    sl.addAll(slots);
            } catch (AbstractCmsIOException e) {
                db.fine("addObserverToAllSlots(): exception in getDescendantsOfType()-" + e);
                if (db.isFinestEnabled())
                    db.printStackTrace(e);
            }

            try {
                slots = chassis.getDescendantsOfType(eEqType.CXC_SLOT);
                if (slots != null)
                    sl.addAll(slots);
            } catch (AbstractCmsIOException e) {
                db.fine("addObserverToAllSlots(): exception in getDescendantsOfType()-" + e);
                if (db.isFinestEnabled())
                    db.printStackTrace(e);
            }

            try {
                slots = chassis.getDescendantsOfType(eEqType.IO_SLOT);
                if (slots != null)
                    sl.addAll(slots);
            } catch (AbstractCmsIOException e) {
                db.fine("addObserverToAllSlots(): exception in getDescendantsOfType()-" + e);
                if (db.isFinestEnabled())
                    db.printStackTrace(e);
            }
        }

        // With no slots there is nothing to observe, so the child walk is skipped.
        if ( sl.isEmpty() ) return;

        List objects = new ArrayList();
        Iterator it = sl.iterator();
        while ( it.hasNext() ) {
            EntityModel slot = (EntityModel) it.next();
            objects.addAll( slot.getChildren() );
        }
        // Slots are added after their children, so the children come first in the registration
        // order.
        objects.addAll( sl );

        db.fine( "About to add " + objects.size() + " Entities as observable" );
        it = objects.iterator();
        while ( it.hasNext() ) {
            Model object = (Model) it.next();
            object.addObserver( this );
        }

    }

    /**
     * Mirror of addObserversToAllSlots: it must collect the same slot types and children, or
     * observers registered there are left behind. Its log messages still carry the add method's
     * name.
     */
    private void deleteObserverFromAllSlots()
    {
        List sl = new ArrayList();
        List slots; //temporary slot list
        EntityModel chassis;

        IEntityModel[] chassisModels = getChassisModels();
        for (int i = 0; i < chassisModels.length; i++)
        {
            chassis = (EntityModel)chassisModels[i];
            try {
                slots = chassis.getDescendantsOfType(eEqType.XC_SLOT);
                if (slots != null)
                    sl.addAll(slots);
            } catch (AbstractCmsIOException e) {
                db.fine("addObserverToAllSlots(): exception in " + "getDescendantsOfType()-" + e);
                if (db.isFinestEnabled())
                    db.printStackTrace(e);
            }

            try {
                slots = chassis.getDescendantsOfType(eEqType.XTC_SLOT);
                if (slots != null)
                    sl.addAll(slots);
            } catch (AbstractCmsIOException e) {
                db.fine("addObserverToAllSlots(): exception in getDescendantsOfType()-" + e);
                if (db.isFinestEnabled())
                    db.printStackTrace(e);
            }

            try {
                slots = chassis.getDescendantsOfType(eEqType.CXC_SLOT);
                if (slots != null)
                    sl.addAll(slots);
            } catch (AbstractCmsIOException e) {
                db.fine("addObserverToAllSlots(): exception in getDescendantsOfType()-" + e);
                if (db.isFinestEnabled())
                    db.printStackTrace(e);
            }

            try {
                slots = chassis.getDescendantsOfType(eEqType.IO_SLOT);
                if (slots != null)
                    sl.addAll(slots);
            } catch (AbstractCmsIOException e) {
                db.fine("addObserverToAllSlots(): exception in getDescendantsOfType()-" + e);
                if (db.isFinestEnabled())
                    db.printStackTrace(e);
            }
        }

        if ( sl.isEmpty() ) return;

        List objects = new ArrayList();
        Iterator it = sl.iterator();
        while ( it.hasNext() ) {
            EntityModel slot = (EntityModel) it.next();
            objects.addAll( slot.getChildren() );
        }
        objects.addAll( sl );

        db.fine( "About to delete " + objects.size() + " Entities as observable" );
        it = objects.iterator();
        while ( it.hasNext() ) {
            Model object = (Model) it.next();
            object.deleteObserver( this );
        }

    }

    /**
     * The CORBA holder overload is withdrawn and always throws; callers must use the StringHolder
     * overload.
     */
    public short queryCodeVol( org.omg.CORBA.StringHolder codeVersion,
                               org.omg.CORBA.StringHolder volVersion )
    throws AbstractCmsIOException
    {
        throw new DeprecatedMethodCalled(
            "INodeModel.queryCodeVol(org.omg.CORBA.StringHolder, org.omg.CORBA.StringHolder)deprecated");
    }

    public short queryCodeVol( StringHolder codeVersion,
                               StringHolder volVersion )
            throws AbstractCmsIOException
    {
        {
            // The values are copied into CORBA holders for the query and written back afterwards,
            // so the callers' holders change only when the query succeeds.
            Object[] p = new Object[2];
            p[0] = new org.omg.CORBA.StringHolder(codeVersion.toString());
            p[1] = new org.omg.CORBA.StringHolder(volVersion.toString());
            try
            {
                short result =
                     ((Short) queryCodeVol.get(p)).shortValue();
                codeVersion.setValue(
                     ((org.omg.CORBA.StringHolder) p[0]).value );
                volVersion.setValue(
                     ((org.omg.CORBA.StringHolder) p[1]).value );
                return result;
            }
            catch (org.omg.CORBA.UserException e)
            {
                db.println("Caught UserException in queryCodeVol");
                SDebug.printStackTrace(e);
            }
        }

        // -1 means the query raised a UserException; the passed holders keep their old values.
        return -1;
    }
    public boolean shellDiagnosticRetrieve(int command,
                                             org.omg.CORBA.StringHolder buffer) 
        throws InvalidOperation
    {
        {
            boolean result = false;
            try {
                // The command is set on the shared shellDebugCommand object just before get. Two
                // threads calling here at the same time could overwrite each other's command.
                shellDebugCommand.setCmd( eShellCommand.from_int(command) );
                result = ((Boolean)shellDebugCommand.get(buffer)).booleanValue();
            }
            catch (org.omg.CORBA.UserException e) {
                if (db.on())
                    db.println("nmd: " +
                        "shellDiagnosticRetrieve: Failed to retrieve diagnostics");
                // The CORBA UserException is wrapped so that callers only see InvalidOperation.
                throw new InvalidOperation(e);
            }
            return result;
        }

    }


    /**
     * Same as shellDiagnosticRetrieve, but the boolean result is dropped and only the buffer is
     * filled.
     */
    public void shellDebugCommand(int command,
                                      org.omg.CORBA.StringHolder buffer) 
        throws InvalidOperation
    {
        {
            try {
                shellDebugCommand.setCmd( eShellCommand.from_int(command) );
                shellDebugCommand.get(buffer);
            } catch (org.omg.CORBA.UserException e) {
                if (db.on())
                    db.println("nmd: " +
                        "shellDebugCommand: Failed to retrieve diagnostics");
                throw new InvalidOperation(e);
            }
        }

    }

    public int swUpgrade() { return -1; }

    /*
     * getNeType Returns the NE Type
     */
    public String getNeType()
    {
        // The NE type is fetched over HTTP from the host once and cached. A failed fetch leaves
        // the cache null, so the next call tries again.
        String result = neType;
        if (result == null)
        {
            try
            {
                neType = CtcHttpRetriever.getNeType(getHostName());
                result = neType;
            }
            catch( Exception e )
            {
                db.fine("NodeModelDelegate::getNeType() " + e );
                if(db.isFinestEnabled())
                db.printStackTrace(e);
            }
       }
       // "unknown" is returned on failure but never cached.
       if(result == null)
          result = "unknown";
       return result;
    }

    /*
    * Returns an array of ModuleMfgData name.
    */
    public ArrayList getMfgData()
    {

        // Builds one list across all chassis, yet each entry is put at its shelf index j, so with
        // several chassis later entries are inserted at the same positions. A shelf with no
        // modules gets a null entry, and the name is taken from the first module in each shelf.
        IEntityModel[] chassisModelsArray = getChassisModels();
        EntityModel backplane;
        EntityModel shelf;
        ArrayList sList = new ArrayList();

        for(int i=0; i<chassisModelsArray.length; i++)
        {
            EntityModel chassisModel = (EntityModel)chassisModelsArray[i];
            List backplaneList = chassisModel.getChildrenOfType(eClass.BACKPLANE);
            // Assumes every chassis has at least one backplane; an empty list throws
            // IndexOutOfBoundsException.
            backplane = (EntityModel)backplaneList.get(0);
            List shelfList = backplane.getChildren();

            for (int j = 0; j < shelfList.size(); j++)
            {
                shelf = (EntityModel) shelfList.get(j);
                if (shelf.getChildren().size() > 0)
                {
                    Object[] modules = shelf.getChildren().toArray();
                    ModuleModel mod = (ModuleModel)modules[0];
                    MfgData mm = new MfgData(mod.getMfgData());
                    sList.add(j,mm.getName());
                }
                else
                    sList.add(j,null);
            }
        }
        return sList;
    }


    /**
     * The same per-shelf name list for a single chassis. An unknown shelfId gives an empty list.
     */
    public ArrayList getMfgData(int shelfId)
    {

        IChassisModels chassisModels =
            (IChassisModels)getChassisModelsInstance();
        EntityModel chassisModel =
            (EntityModel)chassisModels.getChassisByShelfId(shelfId);
        EntityModel backplane;
        EntityModel shelf;
        ArrayList sList = new ArrayList();

        if (chassisModel == null)
            return sList;

        List backplaneList = chassisModel.getChildrenOfType(eClass.BACKPLANE);
        backplane = (EntityModel)backplaneList.get(0);
        List shelfList = backplane.getChildren();

        for (int j = 0; j < shelfList.size(); j++)
        {
            shelf = (EntityModel) shelfList.get(j);
            if (shelf.getChildren().size() > 0)
            {
                Object[] modules = shelf.getChildren().toArray();
                ModuleModel mod = (ModuleModel)modules[0];
                MfgData mm = new MfgData(mod.getMfgData());
                sList.add(j,mm.getName());
            }
            else
                sList.add(j,null);
        }
        return sList;
    }

    public void dataTransfer(String fileName, int side,
                                  IJobProgressControl report)
    {
    }


    public void abortDataComm() { }

    public void dataReceive(String side, IJobProgressControl report)
    {
    }


    public void dataReboot(int mode, IJobProgressControl jpc) { }

    /**
     * Upgrade modes 1, 6 and 9 create a receive job and every other mode a transfer job; the two
     * job constructors take their arguments in a different order.
     */
    public IJobControl createDataTransferJob( String sourceFile, int upgradeMode,
                                              IJobProgressControl jpc )
    {
        // transfer modes 1, 6 and 9 are handled as a receive job
        if(  upgradeMode == 1  ||
             upgradeMode == 6 ||
             upgradeMode == 9 )
            return new DataReceiveJob( this, upgradeMode, sourceFile, jpc );
        else
            return new DataTransferJob( this, sourceFile, upgradeMode, jpc );
    }

    /**
     * The shelves argument is ignored at this level, so every shelf is handled as in the
     * three-argument form.
     */
    public IJobControl createDataTransferJob( String sourceFile, 
        int upgradeMode, IJobProgressControl jpc, int[] shelves )
    {
        return createDataTransferJob( sourceFile, upgradeMode, jpc );
    }

    public IJobControl createDataReceiveJob( String newSwVersion,
                                             IJobProgressControl jpc )
    {
        return new DataReceiveJob( this, newSwVersion, jpc );
    }

    public IJobControl createDataRebootJob( int upgradeMode,
                                            IJobProgressControl jpc )
    {
        return new DataRebootJob( this, upgradeMode, jpc );
    }

    /**
     * Only on the 600 platform is a reset held back until the software upgrade model is idle.
     */
    public boolean isResetAllowed()
    {
        if(pci.is600())
           return getSwUpgradeModel().isIdle();
        else
           return true;
    }

    public String getDbTypes(){
        return "";
    
    }
    public boolean isOperationAllowed(int operation) { return true; }

    public boolean isSafeToUpgrade() { return true; }

    public void activate(int transferMode, int requestId,
                             IJobProgressControl report)throws Exception
    { }

    public void revert(int restoreMode, int requestId,
                             IJobProgressControl report)throws Exception
    { }

    public int activateWithStatus(boolean hasMissingBoards){ return -1; }

    public int restoreDB(int restoreMode)  throws AbstractCmsIOException
      {  return -1; }

    public void buildBackupDB(IntHolder shelfs, IntHolder cards){ }

    public int getBackupDB()throws  AbstractCmsIOException{
        return -1;
    }

    public void deleteTransferTask() { }


    public IConnectionModels getConnectionModels()
    { return ConnectionModelsDelegate.getInstance(this); }

    public IVcatTermModels getVcatTermModels()
    { return VcatTermModelsDelegate.getInstance(this); }

    public IUcpCircuits getUcpCircuits()
    { return UcpCircuits.getInstance(this); }

    public IUcpLinks getUcpLinks()
    { return UcpInterfaces.getInstance(this); }

    public UcpNodeModel getUcpNodeModel()
    { return UcpNodeModel.getInstance(this); }

    public IOhConnectionModels getOhConnectionModels()
    { return OhConnectionModelsDelegate.getInstance(this); }



    public LmpModel getLmpModel()
    { return LmpModel.getInstance(this); }

    public LmpCtrlChannelModels getLmpCtrlChannelModels()
    { return LmpCtrlChannelModels.getInstance(this); }

    public LmpTeLinkModels getLmpTeLinkModels()
    { return LmpTeLinkModels.getInstance(this); }

    public LmpDataLinkModels getLmpDataLinkModels()
    { return LmpDataLinkModels.getInstance(this); }

    public TapModelCollection getTapModels()
      { return TapModelCollection.getInstance(this);  }

    public EventDispatcher getDispatcher()
      { return EventDispatcher.getInstance(this); }

    /**
     * Returns null when the manager cannot be created, so callers must check for it.
     */
    public InterfaceUpdateManager getInterfaceUpdateManager()
    {
        try
        {
            return InterfaceUpdateManager.getInstance(this);
        }
        catch(CTCUserException e)
        {
            db.fine("Exception " + e + " Printing Stack Trace:");
            if(db.isFinestEnabled())
               db.printStackTrace(e);
        }
        return null;
    }
    public IorRepository getIorRepository()
      { return IorRepository.getInstance(this); }

    private EventUtilities getEventUtilites()
      { return EventUtilities.getInstance(this); }
    /**
     * Also caches the instance in eventReceiver on every call.
     */
    private EventReceiver getEventReceiver()
    {
        return eventReceiver = EventReceiver.getInstance(this);
    }

    public abstract AbstractEntityModelFactory getEntityModelFactory();

    public abstract AbstractSlotPolicy getSlotPolicy();

    public abstract NeDefaultsModel getNeDefaultsModel();

    public EntityTableModel getEntityTableModel()
    {
        return EntityTableModel.getInstance( this );
    }

    /**
     * returns Interface for EntityTableModel
     */
    public IEntityTableModel getEntityTable()
        throws AbstractCmsIOException
    { return getEntityTableModel(); }

    /**
     * return the NC wrapped by a IEntityModel
     */
    public IEntityModel getChassis()
    {  return getNcChassis();  }

    /**
     * return the NC wrapped by a IntMod EntityModel
     */
    public IChassisModel getNcChassis()
    { return getChassisModelsInstance().getChassisByShelfId(1); }


    /**
     * return chassis model for NCGen
     */
    public IChassisModel getChassisModel()
    {  return getNcChassis();   }

    /**
     * A UserException from the multishelf query is turned into an unchecked exception by doUnknown
     * rather than being read as false.
     */
    public boolean isMultishelf()
    {
        try {
            return ((Boolean)multishelfEnabled.get()).booleanValue();
        }
        catch( UserException e ) {
            if(db.isFinestEnabled())
              db.printStackTrace(e);
            throw doUnknown( "isMultishelf", e );
        }
    }


    public IEntityModel[] getChassisModels()
    {  return getChassisModelsInstance().getChassisModelsArray();  }

    public ChassisModels getChassisModelsInstance()
    { return ChassisModels.getInstance( this ); }

    public IChassisModels getIChassisModelsInstance()
    { return (IChassisModels) ChassisModels.getInstance( this ); }

    public boolean supportsServerTrails()
    {
        if( pci.is327() )
            return false;

        return true;
    }

    /**
     * RPR is reported only for the 454 and 455 platforms.
     */
    public boolean supportsRpr()
    {
        if( !pci.is454() && !pci.is455() )
            return false;
        
        return true;
    }    

    public DefaultsManager getDefaultsManager()
    {
        return DefaultsManager.getInstance(this);
    }

    public IOspfTopologyModel getOspfTopologyModel()
    { return OspfTopologyModel.getInstance(this); }

    public IInterfaceModels getInterfaceModels()
    { return getIfModels(); }

    public InterfaceModels getIfModels()
    { return InterfaceModels.getInstance( this ); }

    public ProtectionGroupModels getProtectionGroups()
    { return getProtectionGroupModels(); }

    public ProtectionGroupModels getProtectionGroupModels()
    { return ProtectionGroupModels.getInstance( this ); }

    public IElementModels getIElementModels()
    {  return ElementModelsDelegate.getInstance(this); }

	public ElementModelsDelegate getElementModels() { return getElementModelsDelegate(); }
	public ElementModelsDelegate getElementModelsDelegate() { return ElementModelsDelegate.getInstance( this ); }
	
	public IVirtualLinksManager getVirtualLinksManager() { return VirtualLinksManager.getInstance( this ); }
	public ISideModels getSideModels() { return SideModels.getInstance( this ); }
	
	public IRamanModel getRamanModels() { return RamanModel.getInstance( this ); }
    public IServerTrailsManager getServerTrailsManager(){ return ServerTrailsManager.getInstance( this ); }
    
	public IDccConnectionTableModel getIDccConnectionTableModel() { return (IDccConnectionTableModel)getSdccTermConnectionModel(); }
	
	public ITermConnectionModel getDccTermConnectionModel() { return getSdccTermConnectionModel(); }
	public ITermConnectionModel getSdccTermConnectionModel() { return SdccTermConnectionModel.getInstance( this ); }
	public ITermConnectionModel getLdccTermConnectionModel() { return LdccTermConnectionModel.getInstance( this ); }
	public ITermConnectionModel getGccTermConnectionModel() { return GccTermConnectionModel.getInstance( this ); }
    public int getNodeInputEntityIdx(int endpointSigId) throws NoSuchEquipment {
        throw new DeprecatedMethodCalled("getNodeInputEntityIdx");
    }
    public int getNodeOutputEntityIdx(int endpointSigId) throws NoSuchEquipment {
        throw new DeprecatedMethodCalled("getNodeOutputEntityIdx");
    }
	public boolean getOchncPathAvailability(int inputIndex, int outputIndex, int sigId) {
	        throw new DeprecatedMethodCalled("getOchncPathAvailability");
	}
    public int getNodeOpticalType() {
        DwdmNodeTypeModel dnt = getDwdmNodeTypeModel();

        // -1 means no DWDM node type model is available.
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

	public boolean isDwdmNodeType() { 
	    // Node types 1 and 2 are the DWDM types; all others, including the default 0, are not.
	    return getNodeType() == 2 || getNodeType() == 1;
	}
	
	public String getNodeTypeStr() {
	    String nodeTypeStr = null;
	    try {
	        // An optical type of -1, meaning no DWDM type model, or any index out of range falls
	        // back to entry 0 of the table.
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

    private void restrictCorbaRequests() {
    	_requestsRestricted = true;
    }

    public boolean isReadyForCorbaRequest() {
    	// Requests from any thread are allowed only when requests are not restricted and the FSM
    	// is in INITED; once restrictCorbaRequests has run, only the poller thread may issue them,
    	// even after reaching INITED.
    	if ( !_requestsRestricted && fsm.getCurrentState() == IStateTransition.INITED ) {
    		return true;
    	}
    	// otherwise only the current poller thread may issue requests
    	Thread curThread = Thread.currentThread();
    	// Diagnostic only: with init debugging on, a refused request logs the calling thread and a
    	// stack trace, but the result is decided by the thread check alone.
    	if ( dbInit.on() && curPollerThread != curThread ) {
    		dbInit.fine( "No Corba request allowed: Thread = " + curThread );
    		dbInit.printStackTrace( new Exception().fillInStackTrace() );
    	}
    	return ( curPollerThread == curThread );
    }
    
     public int getNodeId() { 
	// Both 0 and -1 mean "not yet known", so every call re-queries the node until a real id
	// arrives; a failed query leaves the sentinel in place and returns it to the caller.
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

    public int getPersistenceId() { return getNodeId(); }

     private void setNodeId(int nodeId) {
	db.fine("setNodeId(): OldNodeId =" + _nodeId + ",NewNodeId =" + nodeId);
	_nodeId = nodeId;
	// Both branches build the same NodeId, so a fresh lookup object exists whatever the new id is.
	if (_nodeId == 0 || _nodeId == -1) {
	    this.nodeId = new NodeId("NodeModel.nodeId");
	} else {
	    this.nodeId = new NodeId("NodeModel.nodeId");
	}
    }

     private boolean hasNodeIdChanged() throws UserException {
		// bypass nodeId used in debug
	if (!(_nodeId == 0 || _nodeId == -1)) {
	    // The debug override applies only once a real node id is cached; it replaces the id with
	    // the preference value, and reports a change only when that value differs.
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
	// This reaches the node on every call, and its UserException goes to the caller; an unknown
	// cached id (0 or -1) is never reported as a change.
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
    
    public IEtherMacAddr getNodeEtherMACAddress() throws AbstractCmsIOException {
    	byte [] b = new byte[ 6 ];
    	sEtherMacAddr mac = 
    		new sEtherMacAddr( b );
    	sMACAddr sMac = getNodeMACAddress();
    	// Copies the six MAC bytes from the node's address record into the Ethernet address form.
    	for ( int i = 0; i < 6; i++ ) {
    		mac.addr[ i ] = (byte)sMac.MACAddr[ i ];
    	}
    	return EtherMacAddrFactory.getIEtherMacAddr( mac );
    }
    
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
   	 * Packs the int ticket into 4 bytes, high byte first; for example, 0x01020304 gives {1, 2, 3,
   	 * 4}.
   	 */
   	public byte[] getSecurityTicket() {
	byte[] id = new byte[4];
	id[0] = (byte)((securityTicket & 0xFF000000) >> 24);
	id[1] = (byte)((securityTicket & 0x00FF0000) >> 16);
	id[2] = (byte)((securityTicket & 0x0000FF00) >> 8);
	id[3] = (byte)((securityTicket & 0x000000FF));
	return id;
    }
    
       private void setSecurityAuthenticated(boolean isAuthenticated) {
	if (isAuthenticated != securityAuthenticated) {
	    securityAuthenticated = isAuthenticated;
	}
    }
    
    
    private void setSecurityLevel( SecurityLevel level ) {
		if ( level != securityLevel ) {
			db.fine( "setSecurityLevel old=" + securityLevel + " new=" + level );
			securityLevel = level;
		}
	}
	private void resetSecurityLevel() {
		db.fine( "resetSecurityLevel" );
		securityLevel = null;
	}
	
    private long getPollingPeriod() {
    	long pp = POLLING_PERIOD;
    	if ( _pollingPeriod == null )
    		try {
    			SecurityModel sm = (SecurityModel)getSecurityModel();
    			// The idle-user timeout is in minutes. When it is at or under the default, polling
    			// runs at half the timeout so the session is refreshed before it expires. For
    			// example, a 2 minute policy gives 120000 ms, which is not above the 120000 ms
    			// default, so polling is every 60000 ms.
    			int idlePolicy = sm.getIdleUserPolicy( sm.getSessionSecurityLevel( securityTicket ) );
    			if ( idlePolicy > 0 ) {
    				// idlePolicy * 60 * 1000 is computed in int before widening to long, so it
    				// overflows for policies above about 35791 minutes.
    				long  idle = idlePolicy * 60 * 1000;
    				if ( idle <= pp )
    					pp = ( idle / 2 );
    			}
    			// The result is cached only on success; if the lookup throws, the default is
    			// returned and the next call tries again.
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
	private void setSecurityLevel( eSecurityLevel level ) {
		setSecurityLevel( SecurityLevel.from_int( level.value() ) );
	}
    
	public SecurityLevel getSecurityLevel() {
    	// A null level means the cache is invalid. Before init the answer falls back to RETRIEVE
    	// without caching anything, and any lookup failure also falls back to RETRIEVE, so a later
    	// call tries the lookup again.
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
    
    public HashMap getFeatureList() {
		try {
			return (HashMap)featureList.get();
		} catch ( UserException e ) { throw doUnknown( "getFeatureList", e );
		}
    }
    
    public boolean canSupportCircuitSize(int typeCode) {
       throw new DeprecatedMethodCalled("SDH_AU3 deprecated NodeModelDelegate.canSupportCircuitSize(int)");
    }      
	
	/**
	 * Returns false on any exception, including an unknown type or size code.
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
				// HO circuits are checked by path width; on SDH a width of 1 also needs AU3 among
				// the supported framing types.
				short hoSigTypeSize = csize.size2widthOfHoCircuit();
                                
				canSupport = 
					supportedSizes.contains( new Short( hoSigTypeSize ) );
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
	 * Each VT mode excludes two size codes. If the mode cannot be read, the size is treated as
	 * unsupported.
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
	
	private void initPropertyMapIfNeeded() {
		if ( propertiesMap == null )
			propertiesMap = new java.util.HashMap();
	}
	/**
	 * A cached value is served without asking the node. A null answer from the node is cached as
	 * null, which causes a re-query next time.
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
			// The cache is updated only after the node accepts the set, so a failed set leaves the
			// old cached value.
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
			// The cache entry is dropped only after the node confirms the removal.
			removeProperty.set( name );
			initPropertyMapIfNeeded();
			propertiesMap.remove( name );
		} catch ( xNoSuchProperty nsp ) { throw new NoSuchProperty( nsp );
		} catch ( UserException e ) { throw doUnknown( "removeProperty", e ); }
	}

    /**
     * Levels rank RETRIEVE < MAINTENANCE < PROVISIONING < SUPERUSER, and the cached level must be
     * at or above the requested one. This reads the cached field directly, so a null cache allows
     * only RETRIEVE. An unlisted level is denied.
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
	 * Builds a node-level alarm under the object name "SYSTEM" and feeds it through the normal
	 * event conversion, so it shows up in both the alarm store and the event store. An ntfCode of
	 * 1 is logged as C, anything else as R.
	 */
	public void postNodeAlarm( short alarmType, eSeverity severity, char ntfCode )
    {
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
	        
    void setPermissionFailure() {
    	if ( pollerThread != null )
    		pollerThread.unpause();
	}

	/**
	 * Any failure of the registration check, not just a permission error, counts as a logout and
	 * moves the FSM to LOGOUT.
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
	
	public void setCommunicationFailure( Exception e ) {
		db.fine( "setCommunicationFailure for node : " + getActualHostName( ) );
		if ( db.isFinestEnabled() ) db.printStackTrace( e );
		Integer exceptionCode = IStateTransition.COMM_FAILURE;
		// With no exception given, a standard comm-failure exception is used. A CORBA REBIND is
		// classed as a runtime failure rather than a comm failure; both cases go to RETRY_INIT.
		if ( e == null ) {
			e = IStateTransition.COMM_FAILURE_EXCEPTION;
		} else if (e instanceof REBIND) {
			exceptionCode = IStateTransition.RUN_TIME_FAILURE;
		}
		fsm.setState( IStateTransition.RETRY_INIT, exceptionCode, e );
	}
	
	private  void setConnectionState( boolean connection ) {
	if ( connected != connection ) {
	    db.fine( "setConnectionState: state changed from " + connected + " to " + connection );
	    connected = connection;
	    // Each new connection clears incompatNotified, so the incompatibility notice can be raised
	    // again.
	    if ( connected ) incompatNotified = false;
	} else {
	    db.fine( "setConnectionState: state remains " + connection );
	}
    }
	public boolean getConnectionState() { return connected; }
	
	private void setInitializationState( boolean currentlyInitialized  ) {
	if ( currentlyInitialized != initialized )
	    initialized = currentlyInitialized;
    }
    
	public boolean getInitializationState() { return isInited(); }

    public boolean isInited()
    {
        // Stays false if the state machine is null or throws, since the exception is logged and
        // swallowed rather than passed to the caller.
        boolean rc = false;
        try{
            // State 2 counts as initialised, and state 3 only when it was entered from state 2 for
            // reason 100; every other state reads as not initialised.
            switch(fsm.getCurrentState()){
                case 2:
                    rc = true;
                    break;

                case 3:
                    int old = fsm.getOldState();
                    int fsmReason = fsm.getReasonForStateTransition();
                    if(old == 2 && fsmReason == 100){
                        rc = true;
                    }
                    break;

                default:
                    rc = false;
            }
        }
        catch(Exception e)
        {
            db.fine("Exception: " + e + " Printing Stack Trace:");
            if(db.isFinestEnabled())
            {
                db.printStackTrace(e);
            }
        }
        return rc;
    }

    /**
     * Looser than isInited: state 1 also counts, and state 3 counts when entered from state 1 or 2
     * for reason 100 or 102.
     */
    public boolean isLiteInited()
    {
        boolean rc = false;
        try
        {
            int curState = fsm.getCurrentState();
            int fsmReason = fsm.getReasonForStateTransition();
            switch(curState)
            {
                case 1:
                {
                    rc = true;
                    break;
                }
                case 2:
                {
                    rc = true;
                    break;
                }
                case 3:
                {
                    int old = fsm.getOldState();
                    if(((old  == 2) || (old == 1)))
                    {
                        if(fsmReason == 102 || fsmReason == 100)
                        {
                            rc = true;
                        }
                    }
                    break;
                }
                default:
                    rc = false;
            }
        }
        catch(Exception e)
        {
            db.fine("Exception: " + e + " Printing Stack Trace:");
            if(db.isFinestEnabled())
            {
                db.printStackTrace(e);
            }
        }
        return rc;
    }

    /**
     * Also true when the current state has moved on but the previous state was NOT_AUTHENTICATED,
     * so a failure is still reported for one transition after it happens.
     */
    public boolean isAuthenticationFailed()
    {
        boolean rc = false;
        Integer notAuth = IStateTransition.NOT_AUTHENTICATED;
        // Before the state machine exists this always returns false and never throws.
        if(fsm != null)
        {
            rc = fsm.getCurrentState().equals(notAuth)
                        || fsm.getOldState().equals(notAuth);
        }
        db.fine("isAuthenticationFailed(): " + rc);
        return rc;
    }

    /**
     * As with isAuthenticationFailed, the previous state is checked too, so incompatibility stays
     * visible for one transition after it is left.
     */
    public boolean isIncompatible()
    {
        boolean rc = false;
        Integer incompatible = IStateTransition.INCOMPATIBLE;
        if(fsm != null)
        {
            rc = fsm.getCurrentState().equals(incompatible)
                        || fsm.getOldState().equals(incompatible);
        }
        db.fine("isIncompatible(): " + rc);
        return rc;
    }

    public Exception getInitFailureException()
    {
        return fsmException;
    }

    /**
     * Calls getEnvAlarmTable first and discards the result, so the chassis table is reached before
     * the static lookup runs.
     */
    public String getEnvAlarmCode(int alarmType)
    {
        ((ChassisModel) getNcChassis()).getEnvAlarmTable();
        return EnvAlarmTable.getEnvAlarmCode(alarmType, (AlarmModel)getAlarmModel());
    }

    public String getEnvAlarmDesc(int alarmType)
    {
        return ((ChassisModel) getNcChassis()).getEnvAlarmTable().getEnvAlarmDesc(alarmType);
    }

    private void registerCTC()
        throws Exception
    {
        try
        {
            db.fine("registerCTC: " + getEventReceiverName());
            getEventReceiver().registerCMS(getEventReceiverName());
            // The flag is set only after registerCMS returns; on failure it is cleared and the
            // exception is rethrown to the caller.
            this.ctcRegistered = true;
        }
        catch(Exception e)
        {
            db.fine("registerCTC: Exception during registerCMS " + e);
            this.ctcRegistered = false;
            throw e;
        }
    }

    /**
     * The remote unregister is attempted only if a receiver exists and registration succeeded; the
     * finally block clears the flag even if unRegisterCMS throws.
     */
    private void unregisterCTC()
    {
        try
        {
            db.fine("unregisterCTC: " + getEventReceiverName());
            if(eventReceiver != null && ctcRegistered)
            {
               eventReceiver.unRegisterCMS(getEventReceiverName());
            }
        }
        catch(Exception e)
        {
            db.fine("Exception: " + e + " catch in unregisterCTC(), Printing Stack Trace:");
            if(db.isFinestEnabled())
            {
                db.printStackTrace(e);
            }
        }
        finally
        {
            this.ctcRegistered = false;
        }
    }

    /**
     * The local flag is checked first, so the receiver is queried only when registration was
     * recorded here; the flag is then overwritten with the receiver's answer.
     */
    private boolean isCtcRegistered()
    {
        db.finest("isCtcRegistered(): Entry");
        if(!ctcRegistered)
        {
            db.fine("the first statment of isCtcRegistered is false");
            return false;
        }

            if(eventReceiver == null)
            {
                db.fine("eventReceiver is NULL.");
                ctcRegistered = false;
            }
            else
            {
                ctcRegistered = eventReceiver.isCMSRegistered(getEventReceiverName());
                db.fine("isCtcRegistered on " + getEventReceiverName()
                    + "? " + ((ctcRegistered == true)?"Yes":"No"));
            }
      db.finest("isCtcRegistered(): Exit");
      return ctcRegistered;
    }

    /**
     * Copies each IDL status record into a OneNodeStatus with the same counts and virtual-wire
     * value; an empty source gives an empty array.
     */
    public OneNodeStatus[] getNodeStatusList()
        throws AbstractCmsIOException
    {
        sOneNodeStatus idlList[];
        OneNodeStatus jList[];
        
        idlList = ((AlarmModel)getAlarmModel()).getNodeStatusList();
        jList = new OneNodeStatus[idlList.length];
        for(int i = 0; i < idlList.length; i++) {
            jList[i] = new OneNodeStatus(idlList[i].nodeId,
                                         idlList[i].countCritical,
                                         idlList[i].countMajor,
                                         idlList[i].countMinor,
                                         idlList[i].countNotAlarm,
                                         idlList[i].countNotReport,
                                         idlList[i].virtualWire);
        }
        
        return jList;
    }

    public int[] getVWMasks()
    {
        return pci.getVwMasks();
    }

    public HashMap getAuditOpList()
    {
        try
        {
            // A UserException from the property read is rethrown through doUnknown, which wraps it
            // in an unchecked exception.
            return (HashMap) auditOpList.get();
        }
        catch (UserException e)
        {
            throw doUnknown("getAuditOpList", e);
        }
    }
    /**
     * @see sellatix.cms.model.Model#updateLocal()
     */
    protected void updateLocal()
    {
        db.fine("updateLocal(): entry");
        uniqueNodeSRLG.update();
        additionalNodeSRLG.update();
        coordinatedMaintenance.update();
        aisvOnSdp.update();
        aisvOnSdpBerLevel.update();
        sendPDIP.update();
        contact.update();
        name.update();
        tickRate.update();
        position.update();
        positionDescription.update();
        timeZone.update();
        lopXcMode.update();

        // Drop the cached time zone so it is looked up again on next use.
        myCurrentTimeZone = null;

        ipConfig.update();
        secureIpConfig.update();
        proxyEnable.update();
        proxyPort.update();
        firewallEnable.update();
        craftAccessOnly.update();
        sntpHost.update();
        dhcpServerAddr.update();
        upsrReversion.update();
        upsrStsSdBerLevel.update();
        upsrStsSfBerLevel.update();
        upsrVtSdBerLevel.update();
        upsrVtSfBerLevel.update();
        upsrSwitchOnPdip.update();
        getOspfStaticRoutes.update();
        featureList.update();
        lopXcMode.update();
        multishelfEnabled.update();

        if(iDelayedUpgradeModel != null){
            iDelayedUpgradeModel.update(null,null);
        }

        // Marks the model changed before super.updateLocal runs, so any notification made there is
        // delivered.
        setChanged();

        if(propertiesMap != null){
            propertiesMap.clear();
        }
        // Defaults can depend on the node properties refreshed above, so the cached defaults are
        // cleared after the refresh.
        getDefaultsManager().clearDefaultValueCache();

        // getIpConfig must return the ipConfig refreshed above, otherwise the host names are set
        // from stale addresses.
        setHostName(InetUtil.makeDottedString(getIpConfig().getIpAddress()));
        setIPv6HostName(InetUtil.makeDottedString(getIpConfig().getIpv6Address()));
        super.updateLocal();
        db.fine("updateLocal(): exit");
    }
    
    /**
     * Calls methodToCall reflectively on the first module of each shelf, once per module, and
     * merges every port it returns; a failed invocation is logged and that shelf is skipped.
     */
    public List getAvailablePortsForUpgrade(ILinkModel thisLink, Object classInstance, Method methodToCall)
    {
        List list = new ArrayList();
        
        IEntityModel[] chassisList = getChassisModels();
        for (int i = 0; i < chassisList.length; i++){
            // Assumes each chassis has at least one child, the platform, at index 0; a chassis
            // with no children throws here.
            IEntityModel       platformModel = (IEntityModel) chassisList[i].getChildren().get(0);
            List               shelfList     = platformModel.getChildren();
            for (int shelfIndex = 1; shelfIndex <= shelfList.size(); shelfIndex++){
                List slotList = ((IEntityModel) shelfList.get(shelfIndex - 1)).getChildren();
                if(slotList.size() > 0){
                    IEntityModel module = (IEntityModel) slotList.get(0);
                    Object[] args = new Object[] { module, thisLink };
                    
                    try
                    {
                        List availablePorts = (List) methodToCall.invoke(classInstance, args);
                        
                        for (int portIndex = 0; portIndex < availablePorts.size(); portIndex++){
                            // Each result element must be an ITdmPortModel; any other type raises
                            // ClassCastException, which is not caught.
                            list.add((ITdmPortModel) availablePorts.get(portIndex));
                        }
                    }
                    catch (IllegalAccessException e)
                    {
                        db.printStackTrace(e);
                    }
                    catch (InvocationTargetException e)
                    {
                        db.printStackTrace(e);
                    }
                }
            }
        }
        
        return list;
    }
    
    /**
     * Returns only IOS modules whose state is ACTIVE or STANDBY; an empty array, never null, when
     * none match.
     */
    public IModuleModel[] getIosModuleList()
    {
        List list = new ArrayList();
        Iterator iosModuleList = getIosModuleModels().iterator();

        while(iosModuleList.hasNext()){
            IosModuleModel module = (IosModuleModel) iosModuleList.next();
            eEqState state = module.getState();

            //
            // add modules that are ACTIVE or standby only
            //
            if((state == eEqState.ACTIVE) || (state == eEqState.STANDBY))
            {
                list.add(module);
            }
        }

        return (IModuleModel[]) list.toArray(new IModuleModel[0]);
    }
    
    /**
     * methodToCall is invoked as a static method (null target) with the module's equipment type as
     * an Integer and must return a Boolean.
     */
    public List getValidRollSlots(Method methodToCall)
    {
        List list = new ArrayList();
        IEntityModel       chassisModel;
        IEntityModel       platformModel;
        
        IEntityModel[] chassisList = getChassisModels();
        for (int i = 0; i < chassisList.length; i++){
            chassisModel  = chassisList[i];
            // Takes the first class-type 1 descendant as the platform; a chassis without one
            // throws IndexOutOfBoundsException.
            platformModel = (IEntityModel) chassisModel.getDescendantsOfClassType(1).get(0);

            List shelfList = platformModel.getChildren();
            Iterator shelves = shelfList.iterator();

            while(shelves.hasNext()){
                IEntityModel slot = (IEntityModel)shelves.next();
                if(slot.getChildren().size() < 1){
                    continue;
                }

                IModuleModel module = (IModuleModel)slot.getChildren().get(0);
                if(module == null){
                    continue;
                }

                Object[] args = new Object[] { new Integer(module.getEqType()) };
                
                try
                {

                    // A null return from the invoked method throws NullPointerException on
                    // unboxing; this is not caught.
                    Boolean validSwitchSlot = (Boolean) methodToCall.invoke(null, args);
                    
                    if (validSwitchSlot.booleanValue() == true)
                    {
                        list.add(slot);
                    }

                }

                catch (IllegalAccessException e)
                {
                    db.printStackTrace(e);
                }
                catch (InvocationTargetException e)
                {
                    db.printStackTrace(e);
                }
            }
        }

        return list;
    }
    
    
    // Alarm Profile related methods
    public ArrayList getAlarmProfileUsage()
    {
        ArrayList profileUsageList = new ArrayList();
        // This array is added to the list and mutated in place, so the error rows reuse the same
        // object as the chassis row.
        Object[] profileUsage = new Object[4];

        profileUsage[0] = getName();
        IEntityModel[] chassisList = getChassisModels();
        for (int i = 0; i < chassisList.length; i++)
        {
            IEntityModel chassisModel  = chassisList[i];

            if(chassisModel == null)
            {
                profileUsage[1] = "N/A";
                profileUsage[2] = "- ERROR: Try again after initialization -";
                profileUsage[3] = null;
                profileUsageList.add(profileUsage);
                // A missing chassis adds one error row and stops the scan, so later chassis are
                // not reported.
                break;
            }

            List platformChildren = chassisModel.getDescendantsOfClassType(1);
            if(platformChildren != null && platformChildren.size() != 0)
            {
                profileUsage[1] = "CHASSIS";
                profileUsage[2] = chassisModel.getAlarmProfileName();
                profileUsage[3] = chassisModel;
                profileUsageList.add(profileUsage);

                Object[] tempFanObj = chassisModel.getDescendantsOfClassType(4).toArray();
                IEntityModel[] fan = new IEntityModel[tempFanObj.length];
                for(int hh = 0; hh < fan.length; hh++)
                {
                    fan[hh] = (IEntityModel)tempFanObj[hh];
                    Object[] fanUsage = new Object[4];
                    fanUsage[0] = getName();
                    fanUsage[1] = "Fan_Slot_" + fan[hh].getPositionInParent();
                    fanUsage[2] = fan[hh].getAlarmProfileName();
                    fanUsage[3] = fan[hh];
                    profileUsageList.add(fanUsage);
                }

                //Add controller card (after verifying that controller card is present)
                if(provides(Feature.CUSTOMER_ACCESS_PANEL)){
                    // Equipment type 94 is treated as the controller card; only the first match is
                    // reported.
                    List tempList = chassisModel.getDescendantsOfEqType(94);
                    if(tempList.size() > 0){
                        IEntityModel controller  = (IEntityModel) tempList.get(0);
                        Object[] controllerUsage = new Object[4];
                        controllerUsage[0] = getName();
                        controllerUsage[1] = controller.getEqLabel();
                        controllerUsage[2] = controller.getAlarmProfileName();
                        controllerUsage[3] = controller;
                        profileUsageList.add(controllerUsage);
                    }
                }

                IEntityModel platform = (IEntityModel)platformChildren.get(0);
                List shelfChildren = platform.getDescendantsOfClassType(6);
                profileUsageList.add(new Object[] { profileUsage[0], platform.getEqTypeName(),
                                platform.getAlarmProfileName(), platform });
                // toArray is called again on every loop pass; the list must not change while the
                // rows are being built, or the indices drift.
                IEntityModel[] slot = new IEntityModel[shelfChildren.toArray().length];
                for(int j = 0; j < slot.length; j++)
                {
                    slot[j] = (IEntityModel)shelfChildren.toArray()[j];
                    Object[] slotUsage = new Object[4];

                    // Each slot is labelled with the location of its parent; for pluggable types
                    // this includes the hierarchy path.
                    String position = getLocation(slot[j].getParent());
                    slotUsage[0] = getName() + ", location " + position;
                    slotUsage[1] = slot[j].getEqTypeName();
                    slotUsage[2] = slot[j].getAlarmProfileName();
                    slotUsage[3] = slot[j];
                    profileUsageList.add(slotUsage);

                    Object[] slotChildren = slot[j].getChildren().toArray();
                    if(slotChildren != null && slotChildren.length > 0)
                    {
                        IEntityModel[] moduleChildren = new IEntityModel[slotChildren.length];
                        for(int k = 0; k < slotChildren.length; k++)
                        {
                            moduleChildren[k] = (IEntityModel)slot[j].getChildren().toArray()[k];
                            Object[] portUsage = new Object[4];
                            portUsage[0] = slotUsage[0] + ", port " +
                                              moduleChildren[k].getPort();
                            portUsage[1] = moduleChildren[k].getEqTypeName();
                            portUsage[2] = moduleChildren[k].getAlarmProfileName();
                            portUsage[3] = moduleChildren[k];
                            profileUsageList.add(portUsage);
                        }
                    }
                }
            }
            else
            {
                db.fine("Can't get backplane!");
                profileUsage[1] = "N/A";
                profileUsage[2] = "- ERROR: Try again after initialization -";
                profileUsage[3] = null;
                profileUsageList.add(profileUsage);
                break;
            }
        }
        return profileUsageList;
    }

    /**
     * Reacts to updates from the security and SNMP models, the entity models,
     * the DWDM node type model and the node's own CMS events.
     */
    public void update(Observable from, Object arg)
    {
        // Both from and arg must be non-null, since toString is called on each in this log line.
        db.fine("NMD.update(Obs,Obj): Entry. from=" + from.toString() + "; arg=" + arg.toString());
        if(from == getSecurityModel())
        {
            try
            {
                // Clearing the cached polling period makes it read again under the new security
                // state.
                _pollingPeriod = null;
                SecurityModel securityModel = (SecurityModel) getSecurityModel();
                try
                {
                    eSecurityLevel sl = securityModel.getSessionSecurityLevel(securityTicket);
                    setSecurityLevel(sl);
                    setChanged();
                    notifyObservers(ModelUpdateType.CHANGED);
                }
                catch(CmsCommFailException e)
                {
                    // A communication failure here is only logged; the security level stays as it
                    // was until the next update.
                    db.fine("NMD.update(): Caught [can be normal] CmsCommFailException in call to SecurityModel.getSessionSecurityLevel(): " + e);
                }
            }
            catch(SessionNotFound e)
            {
               // Session on the node is gone
               fsm.setState(IStateTransition.RESETTING, IStateTransition.AUTHENTICATION_FAILURE, e);
            }
        }
        else if(from == getSnmpModel())
        {
            SnmpModel snmpModel = (SnmpModel) getSnmpModel();
            setChanged();
            notifyObservers(ModelUpdateType.CHANGED);
        }
        else if(from instanceof EntityModel)
        {
            // Refresh the observers only for the entity model that changed
            EntityModel entityModel = (EntityModel)from;
            // Runs for every entity update, before the slot and module checks, so new slots are
            // observed even if no status changes.
            updateObserver((EntityModel)from, arg);

             // Slots 8 and 10 are treated as the cross-connect card slots
            if(from instanceof SlotModel)
            {
                // On a slot update the XC capabilities are recalculated only when slot 8 or 10 no
                // longer holds an OSCM card.
                int position = entityModel.positionInParent; // just equipped slot number
                List slotChildList = entityModel.getChildrenOfType(eEqType.OSCM_CARD);
                    
                //THis block is executed when the Card is removed
                if((position == 8 || position == 10) && slotChildList.isEmpty())
                {
                    notifyChangesToXCStatus((EntityModel)from, arg);
                    setChanged();
                    notifyObservers(ModelUpdateType.CHANGED);
                }
                notifyChangesToAllStatus((EntityModel)from, arg);
            }
            else if(from instanceof ModuleModel)
            {
                // Module updates use the parent slot's position; optics modules in slots 8 and 10
                // do not trigger a recalculation.
                int slotNumber = entityModel.parent.positionInParent;
                if((slotNumber == 8 || slotNumber == 10) && !(from instanceof OpticsModuleModel))
                {
                    notifyChangesToXCStatus((EntityModel)from, arg);
                    setChanged();
                    notifyObservers(ModelUpdateType.CHANGED);
                }
                notifyChangesToAllStatus((EntityModel)from, arg);
            }
        }
        else if(from instanceof DwdmNodeTypeModel)
        {
            setChanged();
            notifyObservers(ModelUpdateType.CHANGED);
        }
        else if(from instanceof CmsObservable)
        {
            int updateType = 0;
            int propertyType = 0;

            if(arg instanceof IObjectMessageInfo)
            {
                updateType = ((IObjectMessageInfo)arg).getUpdateType();
                propertyType = ((IObjectMessageInfo)arg).getIndex();
            }
            else
            {
                // Without an IObjectMessageInfo, arg must be an Integer update type, and
                // propertyType stays 0, so a CHANGED event takes the full updateLocal path.
                updateType = ((Integer)arg).intValue();
            }
            // updateType indexes the eUpdateType string table; a value outside it throws
            // ArrayIndexOutOfBoundsException.
            db.fine("NMD.update(): this=" + this.toString() + ", From=" + from + ", arg=" + EnumStrings.getStrings(eUpdateType.class)[updateType]);

            switch(updateType) {
                case 0:
                    db.fine("NMD.update(): this DELETED.  Should never occur here!");
                    break;

                case 1:
                    db.fine("NMD.update(): this CHANGED");
                    setChanged();
                    // Property index 3 refreshes only the time zone and sends SYSTEM_TIME_CHANGED;
                    // every other change reloads all properties.
                    if(propertyType == 3)
                    {
                        db.fine("NMD.update(): Notify Observers, with update type: SYSTEM_TIME_CHANGED");
                        timeZone.update();
                        notifyObservers(ModelUpdateType.SYSTEM_TIME_CHANGED);
                    }
                    else
                    {
                        updateLocal();
                    }
                    break;

                case 3:
                    db.fine("NMD.update(): REBOOT update.  Will setConnectionState(false).");
                    // A reboot event moves the state machine to RESETTING with no exception
                    // attached.
                    fsm.setState(IStateTransition.RESETTING, IStateTransition.NODE_REBOOT, IStateTransition.NO_EXCEPTION);

                    dbFSM.fine("checking FSM states: ");
                    fsm.printStates();
                    break;

                case 2:
                    db.fine("NMD.update(): STRUCTURE CHANGED.  Should never occur here!");
                    break;
            }
        }
        else
        {
            db.fine("NMD.update(): Unrecognized Observable = " + from + ", arg = " + arg);
        }
        db.fine("NMD.update(): Exit");
    }


     //Internal helper method to evaluate and update the cross-connect capability values when the
     // switch XC cards are deleted/inserted
    private void notifyChangesToXCStatus(EntityModel from, Object arg)
    {
         // Synchronized so the two cached capability flags are recomputed together without another
         // thread seeing a mix of old and new values.
         synchronized (this)
         {
            // Computes the capability before comparing it with the cached value; if the accessor
            // fills the cache as it reads, the first call sets both from the same fresh state.
            boolean tempXcvtValue = getXCVTCapability();

            //If the current XCVT Value is not same as saved value, store new value
            if(isXCVTCapable() != tempXcvtValue)
            {
                isXCVTCapable = new Boolean(tempXcvtValue);
                db.fine("notifyChangesToXCStatus(): isXCVTCapable = " + isXCVTCapable);
            }

            boolean tempXcvxcValue = getXCVXCCapability();

            //If the current XCVXC Value is not same as saved value, store new value
            if(isXCVXCCapable() != tempXcvxcValue)
            {
                isXCVXCCapable = new Boolean(tempXcvxcValue);
                db.fine("notifyChangesToXCStatus(): isXCVXCCapable = " + isXCVXCCapable);
            }
        }
    }

    /**
     * Re-evaluates the node type and notifies observers when it has changed.
     */
    private void notifyChangesToAllStatus(EntityModel from, Object arg)
    {
        int tempNodeType = evaluateNodeType();

        //If the saved nodeType value is not same as current node type, store new value
        // and notify observers
        if(nodeType != tempNodeType)
        {
            nodeType = tempNodeType;
            setChanged();
            notifyObservers(ModelUpdateType.CHANGED);
        }
    }

    /**
     * add or delete model objects as observer of this entityModel.
     */
    private void updateObserver(EntityModel from, Object arg)
    {
        // The observer is removed only from a deleted entity; observers are then re-added on all
        // slots so newly inserted slots are watched too.
        if(arg == ModelUpdateType.DELETED)
        {
            db.fine("Deleting observer from " + from);
            from.deleteObserver(this);
        }
        addObserversToAllSlots();
        db.fine("Value of xcvt is " + isXCVTCapable());
        db.fine("Value of xcvxc is " + isXCVXCCapable());
    }

    /**
     * For equipment types 147, 148, 149, 150 and 250 the location becomes the slot followed by the
     * hierarchy numbers joined with '-', for example slot 3 with numbers 1 and 2 gives "3-1-2";
     * other types use the plain position.
     */
    private String getLocation(IEntityModel slot){
        String position = String.valueOf(slot.getPositionInParent());

        int eqType = slot.getEqType();

        if(eqType == 147
            || eqType == 149
            || eqType == 148
            || eqType == 250
            || eqType == 150){

            int hierarchyNum[] = PluggableHelper.getHierarchyNums(slot);
            position =  slot.getSlot() + "-" + PluggableHelper.getHierarchyNumString(hierarchyNum, '-');
        }
        return position;
    }


    private int evaluateNodeType() {

        // Node type is 0 until the model is initialized; nothing is scanned before that.
        if (!isInited()) return 0;

        boolean opticsModuleFound = false;
        boolean dwdmModuleFound = false;
        boolean xcModuleFound = false;
        
        IEntityModel[] chassisModels = getChassisModels();
        
        for (int ch = 0; ch < chassisModels.length; ch++) {
            IEntityModel chassisModel = chassisModels[ch];
            // Dealing with model that is not inited
            if (chassisModel == null) return nodeType;

            List chassisChildren;
            List firstChildChildren;
            chassisChildren = chassisModel.getChildren();

            EntityModel firstChild = null;

            // Only the first child of each chassis is descended into; any further children of the
            // chassis are not scanned.
            if(chassisChildren != null && chassisChildren.size() > 0)
                firstChild = (EntityModel)chassisChildren.get(0);

            if(firstChild != null)
                firstChildChildren = firstChild.getChildren();
            else
                firstChildChildren = null;

            // Cards are gathered two levels below that first child, so a card is any grandchild of
            // it.
            List cards = new ArrayList();

            if(firstChildChildren != null) {
                for(Iterator iter = firstChildChildren.iterator(); iter.hasNext(); ) {
                    cards.addAll(((EntityModel)iter.next()).getChildren());
                }
            }

            // Checking first for optics module
            for(Iterator iter = cards.iterator(); iter.hasNext(); ) {
                Object obj = iter.next();
                if (obj instanceof OpticsModuleModel) 
                    opticsModuleFound = true;
                else if (obj instanceof DwdmModuleModel) {
                	EntityModel mod = (EntityModel)obj;
                	// A DwdmModuleModel with equipment type 273 counts as an XC card, not as a
                	// DWDM card.
                	if (mod.getEqType() == 273)
                        xcModuleFound = true;
                	else
                		dwdmModuleFound = true;
                } else {
                	// Any card that is neither an optics nor a DWDM module is cast to EntityModel
                	// and counts as XC only if it reports supportXC().
                	EntityModel mod = (EntityModel)obj;
                	if (mod.supportXC()) {
                        xcModuleFound = true;
                	}
                }
            }
        }
        
        // 1: optics or DWDM cards together with XC cards,
        // 3: XC cards only, 2: optics or DWDM cards without XC cards, 0: otherwise
       
        int newNodeType = 0;
        
        // Worked cases: optics plus XC gives 1, XC alone gives 3, DWDM alone gives 2, no flags
        // gives 0.
        if ((opticsModuleFound && xcModuleFound) ||
        	(dwdmModuleFound && xcModuleFound) ) {
            newNodeType = 1;
        } else if (xcModuleFound && !dwdmModuleFound && !opticsModuleFound) {
        	newNodeType = 3;
        } else if ((opticsModuleFound || dwdmModuleFound) && !xcModuleFound) {
        	newNodeType = 2;
        } else {
            // Reached only when no flag is set, since the three branches above cover every
            // combination with at least one flag.
            newNodeType = 0;
        }
        
        // The result is returned but not stored here; the nodeType field is only read in this
        // method.
        return newNodeType;
    }

    //Reset the state for reinit
    private void reset () throws Exception {
        // Only the first failure is kept; later ones are logged and the cleanup goes on, so one
        // failing step does not stop the rest of the reset.
        Exception exRepository = null;
        db.fine("reset(): start");

        //First unregister the update and gxc listeners.
        ignoreDispatcher();
        //Refuse any new requests until we get to init state
        setInitializationState(false);

        // Updating single value models
        updateCV(uniqueNodeSRLG);
        // Single value models are updated here, not disposed, so they stay usable after the
        // reinit; auditOpList alone is disposed.
        updateCV(additionalNodeSRLG);
        updateCV(coordinatedMaintenance);

        updateCV(aisvOnSdp);
        updateCV(aisvOnSdpBerLevel);
        updateCV(sendPDIP);

        updateCV(contact);
        updateCV(name);
        updateCV(bootTime);
        updateCV(tickRate);
        updateCV(position);
        updateCV(positionDescription);
        updateCV(timeZone);
        updateCV(ipConfig);
        updateCV(secureIpConfig);
        updateCV(proxyEnable);
        updateCV(proxyPort);
        updateCV(firewallEnable);
        updateCV(craftAccessOnly);
        updateCV(sntpHost);
        updateCV(dhcpServerAddr);
        updateCV(systemDescription);
        updateCV(defaultsDescription);
        updateCV(upsrReversion);
        updateCV(upsrStsSdBerLevel);
        updateCV(upsrStsSfBerLevel);
        updateCV(upsrVtSdBerLevel);
        updateCV(upsrVtSfBerLevel);
        updateCV(upsrSwitchOnPdip);
        updateCV(getOspfStaticRoutes);

        updateCV(featureList);

        updateCV(lopXcMode);
        updateCV(multishelfEnabled);

        disposeCV(auditOpList);

        // Removing observers from all slots
        try {
        	// A failure here is recorded but does not stop the reset.
        	deleteObserverFromAllSlots();
        }catch(Exception e) {
            db.println("Unexpected exception in deleteObserverFromXCSlots ");
            db.printStackTrace(e);
            if (exRepository == null)
                exRepository = e;
        }
        //Reset the boolean values for XCVT and XCVX
        isXCVTCapable = null;
        isXCVXCCapable = null;
        // nodeMACAddress is dereferenced without a null check, so it must be set before reset
        // runs.
        nodeMACAddress.update();

        DwdmNodeTypeModel dwdmNodeTypeModel = getDwdmNodeTypeModel();
        if(dwdmNodeTypeModel != null) {
			// The observer is removed before disposing so the disposed model can no longer notify
			// this node.
			dwdmNodeTypeModel.deleteObserver(this);
			disposeModel(dwdmNodeTypeModel);
        }

        // The remaining steps each dispose one model; the order follows the dependency comments,
        // with the optical models before localDisposeAllModels and the chassis after the element
        // models.
        disposeModel(getSpanCheckModels());

        disposeModel(getInstWoMpModels());

        disposeModel(getANSManager());

        // Removing Optical Patch Cords
        disposeModel(getOpticalPatchCordModel());
        //Removing DwdmOpticalSetups
        disposeModel(getDwdmOpticalSetupModel());

        //Removing Optical APC Info
        disposeModel(getDwdmApcModels());

        //Removing Optical topologies
        disposeModel(getNodeOpticsTopologyModel());

        //Removing Pool Info
        disposeModel(getPoolModels());

        // After all observers been cleaned we can dispose the remaining models
        localDisposeAllModels();

        // Deleting and disposing Pendants models
        disposeModel(getEntityModelFactory());

        disposeModel(getProtectionGroupModels());

        disposeModel(getElementModelsDelegate());

        disposeModel(getIfModels());

        //Disposing chassis
        disposeModel(getChassisModelsInstance());

        disposeModel(getEntityTableModel());

        disposeModel(getEtherBridgeModel());

        disposeModel(getRprModel());

        disposeModel(getConnectionModels());

        disposeModel(getVcatTermModels());

        //Dispose UCP data
        disposeModel(getUcpCircuits());
        disposeModel(getUcpLinks());
        disposeModel(getUcpNodeModel());

        disposeModel(getOhConnectionModels());

        // Disposing SdccTermConnectionModel instance
        disposeModel(getSdccTermConnectionModel());

        // Disposing getLdccTermConnectionModel instance
        disposeModel(getLdccTermConnectionModel());

        // Disposing getGccTermConnectionModel instance
        disposeModel(getGccTermConnectionModel());

        //Disposing OSC channels (Optical Service Channels)
        disposeModel(getOscTermConnectionModel());

        //Dispose RmonThresholdManager
        disposeModel(getRmonThresholdMgr());

        //Dispose the DWDM stuff
        disposeModel(getOchsPwrMonitoringModel());

        disposeModel(getLmpModel());

        disposeModel(getLmpCtrlChannelModels());

        disposeModel(getLmpTeLinkModels());

        disposeModel(getLmpDataLinkModels());

        // disposing tap stuff
        disposeTapModels(getTapModels());

        // disposing OspfTopologyModel instance
        disposeModel(getOspfTopologyModel());

        // disposing ServerTrailsModel instance
        disposeModel(getServerTrailsManager());

        disposeModel(getCircuitFactoryModel());
        disposeModel(getOhCircuitFactoryModel());

        // Disposing AlarmModel instance
        disposeModel(getAlarmModel());

        // disposing OspfLanConfig Model instance
        disposeModel((OspfLanConfigModel)getOspfLanConfigModel());

        //disposing LanRipConfigModel
        disposeModel((LanRipConfigModel)getLanRipConfigModel());

        //disposing rip address summary model instance
        disposeModel((RipAddressSummaryModel)
                     getRipAddressSummaryModel());

        disposeModel(getRadiusServerModel());

        // disposing instance
        disposeModel(ProxyTunnelsModel.getInstance(this));

        // disposing instance
        disposeModel(FirewallTunnelsModel.getInstance(this));

        //Disposing ftp model
        disposeModel(FtpHostsImplModel.getInstance(this));

        // disposing virtual links manager
        disposeModel((VirtualLinksManager)getVirtualLinksManager());

        disposeModel(SideModels.getInstance(this));

        disposeModel(RamanModel.getInstance(this));

        //Disposing the defaults-related objects
        disposeModel(getDefaultsManager());
        disposeModel(getNeDefaultsModel());

        disposeModel(getOsiModel());

        disposeModel(getTarpModel());

        disposeModel(getLapdModel());

        disposeModel(getSubnetModel());

        disposeModel(getRouterModel());

        disposeModel(getDelayedUpgradeModel());

        disposeModel(getSvlanCircuitModels());

        disposeModel(getSVlanProfileModels());
        
        //Reset alarm store
        try{
            // The alarm store is reset, not destroyed, so it can be reused after the reinit.
            alarmStore.reset();
        } catch(Exception ee) {
            db.println("Unexpected exception occurred while trying to reset the alarmStore");
            if(db.isFinestEnabled())db.printStackTrace(ee);
            if (exRepository == null)
                exRepository = ee;
        }

        try {
            // The dispatcher may be null, so it is only reset when present.
            if (dispatcher != null)
                dispatcher.reset();
        } catch (Exception ee) {
            db.println("Unexpected exception occurred while trying to reset the eventDispatcher");
            if(db.isFinestEnabled())db.printStackTrace(ee);
            if (exRepository == null)
                exRepository = ee;
        }

        if (securityModel != null) {
            // Security and SNMP models are unhooked before disposal, just as the DWDM node type
            // model is.
            securityModel.deleteObserver(this);
            disposeModel(securityModel);
        }
        if (snmpModel != null) {
            snmpModel.deleteObserver(this);
            disposeModel(snmpModel);
        }

        // Reseting the security level
        resetSecurityLevel();
        // Reseting the software version
        swVersion = null;

        // This assignment replaces any exception kept earlier, so an earlier failure is rethrown
        // only if it is the value this call returns.
        exRepository = disposeModel(getIorRepository());

        //Finally cleanup cached entries in the pool
        if( propertiesMap!= null ){
            // Cached properties are cleared last, after every model that might read them is gone.
            propertiesMap.clear();
        }

        if (db.on()) {
            try{
                // Lingering models are listed only when debugging is on, and a failure there is
                // logged but never rethrown.
                dumpLingeringModels();
            } catch (Exception exc){
                db.println("dumpLingeringModels(): " + exc);
                if (db.isFinestEnabled()) db.printStackTrace(exc);
            }
            db.println("reset(): end");
        }

        // The kept exception is thrown only after every cleanup step has run.
        if (exRepository != null) throw exRepository;
    }

    /**
     * Destroys all models of this node.
     * Returns the exception from destroying the IOR repository, or null.
     */
    private Exception localDestroy() {

        // The destroyed flag is set first, so isDestroyed() reports true for the whole teardown.
        destroyed = true;
        db.fine("NodeModelDelegate localDestroy() called");
        Exception exFinal = null;

        // Check if this NodeModelDelegate instance and the AlarmStatus instances of alarmStore are still being observed
        try{
            // This only lists remaining observers for diagnosis; any failure here is ignored.
            CmsObservable.listObservers(this, getObservers());
            CmsObservable alarmStatusObservable = (CmsObservable) alarmStore.getAlarmStatusObservable();
            CmsObservable.listObservers(alarmStore, alarmStatusObservable.getObservers());
        } catch (Exception e){

        }

        // disposing interfaceupdatemanager Model instance
        if (interfaceUpdateManager != null) {
            // The manager is destroyed and set to null here, so the null check before the dispose
            // step further down is then never true.
            interfaceUpdateManager.destroy();
            interfaceUpdateManager = null;
        }
        //First unregister the update and gxc listeners.
        ignoreDispatcher();
        // Clearing initialized makes evaluateNodeType return 0 from here on.
        initialized = false;

        DwdmNodeTypeModel dwdmNodeTypeModel = getDwdmNodeTypeModel();
        if(dwdmNodeTypeModel != null) {
			dwdmNodeTypeModel.deleteObserver(this);
			destroyModel(dwdmNodeTypeModel);
        }

        destroyModel(getSpanCheckModels());

        destroyModel(getInstWoMpModels());

        destroyModel(getANSManager());

        // disposing Optical Patch Cords
        destroyModel(getOpticalPatchCordModel());

        destroyModel(getDwdmOpticalSetupModel());

        //Removing Optical APC Info
        destroyModel(getDwdmApcModels());

        //Removing Optical topologies
        destroyModel(getNodeOpticsTopologyModel());

        localDestroyAllModels();

        // Updating and disposing single value models
        updateCV(uniqueNodeSRLG);
        // Only the first three single value models are updated; the rest are disposed, as this is
        // a final teardown and not a reinit.
        updateCV(additionalNodeSRLG);
        updateCV(coordinatedMaintenance);

        disposeCV(aisvOnSdp);
        disposeCV(aisvOnSdpBerLevel);
        disposeCV(sendPDIP);

        disposeCV(contact);
        disposeCV(name);
        disposeCV(bootTime);
        disposeCV(tickRate);
        disposeCV(position);
        disposeCV(positionDescription);
        disposeCV(timeZone);

        try{
            // The factory is set to null after dispose so a second destroy does not dispose it
            // again.
            if (myTimeZoneFactory != null){
                myTimeZoneFactory.dispose();
                myTimeZoneFactory = null;
            }
        } catch(Exception ee) {
            db.println("Unexpected exception occurred while trying to dispose myTimeZoneFactory");
            if(db.isFinestEnabled())db.printStackTrace(ee);
            if (exFinal == null)
                exFinal = ee;
        }

        disposeCV(ipConfig);
        disposeCV(secureIpConfig);
        disposeCV(proxyEnable);
        disposeCV(proxyPort);
        disposeCV(firewallEnable);

        disposeCV(craftAccessOnly);
        disposeCV(sntpHost);
        disposeCV(systemDescription);
        disposeCV(defaultsDescription);
        disposeCV(upsrReversion);
        disposeCV(upsrStsSdBerLevel);
        disposeCV(upsrStsSfBerLevel);
        disposeCV(upsrVtSdBerLevel);
        disposeCV(upsrVtSfBerLevel);
        disposeCV(upsrSwitchOnPdip);

        disposeCV(getOspfStaticRoutes);

        disposeCV(featureList);
        disposeCV(auditOpList);

        disposeCV(nodeMACAddress);
        disposeCV(dhcpServerAddr);
        disposeCV(supportedStsPathWidth);

        disposeCV(lopXcMode);
        disposeCV(multishelfEnabled);

        // Deleting and disposing Pendants models
        destroyModel(getEntityModelFactory());

        // Removing observers from all slots
        try {
        	// As in reset, a failure here is recorded and the teardown goes on.
        	deleteObserverFromAllSlots();
        } catch(Exception e) {
            db.println("Unexpected exception occurred while trying to deleteObserverFromXCSlots");
            if(db.isFinestEnabled())db.printStackTrace(e);
            if (exFinal == null)
                exFinal = e;
        }
        //Reset the boolean values for XCVT and XCVX
        isXCVTCapable = null;
        isXCVXCCapable = null;

        destroyModel(getProtectionGroupModels());

        //Removing all IfModels
        destroyModel(getIfModels());

        //Removing all Equipment
        destroyModel(getElementModelsDelegate());

        // disposing ChassisModels instance
        destroyModel(getChassisModelsInstance());

        //disposing entity table model
        destroyModel(getEntityTableModel());

        destroyModel(getEtherBridgeModel());

        destroyModel(getRprModel());

        // disposing AlarmModel instance
        destroyModel(getAlarmModel());

        // disposing OspfLanConfig instance(s)
        destroyModel((OspfLanConfigModel)getOspfLanConfigModel());

        //disposing LanRipConfigModel
        destroyModel((LanRipConfigModel)getLanRipConfigModel());

        //disposing rip address summary model instance
        destroyModel((RipAddressSummaryModel)
                     getRipAddressSummaryModel());

        destroyModel(getRadiusServerModel());

        // disposing SdccTermConnectionModel instance
        destroyModel(getSdccTermConnectionModel());

        // disposing getLdccTermConnectionModel instance
        destroyModel(getLdccTermConnectionModel());

        //Disposing getGccTermConnectionModel instance
        destroyModel(getGccTermConnectionModel());

        //Disposing OSc channels (Optical Service Channels)
        destroyModel(getOscTermConnectionModel());

        // disposing virtual links manager
        destroyModel((VirtualLinksManager)getVirtualLinksManager());

        destroyModel(SideModels.getInstance(this));

        destroyModel(RamanModel.getInstance(this));

        //Removing RmonThresholdManager
        destroyModel(getRmonThresholdMgr());

        //Removing Any data assiciated with Dwdm
        destroyModel(getOchsPwrMonitoringModel());

        // disposing instance
        destroyModel(ProxyTunnelsModel.getInstance(this));

        // disposing instance
        destroyModel(FirewallTunnelsModel.getInstance(this));

        // FtpHostsImplModel is disposed here, where the models around it are destroyed.
        disposeModel(FtpHostsImplModel.getInstance(this));

        destroyModel(getServerTrailsManager());

        //Disposing the defaults-related objects
        destroyModel(getDefaultsManager());
        destroyModel(getNeDefaultsModel());

        destroyModel(getOsiModel());

        destroyModel(getTarpModel());

        destroyModel(getLapdModel());

        destroyModel(getSubnetModel());

        destroyModel(getRouterModel());

        destroyModel(getLmpModel());
        destroyModel(getLmpCtrlChannelModels());
        destroyModel(getLmpTeLinkModels());
        destroyModel(getLmpDataLinkModels());

        destroyModel(getDelayedUpgradeModel());

        destroyModel(getSvlanCircuitModels());

        destroyModel(getSVlanProfileModels());

        destroyModel(getCircuitFactoryModel());

        destroyModel(getOhConnectionModels());
        destroyModel(getConnectionModels());
        destroyModel(getOhCircuitFactoryModel());
        destroyModel(getVcatTermModels());

        destroyModel(getPoolModels());
        
        try {
            // getTapModels() is called directly; any exception, including one from a null result,
            // is caught and recorded.
            getTapModels().destroy();
        } catch(Exception ee) {
            db.println("Unexpected exception occurred while trying to destroy the TapModels");
            if(db.isFinestEnabled())db.printStackTrace(ee);
            if (exFinal == null)
                exFinal = ee;
        }
        
        //disposing UCP data
        destroyModel(getUcpCircuits());
        destroyModel(getUcpLinks());
        destroyModel(getUcpNodeModel());

        //Disposing ospf topology model
        destroyModel(getOspfTopologyModel());

        // Disposing the interfaceUpdateManager
        try{
            if(interfaceUpdateManager != null){
                interfaceUpdateManager.dispose();
                interfaceUpdateManager = null;
            }
        } catch(Exception ee) {
            db.println("Unexpected exception occurred while trying to dispose the interfaceUpdateManager");
            if(db.isFinestEnabled())db.printStackTrace(ee);
            if (exFinal == null)
                exFinal = ee;
        }
        // Disposing the event dispatcher
        try {
            // The dispatcher is disposed here, while reset only resets it.
            if (dispatcher != null)
                dispatcher.dispose();
        } catch (Exception e) {
            db.println("Unexpected exception occurred while trying to dispose the eventDispatcher");
            if(db.isFinestEnabled())db.printStackTrace(e);
            if (exFinal == null)
                exFinal = e;
        }

        if (securityModel != null) {
            securityModel.deleteObserver(this);
            destroyModel(securityModel);
        }

        if (snmpModel != null) {
            snmpModel.deleteObserver(this);
            destroyModel(snmpModel);
        }

        resetSecurityLevel();

        swVersion = null;

        // As in reset, this return value replaces any exception kept earlier in this method.
        exFinal = destroyModel(getIorRepository());

        // A fresh list is assigned instead of clearing the old one, so anyone still holding the
        // old list keeps its contents.
        childrenArrayList = new ArrayList();

        return exFinal;
    }

    /**
     * Becomes true as soon as localDestroy starts and is never cleared in this class.
     */
    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void destroy() {

        db.fine("NodeModelDelegate destroy() called");
        Exception e = null;
        // The event receiver is disposed first so no new events arrive during teardown.
        try {
            if (eventReceiver != null) {
                eventReceiver.dispose();
                eventReceiver = null;
            }
        } catch (Exception ee) {
            db.println("Unexpected exception occurred while trying to dispose the eventReceiver");
            if(db.isFinestEnabled())db.printStackTrace(ee);
            if (e == null)
                e = ee;
        }
        try{
            // Permission and communication failures on logout are expected while tearing down and
            // are only logged at fine level.
            logout();
        } catch (CmsNoPermissionException nex){
            db.fine("NMD.destroy(): Caught CmsNoPermissionException during NMD.logout(): " + nex);
        } catch (CmsCommFailException cfex){
            db.fine("NMD.destroy(): Caught CmsCommFailException during NMD.logout(): " + cfex);
        } catch (Exception ex){
            db.println("Unexpected exception occurred while trying to logout");
            if(db.isFinestEnabled())db.printStackTrace(ex);
            if (e == null)
                e = ex;
        }
        // Requests are restricted before the models are destroyed, so none reach a half-destroyed
        // node.
        restrictCorbaRequests();
        // The exception returned by localDestroy is discarded here.
        localDestroy();
        try{
            // The stores are destroyed after localDestroy, which still reads alarmStore to list
            // observers.
            alarmStore.destroy();
        } catch(Exception ee) {
            db.println("Unexpected exception while destroying the alarmStore");
            if(db.isFinestEnabled())db.printStackTrace(ee);
            if (e == null)
                e = ee;
        }
        try{
            eventStore.destroy();
        } catch(Exception ee) {
            db.println("Unexpected exception while destroying the eventStore");
            if(db.isFinestEnabled())db.printStackTrace(ee);
            if (e == null)
                e = ee;
        }

        // The exceptions gathered in e are never thrown; destroy always goes on to set the
        // DESTROYED state and call the superclass.
        fsm.setState(IStateTransition.DESTROYED, IStateTransition.DISPOSE,
                     IStateTransition.NO_EXCEPTION);
        super.destroy();
    }
	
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
		AccessState state = sh.getAccessState( AccessMechanism.TL1_ACCESS );
		// A null access state throws NullPointerException.
		return ( state.intValue() == AccessState.SECURE.intValue() ); 
    } // doesTl1UseSsh

    public boolean isTl1Enabled()
    {
        SecurityModel sh = (SecurityModel)getSecurityModel();
        AccessState state = sh.getAccessState( AccessMechanism.TL1_ACCESS );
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
		return (Model[])childrenArrayList.toArray(new Model[0]);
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
				File expectedFile = new File(dirname + expectedName);
				// A read-only existing .expected file is kept as the reference, and the results go
				// to .actual instead. For example, a/t.xml gives a/Results/t.expected, or
				// a/Results/t.actual when that file is read-only.
				if (expectedFile.exists() && ! expectedFile.canWrite())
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

    public final void dumpNodeId() {
        NodeModelDelegate.this.db.println("node id: " + getNodeId());
    }

    public final void xmlCommand(String xmlFile) {

        URL iURL = convertToUrl(xmlFile);
        URL rURL = null;
        String desc = xmlFile;

        // The result location is derived from the input URL, and its directory is created before
        // _xmlCommand opens the output stream.
        rURL = createResultUrl(iURL);
        insureDirectoryExists(rURL);
        _xmlCommand(iURL,null,rURL,desc);
    }

    public final void xmlCommand(String xmlFile, String paramFile) {

        URL iURL = convertToUrl(xmlFile);
        // The parameter URL is passed through unchanged. A null here means no parameter file, as
        // in the single-argument overload.
        URL pURL = convertToUrl(paramFile);
        String desc = xmlFile;
        URL rURL = null;

        rURL = createResultUrl(iURL);
        insureDirectoryExists(rURL);
        _xmlCommand(iURL,pURL,rURL,desc);
    }

    public final void xmlCommandResults(String xmlFile, String resultFile) {

        URL urlFileForSegment = null;
        URL url = convertToUrl(xmlFile);
        String s = xmlFile + " " + resultFile;

        // Check to see if any Path has been provided;
        String path;  
        // Only '/' counts as a path separator. A name without one is placed under "Results/",
        // while a name with any directory part is used as given.
        int index = resultFile.lastIndexOf("/");
        if (index < 0) 
            path = "";
        else 
            path = resultFile.substring(0,index+1);

        if (path.length() == 0) 
            resultFile = "Results/" + resultFile;

        urlFileForSegment = convertToUrl(resultFile);                

        // Unlike the xmlCommand overloads, this does not create the result directory, so a missing
        // "Results" directory makes the file open fail, and that failure is only logged.
        _xmlCommand(url, null, urlFileForSegment, s );    
    }
    
    private final void _xmlCommand(URL mica, URL parameter, URL results, String prompt) {
        String retString = null;
        FileOutputStream aStream = null;
        File theFile = null;
        try { 
            // A null input or result URL makes this a silent no-op: no stream is opened, so the
            // finally block logs nothing either.
            if ( ( mica != null ) && ( results != null ) ) {

                String micaFile = mica.getFile();
                String resultsFile = results.getFile();

                println("executing xmlCommand " + micaFile + " -> " + resultsFile);

                String xmlOutputFile = resultsFile;
                theFile = new File(xmlOutputFile);
                // The result file is truncated before the command runs, so if the command fails
                // the output is left as an empty file.
                aStream = new FileOutputStream(theFile);

                retString = NodeAdapter.prettyXmlString( 
                    ((NodeAdapter)getNodeAdapter())
                        .xmlCommandFromFile( 
                            mica   .toExternalForm(), 
                            parameter == null ? null : parameter.toExternalForm(), 
                            prompt
                        )
                );
                // The output is encoded with ENCODING ("UTF8", the Java charset alias) rather than
                // the platform default, so results do not vary by locale.
                aStream.write(retString.getBytes(ENCODING));
                aStream.flush();            
            }
        }
        catch(Exception e1){
            NodeModelDelegate.this.db.println("Exception: " + e1 + "Printing Stack Trace:");
            printStackTrace(e1);
        }
        finally {
            if (aStream != null) {
                try{                
                    aStream.flush();
                    // The stream is flushed before its path is reported, so the log line names a
                    // file that already holds the data.
                    println("XML written to File " + theFile.getCanonicalPath() ); 
                    println("Current print state of OutOfBand "+
                          "(ctc.xml.debug.printoob) set to " + DOMUtil.getPrintOobSetting() );
                    aStream.close();
                }
                catch(IOException e2){
                    NodeModelDelegate.this.db.println("IOException: " + e2 + "Printing Stack Trace:");
                    printStackTrace(e2);
                }
            }     
        }
    }
    String getDebugName() {
    	    	
    	String     hname = getHostName();
        InetAddress ia   = null;
        try {
            ia = InetAddress.getByName(hname);
        } catch (UnknownHostException e1) {
            // We will just use the hostname as debugName.
            return hname;
        }
        if (null == ia) {
            return hname;
        } else {
            byte[] n = ia.getAddress();
            String debugName = "";
            debugName += n[3] & 0xff;      // lsb
            debugName += "-" + (n[2] & 0xff);
            debugName += "-" + (n[1] & 0xff);
            debugName += "-" + (n[0] & 0xff); // msb

            return debugName;
        }
    }
    String getXMLCommand(String micacmd){
	String retString;
	// The node tag is "node" followed by the reversed IP octets, for example "node3-2-1-10", or
	// the raw host name when it cannot be resolved.
	retString = "node" + getDebugName() + " nmd feature xmlCommand " + micacmd;
	return retString;
    }

    String getAssociationCommand(String objectid){
	String retString;
	retString = "node" + getDebugName() + " nmd feature getAssociation " + objectid;
	return retString;
    }

    public final void getAssociation(String objectid, int objectreference, String association) {

        NodeAdapter na= (NodeAdapter)getNodeAdapter();
        if (na.doDomCache()) { 
            // In the 'cache' case we do the original code and send the result...
            getAssociation(objectid, objectreference, association, null);
        } else {
            FileOutputStream aStream = null;
            String retString = null;
            String NEW_LINE = System.getProperty("line.separator");
            String desc = objectid + " " + objectreference + " " + association;

            // The file name concatenates the raw arguments, so the same triple always overwrites
            // the same file. Any '/' in the arguments becomes a path separator under Results.
            String outputFileName = "ResultOfGetAssociation" 
                                    + objectid 
                                    + objectreference 
                                    + association 
                                    + ".txt";  

            // Force results to go into an output directory 'Results'
            String dirName = getXmlCommandDir() + "Results";
            File dir = new File(dirName);
            // mkdir creates only the last directory level. If the parent is missing, it fails
            // quietly and the open below throws, which the catch then swallows silently.
            if ( !(dir.isDirectory()) ) dir.mkdir();
            File outputFile = new File( dir, outputFileName );

            try { 
                // An existing read-only file is reported and left untouched, and no stream is
                // opened, so the finally block prints nothing.
                if (outputFile.exists() && !(outputFile.canWrite())) {
                    String fname = outputFile.getCanonicalPath();
                    String out = "Cannot overwrite read-only output file: " + fname;
                    display (out);
                } else {
                    aStream = new FileOutputStream(outputFile);
                    List objects = na.getAssociation(objectid, objectreference, association);
                    int i = 0;
                    // Every result is flushed as it is written, so a later failure keeps the
                    // entries already written in the file.
                    for (Object or : objects) {
                        retString = NodeAdapter.prettyXmlString(or.toString());
                        // A blank line goes before every entry except the first. Each entry is
                        // headed with its zero-based index, and the total count is written after
                        // the loop, which is 0 for an empty list.
                        if (i > 0) {
                            aStream.write("\n".getBytes(ENCODING));
                        }
                        aStream.write(("# assoc result: " + i + "\n").getBytes(ENCODING));
                        aStream.write(retString.getBytes(ENCODING));
                        aStream.flush();
                        i++;
                    }
                    aStream.write(("\n# total # of assoc results: " + i + "\n").getBytes(ENCODING));
                }
            }
            catch(CTCUserException e1) { 
                if (aStream != null) {
                    String se = "NMDFeatureDebug.getAssocation() ";
                    println( se + e1 );
                    printStackTrace( e1 ); 
                }
            }
            catch(Exception e2) {
                if (aStream != null) {
                    String se = "NMDFeatureDebug.getAssocation() ";
                    println( se + e2 );
                    printStackTrace( e2 );
                }                   
            }
            finally {
                if (aStream != null) {
                    try{                
                        println("XML written to File " + outputFile.getCanonicalPath() ); 
                        println("Current print state of OutOfBand "+
                             "(ctc.xml.debug.printoob) set to " + DOMUtil.getPrintOobSetting() );
                        aStream.close();
                    }
                    catch(IOException e3){
                        printStackTrace(e3);
                    }
                }     
            }            

        }
    }   

    public final void lookupModel(String objectid, int objectreference) {

        String modelName = Model.createInstanceName(objectid, objectreference);
        Model model = Model.getInstance( NodeModelDelegate.this, modelName ); 

        if ( model == null ) {
            display("model: " + objectid + " " + objectreference + " could not be found");
        }
        else {
            display("model: " + objectid + " " + objectreference + " FOUND: " + model );
        }
    }

    public final void getAssociation(String objectid, int objectreference, String association, String extra) {

           ((NodeAdapter)getNodeAdapter())
        .getAssociation(objectid, objectreference, association, extra, this);
    }
    
    public final void getAssociation(String objectid, String objectreference, String association) {

        NodeAdapter na = (NodeAdapter) getNodeAdapter();

        if (na.doDomCache()) {
            // In the cache path a non-numeric or null reference is not caught here and escapes as
            // NumberFormatException. Only the non-cache path falls back to the string lookup.
            int iid = Integer.valueOf(objectreference);
            getAssociation(objectid, iid, association, null);
        } else {
            // Try to convert the reference to an int and use the other method
            boolean all_integer = false;
            if (objectreference != null) {
                try {
                    // A reference that parses as an int is handed to the int overload, which
                    // writes its own result file. Only references that fail to parse, or are null,
                    // fall through to the string-keyed lookup below.
                    int iid = Integer.valueOf(objectreference);
                    getAssociation(objectid, iid, association);
                    // This flag is set only after the int overload returns, so a parse failure
                    // leaves it false and the raw string is tried instead.
                    all_integer = true; // don't revert to other case
                } catch (NumberFormatException nfe) {
                    all_integer = false;
                }
            }
            
            if (!all_integer) {
                FileOutputStream aStream = null;
                String retString = null;
                String NEW_LINE = System.getProperty("line.separator");
                String desc = objectid + " " + objectreference + " " + association;
                
                String outputFileName = "ResultOfGetAssociation" 
                                        + objectid 
                                        + objectreference 
                                        + association 
                                        + ".txt";  
    
                // Force results to go into an output directory 'Results'
                String dirName = getXmlCommandDir() + "Results";
                File dir = new File(dirName);
                if ( !(dir.isDirectory()) ) dir.mkdir();
                File outputFile = new File( dir, outputFileName );
    
                try { 
                    if (outputFile.exists() && !(outputFile.canWrite())) {
                        String fname = outputFile.getCanonicalPath();
                        String out = "Cannot overwrite read-only output file: " + fname;
                        display (out);
                    } else {
                        aStream = new FileOutputStream(outputFile);
                        for (Object or : getNodeAdapter().getAssociation(objectid, objectreference, association)) {
                            retString = or.toString();
                            aStream.write(retString.getBytes(ENCODING));
                            aStream.flush();
                        }
                    }
                }
                catch(CTCUserException e1) { 
                    if (aStream != null) {
                        String se = "NMDFeatureDebug.getAssocation() ";
                        println( se + e1 );
                        printStackTrace( e1 ); 
                    }
                }
                catch(Exception e2) {
                    if (aStream != null) {
                        String se = "NMDFeatureDebug.getAssocation() ";
                        println( se + e2 );
                        printStackTrace( e2 );
                    }                   
                }
                finally {
                    if (aStream != null) {
                        try{                
                            println("XML written to File " + outputFile.getCanonicalPath() ); 
                            println("Current print state of OutOfBand "+
                                 "(ctc.xml.debug.printoob) set to " + DOMUtil.getPrintOobSetting() );
                            aStream.close();
                        }
                        catch(IOException e3){
                            printStackTrace(e3);
                        }
                    }     
                }
            } // end if !all_int
        } // end if !doDomCache()
    } // end (String, String, String)

   public final void listModels() {

	for ( Iterator it = Model.getInstanceIterator(NodeModelDelegate.this);
	      it.hasNext();
	) {
	    NodeModelDelegate.this.db.println((String)it.next());
	}
    }

   public final void listModels(String namePrefix) {

	String fullPrefix = namePrefix;
	// A bare name is qualified with the model package, so "Foo" matches names starting with
	// "sellatix.cms.model.Foo". Names already under "sellatix." are matched as given. A null prefix
	// throws.
	if(!namePrefix.startsWith("sellatix."))
	    fullPrefix = "sellatix.cms.model." + namePrefix;

	for ( Iterator it = Model.getInstanceIterator(NodeModelDelegate.this);
	      it.hasNext();
	) {

	    String modelName = (String)it.next();

	    if ( modelName.startsWith(fullPrefix) ) {

		NodeModelDelegate.this.db.println(modelName);
	    }
	}
    }

    /** lists attributes of a model instance */
    public final void listAttributes(String instanceName) {
	Model model = Model.getInstance(NodeModelDelegate.this, instanceName);
	if (model != null) {
	    Iterator iter = model.getAttributeNames();
	    NodeModelDelegate.this.db.println("Attributes for " + instanceName);
	    while (iter.hasNext()) {
		NodeModelDelegate.this.db.println("  " + (String)iter.next());
	    }
	} else {
	    NodeModelDelegate.this.db.println("No model instance " + instanceName);
	}
    }
    
    /** Lists attributes of a model instance
     * (and indicates for each if it is cached or not)
     */

    public final void listAttributesState(String instanceName) {

	Model model = Model.getInstance(NodeModelDelegate.this, instanceName);
	String className;

	if (model != null) {

	    Iterator iter = model.getAttributeNames();
	    NodeModelDelegate.this.db.println("Attributes for " + instanceName);

	    while (iter.hasNext()) {

		String name = (String)iter.next();
		Object value = model.getAttributeByName(name);
		// The CachedValue test comes first so that its cache state is shown. A null value has no
		// class to print, so it gets its own label.
		if (value instanceof CachedValue) {
		    className = " CachedValue - " +
			( ( (CachedValue)value ).getStateString() );
		}
		else if (value instanceof NonCachedValue) {
		     className = " NonCachedValue";
		     }
		else if (value == null) {
		    className = " null";
		}
		else {
		    className = " " + value.getClass().getName();
		}

		NodeModelDelegate.this.db.println("  " + name + className);
	    }
	} 
	else {
	    NodeModelDelegate.this.db.println("No model instance " + instanceName);
	}
    }
		
	} // class NMDFeatureDebug
  
    
    public class NodeModelDelegateDebug extends sellatix.util.SDebug 
        implements IDebugDiag {
        
	public final static String Hreboot              = "Reboot the network element";		  
        public final static String Hdisconnect          = "Simulate a disconnect between CTC and this node";
        public final static String HincompatibleSwVersion = "Simulate an incompatible software version between CTC and this node";
	public final static String HconnectionFailure        = "Simulate a connection failure on this node";
	public final static String HauthenticationFailure        = "Simulate an authentication failure on this node";
	public final static String HcommunicationFailure    = "Simulate a communication failure on this node";
	public final static String HrunTimeFailure     = "Simulate a run-time failure on this node";
	public final static String HshowFSM            = "Show the current state of the NMD finite state machine";
	              
        
        public NodeModelDelegateDebug(KDebug chain, String moduleName) {
            super(chain, moduleName);
    
        }
        
        
        public final void nmdInfo() {
	    try{
            println("NodeId = " + getNodeId());
	    // This cast throws if the delegate was loaded by another loader, and the catch reports
	    // that as an nmdInfo exception.
	    CmsClassLoader cmscl = (CmsClassLoader)getNodeModelDelegate().getClass().getClassLoader();
		println("NMD class loader : " + cmscl);
	    println("Node Software Version is : " + activeSwVersion());
	    }catch( Exception e ) {
		println("exception in NmdInfo()" + e);
	    }
        }
        
        
        public final void showFSM() {
            // pollerTimestamp starts at zero, so before the first poll this reports seconds since
            // the epoch rather than since a poll.
            long secsSinceLastPoll = 
                ( System.currentTimeMillis() - pollerTimestamp ) / 1000;
            
            
            println( " secs since last poll: "
		     + secsSinceLastPoll + " newState = " + fsm.toString( fsm.getCurrentState() )    
                     + " oldState = " + fsm.toString (fsm.getOldState()) + " reason = " + fsm.toString( fsm.getReasonForStateTransition() )
		     + ( (fsmException.equals(IStateTransition.NO_EXCEPTION)) ?
			     " (No except'n)" : 
			     " exception=" + fsmException.toString() )
		     + " reasonForInternalTransition=" + fsm.toString( fsm.getReasonForInternalTransition() ) 
                     );
	    // This tests reference identity, while the message above uses equals(). A distinct
	    // exception that is equal to NO_EXCEPTION would print "(No except'n)" and still have its
	    // stack trace dumped here.
	    if ( fsmException != IStateTransition.NO_EXCEPTION ) {  
		printStackTrace( fsmException ); 
	    }
	    if(pollerThread != null)
		println("Is poller thread alive : " + pollerThread.isAlive());
	    else
		println("The poller thread is NULL!!");
        }
        
        
        /**
         * Each of the methods below forces the FSM into a target state with a reason and an
         * exception, so that failure handling can be exercised without a real fault on the node.
         */
        public final void reboot() {       
            fsm.setState(
                IStateTransition.RESETTING, 
                IStateTransition.NODE_REBOOT, 
                IStateTransition.NO_EXCEPTION );
        }
        
        public final void resettingNotRegistered() {
            fsm.setState(
                IStateTransition.RESETTING, 
                IStateTransition.CTC_NOT_REGISTERED, 
                IStateTransition.CTC_NOT_REGISTERED_EXCEPTION );
        }
        
        public final void resettingNotAuthenticated() {
            fsm.setState(
                IStateTransition.RESETTING, 
                IStateTransition.AUTHENTICATION_FAILURE, 
                IStateTransition.NO_EXCEPTION );
        }
        
        public final void initedNotRegistered() {
            fsm.setState(
                IStateTransition.INITED, 
                IStateTransition.CTC_NOT_REGISTERED, 
                IStateTransition.CTC_NOT_REGISTERED_EXCEPTION );
        }
        
        public final void liteInitedNotRegistered() {
            fsm.setState(
                IStateTransition.LITE_INITED, 
                IStateTransition.CTC_NOT_REGISTERED, 
                IStateTransition.CTC_NOT_REGISTERED_EXCEPTION );
        }
        
        public final void connectionFailure() {
            fsm.setState(
                IStateTransition.RETRY_INIT, 
                IStateTransition.CONNECTION_FAILURE, 
                IStateTransition.CONNECTION_FAILURE_EXCEPTION );
        }
        
        public final void authenticationFailure() {
            fsm.setState(
                IStateTransition.NOT_AUTHENTICATED, 
                IStateTransition.AUTHENTICATION_FAILURE, 
                IStateTransition.NO_EXCEPTION );
        }                
              
        public final void communicationFailure() {
            fsm.setState(
                IStateTransition.RETRY_INIT, 
                IStateTransition.COMM_FAILURE, 
                IStateTransition.COMM_FAILURE_EXCEPTION );
        }  
            
        public final void communicationFailureNoException() {
            fsm.setState(
                IStateTransition.RETRY_INIT,
                IStateTransition.COMM_FAILURE,
                    IStateTransition.NO_EXCEPTION 
                        );
        }  

	public final void initedCommunicationFailure() {
	    fsm.setState(
                IStateTransition.INITED,
                IStateTransition.COMM_FAILURE,
                    IStateTransition.COMM_FAILURE_EXCEPTION 
                        );
        }  
	public final void incompatibleSwVersion() {
	    fsm.setState(
                IStateTransition.INCOMPATIBLE,
                IStateTransition.INCOMPATIBLE_SW_VERSION,
                    IStateTransition.INCOMPATIBLE_SW_VERSION_EXCEPTION 
                        );
        }  

	public final void retryRunTimeFailure() {
	    fsm.setState(
			 IStateTransition.RETRY_INIT,
			 IStateTransition.RUN_TIME_FAILURE,
			 IStateTransition.NO_EXCEPTION
			 );
        }

       	public final void initedRunTimeFailure() {
	    fsm.setState(
			 IStateTransition.INITED,
			 IStateTransition.RUN_TIME_FAILURE,
			 IStateTransition.NO_EXCEPTION
			 );
        }  	

        public final void liteInitedRegistered() {
            fsm.setState(
                IStateTransition.LITE_INITED, 
                IStateTransition.CTC_REGISTERED, 
                IStateTransition.NO_EXCEPTION );
        }

        public final void setCtcRegisteredFalse() {
        	unregisterCTC();
        }

        public final void changeNodeId(int nodeId) {
	    Preferences prefs = Preferences.instance();
        // The flag and the id are stored as a pair, and resetNodeId removes both, so the override
        // is either fully present or fully absent.
        prefs.setBoolean("ctc.node", "debugNodeId",true);
        prefs.setInt("ctc.node", "NodeId", nodeId);
        }
        public final void resetNodeId(){
        	    Preferences prefs = Preferences.instance();
            prefs.removeProperty("ctc.node", "debugNodeId");
            prefs.removeProperty("ctc.node", "NodeId");
        }
        
        public final void toggleNumberOfResets() {
	    fsm.toggleNumberOfResets();
	}
        
                           
        /**
         * The info is printed before the FSM state, so a failure in showFSM still leaves the node
         * id and loader in the dump.
         */
        public void dumpDiag() {
            nmdInfo();
	    showFSM();
        }
        
    } // NodeModelDelegateDebug 

	public SDebug getChildDebug(Class baseClass, Class debugClass, Object parent)
	{
		String name = baseClass.getName();
		// Strips the package prefix so the child is keyed by simple name, e.g. "a.b.Foo" becomes
		// "Foo"; a name without a dot is kept whole.
		int lastDot = name.lastIndexOf('.');
		if (lastDot >= 0)
			name = name.substring(lastDot + 1);

		Throwable t = null;
		Constructor ctor = null;
		// Reuses an existing child debug registered under the simple class name; a custom instance
		// is built only when none exists yet.
		SDebug obj = this.db.getChild(name);
		if (obj == null) {
			Class[] types = (Class[]) null;
			Object[] args = (Object[]) null;

			if (parent != null) {
				// the parent object is passed as an extra first constructor argument
				types = new Class[1 + sDebugCtorArgTypes.length];
				args = new Object[types.length];

				int i = 0;
				// Builds the signature (parent type, then sDebugCtorArgTypes) and the matching
				// arguments (parent, this.db, name); this assumes sDebugCtorArgTypes has exactly
				// two entries, since every index past 1 writes args[2].
				for (; i < types.length; ++i) {
					if (i == 0) {
						// The constructor is looked up by the parent's runtime class, so it must
						// declare that exact type; a constructor taking a supertype of the parent
						// will not match.
						types[0] = parent.getClass();
						args[0] = parent;
					} else {
						types[i] = sDebugCtorArgTypes[(i - 1)];
						if (i == 1)
							args[1] = this.db;
						else
							args[2] = name;
					}
				}
			} else {
				// Without a parent the constructor must take exactly (this.db, name), in the order
				// of sDebugCtorArgTypes.
				types = sDebugCtorArgTypes;
				args = new Object[] { this.db, name };
			}
			try {
				ctor = debugClass.getDeclaredConstructor(types);
				obj = (SDebug) ctor.newInstance(args);
			} catch (NoSuchMethodException e) {
				t = e;
			} catch (IllegalAccessException e) {
				t = e;
			} catch (InstantiationException e) {
				t = e;
			} catch (InvocationTargetException e) {
				// Reports the exception thrown inside the constructor rather than the reflection
				// wrapper, so the logged message names the real cause.
				t = e.getTargetException();
			}
		}
		// fall back to a plain child debug if the custom class could not be created
		if (t != null) {
			// Any reflection failure degrades to a plain child debug and logs why, so callers
			// always get a usable object; an existing cached child is returned as is.
			obj = getChildDebug(baseClass);
			obj.display("could not create custom child debug class: " + debugClass.getName() + ": " + t.getClass().getName() + " " + t.getMessage());
		}

		return obj;
	}

	public String getLocalIPAddr() throws UnknownHostException
	{
		// Resolved once and cached; later calls return the first address even if the host's
		// address changes. A lookup failure leaves the cache empty, so the next call tries again.
		if (this.localIPAddr == null)
			this.localIPAddr = InetAddress.getLocalHost().getHostAddress().trim();
		return this.localIPAddr;
	}

	public IPoller getPoller()
	{
		return this.nmdPoller;
	}

	/**
	 * Wraps an unexpected checked CORBA exception in the unchecked UNKNOWN so callers need not
	 * declare it; the stack trace is printed only when a debug object is given.
	 */
	public static UNKNOWN doUnknown(SDebug db, String from, UserException ex)
	{
		if (db != null) {
			db.println("Caught unexpected exception in " + from);
			SDebug.printStackTrace(ex);
		}
		return new UNKNOWN("Caught unexpected exception in " + from + " : " + ex);
	}

	private UNKNOWN doUnknown(String from, UserException ex)
	{
		return doUnknown(this.db, from, ex);
	}

	public IModel getModel(int id, int shelfId, int slotId, int portId, int lineId)
	{
		// Shortcut for node id 1.
		return getModel(id, 1, shelfId, slotId, portId, lineId);
	}

	public IModel getModel(int id, int shelfId, int[] slotIds, int portId, int lineId)
	{
		// Shortcut for node id 1 when several slot ids are given.
		return getModel(id, 1, shelfId, slotIds, portId, lineId);
	}

	public IModel getModel(int id, int nodeId, int shelfId, int slotId, int portId, int lineId)
	{
		return NetElementFacade.getModel(this, id, nodeId, shelfId, slotId, portId, lineId);
	}

	public IModel getModel(int id, int nodeId, int shelfId, int[] slotIds, int portId, int lineId)
	{
		return NetElementFacade.getModel(this, id, nodeId, shelfId, slotIds, portId, lineId);
	}

	public IEntityModel[] getTimingRefEntities()
	{
		List retval = new ArrayList();
		IChassisModel[] shelves = (IChassisModel[]) getChassisModels();

		// A shelf that throws NoSuchInterface is logged and skipped, so the result may hold
		// references from only some shelves; a shelf without a sync model adds nothing.
		for (int idx = 0; idx < shelves.length; ++idx) {
			try {
				SynchronizationModel sync = shelves[idx].getSyncModel();
				if (sync != null) {
					retval.addAll(Arrays.asList((IEntityModel[]) sync.getRefEntities(eRef.NE)));
				}
			} catch (NoSuchInterface e) {
				this.db.println("Caught unexpected exception in getTimingRefEntities!");
				if (this.db.isFinestEnabled())
					SDebug.printStackTrace(e);
			}
		}

		return (IEntityModel[]) retval.toArray(new IEntityModel[retval.size()]);
	}

	/**
	 * Maps the CORBA exceptions to local ones; any other user exception becomes UNKNOWN.
	 */
	public eVtMode getLopXcMode() throws Busy, ProvisionError
	{
		try {
			return (eVtMode) this.lopXcMode.get();
		} catch (xBusy e) {
			throw new Busy(e);
		} catch (xProvisionError e) {
			throw new ProvisionError(e);
		} catch (UserException e) {
			throw doUnknown("getLopXcMode", e);
		}
	}

	public void setLopXcMode(eVtMode mode) throws Busy, ProvisionError, UnableSwitchMode
	{
		try {
			this.lopXcMode.set(mode);
		} catch (xBusy e) {
			throw new Busy(e);
		} catch (xProvisionError e) {
			throw new ProvisionError(e);
		} catch (xUnableSwitchMode e) {
			throw new UnableSwitchMode(e);
		} catch (UserException e) {
			throw doUnknown("setLopXcMode", e);
		}
	}

	/**
	 * Returns the failure instead of throwing it so a caller can go through several cached values
	 * and still handle each one; null input counts as success.
	 */
	private Exception updateCV(CachedValue obj)
	{
		try {
			if (obj != null)
				obj.update();
			return null;
		} catch (Exception ex) {
			this.db.println("Unexpected exception occurred while trying to update " + obj);
			if (this.db.isFinestEnabled())
				SDebug.printStackTrace(ex);
			return ex;
		}
	}

	/**
	 * Same contract as updateCV: a null result means disposed or nothing to dispose.
	 */
	private Exception disposeCV(CachedValue obj)
	{
		try {
			if (obj != null)
				obj.dispose();
			return null;
		} catch (Exception ex) {
			this.db.println("Unexpected exception occurred while trying to dispose " + obj);
			if (this.db.isFinestEnabled())
				SDebug.printStackTrace(ex);
			return ex;
		}
	}

	@Override
	protected Exception destroyModel(IModel model)
	{
		try {
			if (model != null)
				model.destroy();
			return null;
		} catch (Exception ex) {
			this.db.println("Unexpected exception occurred while trying to destroy " + model);
			if (this.db.isFinestEnabled())
				SDebug.printStackTrace(ex);
			return ex;
		}
	}

	@Override
	protected Exception disposeModel(IModel model)
	{
		try {
			if (model != null)
				model.dispose();
			return null;
		} catch (Exception ex) {
			this.db.println("Unexpected exception occurred while trying to dispose " + model);
			if (this.db.isFinestEnabled())
				SDebug.printStackTrace(ex);
			return ex;
		}
	}

	/**
	 * Null tap is treated as success.
	 */
	protected Exception disposeTapModels(TapModelCollection tap)
	{
		try {
			if (tap != null)
				tap.dispose();
			return null;
		} catch (Exception ex) {
			this.db.println("Unexpected exception occurred while trying to dispose " + tap);
			if (this.db.isFinestEnabled())
				SDebug.printStackTrace(ex);
			return ex;
		}
	}

	private EventManager getEventRef()
	{
		return getIorRepository().getEventRef();
	}

	private static boolean isLcdIpLockout(int idl)
	{
		// Any nonzero value means lockout is on.
		return idl != 0;
	}

	private static boolean isLcdIpDisplaySuppressed(int idl)
	{
		// Only the value 2 means the display is suppressed; other nonzero values mean lockout
		// without suppression.
		return idl == 2;
	}

	private boolean getLcdIpLockout(boolean defValue) throws AbstractCmsIOException
	{
		try {
			// defValue is passed to the cached value, which is assumed to return a Boolean.
			return ((Boolean) this.lcdIplockout.get(new Boolean(defValue))).booleanValue();
		} catch (UserException e) {
			throw doUnknown("getLcdIpLockout", e);
		}
	}

	private void setLcdIpLockout(boolean enable, boolean force) throws AbstractCmsIOException
	{
		// The setter receives the new state followed by the force flag, in that order.
		Boolean[] args = { new Boolean(enable), new Boolean(force) };
		try {
			this.lcdIplockout.set(args);
		} catch (UserException e) {
			throw doUnknown("setLcdIpLockout", e);
		}
	}

	private boolean getLcdIpDisplaySuppression(boolean defValue) throws AbstractCmsIOException
	{
		try {
			return ((Boolean) this.lcdIpDisplaySuppression.get(new Boolean(defValue))).booleanValue();
		} catch (UserException e) {
			throw doUnknown("getLcdIpDisplaySuppression", e);
		}
	}
	
	private void setLcdIpDisplaySuppression(boolean enable, boolean force) throws AbstractCmsIOException
	{
		try
		{
			Boolean[] args = { new Boolean(enable), new Boolean(force) };
			this.lcdIpDisplaySuppression.set(args);
		} catch (UserException ex) {
			throw doUnknown("setLcdIpDisplaySuppression", ex);
		}
	}

	public String getDefaultValue(String key) throws NoSuchDefault
	{
		return getDefaultsManager().getDefaultValue(key);
	}

	public ISwUpgradeModel getSwUpgradeModel() {
		return SwUpgradeModel.getInstance(this);
	}

	public IDelayedUpgradeModel getDelayedUpgradeModel() {
		// Fetches the instance again on every call and keeps only the latest in the field.
		iDelayedUpgradeModel = DelayedUpgradeModel.getInstance(this);
		return iDelayedUpgradeModel;
	}

	public SVlanProfileModels getSVlanProfileModels() {
		// Same refetch-on-each-call pattern as getDelayedUpgradeModel.
		svlanProfileModels = SVlanProfileModels.getInstance(this);
		return svlanProfileModels;
	}

	public List getIosConfigModels()
	{
		List models = new ArrayList();
		List moduleModels = getIosModuleModels();
		for (Iterator iter = moduleModels.iterator(); iter.hasNext();) {
			IosModuleModel module = (IosModuleModel) iter.next();
			models.add(module.getIosConfig());
		}
		return models;
	}

	protected void localInit()
	{
	}

	protected Exception localDestroyAllModels()
	{
		return null;
	}

	protected Exception localDisposeAllModels()
	{
		return null;
	}

	public static ModelPersistenceStrategyFactory getModelPersistenceStrategyFactory()
	{
		return ModelPersistenceStrategyFactory.instance();
	}

	public IModelPersistenceStrategy getModelPersistenceStrategy(Class clazz)
	{
		return getModelPersistenceStrategyFactory().createStrategy(this, clazz);
	}

	public INodeOpticsTopologyModel getINodeOpticsTopologyModel()
	{
		return getNodeOpticsTopologyModel();
	}

	public IDwdmApcModels getIDwdmApcModels()
	{
		return getDwdmApcModels();
	}

	public IOpticalPatchCordModel getIOpticalPatchCordModel()
	{
		return getOpticalPatchCordModel();
	}

	private List getIosModuleModels()
	{
		List modelsVector = new ArrayList();
		IEntityModel[] icm = getChassisModels();
		for (int i = 0; i < icm.length; ++i) {
			// Takes the first descendant of class type 1 in each shelf and collects its type-6
			// descendants; a shelf without a type-1 descendant makes get(0) throw.
			List modList = ((IEntityModel) icm[i]
				.getDescendantsOfClassType(1).get(0))
				.getDescendantsOfClassType(6);
			for (Iterator iter = modList.iterator(); iter.hasNext();) {
				IEntityModel model = (IEntityModel) iter.next();
				// Keeps only modules that report IOS support; other type-6 entities are skipped.
				if ((model instanceof IosModuleModel) && (((IosModuleModel) model).supportsIOS()))
					modelsVector.add(model);
			}

		}
		return modelsVector;
	}

	IStateTransition getStateTransition()
	{
		return this.fsm;
	}
	
	public boolean isVersionUpStateEnabled()
    {
                boolean versionUpPlanInProgress = false;
                if (db.on)
                {
                        db.println("Inside NodeModelDelegate.java isVersionUpStateEnabled  " + this);
                }

                // Nodes without ML_VERSION_UP_ENH always report false.
                if (this.provides(Feature.ML_VERSION_UP_ENH))
                {
                        // Node supports version up functionalities
                        try
                        {
                                // Any failure while reading the flag is swallowed, and the result
                                // stays false.
                                versionUpPlanInProgress = this.getDelayedUpgradeModel().getVersionUpSoftwareUpgradeInProgress();
                        }
                        catch (Exception e)
                        {
                                if (db.on())
                                {
                                        SDebug.printStackTrace(e);
                                }
                        }
                        if (db.on)
                        {
                                db.println("Node Provides Feature Version UP and is a 454 node ");
                                db.println("getDelayedUpgradeModel().getVersionUpSoftwareUpgradeInProgress() = " + versionUpPlanInProgress);
                        }
                }

                return (versionUpPlanInProgress);
    }

	public ISVlanProfileModels getISVlanProfileModels() {
  	  	return getSVlanProfileModels();
  	}

	public boolean isManageable()
	{
		// Base nodes are always manageable.
		return true;
	}

	public ILmpCtrlChannelModels getILmpCtrlChannelModels()
	{
		return getLmpCtrlChannelModels();
	}

	public ILmpTeLinkModels getILmpTeLinkModels()
	{
		return getLmpTeLinkModels();
	}

	public ILmpDataLinkModels getILmpDataLinkModels()
	{
		return getLmpDataLinkModels();
	}

	public INodeModel getPeerNode()
	{
		// Base nodes have no peer.
		return null;
	}

	public boolean startPpt(int id, List<Pair<IIpAddr, Integer>> targets, IPptListener listener)
		throws OperationNotSupportedException
	{
		// Not supported on the base node; startPpt never returns normally here.
		throw new OperationNotSupportedException();
	}

	public long getUniqueNodeSRLG() throws InvalidNodeId
	{
		try {
			// The SRLG is looked up by this node's own id and is returned as a Long.
			return ((Long) this.uniqueNodeSRLG.get(new Integer(getNodeId()))).longValue();
		} catch (xInvalidNodeId e) {
			throw new InvalidNodeId(e);
		} catch (UserException e) {
			throw doUnknown("getUniqueNodeSRLG", e);
		}
	}

	public void setUniqueNodeSRLG(long srlg) throws InvalidNodeId, ConfigError
	{
		try {
			// Arguments are (node id, value); sending only the node id instead restores the
			// default.
			this.uniqueNodeSRLG.set(new Object[] { new Integer(getNodeId()), new Long(srlg) });
		} catch (xInvalidNodeId e) {
			throw new InvalidNodeId(e);
		} catch (xConfigError e) {
			throw new ConfigError(e);
		} catch (UserException e) {
			throw doUnknown("setUniqueNodeSRLG", e);
		}
	}

	public void setDefaultUniqueNodeSRLG() throws InvalidNodeId
	{
		try {
			// only the node id is passed to restore the default value
			this.uniqueNodeSRLG.set(new Object[] { new Integer(getNodeId()) });
		} catch (xInvalidNodeId e) {
			throw new InvalidNodeId(e);
		} catch (UserException e) {
			throw doUnknown("setDefaultUniqueNodeSRLG", e);
		}
	}

	public String getAdditionalNodeSRLG() throws InvalidNodeId
	{
		try {
			return (String) this.additionalNodeSRLG.get(new Integer(getNodeId()));
		} catch (xInvalidNodeId e) {
			throw new InvalidNodeId(e);
		} catch (UserException e) {
			throw doUnknown("getAdditionalNodeSRLG", e);
		}
	}

	public void setAdditionalNodeSRLG(String srlg) throws InvalidNodeId
	{
		try {
			// A null srlg makes the String copy throw NullPointerException before the set call.
			this.additionalNodeSRLG.set(new Object[] { new Integer(getNodeId()), new String(srlg) });
		} catch (xInvalidNodeId e) {
			throw new InvalidNodeId(e);
		} catch (UserException e) {
			throw doUnknown("setAdditionalNodeSRLG", e);
		}
	}

	public void setDefaultAdditionalNodeSRLG() throws InvalidNodeId
	{
		try {
			// only the node id is passed to restore the default value
			this.additionalNodeSRLG.set(new Object[] { new Integer(getNodeId()) });
		} catch (xInvalidNodeId e) {
			throw new InvalidNodeId(e);
		} catch (UserException e) {
			throw doUnknown("setDefaultAdditionalNodeSRLG", e);
		}
	}

	public int[] getCoordMaintList() throws InvalidNodeId
	{
		try {
			// Returns the list keyed by this node's id; an invalid id becomes InvalidNodeId.
			return (int[]) this.coordinatedMaintenance.get(new Integer(getNodeId()));
		} catch (xInvalidNodeId e) {
			throw new InvalidNodeId(e);
		} catch (UserException e) {
			throw doUnknown("getCoordMaintList", e);
		}
	}

}
