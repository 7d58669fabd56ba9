/*
 * Exception made from the CORBA UserException a node call raised, passed straight to
 * CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: working failed or missing (from IDL xWorkingFailedOrMissing).
 */
public class WorkingFailedOrMissing extends CTCUserException {
    public WorkingFailedOrMissing(UserException ue) {
        super(ue);
    }
}
