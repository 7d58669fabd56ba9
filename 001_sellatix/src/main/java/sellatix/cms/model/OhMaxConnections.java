package sellatix.cms.model;

/**
 * Thrown by the model for: oh max connections.
 */
public class OhMaxConnections extends CTCUserException {
    public OhMaxConnections(String message) {
        super(message);
    }
}
