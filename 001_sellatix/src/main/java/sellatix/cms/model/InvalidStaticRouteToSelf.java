package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidStaticRouteToSelf: invalid static route to self.
 */
public class InvalidStaticRouteToSelf extends CTCUserException {
    public InvalidStaticRouteToSelf(UserException ue) {
        super(ue);
    }
}
