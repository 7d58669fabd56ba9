package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidParameter: invalid params.
 */
public class InvalidParams extends CTCUserException {
    public InvalidParams(UserException ue) {
        super(ue);
    }

    public InvalidParams(String message) {
        super(message);
    }
}
