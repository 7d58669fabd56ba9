package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xMaxStaticRoutes: max static routes.
 */
public class MaxStaticRoutes extends CTCUserException {
    public MaxStaticRoutes(UserException ue) {
        super(ue);
    }
}
