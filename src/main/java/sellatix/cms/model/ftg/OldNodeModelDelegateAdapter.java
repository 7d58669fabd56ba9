package sellatix.cms.model.ftg;

import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AbstractCmsSecurityException;
import sellatix.cms.model.AlreadyInUse;
import sellatix.cms.model.CircuitSize;
import sellatix.cms.model.CmsMissingFeatureException;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.DefaultGreTunnelExists;
import sellatix.cms.model.DefaultRouterConflict;
import sellatix.cms.model.DestinationExists;
import sellatix.cms.model.Feature;
import sellatix.cms.model.FeatureNotSupported;
import sellatix.cms.model.FramingType;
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
import sellatix.cms.model.MaxStaticRoutes;
import sellatix.cms.model.NetCmsCommFailException;
import sellatix.cms.model.NoSuchDefault;
import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.NoSuchProperty;
import sellatix.cms.model.ObjNotFound;
import sellatix.cms.model.OneNodeStatus;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.TdmProtocolType;
import sellatix.cms.model.event.IAlarmStore;
import sellatix.cms.model.event.IEventStore;
import sellatix.cms.model.ftg.event.EventStoreAdapterFactory;
import sellatix.cms.model.ucp.IUcpCircuits;
import sellatix.cms.model.ucp.IUcpLinks;
import sellatix.cms.model.vf.AbstractVersionedFeature;
import sellatix.cms.ui.IUiToolkit;
import sellatix.util.Pair;
import sellatix.util.SDHTDMTerminology;
import sellatix.util.SDebug;
import sellatix.util.SONETTDMTerminology;
import sellatix.util.SystemTime;
import sellatix.util.TDMTerminology;
import sellatix.util.job.IJobControl;
import sellatix.util.job.IJobProgressControl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.naming.OperationNotSupportedException;

import org.omg.CORBA.StringHolder;

/* Adapts a versionless INodeModel to the versioned INodeModel interface,
 * delegating calls to it.
*/
public class OldNodeModelDelegateAdapter extends DelegatingModel implements INodeModel {
    /**
     * Versionless model that receives every call not answered here; everything this adapter
     * returns is built from it.
     */
    private INodeModel oldNMD;
    /**
     * Sub-model adapters are built once in the constructor, so each getter hands back the same
     * wrapper instance for the life of this adapter.
     */
    private IConnectionModels connModelsAdapter;
    private IPoolModels poolModelsAdapter;
    private IEntityTableModel entityTableModelAdapter;
    private ICircuitFactoryModel cktModelsAdapter;
    private IElementModels eleModelsAdapter;

    /**
     * Stack traces are printed only when this debug channel is on; the thrown exception carries no
     * cause either way.
     */
    private static SDebug db = new SDebug("OldNodeModelDelegateAdapter");

    /* Takes an  object of INodeModel to delegate calls to */
    public OldNodeModelDelegateAdapter(INodeModel oldNodeModelObj) {
        // The delegate is registered with the superclass before any sub-adapter is built, since
        // each sub-adapter receives this object as its node.
        super(oldNodeModelObj);
        // Makes this adapter its own node adapter, so wrapped sub-models that ask for their node
        // get the versioned view, not the delegate.
        this.nodeAdapter = this;
        oldNMD = oldNodeModelObj;
        // Each sub-adapter takes this adapter as owner; a null model from the delegate is passed
        // straight to the adapter constructor.
        connModelsAdapter = new OldConnectionModelsDelegateAdapter(oldNodeModelObj.getConnectionModels(), this);
        poolModelsAdapter = new OldPoolModelsDelegateAdapter(oldNodeModelObj.getPoolModels(), this);
        entityTableModelAdapter = new OldEntityTableModelAdapter(oldNodeModelObj.getEntityTable(), this);
        cktModelsAdapter = new OldCircuitFactoryModelDelegateAdapter(oldNodeModelObj.getCircuitFactoryModel(), this);
        // provides() is called mid-construction and reads getFramingType() and the delegate, so
        // those must already work; oldNMD is set just above.
        if (provides(Feature.NET_BLSR_WIZ))
            eleModelsAdapter = new OldElementModelsDelegateAdapter(oldNodeModelObj.getIElementModels(), this);
        else
            eleModelsAdapter = null;
    }

    /**
     * Package-private access to the raw delegate for sibling adapters that need the unwrapped
     * model.
     */
    INodeModel getOldModel() {
        return oldNMD;
    }

    /**
     * Initializes the underlying node model.
     */
    public void init() throws NoRouteToHostException, UnknownHostException, IllegalArgumentException,
              AbstractCmsSecurityException, Exception {
        oldNMD.init();
    }

    /**
     * Lite version of init() for a tool that does not need the full
     * init.
     */
    public void liteInit() throws NoRouteToHostException, UnknownHostException, IllegalArgumentException,
              AbstractCmsSecurityException, Exception {
        oldNMD.liteInit();
    }

    /**
     * Get the Ethernet address of the node.
     */
    public IEtherMacAddr getNodeEtherMACAddress() throws AbstractCmsIOException {
        return oldNMD.getNodeEtherMACAddress();
    }

