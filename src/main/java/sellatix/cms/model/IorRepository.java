/*
 * Keeps, for one node, a map from CORBA helper class names to narrowed object references, and
 * hands those references out through typed getters. init() resolves the node Root by fetching its
 * IOR over HTTP in getNodeRootRef, then asks Root for its top-level objects through the
 * TopLevelObjects value. For each object, initIorMap builds a helper class name from the IOR type
 * id, calls that helper's static narrow by reflection and stores the result in iorMap. Most
 * getters only read iorMap and throw CmsCommFailException on a miss; getNodeRootRef and
 * getSecurityRef fetch over HTTP and cache the result instead. The repository observes its node
 * for host-name changes, and dispose() empties the map so that init() can run again.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Alarm.AlarmManager;
import sellatix.cms.idl.Circuits.CircuitFactory;
import sellatix.cms.idl.Ds123Media.General;
import sellatix.cms.idl.Dwdm.Client;
import sellatix.cms.idl.Dwdm.Trunk;
import sellatix.cms.idl.Epos.CPP;
import sellatix.cms.idl.Epos.MSTBridge;
import sellatix.cms.idl.Epos.RPR;
import sellatix.cms.idl.Equipment.AiciModule;
import sellatix.cms.idl.Equipment.CardModule;
import sellatix.cms.idl.Equipment.ChassisModule;
import sellatix.cms.idl.Equipment.Container;
import sellatix.cms.idl.Equipment.Entity;
import sellatix.cms.idl.Equipment.EntityTable;
import sellatix.cms.idl.Equipment.EnvironAlarmInput;
import sellatix.cms.idl.Equipment.EnvironControlOutput;
import sellatix.cms.idl.Equipment.IModule;
import sellatix.cms.idl.Equipment.OpticalPort;
import sellatix.cms.idl.Equipment.Orderwire;
import sellatix.cms.idl.Equipment.PassiveModule;
import sellatix.cms.idl.Equipment.PluggableModule;
import sellatix.cms.idl.EtherL2Media.EtherL2Module;
import sellatix.cms.idl.EtherL2Media.SvlanCircuits;
import sellatix.cms.idl.EtherL2Media.SvlanProfile;
import sellatix.cms.idl.Event.EventManager;
import sellatix.cms.idl.Node.Defaults;
import sellatix.cms.idl.Node.NetworkConfig;
import sellatix.cms.idl.Node.Root;
import sellatix.cms.idl.Node.sNamedRef;
import sellatix.cms.idl.OSI.LapdFactory;
import sellatix.cms.idl.OSI.RouterManager;
import sellatix.cms.idl.OSI.SubnetManager;
import sellatix.cms.idl.OSI.TarpConfig;
import sellatix.cms.idl.Optics.AmplifiedOpticalLine;
import sellatix.cms.idl.Optics.OchAllocation;
import sellatix.cms.idl.Optics.OpticalChannel;
import sellatix.cms.idl.Optics.OpticalLine;
import sellatix.cms.idl.Optics.OpticalMultiplexSection;
import sellatix.cms.idl.OpticsTopology.DwdmOpticalSetup;
import sellatix.cms.idl.OpticsTopology.OchncCircuits;
import sellatix.cms.idl.OpticsTopology.OpticalPatchCord;
import sellatix.cms.idl.OpticsTopology.VirtualLink;
import sellatix.cms.idl.OspfTopology.OSPFTopo;
import sellatix.cms.idl.OverheadCircuits.OverheadCircuitFactory;
import sellatix.cms.idl.ServerTrail.Trail;
import sellatix.cms.idl.Ucp.Ipcc;
import sellatix.cms.idl.Ucp.UcpInterface;
import sellatix.cms.idl.Ucp.UcpNeighbor;
import sellatix.cms.idl.Ucp.UcpNode;
import sellatix.cms.idl.UcpCircuits.CircuitOrigin;
import sellatix.cms.idl.UcpCircuits.CircuitTermination;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.SDebug;
import sellatix.util.ior.IiopProfile;
import sellatix.util.ior.Ior;
import sellatix.util.ior.IorFactory;
import sellatix.util.orb.IOngORB;
import sellatix.util.orb.OngORB;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Observable;

import org.omg.CORBA.UserException;

/**
 * This class owns the storage used to hold all referenced model Corba
 * object and their references.  It provides methods to fetch and
 * access the referenced objects.
 * <ul>
 * <li>call init() following construction and before use</li>
 * <li>use dispose() to allow for re-initialization following a disconnection.</li>
 *     <li>use destroy() when no more use is required.</li>
 * </ul>
 */
public class IorRepository extends Model {

   /**
    * Each key is the fully qualified name of a generated helper class, read from its Class object.
    * A getter finds its reference only if initIorMap, or one of the fetching getters, stored the
    * entry under exactly this string.
    */
   static final private String alarmMgrKey =
      sellatix.cms.idl.Alarm. AlarmManagerHelper.class.getName();
   static final private String circuitFactoryKey =
      sellatix.cms.idl.Circuits.CircuitFactoryHelper.class.getName();
   static final private String ohCircuitFactoryKey =
      sellatix.cms.idl.OverheadCircuits.OverheadCircuitFactoryHelper.class.getName();
   static final private String ds123MediaKey =
      sellatix.cms.idl.Ds123Media.GeneralHelper.class.getName();
   static final private String etherBridgeKey =
      sellatix.cms.idl.Epos.MSTBridgeHelper.class.getName();
   static final private String etherCPPKey =
      sellatix.cms.idl.Epos.CPPHelper.class.getName();
   static final private String rprKey =
      sellatix.cms.idl.Epos.RPRHelper.class.getName();
   static final private String entityKey =
      sellatix.cms.idl.Equipment.EntityHelper.class.getName();
   static final private String environAlarmInputKey =
      sellatix.cms.idl.Equipment.EnvironAlarmInputHelper.class.getName();
   static final private String environControlOutputKey =
      sellatix.cms.idl.Equipment.EnvironControlOutputHelper.class.getName();
   static final private String orderwireKey =
      sellatix.cms.idl.Equipment.OrderwireHelper.class.getName();
   static final private String containerKey =
      sellatix.cms.idl.Equipment.ContainerHelper.class.getName();
   static final private String opticalPortKey =
      sellatix.cms.idl.Equipment.OpticalPortHelper.class.getName();
   static final private String iModuleKey =
      sellatix.cms.idl.Equipment.IModuleHelper.class.getName();
   static final private String cardModuleKey =
      sellatix.cms.idl.Equipment.CardModuleHelper.class.getName();
   static final private String aiciModuleKey =
      sellatix.cms.idl.Equipment.AiciModuleHelper.class.getName();
   static final private String pluggableModuleKey =
      sellatix.cms.idl.Equipment.PluggableModuleHelper.class.getName();
   static final private String chassisModuleKey =
      sellatix.cms.idl.Equipment.ChassisModuleHelper.class.getName();
   static final private String entityTableKey =
      sellatix.cms.idl.Equipment.EntityTableHelper.class.getName();

