package sellatix.cms.model;

/**
 * Thrown when the area id is invalid.
 */
public class InvalidAreaId extends CTCUserException {
}
