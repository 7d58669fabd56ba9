package sellatix.cms.model;

/**
 * Thrown by the model for: subnets different.
 */
public class SubnetsDifferent extends CTCUserException {
}
