/*
 * Signals a rejected circuit name as a CTCUserException, built either around a caught CORBA
 * UserException or from a plain message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the circuit name is invalid (from IDL xInvalidCircuitName, xNoSuchInterface,
 * xProvisionError, xWrongInterfaceType).
 */
public class InvalidCircuitName extends CTCUserException {
    public InvalidCircuitName(UserException ue) {
        super(ue);
    }

    public InvalidCircuitName(String message) {
        super(message);
    }
}
