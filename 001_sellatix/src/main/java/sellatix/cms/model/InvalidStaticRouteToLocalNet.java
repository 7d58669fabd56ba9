package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidStaticRouteToLocalNet: invalid static route to local net.
 */
public class InvalidStaticRouteToLocalNet extends CTCUserException {
    public InvalidStaticRouteToLocalNet(UserException ue) {
        super(ue);
    }
}
