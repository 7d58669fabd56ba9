package sellatix.cms.model;

/**
 * Thrown when the loopback provision is invalid.
 */
public class InvalidLoopbackProvision extends CTCUserException {
}
