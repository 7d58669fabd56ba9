/*
 * Exception that carries only a message, which goes unchanged to CTCUserException.
 */
package sellatix.cms.model;

/**
 * Thrown when the circuit termination does not exist.
 */
public class NoSuchCircuitTermination extends CTCUserException {
    public NoSuchCircuitTermination(String message) {
        super(message);
    }
}
