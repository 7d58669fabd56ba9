package sellatix.cms.model;

/**
 * Thrown by the model for: no more circuit terminations.
 */
public class NoMoreCircuitTerminations extends CTCUserException {
    public NoMoreCircuitTerminations(String message) {
        super(message);
    }
}
