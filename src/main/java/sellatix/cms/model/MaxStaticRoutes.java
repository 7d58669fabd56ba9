/*
 * Wraps the node's error for the static route limit, passing the IDL exception to
 * CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the maximum of static routes is reached (from IDL xMaxStaticRoutes).
 */
public class MaxStaticRoutes extends CTCUserException {
    public MaxStaticRoutes(UserException ue) {
        super(ue);
    }
}
