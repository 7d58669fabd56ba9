/*
 * Signals that a label is in use, as a CTCUserException built only from a message.
 */
package sellatix.cms.model;

/**
 * Thrown when the node reports: label in use.
 */
public class LabelInUse extends CTCUserException {
    public LabelInUse(String message) {
        super(message);
    }
}
