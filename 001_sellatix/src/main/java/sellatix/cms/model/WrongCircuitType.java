package sellatix.cms.model;

/**
 * Thrown by the model for: wrong circuit type.
 */
public class WrongCircuitType extends CTCUserException {
}
