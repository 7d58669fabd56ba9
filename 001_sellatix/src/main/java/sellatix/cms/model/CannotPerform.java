package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xCannotPerform: cannot perform.
 */
public class CannotPerform extends CTCUserException {
    public CannotPerform(UserException ue) {
        super(ue);
    }

    public CannotPerform(String message) {
        super(message);
    }
}
