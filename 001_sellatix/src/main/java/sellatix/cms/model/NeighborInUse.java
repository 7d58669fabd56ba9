package sellatix.cms.model;

/**
 * Thrown by the model for: neighbor in use.
 */
public class NeighborInUse extends CTCUserException {
    public NeighborInUse(String message) {
        super(message);
    }
}
