package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xPwrMonInvalidInc: pwr mon invalid inc.
 */
public class PwrMonInvalidInc extends CTCUserException {
    public PwrMonInvalidInc(UserException ue) {
        super(ue);
    }
}
