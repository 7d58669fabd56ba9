package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoSuchConnection: no such connection.
 */
public class NoSuchConnection extends CTCUserException {
    public NoSuchConnection(UserException ue) {
        super(ue);
    }

    public NoSuchConnection(String message) {
        super(message);
    }
}