   static final private String etherMediaKey =
      sellatix.cms.idl.EtherMedia.GeneralHelper.class.getName();
   static final private String etherL2Key =
      sellatix.cms.idl.EtherL2Media.GeneralHelper.class.getName();
   static final private String etherL2ModuleKey =
      sellatix.cms.idl.EtherL2Media.EtherL2ModuleHelper.class.getName();
   static final private String eventMgrKey =
      sellatix.cms.idl.Event. EventManagerHelper.class.getName();
   static final private String ifKey =
      sellatix.cms.idl.If.GeneralHelper.class.getName();
   static final private String iosConfigKey =
      sellatix.cms.idl.IosConfig.GeneralHelper.class.getName();
   /**
    * Read by both getNodeRef and getNodeOperationsRef, so the same stored entry is returned under
    * two static types.
    */
   static final private String nodeKey =
      sellatix.cms.idl.Node.GeneralHelper.class.getName();
   static final private String nodeNetKey =
      sellatix.cms.idl.Node.NetworkConfigHelper.class.getName();
   static final private String nodeDefaultsKey =
      sellatix.cms.idl.Node.DefaultsHelper.class.getName();
   /**
    * Written only by getNodeRootRef, which caches the Root it fetched over HTTP under this key.
    */
   static final private String nodeRootKey =
      sellatix.cms.idl.Node.RootHelper.class.getName();

   static final private String ospfTopologyKey =
      sellatix.cms.idl.OspfTopology.OSPFTopoHelper.class.getName();
   static final private String rmonKey =
      sellatix.cms.idl.Rmon.GeneralHelper.class.getName();
   /**
    * Written only by getSecurityRef, which fetches and caches on first use instead of relying on
    * initIorMap.
    */
   static final private String securityKey =
      sellatix.cms.idl.Security.GeneralHelper.class.getName();
   static final private String sonetKey =
      sellatix.cms.idl.SonetMedia.GeneralHelper.class.getName();
   static final private String sonetFactoryKey = 
      sellatix.cms.idl.SonetTopology.SonetFactoryHelper.class.getName();
   static final private String overheadFactoryKey = 
      sellatix.cms.idl.SonetTopology.OverheadFactoryHelper.class.getName();
   static final private String synchronizationKey =
      sellatix.cms.idl.Synchronization.SyncHelper.class.getName();

   static final private String ucpCircuitOriginsKey =
      sellatix.cms.idl.UcpCircuits.CircuitOriginHelper.class.getName();
   static final private String ucpCircuitTerminationsKey =
      sellatix.cms.idl.UcpCircuits.CircuitTerminationHelper.class.getName();
   static final private String ucpNodeKey =
      sellatix.cms.idl.Ucp.UcpNodeHelper.class.getName();
   static final private String ucpNeighborKey =
      sellatix.cms.idl.Ucp.UcpNeighborHelper.class.getName();
   static final private String ucpInterfaceKey =
      sellatix.cms.idl.Ucp.UcpInterfaceHelper.class.getName();
   static final private String ipccKey =
      sellatix.cms.idl.Ucp.IpccHelper.class.getName();

   static final private String dwdmTrkKey =
      sellatix.cms.idl.Dwdm.TrunkHelper.class.getName();
   static final private String dwdmCliKey =
      sellatix.cms.idl.Dwdm.ClientHelper.class.getName();
   static final private String opticsLineKey =
      sellatix.cms.idl.Optics.OpticalLineHelper.class.getName();
   static final private String opticsAmpliKey =
      sellatix.cms.idl.Optics.AmplifiedOpticalLineHelper.class.getName();
   static final private String opticsChannelKey =
      sellatix.cms.idl.Optics.OpticalChannelHelper.class.getName();
   static final private String ochAllocationKey = 
      sellatix.cms.idl.Optics.OchAllocationHelper.class.getName();
   static final private String opticsMuxKey =
      sellatix.cms.idl.Optics.OpticalMultiplexSectionHelper.class.getName();
   static final private String fcMediaKey =
      sellatix.cms.idl.FCMedia.GeneralHelper.class.getName();
   static final private String opticalPatchCordKey =
      sellatix.cms.idl.OpticsTopology.OpticalPatchCordHelper.class.getName();
   static final private String dwdmOpticalSetupKey =
       sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupHelper.class.getName();
   static final private String ochncCircuitsKey =
       sellatix.cms.idl.OpticsTopology.OchncCircuitsHelper.class.getName();
   static final private String vlinkKey =
       sellatix.cms.idl.OpticsTopology.VirtualLinkHelper.class.getName();
   

