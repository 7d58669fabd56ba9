package sellatix.cms.model;

/**
 * Thrown by the model for: invalid oh xcon.
 */
public class InvalidOhXcon extends CTCUserException {
    public InvalidOhXcon(String message) {
        super(message);
    }
}
