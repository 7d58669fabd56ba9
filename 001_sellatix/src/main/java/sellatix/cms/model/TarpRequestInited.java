package sellatix.cms.model;

/**
 * Thrown by the model for: tarp request inited.
 */
public class TarpRequestInited extends CTCUserException {
    public TarpRequestInited(String message) {
        super(message);
    }
}
