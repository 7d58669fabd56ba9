package sellatix.cms.model;

/**
 * Thrown by the model for: invalid roll mode.
 */
public class InvalidRollMode extends CTCUserException {
}
