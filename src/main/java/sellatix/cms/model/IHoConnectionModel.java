/*
 * Read side of a high-order connection: circuit id, type, path width, all paths and active paths,
 * admin and service state, DRI, roll, conversion and loopback flags, and UPSR protection settings.
 * Each forward protection getter (protection op, holdoff, reversion, BER levels, switch on PDI-P,
 * switch counts) has a Reverse counterpart. Several Reverse getters declare ConnectionTypeError,
 * so callers must handle that case.
 */
package sellatix.cms.model;

/**
 * A high-order (STS/VC) connection as the model and the UI call it; HoConnectionModel implements
 * it.
 */
public interface IHoConnectionModel extends IConnectionModel, IModel {
    public ICircuitId getCircuitId();

    public int getConnectionType();

    public short getPathWidth();

    public IHoPathDefModel[] getPaths();

    public IHoPathDefModel[] getActivePaths();

    public int getAdminState() throws AbstractCmsIOException;

    /**
     * Checks a proposed admin state without applying it; this interface has no admin state setter.
     */
    public boolean validateNewAdminState(int newState) throws AbstractCmsIOException;

    public int getServiceState() throws AbstractCmsIOException;

    public int getDriNodeType();

    public boolean isBlsrDri();

    public boolean inRoll();

    public boolean inConnectionConversion();

    public boolean hasLoopback();

    public boolean hasXcLoopback() throws AbstractCmsNoSuchEntityException, InvalidPath;

    public int getProtectionOp();

    public int getReverseProtectionOp();

    public int getHoldoffTime();

    public int getReverseHoldoffTime();

    public IRevertiveBehavior getUpsrReversion();

    public IRevertiveBehavior getReverseUpsrReversion() throws ConnectionTypeError;

    public short getUpsrBerLevel();

    public short getUpsrSfBerLevel();

    public short getReverseUpsrSdBerLevel() throws ConnectionTypeError;

    public short getReverseUpsrSfBerLevel() throws ConnectionTypeError;

    public boolean getUpsrSwitchOnPdiP() throws ConnectionTypeError;

    public boolean getReverseUpsrSwitchOnPdiP() throws ConnectionTypeError, InvalidPath;

    /**
     * Each switch count comes in three forms for the same interval type and index: a raw int, an
     * IPmStat, and a validity flag.
     */
    public int getSwitchCount(int intervalType, short intervalIndex);

    public IPmStat getSwitchCountStat(int intervalType, short intervalIndex);

    public boolean getSwitchCountValidity(int intervalType, short intervalIndex);

    public int getReverseSwitchCount(int intervalType, short intervalIndex);

    public IPmStat getReverseSwitchCountStat(int intervalType, short intervalIndex);

    public boolean getReverseSwitchCountValidity(int intervalType, short intervalIndex);
}
