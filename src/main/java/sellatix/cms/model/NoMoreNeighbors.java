/*
 * Exception built from a message alone, for running out of neighbors.
 */
package sellatix.cms.model;

/**
 * Thrown when no more neighbors can be had.
 */
public class NoMoreNeighbors extends CTCUserException {
    public NoMoreNeighbors(String message) {
        super(message);
    }
}
