/*
 * Gives a node's association lookup, LRU manager and state transition implementation; the lookup
 * may fail with CTCUserException.
 */
package sellatix.cms.model;

/**
 * The node adapter as the model and the UI call it; NodeAdapter implements it.
 */
public interface INodeAdapter {
    public java.util.List getAssociation(String idref, String hexidsource, String inetAddr)
            throws CTCUserException;

    public ILRUManager getLRUManager();

    /**
     * The state transition implementation of the node-managing model.
     */
    public IStateTransition getStateTransition();
}
