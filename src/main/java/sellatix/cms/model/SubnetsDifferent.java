package sellatix.cms.model;

/**
 * Thrown when the node reports: subnets different.
 */
public class SubnetsDifferent extends CTCUserException {
}
