package sellatix.cms.model;

/**
 * Thrown by the model for: no more neighbors.
 */
public class NoMoreNeighbors extends CTCUserException {
    public NoMoreNeighbors(String message) {
        super(message);
    }
}
