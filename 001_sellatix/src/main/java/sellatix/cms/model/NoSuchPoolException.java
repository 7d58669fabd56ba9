package sellatix.cms.model;

/**
 * Thrown by the model for: no such pool.
 */
public class NoSuchPoolException extends CTCUserException {
    public NoSuchPoolException(String message) {
        super(message);
    }
}
