/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass that signals ports rejected
 * for a side.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the ports for side is invalid (from IDL xInvalidPortsForSide).
 */
public class InvalidPortsForSide extends CTCUserException {
    public InvalidPortsForSide(UserException ue) {
        super(ue);
    }
}
