/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass, so a rejected static route to
 * the node itself surfaces as a model type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the static route to self is invalid (from IDL xInvalidStaticRouteToSelf).
 */
public class InvalidStaticRouteToSelf extends CTCUserException {
    public InvalidStaticRouteToSelf(UserException ue) {
        super(ue);
    }
}
