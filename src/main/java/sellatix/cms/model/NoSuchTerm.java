/*
 * Exception that carries only a message, which goes unchanged to CTCUserException.
 */
package sellatix.cms.model;

/**
 * Thrown when the term does not exist.
 */
public class NoSuchTerm extends CTCUserException {
    public NoSuchTerm(String message) {
        super(message);
    }
}
