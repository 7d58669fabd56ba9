package sellatix.cms.model;

/**
 * The older name of the type of the interface models of a node (InterfaceModels), under which the node model still
 * initialises them; IInterfaceModels extends it.
 */
public interface IfModels {
    /**
     * Reads the node's interfaces and starts following their changes.
     */
    public void init();
}
