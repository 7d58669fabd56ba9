/*
 * Exception that takes just a message and passes it to CTCUserException.
 */
package sellatix.cms.model;

/**
 * Thrown when the circuit origin does not exist.
 */
public class NoSuchCircuitOrigin extends CTCUserException {
    public NoSuchCircuitOrigin(String message) {
        super(message);
    }
}
