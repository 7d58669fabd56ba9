package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidStaticRouteToClassDE: invalid static route to class de.
 */
public class InvalidStaticRouteToClassDE extends CTCUserException {
    public InvalidStaticRouteToClassDE(UserException ue) {
        super(ue);
    }
}
