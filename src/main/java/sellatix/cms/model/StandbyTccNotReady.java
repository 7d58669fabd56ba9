/*
 * Can be built from the node's CORBA user exception or from a message alone; either one goes
 * unchanged to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: standby tcc not ready (from IDL xStandbyTccNotReady).
 */
public class StandbyTccNotReady extends CTCUserException {
    public StandbyTccNotReady(UserException ue) {
        super(ue);
    }

    public StandbyTccNotReady(String message) {
        super(message);
    }
}
