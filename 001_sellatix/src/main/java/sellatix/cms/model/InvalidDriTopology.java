package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidDriTopology: invalid dri topology.
 */
public class InvalidDriTopology extends CTCUserException {
    public InvalidDriTopology(UserException ue) {
        super(ue);
    }
}
