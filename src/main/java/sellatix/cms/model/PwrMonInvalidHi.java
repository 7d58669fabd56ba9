/*
 * Wraps the CORBA UserException for this case in its own catchable CTCUserException type.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: pwr mon invalid hi (from IDL xPwrMonInvalidHi).
 */
public class PwrMonInvalidHi extends CTCUserException {
    public PwrMonInvalidHi(UserException ue) {
        super(ue);
    }
}
