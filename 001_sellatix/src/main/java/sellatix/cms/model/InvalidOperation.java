package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xInvalidOperation: invalid operation.
 */
public class InvalidOperation extends CTCUserException {
    public InvalidOperation(UserException ue) {
        super(ue);
    }

    public InvalidOperation(String message) {
        super(message);
    }
}
