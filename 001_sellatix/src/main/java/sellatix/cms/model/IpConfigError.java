package sellatix.cms.model;

/**
 * Thrown by the model for: ip config error.
 */
public class IpConfigError extends CTCUserException {
    public IpConfigError(String message) {
        super(message);
    }
}
