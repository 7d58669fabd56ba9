/*
 * Models one patch cord inside a node by its two endpoint indices, which the setters can rewrite.
 * The wavelength and side queries may throw when an entity or interface is missing, of the wrong
 * type, or when an internal communication error occurs. Observers are told of changes through
 * addObserver.
 */
package sellatix.cms.fv;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;

import java.util.Observer;

/**
 * A provisioned optical link (patch cord) between two ports of a node.
 */
public interface IFvOptLinkModel {

    public int getIndex();

    /**
     * The source endpoint as an int index; setFrom replaces it.
     */
    public int getFrom();

    public void setFrom(int from);

    public int getTo();

    public void setTo(int to);

    /**
     * Unlike the plain index getters this may fail with four checked exceptions, so callers need a
     * fallback.
     */
    public int getWaveLength()
            throws AbstractCmsNoSuchEntityException, NoSuchInterface, WrongInterfaceType, InternalCommError;

    public int getFromOpticsSideId()
            throws AbstractCmsNoSuchEntityException, NoSuchInterface, WrongInterfaceType, InternalCommError;

    /**
     * Returns the port at the from end; throws when that entity is absent.
     */
    public IFvPortModel getFromPortModel() throws AbstractCmsNoSuchEntityException;

    public IFvPortModel getToPortModel() throws AbstractCmsNoSuchEntityException;

    /** Observers are told the update type (an Integer) when the link changes or is deleted. */
    public void addObserver(Observer o);

    public void deleteObserver(Observer o);
}
