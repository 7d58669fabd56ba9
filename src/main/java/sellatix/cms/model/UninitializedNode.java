/*
 * Built from a message only; no node exception is wrapped.
 */
package sellatix.cms.model;

/**
 * Thrown when a node is used before its model has been initialized.
 */
public class UninitializedNode extends CTCUserException {
    public UninitializedNode(String message) {
        super(message);
    }
}
