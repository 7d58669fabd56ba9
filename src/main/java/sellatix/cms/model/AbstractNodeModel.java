/*
 * Forms the base of every node model: it stores the host name and node id given at construction
 * and declares the fields for unique and additional node SRLG values and the
 * coordinated-maintenance list. Most of the node contract is left abstract, including init and
 * liteInit, the property and alarm stores, data transfer and reboot jobs, and the per-UPSR BER
 * levels. The few concrete members fix defaults that subclasses may override. These include no-op
 * no-argument UPSR BER accessors, methods that always throw, and fixed answers for the signature,
 * the read-resolve enum and the version-up flag.
 */
package sellatix.cms.model;

import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.model.event.IAlarmStore;
import sellatix.cms.model.event.IEventStore;
import sellatix.cms.ui.IUiToolkit;
import sellatix.util.Pair;
import sellatix.util.SDebug;
import sellatix.util.job.IJobControl;
import sellatix.util.job.IJobProgressControl;

import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.naming.OperationNotSupportedException;

import org.omg.CORBA.StringHolder;

public abstract class AbstractNodeModel extends Model implements INodeModel
{
    /**
     * Set once by the constructor; subclasses read the field directly, and setHostName is the
     * abstract route for changing it.
     */
    protected String _hostName;
    protected int _nodeId;

    /**
     * Never assigned here, so it holds the Java default 0 until a subclass sets it.
     */
    protected long uniqueNodeSRLG;

    /**
     * Starts as null until a subclass assigns it.
     */
    protected String additionalNodeSRLG;

    /**
     * C-style array declaration, the same type as int[]; it stays null until a subclass fills it.
     */
    protected int coordinatedMaintenance[];


    /**
     * Stores both values with no validation; the false passed to Model is fixed for every node.
     */
    public AbstractNodeModel(SDebug p_db, String _hostName, int _nodeId)
    {
        // The parent constructor runs before the name and id are stored, so any parent logic sees
        // them unset.
        super(p_db, false);
        this._hostName = _hostName;
        this._nodeId = _nodeId;
    }

    /**
     * The throws clause includes plain Exception, so callers must handle any checked exception,
     * not only the connection errors listed.
     */
    public abstract void init() throws NoRouteToHostException, UnknownHostException, IllegalArgumentException, AbstractCmsSecurityException, Exception;

    @Override
    public abstract void liteInit() throws NoRouteToHostException, UnknownHostException, IllegalArgumentException, AbstractCmsSecurityException, Exception;

    public abstract IEtherMacAddr getNodeEtherMACAddress() throws AbstractCmsIOException;

    public abstract void synchronizeAlarm() throws AbstractCmsIOException;

    /**
     * @deprecated This method is obsolete and always throws.
     */
    public boolean getSystemIsSdh()
    {
        // DeprecatedMethodCalled is not in the throws clause, so it must be unchecked; any call
        // fails at runtime, not at compile time.
        throw new DeprecatedMethodCalled("This method has been obsolete and should not be called");
    }

    public abstract int getBiggestStitchedEtherPath();

    @Override
    public abstract String getName();

    public abstract void setName(String name) throws AbstractCmsIOException;

    public abstract IStaticRoute[] getOspfStaticRoutes();

    public abstract String getLatitude() throws AbstractCmsIOException;

    public abstract String getLongitude() throws AbstractCmsIOException;

    public abstract IRevertiveBehavior getUpsrReversion() throws AbstractCmsIOException;

    /**
     * The no-argument BER accessors are concrete no-ops: the getter always answers 0, and the
     * setter discards the level without error. A subclass that does not override them silently
     * drops writes.
     */
    public short getUpsrSdBerLevel() throws AbstractCmsIOException { return 0; }

    public void setUpsrSdBerLevel(short level) throws AbstractCmsIOException { }

    public short getUpsrSfBerLevel() throws AbstractCmsIOException { return 0; }

    public void setUpsrSfBerLevel(short level) throws AbstractCmsIOException { }

    /**
     * The per-UPSR overloads take an index and are abstract, unlike the no-index forms above, so
     * every concrete node must implement them.
     */
    public abstract short getUpsrSdBerLevel(int upsr) throws AbstractCmsIOException, InvalidOperation;

