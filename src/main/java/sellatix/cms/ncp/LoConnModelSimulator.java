/*
 * Presents a high-order cross-connection as a low-order connection model for the Y
 * cross-connection of a DRI path. Queries on protection, state, loopback and switch counts are
 * forwarded to the wrapped HO connection, while each setter either does nothing or throws
 * ConnectionTypeError. Path queries wrap each HO path in a new LoAditModelSimulator and LoDefModel
 * sized by the circuit's LO number. The object registers with ModelIndirectObservable as an
 * observer of the HO connection and relays its DELETED and CHANGED updates to its own observers.
 */
package sellatix.cms.ncp;

import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Busy;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.CmsObservable;
import sellatix.cms.model.ConnectionInLoopback;
import sellatix.cms.model.ConnectionInRoll;
import sellatix.cms.model.ConnectionInTestAccess;
import sellatix.cms.model.ConnectionInTopologyUpgrade;
import sellatix.cms.model.ConnectionTypeError;
import sellatix.cms.model.DeleteInstead;
import sellatix.cms.model.ICircuitId;
import sellatix.cms.model.IConnCreateAttrs;
import sellatix.cms.model.IConnectionConversionModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IHoConnectionModel;
import sellatix.cms.model.IHoPathDefModel;
import sellatix.cms.model.ILoConnectionModel;
import sellatix.cms.model.ILoDefModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPmStat;
import sellatix.cms.model.IRevertiveBehavior;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.InvalidCircuitName;
import sellatix.cms.model.InvalidPath;
import sellatix.cms.model.InvalidProtectionOp;
import sellatix.cms.model.InvalidRange;
import sellatix.cms.model.InvalidState;
import sellatix.cms.model.LoDefModel;
import sellatix.cms.model.ModelIndirectObservable;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchConnection;
import sellatix.cms.model.PathInUse;
import sellatix.cms.model.PathListIncomplete;
import sellatix.cms.model.PathNotSupported;
import sellatix.cms.model.TestAccessActive;
import sellatix.cms.model.TopologyUpgradeNotAllowed;
import sellatix.cms.model.VcatMemberInvalidState;
import sellatix.cms.model.VcatMemberNotOutOfGroup;
import sellatix.util.ILoNum;
import sellatix.util.IObservable;
import sellatix.util.IObserver;

import java.io.ObjectStreamException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;

/**
 * Keeps no copy of HO state: values that are not constants are read from hoConn or node on each
 * call, so they follow later changes to the HO connection.
 */
public class LoConnModelSimulator extends CmsObservable implements ILoConnectionModel, IObserver {

    /**
     * The HO connection that backs this model; the delegating methods dereference it without a
     * null check, so it must be set for them to work.
     */
    private IHoConnectionModel hoConn;
    private LoCircuitNode node;
    /**
     * LO number of the owning LoCcatCircuit, read once in the constructor; its LO path width is
     * used for every path model built below.
     */
    private ILoNum loNum;

    /**
     * node.getCircuit() must return a LoCcatCircuit or the cast throws ClassCastException.
     * Observer registration comes last, after all fields are set, and is skipped when hoConn is
     * null.
     */
    public LoConnModelSimulator(IHoConnectionModel hoConn, LoCircuitNode node) {
        this.hoConn = hoConn;
        this.node = node;
        loNum = ((LoCcatCircuit) node.getCircuit()).getILoNum();
        addHoConnectionObserver();
    }

    public void addHoConnectionObserver() {
        if (hoConn != null) {
            ModelIndirectObservable.instance().addObserver(hoConn, this);
        }
    }

    @Override
    public void update(sellatix.util.IObservable o, Object arg) {
        _update(o, arg);
    }

    /**
     * Entry point for java.util.Observable notifications; the source is cast to the sellatix
     * IObservable, so a source that does not implement it raises ClassCastException before _update
     * runs.
     */
    @Override
    public void update(Observable o, Object arg) {
        _update((IObservable) o, arg);
    }

