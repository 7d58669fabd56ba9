/*
 * An equipment entity placed in a tree, with a parent, ordered children, its position in the
 * parent, and searches for descendants by class or equipment type. It also carries its identity
 * (entity index, equipment type, name and label, shelf, slot, port, side), its connections, its
 * alarm profile and its functional-view node. Both default methods route to getModuleModel_2, so
 * an implementation supplies the module once and every view of it agrees.
 */
package sellatix.cms.model;

import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvNodeModel;

import java.util.List;

/**
 * An entity of a node's equipment tree (shelf, slot, card, port) as the model and the UI call it;
 * EntityModel, PimModel and com.cisco.crs.model.EntityModel implement it.
 */
public interface IEntityModel extends IModel, IFvEntityModel {
    public int getEntityIndex();

    public int getEqType();

    public String getEqTypeName();

    public String getEqLabel();

    public void setEqLabel(String newLabel);

    public int getGenericClass();

    public int getMediumType();

    public int getPayloadType();

    public IEntityModel getParent();

    public List getChildren();

    public int getPositionInParent();

    public List getDescendantsOfClassType(int clazz);

    public List getDescendantsOfEqType(int type);

    public List getConnectionsList();

    public IModuleModel getModuleModel_2();

    /**
     * The module (card) this entity belongs to: the same as getModuleModel_2.
     */
    public default IModuleModel getModuleModel() {
        return getModuleModel_2();
    }

    /**
     * The module (card) this entity belongs to, as the functional view takes it.
     */
    public default IFvEntityModel getTheEntityModel() {
        // This compiles only because an IModuleModel is also an IFvEntityModel, so the same module
        // object is returned unchanged.
        return getModuleModel_2();
    }

    public IFvNodeModel getIFVNodeModel();

    public int getShelfId();

    public int getSlot();

    public int getPort();

    public int getSide();

    public IEntityModel isProtected();

    public boolean onPortlessPort();

    public String getAlarmProfileName() throws AbstractCmsIOException;

    public void setAlarmProfileName(String name) throws InvalidUpperBound;
}
