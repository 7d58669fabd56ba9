/*
 * Represents a core network node as a node model whose management calls mostly do nothing and
 * answer with fixed values: null sub-models, empty strings and constant flags. The framing type
 * given at construction is its one setting, and it drives the framing object and the choice
 * between SONET and SDH terminology. The node id, host name and SRLG values are held in fields of
 * the base class. init and liteInit do nothing, and the state queries report the node as connected
 * and initialized, so no setup call is needed before use. destroy runs the base teardown first and
 * then disposes of the debug channel.
 */
package sellatix.cms.model;

import sellatix.cms.model.event.IAlarmStore;
import sellatix.cms.model.event.IEventStore;
import sellatix.cms.model.ucp.IUcpCircuits;
import sellatix.cms.model.ucp.IUcpLinks;
import sellatix.cms.model.vf.AbstractVersionedFeature;
import sellatix.cms.ui.IUiToolkit;
import sellatix.util.SDHTDMTerminology;
import sellatix.util.SDebug;
import sellatix.util.SONETTDMTerminology;
import sellatix.util.SystemTime;
import sellatix.util.TDMTerminology;
import sellatix.util.job.IJobControl;
import sellatix.util.job.IJobProgressControl;

import java.lang.reflect.Method;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;

import org.omg.CORBA.StringHolder;

/**
 * Instances are built directly from a label, node id and framing type rather than by reading a
 * live network element.
 */
public class CoreNodeModel extends AbstractNodeModel {

    /**
     * Set once in the constructor and never changed; read by getFramingType, getFramingTypeObj and
     * getTDMTerminology.
     */
    private int framingType;

    public CoreNodeModel(String label, int nodeId, int framingType) {
        // The base class gets a new SDebug named after the label, together with the label and node
        // id.
        super(new SDebug(label), label, nodeId);
        this.framingType = framingType;
    }

    /**
     * Both init methods are empty, yet isInited and isLiteInited report true, so callers that wait
     * for initialization go ahead at once.
     */
    public void init() throws NoRouteToHostException, UnknownHostException, IllegalArgumentException, AbstractCmsSecurityException, Exception {
    }

    public void liteInit() throws NoRouteToHostException, UnknownHostException, IllegalArgumentException, AbstractCmsSecurityException, Exception {
    }

    /**
     * Both MAC address getters return null, so callers must handle a missing address.
     */
    public IEtherMacAddr getNodeEtherMACAddress() throws AbstractCmsIOException {
        return null;
    }

    public IEtherMacAddr getSecureEtherMACAddress() throws AbstractCmsIOException {
        return null;
    }

    public void synchronizeAlarm() throws AbstractCmsIOException {
    }

    public int getBiggestStitchedEtherPath() {
        return 0;
    }

    public String getName() {
        // Built from getNodeId, so node id 7 gives the name "Core Network 7".
        return "Core Network " + getNodeId();
    }

    public String getNodeIPAddress() {
        return "";
    }

    /**
     * The requested name is discarded; getName always derives the name from the node id.
     */
    public void setName(String name) throws AbstractCmsIOException {
    }

    public IStaticRoute[] getOspfStaticRoutes() {
        return null;
    }

    /* No circuit size limit is applied to the core network */
    public boolean canSupportCircuitSize(int profileId) {
        return true;
    }

    /**
     * The rack-slot overload also accepts every profile, for the same reason as the one above.
     */
    public boolean canSupportCircuitSize(int profileId, int causeRackSlot) {
        return true;
    }

    public boolean getSendPDIP() {
        return false;
    }

    public void setSendPDIP(boolean b) {
    }

    public String getLatitude() throws AbstractCmsIOException {
        // Every core node reports the same fixed latitude and longitude strings, whatever its node
        // id.
        return "N355900000";
    }

    public String getLongitude() throws AbstractCmsIOException {
        return "W1105900000";
    }

    public IRevertiveBehavior getUpsrReversion() throws AbstractCmsIOException {
        return null;
    }

    /**
     * BER level getters return 0 for any index, and the setters discard the value, so a level that
     * was set is never read back.
     */
    public short getUpsrSdBerLevel(int index) throws AbstractCmsIOException, InvalidOperation {
        return 0;
    }

