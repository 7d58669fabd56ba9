/*
 * Node-level helpers: an entity table looked up by node name, setup of the tty log factory, and
 * the node that a given side connects to.
 */
package sellatix.cms.model;

/**
 * The node helper as the model and the UI call it.
 */
public interface INodeHelper {
    public IEntityTableModel getEntityTableModel(String nodeName);

    public void initTtyLogFactory();

    /** The name of the node the given side of a node is connected to. */
    public String getSideConnectedToNodeName(INodeModel nodeModel, int sideId);

    /** The model of the node the given side of a node is connected to. */
    public INodeModel getSideConnectedToNodeModel(INodeModel nodeModel, int sideId);
}
