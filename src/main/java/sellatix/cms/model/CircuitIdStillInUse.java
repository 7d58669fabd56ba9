/*
 * Built from a message only, so getUserException always returns null.
 */
package sellatix.cms.model;

/**
 * Thrown when the node reports: circuit id still in use.
 */
public class CircuitIdStillInUse extends CTCUserException {
    public CircuitIdStillInUse(String message) {
        super(message);
    }
}
