package sellatix.cms.model;

/**
 * Thrown by the model for: node name too long.
 */
public class NodeNameTooLong extends CTCUserException {
    public NodeNameTooLong(String message) {
        super(message);
    }
}
