package sellatix.cms.model;

/**
 * Thrown by the model for: no such ucp interface.
 */
public class NoSuchUcpInterface extends CTCUserException {
    public NoSuchUcpInterface(String message) {
        super(message);
    }
}
