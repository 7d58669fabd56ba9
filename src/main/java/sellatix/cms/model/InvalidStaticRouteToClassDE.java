/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass, so a rejected static route to
 * class D or E surfaces as a model type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the static route to class de is invalid (from IDL xInvalidStaticRouteToClassDE).
 */
public class InvalidStaticRouteToClassDE extends CTCUserException {
    public InvalidStaticRouteToClassDE(UserException ue) {
        super(ue);
    }
}
