package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidStaticRouteToClassB: invalid static route to class b.
 */
public class InvalidStaticRouteToClassB extends CTCUserException {
    public InvalidStaticRouteToClassB(UserException ue) {
        super(ue);
    }
}
