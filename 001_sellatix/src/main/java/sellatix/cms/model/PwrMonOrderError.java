package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Model form of the node's xPwrMonOrderError: pwr mon order error.
 */
public class PwrMonOrderError extends CTCUserException {
    public PwrMonOrderError(UserException ue) {
        super(ue);
    }
}
