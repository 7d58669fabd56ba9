/*
 * Wraps one node's model so the client can hold it before the node is reached. It keeps the NE
 * type, login, toolkit, progress manager, peer node and two functional-view flags itself, and
 * hands every other INodeModel call to a delegate that is set later. Once setDelegate runs, this
 * model observes the delegate and re-notifies its own observers with the same argument, and its
 * ConnectionNotifier does the same for the delegate's connection notices. Any call that goes to
 * the delegate throws NullPointerException until a delegate is set, so setDelegate must come
 * before all of them. Functional-view calls go through the delegate's functional view model, cast
 * to FVNodeModelDelegate.
 */
package sellatix.cms.model;

import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.net.IFvNetNode;
import sellatix.cms.fv.net.IFvNetSidePosition;
import sellatix.cms.model.event.IAlarmStore;
import sellatix.cms.model.event.IEventStore;
import sellatix.cms.model.ucp.IUcpCircuits;
import sellatix.cms.model.ucp.IUcpLinks;
import sellatix.cms.model.vf.AbstractVersionedFeature;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.functional.FunctOpenActions;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.job.IJobControl;
import sellatix.util.job.IJobProgressControl;

import com.cisco.fv.gui.FunctionalNetworkDialog;

/**
 * The client's model of one node, as the network view and the rest of the client hold it. It
 * answers for itself what the client knows before it reaches the node: the NE type, the user's
 * name and password, the toolkit, the progress manager, and its peer node, if any; so it is
 * the root that the node's own model (its delegate, made by the platform factory of the NE type)
 * asks for these when it is built. Everything else it asks its delegate, once set.
 * <p>
 * Its connection notifier tells its observers of the connection state changes of the delegate,
 * and model updates of the delegate are passed on to its own observers.
 * <p>
 * As a node of the network functional view, it hands on the functional view model of its
 * delegate.
 */
public class NodeModel extends Model implements INodeModel, IFvNetNode {

    /**
     * Assigned only by the constructor; getFvDelegate names the node by it when there is no
     * delegate to ask for a name.
     */
    private String neType;
    /**
     * The factory reads the login while it builds the delegate; the setters change only what later
     * callers of the getters see.
     */
    private String userName;
    private String userPassword;
    /**
     * Final, so the toolkit and progress manager stay fixed for the model's life whatever delegate
     * is set.
     */
    private final IUiToolkit toolkit;
    private final IProgressManager progressManager;
    /**
     * A single notifier for the model's whole life, so its observers stay attached when the
     * delegate is replaced.
     */
    private final ConnectionNotifier connectionNotifier = new ConnectionNotifier();
    /**
     * Null until setDelegate is called; every forwarding method below dereferences it.
     */
    private INodeModel delegate;
    /**
     * Null unless setPeerNode has been called.
     */
    private INodeModel peerNode;
    /**
     * Both flags start false, are changed only by their setters, and nothing here synchronizes
     * them.
     */
    private boolean fvActive;
    private boolean inCircuit;

    /**
     * The connection notifier of the node: passes on the connection state changes of the
     * delegate's notifier.
     */
    public class ConnectionNotifier extends INodeModel.AbstractConnectionNotifier implements Observer {

        /**
         * Lets an observer of the notifier reach the NodeModel that owns it.
         */
        public NodeModel getNodeModel() {
            return NodeModel.this;
        }

        public void update(Observable from, Object arg) {
            // Observable ignores notifyObservers unless setChanged comes first; the delegate's
            // argument is passed on unchanged.
            setChanged();
            notifyObservers(arg);
        }
    }

    /**
     * @param neType the NE type of the node, or "unknown"
     */
    public NodeModel(SDebug db, String neType, String userName, String userPassword, IUiToolkit toolkit,
                     IProgressManager progressManager) {
        // No delegate is set yet, so only the values held here are usable until setDelegate runs.
        super(db);
        this.neType = neType;
        this.userName = userName;
        this.userPassword = userPassword;
        this.toolkit = toolkit;
        this.progressManager = progressManager;
    }

