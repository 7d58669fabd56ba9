package sellatix.cms.model;

/**
 * Thrown by the model for: invalid udc rate.
 */
public class InvalidUdcRate extends CTCUserException {
    public InvalidUdcRate(String message) {
        super(message);
    }
}
