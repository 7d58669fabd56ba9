/*
 * Describes one end of a circuit as a node, an entity index and optional high-order and low-order
 * numbers, and resolves these against the node's models. The element is either given at
 * construction or looked up in the network by node id on first use, and it is dropped again
 * whenever the node model changes. Entity lookups throw ObjNotFound when the node or entity is
 * absent, and onXm turns that into false. Equality and hashing rest on the node id, which comes
 * from the element when known and otherwise from the node model.
 */
package sellatix.cms.ncp;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ObjNotFound;
import sellatix.cms.topo.INetElement;
import sellatix.cms.topo.Network;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;

/**
 * An end of a circuit at a port of a node. An end made empty (as a dialog does) gets its node and
 * entity later; its element is then looked up in the network by node id.
 */
public class NetCircuitEnd implements INetCircuitEnd {

    private INetElement ne;
    private INodeModel nodeModel;
    private int entityIndex;
    private IHoNum hoNum;
    private ILoNum loNum;

    public NetCircuitEnd() {
    }

    public NetCircuitEnd(INetElement ne, int entityIndex, IHoNum hoNum, ILoNum loNum) {
        this.ne = ne;
        this.nodeModel = ne.getNodeModel();
        this.entityIndex = entityIndex;
        this.hoNum = hoNum;
        this.loNum = loNum;
    }

    public INetElement getNetElement() {
        // Resolved lazily and cached; while no node model is set the result stays null.
        if (ne == null && nodeModel != null) ne = Network.instance().getNetElem(nodeModel.getNodeId());
        return ne;
    }

    public INodeModel getNodeModel() {
        return nodeModel;
    }

    public void setNodeModel(INodeModel nodeModel) {
        this.nodeModel = nodeModel;
        // Clears the cached element so the next getNetElement looks it up again for the new node.
        this.ne = null;
    }

    /** The node id, or -1 while the end has no node. */
    public int getNodeId() {
        if (ne != null) return ne.getNodeId();
        return nodeModel == null ? -1 : nodeModel.getNodeId();
    }

    public int getEntityIndex() {
        return entityIndex;
    }

    public void setEntityIndex(int entityIndex) {
        this.entityIndex = entityIndex;
    }

    public IEntityModel getEntityModel() throws ObjNotFound {
        if (nodeModel == null) throw new ObjNotFound("The circuit end has no node");
        try {
            return nodeModel.getEntityTable().getEntityModelByIndex(entityIndex);
        } catch (AbstractCmsNoSuchEntityException e) {
            // A missing entity is reported with its index in hex, e.g. index 26 on node A gives
            // "No entity 0x1a on A".
            throw new ObjNotFound("No entity 0x" + Integer.toHexString(entityIndex) + " on " + nodeModel.getName());
        }
    }

    public IHoNum getHoNum() {
        return hoNum;
    }

    public void setHoNum(IHoNum hoNum) {
        this.hoNum = hoNum;
    }

    public ILoNum getLoNum() {
        return loNum;
    }

    public void setLoNum(ILoNum loNum) {
        this.loNum = loNum;
    }

    /**
     * Whether the end lies on the cross-connect module rather than on a port: its entity is not a
     * port.
     */
    public boolean onXm() {
        try {
            return getEntityModel().getGenericClass() != eClass._PORT;
        } catch (ObjNotFound e) {
            // An end whose node or entity cannot be found counts as not on the module.
            return false;
        }
    }

    /** Ends are equal when node, entity and numbers are. */
    public boolean equals(Object o) {
        if (!(o instanceof NetCircuitEnd)) return false;
        NetCircuitEnd e = (NetCircuitEnd) o;
        return e.getNodeId() == getNodeId() && e.entityIndex == entityIndex
            && (hoNum == null ? e.hoNum == null : hoNum.equals(e.hoNum))
            && (loNum == null ? e.loNum == null : loNum.equals(e.loNum));
    }

    public int hashCode() {
        // Uses only node id and entity, both part of equals, so equal ends hash alike; node 5,
        // entity 3 gives 5*31+3 = 158.
        return getNodeId() * 31 + entityIndex;
    }

    public String toString() {
        return (nodeModel == null ? "?" : nodeModel.getName()) + "(" + Integer.toHexString(entityIndex)
            + (hoNum == null ? "" : ":" + hoNum) + (loNum == null ? "" : ":" + loNum) + ")";
    }
}
