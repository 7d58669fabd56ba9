package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidData: invalid data.
 */
public class InvalidData extends CTCUserException {
    public InvalidData(UserException ue) {
        super(ue);
    }

    public InvalidData(String message) {
        super(message);
    }
}