    /**
     * Takes the node's own model, made with this one as its root, and listens to it.
     */
    public void setDelegate(INodeModel delegate) {
        // The old delegate is unhooked first, so swapping delegates never leaves two sources
        // feeding this model and its notifier.
        if (this.delegate != null) {
            this.delegate.deleteObserver(this);
            this.delegate.getConnectionNotifier().deleteObserver(connectionNotifier);
        }
        this.delegate = delegate;
        // Passing null only detaches the old delegate, and forwarding calls then throw
        // NullPointerException again.
        if (delegate != null) {
            delegate.addObserver(this);
            delegate.getConnectionNotifier().addObserver(connectionNotifier);
        }
    }

    /**
     * The node's own model; through an adapter of older element code, the model it adapts.
     */
    public INodeModel getDelegate() {
        // This is not the field itself but the delegate's own delegate, so when the delegate is an
        // adapter the adapted model comes back; it is null before setDelegate.
        return delegate == null ? null : delegate.getDelegate();
    }

    /**
     * Updates of the delegate go to the observers of this model.
     */
    public void update(Observable from, Object arg) {
        // Reached through the registration made in setDelegate; each delegate update is re-raised
        // with the same argument.
        setChanged();
        notifyObservers(arg);
    }

    public INodeModel getNodeModel() {
        // Returns this wrapper itself rather than the delegate.
        return this;
    }

    /**
     * The node through which this one is reached, such as the optical node of a router; null
     * for a node the client logs in to.
     */
    public INodeModel getPeerNode() {
        return peerNode;
    }

    public void setPeerNode(INodeModel peerNode) {
        // NodeHelper sets this to the logged-in node on each peer it builds.
        this.peerNode = peerNode;
    }

    public String getNeType() {
        return neType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        // Changes only the value held here; a delegate that is already built is not told.
        this.userName = userName;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        // Like setUserName, it changes only the value held here.
        this.userPassword = userPassword;
    }

    public IUiToolkit getUiToolkit() {
        return toolkit;
    }

    public IProgressManager getProgressManager() {
        return progressManager;
    }

    public AbstractConnectionNotifier getConnectionNotifier() {
        return connectionNotifier;
    }

    /**
     * The span losses of the given span, as the node's own model reads them.
     */
    public String[] getSpanLoss(int span) {
        // Casts the raw field rather than getDelegate(), so the delegate must itself be a
        // NodeModelDelegate or this throws ClassCastException.
        return ((NodeModelDelegate) delegate).getSpanLoss(span);
    }

    /**
     * Whether the node is open in the functional view of the network.
     */
    public boolean isFVActive() {
        return fvActive;
    }

    public void fvActive(boolean active) {
        // Only records the flag; no observer is notified.
        fvActive = active;
    }

    /**
     * The functional view model of the node's own model.
     *
     * @throws InvalidNodeId when the node has none
     */
    public IFvNodeModel getFvDelegate() throws InvalidNodeId {
        // The null check keeps getFvNodeModelDelegate from being called on a missing delegate.
        IFvNodeModel fv = delegate == null ? null : getFvNodeModelDelegate();
        if (fv == null) {
            // Without a delegate getName would throw, so the NE type names the node instead; for
            // example, "Node unknown has no functional view".
            throw new InvalidNodeId("Node " + (delegate == null ? neType : getName()) + " has no functional view");
        }
        return fv;
    }

    public IFvInterfaceModel getInterfaceModelByIndex(int index) throws InvalidNodeId {
        // Called only for its check, so InvalidNodeId is thrown before any cast when there is no
        // functional view.
        getFvDelegate();
        // Uses the unwrapped model from getDelegate(), which must be a NodeModelDelegate.
        return (IFvInterfaceModel) InterfaceModels.getInstance((NodeModelDelegate) getDelegate())
            .getInterfaceModelByIndex(index);
    }

    /**
     * The node's functional view in the network functional view, its sides placed as given.
     */
    public Object getNodeFv(IFvNetSidePosition position) {
        try {
            // Each call passes FunctionalNetworkDialog.instance() and a new FunctOpenActions on to
            // startFv.
            return ((FVNodeModelDelegate) getFvDelegate()).startFv(FunctionalNetworkDialog.instance(), position,
                                                                    new FunctOpenActions());
        } catch (InvalidNodeId e) {
            // A missing functional view gives null instead of an exception.
            return null;
        }
    }

