package sellatix.cms.model;

/**
 * Thrown by the model for: uninitialized node.
 */
public class UninitializedNode extends CTCUserException {
    public UninitializedNode(String message) {
        super(message);
    }
}
