package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidStaticRouteToBroadcast: invalid static route to broadcast.
 */
public class InvalidStaticRouteToBroadcast extends CTCUserException {
    public InvalidStaticRouteToBroadcast(UserException ue) {
        super(ue);
    }
}
