/*
 * Gives the management client one object per network node for reading and changing that node's
 * SNMP settings. These cover trap destinations, the set and proxy switches, the generic-MIB
 * choice, and the SNMPv3 user, access, view tree, target address, target params, notify filter,
 * notify and proxy tables. Each setting lives in an inner value holder whose setValue and getValue
 * call the node reference; for the tables, setValue picks create or delete by the type of object
 * passed in. The public methods wrap those holders, turn node user exceptions into model
 * exceptions or CORBA UNKNOWN, and convert between IDL structures and UI container classes.
 * Higher-level helpers combine several table writes into one trap destination or proxy-forwarding
 * entry, and init, dispose and update tie the cached holders to the node's event dispatcher.
 */
package sellatix.cms.model;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Node.General;
import sellatix.cms.idl.Node.SnmpMPM;
import sellatix.cms.idl.Node.SnmpV3AuthProtocol;
import sellatix.cms.idl.Node.SnmpV3PrivProtocol;
import sellatix.cms.idl.Node.SnmpV3ProxyType;
import sellatix.cms.idl.Node.SnmpV3SecurityLevel;
import sellatix.cms.idl.Node.sSnmpOID;
import sellatix.cms.idl.Node.sSnmpTrapDestination;
import sellatix.cms.idl.Node.sSnmpV3Access;
import sellatix.cms.idl.Node.sSnmpV3Engine;
import sellatix.cms.idl.Node.sSnmpV3Key;
import sellatix.cms.idl.Node.sSnmpV3Notify;
import sellatix.cms.idl.Node.sSnmpV3NotifyFilter;
import sellatix.cms.idl.Node.sSnmpV3NotifyFilterProfile;
import sellatix.cms.idl.Node.sSnmpV3PassKey;
import sellatix.cms.idl.Node.sSnmpV3Proxy;
import sellatix.cms.idl.Node.sSnmpV3TargetAddress;
import sellatix.cms.idl.Node.sSnmpV3TargetParams;
import sellatix.cms.idl.Node.sSnmpV3User;
import sellatix.cms.idl.Node.sSnmpV3ViewTreeFamily;
import sellatix.cms.idl.Node.xConfigError;
import sellatix.cms.idl.Node.xDoesNotExist;
import sellatix.cms.idl.Node.xMaxSnmpDestinations;
import sellatix.cms.idl.Node.xOperationNotSupported;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.cms.ui.shelf.snmp.SnmpV3Util;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;
import sellatix.util.SnmpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Set;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UserException;

/**
 * Per-node SNMP model; it is registered with the node's dispatcher in init and receives system
 * events through update.
 */
public class SnmpModel extends Model implements	ISnmpModel {
	
	/**
	 * Node this model belongs to; it supplies the platform, the event dispatcher, the child debug
	 * channel and the key for the IOR repository.
	 */
	NodeModelDelegate nodeModel;

	private SnmpTrapDestinations snmpTrapDestinations;
	private DeleteSnmpTrapDestination deleteSnmpTrapDestination;
	private SnmpSetEnable snmpSetEnable;
	private SnmpProxyEnable snmpProxyEnable;
	private SnmpV3TargetAddress snmpV3TargetAddress;
	private SnmpV3Access snmpV3Access;
	private SnmpV3NotifyFilter snmpV3NotifyFilter;
	private SnmpV3NotifyFilterProfile snmpV3NotifyFilterProfile;
	private SnmpV3Notify snmpV3Notify;
	private SnmpV3User snmpV3User;
	private SnmpV3Engine snmpV3Engine;
	private SnmpV3TargetParams snmpV3TargetParams;
	private SnmpV3Proxy snmpV3Proxy;
	private SnmpV3ViewTreeFamily snmpV3ViewTreeFamily;
	private UseGenericMib useGenericMib;
	private static ModelSingletonCollection snmpModelSingletons;
	/**
	 * Null from construction until init fetches it from the node, and null again after dispose;
	 * init and dispose both check it before adding or removing the observer.
	 */
	private EventDispatcher dispatcher;
	
	/**
	 * Platform of the node, read once in the constructor; getGenericMib and setGenericMib consult
	 * it to decide whether the node is contacted at all.
	 */
	protected IPlatform pci;

	/**
	 * Boolean holder for whether the node accepts SNMP set requests; values are boxed as Boolean
	 * in both directions, so set must be given a Boolean or the cast in setValue fails.
	 */
	class SnmpSetEnable extends CachedValue {
		public SnmpSetEnable(NodeModelDelegate target,String paramName) {
			super(target,paramName);
		}

		protected void setValue(Object obj) throws UserException {  
			getNodeRef().allowSnmpSet(((Boolean)obj).booleanValue());	
		}
		
		protected Object getValue() throws UserException {
			return new Boolean(getNodeRef().allowSnmpSet());
		}	
		
		/**
		 * Returns the enclosing SnmpModel, so code that holds only this value can reach the model
		 * it belongs to.
		 */
		public Object outer() { 
			return SnmpModel.this;
		} 
	}
	
	/**
	 * Same Boolean mapping as SnmpSetEnable, applied to the node's SNMP proxy switch.
	 */
	class SnmpProxyEnable extends CachedValue {
		public SnmpProxyEnable(NodeModelDelegate target,String paramName) {
			super(target,paramName);
		}

		protected void setValue(Object obj) throws UserException {  
			getNodeRef().allowSnmpProxy(((Boolean)obj).booleanValue());	
		}
		
		protected Object getValue() throws UserException {
			return new Boolean(getNodeRef().allowSnmpProxy());
		}	
		
		public Object outer() { 
			return SnmpModel.this;
		} 
	}	

	/**
	 * Boolean holder for the node's generic-MIB flag; its setter declares only
	 * xOperationNotSupported, which setGenericMib turns into UnsupportedOperation.
	 */
	class UseGenericMib extends CachedValue {
		public UseGenericMib(NodeModelDelegate target,String paramName) {
			super(target,paramName);
		}

		protected void setValue(Object obj) throws xOperationNotSupported {
			getNodeRef().setUseGenericMib(((Boolean)obj));
		}
		
		protected Object getValue() {
			return new Boolean (getNodeRef().getUseGenericMib());
		}	
		
		public Object outer() { 
			return SnmpModel.this;
		} 
	}

	/**
	 * Write-only holder that forwards an sIpAddr to snmpTrapDestinations, where an address selects
	 * the delete branch; any other object is only logged at fine level and nothing reaches the
	 * node.
	 */
	class DeleteSnmpTrapDestination extends NonCachedValue {
		public DeleteSnmpTrapDestination(NodeModelDelegate target, String param) {
		   super(target,param);
		}

		protected void setValue(Object obj) throws UserException {
		   if (obj instanceof sIpAddr){
		      snmpTrapDestinations.set(obj);
		   }else {
		      db.fine("DeleteSnmpTrapDestination failed");
		   }	
		}
	}

	/**
	 * Holds the node's trap destination array. An sIpAddr passed to set deletes the destination at
	 * that address, and anything else is cast to sSnmpTrapDestination and written, so an object of
	 * another type fails with ClassCastException.
	 */
	class SnmpTrapDestinations extends CachedValue {
		public SnmpTrapDestinations(NodeModelDelegate target,String paramName) {
			super(target,paramName);
		}

		protected void setValue(Object obj) throws xMaxSnmpDestinations,xConfigError,xProvisionError {   
			if (obj instanceof sIpAddr){
				getNodeRef().deleteSnmpTrapDestination((sIpAddr)obj);
			} else {
				getNodeRef().setSnmpTrapDestination((sSnmpTrapDestination)obj);	
			}		
		}
		
		protected Object getValue() {
			return getNodeRef().snmpTrapDestinations();
		}	
		
		public Object outer() { 
			return SnmpModel.this;
		} 
	}

	/**
	 * Holder for the SNMPv3 target address table; a full sSnmpV3TargetAddress is written, while
	 * any other object must be the target name String and deletes that row.
	 */
	class SnmpV3TargetAddress extends NonCachedValue {
		public SnmpV3TargetAddress(NodeModelDelegate target, String param) {
		   super(target,param);
		}

		protected void setValue(Object obj) throws xMaxSnmpDestinations,xConfigError,xProvisionError,xDoesNotExist {
		   if (obj instanceof sSnmpV3TargetAddress){
		      getNodeRef().setSnmpV3TargetAddress((sSnmpV3TargetAddress)obj);
		   }else {
		      getNodeRef().deleteSnmpV3TargetAddress((String)obj);
		   }	
		}
		
		protected Object getValue() {
			return getNodeRef().snmpV3TargetAddressList();
		}

		public Object outer() { 
			return SnmpModel.this;
		} 	
	}
	
	/**
	 * Access table holder; its delete key has two parts, so the non-record form is an Object[] of
	 * {SnmpV3SecurityLevel, group name String}, as built by deleteSnmpV3Access.
	 */
	class SnmpV3Access extends NonCachedValue {
		public SnmpV3Access(NodeModelDelegate target, String param) {
		   super(target,param);
		}

		protected void setValue(Object obj) throws xDoesNotExist,xConfigError,xProvisionError {
		   if (obj instanceof sSnmpV3Access){
		      getNodeRef().setSnmpV3Access((sSnmpV3Access)obj);
		   }else {
			   Object[] array = new Object[2];
			   // obj must be an Object[] with at least two elements in this order, or a
			   // ClassCastException or ArrayIndexOutOfBoundsException follows.
			   array = (Object[])obj;
		      getNodeRef().deleteSnmpV3Access((SnmpV3SecurityLevel)array[0],(String)array[1]);
		   }	
		}
		
