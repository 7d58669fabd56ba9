/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass, so a rejected static route to
 * class B surfaces as a model type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the static route to class b is invalid (from IDL xInvalidStaticRouteToClassB).
 */
public class InvalidStaticRouteToClassB extends CTCUserException {
    public InvalidStaticRouteToClassB(UserException ue) {
        super(ue);
    }
}