   static final private String osiKey = 
      sellatix.cms.idl.OSI.GeneralHelper.class.getName();
   static final private String lapdKey =
      sellatix.cms.idl.OSI.LapdFactoryHelper.class.getName();
   static final private String tarpKey =
      sellatix.cms.idl.OSI.TarpConfigHelper.class.getName();
   static final private String routerKey =
      sellatix.cms.idl.OSI.RouterManagerHelper.class.getName();
   static final private String subnetKey =
      sellatix.cms.idl.OSI.SubnetManagerHelper.class.getName();

   static final private String serverTrailKey = 
      sellatix.cms.idl.ServerTrail.TrailHelper.class.getName();
   static final private String lmpMgrKey =
      sellatix.cms.idl.Lmp.GeneralHelper.class.getName();
   
   static final private String svlanProfileKey =
      sellatix.cms.idl.EtherL2Media.SvlanProfileHelper.class.getName();
   static final private String svlanCircuitKey = 
      sellatix.cms.idl.EtherL2Media.SvlanCircuitsHelper.class.getName();
   
   static final private String passiveModuleKey = 
      sellatix.cms.idl.Equipment.PassiveModuleHelper.class.getName();
   
   
   
   
	
   /** The model node that publishes updates to ior. */
   private NodeModelDelegate node;
	
   /**
    * The top-level Corba Objects of the node root.
    */
   private TopLevelObjects topLevelObjects;
    
   /** Store IOR objects by helper class name. */
   private HashMap iorMap;
    
   /** Node host name. */
   private String nodeHostName;
    
   /** Singleton factory for this class. */
   static private NodeSingletonFactory<IorRepository> sfactory = 
      new NodeSingletonFactory<IorRepository>(
            IorRepository.class);
    
   /**
    * Wraps the Root.topLevelObjects() call as a value bound to the node. getTopLevelObjects passes
    * the current Root to the inherited get, which reaches getValue below.
    */
   private class TopLevelObjects extends NonCachedValue {
	   
	   /**
		* Constructor
		* @param name The name of the value.
		*/
	   public TopLevelObjects(String name) {
		   // Reads the outer node field, so the repository must have assigned node before creating
		   // this value; the constructor does so in that order.
		   super(IorRepository.this.node, name);  
	   }
	   
	   /**
		* Get a list of top Corba objects from the node.
		* @param rootRef Must be a Root instance.
		* @return A LinkedList containing all top-level Corba object references.
		* Null if the node returns no references.
		*/
	   protected Object getValue(Object rootRef) throws UserException {
		   // Collects only the object references, in the order the node returned them. The names
		   // are used just for debug output.
		   LinkedList locTlo = new LinkedList();
		   
		   sNamedRef[] loref = ((Root)rootRef).topLevelObjects();
		   // A null array from the node yields null rather than an empty list, so any caller
		   // iterating the result must allow for null.
		   if (loref == null) {
			   return null;
		   }
		   if (IorRepository.this.db.on()) {
			   IorRepository.this.db.println("The TopLevelObjects are: ");
		   }
		   for (int ii=0; ii <loref.length;ii++) {
			   if (IorRepository.this.db.on()) {
				   IorRepository.this.db.println(loref[ii].name + loref[ii].ref);
			   }
			   locTlo.add(loref[ii].ref);
		   }
		   return locTlo;
	   }
	   
	   /**
	    * Lets code that holds only this value object reach the repository that owns it.
	    */
	   public Object outer() {
      return IorRepository.this;
    }
	   
   } // TopLevelObjects
	
   /**
    * @param node The model node that will publish updates to ior.
    * @return The instance of IorRepository associated with node.
    */
   static public IorRepository getInstance(NodeModelDelegate node) {
      // Delegates to the shared NodeSingletonFactory, which creates instances through the private
      // constructor taking a NodeModelDelegate.
      return sfactory.getInstance(node);
   }
    
   /**
    * Constructor 
    * @param node The model node that will publish updates to ior.
    */
   private IorRepository(NodeModelDelegate node) {
      // The debug channel is a child of the node's channel, named after this class.
      super(node.getChildDebug(IorRepository.class));
      if (db.on())
         db.println("IorRepository Constructor");
      this.node = node;
      // Created after node is set, because the TopLevelObjects constructor passes the outer node
      // to its base class.
      this.topLevelObjects =
         new TopLevelObjects("IorRepository::topLevelObjects");
      this.iorMap = new HashMap();
      // The host name is captured once here; later changes arrive only through update() on a
      // CHANGED notice or through setHostName.
      this.nodeHostName = this.node.getHostName();
      this.index = 0;
		
      // Register with the node, which publishes updates to the IOR.
      node.addObserver(this);
   }
    
   /**
    * Constructor that does not register with a node for any updates.
    */
   private IorRepository() {
      // Sets only the debug channel. node, iorMap and topLevelObjects stay null, which is why
      // dispose checks iorMap for null before clearing it.
      super(new SDebug("IorRepository"));
   }
    
   /**
    * Fetch the list of top level Corba Objects from the node root.
    * @return A LinkedList containing all top-level Corba object references.
    * @throws UserException Throws a UserException if an error occurs.
    */
   public LinkedList getTopLevelObjects()
   throws UserException, IOException, MalformedURLException {
      // Resolves Root first, which may trigger an HTTP fetch on a cache miss, then lets the
      // TopLevelObjects value query it. The cast holds because getValue builds a LinkedList or
      // returns null.
      return (LinkedList)topLevelObjects.get(getNodeRootRef());
   }

