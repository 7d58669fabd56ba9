/*
 * Signals rejected parameters as a CTCUserException, built either around a caught CORBA
 * UserException or from a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the params is invalid (from IDL xInvalidParameter).
 */
public class InvalidParams extends CTCUserException {
    public InvalidParams(UserException ue) {
        super(ue);
    }

    public InvalidParams(String message) {
        super(message);
    }
}
