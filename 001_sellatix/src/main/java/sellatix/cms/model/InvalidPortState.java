package sellatix.cms.model;

/**
 * Thrown by the model for: invalid port state.
 */
public class InvalidPortState extends CTCUserException {
}
