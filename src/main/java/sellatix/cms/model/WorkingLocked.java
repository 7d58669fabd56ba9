/*
 * Carries the node's CORBA UserException, which it passes unchanged to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: working locked (from IDL xWorkingLocked).
 */
public class WorkingLocked extends CTCUserException {
    public WorkingLocked(UserException ue) {
        super(ue);
    }
}