    /**
     * Secure-mode calls always throw FeatureNotSupported; callers must check for the feature
     * before calling.
     */
    public IEtherMacAddr getSecureEtherMACAddress() throws AbstractCmsIOException {
        throw new FeatureNotSupported("getSecureEtherMACAddress");
    }

    public void synchronizeAlarm() throws AbstractCmsIOException {
        oldNMD.synchronizeAlarm();
    }

    /**
     * Whether the node uses SDH framing; false if the node does not
     * provide SDH.
     */
    public boolean getSystemIsSdh() throws AbstractCmsIOException {
        // Without the SDH feature the delegate is not asked at all, so nodes that predate SDH
        // report SONET framing.
        if (provides(Feature.SDH))
            return oldNMD.getSystemIsSdh();
        return false;
    }

    /**
     * Get the biggest Ethernet stitched path on this node.
     */
    public int getBiggestStitchedEtherPath() {
        return oldNMD.getBiggestStitchedEtherPath();
    }

    /**
     * Get node name.
     * 
     * @return String, this nodes name
     */
    public String getName() {
        return oldNMD.getName();
    }

    /**
     * Set node name.
     */
    public void setName(String nodeName) throws AbstractCmsIOException {
        oldNMD.setName(nodeName);
    }

    /**
     * Return an array of static routes from the node.
     */
    public IStaticRoute[] getOspfStaticRoutes() {
        return oldNMD.getOspfStaticRoutes();
    }

    /* LO circuit sizes are not supported on SDH nodes */
    public boolean canSupportCircuitSize(int circuitSize) {
        // Framing type 1 is SDH, so LO circuit sizes are refused without asking the delegate; all
        // other sizes are left to it.
        if ((getFramingType() == 1) &&
            (CircuitSize.getCircuitSize(circuitSize).isLo(getFramingType())))
            return false;
        else
            return oldNMD.canSupportCircuitSize(circuitSize);
    }

    /**
     * The framing argument is ignored; the node's own framing decides, as in the single-argument
     * form.
     */
    public boolean canSupportCircuitSize(int framing, int circuitSize) {
        return canSupportCircuitSize(circuitSize);
    }

    /**
     * PDIP is always reported off and setSendPDIP ignores its value, so a set followed by a get
     * always returns false.
     */
    public boolean getSendPDIP() {
        return false;
    }

    public void setSendPDIP(boolean sendPDIP) {

    }

    /**
     * @return the Latitude of the node.
     */
    public String getLatitude() throws AbstractCmsIOException {
        return oldNMD.getLatitude();
    }

    /**
     * @return the Longitude of the node.
     */
    public String getLongitude() throws AbstractCmsIOException {
        return oldNMD.getLongitude();
    }

    /**
     * @return the UPSR reversion behavior of the node.
     */
    public IRevertiveBehavior getUpsrReversion() throws AbstractCmsIOException {
        return oldNMD.getUpsrReversion();
    }

    /**
     * Each timing entity is wrapped so callers only see versioned entity models; the result always
     * has the same length and order as the delegate's array.
     */
    public IEntityModel[] getTimingRefEntities() throws AbstractCmsIOException {
        IEntityModel[] temp = oldNMD.getTimingRefEntities();
        IEntityModel[] models = new IEntityModel[temp.length];
        for (int i = 0; i < temp.length; i++) {
            models[i] = EntityModelAdapterFactory.createAdapter(temp[i], this);
        }
        return models;
    }

    /**
     * The node-wide BER levels always read 0 and their setters ignore the value; the per-ring
     * forms below do reach the delegate.
     */
    public short getUpsrSdBerLevel() throws AbstractCmsIOException {
        return 0;
    }

    public void setUpsrSdBerLevel(short sdBerLevel) throws AbstractCmsIOException {

    }

    public short getUpsrSfBerLevel() throws AbstractCmsIOException {
        return 0;
    }

    public void setUpsrSfBerLevel(short sfBerLevel) throws AbstractCmsIOException {

    }

    public short getUpsrSdBerLevel(int ringId) throws AbstractCmsIOException, InvalidOperation {
        return oldNMD.getUpsrSdBerLevel(ringId);
    }

    public void setUpsrSdBerLevel(int ringId, short sdber) throws AbstractCmsIOException, InvalidOperation, ConfigError {
        oldNMD.setUpsrSdBerLevel(ringId, sdber);
    }

    public short getUpsrSfBerLevel(int ringId) throws AbstractCmsIOException, InvalidOperation {
        return oldNMD.getUpsrSfBerLevel(ringId);
    }

    public void setUpsrSfBerLevel(int ringId, short sfber) throws AbstractCmsIOException, InvalidOperation,
              ConfigError {
        oldNMD.setUpsrSfBerLevel(ringId, sfber);
    }

    public IIpConfig getIpConfig() throws AbstractCmsIOException {
        return oldNMD.getIpConfig();
    }

    public ISecureIpConfig getSecureIpConfig() throws AbstractCmsIOException {
        throw new FeatureNotSupported("getSecureIpConfig()");
    }

