/*
 * Signals rejected parms as a CTCUserException, built either around a caught CORBA UserException
 * or from a message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the parms is invalid (from IDL xInvalidParms).
 */
public class InvalidParms extends CTCUserException {
    public InvalidParms(UserException ue) {
        super(ue);
    }

    public InvalidParms(String message) {
        super(message);
    }
}
