/*
 * Single constructor: the CORBA UserException goes to CTCUserException, and nothing else is
 * stored.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Thrown when the node reports: pwr mon invalid lo (from IDL xPwrMonInvalidLo).
 */
public class PwrMonInvalidLo extends CTCUserException {
    public PwrMonInvalidLo(UserException ue) {
        super(ue);
    }
}
