package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidStaticRouteToAllOnes: invalid static route to all ones.
 */
public class InvalidStaticRouteToAllOnes extends CTCUserException {
    public InvalidStaticRouteToAllOnes(UserException ue) {
        super(ue);
    }
}
