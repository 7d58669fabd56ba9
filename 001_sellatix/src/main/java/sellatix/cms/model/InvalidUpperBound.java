package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidUpperBound: invalid upper bound.
 */
public class InvalidUpperBound extends CTCUserException {
    public InvalidUpperBound(UserException ue) {
        super(ue);
    }

    public InvalidUpperBound(String message) {
        super(message);
    }
}
