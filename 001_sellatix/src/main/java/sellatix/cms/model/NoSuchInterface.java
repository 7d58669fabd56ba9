package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xNoSuchInterface: no such interface.
 */
public class NoSuchInterface extends CTCUserException {
    public NoSuchInterface(UserException ue) {
        super(ue);
    }

    public NoSuchInterface(String message) {
        super(message);
    }
}