		protected Object getValue() {
			return getNodeRef().snmpV3AccessList();
		}

		public Object outer() { 
			return SnmpModel.this;
		} 	
	}
	
	/**
	 * User table holder; deletion keys on user name plus engine, passed as Object[]{String,
	 * sSnmpV3Engine} by deleteSnmpV3User.
	 */
	class SnmpV3User extends NonCachedValue {
		public SnmpV3User(NodeModelDelegate target, String param) {
		   super(target,param);
		}

		protected void setValue(Object obj) throws xDoesNotExist,xConfigError,xProvisionError {
		   if (obj instanceof sSnmpV3User){
		      getNodeRef().setSnmpV3User((sSnmpV3User)obj);
		   }else {
			   Object[] array = new Object[2];
			   array = (Object[])obj;
		      getNodeRef().deleteSnmpV3User((String)array[0],(sSnmpV3Engine)array[1]);
		   }	
		}
		
		protected Object getValue() {
			return getNodeRef().snmpV3UserList();
		}

		public Object outer() { 
			return SnmpModel.this;
		} 	
	}
	
	/**
	 * Read-only view of the node's SNMPv3 engine record; no setValue is overridden here.
	 */
	class SnmpV3Engine extends NonCachedValue {
		public SnmpV3Engine(NodeModelDelegate target, String param) {
		   super(target,param);
		}
		
		protected Object getValue() {
			return getNodeRef().snmpV3Engine();
		}

		public Object outer() { 
			return SnmpModel.this;
		} 	
	}

	/**
	 * View tree holder; a row is identified by view name and subtree OID, so deletion takes
	 * Object[]{String, sSnmpOID}.
	 */
	class SnmpV3ViewTreeFamily extends NonCachedValue {
		public SnmpV3ViewTreeFamily(NodeModelDelegate target, String param) {
		   super(target,param);
		}

		protected void setValue(Object obj) throws xDoesNotExist,xConfigError,xProvisionError {
		   if (obj instanceof sSnmpV3ViewTreeFamily){
		      getNodeRef().setSnmpV3ViewTreeFamily((sSnmpV3ViewTreeFamily)obj);
		   }else {
			   Object[] array = new Object[2];
			   array = (Object[])obj;
		      getNodeRef().deleteSnmpV3ViewTreeFamily((String)array[0],(sSnmpOID)array[1]);
		   }	
		}
		
		protected Object getValue() {
			return getNodeRef().snmpV3ViewTreeFamilyList();
		}

		public Object outer() { 
			return SnmpModel.this;
		} 	
	}
	
	/**
	 * Target params holder; its delete key is the params name String, which also links address
	 * rows and filter profiles to these rows.
	 */
	class SnmpV3TargetParams extends NonCachedValue {
		public SnmpV3TargetParams(NodeModelDelegate target, String param) {
		   super(target,param);
		}

		protected void setValue(Object obj) throws xDoesNotExist,xConfigError,xProvisionError {
		   if (obj instanceof sSnmpV3TargetParams){
		      getNodeRef().setSnmpV3TargetParams((sSnmpV3TargetParams)obj);
		   }else {
			   getNodeRef().deleteSnmpV3TargetParams((String)obj);
		   }	
		}
		
		protected Object getValue() {
			return getNodeRef().snmpV3TargetParamsList();
		}

		public Object outer() { 
			return SnmpModel.this;
		} 	
	}
	
	/**
	 * Notify filter holder; filters are keyed by profile name and subtree OID and are deleted
	 * through Object[]{String, sSnmpOID}.
	 */
	class SnmpV3NotifyFilter extends NonCachedValue {
		public SnmpV3NotifyFilter(NodeModelDelegate target, String param) {
		   super(target,param);
		}

		protected void setValue(Object obj) throws xDoesNotExist,xConfigError,xProvisionError {
		   if (obj instanceof sSnmpV3NotifyFilter){
		      getNodeRef().setSnmpV3NotifyFilter((sSnmpV3NotifyFilter)obj);
		   }else {
			   Object[] array = new Object[2];
			   array = (Object[])obj;
		      getNodeRef().deleteSnmpV3NotifyFilter((String)array[0],(sSnmpOID)array[1]);
		   }	
		}
		
		protected Object getValue() {
			return getNodeRef().snmpV3NotifyFilterList();
		}

		public Object outer() { 
			return SnmpModel.this;
		} 	
	}
	
	/**
	 * Filter profile holder linking a profile name to a target params name; the delete key is that
	 * params name, which is how the trap destination helpers remove a profile.
	 */
	class SnmpV3NotifyFilterProfile extends NonCachedValue {
		public SnmpV3NotifyFilterProfile(NodeModelDelegate target, String param) {
		   super(target,param);
		}

		protected void setValue(Object obj) throws xDoesNotExist,xConfigError,xProvisionError {
		   if (obj instanceof sSnmpV3NotifyFilterProfile){
		      getNodeRef().setSnmpV3NotifyFilterProfile((sSnmpV3NotifyFilterProfile)obj);
		   }else {
			   getNodeRef().deleteSnmpV3NotifyFilterProfile((String)obj);
		   }	
		}
		
		protected Object getValue() {
			return getNodeRef().snmpV3NotifyFilterProfileList();
		}

		public Object outer() { 
			return SnmpModel.this;
		} 	
	}
	
	/**
	 * Notify table holder, deleted by notify name String; getSnmpV3TagList reads the tag of each
	 * row.
	 */
	class SnmpV3Notify extends NonCachedValue {
		public SnmpV3Notify(NodeModelDelegate target, String param) {
		   super(target,param);
		}

		protected void setValue(Object obj) throws xDoesNotExist,xConfigError,xProvisionError {
		   if (obj instanceof sSnmpV3Notify){
		      getNodeRef().setSnmpV3Notify((sSnmpV3Notify)obj);
		   }else {
			   getNodeRef().deleteSnmpV3Notify((String)obj);
		   }	
		}
		
		protected Object getValue() {
			return getNodeRef().snmpV3NotifyList();
		}

		public Object outer() { 
			return SnmpModel.this;
		} 	
	}
	
	/**
	 * Proxy forwarding holder, deleted by proxy name String, which setSnmpV3ProxyWrapper passes
	 * for any argument that is not a container.
	 */
	class SnmpV3Proxy extends NonCachedValue {
		public SnmpV3Proxy(NodeModelDelegate target, String param) {
		   super(target,param);
		}

		protected void setValue(Object obj) throws xDoesNotExist,xConfigError,xProvisionError {
		   if (obj instanceof sSnmpV3Proxy){
		      getNodeRef().setSnmpV3Proxy((sSnmpV3Proxy)obj);
		   }else {
			   getNodeRef().deleteSnmpV3Proxy((String)obj);
		   }	
		}
		
		protected Object getValue() {
			return getNodeRef().snmpV3ProxyList();
		}

		public Object outer() { 
			return SnmpModel.this;
		} 	
	}

	/**
	 * Factory holding the model for each node; getInstance is the only path shown that obtains
	 * one, since the constructor is private.
	 */
	private static NodeSingletonFactory<SnmpModel> sfactory =
		new NodeSingletonFactory<SnmpModel>(SnmpModel.class);
		
   /**
    * Builds every value holder against the same node delegate, each under its own parameter name,
    * but neither initialises them nor registers for events; init does both.
    */
   private SnmpModel (final NodeModelDelegate nodeModel) {
     // The node's child debug channel for this class is handed to Model.
     super(nodeModel.getChildDebug(SnmpModel.class));
				  this.nodeModel = nodeModel;
				  this.pci = nodeModel.getPlatform();
				  index = 0;
				  snmpTrapDestinations =
					  new SnmpTrapDestinations(
							  nodeModel,
							  "SnmpModel.snmpTrapDestinations");
				  deleteSnmpTrapDestination =
					  new DeleteSnmpTrapDestination(
							  nodeModel,
							  "SnmpModel.deleteSnmpTrapDestination");  
				  snmpSetEnable =
					  new SnmpSetEnable(
							  nodeModel,
							  "SnmpModel.snmpSetEnable");
				  snmpProxyEnable =
					  new SnmpProxyEnable(
							  nodeModel,
							  "SnmpModel.snmpProxyEnable");
				  useGenericMib=
					  new UseGenericMib(
							  nodeModel,
							  "SnmpModel.useGenericMib");
				  snmpV3Access=
					  new SnmpV3Access(
							  nodeModel,
							  "SnmpModel.snmpV3Access");
				  snmpV3TargetAddress=
					  new SnmpV3TargetAddress(
							  nodeModel,
							  "SnmpModel.snmpV3TArgetAddress");
				  snmpV3NotifyFilter=
					  new SnmpV3NotifyFilter(
							  nodeModel,
							  "SnmpModel.snmpV3NotifyFilter");
				  snmpV3NotifyFilterProfile =
					  new SnmpV3NotifyFilterProfile(
							  nodeModel,
							  "SnmpModel.snmpV3NotifyFilterProfile");
				  snmpV3Notify=
					  new SnmpV3Notify(
							  nodeModel,
							  "SnmpModel.snmpV3Notify");
				  snmpV3User=
					  new SnmpV3User(
							  nodeModel,
							  "SnmpModel.snmpV3User");
				  snmpV3Engine=
					  new SnmpV3Engine(
							  nodeModel,
							  "SnmpModel.snmpV3Engine");				
				  snmpV3TargetParams=
					  new SnmpV3TargetParams(
							  nodeModel,
							  "SnmpModel.snmpV3TargetParams");	
				  snmpV3ViewTreeFamily=
					  new SnmpV3ViewTreeFamily(
							  nodeModel,
							  "SnmpModel.snmpV3ViewTreeFamily");	
				  snmpV3Proxy=
					  new SnmpV3Proxy(
							  nodeModel,
							  "SnmpModel.snmpV3Proxy");	
				  	dispatcher = null;

	}

