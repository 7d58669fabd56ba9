/*
 * An immutable INetwideModelIdentity holding the three numbers given to the constructor.
 */
package sellatix.util.id;

/**
 * A model's node, type and index.
 */
public class NetwideModelIdentity implements INetwideModelIdentity {

    private final int nodeId;
    private final int modelType;
    private final int index;

    public NetwideModelIdentity(int nodeId, int modelType, int index) {
        this.nodeId = nodeId;
        this.modelType = modelType;
        this.index = index;
    }

    public int getNodeId() {
        return nodeId;
    }

    public int getModelType() {
        return modelType;
    }

    public int getIndex() {
        return index;
    }

    /**
     * For node 3, type 7, index 0 this gives "node 3 type 7 index 0". equals is not overridden, so
     * equal numbers do not make equal objects.
     */
    public String prettyString() {
        return "node " + nodeId + " type " + modelType + " index " + index;
    }
}
