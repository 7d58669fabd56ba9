/*
 * Wraps a caught CORBA UserException in a CTCUserException subclass, so a rejected static route to
 * the node's own subnet surfaces as a model type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the static route to self subnet is invalid (from IDL
 * xInvalidStaticRouteToSelfSubnet).
 */
public class InvalidStaticRouteToSelfSubnet extends CTCUserException {
    public InvalidStaticRouteToSelfSubnet(UserException ue) {
        super(ue);
    }
}
