/*
 * Exception built from a message alone, for running out of circuit origins.
 */
package sellatix.cms.model;

/**
 * Thrown when no more circuit origins can be had.
 */
public class NoMoreCircuitOrigins extends CTCUserException {
    public NoMoreCircuitOrigins(String message) {
        super(message);
    }
}