    public abstract void setUpsrSdBerLevel(int upsr, short level) throws AbstractCmsIOException, InvalidOperation, ConfigError;

    public abstract short getUpsrSfBerLevel(int upsr) throws AbstractCmsIOException, InvalidOperation;

    public abstract void setUpsrSfBerLevel(int upsr, short level) throws AbstractCmsIOException, InvalidOperation, ConfigError;

    public abstract IIpConfig getIpConfig() throws AbstractCmsIOException;

    /**
     * deletes an OSPF static route from a node
     */
    public abstract void deleteOspfStaticRoute(IIpAddr destination);

    /**
     * Three abstract overloads let callers ask about a feature by String, int or Feature.
     * CircuitFactoryModel and CircuitRepairManager call the Feature form.
     */
    public abstract boolean provides(String feature);

    public abstract boolean provides(int feature);

    public abstract boolean provides(Feature feature);

    /**
     * Results come back through the CORBA StringHolder arguments, which carry their strings in the
     * value field; the short return is a separate result.
     */
    public abstract short queryCodeVol(StringHolder codeVersion, StringHolder codeName) throws AbstractCmsIOException;

    public abstract boolean shellDiagnosticRetrieve(int id, StringHolder version) throws InvalidOperation;

    public abstract void shellDebugCommand(int println, StringHolder string) throws InvalidOperation;

    public abstract int swUpgrade() throws AbstractCmsIOException;

    public abstract String getNeType();

    /**
     * Raw ArrayList returns fix no element type, so callers must cast each element.
     */
    public abstract ArrayList getMfgData();
    public abstract ArrayList getMfgData(int hd);

    public abstract IJobControl createDataTransferJob(String FileName, int direction, IJobProgressControl theJobProgressControl) throws Exception;

    /**
     * Same job as the three-argument form, plus a slots array that selects the slots involved.
     */
    public abstract IJobControl createDataTransferJob(final String filePath, final int direction, final IJobProgressControl theJobProgressControl, int[] slots) throws Exception;

    /**
     * Reading and removing a key can raise NoSuchProperty, while setProperty declares only the I/O
     * error.
     */
    public abstract String getProperty(String key) throws NoSuchProperty, AbstractCmsIOException;

    public abstract void setProperty(String key, String value) throws AbstractCmsIOException;

    public abstract void removeProperty(String key) throws NoSuchProperty, AbstractCmsIOException;

    public abstract IConnectionModels getConnectionModels();

    public abstract IEntityTableModel getEntityTable();

    public abstract IEntityModel getChassis();

    public abstract IInterfaceModels getInterfaceModels();

    public abstract ISecurityModel getSecurityModel();

    public abstract IEtherBridgeModel getEtherBridgeModel();

    public abstract ICircuitFactoryModel getCircuitFactoryModel();

    public abstract IAlarmModel getAlarmModel();

    public abstract IOspfLanConfigModel getOspfLanConfigModel();

    public abstract IPoolModels getPoolModels();

    public abstract INodeModel.AbstractConnectionNotifier getConnectionNotifier();

    public abstract int getNodeId() throws AbstractCmsIOException;

    public abstract SecurityLevel getSecurityLevel();

    public abstract boolean getConnectionState();

    public abstract boolean getInitializationState();

    @Override
    public abstract boolean isInited();

    public abstract boolean isLiteInited();

    public abstract void startPollerThread();

    public abstract boolean isIncompatible();

    public abstract boolean isAuthenticationFailed();

    public abstract Exception getInitFailureException();

    public abstract String getHostName();

    public abstract void setHostName(String hostName) throws UnknownHostException;

    /**
     * Re-declared abstract so each concrete node must give its own Observer handling instead of
     * inheriting the parent's.
     */
    @Override
    public abstract void update(Observable observable, Object arg);

    /**
     * Abstract, so Object's default toString is not used for any node.
     */
    @Override
    public abstract String toString();

    public abstract String getEnvAlarmCode(int pnEventCode);

    public abstract String getEnvAlarmDesc(int pnAlarmDesc);

    public abstract ClassLoader loader();

    public abstract INodeModel getDelegate();

    public abstract INodeAdapter getNodeAdapter();

    public abstract String getUserName();

