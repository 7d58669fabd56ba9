package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidPortsForSide: invalid ports for side.
 */
public class InvalidPortsForSide extends CTCUserException {
    public InvalidPortsForSide(UserException ue) {
        super(ue);
    }
}