    /**
     * arg must be an Integer update code, or the cast throws. Codes other than DELETED and
     * CHANGED are ignored and nothing is forwarded to this object's observers.
     */
    protected void _update(sellatix.util.IObservable o, Object arg) {
        int updateId = ((Integer) arg).intValue();
        if (((Integer) arg).equals(ModelUpdateType.DELETED)) {
            // dispose() releases nothing here, so on DELETED the only effect is that the deletion
            // is relayed; the registration with ModelIndirectObservable is left in place.
            dispose();
            setChanged();
            notifyObservers(ModelUpdateType.DELETED);
        } else if (((Integer) arg).equals(ModelUpdateType.CHANGED)) {
            setChanged();
            notifyObservers(ModelUpdateType.CHANGED);
        }
    }

    @Override
    public List getPortModels() {
        //The Y entity only belongs to the active DRI path so it doesn't have
        //access to the port models.
        return null;
    }

    @Override
    public HashMap getDs1s() {
        //The Y entity only belongs to the active DRI path so it doesn't have
        //access to the Ds1 models.
        return null;
    }

    /**
     * Returning null from writeReplace makes Java serialization write a null reference in place of
     * this simulator.
     */
    @Override
        public Object writeReplace() throws ObjectStreamException{
        return null;
    }

    @Override
    public ILoDefModel[] getActivePaths(){
        //This will only return the HO entity backing the DRI path
        LinkedList lp = new LinkedList();
        // Each call builds fresh wrappers, so two calls return distinct objects for the same HO
        // path. Example: an HO connection with two active paths yields an array of two
        // LoDefModels, each bound to this node's node model, the shared LO number and its width,
        // and the entity index of its own HO path's pool.
        for (IHoPathDefModel hoPath : Arrays.asList(hoConn.getActivePaths())) {
            LoAditModelSimulator simAdit = new LoAditModelSimulator(hoPath, hoConn);
            ILoDefModel path = new LoDefModel(node.getNodeModel(), simAdit, loNum,
                                              loNum.getLoPathWidth(), (short) 0,
                                              hoPath.getPool().getEntityIndex());
            lp.add(path);
        }
        // An empty HO path array gives an empty, non-null result.
        return (ILoDefModel[]) lp.toArray(new ILoDefModel[lp.size()]);
    }

    @Override
    public ICircuitId getCircuitId() {
        return hoConn.getCircuitId();
    }

    /**
     * Ignored: getCircuitId keeps returning the HO connection's id.
     */
    @Override
    public void setCircuitId(ICircuitId cktId) {
        //Not applicable for the simulated Y cross-connection.
    }

    @Override
    public int getConnectionType() {
        return hoConn.getConnectionType();
    }

    @Override
    public ILoDefModel[] getPaths() {
        //The Y cross-connection paths is equivalent to the HO-equivalent paths

        //This will only return the HO entity backing the DRI path
        LinkedList lp = new LinkedList();

        // Same wrapping as getActivePaths, but over all HO paths rather than only the active ones.
        for (IHoPathDefModel hoPath : Arrays.asList(hoConn.getPaths())) {
            LoAditModelSimulator simAdit = new LoAditModelSimulator(hoPath, hoConn);
            ILoDefModel path = new LoDefModel(node.getNodeModel(), simAdit, loNum,
                                              loNum.getLoPathWidth(), (short) 0,
                                              hoPath.getPool().getEntityIndex());
            lp.add(path);
        }
        return (ILoDefModel[]) lp.toArray(new ILoDefModel[lp.size()]);
    }

    /**
     * Both protection operations are read from the HO connection; setProtectionOp throws while
     * setReverseProtectionOp silently returns, so callers see different outcomes for the two
     * directions.
     */
    @Override
    public int getProtectionOp() {
        return hoConn.getProtectionOp();
    }

