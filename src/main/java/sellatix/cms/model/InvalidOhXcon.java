/*
 * Signals a rejected overhead cross-connect as a CTCUserException built only from a message.
 */
package sellatix.cms.model;

/**
 * Thrown when the oh xcon is invalid.
 */
public class InvalidOhXcon extends CTCUserException {
    public InvalidOhXcon(String message) {
        super(message);
    }
}
