package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xWorkingFailedOrMissing: working failed or missing.
 */
public class WorkingFailedOrMissing extends CTCUserException {
    public WorkingFailedOrMissing(UserException ue) {
        super(ue);
    }
}