    public boolean isSecureMode() throws AbstractCmsIOException {
        throw new FeatureNotSupported("isSecureMode()");
    }

    /* Responsible for setting ospfStaticRoute */
    public void setOspfStaticRoute(IStaticRoute ospfStticRoute) throws InvalidStaticRouteToSelf,
              InvalidStaticRouteToSelfSubnet, InvalidStaticRouteToAllOnes, InvalidStaticRouteToLocalNet,
              InvalidMask, InvalidStaticDefaultRouteMask, InvalidStaticRouteToInternalNet,
              InvalidStaticRouteToClassDE, InvalidStaticRouteToClassA, InvalidStaticRouteToClassB,
              InvalidStaticRouteToClassC, InvalidStaticRouteToBroadcast, InvalidNextHop, DefaultRouterConflict,
              MaxStaticRoutes, DestinationExists, DefaultGreTunnelExists {
        oldNMD.setOspfStaticRoute(ospfStticRoute);
    }

    /**
     * Delete static route from node.
     */
    public void deleteOspfStaticRoute(IIpAddr ipAddr) {
        oldNMD.deleteOspfStaticRoute(ipAddr);
    }

    /**
     * Returns true if provides specified feature supported on this
     * node.
     */
    public boolean provides(String featureName) {
        // Resolves the name to a Feature and applies the same XCVT and FTG overrides as
        // provides(Feature).
        return provides(Feature.nameToFeature(featureName));
    }

    /**
     * Returns true if provides specified feature supported on this
     * node.
     */
    public boolean provides(int featureName) {
        // A code with no matching Feature reports false instead of throwing.
        try {
            return provides(Feature.from_int(featureName));
        }
        catch (CmsMissingFeatureException e) {
            return false;
        }
    }

    /**
     * Returns versioned feature objects for backward compatibility
     */
    public AbstractVersionedFeature getVersionedFeature(Feature feature) {
        return oldNMD.getVersionedFeature(feature);
    }

    /**
     * Returns true if provides specified feature supported on this
     * node.
     */
    public boolean provides(Feature feat) {
        // XCVT is hidden on SDH nodes whatever the delegate says.
        if (feat == Feature.XCVT && getFramingType() == 1)
            return false;
        else if (feat == Feature.FTG) {
            return true;
        }
        return Feature.provides(oldNMD, feat);
    }

    /**
     * Determine if a particular feature requires provides to be polled
     * to get the newest value.
     */
    public boolean isDynamic(Feature feat) {
        // Feature answers are treated as fixed, so callers need not poll them again.
        return false;
    }

    public short queryCodeVol(StringHolder swVersion, StringHolder buildVersion) throws AbstractCmsIOException {
        return oldNMD.queryCodeVol(swVersion, buildVersion);
    }

    /*
     * Pass-through for backward compatibility methods
     */
    public boolean shellDiagnosticRetrieve(int diagnosticRetrieveCommand, StringHolder data)
              throws InvalidOperation {
        return oldNMD.shellDiagnosticRetrieve(diagnosticRetrieveCommand, data);
    }

    public void shellDebugCommand(int debugCommand, StringHolder data) throws InvalidOperation {
        oldNMD.shellDebugCommand(debugCommand, data);
    }

    /**
     * Only the CORBA StringHolder overload reaches the delegate; this overload always throws.
     */
    public short queryCodeVol(sellatix.util.StringHolder swVersion, sellatix.util.StringHolder buildVersion)
              throws AbstractCmsIOException {
        throw new FeatureNotSupported("queryCodeVol(sellatix.util.StringHolder, sellatix.util.StringHolder)");
    }

    public int swUpgrade() throws AbstractCmsIOException {
        return oldNMD.swUpgrade();
    }

    /**
     * Return a short description of the type (STM-64, etc) of node.
     */
    public String getNeType() {
        return oldNMD.getNeType();
    }

    public String getSwVersion() {
        return oldNMD.getSwVersion();
    }

    /**
     * Return lists of shelves, slots, and port types in the node.
     */
    public ArrayList getMfgData() {
        return oldNMD.getMfgData();
    }

    /**
     * Per-shelf manufacturing data always throws; only the whole-node form above is passed on.
     */
    public ArrayList getMfgData(int shelf) throws AbstractCmsIOException {
        throw new FeatureNotSupported("getMfgData");
    }

    /**
     * Create an object that can be used to monitor and control the file
     * transfer.
     */
    public IJobControl createDataTransferJob(String filename, int bank, IJobProgressControl controller)
              throws Exception {
        return oldNMD.createDataTransferJob(filename, bank, controller);
    }

    /**
     * Checks whether it is okay to upgrade.
     * 
     * @return boolean whether it's safe to upgrade or not
     */
    public boolean isSafeToUpgrade() {
        return oldNMD.isSafeToUpgrade();
    }

    /**
     * Create an object that can be used to monitor and control the file
     * upgrade.
     */
    public IJobControl createDataTransferJob(String filename, int bank, IJobProgressControl controller,
              int[] shelves) throws Exception {
        return oldNMD.createDataTransferJob(filename, bank, controller, shelves);
    }

