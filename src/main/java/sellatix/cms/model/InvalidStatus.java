/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass that signals a rejected
 * status.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the status is invalid (from IDL xInvalidStatus).
 */
public class InvalidStatus extends CTCUserException {
    public InvalidStatus(UserException ue) {
        super(ue);
    }
}
