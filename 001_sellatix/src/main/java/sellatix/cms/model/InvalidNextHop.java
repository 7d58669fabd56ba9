package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidNextHop: invalid next hop.
 */
public class InvalidNextHop extends CTCUserException {
    public InvalidNextHop(UserException ue) {
        super(ue);
    }
}
