/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass, so a rejected static route to
 * the internal net surfaces as a model type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the static route to internal net is invalid (from IDL
 * xInvalidStaticRouteToInternalNet).
 */
public class InvalidStaticRouteToInternalNet extends CTCUserException {
    public InvalidStaticRouteToInternalNet(UserException ue) {
        super(ue);
    }
}
