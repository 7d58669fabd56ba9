/*
 * A checked exception with a message; CircuitPath.setDropPath throws it for a drop path made for
 * another circuit path.
 */
package sellatix.cms.route;

/**
 * Thrown when parts of a circuit path that do not belong together are joined.
 */
public class InvalidCircuitPath extends Exception {

    public InvalidCircuitPath(String msg) {
        super(msg);
    }
}
