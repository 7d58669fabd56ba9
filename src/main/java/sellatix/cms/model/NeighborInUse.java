/*
 * Exception built from a message alone, for the node's neighbor-in-use report.
 */
package sellatix.cms.model;

/**
 * Thrown when the node reports: neighbor in use.
 */
public class NeighborInUse extends CTCUserException {
    public NeighborInUse(String message) {
        super(message);
    }
}
