/*
 * Passes the node's CORBA UserException unchanged to CTCUserException, giving this case a distinct
 * type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: pwr mon invalid inc (from IDL xPwrMonInvalidInc).
 */
public class PwrMonInvalidInc extends CTCUserException {
    public PwrMonInvalidInc(UserException ue) {
        super(ue);
    }
}
