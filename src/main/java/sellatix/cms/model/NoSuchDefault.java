/*
 * Exception built either with a message or with none, each passed straight to the matching
 * CTCUserException constructor.
 */
package sellatix.cms.model;

/**
 * Thrown when the default does not exist.
 */
public class NoSuchDefault extends CTCUserException {
    public NoSuchDefault(String message) {
        super(message);
    }

    public NoSuchDefault() {
        super();
    }
}
