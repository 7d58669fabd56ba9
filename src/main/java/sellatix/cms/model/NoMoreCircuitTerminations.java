/*
 * Exception built from a message alone, for running out of circuit terminations.
 */
package sellatix.cms.model;

/**
 * Thrown when no more circuit terminations can be had.
 */
public class NoMoreCircuitTerminations extends CTCUserException {
    public NoMoreCircuitTerminations(String message) {
        super(message);
    }
}