    /**
     * Whether the node is on the circuit selected in the functional view of the network.
     */
    public boolean isInCircuit() {
        return inCircuit;
    }

    public void setInCircuit(boolean inCircuit) {
        // Only records the flag; no observer is notified.
        this.inCircuit = inCircuit;
    }

    /**
     * Goes straight to the delegate's functional view model, cast to FVNodeModelDelegate, without
     * the InvalidNodeId check that getFvDelegate makes.
     */
    public void setOpen(boolean opened) {
        ((FVNodeModelDelegate) getFvNodeModelDelegate()).setOpen(opened);
    }

    /**
     * Whether the node's software provides the feature.
     */
    public boolean provides(Feature feature) {
        // The three overloads take the feature as a Feature, a name or a code, and each is passed
        // to the delegate unchanged.
        return delegate.provides(feature);
    }

    public boolean provides(String feature) {
        return delegate.provides(feature);
    }

    public boolean provides(int feature) {
        return delegate.provides(feature);
    }

    /**
     * Like every forwarding method from here down, this throws NullPointerException when no
     * delegate is set.
     */
    public AbstractVersionedFeature getVersionedFeature(Feature feature) {
        return delegate.getVersionedFeature(feature);
    }

    /**
     * Any AbstractCmsIOException from the delegate passes through uncaught.
     */
    public boolean isSecureMode() throws AbstractCmsIOException {
        return delegate.isSecureMode();
    }

    public ISnmpModel getSnmpModel() {
        return delegate.getSnmpModel();
    }

    public INodeOpticsTopologyModel getINodeOpticsTopologyModel() {
        return delegate.getINodeOpticsTopologyModel();
    }

    /**
     * Two overloads; the second adds an array of shelves, which is passed on unchanged.
     */
    public IJobControl createDataTransferJob(String sourceFile, int upgradeMode, IJobProgressControl jpc)
            throws Exception {
        return delegate.createDataTransferJob(sourceFile, upgradeMode, jpc);
    }

    public IJobControl createDataTransferJob(String sourceFile, int upgradeMode, IJobProgressControl jpc,
            int[] shelves) throws Exception {
        return delegate.createDataTransferJob(sourceFile, upgradeMode, jpc, shelves);
    }

    /**
     * Unlike the transfer jobs, this declares no checked exception.
     */
    public IJobControl createDataRebootJob(int upgradeMode, IJobProgressControl jpc) {
        return delegate.createDataRebootJob(upgradeMode, jpc);
    }

    /**
     * dataTransfer, dataReceive, activate and revert all report through the given job control and
     * let any exception pass up.
     */
    public void dataTransfer(String fileName, int side, IJobProgressControl report) throws Exception {
        delegate.dataTransfer(fileName, side, report);
    }

    public void dataReceive(String side, IJobProgressControl report) throws Exception {
        delegate.dataReceive(side, report);
    }

    public void activate(int transferMode, int requestId, IJobProgressControl report) throws Exception {
        delegate.activate(transferMode, requestId, report);
    }

    public void revert(int restoreMode, int requestId, IJobProgressControl report) throws Exception {
        delegate.revert(restoreMode, requestId, report);
    }

    public boolean canSupportCircuitSize(int typeCode) {
        return delegate.canSupportCircuitSize(typeCode);
    }

    public void deleteOspfStaticRoute(IIpAddr destAddr) {
        delegate.deleteOspfStaticRoute(destAddr);
    }

    public String getAdditionalNodeSRLG() throws InvalidNodeId {
        return delegate.getAdditionalNodeSRLG();
    }

    /**
     * A raw ArrayList, exactly as the delegate returns it; its element type is not fixed here.
     */
    public ArrayList getAlarmConditionList() {
        return delegate.getAlarmConditionList();
    }

    public IAlarmModel getAlarmModel() {
        return delegate.getAlarmModel();
    }

