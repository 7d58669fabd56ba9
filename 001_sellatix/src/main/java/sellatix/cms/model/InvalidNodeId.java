package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidNodeId: invalid node id.
 */
public class InvalidNodeId extends CTCUserException {
    public InvalidNodeId(UserException ue) {
        super(ue);
    }

    public InvalidNodeId(String message) {
        super(message);
    }
}
