package sellatix.cms.model;

/**
 * Thrown by the model for: invalid loopback provision.
 */
public class InvalidLoopbackProvision extends CTCUserException {
}
