/*
 * Declares the calls on one one plus one protection group: its main, working and protect entity
 * indexes, its reversion and direction, and the clear and force-switch commands. Most reads can
 * fail with AbstractCmsIOException.
 */
package sellatix.cms.model;

/**
 * The one plus one model as the model and the UI call it; OldOnePlusOneModelAdapter and
 * OnePlusOneModel implement it.
 */
public interface IOnePlusOneModel {
    public void delete() throws Busy, AbstractCmsIOException;

    public int getMainEntityIndex() throws AbstractCmsIOException;

    public String getName();

    public int getProtectEntityIndex() throws AbstractCmsIOException;

    public IRevertiveBehavior getReversion() throws AbstractCmsIOException;

    /**
     * Unlike the main and protect index getters, this one declares no checked exception.
     */
    public int getWorkingEntityIndex();

    public boolean isBidirectional() throws AbstractCmsIOException;

    public boolean isClear();

    public void setBidirectional(boolean bidi)
            throws UniDirectionalNotSupported, AbstractCmsIOException;

    public void setClear() throws InvalidProtectionOp, InternalCommError;

    /**
     * Both force-switch commands can also be refused with ForceToPrimaryNotAllowed, which setClear
     * does not declare.
     */
    public void setForceSwitchToProtect()
            throws InvalidProtectionOp, ForceToPrimaryNotAllowed, InternalCommError;

    public void setForceSwitchToWorking()
            throws InvalidProtectionOp, ForceToPrimaryNotAllowed, InternalCommError;
}
