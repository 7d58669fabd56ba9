package sellatix.cms.model;

/**
 * Thrown when the port state is invalid.
 */
public class InvalidPortState extends CTCUserException {
}
