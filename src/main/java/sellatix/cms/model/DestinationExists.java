package sellatix.cms.model;

/**
 * Thrown when the node reports: destination exists.
 */
public class DestinationExists extends CTCUserException {
}
