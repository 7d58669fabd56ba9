/*
 * Checked exception built only from a message string, passed to CTCUserException.
 */
package sellatix.cms.model;

/**
 * Thrown when the node reports: oh max connections.
 */
public class OhMaxConnections extends CTCUserException {
    public OhMaxConnections(String message) {
        super(message);
    }
}
