package sellatix.cms.model;

/**
 * Thrown by the model for: no more ipccs.
 */
public class NoMoreIpccs extends CTCUserException {
    public NoMoreIpccs(String message) {
        super(message);
    }
}
