/*
 * Built from message text only, which CTCUserException receives unchanged.
 */
package sellatix.cms.model;

/**
 * Thrown when the node reports: port in use.
 */
public class PortInUse extends CTCUserException {
    public PortInUse(String message) {
        super(message);
    }
}
