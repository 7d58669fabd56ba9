/*
 * Identifies a node by one integer id.
 */
package sellatix.util.id;

/**
 * Names a node among all the nodes the client knows.
 */
public interface INetwideNodeIdentity {

    public int getNodeId();
}
