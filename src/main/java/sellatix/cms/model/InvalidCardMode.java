/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass that signals a rejected card
 * mode.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the card mode is invalid (from IDL xInvalidCardMode).
 */
public class InvalidCardMode extends CTCUserException {
    public InvalidCardMode(UserException ue) {
        super(ue);
    }
}
