package sellatix.cms.model;

/**
 * Thrown by the model for: no such term.
 */
public class NoSuchTerm extends CTCUserException {
    public NoSuchTerm(String message) {
        super(message);
    }
}
