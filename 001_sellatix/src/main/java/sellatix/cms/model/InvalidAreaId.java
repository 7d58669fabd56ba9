package sellatix.cms.model;

/**
 * Thrown by the model for: invalid area id.
 */
public class InvalidAreaId extends CTCUserException {
}
