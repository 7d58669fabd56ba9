package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidPath, xProvisionError: invalid path.
 */
public class InvalidPath extends CTCUserException {
    public InvalidPath(UserException ue) {
        super(ue);
    }

    public InvalidPath(String message) {
        super(message);
    }
}