    public IStringTag[] getAlarmProfileList() {
        return delegate.getAlarmProfileList();
    }

    public String getAlarmSeveritiesFromProfile(String alarmProfile) {
        return delegate.getAlarmSeveritiesFromProfile(alarmProfile);
    }

    public IStringTag[] getAlarmableList() {
        return delegate.getAlarmableList();
    }

    public int getBiggestStitchedEtherPath() {
        return delegate.getBiggestStitchedEtherPath();
    }

    public IEntityModel getChassis() {
        return delegate.getChassis();
    }

    public IEntityModel[] getChassisModels() {
        return delegate.getChassisModels();
    }

    public ICircuitFactoryModel getCircuitFactoryModel() {
        return delegate.getCircuitFactoryModel();
    }

    public IConnectionModels getConnectionModels() {
        return delegate.getConnectionModels();
    }

    /**
     * A polled snapshot; changes in the connection state arrive through the connection notifier
     * instead.
     */
    public boolean getConnectionState() {
        return delegate.getConnectionState();
    }

    public int[] getCoordMaintList() throws InvalidNodeId {
        return delegate.getCoordMaintList();
    }

    public IDatabaseManagementModel getDatabaseManagementModel() {
        return delegate.getDatabaseManagementModel();
    }

    public ITermConnectionModel getDccTermConnectionModel() {
        return delegate.getDccTermConnectionModel();
    }

    /**
     * NoSuchDefault and AbstractCmsIOException come from the delegate unchanged.
     */
    public String getDefaultValue(String key) throws NoSuchDefault, AbstractCmsIOException {
        return delegate.getDefaultValue(key);
    }

    public IDelayedUpgradeModel getDelayedUpgradeModel() {
        return delegate.getDelayedUpgradeModel();
    }

    public IAlarmStore getElementAlarmStore() {
        return delegate.getElementAlarmStore();
    }

    public IEventStore getElementEventStore() {
        return delegate.getElementEventStore();
    }

    /**
     * The same table that NodeHelper observes while a peer loads; a throw from the delegate passes
     * through.
     */
    public IEntityTableModel getEntityTable() throws AbstractCmsIOException {
        return delegate.getEntityTable();
    }

    public String getEnvAlarmCode(int alarmType) {
        return delegate.getEnvAlarmCode(alarmType);
    }

    public String getEnvAlarmDesc(int alarmType) {
        return delegate.getEnvAlarmDesc(alarmType);
    }

    public IEtherBridgeModel getEtherBridgeModel() {
        return delegate.getEtherBridgeModel();
    }

    public int getFramingType() {
        return delegate.getFramingType();
    }

    public IFramingType getFramingTypeObj() {
        return delegate.getFramingTypeObj();
    }

    /**
     * Used by getFvDelegate and setOpen; a null result is turned into InvalidNodeId only by
     * getFvDelegate.
     */
    public IFvNodeModel getFvNodeModelDelegate() {
        return delegate.getFvNodeModelDelegate();
    }

    public ITermConnectionModel getGccTermConnectionModel() {
        return delegate.getGccTermConnectionModel();
    }

    /**
     * NodeHelper matches names against this and getName, so a root must have its delegate before
     * any such lookup reaches it.
     */
    public String getHostName() {
        return delegate.getHostName();
    }

    public IDccConnectionTableModel getIDccConnectionTableModel() {
        return delegate.getIDccConnectionTableModel();
    }

    public IElementModels getIElementModels() {
        return delegate.getIElementModels();
    }

    public ILmpDataLinkModels getILmpDataLinkModels() {
        return delegate.getILmpDataLinkModels();
    }

    public ILmpTeLinkModels getILmpTeLinkModels() {
        return delegate.getILmpTeLinkModels();
    }

    public IOpticalPatchCordModel getIOpticalPatchCordModel() {
        return delegate.getIOpticalPatchCordModel();
    }

    /**
     * NodeHelper compares this with IStateTransition.NO_EXCEPTION to tell a real failure from
     * none.
     */
    public Exception getInitFailureException() {
        return delegate.getInitFailureException();
    }

    public boolean getInitializationState() {
        return delegate.getInitializationState();
    }