    public String getProperty(String type) throws NoSuchProperty, AbstractCmsIOException {
        return oldNMD.getProperty(type);
    }

    public void setProperty(String type, String value) throws AbstractCmsIOException {
        oldNMD.setProperty(type, value);
    }

    public void removeProperty(String type) throws NoSuchProperty, AbstractCmsIOException {
        oldNMD.removeProperty(type);
    }

    /**
     * Return the connection models for the node.
     */
    public IConnectionModels getConnectionModels() {
        // Returns the wrapper built in the constructor, not the delegate's own model.
        return connModelsAdapter;
    }

    public ISwUpgradeModel getSwUpgradeModel() {
        return oldNMD.getSwUpgradeModel();
    }

    public IDelayedUpgradeModel getDelayedUpgradeModel() {
        throw new FeatureNotSupported("getDelayedUpgradeModel");
    }

    public IOhConnectionModels getOhConnectionModels() {
        return oldNMD.getOhConnectionModels();
    }

    /**
     * Return the Entity table for the node.
     */
    public IEntityTableModel getEntityTable() {
        return entityTableModelAdapter;
    }

    /**
     * Return the Elements table for the node.
     */
    public IElementModels getIElementModels() {
        // Null when the node lacked NET_BLSR_WIZ at construction; callers must check for null.
        return eleModelsAdapter;
    }

    /**
     * Return the Chassis Entity for the node.
     */
    public IEntityModel getChassis() {
        // A new wrapper is created on every call, so two calls can return different objects for
        // the same chassis.
        return EntityModelAdapterFactory.createAdapter(oldNMD.getChassis(), this);
    }

    public IEntityModel[] getChassisModels() {
        throw new FeatureNotSupported("getChassisModels");
    }

    public IChassisModels getIChassisModelsInstance() {
        throw new FeatureNotSupported("getChassisModels");
    }

    /**
     * Returns null instead of throwing, unlike the other unsupported models here.
     */
    public IInterfaceModels getInterfaceModels() {
        return null;
    }

    /**
     * Return the SecurityModel for the node.
     */
    public ISecurityModel getSecurityModel() {
        return oldNMD.getSecurityModel();
    }

    /**
     * Return the EtherBridge model for the node.
     */
    public IEtherBridgeModel getEtherBridgeModel() {
        return oldNMD.getEtherBridgeModel();
    }

    /**
     * Return the RprModels for the node.
     */
    public IRprModel getRprModel() {
        return oldNMD.getRprModel();
    }

    /**
     * Return the circuit factory for the node. This is used to create
     * new connections.
     */
    public ICircuitFactoryModel getCircuitFactoryModel() {
        return cktModelsAdapter;
    }

    /**
     * Returns the alarm model of the node
     */
    public IAlarmModel getAlarmModel() {
        return oldNMD.getAlarmModel();
    }

    /**
     * Return the 'UCP circuit manager' for this node.
     */
    public IUcpCircuits getUcpCircuits() {
        return oldNMD.getUcpCircuits();
    }

    /**
     * Return the 'UCP links manager' for this node.
     */
    public IUcpLinks getUcpLinks() {
        return oldNMD.getUcpLinks();
    }

    public IOhCircuitFactoryModel getOhCircuitFactoryModel() {
        return oldNMD.getOhCircuitFactoryModel();
    }

    public IOspfLanConfigModel getOspfLanConfigModel() {
        return oldNMD.getOspfLanConfigModel();
    }

    public IDatabaseManagementModel getDatabaseManagementModel() {
        return oldNMD.getDatabaseManagementModel();
    }

    /**
     * Without REMOTE_ELE_V1 the model is looked up reflectively on the
     * delegate.
     */
    public IOspfTopologyModel getOspfTopologyModel() {
        // With REMOTE_ELE_V1 the interface call is used directly; otherwise the method is found by
        // reflection.
        if (provides(Feature.REMOTE_ELE_V1)) {
            return oldNMD.getOspfTopologyModel();
        }
        else {
            try {
                // A null parameter array means no parameters, so this finds the public no-argument
                // method.
                Method method = oldNMD.getClass()
                                      .getMethod("getOspfTopologyModel", null);
                Object o = method.invoke(oldNMD, null);
                // A null result is treated as a communication failure, so the caller never gets
                // null.
                if (o == null) {
                    throw new NetCmsCommFailException("Null OspfTopologyModel");
                }
                return (IOspfTopologyModel) o;
            }
            catch (NoSuchMethodException e) {
                if (db.on()) {
                    SDebug.printStackTrace(e);
                }
                throw new NetCmsCommFailException("getOspfTopologyModel");
            }
            catch (IllegalAccessException e) {
                if (db.on()) {
                    SDebug.printStackTrace(e);
                }
                throw new NetCmsCommFailException("getOspfTopologyModel");
            }
            catch (InvocationTargetException e) {
                if (db.on()) {
                    SDebug.printStackTrace(e);
                }
                throw new NetCmsCommFailException("getOspfTopologyModel");
            }
        }
    }

    public ILanRipConfigModel getLanRipConfigModel() {
        return oldNMD.getLanRipConfigModel();
    }

