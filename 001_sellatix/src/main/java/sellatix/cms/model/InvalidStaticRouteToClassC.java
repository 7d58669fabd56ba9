package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidStaticRouteToClassC: invalid static route to class c.
 */
public class InvalidStaticRouteToClassC extends CTCUserException {
    public InvalidStaticRouteToClassC(UserException ue) {
        super(ue);
    }
}
