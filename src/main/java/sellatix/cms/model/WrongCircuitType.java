package sellatix.cms.model;

/**
 * Thrown when the circuit type is wrong for the request.
 */
public class WrongCircuitType extends CTCUserException {
}
