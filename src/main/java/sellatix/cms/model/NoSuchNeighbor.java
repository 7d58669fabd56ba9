/*
 * Exception that carries only a message, which goes unchanged to CTCUserException.
 */
package sellatix.cms.model;

/**
 * Thrown when the neighbor does not exist.
 */
public class NoSuchNeighbor extends CTCUserException {
    public NoSuchNeighbor(String message) {
        super(message);
    }
}