    public void setUpsrSdBerLevel(int index, short berLevel) throws AbstractCmsIOException, InvalidOperation, ConfigError {
    }

    public short getUpsrSfBerLevel(int index) throws AbstractCmsIOException, InvalidOperation {
        return 0;
    }

    public void setUpsrSfBerLevel(int index, short berLevel) throws AbstractCmsIOException, InvalidOperation, ConfigError {
    }

    public IIpConfig getIpConfig() throws AbstractCmsIOException {
        return null;
    }

    public ISecureIpConfig getSecureIpConfig() throws AbstractCmsIOException {
        return null;
    }

    public boolean isSecureMode() throws AbstractCmsIOException {
        return false;
    }

    public void setOspfStaticRoute(IStaticRoute route) {
    }

    public void deleteOspfStaticRoute(IIpAddr idx) {
    }

    public AbstractVersionedFeature getVersionedFeature(Feature feature) {
        // No versioned feature is available, in keeping with the provides methods, which report
        // false for every key.
        return null;
    }

    /**
     * Feature support is denied under all three key forms: name, number and Feature object.
     */
    public boolean provides(String s) {
        return false;
    }

    public boolean provides(int i) {
        return false;
    }

    public boolean provides(Feature feature) {
        return false;
    }

    public boolean isDynamic(Feature feature) {
        return false;
    }

    /**
     * Both queryCodeVol overloads leave the holders untouched and return 0; callers should not
     * expect the holders to be filled.
     */
    public short queryCodeVol(StringHolder firstHolder, StringHolder secondHolder) throws AbstractCmsIOException {
        return 0;
    }

    public short queryCodeVol(sellatix.util.StringHolder firstHolder, sellatix.util.StringHolder secondHolder) throws AbstractCmsIOException {
        return 0;
    }

    public void shellDebugCommand(int shellId, StringHolder str) {
    }

    public boolean shellDiagnosticRetrieve(int shellId, StringHolder str) {
        return false;
    }

    /**
     * Upgrade and data-transfer entry points do no work: swUpgrade returns 0, isSafeToUpgrade is
     * false and both createDataTransferJob overloads return null instead of a job.
     */
    public int swUpgrade() throws AbstractCmsIOException {
        return 0;
    }

    public String getNeType() {
        return "Core Network Node";
    }

    public String getSwVersion() {
        return "unknown";
    }

    public ArrayList getMfgData() {
        return null;
    }

    public ArrayList getMfgData(int index) {
        return null;
    }

    public IJobControl createDataTransferJob(String filename, int option, IJobProgressControl monitor) throws Exception {
        return null;
    }

    public boolean isSafeToUpgrade() {
        return false;
    }

    public IJobControl createDataTransferJob(String filename, int option, IJobProgressControl monitor, int values[]) throws Exception {
        return null;
    }

    /**
     * Returns an empty string for any key and never raises NoSuchProperty; setProperty and
     * removeProperty keep nothing, so a property that was set reads back as empty.
     */
    public String getProperty(String key) throws NoSuchProperty, AbstractCmsIOException {
        return "";
    }

    public void setProperty(String key, String value) throws AbstractCmsIOException {
    }

    public void removeProperty(String key) throws NoSuchProperty, AbstractCmsIOException {
    }

    /**
     * The node has no sub-models: from here on, each getter for a model, table or factory returns
     * null, and callers must check for that before use.
     */
    public IConnectionModels getConnectionModels() {
        return null;
    }

    public ISwUpgradeModel getSwUpgradeModel() {
        return null;
    }

    public IDelayedUpgradeModel getDelayedUpgradeModel() {
        return null;
    }

    public IVcatTermModels getVcatTermModels() {
        return null;
    }

    public IOhConnectionModels getOhConnectionModels() {
        return null;
    }

    public IEntityTableModel getEntityTable() {
        return null;
    }

    public IEntityModel[] getChassisModels() {
        return null;
    }

    public IChassisModels getIChassisModelsInstance() {
        return null;
    }

    public IEntityModel getChassis() {
        return null;
    }

    public IInterfaceModels getInterfaceModels() {
        return null;
    }

    public ISecurityModel getSecurityModel() {
        return null;
    }

    public IEtherBridgeModel getEtherBridgeModel() {
        return null;
    }

