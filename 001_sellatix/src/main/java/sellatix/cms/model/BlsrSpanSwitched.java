package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xBlsrSpanSwitched: blsr span switched.
 */
public class BlsrSpanSwitched extends CTCUserException {
    public BlsrSpanSwitched(UserException ue) {
        super(ue);
    }
}
