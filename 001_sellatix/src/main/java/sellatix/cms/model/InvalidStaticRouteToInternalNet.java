package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidStaticRouteToInternalNet: invalid static route to internal net.
 */
public class InvalidStaticRouteToInternalNet extends CTCUserException {
    public InvalidStaticRouteToInternalNet(UserException ue) {
        super(ue);
    }
}
