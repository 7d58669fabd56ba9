/*
 * Signals a rejected state as a CTCUserException, built either around a caught CORBA UserException
 * or from a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the state is invalid (from IDL xInvalidState).
 */
public class InvalidState extends CTCUserException {
    public InvalidState(UserException ue) {
        super(ue);
    }

    public InvalidState(String message) {
        super(message);
    }
}
