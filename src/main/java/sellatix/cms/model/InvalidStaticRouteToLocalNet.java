/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass, so a rejected static route to
 * the local net surfaces as a model type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the static route to local net is invalid (from IDL xInvalidStaticRouteToLocalNet).
 */
public class InvalidStaticRouteToLocalNet extends CTCUserException {
    public InvalidStaticRouteToLocalNet(UserException ue) {
        super(ue);
    }
}
