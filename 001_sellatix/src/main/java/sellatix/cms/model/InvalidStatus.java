package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidStatus: invalid status.
 */
public class InvalidStatus extends CTCUserException {
    public InvalidStatus(UserException ue) {
        super(ue);
    }
}
