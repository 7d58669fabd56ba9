package sellatix.cms.model;

/**
 * Thrown by the model for: no more ucp interfaces.
 */
public class NoMoreUcpInterfaces extends CTCUserException {
    public NoMoreUcpInterfaces(String message) {
        super(message);
    }
}
