/*
 * Exception built from a CORBA UserException that goes straight to CTCUserException, with nothing
 * added here.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: no roll valid signal (from IDL xNoRollValidSignal).
 */
public class NoRollValidSignal extends CTCUserException {
    public NoRollValidSignal(UserException ue) {
        super(ue);
    }
}
