/*
 * Presents an older 1+1 protection model as IOnePlusOneModel by passing reversion, entity indices,
 * direction, force switches, clear and delete straight to it, with no wrapping of results.
 * getProtection and setProtection throw FeatureNotSupported. Protection changes therefore go
 * through setForceSwitchToWorking, setForceSwitchToProtect and setClear, and any exceptions the
 * old model raises propagate unchanged.
 */
package sellatix.cms.model.ftg;

import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.Busy;
import sellatix.cms.model.FeatureNotSupported;
import sellatix.cms.model.ForceToPrimaryNotAllowed;
import sellatix.cms.model.IOnePlusOneModel;
import sellatix.cms.model.IRevertiveBehavior;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.InvalidProtectionOp;
import sellatix.cms.model.UniDirectionalNotSupported;

public class OldOnePlusOneModelAdapter extends OldElementModelAdapter implements IOnePlusOneModel {

    public OldOnePlusOneModelAdapter(
	IOnePlusOneModel oldModel, 
	OldNodeModelDelegateAdapter nodeModel) {
	super(oldModel, nodeModel);
    }

    /**
     * Casts the element delegate back to the 1+1 interface the constructor required.
     */
    IOnePlusOneModel getOldModel() {
	return (IOnePlusOneModel) getOldElementModel();
    }

    public IRevertiveBehavior getReversion() throws AbstractCmsIOException {
	return getOldModel().getReversion();
    }

    public boolean isClear() {
	return getOldModel().isClear();
    }

    public String getName() {
	return getOldModel().getName();
    }

    /**
     * The generic protection query is not supported; the entity-index getters give the working,
     * protect and main sides instead.
     */
    public int getProtection() {
	throw new FeatureNotSupported("getProtection Feature not Supported");
    }

    public int getWorkingEntityIndex() {
	return getOldModel().getWorkingEntityIndex();
    }

    public boolean isBidirectional() {
	return getOldModel().isBidirectional();
    }

    public void setBidirectional(boolean bidirectional) throws UniDirectionalNotSupported, AbstractCmsIOException {
	getOldModel().setBidirectional(bidirectional);
    }
    
    public int getProtectEntityIndex() throws AbstractCmsIOException {
	return getOldModel().getProtectEntityIndex();
    }

    public int getMainEntityIndex() throws AbstractCmsIOException {
	return getOldModel().getMainEntityIndex();
    }

    public void setForceSwitchToWorking() throws InvalidProtectionOp, ForceToPrimaryNotAllowed, InternalCommError {
	getOldModel().setForceSwitchToWorking();
    }

    public void setForceSwitchToProtect() throws InvalidProtectionOp, ForceToPrimaryNotAllowed, InternalCommError {
	getOldModel().setForceSwitchToProtect();
    }


    /**
     * The parameter is ignored; every call throws, so use setClear or a force switch.
     */
    public void setProtection (int whichClear) throws InvalidProtectionOp, ForceToPrimaryNotAllowed, InternalCommError {
        throw new FeatureNotSupported("setProtection Feature not Supported");
    }

    public void setClear () throws InvalidProtectionOp, InternalCommError {
	getOldModel().setClear();
    }

    /**
     * Removal is done by the old model; Busy from it propagates to the caller.
     */
    public void delete() throws Busy, AbstractCmsIOException {
	getOldModel().delete();
    }
}
