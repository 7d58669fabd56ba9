/*
 * Exception that takes just a message and passes it to CTCUserException.
 */
package sellatix.cms.model;

/**
 * Thrown when the ucp interface does not exist.
 */
public class NoSuchUcpInterface extends CTCUserException {
    public NoSuchUcpInterface(String message) {
        super(message);
    }
}