    public IRipAddressSummaryModel getRipAddressSummaryModel() {
        return oldNMD.getRipAddressSummaryModel();
    }

    /**
     * Return the Pool models for the node.
     */
    public IPoolModels getPoolModels() {
        return poolModelsAdapter;
    }

    /**
     * Return the ConnectionNotifier for the node.
     */
    public INodeModel.AbstractConnectionNotifier getConnectionNotifier() {
        return oldNMD.getConnectionNotifier();
    }

    public int getNodeId() throws AbstractCmsIOException {
        return oldNMD.getNodeId();
    }

    public SecurityLevel getSecurityLevel() {
        return oldNMD.getSecurityLevel();
    }

    /**
     * Check if connection to node is alive.
     */
    public boolean getConnectionState() {
        return oldNMD.getConnectionState();
    }

    public boolean getInitializationState() {
        return oldNMD.getInitializationState();
    }

    public boolean isInited() {
        return oldNMD.isInited();
    }

    public boolean isLiteInited() {
        return oldNMD.isLiteInited();
    }

    public void startPollerThread() {
        oldNMD.startPollerThread();
    }

    public boolean isIncompatible() {
        return oldNMD.isIncompatible();
    }

    public boolean isAuthenticationFailed() {
        return oldNMD.isAuthenticationFailed();
    }

    public Exception getInitFailureException() {
        return oldNMD.getInitFailureException();
    }

    /**
     * Return the host specifier for this node. This is typically this
     * IP address string.
     */
    public String getHostName() {
        return oldNMD.getHostName();
    }

    public void setHostName(String hostName) throws UnknownHostException {
        oldNMD.setHostName(hostName);
    }

    /**
     * For debugging, return the node in string form
     */
    public String toString() {
        return oldNMD.toString();
    }

    public String getEnvAlarmCode(int select) {
        return oldNMD.getEnvAlarmCode(select);
    }

    public String getEnvAlarmDesc(int select) {
        return oldNMD.getEnvAlarmDesc(select);
    }

    /**
     * Return the classloader that was used to instantiate this node
     */
    public ClassLoader loader() {
        return oldNMD.loader();
    }

    /**
     * This overload takes INodeModel, so Object.equals is not overridden; the comparison is made
     * against the delegate, so passing this adapter compares the delegate to its own wrapper.
     */
    public boolean equals(INodeModel otherINm) {
        return ((Object) oldNMD).equals(otherINm);
    }

    public INodeModel getDelegate() {
        // Returns the delegate's own delegate, not oldNMD.
        return oldNMD.getDelegate();
    }

    public INodeAdapter getNodeAdapter() {
        return oldNMD.getNodeAdapter();
    }

    public String getUserName() {
        return oldNMD.getUserName();
    }

    public String getUserPassword() {
        return oldNMD.getUserPassword();
    }

    public Object getOrb() {
        return oldNMD.getOrb();
    }

    /**
     * Returns the progress manager for the application.
     * 
     * @return the progress manager for the application.
     */
    public IProgressManager getProgressManager() {
        return oldNMD.getProgressManager();
    }

    public IUiToolkit getUiToolkit() {
        return oldNMD.getUiToolkit();
    }

    /**
     * get the equipment alarms for the system.
     * 
     * @return IAlarmStore - the system alarms
     */
    public IAlarmStore getElementAlarmStore() {
        // Each call wraps the delegate's store again, so two calls can return different objects.
        return EventStoreAdapterFactory.createAdapter(oldNMD.getElementAlarmStore());
    }

    /**
     * Return the event store associated with the node.
     * 
     * @return an IEventStore - the event store
     */
    public IEventStore getElementEventStore() {
        return EventStoreAdapterFactory.createAdapter(oldNMD.getElementEventStore());
    }

    /**
     * Return the port this node communicates on. If the node
     * communicates with TL1, return the TCP port number. Return 0 if
     * there is no port.
     */
    public short getTl1TcpPort() {
        return oldNMD.getTl1TcpPort();
    }

    /**
     * Return true if the TL1 connection to this node is implemented
     * using SSH.
     */
    public boolean doesTl1UseSsh() {
        // TL1 is always reported as not using SSH and always enabled, whatever the delegate says.
        return false;
    }

    /**
     * Return true if we are enabled to continue talking TL1 to this
     * node.
     */
    public boolean isTl1Enabled() {
        return true;
    }

    /**
     * Return the IP address as an int.
     */
    public int getNodeIpV4Add() {
        return oldNMD.getNodeIpV4Add();
    }

    public int[] getVWMasks() {
        return oldNMD.getVWMasks();
    }

    public OneNodeStatus[] getNodeStatusList() throws AbstractCmsIOException {
        return oldNMD.getNodeStatusList();
    }

    public IVirtualLinksManager getVirtualLinksManager() {
        throw new FeatureNotSupported("getVirtualLinksManager");
    }

    public ISideModels getSideModels() {
        throw new FeatureNotSupported("getSideModels");
    }

    public IRamanModel getRamanModels() {
        throw new FeatureNotSupported("getRamanModel");
    }

