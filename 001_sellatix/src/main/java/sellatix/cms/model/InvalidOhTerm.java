package sellatix.cms.model;

/**
 * Thrown by the model for: invalid oh term.
 */
public class InvalidOhTerm extends CTCUserException {
    public InvalidOhTerm(String message) {
        super(message);
    }
}
