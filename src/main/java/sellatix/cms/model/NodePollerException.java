/*
 * Error carrying a text message when the poller cannot get its connection to the node back.
 */
package sellatix.cms.model;

/**
 * Thrown when the node poller cannot recover the connection to the node.
 */
public class NodePollerException extends CTCUserException {
    public NodePollerException(String message) {
        super(message);
    }
}
