/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass that signals a rejected RIP
 * cost.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the rip cost is invalid (from IDL xInvalidRipCost).
 */
public class InvalidRipCost extends CTCUserException {
    public InvalidRipCost(UserException ue) {
        super(ue);
    }
}