    @Override
    public int getReverseProtectionOp() {
        return hoConn.getReverseProtectionOp();
    }

    @Override
    public IRevertiveBehavior getUpsrReversion() {
        return hoConn.getUpsrReversion();
    }

    @Override
    public void setUpsrReversion(IRevertiveBehavior revertive) {
        //Does nothing on the simulated Y cross-connection.
    }

    @Override
    public boolean getUpsrSwitchOnPdiP() throws ConnectionTypeError {
        return hoConn.getUpsrSwitchOnPdiP();
    }

    @Override
    public void addOutput(ILoDefModel path) throws InvalidPath, PathInUse,
            ConnectionTypeError, PathNotSupported,
            CTCUserException {

        // Thrown before the path is examined, so any argument, null included, produces this error.
        throw new ConnectionTypeError("An output cannot be added to the Y cross-connection.");
    }

    @Override
    public void changeIntendedType(int intndedCktType) throws ConnectionTypeError,
        ConnectionInRoll, ConnectionInTestAccess, ConnectionInLoopback,
        ConnectionInTopologyUpgrade {

        throw new ConnectionTypeError("The intended type cannot be set on the Y cross-connection.");
    }

    /**
     * Neither localDestroy overload destroys anything or throws; the HO connection is left
     * untouched.
     */
    @Override
    public void localDestroy() throws Busy {
        //Does nothing on the simulated Y cross-connection.
    }

    @Override
    public void localDestroy(boolean allMembers) throws Busy,
        ConnectionInTopologyUpgrade, VcatMemberNotOutOfGroup, VcatMemberInvalidState {

        //Does nothing on the simulated Y cross-connection.
        return;
    }

    @Override
    public void removeOutput(ILoDefModel path) throws InvalidPath,
        DeleteInstead, ConnectionTypeError {

        throw new ConnectionTypeError("The output cannot be removed from the Y cross-connection.");

    }

    @Override
    public void setReverseProtectionOp(int protOp) throws InvalidProtectionOp,
            InternalCommError {
        //Does nothing on the simulated Y cross-connection.
        return;
    }

    /**
     * Forward and reverse switch counts, their statistics and their validity are all taken from
     * the HO connection for the same interval type and offset.
     */
    @Override
    public int getSwitchCount(int intvlType, short offset) {
        return hoConn.getSwitchCount(intvlType, offset);
    }

    @Override
    public IEntityModel[] getPathEntities() {
        //The Y entity only belongs to the active DRI path so it doesn't have
        //access to the path's entities.
        return null;
    }

    @Override
    public int getDriNodeType() {
        return hoConn.getDriNodeType();
    }

    @Override
    public void setDriNodeType(int driNodeType) throws ConnectionTypeError {
        throw new ConnectionTypeError("The DRI node type cannot be set on the Y cross-connection.");
    }

    /**
     * Always 0; the HO connection's index is not consulted.
     */
    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public boolean inRoll() {
        return hoConn.inRoll();
    }

    @Override
    public boolean isBlsrDri() {
        return hoConn.isBlsrDri();
    }

    /**
     * Comes from hoConn, whereas the path models built above take their node model from node; the
     * two sources are not compared here.
     */
    @Override
    public INodeModel getNodeModel() {
        return hoConn.getNodeModel();
    }

    @Override
    public void dispose() {
        // Nothing to release.
    }

    @Override
    public boolean hasLoopback() {
        return hoConn.hasLoopback();
    }

    @Override
    public boolean hasXcLoopback() throws AbstractCmsNoSuchEntityException, InvalidPath {
        return hoConn.hasXcLoopback();
    }


    /**
     * Validation is delegated, but setAdminState below ignores the state, so a value accepted here
     * still has no effect through this model.
     */
    @Override
    public boolean validateNewAdminState(int adminState) throws AbstractCmsIOException {
        return hoConn.validateNewAdminState(adminState);
    }

