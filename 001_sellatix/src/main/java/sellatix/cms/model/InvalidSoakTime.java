package sellatix.cms.model;

/**
 * Thrown by the model for: invalid soak time.
 */
public class InvalidSoakTime extends CTCUserException {
}
