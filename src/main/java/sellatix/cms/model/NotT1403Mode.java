package sellatix.cms.model;

/**
 * Thrown when the node reports: not t1403 mode.
 */
public class NotT1403Mode extends CTCUserException {
}