    public abstract String getUserPassword();

    public abstract Object getOrb();

    public abstract IProgressManager getProgressManager();

    public abstract IUiToolkit getUiToolkit();

    public abstract IAlarmStore getElementAlarmStore();

    public abstract IEventStore getElementEventStore();
    
    public abstract short getTl1TcpPort();
    
    public abstract int getNodeIpV4Add();

    /**
     * Final and fixed at 1, so no node subclass can report a different value.
     */
    @Override
    protected final int getReadResolveModelEnum()
    {
        return 1;
    }

    public abstract IDccConnectionTableModel getIDccConnectionTableModel();

    public abstract IStringTag[] getAlarmableList();

    public abstract IStringTag[] getAlarmProfileList();

    public abstract String getAlarmSeveritiesFromProfile(String profileName);

    public abstract void setAlarmProfile(String profileName, String severities) throws InvalidData, ObjNotFound, InvalidUpperBound;

    @Override
    public abstract IJobControl createDataRebootJob(int direction, IJobProgressControl theJobProgressControl);

    public abstract IModel getModel(int shel, int type, int entity, int port, int substat);

    public abstract IPoller getPoller();

    public abstract ArrayList getNodeConditionList(boolean bRetrieve) throws AbstractCmsIOException;

    public abstract ArrayList getNodeConditionList() throws AbstractCmsIOException;

    public abstract void setUserName(String userName);

    public abstract void setUserPassword(String password);

    public abstract boolean isCmsHost();

    public abstract ArrayList getNodeAlarmList() throws AbstractCmsIOException;

    public abstract void activate(final int direction, final int filetype, final IJobProgressControl theJobProgressControl) throws Exception;

    public abstract void revert(final int direction, final int filetype, final IJobProgressControl theJobProgressControl) throws Exception;

    public abstract void dataReceive(String filename, IJobProgressControl passedProgressBarThread) throws Exception;

    public abstract void dataTransfer(String filename, int filetype, IJobProgressControl passedProgressBarThread) throws Exception;

    /**
     * Throws NoSuchDefault for every property name; a node with defaults must override this, and
     * callers must catch the exception.
     */
    public String getDefaultValue(String propName) throws NoSuchDefault
    {
        throw new NoSuchDefault();
    }

    /**
     * Every node answers NODE_SIGNATURE unless a subclass overrides it.
     */
    @Override
    public IfModelTypeSignature getSignature()
    {
        return IfModelTypeSignature.NODE_SIGNATURE;
    }

    /**
     * Defaults to false for nodes that do not override it.
     */
    public boolean isVersionUpStateEnabled()
    {
        return false;
    }

    /**
     * PPT start-up is not supported by default.
     */
    public boolean startPpt(int mode, List<Pair<IIpAddr, Integer>> ppts, IPptListener listener) throws OperationNotSupportedException
    {
        // Throws without reading mode, ppts or listener, so the listener is never called here.
        throw new OperationNotSupportedException();
    }

    /**
     * This method gets the Unique Node SRLG.
     */
    public abstract long getUniqueNodeSRLG() throws InvalidNodeId;

    /**
     * This method sets the Unique Node SRLG.
     */
    public abstract void setUniqueNodeSRLG(long uniqueNodeSRLG) throws InvalidNodeId, ConfigError;

    /**
     * This method sets the default Unique Node SRLG.
     */
    public abstract void setDefaultUniqueNodeSRLG() throws InvalidNodeId;

    /**
     * This method gets the Additional Node SRLG.
     */
    public abstract String getAdditionalNodeSRLG() throws InvalidNodeId;

    /**
     * This method sets the Additional Node SRLG.
     */
    public abstract void setAdditionalNodeSRLG(String additionalNodeSRLG) throws InvalidNodeId;

    /**
     * This method sets the default Additional Node SRLG.
     */
    public abstract void setDefaultAdditionalNodeSRLG() throws InvalidNodeId;

    /**
     * This method gets the Coordinated Maintenance List.
     */
    public abstract int[] getCoordMaintList() throws InvalidNodeId;

    /**
     * Defaults to null; callers must check for null before using the result.
     */
    public IFvNodeModel getFvNodeModelDelegate()
    {
        return null;
    }
}