   private String getHelperClassNameFor(final IOngORB oOrb,
                                        final org.omg.CORBA.Object oCorbaObject)
   throws IOException
   {
      // The type id has the form "IDL:<module path>:<version>", so the text between the first and
      // last colon is the slash-separated interface path. Example:
      // "IDL:sellatix/cms/idl/Ds123Media/General:1.0" gives "sellatix/cms/idl/Ds123Media/General".
      Ior iiThisType = IorFactory.parse(oOrb.object_to_string(oCorbaObject));
      final String sTyp = iiThisType.getTypeId();  // object's interface, i.e. "IDL:sellatix/cms/idl/Ds123Media/General:1.0"
      final String sSuffix = "Helper";
      // If the type id contains no colon, iFirst becomes 0 and iLast becomes -1, and the substring
      // call below throws StringIndexOutOfBoundsException.
      final int iFirst = sTyp.indexOf(':') + 1;
      final int iLast = sTyp.lastIndexOf(':');
      // The "sellatix.cms.idl." prefix is added to the interface path, so the example above becomes
      // "sellatix.cms.idl.sellatix.cms.idl.Ds123Media.GeneralHelper". The map keys are built from
      // Helper class names as well, and lookups only hit when both spellings agree.
      return "sellatix.cms.idl." + sTyp.substring(iFirst,iLast).replace('/','.') + sSuffix;
   }
    
   /**
    * Intialize the iorMap from the list of top level Corba Objects.
    * @throws Exception Throws an Exception if an error occurs.
    */
   private void initIorMap()
   throws Exception 
   {
      // Kept outside the loop so the catch blocks can log which helper name was being tried when a
      // step failed.
      String sHelperName = null;
      // This call may fetch and cache Root in iorMap, so it must run before the clear below, whose
      // effect on that entry is described there.
      Iterator oIterator = getTopLevelObjects().iterator();
      // Parameter signature of the static narrow(org.omg.CORBA.Object) method that generated
      // helpers declare.
      Class[] oClassArray = { org.omg.CORBA.Object.class };
      // A one-element argument array that is refilled on each pass, so invoke receives the current
      // object as narrow's only parameter.
      org.omg.CORBA.Object[] oCorbaObjectArray = new org.omg.CORBA.Object[1];
      IOngORB oOrb = OngORB.instance();
      // Clearing after the Root fetch also drops the Root entry that getNodeRootRef just cached,
      // unless a top-level object later lands under the same key. The next getNodeRootRef call
      // then fetches Root again.
      iorMap.clear();
      while (oIterator.hasNext()) {
         try {
             oCorbaObjectArray[0] = (org.omg.CORBA.Object)oIterator.next();
             sHelperName = getHelperClassNameFor(oOrb, oCorbaObjectArray[0]);
             // Class.forName loads the helper named by the type id; a ClassNotFoundException is
             // skipped and only logged, so top-level objects without a local helper are left out
             // of the map.
             Method oMethod = Class.forName(sHelperName).getMethod("narrow", oClassArray);
             // narrow is static, so reflection ignores the first argument passed to invoke. The
             // narrowed reference comes back typed as the IDL interface.
             org.omg.CORBA.Object oObject = (org.omg.CORBA.Object)oMethod.invoke(oCorbaObjectArray[0], oCorbaObjectArray);
             // If two top-level objects map to the same helper name, the later one replaces the
             // earlier entry.
             iorMap.put(sHelperName, oObject);
         } catch (ClassNotFoundException ex) {
            // Ignore, it just means we don't have the class for this IDL
            if (db.on()) { db.println("initIorMap: no helper class " + sHelperName); }
         } catch (Exception ex) {
            // Bubble up for harsh treatment
            Exception e = ex;
            // Reflection wraps anything narrow throws in InvocationTargetException. Unwrapping
            // rethrows narrow's own exception, for example a CORBA system exception. A target that
            // is an Error stays wrapped.
            if (ex instanceof InvocationTargetException) {
               Throwable t = ((InvocationTargetException)ex).getTargetException();
               if (t instanceof Exception) { e = (Exception)t; }
            }
            if (db.on()) {
               db.println("initIorMap: " + e);
               SDebug.printStackTrace(e);
            }
            // Stops the loop at the first failure other than a missing class. init() reacts by
            // calling dispose, which clears the entries already stored.
            throw e;
         }
      }
   }

   // ----------------------- Convience methods for getting specific types ------------------------

   private CmsCommFailException commFail(String id)
   {
      // Built rather than thrown so that callers write "throw commFail(...)". With host "nodeA"
      // and id "Alarm" the message reads "nodeA: Attempt to access an uninitialized Alarm IOR".
      // The getters declare no throws clause, so this exception type is unchecked.
      CmsCommFailException ccfe =
         new CmsCommFailException(nodeHostName + ": Attempt to access an uninitialized " + id + " IOR");
      return ccfe;
   }

   /**
    * Used by the fetching getters when the HTTP fetch plus narrow gives no object. With host
    * "nodeA" and id "Node.Root" the text is "nodeA: Node.Root IOR not accessible".
    */
   private CmsCommFailException inaccessible(String id)
      {
      CmsCommFailException ccfe =
         new CmsCommFailException(nodeHostName + ": " + id + " IOR not accessible");
      return ccfe;
   }

   /**
    * A typical getter: one map lookup, a cast to the IDL interface, and CmsCommFailException when
    * initIorMap stored nothing under the key.
    */
   public AlarmManager getAlarmRef() {
      AlarmManager am = (AlarmManager)iorMap.get(alarmMgrKey);
      if (am == null)
         throw commFail("Alarm");
      return am;
   }

   public CircuitFactory getCircuitFactoryRef() {
      CircuitFactory cf = (CircuitFactory)iorMap.get(circuitFactoryKey);
      if (cf == null)
         throw commFail("CircuitFactory");
      return cf;
   }

   public OverheadCircuitFactory getOhCircuitFactoryRef() {
      OverheadCircuitFactory cf = (OverheadCircuitFactory)iorMap.get(ohCircuitFactoryKey);
      if (cf == null)
         throw commFail("Overhead CircuitFactory");
      return cf;
   }

   public General getDs123Ref() {
      General general = (General)iorMap.get(ds123MediaKey);
      if (general == null)
         throw commFail("Ds123Media.General");
      return general;
   }
    
   public MSTBridge getEtherBridgeRef() {
      MSTBridge mb = (MSTBridge)iorMap.get((etherBridgeKey));
      if (mb == null)
         throw commFail("MSTBridge");
      return mb;
   }

