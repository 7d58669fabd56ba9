/*
 * Exception that takes just a message and passes it to CTCUserException.
 */
package sellatix.cms.model;

/**
 * Thrown when the pool does not exist.
 */
public class NoSuchPoolException extends CTCUserException {
    public NoSuchPoolException(String message) {
        super(message);
    }
}
