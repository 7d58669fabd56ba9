/*
 * Describes a line carried on a port and links it in every direction: down to the lines beneath
 * it, up to those above it, and out to its port and card. Most of these lookups throw a checked
 * exception when the interface or entity is absent, so a caller walking the layers has to handle
 * that at every step.
 */
package sellatix.cms.fv;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;

import java.util.Observer;

/**
 * The interface (line) carried on a port: its states and its place in the layers of lines.
 */
public interface IFvInterfaceModel extends IFvModel {

    public int getIndex();

    public int getAdminState();

    public IFvServiceState getIFvServiceState() throws NoSuchInterface;

    public int getExpectedWaveLength() throws NoSuchInterface, WrongInterfaceType;

    public IFvCardModel getModuleModel() throws AbstractCmsNoSuchEntityException;

    public IFvPortModel getThePortModel() throws AbstractCmsNoSuchEntityException;

    /**
     * Walks one layer down; paired with getTheHigherLayerModels it lets a caller climb or descend
     * the stack of lines.
     */
    public IFvInterfaceModel[] getLowerLayerModels() throws NoSuchInterface;

    public IFvInterfaceModel[] getTheHigherLayerModels() throws NoSuchInterface;

    /**
     * Can fail three ways: no such interface, an interface of the wrong type, or an unsupported
     * operation.
     */
    public boolean isCurrentlyActive() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    /**
     * Observers registered here receive this interface's updates until deleteObserver removes
     * them.
     */
    public void addObserver(Observer o);

    public void deleteObserver(Observer o);
}
