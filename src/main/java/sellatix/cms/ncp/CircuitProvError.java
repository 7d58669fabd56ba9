/*
 * Checked exception that carries only a message; callers must catch it or declare it.
 */
package sellatix.cms.ncp;

/**
 * Thrown when a circuit cannot be provisioned or repaired on the network.
 */
public class CircuitProvError extends Exception {

    public CircuitProvError(String msg) {
        super(msg);
    }
}
