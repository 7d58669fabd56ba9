/*
 * A low-order connection that is itself an Observer, so it can subscribe to other models and react
 * in update. Besides identity and state, it manages its output paths, a change of intended type,
 * conversion to a new connection type, local destruction, and UPSR protection settings with a
 * Reverse counterpart for each. writeReplace is the method Java serialization calls on a
 * Serializable implementation to choose the object actually written, and
 * getImplementationClassName names the implementing class.
 */
package sellatix.cms.model;

import java.io.ObjectStreamException;
import java.util.HashMap;
import java.util.List;
import java.util.Observer;

/**
 * The lo connection model as the model and the UI call it; LoConnModelSimulator and
 * LoConnectionModel implement it.
 */
public interface ILoConnectionModel extends IConnectionModel, IModel, Observer {
    public ICircuitId getCircuitId();

    public void setCircuitId(ICircuitId cktId);

    public int getConnectionType();

    public int getDriNodeType();

    /**
     * The DRI node type can be refused with ConnectionTypeError.
     */
    public void setDriNodeType(int driNodeType) throws ConnectionTypeError;

    /**
     * getPaths declares CmsObjectNotExistException while getActivePaths does not; the List methods
     * return raw Lists.
     */
    public ILoDefModel[] getPaths() throws CmsObjectNotExistException;

    public ILoDefModel[] getActivePaths();

    public List getPathList();

    public List getActivePathList();

    public IEntityModel[] getPathEntities();

    public List getPortModels();

    /**
     * Returns a raw HashMap, so its key and value types are not fixed by this interface.
     */
    public HashMap getDs1s();

    public Object writeReplace() throws ObjectStreamException;

    public String getImplementationClassName();

    /**
     * A rename can be refused with InvalidCircuitName.
     */
    public void setConnectionName(String cktName) throws InvalidCircuitName;

    public int getAdminState() throws AbstractCmsIOException;

    /**
     * The declared exceptions name test access, loopback, I/O failure and an invalid state.
     * validateNewAdminState lets callers check a state before setting it.
     */
    public void setAdminState(int state) throws TestAccessActive, ConnectionInLoopback,
            AbstractCmsIOException, InvalidState;

    public boolean validateNewAdminState(int adminState) throws AbstractCmsIOException;

    public int getServiceState() throws AbstractCmsIOException;

    public boolean inRoll();

    public boolean isBlsrDri();

    public boolean hasMonitor();

    public boolean hasLoopback();

    public boolean hasXcLoopback() throws AbstractCmsNoSuchEntityException, InvalidPath;

    public boolean hasTestAccess();

    public boolean inConnectionConversion();

    /**
     * Starts a conversion to toConnectionType with new paths, a circuit id, drop nodes and create
     * attributes. The declared exceptions name the conditions that block it: busy, incomplete path
     * list, roll, topology upgrade, test access, loopback, a disallowed upgrade or a path in use.
     * getConnectionConversionModel returns the current conversion model.
     */
    public IConnectionConversionModel createConnectionConversionModel(List newPaths, int toConnectionType,
            ICircuitId toCktId, List dropNodes, int attrType, IConnCreateAttrs toAttrs, int cktType,
            boolean revertCrecto, boolean reverseCktId) throws NoSuchConnection, Busy, PathListIncomplete,
            ConnectionInRoll, ConnectionInTopologyUpgrade, ConnectionInTestAccess, ConnectionInLoopback,
            TopologyUpgradeNotAllowed, PathInUse;

    public IConnectionConversionModel getConnectionConversionModel();

    /**
     * addOutput and removeOutput change output paths one at a time. Only removeOutput declares
     * DeleteInstead, and only addOutput declares PathInUse and PathNotSupported.
     */
    public void addOutput(ILoDefModel path) throws InvalidPath, PathInUse, ConnectionTypeError,
            PathNotSupported, CTCUserException;

