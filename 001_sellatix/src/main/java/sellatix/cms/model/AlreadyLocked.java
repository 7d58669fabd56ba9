package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xAlreadyLocked: already locked.
 */
public class AlreadyLocked extends CTCUserException {
    public AlreadyLocked(UserException ue) {
        super(ue);
    }
}
