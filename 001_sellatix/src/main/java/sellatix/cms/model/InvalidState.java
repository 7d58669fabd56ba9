package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidState: invalid state.
 */
public class InvalidState extends CTCUserException {
    public InvalidState(UserException ue) {
        super(ue);
    }

    public InvalidState(String message) {
        super(message);
    }
}