   public CPP getEtherCPPRef() {
      CPP cpp = (CPP)iorMap.get((etherCPPKey));
      if (cpp == null)
         throw commFail("CPP");
      return cpp;
   }

   public RPR getRPRRef() {
      RPR rpr = (RPR)iorMap.get((rprKey));
      if (rpr == null)
         throw commFail("RPR");
      return rpr;
   }
   
   /**
    * Builds its message inline instead of through commFail, so the wording differs and ends with a
    * period.
    */
   public OpticalPatchCord getOpticalPatchCordRef(){
	   OpticalPatchCord opticalPatchCord = (OpticalPatchCord)iorMap.get(opticalPatchCordKey);
	   if (opticalPatchCord == null)
         throw new CmsCommFailException(nodeHostName + ": An attempt was made to access an "
                 + "uninitialized OpticalPatchCord IOR.");
	   return opticalPatchCord;
   }
   
    
   public DwdmOpticalSetup getDwdmOpticalSetupRef() {
	   // This local named db hides the debug field of the same name for the rest of the method.
	   DwdmOpticalSetup db = (DwdmOpticalSetup)iorMap.get(dwdmOpticalSetupKey);
	   if (db == null)
          throw new CmsCommFailException(nodeHostName + ": An attempt was made to access an "
                 + "uninitialized DwdmOpticalSetup IOR.");
       return db;
   }
   
   /**
    * <i>Dwdm Storage IOR: Optics OCHNC Circuits. </i>
    * Perform an IOR based lookup for an OCHNC Circuit IOR in the node storage and
    *      return it to the caller, or if not found, throw an Exception.
    * @return The IOR for the circuits inside an OchncCircuit, or throw an Exception if
    *         the IOR cannot be retrieved from the node storage.
    */
    public OchncCircuits getOchncCircuitsRef() {
    	// As in getDwdmOpticalSetupRef, the local db hides the debug field inside this method.
    	OchncCircuits db = (OchncCircuits)iorMap.get(ochncCircuitsKey);
        if (db == null)
           throw new CmsCommFailException(nodeHostName + ": An attempt was made to access an "
                 + "uninitialized OchncCircuits IOR.");
       return db;
   }
    
   public Entity getEntityRef() {
      Entity e = (Entity)iorMap.get(entityKey);
      if (e == null)
         throw commFail("Entity");
      return e;
   }
    
   public EnvironAlarmInput getEnvironAlarmInputRef() {
      EnvironAlarmInput ai = (EnvironAlarmInput)iorMap.get(environAlarmInputKey);
      if (ai == null)
         throw commFail("EnvironAlarmInput");
      return ai;
   }

   public EnvironControlOutput getEnvironControlOutputRef() {
      EnvironControlOutput co = (EnvironControlOutput)iorMap.get(environControlOutputKey);
      if (co == null)
         throw commFail("EnvironControlOutput");
      return co;
   }

   public Orderwire getOrderwireRef() {
      Orderwire ow = (Orderwire)iorMap.get(orderwireKey);
      if (ow == null)
         throw commFail("Orderwire");
      return ow;
   }

   public Container getContainerRef() {
      Container c = (Container)iorMap.get(containerKey);
      if (c == null)
         throw commFail("Container");
      return c;
   }
    
   public OpticalPort getOpticalPortRef() {
      OpticalPort shelf = (OpticalPort)iorMap.get(opticalPortKey);
      if (shelf == null)
         throw commFail("OpticalPort");
      return shelf;
   }

   public IModule getIModuleRef() {
      IModule module = (IModule)iorMap.get(iModuleKey);
      if (module == null)
         throw commFail("IModule");
      return module;
   }

   public CardModule getCardModuleRef() {
      CardModule module = (CardModule)iorMap.get(cardModuleKey);
      if (module == null)
          throw commFail("CardModule");
      return module;
   }
   public AiciModule getAiciModuleRef() {
      AiciModule module = (AiciModule)iorMap.get(aiciModuleKey);
      if (module == null)
          throw commFail("AiciModule");
      return module;
   }
   public PluggableModule getPluggableModuleRef() {
      PluggableModule module = (PluggableModule)iorMap.get(pluggableModuleKey);
      if (module == null)
          throw commFail("PluggableModule");
      return module;
   }
   public ChassisModule getChassisModuleRef() {
      ChassisModule module = (ChassisModule)iorMap.get(chassisModuleKey);
      if (module == null)
          throw commFail("ChassisModule");
      return module;
   }

   public EntityTable getEntityTableRef() {
      EntityTable eTable = (EntityTable)iorMap.get(entityTableKey);
      if (eTable == null)
          throw commFail("EntityTable");
      return eTable;
   }
    
   public sellatix.cms.idl.EtherMedia.General getEtherMediaRef() {
      sellatix.cms.idl.EtherMedia.General etherMedia =
         (sellatix.cms.idl.EtherMedia.General)iorMap.get(
            etherMediaKey);
      if (etherMedia == null)
         throw commFail("EtherMedia");
      return etherMedia;
   }

   public sellatix.cms.idl.EtherL2Media.General getEtherL2Ref() {
      sellatix.cms.idl.EtherL2Media.General gexpEther =
         (sellatix.cms.idl.EtherL2Media.General)iorMap.get(
            etherL2Key);
      if (gexpEther == null)
         throw commFail("GEXPEther");
      return gexpEther;
   }

   /**
    * Uses the same "GEXPEther" label as getEtherL2Ref, so the exception text alone does not show
    * which of the two lookups missed.
    */
   public EtherL2Module getEtherL2ModuleRef() {
      EtherL2Module eLIRef = (EtherL2Module)iorMap.get(etherL2ModuleKey);
      if (eLIRef == null)
         throw commFail("GEXPEther");
      return eLIRef;
   }
    
   public PassiveModule getPassiveModuleRef() {
      PassiveModule pIref = (PassiveModule)iorMap.get(passiveModuleKey);
      if (pIref == null)
          throw commFail("PassiveModule");
      return pIref;
   }
   
