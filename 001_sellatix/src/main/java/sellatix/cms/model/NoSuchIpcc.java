package sellatix.cms.model;

/**
 * Thrown by the model for: no such ipcc.
 */
public class NoSuchIpcc extends CTCUserException {
    public NoSuchIpcc(String message) {
        super(message);
    }
}
