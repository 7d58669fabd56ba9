package sellatix.cms.model;

/**
 * Thrown by the model for: destination exists.
 */
public class DestinationExists extends CTCUserException {
}
