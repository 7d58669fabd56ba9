/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass, so a rejected static route to
 * broadcast surfaces as a model type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the static route to broadcast is invalid (from IDL xInvalidStaticRouteToBroadcast).
 */
public class InvalidStaticRouteToBroadcast extends CTCUserException {
    public InvalidStaticRouteToBroadcast(UserException ue) {
        super(ue);
    }
}
