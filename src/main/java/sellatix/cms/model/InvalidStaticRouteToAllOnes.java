/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass, so a static route to all ones
 * that is rejected surfaces as a model type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the static route to all ones is invalid (from IDL xInvalidStaticRouteToAllOnes).
 */
public class InvalidStaticRouteToAllOnes extends CTCUserException {
    public InvalidStaticRouteToAllOnes(UserException ue) {
        super(ue);
    }
}
