/*
 * Forwards scalar entity properties such as index, types, labels, position, shelf, slot, port and
 * side straight to the old entity model. Every method that returns entities, one or a list, runs
 * the result through EntityModelAdapterFactory with this object's node adapter. Navigation that
 * starts from an adapted entity therefore stays among adapters of the same node. Connection lists
 * are the exception: they go through ConnectionModelAdapterFactory and are copied unwrapped.
 */
package sellatix.cms.model.ftg;

import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.InvalidUpperBound;

import java.util.List;

/**
 * Presents an entity model of a versionless node through the current IEntityModel interface; the
 * entities it returns are wrapped in adapters of the same node.
 */
public class OldEntityModelAdapter extends DelegatingModel implements IEntityModel {

    public OldEntityModelAdapter(IEntityModel oldModel, OldNodeModelDelegateAdapter nodeAdapter) {
        super(oldModel, nodeAdapter);
    }

    IEntityModel getOldEntityModel() {
        return (IEntityModel) getOldIModel();
    }

    public int getEntityIndex() {
        return getOldEntityModel().getEntityIndex();
    }

    public int getEqType() {
        return getOldEntityModel().getEqType();
    }

    public String getEqTypeName() {
        return getOldEntityModel().getEqTypeName();
    }

    public String getEqLabel() {
        return getOldEntityModel().getEqLabel();
    }

    public void setEqLabel(String newLabel) {
        // Writes go directly to the old model, and this adapter keeps no copy of the label.
        getOldEntityModel().setEqLabel(newLabel);
    }

    public int getGenericClass() {
        return getOldEntityModel().getGenericClass();
    }

    public int getMediumType() {
        return getOldEntityModel().getMediumType();
    }

    public int getPayloadType() {
        return getOldEntityModel().getPayloadType();
    }

    public IEntityModel getParent() {
        // A null parent comes back as null. An old parent is wrapped anew on each call, so two
        // calls give distinct adapter objects for the same parent.
        return EntityModelAdapterFactory.createAdapter(getOldEntityModel().getParent(), getNodeModelAdapter());
    }

    /**
     * The parent as getParent gives it, an adapter of the same node.
     */
    public IFvEntityModel getParentModel() {
        return getParent();
    }

    public List getChildren() {
        // A new list is built on each call, so changing it does not change the old model's
        // children.
        return EntityModelAdapterFactory.createAdapters(getOldEntityModel().getChildren(), getNodeModelAdapter());
    }

    public int getPositionInParent() {
        return getOldEntityModel().getPositionInParent();
    }

    public List getDescendantsOfClassType(int clazz) {
        return EntityModelAdapterFactory.createAdapters(
            getOldEntityModel().getDescendantsOfClassType(clazz), getNodeModelAdapter());
    }

    public List getDescendantsOfEqType(int type) {
        return EntityModelAdapterFactory.createAdapters(
            getOldEntityModel().getDescendantsOfEqType(type), getNodeModelAdapter());
    }

    public List getConnectionsList() {
        return ConnectionModelAdapterFactory.createAdapters(
            getOldEntityModel().getConnectionsList(), getNodeModelAdapter());
    }

    /**
     * Reads the old model's getModuleModel, wraps it through the entity factory and casts the
     * result to IModuleModel. A null module stays null.
     */
    public IModuleModel getModuleModel_2() {
        return (IModuleModel) EntityModelAdapterFactory.createAdapter(
            getOldEntityModel().getModuleModel(), getNodeModelAdapter());
    }

    public int getShelfId() {
        return getOldEntityModel().getShelfId();
    }

    public int getSlot() {
        return getOldEntityModel().getSlot();
    }

    public int getPort() {
        return getOldEntityModel().getPort();
    }

    public int getSide() {
        return getOldEntityModel().getSide();
    }

    public IEntityModel isProtected() {
        // The entity returned, or null, is wrapped in the same way as the result of getParent.
        return EntityModelAdapterFactory.createAdapter(getOldEntityModel().isProtected(), getNodeModelAdapter());
    }

    public boolean onPortlessPort() {
        return getOldEntityModel().onPortlessPort();
    }

    public String getAlarmProfileName() throws AbstractCmsIOException {
        // AbstractCmsIOException from the old model reaches the caller unchanged.
        return getOldEntityModel().getAlarmProfileName();
    }

    public void setAlarmProfileName(String name) throws InvalidUpperBound {
        getOldEntityModel().setAlarmProfileName(name);
    }

    public IFvNodeModel getIFVNodeModel() {
        // Answered by the node adapter rather than the old entity, so it needs an adapter built
        // with a non-null node adapter.
        return getNodeModelAdapter().getFvNodeModelDelegate();
    }

    public String toString() {
        return getOldEntityModel().toString();
    }
}
