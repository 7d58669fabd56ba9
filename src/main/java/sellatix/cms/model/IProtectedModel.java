/*
 * Declares protection switching for a model. It reads and sets the operation or an int index, and
 * reports whether lockout of working is supported.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetTopology.eProtectionOp;

public interface IProtectedModel {
    public eProtectionOp getProtectionOp() throws AbstractCmsIOException;

    public int getProtection();

    public void setProtectionOp(eProtectionOp op) throws InvalidProtectionOp,
            ForceToPrimaryNotAllowed, InternalCommError;

    public void setProtection(int idx) throws InvalidProtectionOp,
            ForceToPrimaryNotAllowed, InternalCommError;

    public boolean supportsLockoutOfWorking();
}