    public IIpConfig getIpConfig() throws AbstractCmsIOException {
        return delegate.getIpConfig();
    }

    public ILanRipConfigModel getLanRipConfigModel() {
        return delegate.getLanRipConfigModel();
    }

    public String getLatitude() throws AbstractCmsIOException {
        return delegate.getLatitude();
    }

    public ITermConnectionModel getLdccTermConnectionModel() {
        return delegate.getLdccTermConnectionModel();
    }

    public String getLongitude() throws AbstractCmsIOException {
        return delegate.getLongitude();
    }

    /**
     * Without a shelf id it declares no exception; the shelf overload below may throw
     * AbstractCmsIOException.
     */
    public ArrayList getMfgData() {
        return delegate.getMfgData();
    }

    public ArrayList getMfgData(int shelfId) throws AbstractCmsIOException {
        return delegate.getMfgData(shelfId);
    }

    public IModel getModel(int id, int shelfId, int slotId, int portId, int lineId) {
        return delegate.getModel(id, shelfId, slotId, portId, lineId);
    }

    /**
     * Comes from the delegate, so it is not available before setDelegate, which is why
     * getFvDelegate avoids it.
     */
    public String getName() {
        return delegate.getName();
    }

    public INodeAdapter getNodeAdapter() {
        return delegate.getNodeAdapter();
    }

    public ArrayList getNodeAlarmHistory() throws AbstractCmsIOException {
        return delegate.getNodeAlarmHistory();
    }

    public ArrayList getNodeAlarmList() throws AbstractCmsIOException {
        return delegate.getNodeAlarmList();
    }

    /**
     * The flags pass straight to the delegate, and their meaning is not decided here.
     */
    public List getNodeAlarms(int flags) {
        return delegate.getNodeAlarms(flags);
    }

    public ArrayList getNodeConditionList() throws AbstractCmsIOException {
        return delegate.getNodeConditionList();
    }

    /**
     * The overload without an argument leaves the choice of history to the delegate.
     */
    public ArrayList getNodeConditionList(boolean historyAlso) throws AbstractCmsIOException {
        return delegate.getNodeConditionList(historyAlso);
    }

    public IEtherMacAddr getNodeEtherMACAddress() throws AbstractCmsIOException {
        return delegate.getNodeEtherMACAddress();
    }

    /**
     * Read by NodeHelper's link search to choose links that start at this node.
     */
    public int getNodeId() throws AbstractCmsIOException {
        return delegate.getNodeId();
    }

    public int getNodeIpV4Add() {
        return delegate.getNodeIpV4Add();
    }

    public OneNodeStatus[] getNodeStatusList() throws AbstractCmsIOException {
        return delegate.getNodeStatusList();
    }

    public int getNodeType() {
        return delegate.getNodeType();
    }

    public IOhCircuitFactoryModel getOhCircuitFactoryModel() {
        return delegate.getOhCircuitFactoryModel();
    }

    public IOhConnectionModels getOhConnectionModels() {
        return delegate.getOhConnectionModels();
    }

    public Object getOrb() {
        return delegate.getOrb();
    }

    public ITermConnectionModel getOscTermConnectionModel() {
        return delegate.getOscTermConnectionModel();
    }

    public IOspfLanConfigModel getOspfLanConfigModel() {
        return delegate.getOspfLanConfigModel();
    }

    public IStaticRoute[] getOspfStaticRoutes() {
        return delegate.getOspfStaticRoutes();
    }

    public IOspfTopologyModel getOspfTopologyModel() {
        return delegate.getOspfTopologyModel();
    }

    /**
     * The delegate's poller; startPollerThread below also runs on the delegate.
     */
    public IPoller getPoller() {
        return delegate.getPoller();
    }

    public IPoolModels getPoolModels() {
        return delegate.getPoolModels();
    }

    /**
     * NoSuchProperty comes from the delegate; the same holds for removeProperty below.
     */
    public String getProperty(String name) throws NoSuchProperty, AbstractCmsIOException {
        return delegate.getProperty(name);
    }

    public IRamanModel getRamanModels() {
        return delegate.getRamanModels();
    }

