package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xBlsrTimeslotMismatch: blsr timeslot mismatch.
 */
public class BlsrTimeslotMismatch extends CTCUserException {
    public BlsrTimeslotMismatch(UserException ue) {
        super(ue);
    }
}
