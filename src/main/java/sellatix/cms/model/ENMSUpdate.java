/*
 * Stores a node id and a kind, both fixed at construction; the kind is a boxed Integer, so it is
 * null if the caller passed null.
 */
package sellatix.cms.model;

/**
 * What an event store tells its observers when the node's client registration was renewed:
 * the node and the kind of update (0: the node registered again).
 */
public class ENMSUpdate {

    private int nodeId;
    private Integer type;

    public ENMSUpdate(int nodeId, Integer type) {
        this.nodeId = nodeId;
        this.type = type;
    }

    public int getNodeId() {
        return nodeId;
    }

    public Integer getType() {
        return type;
    }
}
