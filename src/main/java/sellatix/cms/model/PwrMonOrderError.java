/*
 * Carries no data of its own; the CORBA UserException is handed to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: pwr mon order error (from IDL xPwrMonOrderError).
 */
public class PwrMonOrderError extends CTCUserException {
    public PwrMonOrderError(UserException ue) {
        super(ue);
    }
}
