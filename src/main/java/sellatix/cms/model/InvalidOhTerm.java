/*
 * Signals a rejected overhead termination as a CTCUserException built only from a message.
 */
package sellatix.cms.model;

/**
 * Thrown when the oh term is invalid.
 */
public class InvalidOhTerm extends CTCUserException {
    public InvalidOhTerm(String message) {
        super(message);
    }
}
