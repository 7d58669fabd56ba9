/*
 * Wraps the IDL exception that was raised; getPrettyMessage strips its repository id for display.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: blsr span switched (from IDL xBlsrSpanSwitched).
 */
public class BlsrSpanSwitched extends CTCUserException {
    public BlsrSpanSwitched(UserException ue) {
        super(ue);
    }
}