	public INodeModel getNodeModel() {
		return nodeModel;
	}
	
    public NodeModelDelegate getNodeModelDelegate(){
       return nodeModel;
    }
    
    /**
     * Synchronized on the class, so concurrent callers go through the factory one at a time.
     */
    public synchronized static SnmpModel getInstance(NodeModelDelegate node)
    {
      return sfactory.getInstance(node);
    }

	public void init() {

		super.init0();

		if (db.on)
			db.println("Enter SsnmpModel init()");
		
		
		// Fetched here rather than in the constructor; when the node has no dispatcher the model
		// still works, but it is not registered for update calls.
		dispatcher = nodeModel.getDispatcher();
		   		   
		// Only the CachedValue holders are initialised here and disposed in dispose; the SNMPv3
		// table holders are NonCachedValue.
		snmpTrapDestinations.init();
		snmpSetEnable.init();
		snmpSetEnable.init();
		snmpProxyEnable.init();
		useGenericMib.init();  
	
		// Registers for system object events at index 0; each such event arrives in update.
		if(dispatcher != null)
			dispatcher.addObserver(ObjectType.ObjectSystem, 0, this);

	}
	
	public void dispose() {
		if (db.on)
			db.println("Enter SsnmpModel init()");
		
		// Deregistering before the holders are disposed keeps a late system event from refreshing
		// holders that are being torn down.
		if(dispatcher != null)
			dispatcher.deleteObserver(ObjectType.ObjectSystem, 0, this);
		
		snmpTrapDestinations.dispose();
		snmpSetEnable.dispose();
		snmpSetEnable.dispose();
		snmpProxyEnable.dispose();
		useGenericMib.dispose();
		dispatcher = null;
		// The base class is disposed last, after this model's own holders and dispatcher reference
		// are cleared.
		super.dispose();
	}

	/**
	 * Arrays.asList gives a fixed-size list backed by the node's array, so add or remove on the
	 * result throws UnsupportedOperationException.
	 */
	public List getSnmpTrapDestinations() throws AbstractCmsIOException {
		try {
			return (List)Arrays.asList((sSnmpTrapDestination[])snmpTrapDestinations.get());
		} catch(UserException e) {
			throw doUnknown("getSnmpTrapDestinations",e);
		}
	}
	
	public sSnmpTrapDestination[] getSnmpTrapDestination() throws AbstractCmsIOException {
		try {
			return (sSnmpTrapDestination[])snmpTrapDestinations.get();
		} catch(UserException e) {
			throw doUnknown("getSnmpTrapDestinations",e);
		}
	}

	/**
	 * Handing an sIpAddr to the trap destination holder selects its delete branch; node failures
	 * surface as CORBA UNKNOWN.
	 */
	public void deleteSnmpTrapDestination(sIpAddr ipAddr) throws AbstractCmsIOException {
		try {
			snmpTrapDestinations.set(ipAddr);
		} catch(UserException e) {
			throw doUnknown("deleteSnmpTrapDestination",e);
		}
	}

	/**
	 * The three specific node exceptions are caught before the general UserException clause.
	 * Max-destination and config errors become MaxSnmpDestinations and ConfigError, a provision
	 * error passes through unchanged, and any other user exception becomes UNKNOWN.
	 */
	public void setSnmpTrapDestination(sSnmpTrapDestination aTrapDest) 
	throws AbstractCmsIOException,MaxSnmpDestinations,ConfigError, xProvisionError {
		try {
			snmpTrapDestinations.set(aTrapDest);
		} catch(xMaxSnmpDestinations e) {
			throw new MaxSnmpDestinations(e);
		} catch(xConfigError e) {
			throw new ConfigError(e);
		} catch(xProvisionError e){
			throw e;
		} catch(UserException e) {
			throw doUnknown("setSnmpTrapDestinations",e);
		}
	}
	
	/**
	 * A node that does not implement the allow-sets query throws NO_IMPLEMENT; this is logged and
	 * rv stays false, so such a node reads as having sets disabled.
	 */
	public boolean allowSnmpSets() throws AbstractCmsIOException {
		boolean rv = false;
		try {
			rv = ((Boolean)snmpSetEnable.get()).booleanValue();
		} catch(UserException e) {
			throw doUnknown("allowSnmpSets (get)",e);
		} catch(NO_IMPLEMENT e){
			db.fine("NE doesn't support allowSnmpSets operation");
		}
		return rv;
	}
	
    /**
     * The value is boxed here because the holder's setValue casts to Boolean and unboxes it.
     */
    public void allowSnmpSets(boolean isEnabled) throws AbstractCmsIOException {
    	try {
		   snmpSetEnable.set(new Boolean(isEnabled));
    	} catch(UserException e) {
    		throw doUnknown("allowSnmpSets (set)",e);
    	}
    }
    
    /**
     * Unlike allowSnmpSets, NO_IMPLEMENT is not caught here and reaches the caller as a CORBA
     * runtime exception; user exceptions become UNKNOWN.
     */
    public boolean allowSnmpProxy(){
        try {
            return ((Boolean) snmpProxyEnable.get()).booleanValue();
         } catch (UserException e) {
            throw doUnknown("allowSnmpProxy (get)", e);
         }
    }

    public void allowSnmpProxy(boolean proxyEnable){
    	try {
    		snmpProxyEnable.set(new Boolean(proxyEnable));
    	} catch(UserException e) {
    		throw doUnknown("allowSnmpProxy (set)",e);
    	}	
    }
    
  
    /**
     * The node is asked only on platforms where is454 or is455 holds; on any other platform the
     * generic MIB is reported as in use without contacting the node.
     */
    public boolean getGenericMib(){
    	if(pci.is454() || pci.is455()){
		    try {
		       return ((Boolean) useGenericMib.get()).booleanValue();
		    } catch (UserException e) {
		       throw doUnknown("useGenericMib (get)", e);
		    }
    	}else{
    		return true;
    	}
    }
    
    /**
     * On other platforms the call does nothing and throws nothing; on the two checked platforms
     * xOperationNotSupported from the node becomes UnsupportedOperation.
     */
    public void setGenericMib(boolean genericMibEnable) throws UnsupportedOperation {
    	if(pci.is454() || pci.is455()){
	    	try {
	    		useGenericMib.set(new Boolean(genericMibEnable));
	    	} catch(xOperationNotSupported e) {
	    		throw new UnsupportedOperation(e);
	    	} catch(UserException e) {
				throw doUnknown("useGenericMib (set)",e);
	    	}
    	}	
    }
    
    /**
     * Returns the user table as the node reports it; a UserException becomes UNKNOWN, which
     * callers such as getSnmpV3GroupList and getSnmpV3UserWrapper do not catch.
     */
    public sSnmpV3User[] getSnmpV3User(){
 	   try {
 		   return (sSnmpV3User[])snmpV3User.get();
 	   } catch(UserException e) {
 		   throw doUnknown("getSnmpUser",e);
 	   }
    }
    
	/**
	 * Packs the two-part key in the order the SnmpV3User holder reads it, name first and engine
	 * second.
	 */
	public void deleteSnmpV3User(String userName, sSnmpV3Engine engineID) {
		try {
			Object[] array = new Object[2];
			array[0] = userName;
			array[1] = engineID;
			snmpV3User.set(array);
		} catch(UserException e) {
			throw doUnknown("getSnmpUser",e);
		}
	}
	public void setSnmpV3User(sSnmpV3User user) {
		try {
			snmpV3User.set(user);
		} catch(UserException e) {
			throw doUnknown("getSnmpUser",e);
		}
	}
	
	/**
	 * Builds a new user from plain values; both keys come from getPassKey, so the node receives
	 * each password with an empty key marked for regeneration.
	 */
	public void setSnmpV3User(sSnmpV3Engine engineID, 
							  SnmpV3AuthProtocol authProtocol,
							  String authPassword,
							  String group,
							  SnmpV3PrivProtocol privProtocol,
							  String privPassword,
							  String userName) {
		sSnmpV3User userCfg = new sSnmpV3User();
		userCfg.engine = engineID;
		userCfg.authProtocol = authProtocol;
		userCfg.authKey = getPassKey(authPassword);
		userCfg.group = group;
		userCfg.privKey = getPassKey(privPassword);
		userCfg.privProtocol = privProtocol;
		userCfg.username = userName;
		try {
			snmpV3User.set(userCfg);
		} catch(UserException e) {
			throw doUnknown("getSnmpUser",e);
		}
	}
	
	/**
	 * The key buffer is 20 zero bytes with keylen 0, so no key bytes are counted and the password
	 * and regenerateKey flag are the populated parts; a null password is stored as null.
	 */
	private sSnmpV3PassKey getPassKey(String passWord){
		sSnmpV3PassKey pwKey = new sSnmpV3PassKey();
		pwKey.password = passWord;
		pwKey.regenerateKey = true;
		//Default keys
		sSnmpV3Key key = new sSnmpV3Key();
		key.key = new byte[20];
		key.keylen = 0;
		pwKey.key = key;
		return pwKey;
	}
	
