/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass for DCC failures.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the dcc is invalid (from IDL xInvalidDcc).
 */
public class InvalidDcc extends CTCUserException {
    public InvalidDcc(UserException ue) {
        super(ue);
    }
}
