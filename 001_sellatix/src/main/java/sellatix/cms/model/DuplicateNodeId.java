package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xDuplicateNodeId: duplicate node id.
 */
public class DuplicateNodeId extends CTCUserException {
    public DuplicateNodeId(UserException ue) {
        super(ue);
    }
}
