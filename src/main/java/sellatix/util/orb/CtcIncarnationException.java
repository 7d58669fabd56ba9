/*
 * Unchecked, so code that activates or deactivates servants need not declare it.
 */
package sellatix.util.orb;

/**
 * Thrown when a servant cannot be activated on, or deactivated from, its POA.
 */
public class CtcIncarnationException extends RuntimeException {

    public CtcIncarnationException(String message) {
        super(message);
    }
}
