package sellatix.cms.model;

/**
 * Thrown by the model for: no such default.
 */
public class NoSuchDefault extends CTCUserException {
    public NoSuchDefault(String message) {
        super(message);
    }

    public NoSuchDefault() {
        super();
    }
}