    public IServerTrailsManager getServerTrailsManager() {
        throw new FeatureNotSupported("getServerTrailsManager");
    }

    public IDccConnectionTableModel getIDccConnectionTableModel() {
        return oldNMD.getIDccConnectionTableModel();
    }

    /**
     * The message names the GCC model although this is the DCC getter.
     */
    public ITermConnectionModel getDccTermConnectionModel() {
        throw new FeatureNotSupported("getGccTermConnectionModel()");
    }

    public ITermConnectionModel getGccTermConnectionModel() {
        throw new FeatureNotSupported("getGccTermConnectionModel()");
    }

    public ITermConnectionModel getLdccTermConnectionModel() {
        throw new FeatureNotSupported("getLdccTermConnectionModel()");
    }

    public ITermConnectionModel getOscTermConnectionModel() {
        throw new FeatureNotSupported("getOscTermConnectionModel()");
    }

    /**
     * Used to get node input entity idx for the provided link dir
     * 
     * @return node entity idx
     */
    public int getNodeInputEntityIdx(int linkDir) throws NoSuchEquipment {
        throw new FeatureNotSupported("getNodeInputEntityIdx(linkDir)");
    }

    /**
     * Used to get node output entity idx for the provided link dir
     * 
     * @return node entity idx
     */
    public int getNodeOutputEntityIdx(int linkDir) throws NoSuchEquipment {
        throw new FeatureNotSupported("getNodeOutputEntityIdx(linkDir)");
    }

    /**
     * Used to determine if optical channel, optical direction, and path
     * type is available/valid.
     * 
     * @return node available indication
     */
    public boolean getOchncPathAvailability(int opticalChannel, int opticalDir, int pathType) throws AlreadyInUse {
        throw new FeatureNotSupported("getOchncPathAvailability(optChannel, optDir, pathType)");
    }

    /**
     * Used to determine whether this node is DWDM or CWDM node.
     * 
     * @return node optical type
     */
    public int getNodeOpticalType() {
        throw new FeatureNotSupported("getNodeOpticalType()");
    }

    public String[] getSpanLoss(int spanId) {
        throw new FeatureNotSupported("getExpectedSpanLoss()");
    }

    /**
     * Used to determine the type of the node.
     * 
     * @return node type
     */
    public int getNodeType() {
        throw new FeatureNotSupported("getNodeType()");
    }

    /**
     * Returns a list of active alarms for the node
     *
     * @param severityLevel
     *               - filter of alarms based on severity. Enables
     *               getting only alarms of severity higher than the
     *               passed level.
     * @return List of alarms
     */
    public List getNodeAlarms(int severityLevel) {
        // Active alarms are only passed on when NODE_ALARM_INTERFACE is present; otherwise this
        // throws rather than returning an empty list.
        if (provides(Feature.NODE_ALARM_INTERFACE)) {
            return oldNMD.getNodeAlarms(severityLevel);
        }
        else {
            throw new FeatureNotSupported(" getNodeAlarms(int minseverity)");
        }
    }

    public ArrayList getAlarmConditionList() {
        return oldNMD.getAlarmConditionList();
    }

    /* transient undocumented method */
    public IStringTag[] getAlarmableList() {
        return oldNMD.getAlarmableList();
    }

    /* transient undocumented method */
    public IStringTag[] getAlarmProfileList() {
        return oldNMD.getAlarmProfileList();
    }

    public String getAlarmSeveritiesFromProfile(String profileName) {
        return oldNMD.getAlarmSeveritiesFromProfile(profileName);
    }

    public void setAlarmProfile(String profileName, String alarmProfile) throws InvalidData, ObjNotFound,
              InvalidUpperBound {
        oldNMD.setAlarmProfile(profileName, alarmProfile);
    }

    public ArrayList getNodeConditionList(boolean filter) throws AbstractCmsIOException {
        return oldNMD.getNodeConditionList(filter);
    }

    public ArrayList getNodeConditionList() throws AbstractCmsIOException {
        return oldNMD.getNodeConditionList();
    }

    public ArrayList getNodeAlarmHistory(long startNePeriodInstance, long endNePeriodInstance)
              throws AbstractCmsIOException {
        throw new FeatureNotSupported("getNodeAlarmHistory(startNeTime,endNeTime)");
    }

    public ArrayList getNodeAlarmHistory() {
        // Alarm history is only read when CTM_ALARM_HISTORY is present; the ranged form always
        // throws.
        if (provides(Feature.CTM_ALARM_HISTORY)) {
            return oldNMD.getNodeAlarmHistory();
        }
        else {
            throw new FeatureNotSupported("getNodeAlarmHistory()");
        }
    }

    public ArrayList getNodeAlarmList() throws AbstractCmsIOException {
        return oldNMD.getNodeAlarmList();
    }

    public IJobControl createDataRebootJob(int bitmap, IJobProgressControl providedControl) {
        return oldNMD.createDataRebootJob(bitmap, providedControl);
    }

    public IModel getModel(int shelf, int slot, int subslot, int port, int channel) {
        return oldNMD.getModel(shelf, slot, subslot, port, channel);
    }