	/**
	 * Converts each node user into the UI's SnmpV3ProxyUser, turning the auth and priv protocol
	 * enums into ints with value() and copying key bytes, length, password and regenerate flag for
	 * both keys. The result keeps the node's order and length; a user with a null key, protocol or
	 * engine field makes the loop throw NullPointerException.
	 */
	public SnmpV3ProxyUser[] getSnmpV3UserWrapper(){
		sSnmpV3User[] userArray = getSnmpV3User();
		SnmpV3ProxyUser[] resArray = new SnmpV3ProxyUser[userArray.length];
		for (int i = 0; i < userArray.length; i++) {
			resArray[i] = new SnmpV3ProxyUser(
					new SnmpV3PassKey(userArray[i].authKey.key.key, 
									  userArray[i].authKey.key.keylen, 
									  userArray[i].authKey.password, 
									  userArray[i].authKey.regenerateKey),
					userArray[i].authProtocol.value(),
					userArray[i].group,
					new SnmpV3PassKey(userArray[i].privKey.key.key, 
							userArray[i].privKey.key.keylen, 
							userArray[i].privKey.password, 
							userArray[i].privKey.regenerateKey),
					userArray[i].privProtocol.value(),
					userArray[i].username,
					new SnmpV3EngineContainer(userArray[i].engine.engineid,
						userArray[i].engine.engineidlen,
						userArray[i].engine.boots));					
		}
		return resArray;
	}

	
	/**
	 * Inverse of getSnmpV3UserWrapper for a SnmpV3ProxyUser, rebuilding the IDL user and mapping
	 * the protocol ints back with from_int; any other argument is treated as a delete request.
	 */
	public void setSnmpV3UserWrapper(Object obj) {
		if(obj instanceof SnmpV3ProxyUser){
			SnmpV3ProxyUser appUser = (SnmpV3ProxyUser)obj;
			sSnmpV3User nodeUser = new sSnmpV3User();
			sSnmpV3PassKey auth = new sSnmpV3PassKey();
			sSnmpV3PassKey priv = new sSnmpV3PassKey();
			sSnmpV3Key authKey = new sSnmpV3Key();
			sSnmpV3Key privKey = new sSnmpV3Key();
			sSnmpV3Engine engine = new sSnmpV3Engine();
			engine.boots = appUser.getEngine().getEngineBoots();
			engine.engineid = appUser.getEngine().getContextEngID();
			engine.engineidlen = appUser.getEngine().getContextEngIDLength();
			nodeUser.engine = engine;
			nodeUser.authProtocol = SnmpV3AuthProtocol.from_int(appUser.getauthProtocol()); 
			nodeUser.privProtocol = SnmpV3PrivProtocol.from_int(appUser.getprivProtocol()); 
			nodeUser.group = appUser.getGroup();
			nodeUser.username = appUser.getuserName();
			authKey.key = appUser.getAuthKey().getKey();
			authKey.keylen =appUser.getAuthKey().getKeyLen();
			auth.key= authKey;
			auth.password = appUser.getAuthKey().getPwd(); 
			auth.regenerateKey = appUser.getAuthKey().getRegenKey();
			nodeUser.authKey = auth;

			privKey.key = appUser.getPrivKey().getKey();
			privKey.keylen = appUser.getPrivKey().getKeyLen();
			priv.key= privKey;
			priv.password = appUser.getPrivKey().getPwd(); 
			priv.regenerateKey = appUser.getPrivKey().getRegenKey();
			nodeUser.privKey = priv;
			setSnmpV3User(nodeUser);
		}else{
			//Object is of type engineContainer and String
			Object[] array1 = new Object[2];
			// obj must be an Object[] of {user name String, SnmpV3EngineContainer}; the container
			// becomes an sSnmpV3Engine, and deleteSnmpV3User packs the key again.
			Object[] array = (Object[])obj;
			array1[0] = (String)array[0];
			SnmpV3EngineContainer contEngine = (SnmpV3EngineContainer)array[1];
			sSnmpV3Engine engine = new sSnmpV3Engine();
			engine.boots = contEngine.getEngineBoots();
			engine.engineid = contEngine.getContextEngID();
			engine.engineidlen = contEngine.getContextEngIDLength();
			array1[1] = engine;
			deleteSnmpV3User((String)array[0],engine);
		}
	}
	  public sSnmpV3Engine getSnmpV3Engine(){
		   try {
			    return (sSnmpV3Engine) snmpV3Engine.get();
			 } catch (UserException e) {
			    throw doUnknown("getSnmpV3Engine", e);
			 }
		}
	  
	  /**
	   * Wraps the node's engine record in the UI container; a null engine from the node throws
	   * NullPointerException here.
	   */
	  public SnmpV3EngineContainer getSnmpV3EngineWrapper(){
		  sSnmpV3Engine engine = getSnmpV3Engine();
		  return new SnmpV3EngineContainer(engine.engineid,engine.engineidlen,engine.boots);
	  }

	  /**
	   * Collects the distinct group names across all users: two users in group g give one entry,
	   * and the HashSet leaves the result order unspecified.
	   */
	  public String[] getSnmpV3GroupList(){
		   sSnmpV3User[] userArray = getSnmpV3User();
		   Set set = new HashSet();
		   for (int i = 0; i < userArray.length; i++) {
			   set.add(userArray[i].group);
		   }
		   return (String[]) set.toArray(new String[set.size()]);
	  }
	  
	  /**
	   * Same deduplication over user names, so one name configured under two engines appears once.
	   */
	  public String[] getSnmpV3UserList(){
		   sSnmpV3User[] userArray = getSnmpV3User();
		   Set set = new HashSet();
		   for (int i = 0; i < userArray.length; i++) {
			   set.add(userArray[i].username);
		   }
		   return (String[]) set.toArray(new String[set.size()]);
	  }
	  
	  public sSnmpV3TargetAddress[] getSnmpV3TargetAddress(){
		  try {
			  return (sSnmpV3TargetAddress[])snmpV3TargetAddress.get();
		  } catch(UserException e) {
			  throw doUnknown("getSnmpV3TArgetAddress",e);
		  }
	  }
	  
	  public void deleteSnmpV3TargetAddress(String targetName) {
		  try {
			  snmpV3TargetAddress.set(targetName);
		  } catch(UserException e) {
			  throw doUnknown("deleteSnmpV3TargetAddress",e);
		  }
	  }
	  
	  public void setSnmpV3TargetAddress(sSnmpV3TargetAddress sTargetAddress){
		  try {
			  snmpV3TargetAddress.set(sTargetAddress);
		  } catch(UserException e) {
			  throw doUnknown("setSnmpV3TargteAddress",e);
		  }
	  }		  
	  /**
	   * Names rows created by setSnmpV3TrapDestination as p followed by the millisecond clock,
	   * e.g. a clock of 12345 gives p12345. getSnmpV3TargetList keeps only address rows whose name
	   * starts with p, which leaves out the purely numeric names setProxyFwd creates.
	   */
	  protected String getRowName(){
	      return "p" +  Long.toString(System.currentTimeMillis());
	   }
	  
	  /**
	   * Adds or updates one SNMPv3 trap destination, identified by user name, security level and
	   * IP address. A new destination writes a params row and an address row sharing one generated
	   * name, plus a filter profile when notifyProfile is non-empty. An existing one has only its
	   * port, tag list and filter profile changed, the profile being rewritten, created or deleted
	   * to match notifyProfile. notifyProfile must not be null, since its length is read.
	   */
	  public void setSnmpV3TrapDestination(String userName,SnmpV3SecurityLevel secLevel, sIpAddr addr, int port,String securityTag, String notifyProfile, boolean global ){
		   String targetName = getRowName();
		   // check for existing entry
		   SnmpV3Target existParam = getSnmpV3Target( userName, secLevel,  addr);
		   if(null == existParam){
			   sSnmpV3TargetParams sParams = new sSnmpV3TargetParams();
			   sParams.name = targetName;
			   // The params row is written before the address row that refers to it through
			   // targetAddrParams.
			   sParams.model = SnmpMPM.SNMPV3;
			   sParams.username = userName;
			   sParams.securityLevel = secLevel; 
			   setSnmpV3TargetParams(sParams);
			   sSnmpV3TargetAddress sTargetAddress = new sSnmpV3TargetAddress();
			   sTargetAddress.targetName = targetName;
			   sTargetAddress.ipAddress = addr;
			   // The port is narrowed to short, so values above 32767 wrap: 40000 is stored as
			   // -25536.
			   sTargetAddress.udpSocketNumber = (short)port;
			   sTargetAddress.timeout = SnmpV3Util.TIMEOUT_DEFVAL;
			   sTargetAddress.retryCount = SnmpV3Util.RETRY_COUNT_DEFVAL;
			   // The tag list is the proxy tag, a space, then the security tag: with global false
			   // and tag abc it is _targetTag__ abc, with global true it is a space then abc.
			   // getSnmpV3TrapDestination parses this format back.
			   sTargetAddress.tagList = getProxyTag(global) + " " + securityTag ;
			   sTargetAddress.targetAddrParams = targetName;
			   setSnmpV3TargetAddress(sTargetAddress);
			   if( notifyProfile.length() > 0){
				   //User has entered information of notify profile
				   sSnmpV3NotifyFilterProfile sV3NotifyFilterProfile = new sSnmpV3NotifyFilterProfile();
				   sV3NotifyFilterProfile.profileName = notifyProfile;
				   sV3NotifyFilterProfile.targetParamsName = targetName;
				   setSnmpV3NotifyFilterProfile(sV3NotifyFilterProfile);
			   }
		   }else{
			   // For a matching destination, timeout, retry count and the params row keep their
			   // stored values.
			   existParam.sTargetAddress.udpSocketNumber = (short)port;
			   existParam.sTargetAddress.tagList = getProxyTag(global) + " " + securityTag;
			   setSnmpV3TargetAddress(existParam.sTargetAddress);
			    if(notifyProfile.length() > 0){
			    	if(null != existParam.sFilterProfile){
				   existParam.sFilterProfile.profileName = notifyProfile;
				   setSnmpV3NotifyFilterProfile(existParam.sFilterProfile);
			    	}else{
					   existParam.sFilterProfile = new sSnmpV3NotifyFilterProfile();
					   existParam.sFilterProfile.targetParamsName = existParam.sParams.name;
					   existParam.sFilterProfile.profileName = notifyProfile;
					   setSnmpV3NotifyFilterProfile(existParam.sFilterProfile);						
			    	}
			    }else if(null != existParam.sFilterProfile){
				   deleteSnmpV3NotifyFilterProfile(existParam.sFilterProfile.targetParamsName);
			   }
		   }
	   }
	
