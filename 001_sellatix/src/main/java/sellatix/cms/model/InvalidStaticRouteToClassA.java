package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidStaticRouteToClassA: invalid static route to class a.
 */
public class InvalidStaticRouteToClassA extends CTCUserException {
    public InvalidStaticRouteToClassA(UserException ue) {
        super(ue);
    }
}
