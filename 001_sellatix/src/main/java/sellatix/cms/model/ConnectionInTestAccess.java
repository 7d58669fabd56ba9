package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xConnectionInTestAccess: connection in test access.
 */
public class ConnectionInTestAccess extends CTCUserException {
    public ConnectionInTestAccess(UserException ue) {
        super(ue);
    }
}
