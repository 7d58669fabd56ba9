/*
 * Built only from a CORBA UserException, which CTCUserException receives without change.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: pwr mon sav limits (from IDL xPwrMonSavLimits).
 */
public class PwrMonSavLimits extends CTCUserException {
    public PwrMonSavLimits(UserException ue) {
        super(ue);
    }
}
