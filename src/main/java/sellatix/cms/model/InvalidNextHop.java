/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass that signals a rejected next
 * hop.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the next hop is invalid (from IDL xInvalidNextHop).
 */
public class InvalidNextHop extends CTCUserException {
    public InvalidNextHop(UserException ue) {
        super(ue);
    }
}
