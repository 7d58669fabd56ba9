package sellatix.cms.model;

/**
 * Thrown when no more ether bandwidth can be had.
 */
public class NoMoreEtherBandwidth extends CTCUserException {
}
