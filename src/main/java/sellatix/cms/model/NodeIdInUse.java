package sellatix.cms.model;

/**
 * Thrown when the node reports: node id in use.
 */
public class NodeIdInUse extends CTCUserException {
    public NodeIdInUse(String message) {
        super(message);
    }
}
