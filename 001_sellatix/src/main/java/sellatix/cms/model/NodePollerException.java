package sellatix.cms.model;

/**
 * Thrown by the model for: node poller.
 */
public class NodePollerException extends CTCUserException {
    public NodePollerException(String message) {
        super(message);
    }
}
