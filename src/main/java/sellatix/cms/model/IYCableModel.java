/*
 * Describes a Y-cable protection group: the indexes of its working and protect entities, a
 * protection operation to set, and revertive behaviour to read and set.
 */
package sellatix.cms.model;

/**
 * The y cable model as the model and the UI call it; YCableModel implements it.
 */
public interface IYCableModel {
    public int getProtectEntityIndex();

    public int getProtection();

    public IRevertiveBehavior getReversion();

    public int getWorkingEntityIndex();

    public void setProtection(int protectionOp) throws InvalidProtectionOp, InternalCommError;

    public void setReversion(IRevertiveBehavior reversion);
}
