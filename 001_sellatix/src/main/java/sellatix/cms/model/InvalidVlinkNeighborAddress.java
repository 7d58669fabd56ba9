package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidVlinkNeighborAddress: invalid vlink neighbor address.
 */
public class InvalidVlinkNeighborAddress extends CTCUserException {
    public InvalidVlinkNeighborAddress(UserException ue) {
        super(ue);
    }
}