    @Override
    public int getAdminState() throws AbstractCmsIOException {
        return hoConn.getAdminState();
    }

    /**
     * A fixed placeholder, not the HO connection's name; setConnectionName does not change it.
     */
    @Override
    public String getConnectionName() {
        return new String("Unknown");
    }

    @Override
    public void setConnectionName(String cktName) throws InvalidCircuitName {
        //Does nothing on the simulated Y cross-connection.
    }

    @Override
    public int getServiceState() throws AbstractCmsIOException {
        return hoConn.getServiceState();
    }

    @Override
    public void setAdminState(int state) throws TestAccessActive, ConnectionInLoopback,
                                AbstractCmsIOException, InvalidState {
        //Does nothing on the simulated Y cross-connection.
    }

    @Override
    public boolean hasTestAccess() {
        //The Y cross-connection is never reported as being in test access.
        return false;
    }

    @Override
    public boolean inConnectionConversion(){
        return hoConn.inConnectionConversion();
    }

    @Override
    public IConnectionConversionModel createConnectionConversionModel(List newPaths, int toConnectionType, ICircuitId toCktId, List dropNodes, int attrType, IConnCreateAttrs toAttrs, int cktType, boolean revertCrecto, boolean reverseCktId) throws NoSuchConnection, Busy, PathListIncomplete, ConnectionInRoll, ConnectionInTopologyUpgrade, ConnectionInTestAccess, ConnectionInLoopback, TopologyUpgradeNotAllowed, PathInUse {
        // Not implemented
        return null;
    }

    public IConnectionConversionModel getConnectionConversionModel(){
        // Not implemented
        return null;
    }

    @Override
    public void destroy() {
        //Does nothing on the simulated Y cross-connection.
    }

    /**
     * A literal rather than getClass().getName(): it has no package prefix, and renaming the class
     * leaves it unchanged.
     */
    @Override
    public String getImplementationClassName() {
        return new String("LoConnModelSimulator");
    }

    @Override
    public IRevertiveBehavior getReverseUpsrReversion() throws ConnectionTypeError {
        return hoConn.getReverseUpsrReversion();
    }

    @Override
    public void setReverseUpsrReversion(IRevertiveBehavior reverseUpsrRevrtivBhvr) throws ConnectionTypeError {
        throw new ConnectionTypeError("The revertive behavior for the second selector cannot be set on the Y cross-connection.");
    }

    @Override
    public void setUpsrSwitchOnPdiP(boolean switchOnPdiP) throws ConnectionTypeError {
        throw new ConnectionTypeError("PDI-P cannot be set on the Y cross-connection.");
    }

    @Override
    public boolean getReverseUpsrSwitchOnPdiP() throws ConnectionTypeError, InvalidPath {
        return hoConn.getReverseUpsrSwitchOnPdiP();
    }

    @Override
    public void setReverseUpsrSwitchOnPdiP(boolean switchOnPdiP) throws ConnectionTypeError, InvalidPath {
        throw new ConnectionTypeError("PDI-P cannot be set for the second selector on the Y cross-connection.");
    }

    /**
     * SF and SD BER levels are read from the HO connection; the forward setters silently ignore
     * new values, while the second-selector setters throw ConnectionTypeError.
     */
    @Override
    public short getUpsrSfBerLevel() {
        return hoConn.getUpsrSfBerLevel();
    }

    @Override
    public void setUpsrSfBerLevel(short SfBerLevel) {
        // do nothing. no remote call applies the change
    }

    @Override
    public short getUpsrSdBerLevel() {
        return hoConn.getUpsrBerLevel();
    }

    @Override
    public void setUpsrSdBerLevel(short SdBerLevel) {
        // do nothing. no remote call applies the change
    }


    @Override
    public void setReverseUpsrSdBerLevel(short berLevel) throws ConnectionTypeError {
        throw new ConnectionTypeError("The SD BER level of the second selector cannot be set on the Y cross-connection.");
    }

