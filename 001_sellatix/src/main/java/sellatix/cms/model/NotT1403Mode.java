package sellatix.cms.model;

/**
 * Thrown by the model for: not t1403 mode.
 */
public class NotT1403Mode extends CTCUserException {
}
