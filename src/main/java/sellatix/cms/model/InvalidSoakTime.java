package sellatix.cms.model;

/**
 * Thrown when the soak time is invalid.
 */
public class InvalidSoakTime extends CTCUserException {
}