    @Override
    public void setReverseUpsrSfBerLevel(short berLevel) throws ConnectionTypeError {
        throw new ConnectionTypeError("The SF BER level of the second selector cannot be set on the Y cross-connection.");
    }

    @Override
    public short getReverseUpsrSdBerLevel() throws ConnectionTypeError {
        return hoConn.getReverseUpsrSdBerLevel();
    }

    @Override
    public short getReverseUpsrSfBerLevel() throws ConnectionTypeError {
        return hoConn.getReverseUpsrSfBerLevel();
    }

    /**
     * Unlike getActivePathList, which builds a list, this returns null, so callers must check
     * before iterating.
     */
    @Override
    public List getPathList() {
        return null;
    }

    @Override
    public List getActivePathList(){
        //This will only return the HO entity backing the DRI path
        LinkedList lp = new LinkedList();

        // Iterates hoConn.getActivePaths(). The result is therefore the same as getActivePaths,
        // but returned as a List.
        for (IHoPathDefModel hoPath : Arrays.asList(hoConn.getActivePaths())) {
            LoAditModelSimulator simAdit = new LoAditModelSimulator(hoPath, hoConn);
            ILoDefModel path = new LoDefModel(node.getNodeModel(), simAdit, loNum,
                                              loNum.getLoPathWidth(), (short) 0,
                                              hoPath.getPool().getEntityIndex());
            lp.add(path);
        }
        // The LinkedList itself is returned, new on each call, so callers may modify it without
        // affecting this model or hoConn.
        return lp;
    }

    @Override
    public void setProtectionOp(int protOp) throws InvalidProtectionOp,
            InternalCommError, ConnectionInLoopback, ConnectionTypeError, ConnectionInTestAccess {
        throw new ConnectionTypeError("The protection operation cannot be set on the Y cross-connection.");
    }


    /**
     * Holdoff times are read from the HO connection; both setters below throw ConnectionTypeError
     * whatever the value, so InvalidRange never arises here.
     */
    @Override
    public int getHoldoffTime(){
        return hoConn.getHoldoffTime();
    }

    @Override
    public int getReverseHoldoffTime(){
        return hoConn.getReverseHoldoffTime();
    }

    @Override
    public void setHoldoffTime(int holdoffTimeInMillisec) throws ConnectionTypeError, InvalidRange {
        throw new ConnectionTypeError("The holdoff time cannot be set on the Y cross-connection.");
    }

    @Override
    public void setReverseHoldoffTime(int holdoffTimeInMillisec) throws ConnectionTypeError, InvalidRange {
        throw new ConnectionTypeError("The holdoff time for the second selector cannot be set on the Y cross-connection.");
    }


    @Override
    public IPmStat getSwitchCountStat(int intvlType, short offset){
        return hoConn.getSwitchCountStat(intvlType, offset);
    }

    @Override
    public IPmStat getReverseSwitchCountStat(int intvlType, short offset) {
        return hoConn.getReverseSwitchCountStat(intvlType, offset);
    }

    @Override
    public int getReverseSwitchCount(int intvlType, short offset) {
        return hoConn.getReverseSwitchCount(intvlType, offset);
    }

    @Override
    public boolean getSwitchCountValidity(int intvlType, short offset) {
        return hoConn.getSwitchCountValidity(intvlType, offset);
    }

    @Override
    public boolean getReverseSwitchCountValidity(int intvlType, short offset) {
        return hoConn.getReverseSwitchCountValidity(intvlType, offset);
    }

    /**
     * The HO connection's counters are not cleared, so the switch count getters keep reporting the
     * HO values after this call.
     */
    @Override
    public void clearSwitchCountStat(int intvlType) {
        //Nothing to do here.
    }

    public IHoConnectionModel getHoConn() {
        return hoConn;
    }

    @Override
    public boolean hasMonitor() {
        return false;
    }
}
