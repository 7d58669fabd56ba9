/*
 * Describes a node of the network map: its identity, its node model and interfaces, its functional
 * view and flags the map sets. getFvDelegate and getInterfaceModelByIndex throw InvalidNodeId when
 * the node id is invalid, so callers must catch it.
 */
package sellatix.cms.fv.net;

import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.InvalidNodeId;

/**
 * A node of the network functional view.
 */
public interface IFvNetNode {

    public String getName();

    public int getNodeId();

    public boolean isInited();

    /** The node model its functional view reads. */
    public IFvNodeModel getFvDelegate() throws InvalidNodeId;

    public IFvInterfaceModel getInterfaceModelByIndex(int index)
            throws AbstractCmsNoSuchEntityException, InvalidNodeId;

    /** The functional view of the node, built for its sides placed as given. */
    public Object getNodeFv(IFvNetSidePosition position);

    /**
     * Read and written as a pair with fvActive.
     */
    public boolean isFVActive();

    public void fvActive(boolean active);

    /**
     * Read and written as a pair with setInCircuit.
     */
    public boolean isInCircuit();

    public void setInCircuit(boolean inCircuit);

    /** Tells the node whether its functional view is opened in the network map. */
    public void setOpen(boolean opened);
}