    /**
     * Only the plain shelf/slot/subslot/port/channel form reaches the delegate; the bank and
     * port-array forms always throw.
     */
    public IModel getModel(int shelf, int slot, int[] ports, int subslot, int channel) {
        throw new FeatureNotSupported("getModel(int[] port)");
    }

    public IModel getModel(int bank, int shelf, int slot, int subslot, int port, int channel) {
        throw new FeatureNotSupported("getModel(int shelf)");
    }

    public IModel getModel(int bank, int shelf, int slot, int[] ports, int subslot, int channel) {
        throw new FeatureNotSupported("getModel(int shelf, int[] port)");
    }

    public IPoller getPoller() {
        return oldNMD.getPoller();
    }

    public void setUserName(String userName) {
        oldNMD.setUserName(userName);
    }

    public void setUserPassword(String usePassword) {
        oldNMD.setUserPassword(usePassword);
    }

    public boolean isResetAllowed() {
        return oldNMD.isResetAllowed();
    }

    public void activate(int bank, int bitAttrib, IJobProgressControl controller) throws Exception {
        oldNMD.activate(bank, bitAttrib, controller);
    }

    public void revert(int bank, int bitAttrib, IJobProgressControl controller) throws Exception {
        oldNMD.revert(bank, bitAttrib, controller);
    }

    public void dataReceive(String filename, IJobProgressControl controller) throws Exception {
        oldNMD.dataReceive(filename, controller);
    }

    public void dataTransfer(String filename, int bitmap, IJobProgressControl controller) throws Exception {
        oldNMD.dataTransfer(filename, bitmap, controller);
    }

    /**
     * Any node without SDH support counts as old 454 or 327, whatever its framing.
     */
    public boolean isOld454Or327() {
        return (!provides(Feature.SDH));
    }

    /* 1 for SDH, 0 for SONET */
    public int getFramingType() {
        // Both framing and TDM protocol use 1 for SDH and 0 for SONET, taken from
        // getSystemIsSdh().
        return (getSystemIsSdh()) ? 1 : 0;
    }

    public IFramingType getFramingTypeObj() {
        return FramingType.getFramingType(getFramingType());
    }

    /**
     * @see sellatix.cms.model.ITdmProtocolType
     */
    public int getTdmProtocolType() {
        return (getSystemIsSdh()) ? 1 : 0;
    }

    /**
     * @return the TDM (Time Division Multiplexing) protocol type.
     */
    public ITdmProtocolType getTdmProtocolTypeObj() {
        return TdmProtocolType.getTdmProtocolType(getTdmProtocolType());
    }

    public int[] getSupportedFramingTypes() {
        // Exactly one framing type is reported, the node's current one; for example an SDH node
        // gives {1}.
        return (getSystemIsSdh()) ? new int[] {1} : new int[] {0};
    }

    public TDMTerminology getTDMTerminology() {
        TDMTerminology returnThis;
        if (getSystemIsSdh()) {
            returnThis = SDHTDMTerminology.instance();
        }
        else {
            returnThis = SONETTDMTerminology.instance();
        }

        return returnThis;
    }

    public void updateCircuitIds(int oldCircuitId, int newCircuitId) {
        // Does nothing silently when the delegate lacks ENHANCED_CIRCUIT_REPAIR; the delegate's
        // provides() is used, not this adapter's overrides.
        if (oldNMD != null) {
            if (oldNMD.provides(Feature.ENHANCED_CIRCUIT_REPAIR)) {
                oldNMD.updateCircuitIds(oldCircuitId, newCircuitId);
            }
        }
    }

    public String getDefaultValue(String name) throws AbstractCmsIOException, NoSuchDefault {
        /*
         * Not supported; always returns an empty string.
         */
        return "";
    }

    public IVcatTermModels getVcatTermModels() {
        throw new FeatureNotSupported("getVcatTermModels is not supported");
    }

    public byte[] getSecurityTicket() {
        throw new FeatureNotSupported("getSecurityTicket is not supported");
    }

    public SystemTime getSystemTime() {
        throw new FeatureNotSupported("getSystemTime is not supported");
    }

    public boolean getAllowDelayedUpgrades() {
        throw new FeatureNotSupported("getAllowDelayedUpgrades is not supported");
    }

    public boolean getDefaultDelayedUpgrades() {
        throw new FeatureNotSupported("getDefaultDelayedUpgrades is not supported");
    }

    public void setEnableDelayedUpgrade(boolean enable) {
        throw new FeatureNotSupported("setEnableDelayedUpgrade is not supported");
    }

    public List getAvailablePortsForUpgrade(ILinkModel link, Object controlObj, Method getOvcAddFromTargetMtd) {
        throw new FeatureNotSupported("getAvailablePortsForUpgrade is not supported");
    }

    public IModuleModel[] getIosModuleList() {
        throw new FeatureNotSupported("getIosModuleList is not supported");
    }

    public List getValidRollSlots(Method getOvcAddFromTargetMtd) {
        throw new FeatureNotSupported("getValidRollSlots is not supported");
    }

    public ArrayList getAlarmProfileUsage() {
        throw new FeatureNotSupported("getAlarmProfileUsage is not supported");
    }

