/*
 * Gives this node error a type of its own and keeps the IDL exception as its cause.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: blsr timeslot mismatch (from IDL xBlsrTimeslotMismatch).
 */
public class BlsrTimeslotMismatch extends CTCUserException {
    public BlsrTimeslotMismatch(UserException ue) {
        super(ue);
    }
}
