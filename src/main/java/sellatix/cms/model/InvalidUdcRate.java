/*
 * Signals a rejected UDC rate as a CTCUserException built only from a message.
 */
package sellatix.cms.model;

/**
 * Thrown when the udc rate is invalid.
 */
public class InvalidUdcRate extends CTCUserException {
    public InvalidUdcRate(String message) {
        super(message);
    }
}
