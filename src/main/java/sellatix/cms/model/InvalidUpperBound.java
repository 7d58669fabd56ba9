/*
 * Signals a rejected upper bound as a CTCUserException, built either around a caught CORBA
 * UserException or from a plain message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the upper bound is invalid (from IDL xInvalidUpperBound).
 */
public class InvalidUpperBound extends CTCUserException {
    public InvalidUpperBound(UserException ue) {
        super(ue);
    }

    public InvalidUpperBound(String message) {
        super(message);
    }
}
