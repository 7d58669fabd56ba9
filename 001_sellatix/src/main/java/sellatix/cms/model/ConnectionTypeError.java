package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xConnectionTypeError: connection type error.
 */
public class ConnectionTypeError extends CTCUserException {
    public ConnectionTypeError(UserException ue) {
        super(ue);
    }

    public ConnectionTypeError(String message) {
        super(message);
    }
}
