package sellatix.cms.model;

/**
 * Thrown by the model for: circuit id still in use.
 */
public class CircuitIdStillInUse extends CTCUserException {
    public CircuitIdStillInUse(String message) {
        super(message);
    }
}
