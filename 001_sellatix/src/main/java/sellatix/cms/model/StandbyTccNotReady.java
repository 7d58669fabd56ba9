package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xStandbyTccNotReady: standby tcc not ready.
 */
public class StandbyTccNotReady extends CTCUserException {
    public StandbyTccNotReady(UserException ue) {
        super(ue);
    }

    public StandbyTccNotReady(String message) {
        super(message);
    }
}
