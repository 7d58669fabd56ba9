package sellatix.cms.model;

/**
 * Thrown by the model for: no such neighbor.
 */
public class NoSuchNeighbor extends CTCUserException {
    public NoSuchNeighbor(String message) {
        super(message);
    }
}
