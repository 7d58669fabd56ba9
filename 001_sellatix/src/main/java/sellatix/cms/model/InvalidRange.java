package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidRange: invalid range.
 */
public class InvalidRange extends CTCUserException {
    public InvalidRange(UserException ue) {
        super(ue);
    }

    public InvalidRange(String message) {
        super(message);
    }
}
