package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xPwrMonInvalidHi: pwr mon invalid hi.
 */
public class PwrMonInvalidHi extends CTCUserException {
    public PwrMonInvalidHi(UserException ue) {
        super(ue);
    }
}
