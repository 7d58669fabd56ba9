/*
 * Signals a rejected range as a CTCUserException, built either around a caught CORBA UserException
 * or from a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the range is invalid (from IDL xInvalidRange).
 */
public class InvalidRange extends CTCUserException {
    public InvalidRange(UserException ue) {
        super(ue);
    }

    public InvalidRange(String message) {
        super(message);
    }
}