    public IRipAddressSummaryModel getRipAddressSummaryModel() {
        return delegate.getRipAddressSummaryModel();
    }

    public IRprModel getRprModel() {
        return delegate.getRprModel();
    }

    public SecurityLevel getSecurityLevel() {
        return delegate.getSecurityLevel();
    }

    public ISecurityModel getSecurityModel() {
        return delegate.getSecurityModel();
    }

    /**
     * NodeHelper reads a side's line out port from here when it looks for the linked node.
     */
    public ISideModels getSideModels() {
        return delegate.getSideModels();
    }

    public int[] getSupportedFramingTypes() {
        return delegate.getSupportedFramingTypes();
    }

    public ISwUpgradeModel getSwUpgradeModel() {
        return delegate.getSwUpgradeModel();
    }

    public String getSwVersion() {
        return delegate.getSwVersion();
    }

    public boolean getSystemIsSdh() throws AbstractCmsIOException {
        return delegate.getSystemIsSdh();
    }

    public TDMTerminology getTDMTerminology() {
        return delegate.getTDMTerminology();
    }

    public int getTdmProtocolType() {
        return delegate.getTdmProtocolType();
    }

    public ITdmProtocolType getTdmProtocolTypeObj() {
        return delegate.getTdmProtocolTypeObj();
    }

    public IEntityModel[] getTimingRefEntities() throws AbstractCmsIOException {
        return delegate.getTimingRefEntities();
    }

    public short getTl1TcpPort() {
        return delegate.getTl1TcpPort();
    }

    public IUcpCircuits getUcpCircuits() {
        return delegate.getUcpCircuits();
    }

    public IUcpLinks getUcpLinks() {
        return delegate.getUcpLinks();
    }

    public long getUniqueNodeSRLG() throws InvalidNodeId {
        return delegate.getUniqueNodeSRLG();
    }

    public IRevertiveBehavior getUpsrReversion() throws AbstractCmsIOException {
        return delegate.getUpsrReversion();
    }

    /**
     * The SD and SF levels are read and set per path rate; the values go to and from the delegate
     * unchecked here.
     */
    public short getUpsrSdBerLevel(int pathRate) throws AbstractCmsIOException, InvalidOperation {
        return delegate.getUpsrSdBerLevel(pathRate);
    }

    public short getUpsrSfBerLevel(int pathRate) throws AbstractCmsIOException, InvalidOperation {
        return delegate.getUpsrSfBerLevel(pathRate);
    }

    public int[] getVWMasks() {
        return delegate.getVWMasks();
    }

    /**
     * init and liteInit both run on the delegate, and none of their failures is caught here.
     */
    public void init() throws NoRouteToHostException, UnknownHostException, IllegalArgumentException, AbstractCmsSecurityException, Exception {
        delegate.init();
    }

    public boolean isAuthenticationFailed() {
        return delegate.isAuthenticationFailed();
    }

    public boolean isIncompatible() {
        return delegate.isIncompatible();
    }

    /**
     * NodeHelper checks this, when the entity table changes, to decide that a peer has settled.
     */
    public boolean isInited() {
        return delegate.isInited();
    }

    public boolean isLiteInited() {
        return delegate.isLiteInited();
    }

    public boolean isMultishelf() {
        return delegate.isMultishelf();
    }

    public boolean isResetAllowed() {
        return delegate.isResetAllowed();
    }

    public boolean isSafeToUpgrade() {
        return delegate.isSafeToUpgrade();
    }

    public boolean isVersionUpStateEnabled() {
        return delegate.isVersionUpStateEnabled();
    }

    public void liteInit() throws Exception, NoRouteToHostException, UnknownHostException, IllegalArgumentException, AbstractCmsSecurityException {
        delegate.liteInit();
    }

    public ClassLoader loader() {
        return delegate.loader();
    }

    /**
     * Two overloads take holders from different packages, CORBA's and sellatix.util's, and both
     * pass them to the delegate unchanged.
     */
    public short queryCodeVol(org.omg.CORBA.StringHolder codeVersion, org.omg.CORBA.StringHolder volVersion) throws AbstractCmsIOException {
        return delegate.queryCodeVol(codeVersion, volVersion);
    }

