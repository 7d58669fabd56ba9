package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xPathInUse: path in use.
 */
public class PathInUse extends CTCUserException {
    public PathInUse(UserException ue) {
        super(ue);
    }
}
