package sellatix.cms.model;

/**
 * Thrown by the model for: interface in use.
 */
public class InterfaceInUse extends CTCUserException {
    public InterfaceInUse(String message) {
        super(message);
    }
}
