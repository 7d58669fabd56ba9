package sellatix.cms.model;

/**
 * Thrown by the model for: no such circuit origin.
 */
public class NoSuchCircuitOrigin extends CTCUserException {
    public NoSuchCircuitOrigin(String message) {
        super(message);
    }
}