    public IRprModel getRprModel() {
        return null;
    }

    public ICircuitFactoryModel getCircuitFactoryModel() {
        return null;
    }

    public IOhCircuitFactoryModel getOhCircuitFactoryModel() {
        return null;
    }

    public IDwdmApcModels getIDwdmApcModels() {
        return null;
    }

    public ILanRipConfigModel getLanRipConfigModel() {
        return null;
    }

    public IRipAddressSummaryModel getRipAddressSummaryModel() {
        return null;
    }

    public IUcpCircuits getUcpCircuits() {
        return null;
    }

    public IUcpLinks getUcpLinks() {
        return null;
    }

    public IAlarmModel getAlarmModel() {
        return null;
    }

    public IOspfLanConfigModel getOspfLanConfigModel() {
        return null;
    }

    public IDatabaseManagementModel getDatabaseManagementModel() {
        return null;
    }

    public IOspfTopologyModel getOspfTopologyModel() {
        return null;
    }

    public IPoolModels getPoolModels() {
        return null;
    }

    public INodeModel.AbstractConnectionNotifier getConnectionNotifier() {
        return null;
    }

    public int getNodeId() throws AbstractCmsIOException {
        // Reads the inherited _nodeId field directly, with no I/O, although the signature allows
        // AbstractCmsIOException.
        return _nodeId;
    }

    public SecurityLevel getSecurityLevel() {
        // Every user is given the SUPERUSER level on this node.
        return SecurityLevel.SUPERUSER;
    }

    /**
     * The node always reports itself as connected and initialized, so startPollerThread below has
     * nothing to start.
     */
    public boolean getConnectionState() {
        return true;
    }

    public boolean getInitializationState() {
        return true;
    }

    public boolean isInited() {
        return true;
    }

    public boolean isLiteInited() {
        return true;
    }

    public void startPollerThread() {
    }

    public boolean isIncompatible() {
        // Reports the node as incompatible while isManageable further down reports true.
        return true;
    }

    public boolean isAuthenticationFailed() {
        return false;
    }

    public Exception getInitFailureException() {
        return null;
    }

    public String getHostName() {
        // Returns the inherited _hostName; setHostName ignores its argument, so this value cannot
        // be changed through this class.
        return _hostName;
    }

    public void setHostName(String s) throws UnknownHostException {
    }

    public void update(Observable observable, Object obj) {
    }

    public String toString() {
        return null;
    }

    public String getEnvAlarmCode(int envIndex) {
        return "";
    }

    public String getEnvAlarmDesc(int envIndex) {
        return "";
    }

    public ClassLoader loader() {
        return null;
    }

    /**
     * This overload takes an INodeModel, so it does not override Object.equals(Object), and an
     * argument typed as Object reaches the inherited equals. Here only the same instance counts as
     * equal.
     */
    public boolean equals(INodeModel nodeModel) {
        if (nodeModel == this) return true;
        return false;
    }

    public INodeModel getDelegate() {
        // The node is its own delegate, as getNodeModel also returns this.
        return this;
    }

    public INodeAdapter getNodeAdapter() {
        return null;
    }

    /**
     * User name and password are empty strings, and their setters keep nothing.
     */
    public String getUserName() {
        return "";
    }

    public String getUserPassword() {
        return "";
    }

    public Object getOrb() {
        return null;
    }

    public IProgressManager getProgressManager() {
        return null;
    }

    public IUiToolkit getUiToolkit() {
        return null;
    }

    public IAlarmStore getElementAlarmStore() {
        return null;
    }

    public IEventStore getElementEventStore() {
        return null;
    }

    public short getTl1TcpPort() {
        return (short) 0;
    }

    public boolean doesTl1UseSsh() {
        return false;
    }

    public boolean isTl1Enabled() {
        return false;
    }

    public IEntityModel[] getTimingRefEntities() {
        return null;
    }

    public IElementModels getIElementModels() {
        return null;
    }

    public int[] getVWMasks() {
        // Each call returns a new two-element array of zeros, so a caller changing it has no
        // effect on later calls.
        return new int[]{0,0};
    }

    public OneNodeStatus[] getNodeStatusList() throws AbstractCmsIOException {
        return null;
    }

    public void setNodeNameMap(HashMap nameMap) {
    }