   public EventManager getEventRef() {
      EventManager e = (EventManager)iorMap.get(eventMgrKey);
      if (e == null)
         throw commFail("Event");
      return e;
   }
    
   public sellatix.cms.idl.If.General getIfRef() {
      sellatix.cms.idl.If.General g = (sellatix.cms.idl.If.General)iorMap.get(ifKey);
      if (g == null)
         throw commFail("If.General");
      return g;
   }
    
   public sellatix.cms.idl.IosConfig.General getIosConfigRef() {
      sellatix.cms.idl.IosConfig.General g =
         (sellatix.cms.idl.IosConfig.General)iorMap.get(iosConfigKey);
      if (g == null)
         throw commFail("IosConfig");
      return g;
   }
    
   /**
    * Get the stored Node.General reference.
    * @return The Node referenced by the node's IOR.
    */
   public sellatix.cms.idl.Node.General getNodeRef() {
      sellatix.cms.idl.Node.General g = (sellatix.cms.idl.Node.General)iorMap.get(nodeKey);
      if (g == null)
         throw commFail("Node.General");
      return g;
   }

   /**
    * The stored Node.General reference, seen through If.GeneralOperations.
    */
   public sellatix.cms.idl.If.GeneralOperations getNodeOperationsRef()
   {
      // Casts the entry stored under nodeKey to If.GeneralOperations. A ClassCastException results
      // if the stored Node.General object does not implement that interface.
      sellatix.cms.idl.If.GeneralOperations g = (sellatix.cms.idl.If.GeneralOperations)iorMap.get(nodeKey);
      if (g == null)
         throw commFail("Node.GeneralOperations");
      return g;
   }
    
   public sellatix.cms.idl.Node.NetworkConfig getNodeNetRef() {
      NetworkConfig g = (NetworkConfig)iorMap.get(nodeNetKey);
      if (g == null)
         throw commFail("Node.Network");
      return g;
   }

    
   public sellatix.cms.idl.Node.Defaults getNodeDefaultsRef() {
      Defaults g = (sellatix.cms.idl.Node.Defaults)iorMap.get(nodeDefaultsKey);
      if (g == null)
         throw commFail("Node.Defaults");
      return g;
   }

   /**
    * Checks the cache first and otherwise fetches the Root IOR over HTTP under the key
    * "getIORNode::Root". Unlike the plain getters, it can build its own entry before init() has
    * run.
    */
   public sellatix.cms.idl.Node.Root getNodeRootRef()
      throws IOException, MalformedURLException 
   {
      Root r = (Root)iorMap.get(nodeRootKey);
      if (r != null) {
         if (db.on())
            db.println("getNodeRootRef(): using stored rootRef");
         return r;
      }

      // fetch node Root from IOR
      IOngORB orb = OngORB.instance();
      // getIOR returns null when the HTTP retriever gives no IOR string. Generated narrow returns
      // null for null input, so the check below covers both a missing IOR and a failed narrow.
      org.omg.CORBA.Object obj = getIOR(orb, nodeHostName, "getIORNode::Root");
      Root root = sellatix.cms.idl.Node.RootHelper.narrow(obj);
      if (root == null) {
         throw inaccessible("Node.Root");
      }

      // store the root for the next visit
      iorMap.put(nodeRootKey, root);
      if (db.on()) {
         db.println("getNodeRootRef(): got new rootRef");
      }
      return root;
   }
    
   public sellatix.cms.idl.Security.General getSecurityRef()
      throws IOException, MalformedURLException 
   {
      // first try stored value
      sellatix.cms.idl.Security.General secRef = 
         (sellatix.cms.idl.Security.General)iorMap.get(
            securityKey);
      if (secRef != null) {
         if (db.on())
            db.println("getSecurityRef(): using stored secRef");
         return secRef;
      }

      // fetch new sec IOR from node
      IOngORB orb = OngORB.instance();
      // The same fetch-and-cache pattern as getNodeRootRef, using the HTTP key
      // "getIORSecurity::General".
      org.omg.CORBA.Object obj = getIOR(orb, nodeHostName, "getIORSecurity::General");
      secRef = sellatix.cms.idl.Security.GeneralHelper.narrow(obj);
      if (secRef == null) {
         throw inaccessible("Security.General");
      }

      // store the IOR for the next visit
      iorMap.put(securityKey, secRef);
      if (db.on()) {
         db.println("getSecurityRef(): got new secRef");
      }
      return secRef;
   }
    
   public OSPFTopo getOspfTopologyRef() {
      OSPFTopo t = (OSPFTopo)iorMap.get(ospfTopologyKey);
      if (t == null)
         throw commFail("OSPFTopology");
      return t;
   }
    
   public sellatix.cms.idl.Rmon.General getRmonRef() {
      sellatix.cms.idl.Rmon.General rmon =
         (sellatix.cms.idl.Rmon.General)iorMap.get(rmonKey);
      if (rmon == null)
         throw commFail("Rmon");
      return rmon;
   }

   /**
    * Reads the same rmonKey entry as getRmonRef but returns null instead of throwing when the
    * entry is absent.
    */
   public sellatix.cms.idl.Rmon.General getEtherPmRef() {
      return (sellatix.cms.idl.Rmon.General)iorMap.get(rmonKey);
   }

   public sellatix.cms.idl.SonetMedia.General getSonetRef() {
      sellatix.cms.idl.SonetMedia.General sonet = 
         (sellatix.cms.idl.SonetMedia.General)iorMap.get(
            sonetKey);
      if (sonet == null)
         throw commFail("SonetMedia.General");
      return sonet;
   }

   public Trunk getDwdmTrkRef() {
      Trunk trk = (Trunk)iorMap.get(dwdmTrkKey);
      if (trk == null)
         throw commFail("Dwdm.Trunk");
      return trk;
   }
   
