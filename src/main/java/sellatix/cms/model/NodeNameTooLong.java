/*
 * Error carrying a text message from the node when a node name is too long.
 */
package sellatix.cms.model;

/**
 * Thrown when the node reports: node name too long.
 */
public class NodeNameTooLong extends CTCUserException {
    public NodeNameTooLong(String message) {
        super(message);
    }
}
