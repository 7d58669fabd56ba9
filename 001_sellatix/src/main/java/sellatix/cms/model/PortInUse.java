package sellatix.cms.model;

/**
 * Thrown by the model for: port in use.
 */
public class PortInUse extends CTCUserException {
    public PortInUse(String message) {
        super(message);
    }
}