    public short queryCodeVol(sellatix.util.StringHolder codeVersion, sellatix.util.StringHolder volVersion) throws AbstractCmsIOException {
        return delegate.queryCodeVol(codeVersion, volVersion);
    }

    public void removeProperty(String name) throws NoSuchProperty, AbstractCmsIOException {
        delegate.removeProperty(name);
    }

    public void setAdditionalNodeSRLG(String srlg) throws InvalidNodeId {
        delegate.setAdditionalNodeSRLG(srlg);
    }

    /**
     * Both profile names go to the delegate as they are; InvalidData, ObjNotFound and
     * InvalidUpperBound come from it.
     */
    public void setAlarmProfile(String oldAlarmProfile, String newAlarmProfile) throws InvalidData, ObjNotFound, InvalidUpperBound {
        delegate.setAlarmProfile(oldAlarmProfile, newAlarmProfile);
    }

    public void setDefaultAdditionalNodeSRLG() throws InvalidNodeId {
        delegate.setDefaultAdditionalNodeSRLG();
    }

    public void setDefaultUniqueNodeSRLG() throws InvalidNodeId {
        delegate.setDefaultUniqueNodeSRLG();
    }

    public void setHostName(String hostName) throws UnknownHostException {
        delegate.setHostName(hostName);
    }

    public void setName(String name) throws AbstractCmsIOException {
        delegate.setName(name);
    }

    /**
     * Each listed checked exception comes from the delegate unchanged, and none is caught here.
     */
    public void setOspfStaticRoute(IStaticRoute route) throws InvalidStaticRouteToSelf, InvalidStaticRouteToSelfSubnet, InvalidStaticRouteToAllOnes, InvalidStaticRouteToLocalNet, InvalidMask, InvalidStaticDefaultRouteMask, InvalidStaticRouteToInternalNet, InvalidStaticRouteToClassDE, InvalidStaticRouteToClassA, InvalidStaticRouteToClassB, InvalidStaticRouteToClassC, InvalidStaticRouteToBroadcast, InvalidNextHop, DefaultRouterConflict, MaxStaticRoutes, DefaultGreTunnelExists, DestinationExists {
        delegate.setOspfStaticRoute(route);
    }

    public void setProperty(String name, String value) throws AbstractCmsIOException {
        delegate.setProperty(name, value);
    }

    public void setUniqueNodeSRLG(long srlg) throws InvalidNodeId, ConfigError {
        delegate.setUniqueNodeSRLG(srlg);
    }

    public void setUpsrSdBerLevel(int pathRate, short lvl) throws AbstractCmsIOException, InvalidOperation, ConfigError {
        delegate.setUpsrSdBerLevel(pathRate, lvl);
    }

    public void setUpsrSfBerLevel(int pathRate, short lvl) throws AbstractCmsIOException, InvalidOperation, ConfigError {
        delegate.setUpsrSfBerLevel(pathRate, lvl);
    }

    /**
     * Both shell calls pass the CORBA StringHolder through, and only the diagnostic one returns a
     * result.
     */
    public void shellDebugCommand(int command, org.omg.CORBA.StringHolder buffer) throws InvalidOperation {
        delegate.shellDebugCommand(command, buffer);
    }

    public boolean shellDiagnosticRetrieve(int command, org.omg.CORBA.StringHolder buffer) throws InvalidOperation {
        return delegate.shellDiagnosticRetrieve(command, buffer);
    }

    /**
     * NodeHelper calls this on the delegate itself, only after its observers are attached.
     */
    public void startPollerThread() {
        delegate.startPollerThread();
    }

    public int swUpgrade() throws AbstractCmsIOException {
        return delegate.swUpgrade();
    }

    public void synchronizeAlarm() throws AbstractCmsIOException {
        delegate.synchronizeAlarm();
    }

    /**
     * Hands the two circuit ids to the delegate; no check of their order or range is made here.
     */
    public void updateCircuitIds(int firstId, int secondId) {
        delegate.updateCircuitIds(firstId, secondId);
    }
}
