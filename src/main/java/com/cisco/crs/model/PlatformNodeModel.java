/*
 * Models one networked node that is reached through a parent node model and adapts it to the
 * INodeModel interface. The constructor copies the NE type and login credentials from the parent.
 * It registers that login with the TTY session factory, then builds the CLI commander, the state
 * machine, the connection notifier and a set of sub-models, each handed this node. State-machine
 * changes arrive through update() and are turned by updateFSM() into init, reinit or reset. Those
 * calls flip the connection flag, which starts or stops the ModelPoller. Feature queries go first
 * through a table of reflective platform methods, with NodeFactory as the fallback. Node facts
 * such as NE type, node id and software version are fetched over HTTP by host name, and many
 * interface methods answer with fixed null, zero, false or empty values.
 */
package com.cisco.crs.model;

import sellatix.cms.INodeModelDelegate;
import sellatix.cms.IPlatform;
import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.loader.NodeFactory;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AbstractEntityModelFactory;
import sellatix.cms.model.AbstractSlotPolicy;
import sellatix.cms.model.AlreadyInUse;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.CircuitType;
import sellatix.cms.model.CmsCommFailException;
import sellatix.cms.model.CmsMissingFeatureException;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.DefaultGreTunnelExists;
import sellatix.cms.model.DefaultRouterConflict;
import sellatix.cms.model.DeprecatedMethodCalled;
import sellatix.cms.model.DestinationExists;
import sellatix.cms.model.Feature;
import sellatix.cms.model.IAlarmModel;
import sellatix.cms.model.IChassisModels;
import sellatix.cms.model.ICircuitFactoryModel;
import sellatix.cms.model.IConnectionModels;
import sellatix.cms.model.IDatabaseManagementModel;
import sellatix.cms.model.IDccConnectionTableModel;
import sellatix.cms.model.IDelayedUpgradeModel;
import sellatix.cms.model.IDwdmApcModels;
import sellatix.cms.model.IElementModels;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IEntityTableModel;
import sellatix.cms.model.IEtherBridgeModel;
import sellatix.cms.model.IEtherMacAddr;
import sellatix.cms.model.IFramingType;
import sellatix.cms.model.IInterfaceModels;
import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.IIpConfig;
import sellatix.cms.model.ILanRipConfigModel;
import sellatix.cms.model.ILinkModel;
import sellatix.cms.model.ILmpCtrlChannelModels;
import sellatix.cms.model.ILmpDataLinkModel;
import sellatix.cms.model.ILmpDataLinkModels;
import sellatix.cms.model.ILmpTeLinkModels;
import sellatix.cms.model.IModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.INodeAdapter;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.INodeOpticsTopologyModel;
import sellatix.cms.model.IOhCircuitFactoryModel;
import sellatix.cms.model.IOhConnectionModels;
import sellatix.cms.model.IOpticalPatchCordModel;
import sellatix.cms.model.IOspfLanConfigModel;
import sellatix.cms.model.IOspfTopologyModel;
import sellatix.cms.model.IPoller;
import sellatix.cms.model.IPoolModels;
import sellatix.cms.model.IPptListener;
import sellatix.cms.model.IProgressManager;
import sellatix.cms.model.IRamanModel;
import sellatix.cms.model.IRevertiveBehavior;
import sellatix.cms.model.IRipAddressSummaryModel;
import sellatix.cms.model.IRprModel;
import sellatix.cms.model.ISVlanProfileModels;
import sellatix.cms.model.ISecureIpConfig;
import sellatix.cms.model.ISecurityModel;
import sellatix.cms.model.IServerTrailsManager;
import sellatix.cms.model.ISideModels;
import sellatix.cms.model.ISnmpModel;
import sellatix.cms.model.IStateTransition;
import sellatix.cms.model.IStaticRoute;
import sellatix.cms.model.IStringTag;
import sellatix.cms.model.ISvlanCircuitModels;
import sellatix.cms.model.ISwUpgradeModel;
import sellatix.cms.model.ITdmProtocolType;
import sellatix.cms.model.ITermConnectionModel;
import sellatix.cms.model.IVcatTermModels;
import sellatix.cms.model.IVirtualLinksManager;
import sellatix.cms.model.InvalidData;
import sellatix.cms.model.InvalidMask;
import sellatix.cms.model.InvalidNextHop;
import sellatix.cms.model.InvalidNodeId;
import sellatix.cms.model.InvalidOperation;
import sellatix.cms.model.InvalidStaticDefaultRouteMask;
import sellatix.cms.model.InvalidStaticRouteToAllOnes;
import sellatix.cms.model.InvalidStaticRouteToBroadcast;
import sellatix.cms.model.InvalidStaticRouteToClassA;
import sellatix.cms.model.InvalidStaticRouteToClassB;
import sellatix.cms.model.InvalidStaticRouteToClassC;
import sellatix.cms.model.InvalidStaticRouteToClassDE;
import sellatix.cms.model.InvalidStaticRouteToInternalNet;
import sellatix.cms.model.InvalidStaticRouteToLocalNet;
import sellatix.cms.model.InvalidStaticRouteToSelf;
import sellatix.cms.model.InvalidStaticRouteToSelfSubnet;
import sellatix.cms.model.InvalidUpperBound;
import sellatix.cms.model.IpConfig;
import sellatix.cms.model.MaxStaticRoutes;
import sellatix.cms.model.Model;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchDefault;
import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.NoSuchProperty;
import sellatix.cms.model.ObjNotFound;
import sellatix.cms.model.OneNodeStatus;
import sellatix.cms.model.SecureIpConfig;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.event.IAlarmStore;
import sellatix.cms.model.event.IEventStore;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.cms.model.ucp.IUcpCircuits;
import sellatix.cms.model.ucp.IUcpLinks;
import sellatix.cms.model.vf.AbstractVersionedFeature;
import sellatix.cms.ui.IUiToolkit;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.DetailedLog;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.EventBus;
import sellatix.util.EventBusServices;
import sellatix.util.IPAddressTranslator;
import sellatix.util.InetUtil;
import sellatix.util.KDebug;
import sellatix.util.Pair;
import sellatix.util.SDebug;
import sellatix.util.SystemTime;
import sellatix.util.TDMTerminology;
import sellatix.util.job.IJobControl;
import sellatix.util.job.IJobProgressControl;
import sellatix.util.tty.CLIShowArpAction;
import sellatix.util.tty.TTYSessionFactory;
import sellatix.version.Ngrp;