    public boolean isMultishelf() {
        throw new FeatureNotSupported("isMultishelf is not supported");
    }

    public INodeOpticsTopologyModel getINodeOpticsTopologyModel() {
        throw new FeatureNotSupported("getINodeOpticsTopologyModel is not supported");
    }

    public IDwdmApcModels getIDwdmApcModels() {
        throw new FeatureNotSupported("getIDwdmApcModels is not supported");
    }

    public IOpticalPatchCordModel getIOpticalPatchCordModel() {
        throw new FeatureNotSupported("getIOpticalPatchCordModel is not supported");
    }

    public boolean isVersionUpStateEnabled() {
        return false;
    }

    public boolean isManageable() {
        return true;
    }

    /**
     * Gets the View of the control channel models
     * 
     * @return ILmpCtrlChannelModels View of the control channel models
     */
    public ILmpCtrlChannelModels getILmpCtrlChannelModels() {
        throw new FeatureNotSupported("getILmpCtrlChannelModels is not supported");
    }

    /**
     * Gets the interface of TE Link model view.
     * @return ILmpTeLinkModels interface of TE Link model view
     */
    public ILmpTeLinkModels getILmpTeLinkModels() {
        throw new FeatureNotSupported("getILmpTeLinkModels is not supported");
    }

    /**
     * Gets the Interface of datalink Models
     * @return ILmpDataLinkModels interface of datalink Models
     */
    public ILmpDataLinkModels getILmpDataLinkModels() {
        throw new FeatureNotSupported("getILmpDataLinkModels is not supported");
    }

    /**
     * Gets the Peer INodeModel of this INodeModel
     */
    public INodeModel getPeerNode() {
        throw new FeatureNotSupported("getPeerNode is not supported");
    }

    /**
     * Gets the S-Vlan Profile Models View of the node.
     *
     * @return ISVlanProfileModels interface of the SVLAN Profile Models
     */
    public ISVlanProfileModels getISVlanProfileModels() {
        throw new FeatureNotSupported("getISVlanProfileModels is not supported");
    }

    /**
     * Gets the S-Vlan Circuit Models View of the node.
     *
     * @return ISvlanCircuitModels interface of the SVLAN Circuit Models
     */
    public ISvlanCircuitModels getSvlanCircuitModels() {
        throw new FeatureNotSupported("getISvlanCircuitModels is not supported");
    }

    /**
     * Returns Web Proxy configuration Id
     */
    public int getProxyConfiguration() {
        throw new FeatureNotSupported("getProxyConfiguration is not supported");
    }

    /**
     * Returns if firewall enable or not
     */
    public boolean getFirewallEnable() {
        throw new FeatureNotSupported("getFirewallEnable is not supported");
    }

    /**
     * Returns if Proxy service enable or not
     */
    public boolean getProxyEnable() {
        throw new FeatureNotSupported("getProxyEnable is not supported");
    }

    /**
     * Returns if node serves the craft over tcp or not
     */
    public boolean getCraftAccessOnly() {
        throw new FeatureNotSupported("getCraftAccessOnly is not supported");
    }

    /**
     * Gets the SNMP Model View of the node.
     *
     * @return ISnmpModel interface of the SNMP Model
     */
    public ISnmpModel getSnmpModel() {
        throw new FeatureNotSupported("getSnmpModel is not supported");
    }

    /**
     * PPT sessions are not supported.
     * @throws OperationNotSupportedException always
     */
    public boolean startPpt(int portNo, List<Pair<IIpAddr, Integer>> rollServerList,
                            IPptListener observer) throws OperationNotSupportedException {
        // This throws the checked javax.naming exception instead of FeatureNotSupported, so
        // callers must catch it.
        throw new OperationNotSupportedException();
    }

    public long getUniqueNodeSRLG() throws InvalidNodeId {
        return oldNMD.getUniqueNodeSRLG();
    }

    public void setUniqueNodeSRLG(long uniSrlgId) throws InvalidNodeId, ConfigError {
        oldNMD.setUniqueNodeSRLG(uniSrlgId);
    }

    public void setDefaultUniqueNodeSRLG() throws InvalidNodeId {
        oldNMD.setDefaultUniqueNodeSRLG();
    }

    public String getAdditionalNodeSRLG() throws InvalidNodeId {
        return oldNMD.getAdditionalNodeSRLG();
    }

    public void setAdditionalNodeSRLG(String nodeSRLGs) throws InvalidNodeId {
        oldNMD.setAdditionalNodeSRLG(nodeSRLGs);
    }

    public void setDefaultAdditionalNodeSRLG() throws InvalidNodeId {
        oldNMD.setDefaultAdditionalNodeSRLG();
    }

    public int[] getCoordMaintList() throws InvalidNodeId {
        return oldNMD.getCoordMaintList();
    }

    /**
     * Callers must handle null, since this adapter never supplies an FV node model.
     */
    @Override
    public IFvNodeModel getFvNodeModelDelegate() {
        /* null is returned for older releases */
        return null;
    }

}

//end class OldNodeModelDelegateAdapter
