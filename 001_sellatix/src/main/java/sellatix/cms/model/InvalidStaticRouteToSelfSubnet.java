package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidStaticRouteToSelfSubnet: invalid static route to self subnet.
 */
public class InvalidStaticRouteToSelfSubnet extends CTCUserException {
    public InvalidStaticRouteToSelfSubnet(UserException ue) {
        super(ue);
    }
}