   public Client getDwdmCliRef() {
      Client client = (Client)iorMap.get(dwdmCliKey);
      if (client == null)
         throw commFail("Dwdm.Client");
      return client;
   }

   public AmplifiedOpticalLine getOpticsAmpliRef() {
      AmplifiedOpticalLine ampli =
         (AmplifiedOpticalLine)iorMap.get(opticsAmpliKey);
      if (ampli == null)
         throw commFail("Optics.AmplifiedOpticalLine");
      return ampli;
   }

   public OpticalChannel getOpticsChannelRef() {
      OpticalChannel oc = (OpticalChannel)iorMap.get(opticsChannelKey);
      if (oc == null)
         throw commFail("Optics.OpticalChannel");
      return oc;
   }

   public OchAllocation getOchAllocationRef () {
      OchAllocation oca = (OchAllocation)iorMap.get(ochAllocationKey);
      if ( oca == null)
         throw commFail("Optics.OchAllocation");
      return oca;
   }
   
   public OpticalLine getOpticsLineRef() {
      OpticalLine or = (OpticalLine)iorMap.get(opticsLineKey);
      if (or == null)
         throw commFail("Optics.OpticalLine");
      return or;
   }

   public OpticalMultiplexSection getOpticsMuxRef() {
      OpticalMultiplexSection m =
         (OpticalMultiplexSection)iorMap.get(
            opticsMuxKey);
      if (m == null)
         throw commFail("Optics.OpticalMultiplexSection");
      return m;
   }

   public sellatix.cms.idl.FCMedia.General getFCMediaRef() {
      sellatix.cms.idl.FCMedia.General fc =
         (sellatix.cms.idl.FCMedia.General)iorMap.get(fcMediaKey);
      if (fc == null)
         throw commFail("FCMedia");
      return fc;
   }

   // Sonet Factory
   public sellatix.cms.idl.SonetTopology.SonetFactory getSonetFactoryRef() {
      sellatix.cms.idl.SonetTopology.SonetFactory sf =
         (sellatix.cms.idl.SonetTopology.SonetFactory)iorMap.get(sonetFactoryKey);
      if (sf == null)
         throw commFail("SonetFactory");
      return sf;
   }

   public sellatix.cms.idl.SonetTopology.OverheadFactory getOverheadFactoryRef() {
      sellatix.cms.idl.SonetTopology.OverheadFactory ohf =
         (sellatix.cms.idl.SonetTopology.OverheadFactory)iorMap.get(overheadFactoryKey);
       if (ohf == null)
          throw commFail("OverheadFactory");
       return ohf;
   }
    
   public sellatix.cms.idl.Synchronization.Sync getSynchronizationRef() {
      sellatix.cms.idl.Synchronization.Sync sync =
         (sellatix.cms.idl.Synchronization.Sync)iorMap.get(
            synchronizationKey);
      if (sync == null)
      	throw commFail("Sync");
      return sync;
   }

   public CircuitOrigin getUcpCircuitOriginsRef() {
      CircuitOrigin co =
         (CircuitOrigin)iorMap.get(ucpCircuitOriginsKey);
      if (co == null)
         throw commFail("UcpCircuitOrigins");
      return co;
   }

   public CircuitTermination getUcpCircuitTerminationsRef() {
      CircuitTermination ct =
         (CircuitTermination)iorMap.get(ucpCircuitTerminationsKey);
      if (ct == null)
         throw commFail("UcpCircuitTerminations");
      return ct;
   }

   public UcpNode getUcpNodeRef() {
      UcpNode un = (UcpNode)iorMap.get(ucpNodeKey);
      if (un == null)
         throw commFail("UcpNodeRef");
      return un;
   }

   public UcpNeighbor getUcpNeighborsRef() {
      UcpNeighbor un = (UcpNeighbor)iorMap.get(ucpNeighborKey);
      if (un == null)
         throw commFail("UcpNeighborRef");
      return un;
   }
    
   public UcpInterface getUcpInterfacesRef() {
      UcpInterface ui =(UcpInterface)iorMap.get(ucpInterfaceKey);
      if (ui == null)
         throw commFail("UcpInterfaceRef");
      return ui;
   }

   public Ipcc getIpccsRef() {
      Ipcc ipcc = (Ipcc)iorMap.get(ipccKey);
      if ( ipcc == null ) 
      	throw commFail("IpccRef");
      return ipcc;
   }
   
   public VirtualLink getVirtualLinkRef(){
	   VirtualLink vl = (VirtualLink) iorMap.get(vlinkKey);
	   if ( vl == null )
		   throw commFail("OpticsTopology.VirtualLink");
	   return vl;
   }
    
   public Trail getServerTrailRef() {
      Trail server = (Trail)iorMap.get(serverTrailKey);
      if (server == null)
         throw commFail("ServerTrail.Trail");
      return server;
   }

   public sellatix.cms.idl.OSI.General getOSIRef() {
      sellatix.cms.idl.OSI.General g =
         (sellatix.cms.idl.OSI.General)iorMap.get(osiKey);
      if (g == null)
         throw commFail("OSI::General");
      return g;
   }

   public LapdFactory getLAPDRef() { 
      LapdFactory lapd = 
         (LapdFactory)iorMap.get(lapdKey);
		if (lapd == null)
		   throw commFail("OSI::LapdFactory");
		return lapd;
   }
   
   public TarpConfig getTARPRef() { 
      TarpConfig tarp =
         (TarpConfig)iorMap.get(tarpKey);
      if (tarp == null)
			throw commFail("OSI::TarpConfig");
      return tarp;
   }
   
   public RouterManager getOSIRouterRef() { 
      RouterManager router = 
         (RouterManager)iorMap.get(routerKey);
		if (router == null)
			throw commFail("OSI::RouterManager");
		return router;
   }
   
   public SubnetManager getOSISubnetRef() { 
      SubnetManager subnet =
         (SubnetManager)iorMap.get(subnetKey);
		if (subnet == null)
			throw commFail("OSI::SubnetManager");
		return subnet;
   }