    public int getNodeIpV4Add() {
        return 0;
    }

    public IVirtualLinksManager getVirtualLinksManager() {
        return null;
    }

    public ISideModels getSideModels() {
        return null;
    }

    public IRamanModel getRamanModels() {
        return null;
    }

    public IServerTrailsManager getServerTrailsManager() {
        return null;
    }

    public IDccConnectionTableModel getIDccConnectionTableModel() {
        return null;
    }

    public ITermConnectionModel getDccTermConnectionModel() {
        return null;
    }

    public ITermConnectionModel getLdccTermConnectionModel() {
        return null;
    }

    public ITermConnectionModel getGccTermConnectionModel() {
        return null;
    }

    public ITermConnectionModel getOscTermConnectionModel() {
        return null;
    }

    public int getNodeInputEntityIdx(int alarm) {
        return 0;
    }

    public int getNodeOutputEntityIdx(int oscMgmt) {
        return 0;
    }

    public boolean getOchncPathAvailability(int rack, int shelf, int fpNumForStart) {
        return false;
    }

    public int getNodeOpticalType() {
        return 0;
    }

    public String[] getSpanLoss(int entity) {
        // For any entity index, builds a new three-element array with "N/A" in every slot, so
        // there is no span loss data to report.
        String[] losses = new String[3];
        losses[0] = "N/A";
        losses[1] = "N/A";
        losses[2] = "N/A";
        return losses;
    }

    public int getNodeType() {
        return 0;
    }

    public IStringTag[] getAlarmableList() {
        return null;
    }

    public IStringTag[] getAlarmProfileList() {
        return null;
    }

    public String getAlarmSeveritiesFromProfile(String profileName) {
        return "";
    }

    public void setAlarmProfile(String profileName, String activeAlmSev) throws InvalidData, ObjNotFound {
    }

    public ArrayList getNodeConditionList(boolean includeAll) {
        return null;
    }

    public ArrayList getNodeAlarmHistory(long startTime, long endTime) {
        return null;
    }

    public ArrayList getNodeAlarmHistory(long startTime) {
        return null;
    }

    public List getNodeAlarms(int index) {
        return null;
    }

    public ArrayList getNodeAlarmHistory() {
        return null;
    }

    public ArrayList getAlarmConditionList() {
        return null;
    }


    public IJobControl createDataRebootJob(int iCrossConnectFlag, IJobProgressControl progressControl) {
        return null;
    }

    /**
     * All four getModel overloads return null whatever indices are passed.
     */
    public IModel getModel(int i, int j, int k, int l, int i1) {
        return null;
    }

    public IModel getModel(int i, int j, int[] indices, int k, int i1) {
        return null;
    }

    public IModel getModel(int i, int j, int k, int l, int i1, int j1) {
        return null;
    }

    public IModel getModel(int i, int j, int[] indices, int k, int i1, int j1) {
        return null;
    }

    public IPoller getPoller() {
        return null;
    }

    public void updateCircuitIds(int circuitSubId, int nextSubId) {
        // Not expected to be called on the core network node
        db.println("Unexpected call to updateCircuitIds in CoreNodeModel");
    }

    public ArrayList getNodeConditionList() {
        return null;
    }

    public void setUserName(String userName) {
    }

    public void setUserPassword(String userPassword) {
    }

    public boolean isResetAllowed() {
        return false;
    }

    public boolean isCmsHost() {
        return false;
    }

    public ArrayList getNodeAlarmList() throws AbstractCmsIOException {
        return null;
    }

    public void activate(int mode, int option, IJobProgressControl pctrl) throws Exception {
    }

    public void revert(int mode, int option, IJobProgressControl pctrl) throws Exception {
    }

    public void dataReceive(String filename, IJobProgressControl pctrl) throws Exception {
    }

    public void dataTransfer(String filename, int option, IJobProgressControl pctrl) throws Exception {
    }

    public int getFramingType() {
        // Returns the raw code stored at construction; getFramingTypeObj turns the same code into
        // an object through FramingType.
        return framingType;
    }

    public IFramingType getFramingTypeObj() {
        return FramingType.getFramingType(getFramingType());
    }

