package sellatix.cms.model;

/**
 * Thrown by the model for: no such circuit termination.
 */
public class NoSuchCircuitTermination extends CTCUserException {
    public NoSuchCircuitTermination(String message) {
        super(message);
    }
}
