/*
 * Central contract of a node in the client; it is a model itself and hands out the node's
 * sub-models: alarms, circuits, connections, sides, pools, security, upgrades and routing. It
 * reads and writes node properties and SRLGs, runs shell and upgrade commands, and builds the jobs
 * that transfer software and reboot into it. Setup goes through init or liteInit, whose outcome
 * isInited and isLiteInited report. Many reads declare AbstractCmsIOException, which callers must
 * handle. The nested notifier is the observable for connection state changes.
 */
package sellatix.cms.model;

import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.model.event.IAlarmStore;
import sellatix.cms.model.event.IEventStore;
import sellatix.cms.model.ucp.IUcpCircuits;
import sellatix.cms.model.ucp.IUcpLinks;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.model.vf.AbstractVersionedFeature;
import sellatix.util.TDMTerminology;
import sellatix.util.UObservable;
import sellatix.util.job.IJobControl;
import sellatix.util.job.IJobProgressControl;

import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

/**
 * The node model as the model and the UI call it; AbstractNodeModel, NodeModelDelegate,
 * OldNodeModelDelegateAdapter and PlatformNodeModel implement it.
 */
public interface INodeModel extends IModel {
    /**
     * Answers for the circuit size given by typeCode.
     */
    public boolean canSupportCircuitSize(int typeCode);

    public void deleteOspfStaticRoute(IIpAddr destAddr);

    /**
     * Declares InvalidNodeId, as do all the other SRLG getters and setters below.
     */
    public String getAdditionalNodeSRLG() throws InvalidNodeId;

    public ArrayList getAlarmConditionList();

    public IAlarmModel getAlarmModel();

    public IStringTag[] getAlarmProfileList();

    public String getAlarmSeveritiesFromProfile(String alarmProfile);

    public IStringTag[] getAlarmableList();

    public int getBiggestStitchedEtherPath();

    public IEntityModel getChassis();

    /**
     * All chassis models of the node, where getChassis gives a single one.
     */
    public IEntityModel[] getChassisModels();

    public ICircuitFactoryModel getCircuitFactoryModel();

    public IConnectionModels getConnectionModels();

    /**
     * Returns the notifier type declared at the end of this interface.
     */
    public AbstractConnectionNotifier getConnectionNotifier();

    public boolean getConnectionState();

    public int[] getCoordMaintList() throws InvalidNodeId;

    public IDatabaseManagementModel getDatabaseManagementModel();

    public ITermConnectionModel getDccTermConnectionModel();

    /**
     * Besides a failed read (AbstractCmsIOException), a lookup can end in NoSuchDefault.
     */
    public String getDefaultValue(String key) throws NoSuchDefault, AbstractCmsIOException;

    public IDelayedUpgradeModel getDelayedUpgradeModel();

    public INodeModel getDelegate();

    public IAlarmStore getElementAlarmStore();

    public IEventStore getElementEventStore();

    /**
     * Unlike INodeHelper.getEntityTableModel, which looks a table up by node name, this reads the
     * table of this node and may throw AbstractCmsIOException.
     */
    public IEntityTableModel getEntityTable() throws AbstractCmsIOException;

    /**
     * Code and description of an env alarm, both keyed by the same alarmType value.
     */
    public String getEnvAlarmCode(int alarmType);

    public String getEnvAlarmDesc(int alarmType);

    public IEtherBridgeModel getEtherBridgeModel();

    /**
     * The framing type as an int; getFramingTypeObj gives it as an IFramingType, and
     * getSupportedFramingTypes gives the supported ones as an int array.
     */
    public int getFramingType();

    public IFramingType getFramingTypeObj();

    public IFvNodeModel getFvNodeModelDelegate();

    public ITermConnectionModel getGccTermConnectionModel();

    public String getHostName();

    public IDccConnectionTableModel getIDccConnectionTableModel();

    public IElementModels getIElementModels();

    public ILmpDataLinkModels getILmpDataLinkModels();

    public ILmpTeLinkModels getILmpTeLinkModels();

    public IOpticalPatchCordModel getIOpticalPatchCordModel();

    public Exception getInitFailureException();

    public boolean getInitializationState();

    public IIpConfig getIpConfig() throws AbstractCmsIOException;

    public ILanRipConfigModel getLanRipConfigModel();

    public String getLatitude() throws AbstractCmsIOException;

    public ITermConnectionModel getLdccTermConnectionModel();

    public String getLongitude() throws AbstractCmsIOException;

    /**
     * The no-argument form declares no exception; the per-shelf form below may throw
     * AbstractCmsIOException.
     */
    public ArrayList getMfgData();

    public ArrayList getMfgData(int shelfId) throws AbstractCmsIOException;

    /**
     * Finds a model by its id together with its shelf, slot, port and line position.
     */
    public IModel getModel(int id, int shelfId, int slotId, int portId, int lineId);

    public String getName();

    public String getNeType();

    public INodeAdapter getNodeAdapter();

    public ArrayList getNodeAlarmHistory() throws AbstractCmsIOException;

    public ArrayList getNodeAlarmList() throws AbstractCmsIOException;

