/*
 * Keeps a message and the underlying cause, both handed unchanged to CTCUserException's
 * constructor.
 */
package sellatix.cms.model;

/**
 * Thrown when model state cannot be saved to or read from the persistence store.
 */
public class PersistenceException extends CTCUserException {

    public PersistenceException(String message, Throwable cause) {
        super(message, cause);
    }
}