	  /**
	   * The empty string marks a global destination; otherwise the fixed tag that
	   * getSnmpV3TrapDestination searches for.
	   */
	  protected String getProxyTag(boolean global){
		  if(global) return "";
		  return "_targetTag__";
	  }

	 /**
	  * Linear search over the joined targets; the first whose address bytes, security level and
	  * user name all match is returned, else null. The level is compared by reference with ==, not
	  * by value.
	  */
	 private SnmpV3Target getSnmpV3Target(String userName, SnmpV3SecurityLevel secLevel, sIpAddr addr){
		   SnmpV3Target[] v3TargetArray = getSnmpV3TargetList();
		   if(v3TargetArray != null){
			   for (int i = 0; i < v3TargetArray.length; i++) {
				   SnmpV3Target element = v3TargetArray[i];
				   if(Arrays.equals(element.sTargetAddress.ipAddress.addr, addr.addr) &&
					  element.sParams.securityLevel == secLevel &&
				      element.sParams.username.equals(userName)){
					   return element;
				   }
			   }
		   }
		   return null;
	  }
	 
	 /**
	  * Removes the three rows that make up one trap destination: params first, then the address,
	  * then the filter profile keyed by its params name.
	  */
	 public void deleteSnmpV3TrapDestination(String userName,SnmpV3SecurityLevel secLevel,sIpAddr ipAddr){
		        
		   SnmpV3Target targetToBeDeleted = getSnmpV3Target(userName,secLevel,ipAddr);
		   // A match is required: with none, entering the synchronized block on null throws
		   // NullPointerException.
		   synchronized(targetToBeDeleted){
			   if(targetToBeDeleted.sParams != null)
				   deleteSnmpV3TargetParams(targetToBeDeleted.sParams.name);
			   if(targetToBeDeleted.sTargetAddress != null)
				   deleteSnmpV3TargetAddress(targetToBeDeleted.sTargetAddress.targetName);
			   if(targetToBeDeleted.sFilterProfile != null)
				   deleteSnmpV3NotifyFilterProfile(targetToBeDeleted.sFilterProfile.targetParamsName);
		   }
	 }
	 /**
	  * Joins three node tables into SnmpV3Target records. Each address row whose name starts with
	  * p is paired with the params row and filter profile whose names equal its targetAddrParams,
	  * ignoring case; when several match, the last in the node's order is kept. Any exception,
	  * including UNKNOWN from the getters, is logged and ends the scan, returning the targets
	  * collected so far.
	  */
	 private SnmpV3Target[] getSnmpV3TargetList(){
		  sSnmpV3TargetParams[] sParamaList = null;
		  sSnmpV3TargetAddress[] sAdressList = null;
		  sSnmpV3NotifyFilterProfile[] sFilterProfileList = null;
		  List list = new ArrayList();
		  try{
			  sParamaList		 =  getSnmpV3TargetParams();
			  sAdressList		 =  getSnmpV3TargetAddress();
			  sFilterProfileList =  getSnmpV3NotifyFilterProfile(); 
			  for(int i=0;i < sAdressList.length;i++ ){
				  SnmpV3Target  sTarget = new SnmpV3Target();
				  if(sAdressList[i].targetName.startsWith("p")) // only rows named by getRowName()
				  {
					  sTarget.sTargetAddress = sAdressList[i];
					  // set sTargetParam
					  for(int j=0;j <sParamaList.length;j++){
						  if(sAdressList[i].targetAddrParams.equalsIgnoreCase(sParamaList[j].name)){
							  sTarget.sParams = sParamaList[j];
						  }
					  }
					  // set notify filter profile
					  for(int j=0;j <sFilterProfileList.length;j++){
						  if(sAdressList[i].targetAddrParams.equalsIgnoreCase(sFilterProfileList[j].targetParamsName)){
							  sTarget.sFilterProfile  = sFilterProfileList[j];
						  }
					  }
					  if(null != sTarget.sTargetAddress && null != sTarget.sParams)
						  list.add(sTarget);  // add to list only if there is both target Params and address
				  }
			  }
		  }catch(Exception e){
			  e.printStackTrace();
			  db.println("Error in getting SnmpV3 Trap Params: "+e);
		  }
		return (SnmpV3Target[])list.toArray(new SnmpV3Target[list.size()]);
     }
	 
	 /**
	  * Turns each joined target into a UI trap destination, recovering the global flag and the
	  * security tag from the stored tag list.
	  */
	 public SnmpV3TrapDestination[] getSnmpV3TrapDestination(){
	     SnmpV3Target[] trapDestinations = getSnmpV3TargetList();
	     SnmpV3TrapDestination[] snmpTrapAray = new SnmpV3TrapDestination[trapDestinations.length];
	     for (int i = 0; i < trapDestinations.length; i++) {
	    	 SnmpV3Target target = trapDestinations[i]; 
	    	 // The profile name stays empty when the target has no filter profile.
	    	 String profileName = "";
	    	 if(null != target.sFilterProfile){
	    		 profileName = target.sFilterProfile.profileName;
	    	 }
	    	 String tagList = target.sTargetAddress.tagList; 
	    	 String targetTag = "_targetTag__";
	    	 boolean global = true;
	    	 // When the fixed tag is present the destination is not global and the tag's 12
	    	 // characters are cut from the front, so _targetTag__ abc becomes a space then abc; a
	    	 // global entry is stored with the same leading space and kept as is.
	    	 if(tagList.contains(targetTag.subSequence(0, targetTag.length()))){
	    		 global = false;
	    		 tagList = tagList.substring(targetTag.length(), tagList.length());
	    	 }
	    	 snmpTrapAray[i] = new SnmpV3TrapDestination(target.sParams.username,
	    			 									 target.sParams.securityLevel,
	    			                                     target.sTargetAddress.ipAddress,
	    			                                     target.sTargetAddress.udpSocketNumber,
	    			                                     tagList,
	    			                                     profileName,
	    			                                     global);
	     }
	     return snmpTrapAray;
	 }

	/**
	 * Accepts a UI container, whose dotted IP string is parsed by InetUtil.makeIpAddr and wrapped
	 * by IpAddrFactory, or a ready sSnmpV3TargetAddress; anything else fails the cast.
	 */
	public void setSnmpV3TargetAddressWrapper(Object obj) {
		if(obj instanceof SnmpV3TargetAddressContainer){
			SnmpV3TargetAddressContainer container = (SnmpV3TargetAddressContainer)obj;
			sSnmpV3TargetAddress nObj = new sSnmpV3TargetAddress();
			nObj.ipAddress = IpAddrFactory.getIpAddr(InetUtil.makeIpAddr(container.getipAddress()));
			nObj.retryCount = container.getretryCount();
			nObj.timeout = container.gettimeout();
			nObj.tagList = container.gettagList();
			nObj.udpSocketNumber = container.getudpSocketNumber();
			nObj.targetAddrParams = container.gettargetAddrParams();
			nObj.targetName = container.gettargetName();
			setSnmpV3TargetAddress(nObj);
		}else{
			setSnmpV3TargetAddress((sSnmpV3TargetAddress)obj);
		}
	}

