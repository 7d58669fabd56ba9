/*
 * Signals rejected circuit info parameters as a CTCUserException, built either around a caught
 * CORBA UserException or from a plain message string.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the circuit info parameters is invalid (from IDL xInvalidCircuitInfoParameters).
 */
public class InvalidCircuitInfoParameters extends CTCUserException {
    public InvalidCircuitInfoParameters(UserException ue) {
        super(ue);
    }

    public InvalidCircuitInfoParameters(String message) {
        super(message);
    }
}
