package sellatix.cms.model;

/**
 * Thrown when the roll mode is invalid.
 */
public class InvalidRollMode extends CTCUserException {
}
