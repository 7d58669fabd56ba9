package sellatix.cms.model;

/**
 * Thrown by the model for: node id in use.
 */
public class NodeIdInUse extends CTCUserException {
    public NodeIdInUse(String message) {
        super(message);
    }
}