    public TDMTerminology getTDMTerminology() {
        // Any framing type whose object is not SONET, not only SDH, falls through to SDH
        // terminology.
        if (FramingType.getFramingType(framingType).isSonet()) {
            return SONETTDMTerminology.instance();
        } else {
            return SDHTDMTerminology.instance();
        }
    }

    public byte[] getSecurityTicket() {
        // The security ticket is an empty array rather than null.
        return new byte[0];
    }

    public SystemTime getSystemTime() {
        // A new SystemTime is returned on each call; the node itself keeps no clock.
        return new SystemTime();
    }

    public INodeModel getNodeModel() {
        return this;
    }

    public INodeOpticsTopologyModel getINodeOpticsTopologyModel() {
        return null;
    }

    public IOpticalPatchCordModel getIOpticalPatchCordModel() {
        return null;
    }

    public ISVlanProfileModels getISVlanProfileModels() {
        return null;
    }

    /**
     * Synchronized so that two teardowns cannot run at once on the same node.
     */
    public synchronized void destroy() {
        try {
            super.destroy();
        } catch (Exception e) {
            db.println("Caught exception in NodeModel destroy()");
            SDebug.printStackTrace(e);
        }

        // db is checked for null before dispose, so teardown goes on even when no debug channel is
        // present.
        if (db != null) db.dispose();
    }

    public List getAvailablePortsForUpgrade(ILinkModel linkModel, Object mfgObj, Method method) {
        return null;
    }

    public IModuleModel[] getIosModuleList() {
        return null;
    }

    public List getValidRollSlots(Method method) {
        return null;
    }

    public ArrayList getAlarmProfileUsage() {
        return null;
    }

    public boolean isMultishelf() {
        return false;
    }

    public int getTdmProtocolType() {
        return 0;
    }

    public ITdmProtocolType getTdmProtocolTypeObj() {
        // Wraps the fixed protocol code 0 from getTdmProtocolType through TdmProtocolType.
        return TdmProtocolType.getTdmProtocolType(getTdmProtocolType());
    }

    public int[] getSupportedFramingTypes() {
        // Reports an empty list of supported framing types, even though getFramingType returns the
        // type given at construction.
        return new int[0];
    }

    public boolean isManageable() {
        return true;
    }

    public ILmpCtrlChannelModels getILmpCtrlChannelModels() {
        return null;
    }

    public ILmpTeLinkModels getILmpTeLinkModels() {
        return null;
    }

    public ILmpDataLinkModels getILmpDataLinkModels() {
        return null;
    }

    public INodeModel getPeerNode() {
        return null;
    }

    public ISvlanCircuitModels getSvlanCircuitModels() {
        return null;
    }

    /**
     * Proxy configuration is -1, and the proxy, firewall and craft-only flags are all false.
     */
    public int getProxyConfiguration() { return -1; }

    public boolean getProxyEnable() { return false; }

    public boolean getFirewallEnable() { return false; }

    public boolean getCraftAccessOnly() {return false;}

    public ISnmpModel getSnmpModel() {
        return null;
    }
    
    public long getUniqueNodeSRLG() throws InvalidNodeId {
		// Unlike most values here, SRLG data is stored: the setters write inherited fields and the
		// getters read them back.
		return this.uniqueNodeSRLG;
	}

	public void setUniqueNodeSRLG(long rcsrlgId) throws InvalidNodeId {
		this.uniqueNodeSRLG = rcsrlgId;
	}
	/**
	 * Leaves the unique SRLG as it was; the default is not restored.
	 */
	public void setDefaultUniqueNodeSRLG() throws InvalidNodeId {
	}

	public String getAdditionalNodeSRLG() throws InvalidNodeId {
		return this.additionalNodeSRLG;
	}
	
	public void setAdditionalNodeSRLG(String additionalSRLGs) throws InvalidNodeId {
		this.additionalNodeSRLG = additionalSRLGs;
	}
	/**
	 * Leaves the additional SRLG string as it was; the default is not restored.
	 */
	public void setDefaultAdditionalNodeSRLG() throws InvalidNodeId {
	}

	public int[] getCoordMaintList() throws InvalidNodeId {
		// Returns the inherited coordinatedMaintenance array reference itself, so changes a caller
		// makes to it show up in this node's field.
		return coordinatedMaintenance;
	}

}
