package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xCannotDeleteLastDrop: cannot delete last drop.
 */
public class CannotDeleteLastDrop extends CTCUserException {
    public CannotDeleteLastDrop(UserException ue) {
        super(ue);
    }
}