   public sellatix.cms.idl.Lmp.General getLmpMgrRef() {
      sellatix.cms.idl.Lmp.General lmp =
         (sellatix.cms.idl.Lmp.General)iorMap.get(lmpMgrKey);
      if (lmp == null)
         throw commFail("Lmp::GeneralMgr");
      return lmp;
   }
   
   public SvlanProfile getSvlanProfileRef(){
	   SvlanProfile svlanProfile = (SvlanProfile)iorMap.get(svlanProfileKey);
	   if (svlanProfile == null)
	      throw commFail("EtherL2Media.SvlanProfile");
	   return svlanProfile;
   }
   
   public SvlanCircuits getSvlanCircuitsRef(){
	   SvlanCircuits svlanCircuits = (SvlanCircuits)iorMap.get(svlanCircuitKey);
	   if (svlanCircuits == null)
	      throw commFail("EtherL2Media.SvlanCircuits");
	   return svlanCircuits;
   }
   
    /**
     * The publisher must be the model NodeModelDelegate; a CHANGED
     * update refreshes the stored host name.
     *
     * @param o The publisher which has changed.  
     * @param arg Change type per ModelUpdateType.  
     */
    public void update(Observable o, Object arg) {
        // Updates from any other Observable are ignored; the comparison is by identity with the
        // node passed at construction.
        if (o == node) {
        	// Only CHANGED refreshes the host name. Entries already in iorMap are kept, so
        	// references obtained from the previous host stay until dispose.
        	if (arg == ModelUpdateType.CHANGED) {
        		nodeHostName = node.getHostName();
        	}
        }
    }
    
    /** Allow controlled access to the node model. */
    public INodeModel getNodeModel() {
        // Returns the same delegate object as getNodeModelDelegate, typed here as INodeModel.
        return node;
    }

    /** Allow controlled access to the node model delegate. */
    public NodeModelDelegate getNodeModelDelegate() {
        return node;
    }

    /**
     * Try fetching the IOR from each other host named in the Ior's
     * IIOP profiles, logging any failure.
     */
    private void checkIor(String host, String httpKey, String sIOR) {
        // A diagnostic pass only. It parses the IOR, walks its profiles, and tries an HTTP fetch
        // from each IIOP host that differs from the one already used. Results are discarded and
        // failures only logged, so this method never throws to getIOR.
        try {
            Ior iiIor = IorFactory.parse(sIOR);
            int lseq = iiIor.getNumProfiles();
            HashSet hosts = new HashSet();
            // Seeding the set with the original host stops it from being fetched a second time.
            // Further duplicates among the profiles are skipped by the same set.
            hosts.add(host);
            for (int ii = 0; ii < lseq; ++ii) {
                // Non-IIOP profiles carry no host, so they are skipped.
                if (iiIor.getProfileAt(ii).isIiopProfile()) {
                    IiopProfile iop = (IiopProfile)iiIor.getProfileAt(ii).getProfile();
                    String ipHost = iop.getHost();
                    if (hosts.contains(ipHost)) {
                        // already included, so nothing to check
                    } else {
                        // different host, check it out
                        hosts.add(ipHost);
                        try {
                            // Only whether this call succeeds matters; the returned IOR string is
                            // not used.
                            CtcHttpRetriever.getIOR(ipHost, httpKey);
                        } catch (Exception e) {
                            String mtxt = "getIOR(" + ipHost + ", " + httpKey + "): " + e;
                            db.println(mtxt);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            String msg = "checkIor(): " + ex;
            db.println(msg);
        }
    }

    /**
     * Fetch the Corba Object for the given node host and key.
     * @return The Corba object, or null if no IOR was returned.
     */
	protected org.omg.CORBA.Object getIOR(IOngORB orb, String host, String key)
   throws IOException, MalformedURLException 
   {
      org.omg.CORBA.Object obj = null;
      // Retrieves the stringified IOR from the node over HTTP under the given key, for example
      // "getIORNode::Root".
      String sIOR = CtcHttpRetriever.getIOR(host, key);
      if (sIOR != null) {
          // The check runs before conversion and does not change obj; a failing secondary host
          // only produces a log line.
          checkIor(host,key,sIOR);
          // string_to_object turns the stringified IOR into an object reference. A null sIOR skips
          // this step, so the method returns null.
          obj = orb.string_to_object(sIOR);
      }
      return obj;
    }

    /**
     * Initialize the model and load the iorMap.  On failure the
     * repository is disposed and the exception is rethrown.
     */
   public void init()
   throws ConnectException, UnknownHostException, NoRouteToHostException, Exception
   {
      // Base-class initialization runs first, and its exceptions propagate without the dispose
      // below.
      super.init0();
      try {
         initIorMap();
      } catch (Exception ex) {
         if (db.on())
            SDebug.printStackTrace(ex);
         // Disposing before rethrowing clears any partly filled map, so a later init() starts from
         // an empty repository.
         dispose();
         throw ex;
      }
   }
    
   /**
    * Reset the repository contents so that they are reloaded by the
    * next initialization.
    */
   public void dispose() {
      if (db.on())
         db.println("IorRepository dispose() called");
      // iorMap is null only on an instance built by the no-argument constructor.
      if (iorMap != null)
         iorMap.clear();
      super.dispose();
   }

   /**
    * Called only when Model is about to be totally discarded.
    */
   public void destroy() {
      super.destroy();
      // After this, topLevelObjects is null, so getTopLevelObjects and init() are not usable. The
      // map object itself is kept but emptied.
      topLevelObjects = null;
      iorMap.clear();
    }

   public void setHostName(String hostName) {
      if (db.on())
         db.println("setHostName: old - " + nodeHostName + ", new - " + hostName);
      // Affects only later HTTP fetches and exception messages. Entries cached for the previous
      // host, such as Root, stay in iorMap until it is cleared.
      nodeHostName = hostName;
   }

}
