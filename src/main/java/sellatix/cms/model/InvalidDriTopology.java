/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass that signals a rejected DRI
 * topology.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the dri topology is invalid (from IDL xInvalidDriTopology).
 */
public class InvalidDriTopology extends CTCUserException {
    public InvalidDriTopology(UserException ue) {
        super(ue);
    }
}
