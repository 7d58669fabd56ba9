package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xDuplicateAreaAddress: duplicate area address.
 */
public class DuplicateAreaAddress extends CTCUserException {
    public DuplicateAreaAddress(UserException ue) {
        super(ue);
    }
}
