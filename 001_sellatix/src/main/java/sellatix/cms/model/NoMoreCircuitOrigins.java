package sellatix.cms.model;

/**
 * Thrown by the model for: no more circuit origins.
 */
public class NoMoreCircuitOrigins extends CTCUserException {
    public NoMoreCircuitOrigins(String message) {
        super(message);
    }
}