    /**
     * Filters by flags; unlike the ArrayList getters around it, it returns a List and declares no
     * exception.
     */
    public List getNodeAlarms(int flags);

    public ArrayList getNodeConditionList() throws AbstractCmsIOException;

    /**
     * With historyAlso true, the conditions include history as well; the no-argument form above
     * takes no such choice.
     */
    public ArrayList getNodeConditionList(boolean historyAlso) throws AbstractCmsIOException;

    public IEtherMacAddr getNodeEtherMACAddress() throws AbstractCmsIOException;

    /**
     * getNodeId may throw AbstractCmsIOException, while getNodeIpV4Add returns its value as an int
     * and declares no exception.
     */
    public int getNodeId() throws AbstractCmsIOException;

    public int getNodeIpV4Add();

    /**
     * Declared again from IModel; a node model, being a model, answers this too.
     */
    public INodeModel getNodeModel();

    public OneNodeStatus[] getNodeStatusList() throws AbstractCmsIOException;

    public int getNodeType();

    public IOhCircuitFactoryModel getOhCircuitFactoryModel();

    public IOhConnectionModels getOhConnectionModels();

    /**
     * Returned as a plain Object, not as a CORBA type.
     */
    public Object getOrb();

    public ITermConnectionModel getOscTermConnectionModel();

    public IOspfLanConfigModel getOspfLanConfigModel();

    public IStaticRoute[] getOspfStaticRoutes();

    public IOspfTopologyModel getOspfTopologyModel();

    public INodeModel getPeerNode();

    public IPoller getPoller();

    public IPoolModels getPoolModels();

    public IProgressManager getProgressManager();

    /**
     * Reads a named property and may end in NoSuchProperty; setProperty and removeProperty below
     * write and delete properties.
     */
    public String getProperty(String name) throws NoSuchProperty, AbstractCmsIOException;

    public IRamanModel getRamanModels();

    public IRipAddressSummaryModel getRipAddressSummaryModel();

    public IRprModel getRprModel();

    public SecurityLevel getSecurityLevel();

    public ISecurityModel getSecurityModel();

    public ISideModels getSideModels();

    public int[] getSupportedFramingTypes();

    public ISwUpgradeModel getSwUpgradeModel();

    public String getSwVersion();

    /**
     * Whether the system is SDH; unlike getTdmProtocolType, it may throw AbstractCmsIOException.
     */
    public boolean getSystemIsSdh() throws AbstractCmsIOException;

    public TDMTerminology getTDMTerminology();

    /**
     * The protocol type as an int, with getTdmProtocolTypeObj giving the object form, the same
     * pairing as the framing type getters.
     */
    public int getTdmProtocolType();

    public ITdmProtocolType getTdmProtocolTypeObj();

    public IEntityModel[] getTimingRefEntities() throws AbstractCmsIOException;

    /**
     * Returned as a short, whose range ends at 32767; a port number above that, such as 40000,
     * reads as -25536 unless it is masked with 0xFFFF.
     */
    public short getTl1TcpPort();

    public IUcpCircuits getUcpCircuits();

    public IUcpLinks getUcpLinks();

    public IUiToolkit getUiToolkit();

    /**
     * The unique SRLG is a long, while the additional SRLG is a String.
     */
    public long getUniqueNodeSRLG() throws InvalidNodeId;

    public IRevertiveBehavior getUpsrReversion() throws AbstractCmsIOException;

    /**
     * Each SD and SF BER level is read or set per path rate as a short, and may throw
     * InvalidOperation as well as AbstractCmsIOException; the two setters also throw ConfigError.
     */
    public short getUpsrSdBerLevel(int pathRate) throws AbstractCmsIOException, InvalidOperation;

    public short getUpsrSfBerLevel(int pathRate) throws AbstractCmsIOException, InvalidOperation;

    public String getUserName();

    public String getUserPassword();

    public int[] getVWMasks();

    /**
     * Since plain Exception is declared, a caller must handle every checked exception; the
     * narrower types in the list add nothing the compiler enforces beyond it.
     */
    public void init()
            throws NoRouteToHostException, UnknownHostException, IllegalArgumentException,
                AbstractCmsSecurityException, Exception;

    public boolean isAuthenticationFailed();

    public boolean isIncompatible();

    public boolean isInited();

    public boolean isLiteInited();

    public boolean isMultishelf();

    public boolean isResetAllowed();

    public boolean isSafeToUpgrade();

    public boolean isVersionUpStateEnabled();

    /**
     * Declares the same exceptions as init; its outcome is read with isLiteInited.
     */
    public void liteInit()
            throws Exception, NoRouteToHostException, UnknownHostException,
                IllegalArgumentException, AbstractCmsSecurityException;

    public ClassLoader loader();

    /**
     * Two overloads fill version strings through a holder, one a CORBA StringHolder and one a
     * sellatix.util.StringHolder; both return a short and may throw AbstractCmsIOException.
     */
    public short queryCodeVol(org.omg.CORBA.StringHolder codeVersion, org.omg.CORBA.StringHolder volVersion)
            throws AbstractCmsIOException;

