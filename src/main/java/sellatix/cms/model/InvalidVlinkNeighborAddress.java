/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass, so a rejected virtual link
 * neighbor address surfaces as a model type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the vlink neighbor address is invalid (from IDL xInvalidVlinkNeighborAddress).
 */
public class InvalidVlinkNeighborAddress extends CTCUserException {
    public InvalidVlinkNeighborAddress(UserException ue) {
        super(ue);
    }
}
