/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass, so a rejected static route to
 * class C surfaces as a model type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the static route to class c is invalid (from IDL xInvalidStaticRouteToClassC).
 */
public class InvalidStaticRouteToClassC extends CTCUserException {
    public InvalidStaticRouteToClassC(UserException ue) {
        super(ue);
    }
}