    public void removeOutput(ILoDefModel path) throws InvalidPath, DeleteInstead, ConnectionTypeError,
            CTCUserException;

    /**
     * The declared exceptions name roll, test access, loopback and topology upgrade as states in
     * which the intended type cannot change.
     */
    public void changeIntendedType(int intndedCktType) throws ConnectionTypeError, ConnectionInRoll,
            ConnectionInTestAccess, ConnectionInLoopback, ConnectionInTopologyUpgrade;

    /**
     * The no-argument form declares only Busy. The boolean form, taking allMembers, adds topology
     * upgrade, VCAT member and far-end loopback checks.
     */
    public void localDestroy() throws Busy;

    public void localDestroy(boolean allMembers) throws Busy, ConnectionInTopologyUpgrade,
            VcatMemberNotOutOfGroup, VcatMemberInvalidState, ConnectionHasFarendLoopback;

    public int getProtectionOp();

    /**
     * The forward setter also declares loopback, connection type and test access exceptions, which
     * the reverse setter does not.
     */
    public void setProtectionOp(int protOp) throws InvalidProtectionOp, InternalCommError,
            ConnectionInLoopback, ConnectionTypeError, ConnectionInTestAccess;

    public int getReverseProtectionOp();

    public void setReverseProtectionOp(int protOp) throws InvalidProtectionOp, InternalCommError;

    public int getHoldoffTime();

    /**
     * Holdoff times are given in milliseconds and checked against a range, raising InvalidRange;
     * the connection type can also refuse them.
     */
    public void setHoldoffTime(int holdoffTimeInMillisec) throws ConnectionTypeError, InvalidRange;

    public int getReverseHoldoffTime();

    public void setReverseHoldoffTime(int holdoffTimeInMillisec) throws ConnectionTypeError, InvalidRange;

    public IRevertiveBehavior getUpsrReversion();

    /**
     * setUpsrReversion and the forward BER-level setters declare no exceptions, unlike their
     * Reverse counterparts, which declare ConnectionTypeError.
     */
    public void setUpsrReversion(IRevertiveBehavior revertive);

    public IRevertiveBehavior getReverseUpsrReversion() throws ConnectionTypeError;

    public void setReverseUpsrReversion(IRevertiveBehavior reverseUpsrRevrtivBhvr) throws ConnectionTypeError;

    public boolean getUpsrSwitchOnPdiP() throws ConnectionTypeError;

    public void setUpsrSwitchOnPdiP(boolean switchOnPdiP) throws ConnectionTypeError;

    public boolean getReverseUpsrSwitchOnPdiP() throws ConnectionTypeError, InvalidPath;

    public void setReverseUpsrSwitchOnPdiP(boolean switchOnPdiP) throws ConnectionTypeError, InvalidPath;

    public short getUpsrSfBerLevel();

    public void setUpsrSfBerLevel(short sfBerLevel);

    public short getUpsrSdBerLevel();

    public void setUpsrSdBerLevel(short sdBerLevel);

    public short getReverseUpsrSfBerLevel() throws ConnectionTypeError;

    public void setReverseUpsrSfBerLevel(short berLevel) throws ConnectionTypeError;

    public short getReverseUpsrSdBerLevel() throws ConnectionTypeError;

    public void setReverseUpsrSdBerLevel(short berLevel) throws ConnectionTypeError;

    /**
     * Switch counts are read per interval type and offset as an int, an IPmStat and a validity
     * flag. clearSwitchCountStat takes only an interval type.
     */
    public int getSwitchCount(int intvlType, short offset);

    public IPmStat getSwitchCountStat(int intvlType, short offset);

    public boolean getSwitchCountValidity(int intvlType, short offset);

    public int getReverseSwitchCount(int intvlType, short offset);

    public IPmStat getReverseSwitchCountStat(int intvlType, short offset);

    public boolean getReverseSwitchCountValidity(int intvlType, short offset);

    public void clearSwitchCountStat(int intvlType);
}
