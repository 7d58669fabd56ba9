/*
 * Locates one end of a circuit: the element and node it sits on, the index of its port entity, and
 * the high- and low-order numbers used there. The node, the index and the numbers can all be
 * changed. getEntityModel looks the index up in the current node each time.
 */
package sellatix.cms.ncp;

import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ObjNotFound;
import sellatix.cms.topo.INetElement;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;

/**
 * An end of a circuit: a port (entity) of a node, with the high- and low-order numbers the
 * circuit takes on it.
 */
public interface INetCircuitEnd {

    public INetElement getNetElement();

    public int getNodeId();

    public INodeModel getNodeModel();

    public void setNodeModel(INodeModel nodeModel);

    public int getEntityIndex();

    public void setEntityIndex(int entityIndex);

    /** @throws ObjNotFound when the node has no entity of the end's index */
    public IEntityModel getEntityModel() throws ObjNotFound;

    public IHoNum getHoNum();

    public void setHoNum(IHoNum hoNum);

    public ILoNum getLoNum();

    public void setLoNum(ILoNum loNum);
}
