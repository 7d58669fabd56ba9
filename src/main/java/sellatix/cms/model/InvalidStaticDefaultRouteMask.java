/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass, so a rejected static default
 * route mask surfaces as a model type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the static default route mask is invalid (from IDL xInvalidStaticDefaultRouteMask).
 */
public class InvalidStaticDefaultRouteMask extends CTCUserException {
    public InvalidStaticDefaultRouteMask(UserException ue) {
        super(ue);
    }
}
