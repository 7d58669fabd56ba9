/*
 * Exception built from a message alone, for running out of ipccs.
 */
package sellatix.cms.model;

/**
 * Thrown when no more ipccs can be had.
 */
public class NoMoreIpccs extends CTCUserException {
    public NoMoreIpccs(String message) {
        super(message);
    }
}