    public short queryCodeVol(sellatix.util.StringHolder codeVersion, sellatix.util.StringHolder volVersion)
            throws AbstractCmsIOException;

    public void removeProperty(String name) throws NoSuchProperty, AbstractCmsIOException;

    public void setAdditionalNodeSRLG(String srlg) throws InvalidNodeId;

    /**
     * Replaces one alarm profile with another and may end in InvalidData, ObjNotFound or
     * InvalidUpperBound.
     */
    public void setAlarmProfile(String oldAlarmProfile, String newAlarmProfile)
            throws InvalidData, ObjNotFound, InvalidUpperBound;

    /**
     * These two default setters take no value, unlike setAdditionalNodeSRLG and setUniqueNodeSRLG.
     */
    public void setDefaultAdditionalNodeSRLG() throws InvalidNodeId;

    public void setDefaultUniqueNodeSRLG() throws InvalidNodeId;

    public void setHostName(String hostName) throws UnknownHostException;

    public void setName(String name) throws AbstractCmsIOException;

    /**
     * Each kind of rejected static route has its own exception, so a caller can tell which check
     * failed; deleteOspfStaticRoute removes a route by its destination address.
     */
    public void setOspfStaticRoute(IStaticRoute route)
            throws InvalidStaticRouteToSelf, InvalidStaticRouteToSelfSubnet,
                InvalidStaticRouteToAllOnes, InvalidStaticRouteToLocalNet, InvalidMask,
                InvalidStaticDefaultRouteMask, InvalidStaticRouteToInternalNet,
                InvalidStaticRouteToClassDE, InvalidStaticRouteToClassA, InvalidStaticRouteToClassB,
                InvalidStaticRouteToClassC, InvalidStaticRouteToBroadcast, InvalidNextHop,
                DefaultRouterConflict, MaxStaticRoutes, DefaultGreTunnelExists, DestinationExists;

    public void setProperty(String name, String value) throws AbstractCmsIOException;

    public void setUniqueNodeSRLG(long srlg) throws InvalidNodeId, ConfigError;

    public void setUpsrSdBerLevel(int pathRate, short lvl)
            throws AbstractCmsIOException, InvalidOperation, ConfigError;

    public void setUpsrSfBerLevel(int pathRate, short lvl)
            throws AbstractCmsIOException, InvalidOperation, ConfigError;

    public void setUserName(String s);

    public void setUserPassword(String s);

    /**
     * Both shell calls take a CORBA StringHolder, the CORBA form of an out parameter; the retrieve
     * form also returns a boolean, and both may throw InvalidOperation.
     */
    public void shellDebugCommand(int command, org.omg.CORBA.StringHolder buffer)
            throws InvalidOperation;

    public boolean shellDiagnosticRetrieve(int command, org.omg.CORBA.StringHolder buffer)
            throws InvalidOperation;

    public void startPollerThread();

    public int swUpgrade() throws AbstractCmsIOException;

    public void synchronizeAlarm() throws AbstractCmsIOException;

    public void updateCircuitIds(int firstId, int secondId);

    /**
     * Whether the node's software provides the feature.
     */
    public boolean provides(Feature feature);

    /**
     * The same feature check, keyed by a name or by a number instead of a Feature.
     */
    public boolean provides(String feature);

    public boolean provides(int feature);

    /**
     * The versioned feature object for a Feature, where provides gives only a boolean.
     */
    public AbstractVersionedFeature getVersionedFeature(Feature feature);

    public boolean isSecureMode() throws AbstractCmsIOException;

    public ISnmpModel getSnmpModel();

    public INodeOpticsTopologyModel getINodeOpticsTopologyModel();

    /**
     * A job that transfers the software file to the node.
     */
    public IJobControl createDataTransferJob(String sourceFile, int upgradeMode, IJobProgressControl jpc)
            throws Exception;

    /**
     * A job that transfers the software file to the given shelves of the node.
     */
    public IJobControl createDataTransferJob(String sourceFile, int upgradeMode, IJobProgressControl jpc,
            int[] shelves) throws Exception;

    /**
     * A job that reboots the node into the transferred software.
     */
    public IJobControl createDataRebootJob(int upgradeMode, IJobProgressControl jpc);

    /**
     * Unlike the job factories above, these four calls return nothing, report through the given
     * IJobProgressControl, and surface any failure as Exception.
     */
    public void dataTransfer(String fileName, int side, IJobProgressControl report) throws Exception;

    /**
     * Here the side is a String, while dataTransfer takes it as an int.
     */
    public void dataReceive(String side, IJobProgressControl report) throws Exception;

    public void activate(int transferMode, int requestId, IJobProgressControl report) throws Exception;

    public void revert(int restoreMode, int requestId, IJobProgressControl report) throws Exception;

    /**
     * java.util.Observer overloads, next to the IObserver ones that IModel declares.
     */
    public void addObserver(Observer o);

    public void deleteObserver(Observer o);

    /**
     * Tells its observers (java.util.Observer or sellatix.util.IObserver) when the connection
     * state of a node model changes.
     */
    public abstract static class AbstractConnectionNotifier extends UObservable {
    }
}
