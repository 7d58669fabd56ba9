package sellatix.cms.model;

/**
 * Thrown by the model for: no more ether bandwidth.
 */
public class NoMoreEtherBandwidth extends CTCUserException {
}
