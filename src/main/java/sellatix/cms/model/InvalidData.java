/*
 * Signals rejected data as a CTCUserException, built either around a caught CORBA UserException or
 * from a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the data is invalid (from IDL xInvalidData).
 */
public class InvalidData extends CTCUserException {
    public InvalidData(UserException ue) {
        super(ue);
    }

    public InvalidData(String message) {
        super(message);
    }
}
