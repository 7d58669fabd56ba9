/*
 * Signals a rejected operation as a CTCUserException, built either around a caught CORBA
 * UserException or from a plain message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the operation is invalid (from IDL xInvalidOperation).
 */
public class InvalidOperation extends CTCUserException {
    public InvalidOperation(UserException ue) {
        super(ue);
    }

    public InvalidOperation(String message) {
        super(message);
    }
}
