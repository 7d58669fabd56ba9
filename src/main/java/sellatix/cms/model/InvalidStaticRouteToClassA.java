/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass, so a rejected static route to
 * class A surfaces as a model type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the static route to class a is invalid (from IDL xInvalidStaticRouteToClassA).
 */
public class InvalidStaticRouteToClassA extends CTCUserException {
    public InvalidStaticRouteToClassA(UserException ue) {
        super(ue);
    }
}