import com.cisco.crs.Platform;
import com.cisco.crs.model.cn.ConnectionNotifier;
import com.cisco.crs.model.cn.FSM;
import com.cisco.crs.model.cn.PollerThread;
import com.cisco.crs.poller.ModelPoller;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import javax.naming.OperationNotSupportedException;

import org.omg.CORBA.StringHolder;

public class PlatformNodeModel extends Model
      implements INodeModelDelegate, INodeModel {

   /**
    * Parent node model. It supplies the NE type and credentials at construction, and the peer node
    * used by the framing and TDM queries and by the OSPF notification.
    */
   private INodeModel parent;
   private String hostName;
   private String neType;
   private int nodeId;

   private IPlatform pci;
   /**
    * Free-form name/value properties, held only in memory. It starts null: getProperty and
    * setProperty create it on first use, and removeProperty tolerates it being null.
    */
   private HashMap propertiesMap;
   /**
    * State machine whose current and previous states decide isInited(), isIncompatible() and which
    * of init, reinit or reset runs when it reports a change.
    */
   private FSM fsm;

   private ConnectionNotifier connectionNotifier;
   /**
    * Created lazily by startPollerThread(); it stays null until then, which is why destroy()
    * checks it.
    */
   private PollerThread pollerThread;
   private IConnectionModels connectionModels;
   private ICircuitFactoryModel circuitFactoryModel;
   /**
    * Held as the concrete AlarmStore so that getAlarmStore() can return it without a cast, while
    * getElementAlarmStore() exposes the same object through its interface.
    */
   private AlarmStore alarmStore;
   private IEventStore eventStore;
   private String userName;
   private String userPassword;
   private IVirtualLinksManager virtualLinksManager;
   private IElementModels elementModels;
   private SecurityModel securityModel;
   private IServerTrailsManager serverTrailsManager;
   private ISwUpgradeModel swUpgradeModel;
   private OpticalPatchCordModel opticalPatchCordModel;
   private INodeOpticsTopologyModel nodeOpticsTopologyModel;
   private OspfTopologyModel ospfTopologyModel;
   private ILmpCtrlChannelModels lmpCtrlChannelModels;
   private EntityTableModel entityTable;

   /**
    * Written only by setConnectionState(), and that method starts or stops the ModelPoller
    * whenever the value changes. It starts false, so the first init() is a real change and starts
    * the poller.
    */
   private boolean connected;
   private CLICommander commander;

   /**
    * Maps a Feature to the no-argument boolean method that answers it. It is filled once in
    * initializeProvidesMap() and read by provides(Feature).
    */
   private HashMap providesMap;
   
   /**
    * Cached name of the management interface, set by the first successful getMgmtIfName() lookup.
    */
   private String mgmtIf;

   /**
    * Version the node's software is compared with in checkSwVersionCompatibility(). The node's
    * trailing compatibility letter is stripped before the comparison.
    */
   private static final String CRS_SW_COMPATIBLE_VERSION = "03.9";
   
   /**
    * The order of steps matters here. hostName must be set before getIpAddr() is called for the
    * TTY login, pci must be set before initializeProvidesMap() reads its class, and providesMap
    * must exist before it is filled. Each sub-model receives this partly built node, so none of
    * them should rely on fields assigned after its own creation.
    */
   public PlatformNodeModel(INodeModel parent, KDebug kd, String hostName, int nodeId)
      throws UnknownHostException, CTCUserException {

      super(new SDebug(kd, "nmd"));
      this.parent = parent;
      this.hostName = hostName;
      this.nodeId = nodeId;
      this.pci = getPlatform();
      
      this.neType = parent.getNeType();
      this.userName = parent.getUserName();
      this.userPassword = parent.getUserPassword();
      this.connected = false;
      // The login is keyed by the translated display address of the host, so CLI sessions opened
      // for this node use the parent's credentials.
      TTYSessionFactory.instance().setLogin(getIpAddr(), userName, userPassword);
      this.commander = new CLICommander(this);
      
      this.fsm = new FSM(this);
      this.connectionNotifier = new ConnectionNotifier(this);

      this.connectionModels = new ConnectionModels(this);
      this.circuitFactoryModel = new CircuitFactoryModel(this);

      this.virtualLinksManager = new VirtualLinksManager(this);
      this.elementModels = new ElementModels(this);
      this.securityModel = new SecurityModel(this);
      this.serverTrailsManager = new ServerTrailsManager(this);
      this.opticalPatchCordModel = new OpticalPatchCordModel(this);
      this.swUpgradeModel = new SwUpgradeModel(this);
      this.nodeOpticsTopologyModel = new NodeOpticsTopologyModel(this);
      this.ospfTopologyModel = new OspfTopologyModel(this);
      this.lmpCtrlChannelModels = new LmpCtrlChannelModels(this);
      this.alarmStore = new AlarmStore();
      this.eventStore = new EventStore();
      this.entityTable = new EntityTableModel(this);
      
      this.providesMap = new HashMap();
      initializeProvidesMap();

   }
   
   /**
    * Returns the shared platform singleton. The constructor stores it in pci, and provides()
    * invokes feature methods on that object.
    */
   public IPlatform getPlatform() {
      return Platform.instance();
   }
   
   // Track features that are NE specific: each feature maps to the
   // platform method that answers whether it is supported.
   protected void initializeProvidesMap() throws AbstractCmsIOException {
      // Each lookup is made with getMethod() on the runtime class of the platform and an empty
      // (null) parameter list, so only public no-argument methods qualify. A missing method is
      // logged and skipped. Its feature then has no entry in the map, and provides() sends that
      // feature to NodeFactory instead.
      Class platClass = pci.getClass();

      try {
         Method method = platClass.getMethod("isExtendedESMCapable", null);
         providesMap.put(Feature.EXTENDED_ESM, method);
      } catch (NoSuchMethodException nsme) {
         if (db.on()) db.println("PlatformNodeModel.Platform.isExtendedESMCapable is missing!");
         SDebug.printStackTrace(nsme);
      }
      
      try {
         Method method = platClass.getMethod("isESMCapable", null);
         providesMap.put(Feature.ENHANCED_STATE_MODEL, method);
      } catch (NoSuchMethodException nsme) {
         if (db.on()) db.println("PlatformNodeModel.Platform.isESMCapable is missing!");
         SDebug.printStackTrace(nsme);
      }

      try {
         Method method = platClass.getMethod("isOTU2XPCapable", null);
         providesMap.put(Feature.OTU2_XP, method);
      } catch (NoSuchMethodException nsme) {
         if (db.on()) db.println("PlatformNodeModel.Platform.isOTU2XPCapable is missing!");
         SDebug.printStackTrace(nsme);
      }      
   }
      
   /**
    * These answers are fixed: null, false or zero, or the call does nothing. Callers must cope
    * with null sub-models and values from a node of this kind.
    */
   public AbstractEntityModelFactory getEntityModelFactory() { return null; }
   public AbstractSlotPolicy getSlotPolicy() { return null; }
   public NeDefaultsModel getNeDefaultsModel() { return null; }
   public IEtherMacAddr getNodeEtherMACAddress()
      throws AbstractCmsIOException { return null; }
   public IEtherMacAddr getSecureEtherMACAddress()
      throws AbstractCmsIOException { return null; }
   public void synchronizeAlarm() throws AbstractCmsIOException {}
   public boolean getSystemIsSdh() throws AbstractCmsIOException { return false; }
   public int getBiggestStitchedEtherPath() { return 0; }
   public boolean getSendPDIP() throws AbstractCmsIOException { return false; }
   public void setSendPDIP(boolean b)
      throws InvalidOperation, AbstractCmsIOException {}

   /**
    * Translates the stored host name to the actual address and returns that address's host name,
    * so the result can differ from getHostName().
    */
   public String getName() {
      return IPAddressTranslator.instance()
         .getActualAddress(getHostName()).getHostName();
   }
   public void setName(String name) throws AbstractCmsIOException {}

   public IStaticRoute[] getOspfStaticRoutes() { return null; }
   public boolean canSupportCircuitSize(int nodeType) { return false; }
   /**
    * Returns true only for a circuit type that is an OCh trail tunnel and a size of 31 or 19. For
    * example, a tunnel type with size 19 gives true, while the same type with size 20, or any
    * other type with size 31, gives false. The single-argument overload above always answers
    * false.
    */
   public boolean canSupportCircuitSize(int nodeType, int circSize) {
   
      CircuitType cType = CircuitType.getCircuitType(nodeType);
      if (cType.isOchTrailTunnelCircuitType() &&
            (circSize == 31 || circSize == 19)) {
         return true;
      }
  
      return false;
   }

   // Fixed placeholder coordinates.
   public String getLatitude() throws AbstractCmsIOException { return "N355900000"; }
   public String getLongitude() throws AbstractCmsIOException { return "W1105900000"; }
   public IRevertiveBehavior getUpsrReversion()
      throws AbstractCmsIOException { return null; }
   public IEntityModel[] getTimingRefEntities()
      throws AbstractCmsIOException { return null; }

   public short getUpsrSfBerLevel() throws AbstractCmsIOException { return 0; }
   public void setUpsrSfBerLevel(short b) throws AbstractCmsIOException {}
   public short getUpsrSdBerLevel() throws AbstractCmsIOException { return 0; }
   public void setUpsrSdBerLevel(short b) throws AbstractCmsIOException {}
   public short getUpsrSdBerLevel(int upsr)
      throws AbstractCmsIOException, InvalidOperation { return 0; }
   public void setUpsrSdBerLevel(int upsr, short b)
      throws AbstractCmsIOException, InvalidOperation, ConfigError {}
   public short getUpsrSfBerLevel(int upsr)
      throws AbstractCmsIOException, InvalidOperation { return 0; }
   public void setUpsrSfBerLevel(int upsr, short b)
      throws AbstractCmsIOException, InvalidOperation, ConfigError {}

   /**
    * Builds an IpConfig that puts the host's address in each of its four address positions, zero
    * in each short field and false in the final flag.
    */
   public IIpConfig getIpConfig() throws AbstractCmsIOException {
      getIpAddr();
      return new IpConfig(
                         InetUtil.makeIpAddr(getHostName()),
                         (short)0,
                         InetUtil.makeIpAddr(getHostName()),
                         (short)0,
                         (short)0,
                         InetUtil.makeIpAddr(getHostName()),
                         (short)0,
                         InetUtil.makeIpAddr(getHostName()),
                         false);
   }

   /**
    * Only the IP address is filled in; it comes from the translated display address of the host.
    * Every other field keeps the default given by the SecureIpConfig constructor.
    */
   public ISecureIpConfig getSecureIpConfig() throws AbstractCmsIOException {
      String ipStr = getIpAddr();
      ISecureIpConfig siC = new SecureIpConfig();
      siC.setIpAddress( InetUtil.makeIpAddr(ipStr) );
      return siC;
   }

   public boolean isSecureMode() throws AbstractCmsIOException { return false; }
   public void setOspfStaticRoute(IStaticRoute iSr)
      throws InvalidStaticRouteToSelf, InvalidStaticRouteToSelfSubnet,
         InvalidStaticRouteToAllOnes, InvalidStaticRouteToLocalNet,
         InvalidMask, InvalidStaticDefaultRouteMask,
         InvalidStaticRouteToInternalNet, InvalidStaticRouteToClassDE,
         InvalidStaticRouteToClassA, InvalidStaticRouteToClassB,
         InvalidStaticRouteToClassC, InvalidStaticRouteToBroadcast,
         InvalidNextHop, DefaultRouterConflict, MaxStaticRoutes,
         DestinationExists, DefaultGreTunnelExists {}
   public void deleteOspfStaticRoute(IIpAddr iI) {}
   /**
    * Converts the name to a Feature and defers to provides(Feature).
    */
   public boolean provides(String featurename) {
      return provides(Feature.nameToFeature(featurename));
   }
   /**
    * An integer with no matching Feature makes from_int() throw CmsMissingFeatureException. That
    * exception is swallowed here, so an unknown code simply answers false.
    */
   public boolean provides(int feature) {
      boolean p = false;
      try {
         p = provides(Feature.from_int(feature));
      } catch (CmsMissingFeatureException e) {}
      return p;
   }
   
   public AbstractVersionedFeature getVersionedFeature(Feature f) { 
      return null;
   }
   
   /**
    * Features listed in providesMap are answered by invoking the stored method; every other
    * feature is decided by NodeFactory. For example, OTU2_XP runs isOTU2XPCapable on the platform,
    * while a feature with no entry goes to NodeFactory. A null feature finds no entry in the
    * HashMap and also takes the NodeFactory branch.
    */
   public boolean provides(Feature feature) {
      boolean p = false;
      
      if (db.on()) db.println("provides( "
            + ((feature != null)?feature.toString():"NULL") + " )");
      
      Method featureMethod = (Method)providesMap.get(feature);
      
      // If it's not one of the features we track for platform stuff,
      // then pass it over to the NodeFactory to see if it can figure
      // out if the NE supports this feature or not.
      if (featureMethod != null) {
         try {
            // A method declared by an IPlatform type is invoked on the platform object, and any
            // other method is invoked on this node. The reflective result is a boxed Boolean.
            if (IPlatform.class.isAssignableFrom(featureMethod.getDeclaringClass())) {
               p = ((Boolean) featureMethod.invoke(pci, null)).booleanValue();
            } else {
               p = ((Boolean) featureMethod.invoke(this, null)).booleanValue();
            }
      
         } catch (IllegalAccessException iae) {
            SDebug.printStackTrace(iae);
         } catch (IllegalArgumentException ile) {
            SDebug.printStackTrace(ile);
         } catch (InvocationTargetException ite) {
            SDebug.printStackTrace(ite);
         }
      } else {
         if (db.on()) db.println("Feature '" + String.valueOf(feature) + "' is not NE specific, " +
                           "checking version specific.");
         p = NodeFactory.instance().provides(feature);
         
      }
      
      if (db.on()) {
         db.println("----provides( "
               + String.valueOf(feature) + " ) -> " + p);
      }

      return p;
   }

   /**
    * Always false. No feature is reported as dynamic for this node.
    */
   public boolean isDynamic(Feature feature) { return false; }
   public void shellDebugCommand(int cmdType, StringHolder lastRslt)
      throws InvalidOperation {}
   public boolean shellDiagnosticRetrieve(int cmdType, StringHolder lastRslt)
      throws InvalidOperation { return false; }
   public int swUpgrade() throws AbstractCmsIOException { return 0; }
   /**
    * Each call returns a new empty list, so callers may modify the result freely.
    */
   public ArrayList getMfgData() { return new ArrayList(); }
   public ArrayList getMfgData(int slot) { return new ArrayList(); }
   
   /**
    * A key that is absent, or stored with a null value, throws NoSuchProperty. Only a non-null
    * stored string is returned.
    */
   public String getProperty(String propName)
      throws NoSuchProperty, AbstractCmsIOException {
      String result = null;
      if (propertiesMap == null)
         propertiesMap = new HashMap();

      result = (String) propertiesMap.get(propName);

      if (result != null)
         return result;
      else
         throw new NoSuchProperty("name");
   }

   public void setProperty(String propName, String propValue)
         throws AbstractCmsIOException {
      if (propertiesMap == null)
         propertiesMap = new HashMap();
      propertiesMap.put(propName, propValue);
   }
   /**
    * Removing a missing key, or removing before any property has been set, does nothing and throws
    * nothing.
    */
   public void removeProperty(String propName)
      throws NoSuchProperty, AbstractCmsIOException {
      if (propertiesMap != null)
         propertiesMap.remove(propName);
   }

   public IConnectionModels getConnectionModels() {
      return connectionModels;
   }

   public IOhConnectionModels getOhConnectionModels() { return null; }
   public IVcatTermModels getVcatTermModels() { return null; }
   public IEntityTableModel getEntityTable() { return entityTable; }

   public IDatabaseManagementModel getDatabaseManagementModel() { return null; }

   /**
    * Both chassis accessors delegate to the entity table, so they return whatever it holds, which
    * may be nothing before init() has run entityTable.init().
    */
   public IEntityModel getChassis() { 
      return entityTable.getChassis();
   }

   public IEntityModel[] getChassisModels() {
      return entityTable.getAllChassis();
   }
   public IInterfaceModels getInterfaceModels() { return null; }
   public ISecurityModel getSecurityModel() { return securityModel; }
   public IEtherBridgeModel getEtherBridgeModel() { return null; }
   public IRprModel getRprModel() { return null; }
   public ICircuitFactoryModel getCircuitFactoryModel() {
      return circuitFactoryModel;
   }
   public IAlarmModel getAlarmModel() { return null; }
   public IUcpCircuits getUcpCircuits() { return null; }
   public IUcpLinks getUcpLinks() { return null; }
   public IOhCircuitFactoryModel getOhCircuitFactoryModel() { return null; }
   public IElementModels getIElementModels() { return elementModels; }
   public IOspfLanConfigModel getOspfLanConfigModel() { return null; }
   public IOspfTopologyModel getOspfTopologyModel() {
      return ospfTopologyModel;
   }
   public ILanRipConfigModel getLanRipConfigModel() { return null; }
   public IRipAddressSummaryModel getRipAddressSummaryModel() { return null; }
   public IPoolModels getPoolModels() { return null; }

   public INodeModel.AbstractConnectionNotifier getConnectionNotifier() {
      return connectionNotifier;
   }

   /**
    * Every session on this node is treated as SUPERUSER, whatever the logged-in user is.
    */
   public SecurityLevel getSecurityLevel() { return SecurityLevel.SUPERUSER; }
   public boolean getConnectionState() { return connected; }
   public boolean getInitializationState() { return isInited(); }
   /**
    * The node counts as initialised when the current state is INITED, when it has just moved from
    * INITED to RESETTING, or when it has moved from RESETTING to RETRY_INIT. This means a reset
    * that is being retried still reports the node as initialised.
    */
   public boolean isInited() {
      Integer state = fsm.getCurrentState();
      Integer oldState = fsm.getOldState();
      return (state == IStateTransition.INITED ||
            ((oldState == IStateTransition.INITED)
               && (state == IStateTransition.RESETTING)) ||
            ((oldState == IStateTransition.RESETTING)
               && (state == IStateTransition.RETRY_INIT)));
   }
   /**
    * Always true, and liteInit() does nothing, so no separate lite initialisation step exists for
    * this node.
    */
   public boolean isLiteInited() { return true; }

   /**
    * Creates and starts the poller thread only on the first call. Later calls reuse the existing
    * thread and only log whether it is alive.
    */
   public void startPollerThread() {
      if (db.on()) db.println("startPollerThread(): will start PollerThread");
      if (pollerThread == null) {
         pollerThread = new PollerThread(this);
         pollerThread.start();
      }
      
      if (pollerThread != null) {
         db.fine("poller Thread started, is it alive? " + pollerThread.isAlive());
      } else {
         db.println("poller Thread is Dead");
      }
   }

   public String getHostName() { return hostName; }
   public void setHostName(String hn) throws UnknownHostException { hostName = hn; }

   public String getEnvAlarmCode(int id) { return null; }
   public String getEnvAlarmDesc(int id) { return null; }

   public ClassLoader loader() { return this.getClass().getClassLoader(); }
   /**
    * This node is its own delegate, as getNodeModel() also shows.
    */
   public INodeModel getDelegate() { return this; }
   public INodeAdapter getNodeAdapter() { return null; }

   public String getUserName() { return userName; }
   public String getUserPassword() { return userPassword; }
   public Object getOrb() { return null; }
   public IProgressManager getProgressManager() { return null; }
   public IUiToolkit getUiToolkit() { return null; }

   public IAlarmStore getElementAlarmStore() { return alarmStore; }
   public AlarmStore getAlarmStore() { return alarmStore; }
   public IEventStore getElementEventStore() { return eventStore; }

   public short getTl1TcpPort() { return 0; }
   public boolean doesTl1UseSsh() { return false; }
   public boolean isTl1Enabled() { return false; }
   
   public int getNodeIpV4Add() { return 0; }
   public int[] getVWMasks() { return null; }
   public OneNodeStatus[] getNodeStatusList() throws AbstractCmsIOException { return null; }
   public IVirtualLinksManager getVirtualLinksManager() {
      return virtualLinksManager;
   }
   public ISideModels getSideModels() { return null; }
   public IServerTrailsManager getServerTrailsManager() {
      return serverTrailsManager;
   }
   public IDccConnectionTableModel getIDccConnectionTableModel() { return null; }
   public ITermConnectionModel getDccTermConnectionModel() { return null; }
   public ITermConnectionModel getLdccTermConnectionModel() { return null; }
   public ITermConnectionModel getGccTermConnectionModel() { return null; }
   public ITermConnectionModel getOscTermConnectionModel() { return null; }
   public int getNodeInputEntityIdx(int input) throws NoSuchEquipment { return 0; }
   public int getNodeOutputEntityIdx(int output) throws NoSuchEquipment { return 0; }
   public boolean getOchncPathAvailability(int entityMask, int chanNum, int maxDirectionSegs)
      throws AlreadyInUse, AbstractCmsIOException { return false; }
   public int getNodeOpticalType() { return 0; }

   public int getNodeType() { return 0; }
   public ArrayList getAlarmConditionList() { return null; }
   public IStringTag[] getAlarmableList() { return null; }
   public IStringTag[] getAlarmProfileList() { return null; }
   public String getAlarmSeveritiesFromProfile(String profile) { return null; }
   public void setAlarmProfile(String profile, String severity)
      throws InvalidData, ObjNotFound, InvalidUpperBound {}
   public IJobControl createDataTransferJob(String ip,
                                            int port,
                                            IJobProgressControl listener)
      throws Exception { return null; }
   public boolean isSafeToUpgrade() { return false; }
   public ISwUpgradeModel getSwUpgradeModel() { return swUpgradeModel; }
   public IDelayedUpgradeModel getDelayedUpgradeModel() { return null; }
   public IJobControl createDataTransferJob(String ip,
                                            int port,
                                            IJobProgressControl listener,
                                            int[] moduleList)
      throws Exception { return null; }
   public IJobControl createDataRebootJob(int port,
                                          IJobProgressControl listener) { return null; }
   public IModel getModel(int shelf,
                          int modelType,
                          int slot,
                          int linkNum,
                          int linkPort) { return null; }
   public IModel getModel(int shelf,
                          int modelType,
                          int[] portArr,
                          int linkNum,
                          int linkPort) { return null; }
   public IModel getModel(int shelf,
                          int modelType,
                          int slot,
                          int port,
                          int osrpCtrlChanType,
                          int osrpPortNum) { return null; }
   public IModel getModel(int shelf,
                          int modelType,
                          int slot,
                          int[] portArr,
                          int linkNum,
                          int linkPort) { return null; }
   public IPoller getPoller() { return null; }

   public ArrayList getNodeConditionList(boolean filter)
      throws AbstractCmsIOException { return new ArrayList(); }
   public ArrayList getNodeConditionList() throws AbstractCmsIOException { return new ArrayList(); }
   public ArrayList getNodeAlarmHistory(long startTime, long endTime)
      throws AbstractCmsIOException { return new ArrayList(); }
   public ArrayList getNodeAlarmHistory() throws AbstractCmsIOException { return new ArrayList(); }
   /**
    * Returns the shared immutable empty list, unlike the alarm methods around it that return new
    * ArrayLists. Adding to this result throws UnsupportedOperationException.
    */
   public List getNodeAlarms(int entity_id) { return Collections.EMPTY_LIST; }
   public ArrayList getNodeAlarmList() throws AbstractCmsIOException { return new ArrayList(); }

   public void setUserName(String userName) { this.userName = userName; }
   public void setUserPassword(String userPassword)
      { this.userPassword = userPassword; }

   public void activate(int firstSlot,
                        int numSlots,
                        IJobProgressControl listener) throws Exception {}
   public void revert(int shelf, int slot, IJobProgressControl listener)
      throws Exception {}
   public void dataReceive(String ip, IJobProgressControl listener)
      throws Exception {}
   public void dataTransfer(String ip, int slot, IJobProgressControl listener)
      throws Exception {}

   /**
    * The framing and TDM queries below are answered by the peer node found through the parent. The
    * result of getPeerNode() is used directly, so the parent must have a peer when these are
    * called.
    */
   public int getFramingType() {
      return getPeerNode().getFramingType();
   }
   
   public IFramingType getFramingTypeObj() {
      return getPeerNode().getFramingTypeObj();
   }
   
   public int getTdmProtocolType() {
      return getPeerNode().getTdmProtocolType();
   }
   
   public ITdmProtocolType getTdmProtocolTypeObj() {
      return getPeerNode().getTdmProtocolTypeObj();
   }
   
   public int[] getSupportedFramingTypes() {
      return getPeerNode().getSupportedFramingTypes();
   }
   
   public TDMTerminology getTDMTerminology() {
      return getPeerNode().getTDMTerminology();
   }
   
   /**
    * Circuit ids are not tracked for this node, so updates are ignored.
    */
   public void updateCircuitIds(
                     int circType,
                     int circId) {
      // noop
   }
   
   public String getDefaultValue(String name) throws NoSuchDefault { return null;}
   public byte[] getSecurityTicket() { return null; }
   public SystemTime getSystemTime() { return null; }
   public String[] getSpanLoss(int localSlot) { return null; }
   public List getAvailablePortsForUpgrade(
                  ILinkModel source,
                  Object dest,
                  Method method) { return null; }
   public IModuleModel[] getIosModuleList() { return null; }
   public List getValidRollSlots(Method method) { return null; }
   public ArrayList getAlarmProfileUsage() { return null; }
   public boolean isMultishelf() { return false; }
   public INodeOpticsTopologyModel getINodeOpticsTopologyModel() { 
      return nodeOpticsTopologyModel;
   }
   public IDwdmApcModels getIDwdmApcModels() { return null; }
   public IOpticalPatchCordModel getIOpticalPatchCordModel() {
      return opticalPatchCordModel;
   }

   public INodeModel getNodeModel() { return this; }
   
   /**
    * Only the ModelPoller is disposed here. The poller thread, debug output and the retriever's
    * host entry are released by destroy().
    */
   public void dispose() {
      disposeModelPoller();
   }

   /**
    * pollerThread is null if startPollerThread() was never called, hence the check. After
    * db.dispose() no further debug output from this node should be expected.
    */
   public void destroy() {
      if (db.on()) db.println("Destroy called");
      if (pollerThread != null) {
         pollerThread.doDestroy();
      }
      db.dispose();
      // Tells CtcHttpRetriever to drop what it holds for this host, so a later node built with the
      // same host name starts fresh.
      CtcHttpRetriever.invalidate(getHostName());
   }
   
   public boolean isVersionUpStateEnabled() {
      return false;
   }

   public boolean isManageable() { return false; }
   
   public ILmpCtrlChannelModels getILmpCtrlChannelModels() {
      return lmpCtrlChannelModels;
   }

   public ILmpTeLinkModels getILmpTeLinkModels() { return null; }
   public ILmpDataLinkModels getILmpDataLinkModels() { return null; }
   public INodeModel getPeerNode() { return parent.getPeerNode(); }

   /**
    * Only CHANGED notifications from the state machine cause action, by calling updateFSM().
    * Notifications from LMP data links are logged by type, and those from any other observable are
    * ignored.
    */
   public void update(Observable o, Object arg) {
      if (db.on()) db.println("Received update from "
            + o + ", arg = " + arg);
      if (o instanceof FSM) {
         if (arg == ModelUpdateType.CHANGED) {
            updateFSM();
         }
      } else if (o instanceof ILmpDataLinkModel) {
         // LMP data link updates are only logged.
         if ( arg == ModelUpdateType.CHANGED ) {
            if (db.on()) db.println("Received CHANGED from LMP DL " + o);
         } else if (arg == ModelUpdateType.ADDED) {
            if (db.on()) db.println("Received ADDED from LMP DL " + o);
         } else if (arg == ModelUpdateType.DELETED) {
            if (db.on()) db.println("Received DELETED from LMP DL " + o);
         } else {
            if (db.on()) db.println("Received unknown transition from LMP DL " + o);
         }
      }
   }

   public short queryCodeVol(StringHolder swVer, StringHolder line3Message)
      throws AbstractCmsIOException {
      // This variant, which takes CORBA holders, always throws; callers must use the overload that
      // takes sellatix.util.StringHolder.
      throw new DeprecatedMethodCalled(
         "INodeModel.queryCodeVol(org.omg.CORBA.StringHolder, org.omg.CORBA.StringHolder)" +
         "deprecated");
   }
   
   /**
    * The software version is fetched from the node on each call, so a communication failure
    * surfaces as CmsCommFailException. The second holder always receives "N/A", and the return
    * value is always 0.
    */
   public short queryCodeVol(sellatix.util.StringHolder swVer, sellatix.util.StringHolder line3Message) 
      throws AbstractCmsIOException {
      swVer.setValue(getSwVersion());
      line3Message.setValue("N/A");
      
      return (short)0;
   }
   
   /**
    * Zero means the id is not yet known. The id is then fetched as a hexadecimal string, parsed as
    * a long and narrowed to int. For example, "1A" gives 26, and "FFFFFFFF" parses to 4294967295,
    * which becomes -1. A fetched id of zero is not cached, so the next call fetches again.
    */
   public int getNodeId() throws AbstractCmsIOException {
      if ( nodeId == 0 ) {
         try {
            // An I/O failure is rethrown as CmsCommFailException, which carries only the original
            // message.
            nodeId = (int)Long.parseLong(CtcHttpRetriever.getNodeId(getHostName()), 16);
         } catch (IOException e) {
            throw new CmsCommFailException(e.getMessage());
         }
      }

      return nodeId;
   }
   
   /**
    * On the first call the ARP table is read from the node over the CLI. The scan stops at the
    * first entry whose IP equals this node's display address, and that entry's interface name is
    * cached. A null table and a table with no matching entry both end in the same IOException.
    * Once the name is cached, later calls skip the CLI entirely.
    */
   public String getMgmtIfName() throws IOException {
      if (mgmtIf == null) {
         List arp = (new CLIShowArpAction(getHostName(), db)).get();
         if (arp == null)
            throw new IOException("Unable to retrieve ARP info");
         
         Iterator itr = arp.iterator();
         while (itr.hasNext()) {
            CLIShowArpAction.ArpInfo info = (CLIShowArpAction.ArpInfo)itr.next();
            if (info.getIp().equals(getIpAddr())) {
               mgmtIf = info.getMgmtInterface();
               break;
            }
         }
      }
      if (mgmtIf == null) 
         throw new IOException("Unable to retrieve ARP info");
      else
         return mgmtIf;
   }

   /**
    * The constructor copies the NE type from the parent, so the HTTP fetch happens only when that
    * copy was null. A failed fetch is logged and the method returns "unknown". Because neType
    * stays null after a failure, the next call tries the fetch again.
    */
   public String getNeType() {
      String reply = neType;
      if (neType == null) {
         try {
            neType = CtcHttpRetriever.getNeType(getHostName());
            reply = neType;
         } catch (Exception e) {
            db.fine("NodeModelDelegate::getNeType() " + e);
            if ( db.isFinestEnabled() ) SDebug.printStackTrace(e);
         }
      }
      return (reply==null)?"unknown":reply;
   }

   /**
    * Nothing is cached; every call queries the node. Any exception is wrapped in
    * CmsCommFailException together with the host name.
    */
   public String getSwVersion() {
        try {
           return(CtcHttpRetriever.getSwVersion(getHostName()));
        } catch ( Exception e ) {
            throw new CmsCommFailException(getHostName() + " " + e);
        }
   }
   
   /**
    * Called from setConnectionState() when the node becomes connected.
    */
   private void startModelPoller() {
      // Start up the new ModelPoller.
      ModelPoller.getInstance(this).start();
   }
   
   /**
    * Called from setConnectionState() when the node becomes disconnected.
    */
   private void stopModelPoller() {
      // Shutdown the model poller.
      ModelPoller.getInstance(this).stop();
   }
   
   /**
    * Called only from dispose().
    */
   private void disposeModelPoller() {
      // Shutdown the model poller.
      ModelPoller.getInstance(this).dispose();
   }
   
   /**
    * Display form of the host's translated address. It is the key for the TTY login and the value
    * matched against ARP entries.
    */
   public String getIpAddr() {
      return IPAddressTranslator.instance().getActualAddressDisplay(getHostName());
   }

   public CLICommander getCLICommander() {
      return commander;
   }

   public FSM getFSM() {
      return fsm;
   }

   /**
    * A version of "00.00" is accepted immediately. Otherwise the last character is dropped and the
    * rest is compared with the supported version; only an exact match is compatible. For example,
    * "03.9A" becomes "03.9" and returns true. "03.8B" becomes "03.8", which compares lower, so an
    * upgrade mismatch is posted. swVer must hold at least one character, or the substring call
    * throws. The host name is used only in the message.
    */
   public static boolean checkSwVersionCompatibility(String hostName,String swVer) {
      if(swVer.equals("00.00")) {
         return true;
      }
      
      boolean swCompatible = true;

      // Do not consider the compatibility letter.
      String nodeSwVer = swVer.substring(0,swVer.length()-1);
      String crsSwVer = CRS_SW_COMPATIBLE_VERSION;

      // Both versions are wrapped in Ngrp objects built the same way, so compareTo() orders them
      // by the version strings alone.
      Ngrp nodeSw = new Ngrp(nodeSwVer,"???","???","???","???","???","???",nodeSwVer+ "-XXXX-00.00","???","???","???","???");
      Ngrp crsSw  = new Ngrp(crsSwVer,"???","???","???","???","???","???",crsSwVer   + "-XXXX-00.00","???","???","???","???");

      if ( nodeSw.compareTo(crsSw) < 0 ) {
         swCompatible = false;
         // The node must be upgraded.
         String msg = ErrorMsg.getString(EMC.EID_CRS_VERSION_MISMATCH_PARAM_3,
                           hostName,
                           nodeSwVer,
                           crsSwVer);
         DetailedLog detLog = 
            new DetailedLog(3, msg);
         // The mismatch is reported as a level 3 DetailedLog to the background status collector.
         // The caller receives only the false result.
         EventBus.instance().notifyEvent(EventBusServices.BG_STATUS_COLLECTOR,detLog);          
      } else if ( nodeSw.compareTo(crsSw) > 0 ) {
         swCompatible = false;
         // The node must be downgraded.
         String msg = ErrorMsg.getString(EMC.EID_CRS_VERSION_MISMATCH_PARAM_3,
                           hostName,
                           nodeSwVer,
                           crsSwVer);
         DetailedLog detLog = 
            new DetailedLog(3, msg);
         // The downgrade case builds the same message and log entry as the upgrade case; only the
         // direction of the comparison differs.
         EventBus.instance().notifyEvent(EventBusServices.BG_STATUS_COLLECTOR,detLog); 
      }
      return swCompatible;
   }
   
   /**
    * Acts on the previous and current states. Leaving INITED runs reset(), moving from
    * UNINITIALIZED to INITED runs init(), and moving from RETRY_INIT to INITED runs reinit().
    * Every other pair does nothing; for example, RESETTING to RETRY_INIT changes nothing here, and
    * isInited() still reports true.
    */
   public void updateFSM() {
      Integer state = fsm.getCurrentState();
      Integer oldState = fsm.getOldState();

      if (db.on()) db.println("Received FSM update from "
            + FSM.toString(oldState) + " to "
            + FSM.toString(state));

      if (state != IStateTransition.INITED) {
         if (oldState == IStateTransition.INITED) {
            reset();
         }
      } else {
         // state == INITED
         if (state == IStateTransition.INITED) {
            if (oldState == IStateTransition.UNINITIALIZED) {
               init();
            } else if (oldState == IStateTransition.RETRY_INIT) {
               reinit();
            }
         }
      }
   }

   /**
    * True when the current or the previous state is INCOMPATIBLE, so the flag lasts one transition
    * beyond leaving that state. It is false when no state machine exists yet.
    */
   public boolean isIncompatible() {
      boolean result = false;
      Integer state = IStateTransition.INCOMPATIBLE;
      if (fsm != null ) {
         result = (fsm.getCurrentState().equals(state)
               || fsm.getOldState().equals(state));
      }
      db.fine("isIncompatible(): " + result);
      return result;
   }

   public boolean isAuthenticationFailed() { return false; }
   /** Why the node could not be reached: the last failure of its commands, until it is initialised. */
   public Exception getInitFailureException() {
      return isInited() ? null : commander.getLastException();
   }
   public boolean isResetAllowed() { return false; }

   /**
    * Marks the node connected, which starts the ModelPoller if it was disconnected. It then loads
    * the entity table, notifies the peer's OSPF observers and finishes with the base class
    * init0().
    */
   public void init() {
      if (db.on()) db.println("Calling init()");
      setConnectionState(true);
      entityTable.init();

      updatePeerOspf();

      super.init0();
   }

   /**
    * Follows the same steps as init() except that the entity table is not loaded again.
    */
   public void reinit() {
      if (db.on()) db.println("Calling reinit()");
      setConnectionState(true);
      
      updatePeerOspf();

      super.init0();
   }

   /**
    * Tells the OSPF observers of the peer node, the optical node this router was reached from, of
    * the change; a router the client logged in to on its own has no peer.
    */
   private void updatePeerOspf() {
      if (getPeerNode() == null) {
         return;
      }
      if (db.on()) db.println ("Sending OSPF update from peer node "
            + getPeerNode().getName());

      IOspfTopologyModel iOspfTopo = 
         getPeerNode().getOspfTopologyModel();
      // The changed flag is set before notifying, following the Observable contract in which
      // observers are told only when that flag is set.
      iOspfTopo.setChanged();
      iOspfTopo.notifyObservers(ModelUpdateType.CHANGED);
   }

   public void liteInit() {}

   /**
    * Marks the node disconnected, which stops the ModelPoller, then removes the OCh trail add/drop
    * models and the circuits. The casts rely on the constructor having created these fields as
    * ConnectionModels and CircuitFactoryModel.
    */
   private void reset() {
      if (db.on()) db.println("Calling reset()");
      setConnectionState(false);

      // Must clean up any aditional cards and circuits we have after
      // going from Connected to Disconnected.
      ((ConnectionModels)connectionModels).removeOchTrailAditModels();
      ((CircuitFactoryModel)circuitFactoryModel).removeCircuits();
   }

   /**
    * Does something only when the value changes, so repeated init or reset calls never start or
    * stop the ModelPoller twice in a row.
    */
   private void setConnectionState(boolean c) {
      if (connected != c) {
         if (db.on())
            db.println("setConnectionState: state changed from "
                  + connected + " to " + c);
         connected = c;
         if (connected) {
            // Start the model poller for this connection.
            startModelPoller();
         } else {
            // Shutdown the poller.
            stopModelPoller();
         }
      } else {
         if (db.on()) db.println("setConnectionState: state remains " + c);
      }

   }
      
   public IChassisModels getIChassisModelsInstance() { return null; }
   public ISVlanProfileModels getISVlanProfileModels() { return null; }
   public ISvlanCircuitModels getSvlanCircuitModels() { return null; }
   /**
    * Returns -1 rather than 0 for the proxy configuration, while the proxy, firewall and
    * craft-access flags all answer false.
    */
   public int getProxyConfiguration() { return -1; }
   public boolean getProxyEnable() { return false; }
   public boolean getFirewallEnable() { return false; }
   public boolean getCraftAccessOnly() { return false; }
   public ISnmpModel getSnmpModel() { return null; }
   public IRamanModel getRamanModels() { return null; }
   
   /**
    * Path protection tests are not available on this node; every call throws
    * OperationNotSupportedException.
    */
   public boolean startPpt(int pptLoop,
         List<Pair<IIpAddr,Integer>> entities,
         IPptListener listener)
      throws OperationNotSupportedException {
      throw new OperationNotSupportedException();
   }
   
   /**
    * This accessor and the SRLG and coordinated-maintenance methods below always throw
    * InvalidNodeId and never read or store a value.
    */
   public long           getUniqueNodeSRLG() throws InvalidNodeId { 
      throw new InvalidNodeId("Got CRS Node Id.");
   }
   public void        setUniqueNodeSRLG(long ins_nodeSRLG) throws InvalidNodeId { 
      throw new InvalidNodeId("Got CRS Node Id.");
   }
   public void        setDefaultUniqueNodeSRLG() throws InvalidNodeId { 
      throw new InvalidNodeId("Got CRS Node Id.");
   }
   public String         getAdditionalNodeSRLG() throws InvalidNodeId { 
      throw new InvalidNodeId("Got CRS Node Id.");
   }
   public void        setAdditionalNodeSRLG(String ins_nodeSRLGlist) throws InvalidNodeId { 
      throw new InvalidNodeId("Got CRS Node Id.");
   }
   public void        setDefaultAdditionalNodeSRLG() throws InvalidNodeId { 
      throw new InvalidNodeId("Got CRS Node Id.");
   }
   public int[] getCoordMaintList() throws InvalidNodeId { 
      throw new InvalidNodeId("Got CRS Node Id.");
   }

   /**
    * Return the IFvEntityModel implementations that represent the
    * chassis in this Node.
    * 
    * @return an array of IFvEntityModel representing the chassis (shelf)
    * entity models in this Node.
    */
   public IFvEntityModel[] getAllChassisModels() {
      // Returns the same array as getChassisModels(). Java array covariance lets the entity-model
      // array stand as the interface array.
      return getChassisModels();
   }

   /**
    * Return the IFvSideModel implementations associated with this
    * Node.
    * 
    * @return always null; not implemented for this node.
    */
   public IFvSideModel[] getIfvSideModels() {
      return null;
   }

   /**
    * Return the IFvNodeModel implementation associated with this
    * Node.
    * 
    * @return always null; not implemented for this node.
    */
   public IFvNodeModel getFvNodeModelDelegate() {
      return null;
   }

}
