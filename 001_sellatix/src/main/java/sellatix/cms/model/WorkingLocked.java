package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xWorkingLocked: working locked.
 */
public class WorkingLocked extends CTCUserException {
    public WorkingLocked(UserException ue) {
        super(ue);
    }
}