	/**
	 * Inverse conversion: the IP becomes a dotted string, the form checkIfTargetAddressExists
	 * compares against.
	 */
	public SnmpV3TargetAddressContainer[] getSnmpV3TargetAddressWrapper(){
		sSnmpV3TargetAddress[] sTargetAddress = getSnmpV3TargetAddress();
		SnmpV3TargetAddressContainer[] resArray = new SnmpV3TargetAddressContainer[sTargetAddress.length];
		for (int i = 0; i < sTargetAddress.length; i++) {
			SnmpV3TargetAddressContainer container = new SnmpV3TargetAddressContainer(sTargetAddress[i].targetName,
																				      InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(sTargetAddress[i].ipAddress)),
																				      sTargetAddress[i].udpSocketNumber,
																				      sTargetAddress[i].timeout,
																				      sTargetAddress[i].retryCount,
																				      sTargetAddress[i].tagList,
																				      sTargetAddress[i].targetAddrParams);
			resArray[i] = container;
		}
		return resArray;
	}
	 
	  public sSnmpV3Proxy[] getSnmpV3Proxy() {
			  try {
				  return (sSnmpV3Proxy[])snmpV3Proxy.get();
			  } catch(UserException e) {
				  throw doUnknown("getSnmpV3Proxy",e);
			  }
		  }
		
		  public void deleteSnmpV3Proxy(String userName) {
			  try {
				  snmpV3Proxy.set(userName);
			  } catch(UserException e) {
				  throw doUnknown("deleteSnmpV3Proxy",e);
			  }
		  }
		
		  public void setSnmpV3Proxy(sSnmpV3Proxy group) {
			  try {
				  snmpV3Proxy.set(group);
			  } catch(UserException e) {
				  throw doUnknown("setSnmpV3Proxy",e);
			  }
		  }
		  
		/**
		 * A SnmpV3ProxyContainer is copied field by field, with the proxy type int mapped by
		 * SnmpV3ProxyType.from_int; any other argument must be the proxy name String to delete.
		 */
		public void setSnmpV3ProxyWrapper(Object obj) {
			if(obj instanceof SnmpV3ProxyContainer){
				SnmpV3ProxyContainer container = (SnmpV3ProxyContainer)obj;
				sSnmpV3Proxy nObj = new sSnmpV3Proxy();
				nObj.contextEngineid = container.getcontextEngID();
				nObj.contextEngineidlen = container.getcontextEngIDLength();
				nObj.context_name = container.getcontextName();
				nObj.multiple_target_out = container.getmultipleTargetOut();
				nObj.proxy_name = container.getproxyName();
				nObj.proxy_type = SnmpV3ProxyType.from_int(container.getproxyType());
				nObj.single_target_out = container.getsingleTargetOut();
				nObj.target_params_in = container.gettargetParamsIn();
				setSnmpV3Proxy(nObj);
			}else{
				// proxy name
				deleteSnmpV3Proxy((String)obj);
			}			
		}

		/**
		 * Container arguments follow the order setProxyFwd and setProxyTrapFwd use: name, engine
		 * ID bytes and length, context name, params in, single target out, multiple target out,
		 * type int.
		 */
		public SnmpV3ProxyContainer[] getSnmpV3ProxyListWrapper(){
			sSnmpV3Proxy[] resObj = getSnmpV3Proxy();
			SnmpV3ProxyContainer[] resArray = new SnmpV3ProxyContainer[resObj.length];
			for (int i = 0; i < resObj.length; i++) {
				SnmpV3ProxyContainer container = new SnmpV3ProxyContainer(resObj[i].proxy_name,
																			 resObj[i].contextEngineid,
																			 resObj[i].contextEngineidlen, 
																			 resObj[i].context_name,
																			 resObj[i].target_params_in,
																			 resObj[i].single_target_out,
																			 resObj[i].multiple_target_out,
																			 resObj[i].proxy_type.value());		
				resArray[i] = container;
			}
			return resArray;
		}

	  
		
		/**
		 * Builds one SnmpV3ProxyFwd for each read or write proxy row by following its names into
		 * the address and params tables. Each lookup fetches its table again through the holders,
		 * so one entry costs several table reads.
		 */
		public ArrayList getSnmpV3ProxyFwd(){
			// read and write proxy forwarding entries
			sSnmpV3Proxy[] forwardingList = getSnmpV3Proxy();
			ArrayList list = new ArrayList();
			for(int i = 0; i < forwardingList.length; i++){				
				if(forwardingList[i].proxy_type.value() == SnmpUtil._ProxyType_Read ||
				   forwardingList[i].proxy_type.value() == SnmpUtil._ProxyType_Write ){
				// size holds the IP of the address row named by single_target_out; timeout and
				// secLevel1 hold the user and level of the params row named by target_params_in;
				// contextName and secLevel hold the user and level of the params row that this
				// address points to.
				String size = getValueFromTargetAddress(1, forwardingList[i].single_target_out);
				String timeout = getValueFromTargetParams(2, forwardingList[i].target_params_in);
				String contextName = getRemoteUserDetailFromTargetParams(2, forwardingList[i].single_target_out);
				String secLevel = getRemoteUserDetailFromTargetParams(3, forwardingList[i].single_target_out);
				String type = "";
				// Any type other than read becomes WRITE; only read and write rows pass the filter
				// above.
				if(forwardingList[i].proxy_type.value() == SnmpUtil._ProxyType_Read){
					type = "READ";
				} else{
					type = "WRITE";
				}
				String secLevel1 = getValueFromTargetParams(3, forwardingList[i].target_params_in); 
				SnmpV3ProxyFwd fwd = new SnmpV3ProxyFwd(forwardingList[i].proxy_name,
														 SnmpUtil.toStringEngineID(forwardingList[i].contextEngineid,forwardingList[i].contextEngineidlen),
														 size,
														 timeout,
														 secLevel1,
														 contextName,
														 secLevel,
														 type);

				list.add(fwd);
				}
			}
			return list;
		}

		/**
		 * Builds one SnmpV3ProxyTrapFwd for each trap-type proxy row; multiple_target_out is
		 * reported as the target tag, and user and level come from the params row named by
		 * target_params_in.
		 */
		public ArrayList getSnmpV3ProxyTrapFwd(){
			// trap proxy forwarding entries
			sSnmpV3Proxy[] trapForwardingList = getSnmpV3Proxy();
			ArrayList list = new ArrayList();
			for(int i = 0; i < trapForwardingList.length; i++){
				if(trapForwardingList[i].proxy_type.value() == SnmpUtil._ProxyType_Trap ){
					
					String userName = getValueFromTargetParams(2, trapForwardingList[i].target_params_in);
						String securityLevel = getValueFromTargetParams(3, trapForwardingList[i].target_params_in);
						
						
						SnmpV3ProxyTrapFwd trapFwd= new SnmpV3ProxyTrapFwd(trapForwardingList[i].proxy_name,
																			SnmpUtil.toStringEngineID(trapForwardingList[i].contextEngineid, trapForwardingList[i].contextEngineidlen),
																			trapForwardingList[i].multiple_target_out,
																			userName,
																			securityLevel);
					list.add(trapFwd);	
				}
			}
			return list;
		}

		
		/**
		 * Rejects an entry equal in all seven fields to one from getSnmpV3ProxyFwd, then creates
		 * what is missing: params rows for the incoming and outgoing users, an address row on port
		 * 161 with timeout 10000 and retry count 10 pointing at the outgoing params, and the proxy
		 * row tying them to the engine ID. Existing params and address rows are reused. Names come
		 * from the millisecond clock plus offsets 0, 2, 3 and 4, so rows made in one millisecond
		 * still get different names.
		 */
		public void setProxyFwd(String engineID, String targetIP, String incomingUser, String incomingSecLevel,  String outGoingUSer , String outGoingSecurityLevel , String typeOfForwarding) throws SnmpProxyConfigAlreadyExists{
			boolean errorFlag = false;
			//Check if the current value exists...		
			ArrayList listFwd = getSnmpV3ProxyFwd();
			for(int i = 0; i < listFwd.size(); i++){
				SnmpV3ProxyFwd p = (SnmpV3ProxyFwd)listFwd.get(i);
				// The stored local level is normalised with getSecLevelStdString before comparing;
				// the other fields are compared as stored.
				if(engineID.compareTo(p.contextEngID) == 0 && 
				   targetIP.compareTo(p.targetIP) == 0 &&
				   incomingUser.compareTo(p.localUser) == 0 &&
				   incomingSecLevel.compareTo(SnmpUtil.getSecLevelStdString(p.localUserSecLevel)) == 0 &&
				   outGoingUSer.compareTo(p.remoteUser) == 0 &&
				   outGoingSecurityLevel.compareTo(p.remoteUserSecLevel) == 0 &&
				   typeOfForwarding.compareTo(p.proxyType) == 0){
					errorFlag = true;
					break;
				}
			}
			if(errorFlag){
				String msg = "SNMPv3 Proxy configuration already exists";
			    throw new SnmpProxyConfigAlreadyExists(msg);
			}else{
				try {
					// The last argument 3 is the model value matched here and also stored in any
					// params row created below.
					SnmpV3TargetParamsContainer existingTargetParam = checkIfTargetParamExists(incomingUser, SnmpUtil.getSecurityLevel(incomingSecLevel), 3);
					if(null == existingTargetParam){
						String paramName  = Long.toString(System.currentTimeMillis());
						existingTargetParam = new SnmpV3TargetParamsContainer(paramName,3, incomingUser,SnmpUtil.getSecurityLevel(incomingSecLevel));
						setSnmpV3TargetParamsWrapper(existingTargetParam);
					}
					// The padded engine ID string becomes bytes, and half its length is passed as
					// the ID length: a 10-character padded ID gives length 5.
					String engID = SnmpUtil.getEngineIDPadded(engineID);
					byte[] engIDByteArray = SnmpUtil.toBytesEngineID(engID, engID.length());

					SnmpV3TargetParamsContainer existingTargetParamlocalUser = checkIfTargetParamExists(outGoingUSer, SnmpUtil.getSecurityLevel(outGoingSecurityLevel ),3);
					if(null == existingTargetParamlocalUser){
						String paramName  = Long.toString(System.currentTimeMillis()+2);
						existingTargetParamlocalUser = new SnmpV3TargetParamsContainer(paramName,3, outGoingUSer,SnmpUtil.getSecurityLevel(outGoingSecurityLevel));
						setSnmpV3TargetParamsWrapper(existingTargetParamlocalUser);
					}
					// check target address
					SnmpV3TargetAddressContainer container = checkIfTargetAddressExists (targetIP,161,10000,10,"",existingTargetParamlocalUser.getparamsName());
					if(null == container){
						String addrName = Long.toString(System.currentTimeMillis()+3);
						container = new SnmpV3TargetAddressContainer(addrName, targetIP, (short)161, 10000, 10, "", existingTargetParamlocalUser.getparamsName());
						setSnmpV3TargetAddressWrapper(container);
					}

					String proxyName = Long.toString(System.currentTimeMillis()+4);
					SnmpV3ProxyContainer proxyContainer = new SnmpV3ProxyContainer(proxyName, engIDByteArray, engID.length()/2,"",existingTargetParam.getparamsName(),container.gettargetName(), "", SnmpUtil.getProxyType(typeOfForwarding));
					setSnmpV3ProxyWrapper(proxyContainer);			
					// The pause of at least 10 ms moves the clock past proxyName's offset of 4
					// before any further call takes new names.
					Thread.sleep(10);
				} catch (InterruptedException e) {
					db.printStackTrace(e);
					db.println("Error while setting Proxy configuration .... delay interrupted");
				}
			}
		}
		
		/**
		 * Trap forwarding needs only the incoming params row. The proxy row carries the engine ID,
		 * that params name, an empty single target and type as the multiple-target tag. Duplicates
		 * are detected against getSnmpV3ProxyTrapFwd by engine ID, tag, user and normalised level.
		 */
		public void setProxyTrapFwd(String engineID, String type, String incomingUser, String incomingSecurityLevel) throws SnmpProxyConfigAlreadyExists{
			boolean errorFlag = false;

			//check if the current value exists...
			ArrayList trapfwdList = getSnmpV3ProxyTrapFwd();
			for(int i = 0; i < trapfwdList.size(); i++){
				SnmpV3ProxyTrapFwd p = (SnmpV3ProxyTrapFwd)trapfwdList.get(i);
				if(engineID.compareTo(p.contextEngID) == 0 && 
				   type.compareTo(p.targetTag) == 0 &&
				   incomingUser.compareTo(p.incomingUser) == 0 &&
				   incomingSecurityLevel.compareTo(SnmpUtil.getSecLevelStdString(p.secLevel)) == 0){
					errorFlag = true;
					break;
				}
			}
			if(errorFlag){
				String msg = "SNMPv3 Proxy configuration already exists";
		    	throw new SnmpProxyConfigAlreadyExists(msg);
			}else{
				String engID = SnmpUtil.getEngineIDPadded(engineID);
				byte[] engIDByteArray = SnmpUtil.toBytesEngineID(engID, engID.length());
				SnmpV3TargetParamsContainer existingTargetParam = checkIfTargetParamExists(incomingUser, SnmpUtil.getSecurityLevel(incomingSecurityLevel), 3);
				if(null == existingTargetParam){
					String paramName  = Long.toString(System.currentTimeMillis());
					existingTargetParam = new SnmpV3TargetParamsContainer(paramName,3, incomingUser,SnmpUtil.getSecurityLevel(incomingSecurityLevel));
					setSnmpV3TargetParamsWrapper(existingTargetParam);
				}
				// Offset 1 sets the proxy name apart from the params name taken from the clock
				// just above.
				String proxyName = Long.toString(System.currentTimeMillis()+1);
				SnmpV3ProxyContainer existingProxy = new SnmpV3ProxyContainer(proxyName, engIDByteArray, engID.length()/2,"",existingTargetParam.getparamsName(),"",type, SnmpUtil._ProxyType_Trap);
				setSnmpV3ProxyWrapper(existingProxy);			
			}			
		}		
		
		/**
		 * Returns the first user whose name equals userName1, or null when none matches or the
		 * fetch fails; a failure is logged only when debug output is on.
		 */
		public SnmpV3ProxyUser checkIfUserExists(String userName1){
			try{
				SnmpV3ProxyUser[] existingUsers = getSnmpV3UserWrapper();
				for (int i = 0; i < existingUsers.length; i++) {
					if(existingUsers[i].getuserName().equals(userName1))
						return existingUsers[i]; 
				}
			}catch (Exception e) {
				if(db.on()){
					db.printStackTrace(e);
					db.println("Error while fetching SNMPv3 users");
				}
			}
			return null;
		}
		
		/**
		 * Returns the first params container matching user name, level int and model int, or null;
		 * errors are swallowed and logged as in checkIfUserExists.
		 */
		public SnmpV3TargetParamsContainer checkIfTargetParamExists(String userName, int securityLevel, int mpm){
			try{
				SnmpV3TargetParamsContainer[] paramCont = getSnmpV3TargetParamsWrapper();
				for (int i = 0; i < paramCont.length; i++) {
					if(paramCont[i].getuserName().equals(userName) &&
					   paramCont[i].getSecurityLevel() == securityLevel &&
					   paramCont[i].getMpm() == mpm)
						return paramCont[i]; 
				}
			}catch (Exception e) {
				if(db.on()){
					db.printStackTrace(e);
					db.println("Error while fetching SNMPv3 Target Params data");
				}
			}
			return null;
		}

		/**
		 * Matches the dotted IP, tag list and params name together with the fixed port 161,
		 * timeout 10000 and retry count 10 that setProxyFwd writes; null when nothing matches or
		 * the fetch fails.
		 */
		public SnmpV3TargetAddressContainer checkIfTargetAddressExists(String ipAddress, int udpPortNumber, int timeout, int retryCount, String tagList, String targetAddParams){
			try{
				SnmpV3TargetAddressContainer[] targetCont = getSnmpV3TargetAddressWrapper();
				for (int i = 0; i < targetCont.length; i++) {
					if(targetCont[i].getipAddress().equals(ipAddress) &&
					   targetCont[i].getudpSocketNumber() == 161 &&
					   targetCont[i].gettimeout() == 10000 &&
					   targetCont[i].getretryCount() == 10 &&
					   targetCont[i].gettagList().equals(tagList)&&
					   targetCont[i].gettargetAddrParams().equals(targetAddParams))
						return targetCont[i]; 
				}
			}catch (Exception e) {
				if(db.on()){
					db.printStackTrace(e);
					db.println("Error while fetching SNMPv3 Target Address data");
				}
			}
			return null;
		}

		// type 2 returns the user name, type 3 the security level
		private String getRemoteUserDetailFromTargetParams(int type, String paramsName){
			// Two hops: the address row whose targetName equals paramsName gives a params name,
			// and that params row gives the answer. For example, address a with targetAddrParams b
			// leads to params b and its user name for type 2. Any other type, a missing row at
			// either hop, or an error yields null.
			String rName = null;
			try{
				SnmpV3TargetAddressContainer[] targetCont = getSnmpV3TargetAddressWrapper();
				for (int i = 0; i < targetCont.length; i++) {
					if(targetCont[i].gettargetName().equals(paramsName)){
						rName = targetCont[i].gettargetAddrParams();
						break;
					}
				}
				if(rName != null){
					SnmpV3TargetParamsContainer[] paramCont = getSnmpV3TargetParamsWrapper();
					for (int i = 0; i < paramCont.length; i++) {
						if(paramCont[i].getparamsName().equals(rName)){
							if(2 == type)
								return paramCont[i].getuserName();
							else if(3 == type)
								return SnmpUtil.securityLevel[paramCont[i].getSecurityLevel()].getKey();
						}
					}
				}
			}catch (Exception e) {
				if(db.on()){
					db.printStackTrace(e);
					db.println("Error while fetching SNMPv3 Target Address data");
				}
			}
			return null;
		}
		
		/**
		 * Single hop from a params name: 2 gives the user name, 3 the key of
		 * SnmpUtil.securityLevel indexed by the level int. The first row with that name decides,
		 * so an unknown type returns null there, and an index outside the array is caught and also
		 * yields null.
		 */
		private String getValueFromTargetParams(int requiredType, String paramsName){
			try{
				SnmpV3TargetParamsContainer[] paramCont = getSnmpV3TargetParamsWrapper();
				for (int i = 0; i < paramCont.length; i++) {
					if(paramCont[i].getparamsName().equals(paramsName)){
						switch (requiredType) {
						case 2:
							return paramCont[i].getuserName();
						case 3:
							return SnmpUtil.securityLevel[paramCont[i].getSecurityLevel()].getKey();
						default:
							return null;
						}
					}
				}
			}catch (Exception e) {
				if(db.on()){
					db.printStackTrace(e);
					db.println("Error while fetching SNMPv3 Target Params data");
				}
			}
			return null;
		}
	  
		/**
		 * Looks up an address row by target name; 1 gives its dotted IP and 5 its tag list, other
		 * types null.
		 */
		private String getValueFromTargetAddress(int requiredType, String paramsName){
			try{
				SnmpV3TargetAddressContainer[] targetCont = getSnmpV3TargetAddressWrapper();
				for (int i = 0; i < targetCont.length; i++) {
					if(targetCont[i].gettargetName().equals(paramsName)){
						switch (requiredType) {
						case 1:
							return targetCont[i].getipAddress();
						case 5:
							return targetCont[i].gettagList();
						default:
							return null;
						}
					}
				}
			}catch (Exception e) {
				if(db.on()){
					db.printStackTrace(e);
					db.println("Error while fetching SNMPv3 Target Address data");
				}
			}
			return null;
		}
	  
	  public sSnmpV3TargetParams[] getSnmpV3TargetParams(){
		  try {
			  return (sSnmpV3TargetParams[])snmpV3TargetParams.get();
		  } catch(UserException e) {
			  throw doUnknown("getSnmpV3TArgetParams",e);
		  } 
	  }
	  
	  public void deleteSnmpV3TargetParams(String paramsName){
		  try {
			  snmpV3TargetParams.set(paramsName);
		  } catch(UserException e) {
			  throw doUnknown("deleteSnmpV3TargetParams",e);
		  }
	  }
	  
	  /**
	   * Distinct params names in unspecified order; the same HashSet approach as the other name
	   * lists.
	   */
	  public String[] getSnmpV3Params(){
		   sSnmpV3TargetParams[] paramsArray = getSnmpV3TargetParams();
		   Set set = new HashSet();
		   for (int i = 0; i < paramsArray.length; i++) {
			   set.add(paramsArray[i].name);
		   }
		   return (String[]) set.toArray(new String[set.size()]);
	  }

	  public void setSnmpV3TargetParams(sSnmpV3TargetParams sParams){
		  try {
			  snmpV3TargetParams.set(sParams);
		  } catch(UserException e) {
			  throw doUnknown("setSnmpV3TargteParams",e);
		  }
	  }
	  /**
	   * Container to IDL params, mapping model and level ints with from_int; any other argument is
	   * deleted as a params name String.
	   */
	  public void setSnmpV3TargetParamsWrapper(Object obj) {
		  if(obj instanceof SnmpV3TargetParamsContainer){
			 SnmpV3TargetParamsContainer container = (SnmpV3TargetParamsContainer)obj;
			 sSnmpV3TargetParams sParams = new sSnmpV3TargetParams();
			 sParams.model = SnmpMPM.from_int(container.getMpm());
			 sParams.name = container.getparamsName();
			 sParams.username = container.getuserName();
			 sParams.securityLevel = SnmpV3SecurityLevel.from_int(container.getSecurityLevel());
			 setSnmpV3TargetParams(sParams);
		  }else{
			  deleteSnmpV3TargetParams((String)obj);
		  }
	  }
	  
	  /**
	   * Model and level leave as ints via value(), the form checkIfTargetParamExists compares
	   * against.
	   */
	  public SnmpV3TargetParamsContainer[] getSnmpV3TargetParamsWrapper() {
		  
		sSnmpV3TargetParams[] paramsArray = getSnmpV3TargetParams();
		SnmpV3TargetParamsContainer[] resArray = new SnmpV3TargetParamsContainer[paramsArray.length];
		for (int i = 0; i < paramsArray.length; i++) {
			SnmpV3TargetParamsContainer container = new SnmpV3TargetParamsContainer(paramsArray[i].name,
																					paramsArray[i].model.value(),
																					paramsArray[i].username,
																					paramsArray[i].securityLevel.value());
			resArray[i] = container;
		}
		return resArray;
	}
	  
		public sSnmpV3Access[] getSnmpV3Access() {
		   try {
		      return (sSnmpV3Access[])snmpV3Access.get();
		   } catch(UserException e) {
		      throw doUnknown("getSnmpAccess",e);
		   }
		}
		
		/**
		 * Key order {level, group} matches what the SnmpV3Access holder casts.
		 */
		public void deleteSnmpV3Access(SnmpV3SecurityLevel level,String groupName) {
			try {
				Object[] obj = new Object[2];
				obj[0] = level;
				obj[1] = groupName;
				snmpV3Access.set(obj);
		    } catch(UserException e) {
		      throw doUnknown("getSnmpAccess",e);
		    }
		}
		
		public void setSnmpV3Access(sSnmpV3Access group) {
		   try {
		      snmpV3Access.set(group);
		   } catch(UserException e) {
		      throw doUnknown("getSnmpAccess",e);
		   }
		}
	  
		public sSnmpV3ViewTreeFamily[] getSnmpV3ViewTreeFamily(){
			   try {
			      return (sSnmpV3ViewTreeFamily[])snmpV3ViewTreeFamily.get();
			   } catch(UserException e) {
			      throw doUnknown("getSnmpV3ViewTreeFamily",e);
			   }
		}	
		
	    /**
	     * Only this delete path maps xConfigError to ConfigError; its other failures, and every
	     * failure of setSnmpV3ViewTreeFamily, become UNKNOWN.
	     */
	    public void deleteSnmpV3ViewTreeFamily(String viewName,sSnmpOID viewTree) throws ConfigError{
	    	try {
		    	Object[] obj = new Object[2];
		    	obj[0] = viewName;
		    	obj[1] = viewTree;
		    	snmpV3ViewTreeFamily.set(obj);
		    } catch( xConfigError e ){
		    	throw new ConfigError(e);
		    } catch(UserException e) {
		    	throw doUnknown("deleteSnmpV3ViewTreeFamily",e);
		    }
	    }
	  
	    public void setSnmpV3ViewTreeFamily(sSnmpV3ViewTreeFamily sViewTree){
		   try {
		      snmpV3ViewTreeFamily.set(sViewTree);
		   } catch(UserException e) {
		      throw doUnknown("setSnmpV3ViewTreeFamily",e);
		   }   
	    }	
	  
	    public String[] getSnmpV3ViewTreeList(){
	    	sSnmpV3ViewTreeFamily[] treeArray = getSnmpV3ViewTreeFamily();
		   Set set = new HashSet();
		   for (int i = 0; i < treeArray.length; i++) {
			   set.add(treeArray[i].viewName);
		   }
		   return (String[]) set.toArray(new String[set.size()]);
	  }
	  
	    public sSnmpV3NotifyFilter[] getSnmpV3NotifyFilter(){
	    		try {
	    			return (sSnmpV3NotifyFilter[])snmpV3NotifyFilter.get();
	    		} catch(UserException e) {
	    			throw doUnknown("getSnmpV3NotifyFilter",e);
	    		}
	   }
	    
	    /**
	     * Distinct profile names across notify filters; a profile with several OIDs appears once.
	     */
	    public String[] getSnmpV3ProfileList(){
	    	sSnmpV3NotifyFilter[] snmpArray = getSnmpV3NotifyFilter();
		   Set set = new HashSet();
		   for (int i = 0; i < snmpArray.length; i++) {
			   set.add(snmpArray[i].profileName);
		   }
		   return (String[]) set.toArray(new String[set.size()]);
	  }
	  
	    public void deleteSnmpV3NotifyFilter(String profileName,sSnmpOID viewTree){
	    	try {
	    		Object[] obj = new Object[2];
	    		obj[0] = profileName;
	    		obj[1] = viewTree;
	    		snmpV3NotifyFilter.set(obj);
	    	} catch(UserException e) {
	    		throw doUnknown("deleteSnmpV3NotifyFilter",e);
	    	}
	    }

	    public void setSnmpV3NotifyFilter(sSnmpV3NotifyFilter sNotify){
	    	try {
	    		snmpV3NotifyFilter.set(sNotify);
	    	} catch(UserException e) {
	    		throw doUnknown("setSnmpV3NotifyFilter",e);
	    	}
	    }
	  
	    public sSnmpV3NotifyFilterProfile[] getSnmpV3NotifyFilterProfile(){
	    	try {
	    		return (sSnmpV3NotifyFilterProfile[])snmpV3NotifyFilterProfile.get();
	    	} catch(UserException e) {
	    		throw doUnknown("getSnmpV3NotifyFilterProfile",e);
	    	}	
	    }
	  
	    public void deleteSnmpV3NotifyFilterProfile(String paramName){
	    	try {
	    		snmpV3NotifyFilterProfile.set(paramName);
	    	} catch(UserException e) {
	    		throw doUnknown("deleteSnmpV3NotifyFilterProfile",e);
	    	}	
	    }
	  
	    public void setSnmpV3NotifyFilterProfile(sSnmpV3NotifyFilterProfile sFilter){
	    	try {
	    		snmpV3NotifyFilterProfile.set(sFilter);
	    	} catch(UserException e) {
	    		throw doUnknown("setSnmpV3NotifyFilterProfile",e);
	    	}
	    }
	    
	    public sSnmpV3Notify[] getSnmpV3Notify(){
	    	try {
	    		return (sSnmpV3Notify[])snmpV3Notify.get();
	    	} catch(UserException e) {
	    		throw doUnknown("getSnmpV3Notify",e);
	    	}
	    }
	    
		/**
		 * Distinct tags from the notify table, in unspecified order.
		 */
		public String[] getSnmpV3TagList(){
			sSnmpV3Notify[] snmpV3Array = getSnmpV3Notify();
			Set set = new HashSet();
			for (int i = 0; i < snmpV3Array.length; i++) {
				set.add(snmpV3Array[i].tag);
			}
			return (String[]) set.toArray(new String[set.size()]);
		}

	    /**
	     * Receives system events from the dispatcher. obj must be an IObjectMessageInfo or the
	     * cast throws ClassCastException. The holders are refreshed before changed and
	     * notifyObservers, so observers are told only after the refresh, and each receives
	     * ModelUpdateType.CHANGED.
	     */
	    public void update(Observable obs, Object obj) {
			Integer updateObject = ModelUpdateType.CHANGED;
			
			((IObjectMessageInfo)obj).getIndex();
			
			snmpV3User.update();
			snmpTrapDestinations.update();
			snmpSetEnable.update();
			snmpSetEnable.update();
			snmpProxyEnable.update();
			useGenericMib.update();

			changed();
			
			notifyObservers(updateObject);
		
			db.fine("SnmpModel.update(): Exit");
		
	}
	    /**
	     * Looked up through the IOR repository on every call; this model keeps no node reference
	     * of its own.
	     */
	    public General getNodeRef() {
	        return getIorRepository().getNodeRef();
	     }

	    public IorRepository getIorRepository(){
	    	return IorRepository.getInstance(nodeModel);

	    }

/**
 * Logs through db when it is non-null, then returns, rather than throws, a CORBA UNKNOWN carrying
 * the method name and the exception text; callers write throw doUnknown(...). UNKNOWN is
 * unchecked, so wrapped methods need no throws clause for it.
 */
public static UNKNOWN doUnknown(SDebug db, String method, UserException e) {
    if (db != null) {
       db.println("Caught unexpected exception in " + method);
       db.printStackTrace(e);
    }
    return new UNKNOWN("Caught unexpected exception in " + method + " : " + e);
 }

 /**
  * Instance form that logs through this model's debug channel.
  */
 private UNKNOWN doUnknown(String method, UserException e) {
    return doUnknown(db, method, e);
 }

}
