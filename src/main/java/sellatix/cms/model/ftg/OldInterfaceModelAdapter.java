/*
 * Presents an older interface model as IInterfaceModel, passing alias, admin state, service and
 * protection queries straight to it. Model objects returned from it, the connections and the port,
 * are wrapped by the adapter factories with the shared node adapter. Adapter arguments are
 * unwrapped before they reach the old model, as in addHigherLayerModel and compareTo. Several
 * layer, element and module lookups return null or 0. The member-id lookups, getServiceSt and
 * setCoordinateMaintState throw.
 */
package sellatix.cms.model.ftg;

import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.model.AbstractCmsNoSuchElementException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.FeatureNotSupported;
import sellatix.cms.model.IElementModel;
import sellatix.cms.model.IInterfaceModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.IServiceState;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;

import java.util.List;

public class OldInterfaceModelAdapter extends DelegatingModel implements IInterfaceModel, Comparable {

    public OldInterfaceModelAdapter(
	IInterfaceModel oldModel, 
	OldNodeModelDelegateAdapter nodeModel) {
	super(oldModel, nodeModel);
    }

    /**
     * Casts the delegate from getOldIModel() back to the interface type the constructor required.
     */
    IInterfaceModel getOldInterfaceModel() {
	return (IInterfaceModel) getOldIModel();
    }

    public IInterfaceModel getHoIfModelFromMemberId(short stsNum) {
	throw new FeatureNotSupported(
	    "getHoIfFromMemberId is not supported");
    }

    public void delete() {
	getOldInterfaceModel().delete();
    }

    public IInterfaceModel getLoIfModelFromMemberId(short lo) {
	throw new FeatureNotSupported(
	    "getLoIfFromMemberId is not supported");
    }

    public void addHigherLayerModel(IInterfaceModel higher) {
	// An adapter argument is swapped for the old model it wraps, so the old model is linked only
	// to its own kind of object.
	if (higher instanceof DelegatingModel) {
	    higher = ((OldInterfaceModelAdapter)higher).getOldInterfaceModel();
	}
	getOldInterfaceModel().addHigherLayerModel(higher);
    }

    public void deleteAll() {
	getOldInterfaceModel().deleteAll();
    }

    /**
     * These layer lookups return null rather than delegating, so callers must handle a null array.
     */
    public IInterfaceModel[] getHigherLayerModels1() {
	return null;
    }

    public IInterfaceModel[] getHigherLayerModelsForNet() {
	return null;
    }

    public IInterfaceModel[] getLowerLayerModelsForNet() {
	return null;
    }

    public String getAlias() throws NoSuchInterface {
	return getOldInterfaceModel().getAlias();
    }

    public int getAdminState() throws NoSuchInterface {
	return getOldInterfaceModel().getAdminState();
    }

    /**
     * Printing an adapter gives the same text as the wrapped model.
     */
    public String toString() {
	return getOldInterfaceModel().toString();
    }
	
    public void setAlias(String alias) throws NoSuchInterface, UnsupportedOperation {
	getOldInterfaceModel().setAlias(alias);
    }

    public IElementModel getElementModelForInterface() throws AbstractCmsNoSuchElementException {
	return null;
    }

    public IServiceState getServiceSt() throws NoSuchInterface {
      throw new FeatureNotSupported("getServiceSt is not supported");
    }

    public void setInService(boolean inService) throws NoSuchInterface {
	getOldInterfaceModel().setInService(inService);
    }

    public int getIfIndex() {
      return getOldInterfaceModel().getIfIndex();
    }

    /**
     * Each connection from the old model is wrapped with the shared node adapter.
     */
    public List getConnectionsList() {
	return ConnectionModelAdapterFactory.createAdapters(
	    getOldInterfaceModel().getConnectionsList(), getNodeModelAdapter());
    }

    public IPortModel getPortModel() throws AbstractCmsNoSuchEntityException {
	return EntityModelAdapterFactory.createAdapter(
	    getOldInterfaceModel().getPortModel(), 
	    getNodeModelAdapter());
    }

    public boolean isCurrentlyActive() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
	return getOldInterfaceModel().isCurrentlyActive();
    }

    public int getProtectionRole() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
	return getOldInterfaceModel().getProtectionRole();
    }

    /**
     * A non-interface argument yields -1; for example, compareTo(a String) returns -1. An adapter
     * argument is unwrapped so that the comparison is always old model against old model.
     */
    public int compareTo(Object o) {
	int r = -1;
	if (o instanceof IInterfaceModel) {
	    IInterfaceModel i = (IInterfaceModel)o;
	    if (i instanceof DelegatingModel) {
		i = ((OldInterfaceModelAdapter)i).getOldInterfaceModel();
	    }
	    r = getOldInterfaceModel().compareTo(i);
	}
	return r;
    }

    public void setCoordinateMaintState(boolean maintState) throws NoSuchInterface, UnsupportedOperation {
      throw new UnsupportedOperation("setCoordinateMaintState not supported.");
    }
    
    /**
     * No module and shelf 0 are reported instead of asking the old model.
     */
    public IModuleModel getModuleModel() {
      return null;
    }

    public short getShelfNum() {
      return 0;
    }

  /**
   * Returns the same wrapped port as getPortModel, typed for the fv interface.
   */
  public IFvPortModel getThePortModel()  throws AbstractCmsNoSuchEntityException {
    return getPortModel();
  }
}
