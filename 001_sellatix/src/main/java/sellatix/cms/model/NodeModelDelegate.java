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

    private CtcTimeZoneFactory              myTimeZoneFactory;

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
	private	Exception						fsmException;
	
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
			return (String)getNodeRef().systemDescription();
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
			String ret = (String)getNodeRef().operatorId();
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
			return (String)getNodeRef().name();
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
			return (sMACAddr)getNodeRef().nodeMACAddress();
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
			return (sMACAddr)getNodeRef().secureMACAddress();		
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
			return (sPosition)getNodeRef().position();		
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
			return (String)getNodeRef().positionDescription();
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
			return (sTimeZone)getNodeRef().timeZone();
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
			return (sTime)getNodeRef().time();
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
			
			return (sIpAddr)getNodeNetRef().dhcpServerAddr();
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
					getNodeRef().updateCircuitIds((int)agsiRef[0], (int)agsiRef[1]);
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

}
