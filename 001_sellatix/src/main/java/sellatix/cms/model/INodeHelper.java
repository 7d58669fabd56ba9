package sellatix.cms.model;

/**
 * The node helper as the model and the UI call it.
 */
public interface INodeHelper {
    public IEntityTableModel getEntityTableModel(String nodeName);

    public void initTtyLogFactory();
}
