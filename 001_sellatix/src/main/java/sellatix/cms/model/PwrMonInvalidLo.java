package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xPwrMonInvalidLo: pwr mon invalid lo.
 */
public class PwrMonInvalidLo extends CTCUserException {
    public PwrMonInvalidLo(UserException ue) {
        super(ue);
    }
}
