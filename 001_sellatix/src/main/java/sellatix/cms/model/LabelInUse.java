package sellatix.cms.model;

/**
 * Thrown by the model for: label in use.
 */
public class LabelInUse extends CTCUserException {
    public LabelInUse(String message) {
        super(message);
    }
}
