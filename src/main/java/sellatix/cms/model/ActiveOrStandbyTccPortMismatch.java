/*
 * A user exception that carries only the node's message, passed unchanged to CTCUserException.
 */
package sellatix.cms.model;

/**
 * Thrown when the node reports: active or standby tcc port mismatch.
 */
public class ActiveOrStandbyTccPortMismatch extends CTCUserException {
    public ActiveOrStandbyTccPortMismatch(String message) {
        super(message);
    }
}
