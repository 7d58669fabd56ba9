/*
 * An interface of a node, stacked in layers. It records higher layer models through
 * addHigherLayerModel, lists its higher and lower neighbours, and links back to its port and
 * element. It holds an alias, admin state, protection role and activity flag. Interfaces are
 * Comparable, so they can be sorted.
 */
package sellatix.cms.model;

import java.util.List;

/**
 * An interface (facility) of a node as the model and the UI call it; InterfaceModel and its
 * subclasses implement it.
 */
public interface IInterfaceModel extends IModel, Comparable {
    public int getIfIndex();

    public String getAlias() throws NoSuchInterface;

    public void setAlias(String alias) throws NoSuchInterface, UnsupportedOperation;

    public int getAdminState() throws NoSuchInterface;

    public boolean isCurrentlyActive() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    public int getProtectionRole() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    /**
     * Takes a boolean rather than the int state code that getAdminState returns.
     */
    public void setInService(boolean inService) throws NoSuchInterface;

    public void addHigherLayerModel(IInterfaceModel higher);

    public IPortModel getPortModel() throws AbstractCmsNoSuchEntityException;

    public IElementModel getElementModelForInterface() throws AbstractCmsNoSuchElementException;

    public List getConnectionsList();

    public IInterfaceModel[] getHigherLayerModelsForNet();

    public IInterfaceModel[] getLowerLayerModelsForNet();

    /**
     * delete declares no exception, while deleteAll declares NoSuchInterface.
     */
    public void delete();

    public void deleteAll() throws NoSuchInterface;
}
